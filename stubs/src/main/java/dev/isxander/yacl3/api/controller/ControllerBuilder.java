package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Controller;

/** Stand-in for YACL's ControllerBuilder. */
@FunctionalInterface
public interface ControllerBuilder<T> {
    Controller<T> build();
}

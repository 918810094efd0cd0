package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Fabric Loader's Environment marker; this game is always the client. */
@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}

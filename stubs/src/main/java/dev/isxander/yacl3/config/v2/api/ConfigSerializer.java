package dev.isxander.yacl3.config.v2.api;

/** Stand-in for YACL's ConfigSerializer. */
public interface ConfigSerializer<T> {
    void save();

    void load();
}

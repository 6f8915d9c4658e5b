package net.config;

/** Makes a new input mask of one kind. */
public interface ConfigurerProvider {
    InputFormatter getConfigurer();
}

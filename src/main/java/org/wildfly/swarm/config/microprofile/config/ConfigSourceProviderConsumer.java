package org.wildfly.swarm.config.microprofile.config;

/**
 * microprofile.config:ConfigSourceProvider
 *
 * <p>
 *     This type is a functional interface by itself and chainable with {@link #andThen(ConfigSourceProviderConsumer)}.
 * </p>
 */
@FunctionalInterface
public interface ConfigSourceProviderConsumer<T extends ConfigSourceProvider<T>> {

    void accept(T t);

    /**
     * Runs this consumer and then next on the same instance; an exception here means next never
     * runs.
     */
    default ConfigSourceProviderConsumer<T> andThen(ConfigSourceProviderConsumer<T> next) {
        return t -> {
            accept(t);
            next.accept(t);
        };
    }
}

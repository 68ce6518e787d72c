package org.wildfly.swarm.config.microprofile.config;

/**
 * microprofile.config:ConfigSource
 *
 * <p>
 *     This type is a functional interface by itself and chainable with {@link #andThen(ConfigSourceConsumer)}.
 * </p>
 */
@FunctionalInterface
public interface ConfigSourceConsumer<T extends ConfigSource<T>> {

    void accept(T t);

    /**
     * Runs this consumer and then next on the same instance; if this one throws, next is skipped.
     */
    default ConfigSourceConsumer<T> andThen(ConfigSourceConsumer<T> next) {
        return t -> {
            accept(t);
            next.accept(t);
        };
    }
}

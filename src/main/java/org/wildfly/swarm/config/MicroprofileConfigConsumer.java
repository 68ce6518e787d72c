package org.wildfly.swarm.config;

/**
 * The microprofile-config subsystem
 *
 * <p>
 *     This type is a functional interface by itself and chainable with {@link #andThen(MicroprofileConfigConsumer)}.
 * </p>
 */
@FunctionalInterface
public interface MicroprofileConfigConsumer<T extends MicroprofileConfig<T>> {

    void accept(T t);

    /**
     * Runs this consumer and then next on the same instance; if this one throws, next never runs.
     */
    default MicroprofileConfigConsumer<T> andThen(MicroprofileConfigConsumer<T> next) {
        return t -> {
            accept(t);
            next.accept(t);
        };
    }
}

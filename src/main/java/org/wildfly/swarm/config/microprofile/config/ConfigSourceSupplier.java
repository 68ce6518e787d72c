package org.wildfly.swarm.config.microprofile.config;

/**
 * microprofile.config:ConfigSource
 *
 * <p>
 *     This type is a supplier producing {@link ConfigSource} instances.
 * </p>
 */
@FunctionalInterface
public interface ConfigSourceSupplier<T extends ConfigSource> {

    /**
     * Declared to return the raw ConfigSource type, not T.
     */
    ConfigSource get();
}

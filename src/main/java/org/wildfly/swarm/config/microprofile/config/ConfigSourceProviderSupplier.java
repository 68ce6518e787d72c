package org.wildfly.swarm.config.microprofile.config;

/**
 * microprofile.config:ConfigSourceProvider
 *
 * <p>
 *     This type is a supplier producing {@link ConfigSourceProvider} instances.
 * </p>
 */
@FunctionalInterface
public interface ConfigSourceProviderSupplier<T extends ConfigSourceProvider> {

    /**
     * Declared to return the raw ConfigSourceProvider type, not T.
     */
    ConfigSourceProvider get();
}

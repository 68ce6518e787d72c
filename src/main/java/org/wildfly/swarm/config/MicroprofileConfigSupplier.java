package org.wildfly.swarm.config;

/**
 * The microprofile-config subsystem
 *
 * <p>
 *     This type is a supplier producing {@link MicroprofileConfig} instances.
 * </p>
 */
@FunctionalInterface
public interface MicroprofileConfigSupplier<T extends MicroprofileConfig> {

    /**
     * Returns the raw MicroprofileConfig type rather than T, so callers must cast.
     */
    MicroprofileConfig get();
}

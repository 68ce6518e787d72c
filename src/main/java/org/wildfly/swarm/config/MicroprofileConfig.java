/*
 * Keeps the subsystem's provider and source children in two lists and lets callers add to them in
 * a chain. Each keyed adder builds a child with the key, runs the consumer on it, then hands it to
 * the supplier adder, which appends supplier.get() and returns this cast to T. Both getters return
 * the lists themselves, so changes made by callers show through, and order follows the add calls.
 */
package org.wildfly.swarm.config;

import java.util.ArrayList;
import java.util.List;

import org.wildfly.swarm.config.microprofile.config.ConfigSource;
import org.wildfly.swarm.config.microprofile.config.ConfigSourceConsumer;
import org.wildfly.swarm.config.microprofile.config.ConfigSourceProvider;
import org.wildfly.swarm.config.microprofile.config.ConfigSourceProviderConsumer;
import org.wildfly.swarm.config.microprofile.config.ConfigSourceProviderSupplier;
import org.wildfly.swarm.config.microprofile.config.ConfigSourceSupplier;
import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * The microprofile-config subsystem
 *
 * <p>
 *     Holds its config-source-provider=* and config-source=* children, in the order added.
 * </p>
 */
@Address("/subsystem=microprofile-config")
@ResourceType("subsystem")
public class MicroprofileConfig<T extends MicroprofileConfig<T>> {

    private List<ConfigSourceProvider> configSourceProviders = new ArrayList<>();

    private List<ConfigSource> configSources = new ArrayList<>();

    public List<ConfigSourceProvider> configSourceProviders() {
        return this.configSourceProviders;
    }

    /**
     * Creates the child with childKey, runs consumer on it and adds it; configSource does the same.
     */
    @SuppressWarnings("unchecked")
    public T configSourceProvider(String childKey, ConfigSourceProviderConsumer consumer) {
        ConfigSourceProvider child = new ConfigSourceProvider<>(childKey);
        // If the consumer throws, the child is never added.
        consumer.accept(child);
        return configSourceProvider(() -> child);
    }

    @SuppressWarnings("unchecked")
    public T configSourceProvider(ConfigSourceProviderSupplier supplier) {
        // The supplier is called once, at add time; duplicate keys and a null result are appended
        // unchecked.
        this.configSourceProviders.add(supplier.get());
        // Returns this same instance, so chained calls all work on one subsystem.
        return (T) this;
    }

    public List<ConfigSource> configSources() {
        return this.configSources;
    }

    @SuppressWarnings("unchecked")
    public T configSource(String childKey, ConfigSourceConsumer consumer) {
        ConfigSource child = new ConfigSource<>(childKey);
        consumer.accept(child);
        return configSource(() -> child);
    }

    @SuppressWarnings("unchecked")
    public T configSource(ConfigSourceSupplier supplier) {
        this.configSources.add(supplier.get());
        return (T) this;
    }

}

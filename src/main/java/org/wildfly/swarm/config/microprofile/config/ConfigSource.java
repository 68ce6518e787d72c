/*
 * A config-source child resource that carries only its key, set once in the constructor and read
 * through Keyed; its annotations give its wildcard address under the subsystem and its resource
 * type.
 */
package org.wildfly.swarm.config.microprofile.config;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * microprofile.config:ConfigSource
 *
 * <p>
 *     A configuration source.
 * </p>
 */
@Address("/subsystem=microprofile-config/config-source=*")
@ResourceType("config-source")
public class ConfigSource<T extends ConfigSource<T>> implements Keyed {

    private String key;

    public ConfigSource(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

}

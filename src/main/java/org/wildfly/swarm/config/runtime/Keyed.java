/*
 * ConfigSource implements it, returning the key passed to its constructor.
 */
package org.wildfly.swarm.config.runtime;

/**
 * A resource named by a key.
 */
public interface Keyed {

    String getKey();
}

/*
 * Kept at runtime; the test reads "class" from the no-argument attributeClass accessor of
 * ConfigSourceProvider.
 */
package org.wildfly.swarm.config.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the name in the management model of the attribute an accessor reads.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModelNodeBinding {

    String detypedName();
}

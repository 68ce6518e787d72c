/*
 * Kept at runtime, so the test reads a field's description back by reflection.
 */
package org.wildfly.swarm.config.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the description of an attribute field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AttributeDocumentation {

    String value();
}

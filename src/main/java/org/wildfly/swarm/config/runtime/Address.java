/*
 * Kept at runtime, so the tests read the address back through getAnnotation.
 */
package org.wildfly.swarm.config.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the management address of a resource class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Address {

    String value();
}

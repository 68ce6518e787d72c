/*
 * Models one config-source-provider resource of the microprofile-config subsystem, identified by
 * its key, with a single map-valued class attribute. Setters return the object cast to T so calls
 * chain in subclasses, and registered listeners hear only whole-map replacements.
 */
package org.wildfly.swarm.config.microprofile.config;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.AttributeDocumentation;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * microprofile.config:ConfigSourceProvider
 *
 * <p>
 *     A configuration source provider.
 * </p>
 */
@Address("/subsystem=microprofile-config/config-source-provider=*")
@ResourceType("config-source-provider")
public class ConfigSourceProvider<T extends ConfigSourceProvider<T>> implements Keyed {

    private String key;

    /**
     * Created lazily by the first listener registration and null until then, so setters skip event
     * firing when nobody listens.
     */
    private PropertyChangeSupport pcs;

    @AttributeDocumentation("Class of the ConfigSourceProvider to load")
    private Map attributeClass;

    public ConfigSourceProvider(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        if (this.pcs == null) {
            this.pcs = new PropertyChangeSupport(this);
        }
        this.pcs.addPropertyChangeListener(pcl);
    }

    /**
     * Does nothing if no listener was ever added.
     */
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        if (this.pcs != null) {
            this.pcs.removePropertyChangeListener(pcl);
        }
    }

    @ModelNodeBinding(detypedName = "class")
    public Map attributeClass() {
         return this.attributeClass;
    }

    @SuppressWarnings("unchecked")
    public T attributeClass(Map value) {
        // The previous map is kept so the change event carries both old and new values.
        Object oldValue = this.attributeClass;
        this.attributeClass = value;
         if (this.pcs != null) {
            this.pcs.firePropertyChange( "attributeClass", oldValue, value );
         }
         return (T) this;
    }

    /**
     * Adds one entry in place, creating a HashMap first if needed, and fires no event; for
     * example, ("name", "x") on a null map leaves {name=x}.
     */
    @SuppressWarnings("unchecked")
    public T attributeClass(String key, Object value) {
        if (attributeClass == null) {
            attributeClass = new HashMap<>();
        }
        attributeClass.put(key, value);
        return (T) this;
    }

}

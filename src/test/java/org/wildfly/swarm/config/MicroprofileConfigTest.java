/*
 * Tests pin the behaviour of the builders: the provider's class map and its change events, the
 * order children are added in, the order consumers and their andThen steps run, the stop when a
 * step throws, and the runtime annotations. Each test builds its own objects, so none shares
 * state.
 */
package org.wildfly.swarm.config;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.*;

import org.junit.Test;
import org.wildfly.swarm.config.microprofile.config.*;
import org.wildfly.swarm.config.runtime.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MicroprofileConfigTest {

    @Test
    public void configuresTheClassAttribute() {
        ConfigSourceProvider provider = new ConfigSourceProvider("env");
        // A new provider has no map until a setter runs.
        assertNull(provider.attributeClass());
        // The second put on the same key replaces the first, leaving only name=b.
        provider.attributeClass("name", "a").attributeClass("name", "b");
        assertEquals(Collections.singletonMap("name", "b"), provider.attributeClass());
        Map whole = new HashMap();
        // assertSame requires the map setter to keep the given instance, not a copy.
        assertSame(whole, provider.attributeClass(whole).attributeClass());
    }

    @Test
    public void firesOnlyTheMapSetterWhileListened() {
        ConfigSourceProvider provider = new ConfigSourceProvider("env");
        List<PropertyChangeEvent> events = new ArrayList<>();
        PropertyChangeListener listener = events::add;
        Map first = new HashMap();
        Map second = new HashMap();
        // The listener is added after first is set, so that set fires nothing.
        provider.attributeClass(first).addPropertyChangeListener(listener);
        // Putting an entry fires nothing; only the switch from first to second fires, before the
        // listener is removed.
        provider.attributeClass("name", "a").attributeClass(second).removePropertyChangeListener(listener);
        // Fires nothing, since the listener is already gone.
        provider.attributeClass(Collections.singletonMap("name", "b"));
        assertEquals(1, events.size());
        assertEquals("attributeClass", events.get(0).getPropertyName());
        assertSame(first, events.get(0).getOldValue());
        assertSame(second, events.get(0).getNewValue());
    }

    @Test
    public void configuresTheSubsystemInOrder() {
        List<Object> steps = new ArrayList<>();
        ConfigSourceProviderConsumer name = p -> p.attributeClass("name", "N");
        ConfigSourceConsumer source = s -> steps.add(s.getKey());
        ConfigSourceProvider supplied = new ConfigSourceProvider("files");
        ConfigSource suppliedSource = new ConfigSource("s2");
        MicroprofileConfigConsumer configure = c -> c
                .configSourceProvider("env", name.andThen(p -> steps.add(p.attributeClass())))
                .configSourceProvider(() -> supplied)
                .configSource("s1", source.andThen(s -> steps.add("then")))
                .configSource(() -> suppliedSource);
        MicroprofileConfig<?> config = new MicroprofileConfig();
        // The four adds run in order, then the andThen step appends config, so steps ends with the
        // subsystem itself.
        configure.andThen(steps::add).accept(config);
        MicroprofileConfigSupplier supplier = () -> config;
        assertSame(config, supplier.get());

        ConfigSourceProvider env = config.configSourceProviders().get(0);
        assertEquals("env", env.getKey());
        assertEquals(Arrays.asList(env, supplied), config.configSourceProviders());
        assertEquals("s1", config.configSources().get(0).getKey());
        assertSame(suppliedSource, config.configSources().get(1));
        assertEquals(2, config.configSources().size());
        // The env chain records {name=N}, the s1 chain records s1 and then "then", supplied
        // children record nothing, and config comes last.
        assertEquals(Arrays.asList(Collections.singletonMap("name", "N"), "s1", "then", config), steps);
    }

    @Test
    public void chainedStepsStopWhenOneThrows() {
        List<Object> ran = new ArrayList<>();
        ConfigSourceProviderConsumer provider = p -> { throw new IllegalStateException(); };
        ConfigSourceConsumer source = s -> { throw new IllegalStateException(); };
        MicroprofileConfigConsumer config = c -> { throw new IllegalStateException(); };
        // andThen never reaches its second step when the first throws, so ran stays empty.
        assertThrows(IllegalStateException.class,
                () -> provider.andThen(ran::add).accept(new ConfigSourceProvider("p")));
        assertThrows(IllegalStateException.class, () -> source.andThen(ran::add).accept(new ConfigSource("s")));
        assertThrows(IllegalStateException.class, () -> config.andThen(ran::add).accept(new MicroprofileConfig()));
        assertTrue(ran.isEmpty());
    }

    @Test
    public void metadataIsReadableByReflection() throws Exception {
        // An empty suffix checks the subsystem's own address.
        assertResource(MicroprofileConfig.class, "", "subsystem");
        assertResource(ConfigSource.class, "/config-source=*", "config-source");
        assertResource(ConfigSourceProvider.class, "/config-source-provider=*", "config-source-provider");
        // getMethod with no parameter types selects the getter, not one of the setter overloads.
        assertEquals("class", ConfigSourceProvider.class.getMethod("attributeClass")
                .getAnnotation(ModelNodeBinding.class).detypedName());
        assertEquals("Class of the ConfigSourceProvider to load", ConfigSourceProvider.class
                .getDeclaredField("attributeClass").getAnnotation(AttributeDocumentation.class).value());
    }

    // Expects the subsystem address with the child suffix appended, plus the given resource type.
    private static void assertResource(Class<?> type, String child, String resourceType) {
        assertEquals("/subsystem=microprofile-config" + child, type.getAnnotation(Address.class).value());
        assertEquals(resourceType, type.getAnnotation(ResourceType.class).value());
    }
}

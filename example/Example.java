/*
 * Assembles a microprofile-config subsystem with two config-source-provider children and one
 * config-source child, then prints each provider's key and class map and each source's key, in the
 * order they were added.
 */
import org.wildfly.swarm.config.MicroprofileConfig;
import org.wildfly.swarm.config.microprofile.config.ConfigSource;
import org.wildfly.swarm.config.microprofile.config.ConfigSourceProvider;
import org.wildfly.swarm.config.microprofile.config.ConfigSourceProviderConsumer;

/**
 * Builds a microprofile-config subsystem and prints its children.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Example {

    public static void main(String[] args) {
        // Runs before the andThen step, so the env provider's map gets name first, then module.
        ConfigSourceProviderConsumer name = p -> p.attributeClass("name", "org.example.EnvProvider");
        MicroprofileConfig<?> config = new MicroprofileConfig()
                .configSourceProvider("env", name.andThen(p -> p.attributeClass("module", "org.example")))
                .configSourceProvider(() -> new ConfigSourceProvider("files").attributeClass("name", "Files"))
                .configSource("defaults", s -> { });
        for (ConfigSourceProvider p : config.configSourceProviders()) {
            System.out.println("config-source-provider=" + p.getKey() + " class=" + p.attributeClass());
        }
        for (ConfigSource s : config.configSources()) {
            System.out.println("config-source=" + s.getKey());
        }
    }
}

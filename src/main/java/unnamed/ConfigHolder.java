/*
 * Holds one ConfigSource, set once by the constructor and read through a public final field.
 */
package unnamed;

public class ConfigHolder {
    public final ConfigSource source;

    public ConfigHolder(ConfigSource source) {
        this.source = source;
    }
}

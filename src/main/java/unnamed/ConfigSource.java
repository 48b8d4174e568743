package unnamed;

/**
 * Supplies config, with DEFAULT as a shared instance.
 */
public interface ConfigSource {
    ConfigSource DEFAULT = new DefaultConfigSource();

    ConfigInfo getConfig(String str, boolean z) throws ConfigQueryException;

    ConfigInfo getDefault() throws ConfigQueryException;
}

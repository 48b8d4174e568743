// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScriptSource extends Item {
    public ScriptSource(StorageModule storageModule) {}
}

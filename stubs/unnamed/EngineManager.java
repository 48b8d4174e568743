// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EngineManager {
    public Object lock;
    public int engineState;
}

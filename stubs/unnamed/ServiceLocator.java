// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ServiceLocator {
    public static ServiceLocator instance;
    public JsonUtils utils;
}

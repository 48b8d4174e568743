// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestDataFactory implements Provider {
    public RequestDataFactory(NetworkModule networkModule) {}
    public static RequestData provide(NetworkModule networkModule) { return null; }
    public Object get() { return null; }
}

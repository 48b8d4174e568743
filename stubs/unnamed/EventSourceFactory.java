// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventSourceFactory implements Lazy {
    public EventSourceFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, TimeLazyHolder timeLazyHolder) {}
    public Object get() { return null; }
}

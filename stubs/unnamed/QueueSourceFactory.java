// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class QueueSourceFactory implements Lazy {
    public QueueSourceFactory(Empties empties) {}
    public Object get() { return null; }
}

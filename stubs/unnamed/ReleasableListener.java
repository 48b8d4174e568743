// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface ReleasableListener {
    void notifyError(int i);
    void notifyRelease();
}

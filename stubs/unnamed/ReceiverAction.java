// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface ReceiverAction {
    void applyTo(Object value);
}

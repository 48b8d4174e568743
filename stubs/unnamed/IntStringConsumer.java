// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class IntStringConsumer {
    public void handle(int i, String s) {}
}

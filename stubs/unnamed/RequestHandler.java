// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestHandler {
    public void handle(Object value) {}
}

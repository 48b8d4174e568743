/*
 * Contract for a request that reports running state, can be cleared and compares equivalence.
 */
package unnamed;

public interface Request {

    boolean isRunning();

    void a();

    void b();

    void clear();

    boolean c();

    boolean isEquivalentTo(Request request);

    boolean d();
}

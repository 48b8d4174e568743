// Stand-in for a Google Mobile Ads internal: a listener paired with the executor it is called on.
package unnamed;

import java.util.concurrent.Executor;

public class Binding<T> {
    public Binding(T listener, Executor executor) {}
}

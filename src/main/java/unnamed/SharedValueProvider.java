/*
 * Provider that returns the holder's value field as it stands at each get call.
 */
package unnamed;

public final class SharedValueProvider implements Provider {
    public final ValueHolder source;

    public SharedValueProvider(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.value;
    }
}

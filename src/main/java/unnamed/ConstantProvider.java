/*
 * Value provider that ignores the request key and always returns the value given at construction.
 */
package unnamed;

public final class ConstantProvider implements ValueProvider {
    public final ProvidedValue value;

    public ConstantProvider(ProvidedValue value) {
        this.value = value;
    }

    @Override
    public final ProvidedValue get(RequestKey cacheKey) {
        return value;
    }
}

package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Provides a set of listener bindings: empty when no JSON result is present, otherwise one Binding
 * pairing the listener with its executor.
 */
public final class SingletonSetProvider implements Provider {
    public final Lazy<AdEventListener> contextProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<JSONObject> resultProvider;

    public SingletonSetProvider(Lazy<AdEventListener> contextProvider, Lazy<Executor> executorProvider, Lazy<JSONObject> resultProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public final Object get() {
        // All three lazies are resolved before the null check, so the listener and executor are
        // fetched even when the set ends up empty.
        AdEventListener listener = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        JSONObject result = this.resultProvider.get();
        Set set;
        // Only whether the result is null matters here; its contents are not read.
        if (result == null) {
            set = Collections.emptySet();
        } else {
            // Collections.singleton returns an immutable set, so callers cannot add more bindings
            // to it.
            set = Collections.singleton(new Binding<>(listener, executor));
        }
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}

package unnamed;

import java.util.Objects;

public final class ResultMapper implements CacheKeyCallback {
    public static final CacheKeyCallback INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object obj) {
        // Throws NullPointerException on null input; the second argument is always null.
        return new MappedResult(Objects.requireNonNull((ResultSource.Entry) obj), null);
    }
}

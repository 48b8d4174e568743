/*
 * A single shared stateless function that wraps a non-null ResultSource.Entry in a MappedResult. A
 * null input throws NullPointerException.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.Objects;

public final class ResultMapper implements Function {
    public static final Function INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object obj) {
        return new MappedResult(Objects.requireNonNull((ResultSource.Entry) obj), null);
    }
}

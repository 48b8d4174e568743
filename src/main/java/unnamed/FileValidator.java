package unnamed;

import java.io.File;

public interface FileValidator<T> {
    /**
     * Checks a value against a file under the given encode options.
     */
    boolean isValid(T value, File file, EncodeOptions options);
}

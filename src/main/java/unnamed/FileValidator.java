package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileValidator<T> {
    /**
     * Checks a value against a file under the given encode options.
     */
    boolean isValid(T value, File file, Options options);
}

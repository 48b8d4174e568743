package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * T is the value written to the file. Options are Glide's load options for that value.
 */
public interface FileEncoder<T> {
    /**
     * Writes the data to the file; true when the write succeeded.
     */
    boolean encode(T data, File file, Options options);
}

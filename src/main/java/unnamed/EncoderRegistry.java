/*
 * Keeps data-class and encoder pairs in registration order and returns the first encoder whose
 * class is the requested class or a supertype of it. Both methods synchronize on the registry.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for managing known {@link Encoder}s.
 */
public class EncoderRegistry {

    public final List<EncoderRegistry.RegistryEntry<?>> encoders = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> Encoder<T> build(Class<T> dataClass) {
        for (EncoderRegistry.RegistryEntry<?> entry : encoders) {
            // First match wins: an encoder registered for Object before one for String is also
            // returned for String.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    public synchronized <T> void register(Class<T> dataClass, Encoder<T> encoder) {
        encoders.add(new EncoderRegistry.RegistryEntry<>(dataClass, encoder));
    }

    public static final class RegistryEntry<T> {

        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public RegistryEntry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}

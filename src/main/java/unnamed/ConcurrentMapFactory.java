/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap on every construct call, so
 * no two results share a map.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory implements ObjectConstructor {
    public ConcurrentMapFactory(ConstructorConstructor registry) {
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }
}

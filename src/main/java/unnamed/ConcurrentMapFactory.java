package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory implements ObjectFactory {
    /**
     * The registry goes unused, and each construct call returns a new empty map.
     */
    public ConcurrentMapFactory(ObjectFactoryRegistry registry) {
    }

    @Override // unnamed.ObjectFactory
    public Object construct() {
        return new ConcurrentHashMap<>();
    }
}

package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache that evicts the least recently used entries once its maximum size
 * is exceeded.
 *
 * @param <T> The type of the keys.
 * @param <Y> The type of the cached values.
 */
public class LruCache<T, Y> {
    /**
     * Entries in access order, least recently used first.
     */
    public final Map<T, Y> map =
            new LinkedHashMap<T, Y>(100, 0.75f, true);
    public long maxSize;
    public long size;

    /**
     * @param maxSize The maximum size of the cache.
     */
    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * Adds an item. An item at least as large as the maximum size is not cached and is
     * evicted at once.
     *
     * @return The value previously stored for the key, or {@code null}.
     */
    public synchronized Y put(T key, Y item) {
        long itemSize = getSize(item);
        // An item as large as maxSize is rejected too, and any existing entry for the key is left
        // in place.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        // A null value adds no size but still replaces the mapping.
        if (item != null) {
            size += itemSize;
        }
        Y current = map.put(key, item);
        // The replaced value's size is subtracted; onItemEvicted runs only when it differs from
        // the new item by equals.
        if (current != null) {
            size -= getSize(current);
            if (!current.equals(item)) {
                onItemEvicted(key, current);
            }
        }
        trimToSize(maxSize);
        return current;
    }

    /**
     * Removes the entry for the key.
     *
     * @return The removed value, or {@code null} if there was none.
     */
    public synchronized Y remove(T key) {
        Y result = map.remove(key);
        if (result != null) {
            size -= getSize(result);
        }
        return result;
    }

    /**
     * @return The cached value for the key, or {@code null} if there is none.
     */
    public synchronized Y get(T key) {
        // Synchronized because the map is in access order, so every get moves the entry to the
        // most recent end.
        return map.get(key);
    }

    /**
     * Evicts the least recently used entries until the current size is at most {@code maxSize}.
     */
    public synchronized void trimToSize(long maxSize) {
        // Removes from the head, the least recently used entry; with maxSize 3 and the default
        // size of 1, a fourth put evicts the oldest entry.
        while (size > maxSize) {
            Iterator<Map.Entry<T, Y>> i = map.entrySet().iterator();
            Map.Entry<T, Y> next = i.next();
            Y toRemove = next.getValue();
            size -= getSize(toRemove);
            T key = next.getKey();
            i.remove();
            // Runs while the cache's lock is held.
            onItemEvicted(key, toRemove);
        }
    }

    /**
     * Called when an item leaves the cache.
     */
    public void onItemEvicted(T key, Y item) {
        // Default implementation does nothing.
    }

    /**
     * Returns the size of a single item.
     */
    public int getSize(Y item) {
        // Each entry counts as 1 by default, so maxSize limits the number of entries; a maxSize of
        // 1 rejects every item.
        return 1;
    }
}

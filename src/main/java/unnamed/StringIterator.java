package unnamed;

import java.util.Iterator;

// Iterates over the string keys of a KeyOwner; removal is not supported.
public final class StringIterator implements Iterator {

    public final KeyOwner owner;
    public Iterator<String> keys;

    /**
     * The key iterator is taken once, at construction. Each StringIterator walks owner.keys a
     * single time and cannot be reset.
     */
    public StringIterator(
            final KeyOwner kh) {
        this.owner = kh;
        this.keys = owner.keys.iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final Object next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

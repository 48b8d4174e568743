// Stand-in for Gson's ReflectiveTypeAdapterFactory.BoundField, which is package-private.
package com.google.gson.internal.bind;

/**
 * Declares no abstract read or write methods, unlike Gson's BoundField.
 */
public abstract class BoundField {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;

    protected BoundField(String name, boolean serialized, boolean deserialized) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }
}

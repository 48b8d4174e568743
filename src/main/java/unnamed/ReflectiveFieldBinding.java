package unnamed;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.lang.reflect.Field;

/**
 * Binds one reflected field to the adapter and context used to convert its value, with the name
 * and serialize and deserialize flags kept by the superclass.
 */
public class ReflectiveFieldBinding extends ReflectiveTypeAdapterFactory.BoundField {
    public final JsonContext context;
    public final JsonTypeAdapter<?> typeAdapter;
    public final boolean customAdapter;
    public final boolean primitive;
    public final Field field;
    public final TypeDescriptor fieldType;

    public ReflectiveFieldBinding(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean customAdapter, JsonTypeAdapter<?> typeAdapter, JsonContext context, TypeDescriptor fieldType, boolean primitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.customAdapter = customAdapter;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.fieldType = fieldType;
        this.primitive = primitive;
    }
}

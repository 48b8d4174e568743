/*
 * Gson bound field that keeps, for one reflected Java field, the adapter, Gson instance, declared
 * type and flags used to read and write it. The BoundField base holds the JSON name and the
 * serialize and deserialize flags.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.BoundField;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

public class ReflectiveFieldBinding extends BoundField {
    public final Gson context;
    public final TypeAdapter<?> typeAdapter;
    public final boolean customAdapter;
    public final boolean primitive;
    public final Field field;
    /**
     * The TypeToken keeps the field's generic type arguments, which the Field itself does not
     * carry as a type.
     */
    public final TypeToken fieldType;

    public ReflectiveFieldBinding(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean customAdapter, TypeAdapter<?> typeAdapter, Gson context, TypeToken fieldType, boolean primitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.customAdapter = customAdapter;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.fieldType = fieldType;
        this.primitive = primitive;
    }
}

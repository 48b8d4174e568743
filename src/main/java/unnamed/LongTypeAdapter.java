/*
 * Gson adapter that reads JSON numbers as Long and writes any Number as text, with JSON null
 * passing through both ways.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LongTypeAdapter extends TypeAdapter<Number> {
    @Override
    public final Number read(JsonReader input) throws IOException {
        // A JSON null is consumed and read as null rather than passed to nextLong.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull();
            return null;
        }
        // nextLong throws NumberFormatException for a value that cannot be read as a long, such as
        // 1.5.
        return Long.valueOf(input.nextLong());
    }

    @Override
    public final void write(JsonWriter output, Number number) throws IOException {
        if (number == null) {
            output.nullValue();
        } else {
            // value(String) writes a quoted JSON string, so 5 is written as "5" rather than as a
            // bare number.
            output.value(number.toString());
        }
    }
}

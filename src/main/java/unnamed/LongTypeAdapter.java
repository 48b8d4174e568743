package unnamed;

import java.io.IOException;

public final class LongTypeAdapter extends JsonTypeAdapter<Number> {
    @Override // unnamed.JsonTypeAdapter
    public final Number read(JsonInput input) throws IOException {
        // A JSON null is consumed and read as null rather than passed to readLong.
        if (input.peek() == JsonTokenType.NULL) {
            input.skipNull();
            return null;
        }
        return Long.valueOf(input.readLong());
    }

    @Override // unnamed.JsonTypeAdapter
    public final void write(JsonOutput output, Number number) throws IOException {
        Number number2 = number;
        if (number2 == null) {
            output.writeNull();
        } else {
            // Written via toString, so each Number subclass keeps its own text form.
            output.writeValue(number2.toString());
        }
    }
}

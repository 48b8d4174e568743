/*
 * Converts the decoder property map to a JSONObject with a shared utility and stores it under the
 * video_decoders key of the JSONObject passed in. A JSONException is logged as a warning and not
 * rethrown.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderJsonWriter implements JsonFiller {
    public final Map<String, Object> decoderProperties;

    public VideoDecoderJsonWriter(Map<String, Object> decoderProperties) {
        this.decoderProperties = decoderProperties;
    }

    @Override
    public final void writeTo(Object obj) {
        try {
            ((JSONObject) obj).put("video_decoders", ServiceLocator.instance.utils.toJsonObject(this.decoderProperties));
        } catch (JSONException e) {
            String message = String.valueOf(e.getMessage());
            // String.valueOf turns a null message into the text "null", so the length check only
            // drops an empty message.
            Logger.warn(message.length() != 0 ? "Could not encode video decoder properties: ".concat(message) : new String("Could not encode video decoder properties: "));
        }
    }
}

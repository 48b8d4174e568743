// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.Map;
import org.json.JSONObject;

public class JsonUtils {
    public JSONObject toJsonObject(Map map) { return null; }
}

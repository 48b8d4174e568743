// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.Map;

public interface MessageHandler {
    void handle(Object value, Map map);
}

/*
 * Turns the target's custom close on only when custom_close is exactly "1"; an absent or any other
 * value turns it off.
 */
package unnamed;

import java.util.Map;

public final class CustomCloseHandler implements MessageHandler {

    @Override
    public final void handle(Object obj, Map map) {
        ((CustomCloseTarget) obj).setCustomClose("1".equals(map.get("custom_close")));
    }
}

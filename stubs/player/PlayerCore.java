// Stand-in for a media library's player internals under a relocated name (player.PlayerCore, not in the tree): only the
// members the project's code uses.
package player;

import analytics.AnalyticsCollector;

public class PlayerCore {
    public AnalyticsCollector analytics;
    public Object videoOutput;
    public Listeners listeners;
    public boolean skipSilenceEnabled;

    public static class Listeners {
        public void send(int eventFlag, Object event) {}

        public void sendEvent(int eventFlag, Object event) {
            send(eventFlag, event);
        }
    }
}

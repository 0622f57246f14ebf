// Stand-in for a media library's player internals under a relocated name (media.RenderEventDispatcher, not in the tree): only the
// members the project's code uses.
package media;

public class RenderEventDispatcher {
    public Listener listener;

    public static class Listener {
        public player.PlayerCore player;
    }
}

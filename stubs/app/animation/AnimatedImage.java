// Stand-in for Glide's GifDrawable under a relocated name (app.animation.AnimatedImage, not in the tree): only the members the project's
// code uses.
package app.animation;

public class AnimatedImage {
    public State state;

    public static final class State {
        public Object decoder;
    }
}

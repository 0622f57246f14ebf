// Stand-in for Glide's GIF frame decoder under a relocated name (app.animation.FrameDecoder, not in the tree): only the members the project's
// code uses.
package app.animation;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public Input input;

    public static final class Input {
        public ByteBuffer data;
    }
}

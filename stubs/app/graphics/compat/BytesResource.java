// Stand-in for Glide's BytesResource under a relocated name (app.graphics.compat.BytesResource, not in the tree): only the members the project's
// code uses.
package app.graphics.compat;

import app.resource.Resource;

public final class BytesResource implements Resource {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}

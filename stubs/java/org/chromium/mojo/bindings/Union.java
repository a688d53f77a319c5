// Stand-in for Chromium's org.chromium.mojo.bindings.Union: base of the generated unions. A union is
// 16 bytes inline: size (16, or 0 for null), tag, then the 8-byte value or pointer.
package org.chromium.mojo.bindings;

import org.chromium.mojo.system.Core;

public abstract class Union {
    /** The tag. */
    public int mTag;

    public abstract void encode(Encoder encoder, int offset);

    public Message serialize(Core core) {
        Encoder encoder = new Encoder(core, 16);
        encoder.claimMemory(16);
        encode(encoder, 0);
        return encoder.getMessage();
    }
}

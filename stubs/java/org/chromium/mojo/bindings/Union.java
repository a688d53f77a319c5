// Stand-in for Chromium's org.chromium.mojo.bindings.Union: base of the generated unions. A union is
// 16 bytes inline: size (16, or 0 for null), tag, then the 8-byte value or pointer.
package org.chromium.mojo.bindings;

import org.chromium.mojo.system.Core;

public abstract class Union {
    /** The tag; the generated classes use one of the two names. */
    public int a;
    public int mTag;

    /** Generated classes override one of encode and a; each calls the other. */
    public void encode(Encoder encoder, int offset) {
        a(encoder, offset);
    }

    public void a(Encoder encoder, int offset) {
        encode(encoder, offset);
    }

    public Message serialize(Core core) {
        Encoder encoder = new Encoder(core, 16);
        encoder.claimMemory(16);
        encode(encoder, 0);
        return encoder.getMessage();
    }
}

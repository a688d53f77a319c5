/*
 * Holds a Mojo struct with two associated-endpoint slots and converts it to and from its 24-byte
 * wire form. Decoding runs g(ByteBuffer) into h(Message) into f(Decoder), and each step wraps its
 * input one layer further. encode writes the same two slots back at bytes 8 and 12. Both slot
 * types are the bindings' not-supported placeholders, so decoding reads each slot but leaves both
 * fields null.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class RemoteFrameInterfacesFromBrowser extends Struct {
    public static final int e = 24;
    /**
     * Table of accepted headers. readAndValidateDataHeader checks the incoming size and version
     * against it, and the only entry listed is version 0 with 24 bytes.
     */
    public static final DataHeader[] f;
    public static final DataHeader g;
    
    public AssociatedInterfaceRequestNotSupported c;
    public AssociatedInterfaceNotSupported d;

    public RemoteFrameInterfacesFromBrowser() {
        this(0);
    }

    public RemoteFrameInterfacesFromBrowser(final int version) {
        super(24, version);
    }

    public static RemoteFrameInterfacesFromBrowser f(final Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            final RemoteFrameInterfacesFromBrowser result = new RemoteFrameInterfacesFromBrowser(decoder.readAndValidateDataHeader(RemoteFrameInterfacesFromBrowser.f).elementsOrVersion);
            // Each slot is read with nullable false, but the value read is discarded and the field
            // is set to null.
            decoder.readAssociatedInterfaceRequestNotSupported(8, false);
            result.c = null;
            decoder.readAssociatedServiceInterfaceNotSupported(12, false);
            result.d = null;
            return result;
        }
        finally {
            // decreaseStackDepth() is in a finally block, so it follows increaseStackDepth() even when reading a slot throws.
            decoder.decreaseStackDepth();
        }
    }

    public static RemoteFrameInterfacesFromBrowser h(final Message message) {
        return f(new Decoder(message));
    }

    /**
     * Wraps the buffer in a Message with an empty handle list, then hands it on to h and f.
     */
    public static RemoteFrameInterfacesFromBrowser g(final ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    @Override
    public final void encode(final Encoder encoder) {
        // getEncoderAtDataOffset writes header g and returns an encoder for this struct's block.
        // The offsets 8 and 12 count from the start of that block, so they fall just past the
        // 8-byte header.
        final Encoder encoder2 = encoder.getEncoderAtDataOffset(RemoteFrameInterfacesFromBrowser.g);
        encoder2.encode(this.c, 8, false);
        encoder2.encode(this.d, 12, false);
    }

    static {
        // f has to be built before g, because g is only a reference to f[0].
        f = new DataHeader[] { new DataHeader(24, 0) };
        g = RemoteFrameInterfacesFromBrowser.f[0];
    }
}

/*
 * Converts a batch made of a tree id, a list of tree updates and a list of events to and from a
 * single-version 40-byte Mojo struct. decode reads the tree id in place at offset 8, then two
 * non-nullable pointer arrays whose elements it passes to AxTreeUpdate.decode and AxEvent.decode.
 * encode writes the same offsets in the same order. Each nested update validates its own header,
 * so updates of version 0 and version 2 can sit in one batch.
 */
package org.chromium.ax.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AxUpdatesAndEvents extends Struct {

    /**
     * The tree id fills offsets 8 to 23 and is followed by the two 8-byte array pointers at 24 and
     * 32, giving 8 + 16 + 8 + 8 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];
    public AxTreeId treeId;
    public AxTreeUpdate[] updates;
    public AxEvent[] events;

    public static AxUpdatesAndEvents decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        AxUpdatesAndEvents result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new AxUpdatesAndEvents(mainDataHeader.elementsOrVersion);
            // Decoded in place from the outer decoder at offset 8 instead of through a pointer.
            result.treeId = AxTreeId.decode(decoder, 8);
            // Element i's pointer is at 8 + 8 * i past the array header; with 3 updates the
            // pointers sit at 8, 16 and 24.
            Decoder decoder1 = decoder.readPointer(24, false);
            DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
            result.updates = new AxTreeUpdate[si.elementsOrVersion];
            for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                result.updates[i0] = AxTreeUpdate.decode(decoder2);
            }
            Decoder decoder2 = decoder.readPointer(32, false);
            DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
            result.events = new AxEvent[si2.elementsOrVersion];
            for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {
                Decoder decoder3 = decoder2.readPointer(8 + 8 * i1, false);
                result.events[i1] = AxEvent.decode(decoder3);
            }
        } finally {
            // Runs even when a nested decode throws, keeping the depth count balanced.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static AxUpdatesAndEvents deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AxUpdatesAndEvents deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        // Written in place at offset 8 and flagged non-nullable.
        encoder0.encode(this.treeId, 8, false);
        // Null arrays go through encodeNullPointer flagged non-nullable, the same flag decode
        // reads with.
        if (this.updates != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.updates.length, 24, -1);
            for (int i0 = 0; i0 < this.updates.length; ++i0) {
                encoder1.encode(this.updates[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(24, false);
        }
        if (this.events != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.events.length, 32, -1);
            for (int i1 = 0; i1 < this.events.length; ++i1) {
                encoder1.encode(this.events[i1], 8 + 8 * i1, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
    }

    public AxUpdatesAndEvents(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Version 0 is the only entry in VERSION_ARRAY.
     */
    public AxUpdatesAndEvents() {
        this(0);
    }
}

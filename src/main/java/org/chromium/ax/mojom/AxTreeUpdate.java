/*
 * Converts one tree update record between its Java fields and a versioned Mojo struct of up to 64
 * bytes. decode reads the header, then the scalar fields, a nested tree-data struct and two
 * pointer arrays whose elements go to AxNodeData.decode and EventIntent.decode. It reads the
 * checks pointer only when the header version is 2 or more. encode writes the same offsets in the
 * same order, always under the version 2 header. Both deserialize overloads wrap their input in a
 * Decoder and hand it to decode.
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
public final class AxTreeUpdate extends Struct {

    /**
     * Byte size of the newest layout, 8-byte header included; the version 0 layout is 56 bytes
     * because it stops before the checks pointer at offset 56.
     */
    public static final int STRUCT_SIZE = 64;
    /**
     * Known layouts in ascending version order, size 56 for version 0 and size 64 for version 2.
     * decode validates the incoming header against these entries and keeps its version number to
     * gate the checks field.
     */
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(56, 0), new DataHeader(64, 2)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[1];
    public boolean reset;
    public int rootId;
    public AxTreeData treeData;
    public int updateId;
    public int /* @EventFrom */ from;
    public AxNodeData[] nodes;
    public int /* @Action */ action;
    public EventIntent[] intents;
    /**
     * Only present from version 2 on, and the only pointer here read and written as nullable, so
     * it may stay null.
     */
    public AxTreeChecks checks;

    /**
     * A null decoder yields null rather than an exception.
     */
    public static AxTreeUpdate decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        AxTreeUpdate result;
        // Raises the nesting depth before any read so that the nested node, intent and tree-data
        // decodes are counted inside this struct; the finally block lowers it again even when a
        // read throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new AxTreeUpdate(mainDataHeader.elementsOrVersion);
            // reset takes bit 0 of the byte at offset 8, and rootId fills offsets 12 to 15 of the
            // same 8-byte word.
            result.reset = decoder.readBoolean(8, 0);
            result.rootId = decoder.readInt(12);
            result.treeData = AxTreeData.decode(decoder.readPointer(16, false));
            result.updateId = decoder.readInt(24);
            result.from = decoder.readInt(28);
            EventFrom.check(result.from);
            result.from = EventFrom.orDefault(result.from);
            // nodes is read as a non-nullable pointer array; -1 asks for no fixed length, and
            // element i's pointer sits past the 8-byte array header at 8 + 8 * i, so element 3 is
            // at 32.
            Decoder decoder1 = decoder.readPointer(32, false);
            DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
            result.nodes = new AxNodeData[si.elementsOrVersion];
            for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                result.nodes[i0] = AxNodeData.decode(decoder2);
            }
            // action occupies offsets 40 to 43; bytes 44 to 47 are never read, and intents starts
            // at the next 8-byte slot, 48.
            result.action = decoder.readInt(40);
            Action.check(result.action);
            result.action = Action.orDefault(result.action);
            Decoder decoder2 = decoder.readPointer(48, false);
            DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
            result.intents = new EventIntent[si2.elementsOrVersion];
            for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {
                Decoder decoder3 = decoder2.readPointer(8 + 8 * i1, false);
                result.intents[i1] = EventIntent.decode(decoder3);
            }
            // The checks field only exists from struct version 2 on.
            if (mainDataHeader.elementsOrVersion >= 2) {
                // Version 0 data skips this read and leaves checks at its Java default of null.
                result.checks = AxTreeChecks.decode(decoder.readPointer(56, true));
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static AxTreeUpdate deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AxTreeUpdate deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Always writes the version 2 header of size 64, whatever version this instance was built
        // with, so the checks slot at 56 is always emitted.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.reset, 8, 0);
        encoder0.encode(this.rootId, 12);
        encoder0.encode(this.treeData, 16, false);
        encoder0.encode(this.updateId, 24);
        encoder0.encode(this.from, 28);
        // A null array takes the encodeNullPointer branch flagged non-nullable, the same flag
        // decode reads with; otherwise each element is written at 8 + 8 * i inside the new array.
        if (this.nodes != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.nodes.length, 32, -1);
            for (int i0 = 0; i0 < this.nodes.length; ++i0) {
                encoder1.encode(this.nodes[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        encoder0.encode(this.action, 40);
        if (this.intents != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.intents.length, 48, -1);
            for (int i1 = 0; i1 < this.intents.length; ++i1) {
                encoder1.encode(this.intents[i1], 8 + 8 * i1, false);
            }
        } else {
            encoder0.encodeNullPointer(48, false);
        }
        // The true flag makes this the one pointer that may be written as null.
        encoder0.encode(this.checks, 56, true);
    }

    /**
     * decode passes the version read from the header, so a decoded instance records the layout it
     * came from.
     */
    public AxTreeUpdate(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Defaults to version 2, the newest entry in VERSION_ARRAY.
     */
    public AxTreeUpdate() {
        this(2);
    }
}

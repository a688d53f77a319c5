/*
 * Carries eleven 32-bit counters in a 56-byte Mojo struct. encode() writes them one after another,
 * 4 bytes each, from offset 8, and decode() reads the same offsets in the same order into a new
 * instance; deserialize() and fromMessage() wrap the input in a Decoder and call decode().
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class LeakDetectionResult extends Struct {

    /**
     * 8 header bytes plus eleven 4-byte ints gives 52, rounded up to the next multiple of 8: 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    /**
     * Field k (0 for leakedObjects through 10 for leakedBuffers) sits at offset 8 + 4*k in both
     * encode() and decode(); leakedFrames, k = 6, is at 32.
     */
    public int leakedObjects;
    public int leakedDocuments;
    public int leakedNodes;
    public int leakedListeners;
    public int leakedCallbacks;
    public int leakedEventTargets;
    public int leakedFrames;
    public int leakedPromises;
    public int leakedWorkers;
    public int leakedStreams;
    public int leakedBuffers;

    public LeakDetectionResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public LeakDetectionResult() {
        this(0);
    }

    public static LeakDetectionResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            LeakDetectionResult result = new LeakDetectionResult(mainDataHeaderVersion);

            // These offsets must stay identical to the ones in encode(); a mismatch would hand a
            // count to the wrong field.
            result.leakedObjects = decoder0.readInt(8);
            result.leakedDocuments = decoder0.readInt(12);
            result.leakedNodes = decoder0.readInt(16);
            result.leakedListeners = decoder0.readInt(20);
            result.leakedCallbacks = decoder0.readInt(24);
            result.leakedEventTargets = decoder0.readInt(28);
            result.leakedFrames = decoder0.readInt(32);
            result.leakedPromises = decoder0.readInt(36);
            result.leakedWorkers = decoder0.readInt(40);
            result.leakedStreams = decoder0.readInt(44);
            result.leakedBuffers = decoder0.readInt(48);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static LeakDetectionResult deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static LeakDetectionResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The order of these calls does not affect the layout, since each call names its own
        // offset, but every offset must match decode().
        encoder0.encode(leakedObjects, 8);
        encoder0.encode(leakedDocuments, 12);
        encoder0.encode(leakedNodes, 16);
        encoder0.encode(leakedListeners, 20);
        encoder0.encode(leakedCallbacks, 24);
        encoder0.encode(leakedEventTargets, 28);
        encoder0.encode(leakedFrames, 32);
        encoder0.encode(leakedPromises, 36);
        encoder0.encode(leakedWorkers, 40);
        encoder0.encode(leakedStreams, 44);
        encoder0.encode(leakedBuffers, 48);
    }
}

package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Wire layout: eleven 4-byte ints from offset 8 to 48, in field order. 8 + 11 * 4 = 52 bytes,
 * which are held in a 56-byte struct.
 */
@NullMarked
public final class LeakDetectionResult extends Struct {

    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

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
        decoder0.d();
        try {
            int mainDataHeaderVersion = decoder0.e(VERSIONS).b;
            LeakDetectionResult result = new LeakDetectionResult(mainDataHeaderVersion);

            // Each count is a 32-bit int, 4 bytes after the previous one. Counts cannot exceed
            // Integer.MAX_VALUE on the wire.
            result.leakedObjects = decoder0.I(8);
            result.leakedDocuments = decoder0.I(12);
            result.leakedNodes = decoder0.I(16);
            result.leakedListeners = decoder0.I(20);
            result.leakedCallbacks = decoder0.I(24);
            result.leakedEventTargets = decoder0.I(28);
            result.leakedFrames = decoder0.I(32);
            result.leakedPromises = decoder0.I(36);
            result.leakedWorkers = decoder0.I(40);
            result.leakedStreams = decoder0.I(44);
            result.leakedBuffers = decoder0.I(48);
            return result;
        } finally {
            decoder0.b();
        }
    }

    public static LeakDetectionResult deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static LeakDetectionResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
        // Offsets must stay identical to decode(): leakedObjects at 8 through leakedBuffers at 48
        // in steps of 4.
        encoder0.r(leakedObjects, 8);
        encoder0.r(leakedDocuments, 12);
        encoder0.r(leakedNodes, 16);
        encoder0.r(leakedListeners, 20);
        encoder0.r(leakedCallbacks, 24);
        encoder0.r(leakedEventTargets, 28);
        encoder0.r(leakedFrames, 32);
        encoder0.r(leakedPromises, 36);
        encoder0.r(leakedWorkers, 40);
        encoder0.r(leakedStreams, 44);
        encoder0.r(leakedBuffers, 48);
    }
}

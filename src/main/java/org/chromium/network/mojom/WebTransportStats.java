/*
 * Holds a WebTransport session's statistics in a fixed 64-byte struct: a timestamp, three time
 * deltas and three 64-bit counters. decode and encode read and write these at matching offsets.
 * The struct travels as the initialStats argument of the handshake client's connection callback.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Performance statistics of a WebTransport session.
 */
@NullMarked
public final class WebTransportStats extends Struct {

    /**
     * The size is 8 (data header) + 32 (four pointer slots at 8, 16, 24 and 32) + 24 (three longs
     * at 40, 48 and 56) = 64.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Time timestamp;
    public TimeDelta firstDelta;
    public TimeDelta secondDelta;
    public TimeDelta thirdDelta;
    public long sentCount;
    public long receivedCount;
    public long lostCount;

    public WebTransportStats(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebTransportStats() {
        this(0);
    }

    public static WebTransportStats deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static WebTransportStats deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static WebTransportStats decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        WebTransportStats result;
        try {
            result = new WebTransportStats(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                // The timestamp and the three deltas are pointers to nested structs, each read as
                // non-nullable.
                result.timestamp = Time.decode(decoder0.readPointer(8, false));
            }
            {
                result.firstDelta = TimeDelta.decode(decoder0.readPointer(16, false));
            }
            {
                result.secondDelta = TimeDelta.decode(decoder0.readPointer(24, false));
            }
            {
                result.thirdDelta = TimeDelta.decode(decoder0.readPointer(32, false));
            }
            {
                // The counters are read inline as 64-bit values with no range check.
                result.sentCount = decoder0.readLong(40);
            }
            {
                result.receivedCount = decoder0.readLong(48);
            }
            {
                result.lostCount = decoder0.readLong(56);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        // Each offset here must equal the one decode reads for the same field; the order of the
        // calls does not change the layout.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(timestamp, 8, false);
        encoder0.encode(firstDelta, 16, false);
        encoder0.encode(secondDelta, 24, false);
        encoder0.encode(thirdDelta, 32, false);
        encoder0.encode(sentCount, 40);
        encoder0.encode(receivedCount, 48);
        encoder0.encode(lostCount, 56);
    }
}

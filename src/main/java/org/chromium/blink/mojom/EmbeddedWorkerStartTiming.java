/*
 * Carries three time stamps of a worker start and converts them to and from a 32-byte struct. The
 * struct is an 8-byte header followed by three non-nullable TimeTicks pointers at 8, 16 and 24; 24
 * plus 8 gives SIZE. decode and encode use the same offsets and must change together.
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
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final  class EmbeddedWorkerStartTiming extends Struct {

    public static final int SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public TimeTicks requestTime;
    public TimeTicks startTime;
    public TimeTicks readyTime;

    public EmbeddedWorkerStartTiming(int version) {
        super(SIZE, version);
    }

    public EmbeddedWorkerStartTiming() {
        this(0);
    }

    public static EmbeddedWorkerStartTiming decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is restored in finally even if a nested read throws.
        decoder0.increaseStackDepth();
        try {
            EmbeddedWorkerStartTiming result =
                    new EmbeddedWorkerStartTiming(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.requestTime =
                    TimeTicks.f(decoder0.readPointer(8, false));
            result.startTime =
                    TimeTicks.f(decoder0.readPointer(16, false));
            result.readyTime =
                    TimeTicks.f(decoder0.readPointer(24, false));
            return result;
        } finally {

            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the bytes with an empty handle list; the struct holds no handles.
     */
    public static EmbeddedWorkerStartTiming deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static EmbeddedWorkerStartTiming deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Same order and offsets as decode. nullable false means each of the three time stamps is
        // required.
        encoder0.encode(requestTime, 8, false);
        encoder0.encode(startTime, 16, false);
        encoder0.encode(readyTime, 24, false);
    }
}

/*
 * Carries a start offset and a list of window offsets, all as TimeDelta values, and moves them to
 * and from the mojo wire form. decode reads a 24-byte struct made of an 8-byte header, a pointer
 * to start at offset 8 and a pointer to the windows pointer array at 16. encode writes that same
 * layout. deserialize and deserializeMessage wrap a buffer or a message and end in decode.
 */
package org.chromium.attribution_reporting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

/** A start time and a list of event-level report windows. */
@NullMarked
public final class EventReportWindows extends Struct {

    /**
     * 24 bytes is the 8-byte header plus two 8-byte pointers, at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    /** The start time. */
    public TimeDelta start;

    /** The report windows. */
    public TimeDelta[] windows;
    public EventReportWindows(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of EventReportWindows decoded from the given decoder.
     */
    public static EventReportWindows decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // This is paired with decreaseStackDepth in the finally block, so the depth count is
        // restored even when a read throws.
        decoder0.increaseStackDepth();
        try {
            EventReportWindows result = new EventReportWindows(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            result.start = TimeDelta.decode(decoder0.readPointer(8, false));
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                // -1 sets no fixed length on the array, so the element count in its header alone
                // sizes windows.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.windows = new TimeDelta[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Elements follow the array's 8-byte header at one 8-byte pointer each, so
                    // element 2 is read at 8 + 8 * 2 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.windows[i1] = TimeDelta.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static EventReportWindows deserialize(ByteBuffer buffer) {

        // The empty list stands for the message's handles, and this struct holds no handle fields.
        Message message = new Message(buffer, new ArrayList<>());
        return EventReportWindows.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static EventReportWindows deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this EventReportWindows into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode((org.chromium.mojo_base.mojom.TimeDelta) start, 8, false);


        if (windows == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // Writes an array header with the window count, pointed to from struct offset 16; each
            // element then goes at 8 + 8 * i0, the same offsets decode reads.
            Encoder encoder1 = encoder0.encodePointerArray(windows.length, 16, -1);
            for (int i0 = 0; i0 < windows.length; ++i0) {
                encoder1.encode((org.chromium.mojo_base.mojom.TimeDelta) windows[i0],
                        8 + 8 * i0, false);
            }
        }
    }


    public EventReportWindows() {
        this(0);
    }

}

/*
 * Reports the progress of one load: its start time, the host, a load state with a text parameter,
 * and upload byte counts, all in a 56-byte struct. decode follows the pointers into
 * TimeTicks.decode and String16.decode and reads the scalars in place, and encode writes the same
 * offsets. Every pointer field is passed false for nullable.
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class LoadInfo extends Struct {

    /**
     * Header, pointers at 8 and 16, an int at 24 followed by 4 bytes of padding, a pointer at 32,
     * then 8-byte longs at 40 and 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public TimeTicks startTime;

    public String host;

    /**
     * Held as a plain int with no enum class; decode stores whatever value arrives.
     */
    public int loadState;

    public String16 stateParam;

    /**
     * Both counts are 64-bit, and nothing here requires uploadedBytes to stay at or below
     * uploadSize.
     */
    public long uploadedBytes;

    public long uploadSize;

    public LoadInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public LoadInfo() {
        this(0);
    }

    public static LoadInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LoadInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static LoadInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        LoadInfo s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            s = new LoadInfo(mainDataHeader.elementsOrVersion);
            s.startTime = TimeTicks.decode(decoder.readPointer(8, false));
            // host is a non-nullable UTF-8 string, while stateParam at offset 32 is decoded as a
            // String16 struct.
            s.host = decoder.readString(16, false);
            s.loadState = decoder.readInt(24);
            s.stateParam = String16.decode(decoder.readPointer(32, false));
            // The longs take two aligned 8-byte slots: 24 header-and-pointer bytes, plus 8 for the
            // int and padding, plus 8 for the pointer, gives 40.
            s.uploadedBytes = decoder.readLong(40);
            s.uploadSize = decoder.readLong(48);
        } finally {
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.startTime, 8, false);
        encoder1.encode(this.host, 16, false);
        encoder1.encode(this.loadState, 24);
        encoder1.encode(this.stateParam, 32, false);
        encoder1.encode(this.uploadedBytes, 40);
        encoder1.encode(this.uploadSize, 48);
    }
}

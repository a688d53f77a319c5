package org.chromium.attribution_reporting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Data of an event-level trigger. */
@NullMarked
public final class EventTriggerData extends Struct {

    /**
     * 8-byte header, then triggerData at 8, priority at 16, the dedupKey presence flag at 24,
     * dedupKey at 32 and the filters pointer at 40: 48 bytes.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    /** The data contained in the report. */
    public long triggerData;

    /** The priority for the data. Defaults to 0. */
    public long priority;

    /** The deduplication key. Optional. */
    public Long dedupKey;

    /** The filters to match this trigger. */
    public FilterPair filters;

    public EventTriggerData(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of EventTriggerData decoded from the given decoder.
     */
    public static EventTriggerData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            EventTriggerData result = new EventTriggerData(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            result.triggerData = decoder0.readLong(8);
            result.priority = decoder0.readLong(16);
            // The optional key is a presence flag in bit 0 of byte 24 plus a value at 32. The
            // value is read only when the flag is set, so a null key stays null.
            if (decoder0.readBoolean(24, 0)) {
                result.dedupKey = new Long(decoder0.readLong(32));
            } else {
                result.dedupKey = null;
            }
            result.filters = FilterPair.decode(decoder0.readPointer(40, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static EventTriggerData deserialize(ByteBuffer buffer) {

        Message message = new Message(buffer, new ArrayList<>());
        return EventTriggerData.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static EventTriggerData deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this EventTriggerData into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(triggerData, 8);

        encoder0.encode(priority, 16);

        // When the key is absent, 0 still fills offset 32 and the cleared flag tells the decoder
        // to ignore it. The local name hides the field, so the field is reached through this.
        boolean dedupKeyNotNull = dedupKey != null;
        long dedupKey =
                dedupKeyNotNull ? this.dedupKey.longValue() : 0;
        // The flag and the value must be written as a pair; the decoder trusts the flag alone.
        encoder0.encode(dedupKeyNotNull, 24, 0);
        encoder0.encode(dedupKey, 32);

        encoder0.encode((FilterPair) filters, 40, false);
    }


    public EventTriggerData() {
        this(0);
    }

}

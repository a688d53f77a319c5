/*
 * Carries the two client-query settings, includeUncontrolled and clientType, and moves them to and
 * from the Mojo wire format, with decode and encode using the same offsets, 8 and 12.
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
public final class ServiceWorkerClientQueryOptions extends Struct {

    /**
     * The 16 bytes hold an 8-byte header, the boolean as bit 0 of byte 8, three unused bytes, and
     * clientType as an int at 12.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean includeUncontrolled;
    public int clientType;

    public ServiceWorkerClientQueryOptions(int version) {
        super(STRUCT_SIZE, version);
        // These defaults apply only to directly built objects, since decode replaces both fields.
        includeUncontrolled = false;
        clientType = 0;
    }

    public ServiceWorkerClientQueryOptions() {
        this(0);
    }

    public static ServiceWorkerClientQueryOptions deserialize(ByteBuffer data) {
        return decode(new Decoder(new Message(data, new ArrayList<>())));
    }

    public static ServiceWorkerClientQueryOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static ServiceWorkerClientQueryOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            ServiceWorkerClientQueryOptions s = new ServiceWorkerClientQueryOptions(mainHeader.elementsOrVersion);
            {
                s.includeUncontrolled = decoder0.readBoolean(8, 0);
            }
            {
                // The raw int is validated first and then replaced by what toKnownValue returns,
                // so the stored field may differ from the wire value.
                s.clientType = decoder0.readInt(12);
                ServiceWorkerClientType.validate(s.clientType);
                s.clientType = ServiceWorkerClientType.toKnownValue(s.clientType);
            }
            return s;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // The struct is written with a version 0 header regardless of the version given to the
        // constructor.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(includeUncontrolled, 8, 0);
        encoder0.encode(clientType, 12);
    }
}

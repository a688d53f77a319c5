/*
 * Wraps a single running-status value in a 16-byte mojo struct: an 8-byte header, then a 32-bit
 * int at offset 8, with the remaining bytes as padding. decode reads the int and checks it with
 * ServiceWorkerRouterRunningStatusEnum.validate. It then normalizes the value with toKnownValue
 * before returning. encode writes the field back at the same offset without any check. The
 * deserialize overloads build a Decoder and delegate to decode.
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
public final class ServiceWorkerRouterRunningStatusCondition extends Struct {

    /**
     * Header (8) plus the 4-byte status, padded up to a multiple of 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Expected to hold a ServiceWorkerRouterRunningStatusEnum value; nothing checks it when it is
     * set directly or encoded.
     */
    public int status;

    public ServiceWorkerRouterRunningStatusCondition() {
        this(0);
    }

    public ServiceWorkerRouterRunningStatusCondition(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of ServiceWorkerRouterRunningStatusCondition, or null if {@code decoder}
     * is null.
     */
    public static ServiceWorkerRouterRunningStatusCondition decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The nesting depth is tracked for the duration of the read and is undone in finally.
        decoder.increaseStackDepth();
        ServiceWorkerRouterRunningStatusCondition result;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            result = new ServiceWorkerRouterRunningStatusCondition(version);
            // The raw int is read from offset 8 before any check.
            result.status = decoder.readInt(8);
            // Validation runs before normalization, so a value the enum rejects never reaches
            // toKnownValue.
            ServiceWorkerRouterRunningStatusEnum.validate(result.status);

            // The toKnownValue result replaces the raw wire value in status.
            result.status = ServiceWorkerRouterRunningStatusEnum.toKnownValue(result.status);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of ServiceWorkerRouterRunningStatusCondition deserialized from {@code data}.
     */
    public static ServiceWorkerRouterRunningStatusCondition deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of ServiceWorkerRouterRunningStatusCondition deserialized from {@code message}.
     */
    public static ServiceWorkerRouterRunningStatusCondition deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Written unchanged at offset 8, the slot that decode reads.
        encoder0.encode(this.status, 8);
    }
}

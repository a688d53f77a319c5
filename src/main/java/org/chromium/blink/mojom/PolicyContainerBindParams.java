/*
 * Serializes and deserializes a 16-byte struct whose only content is an associated interface
 * request slot at offset 8, just after the 8-byte header. decode checks the header against the
 * single version-0 entry in VERSION_ARRAY, reads the slot and leaves interfaceRequest null. encode
 * writes interfaceRequest back to the same offset. decodeFromBuffer and decodeFromMessage only
 * wrap their input in a Message and a Decoder before calling decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PolicyContainerBindParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public AssociatedInterfaceRequestNotSupported interfaceRequest;

    public PolicyContainerBindParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public PolicyContainerBindParams() {
        this(0);
    }

    public static PolicyContainerBindParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PolicyContainerBindParams result;
        // This pairs with decreaseStackDepth in the finally block, so the depth count is restored
        // whether or not the read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader versionedHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PolicyContainerBindParams(versionedHeader.elementsOrVersion);
            decoder0.readAssociatedInterfaceRequestNotSupported(8, false);
            result.interfaceRequest = null;
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static PolicyContainerBindParams decodeFromBuffer(ByteBuffer byteBuffer) {
        Message msg = new Message(byteBuffer, new ArrayList<>());
        return decodeFromMessage(msg);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static PolicyContainerBindParams decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Offset 8 must match the offset decode reads, and the 16-byte STRUCT_SIZE leaves room for
        // only this one slot after the header.
        encoder0.encode(this.interfaceRequest, 8, false);
    }
}

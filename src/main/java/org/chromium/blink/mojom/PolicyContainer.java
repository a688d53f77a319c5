/*
 * Serializes and deserializes a fixed-size struct that holds a PolicyContainerPolicies pointer and
 * an associated-interface slot, for use in mojo messages. decode and encode must use the same
 * layout: an 8-byte header, the policies pointer at offset 8 and the interface slot at offset 16,
 * which adds up to the 24-byte STRUCT_SIZE. decodeFromBuffer wraps a buffer in a Message,
 * decodeFromMessage wraps that in a Decoder, and both end in decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PolicyContainer extends Struct {

    public static final int STRUCT_SIZE = 24;
    /**
     * decode checks each incoming header against this array, which lists only the version-0,
     * 24-byte layout.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public PolicyContainerPolicies policies;
    public AssociatedInterfaceNotSupported interfaceHandle;

    public PolicyContainer(int version) {
        super(STRUCT_SIZE, version);
    }

    public PolicyContainer() {
        this(0);
    }

    public static PolicyContainer decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PolicyContainer result;
        // The depth is raised before reading and lowered in the finally block, so nested decodes
        // leave the count balanced even when a read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader versionedHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PolicyContainer(versionedHeader.elementsOrVersion);
            result.policies = PolicyContainerPolicies.decode(decoder0.readPointer(8, false));

            // The slot at offset 16 is read so that it is consumed, but the field is then set to
            // null rather than filled from the message.
            decoder0.readAssociatedServiceInterfaceNotSupported(16, false);
            result.interfaceHandle = null;
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static PolicyContainer decodeFromBuffer(ByteBuffer byteBuffer) {
        Message msg = new Message(byteBuffer, new ArrayList<>());
        return decodeFromMessage(msg);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static PolicyContainer decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.policies, 8, false);

        encoder0.encode(this.interfaceHandle, 16, false);
    }
}

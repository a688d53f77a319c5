/*
 * Returns a batch of resources under an int sequence id as a 24-byte Mojo struct. The id sits
 * inline at offset 8, and the resources travel as a pointer at 16 to an array of struct pointers.
 * decode walks that array and hands each slot to the resource's own decode. encode writes the
 * array the same way, one 8-byte pointer per element.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class BundledReturnedResources extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int sequenceId;

    public ReturnedResource[] returnedResources;

    public BundledReturnedResources(int version) {
        super(STRUCT_SIZE, version);
    }

    public BundledReturnedResources() {
        this(0);
    }

    public static BundledReturnedResources decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        BundledReturnedResources result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BundledReturnedResources(mainDataHeader.elementsOrVersion);
            result.sequenceId = decoder0.readInt(8);

            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                // -1 accepts any element count, and the count in the array header sizes the Java
                // array, so an empty wire array gives a zero-length array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.returnedResources = new ReturnedResource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Slot i lies at 8 + 8 * i past the array header; for i = 3 that is offset 32.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.returnedResources[i1] =
                            org.chromium.viz.mojom.ReturnedResource.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BundledReturnedResources decodeBuffer(java.nio.ByteBuffer bytes) {
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static BundledReturnedResources decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(sequenceId, 8);

        // A null field goes to encodeNullPointer instead of being written as an array.
        if (returnedResources == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // The length written into the array header is returnedResources.length, which decode
            // later uses to size its array.
            Encoder encoder1 = encoder0.encodePointerArray(returnedResources.length, 16, -1);
            for (int i0 = 0; i0 < returnedResources.length; ++i0) {
                encoder1.encode(returnedResources[i0], 8 + 8 * i0, false);
            }
        }
    }
}

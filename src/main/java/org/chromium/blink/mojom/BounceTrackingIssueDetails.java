/*
 * Holds a list of tracking site strings as a versioned struct. decode reads a non-nullable pointer
 * array of non-nullable strings, and encode writes it back in the same layout. Version 0 is 16
 * bytes: a header plus one pointer.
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
public final class BounceTrackingIssueDetails extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String[] trackingSites;

    public BounceTrackingIssueDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public BounceTrackingIssueDetails() {
        this(0);
    }

    public static BounceTrackingIssueDetails fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static BounceTrackingIssueDetails fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static BounceTrackingIssueDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            BounceTrackingIssueDetails result =
                    new BounceTrackingIssueDetails(elementsOrVersion);

            // The array pointer at offset 8 is non-nullable.
            Decoder arrayDecoder = decoder.readPointer(8, false);
            // The expected length of -1 is the same value encode passes to encodePointerArray.
            DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
            // The length comes from the array header, so an empty array decodes to a zero-length
            // String array.
            result.trackingSites = new String[arrayHeader.elementsOrVersion];
            for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                // Element i's string pointer sits at 8 + 8 * i, just past the 8-byte array header;
                // for example, i = 2 reads offset 24. Every element is non-nullable.
                result.trackingSites[i] = arrayDecoder.readString(8 + 8 * i, false);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null trackingSites is written through encodeNullPointer instead of an array.
        if (trackingSites == null) {
            structEncoder.encodeNullPointer(8, false);
        } else {
            // Each string is written at the same 8 + 8 * i offset that decode reads it from.
            Encoder arrayEncoder = structEncoder.encodePointerArray(trackingSites.length, 8, -1);
            for (int i = 0; i < trackingSites.length; ++i) {
                arrayEncoder.encode(trackingSites[i], 8 + 8 * i, false);
            }
        }
    }
}

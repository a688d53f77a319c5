/*
 * Carries a UI resource request over mojo: a type code, a flag, a UI resource id and an optional
 * transferable resource. decode validates the type against the nested Type class, reads the flag,
 * then follows a non-nullable pointer for the id and a nullable one for the resource. encode
 * writes the same offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.UiResourceId;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class TransferableUiResourceRequest extends Struct {
    /**
     * 32 bytes: type int at 8, flag byte at 12, id pointer at 16, resource pointer at 24.
     */
    public static final int structSize = 32;
    public static final DataHeader[] headers =
            new DataHeader[] {
                new DataHeader(structSize, 0)
            };
    public static final DataHeader defaultHeader = headers[0];

    public int type;
    public UiResourceId uiResourceId;
    public TransferableResource resource;
    public boolean flag;

    public TransferableUiResourceRequest() {
        this(0);
    }

    public TransferableUiResourceRequest(final int version) {
        super(structSize, version);
    }

    /**
     * @param decoder The Decoder to decode from.
     *
     * @return The decoded struct.
     */
    public static TransferableUiResourceRequest decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Read and check the header, then create the struct at its version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(headers);
            TransferableUiResourceRequest result = new TransferableUiResourceRequest(mainDataHeader.elementsOrVersion);


            result.type = decoder.readInt(8);
            // Type.validate throws DeserializationException for any code outside 0 to 1, so a type
            // of 2 ends decoding before any later field is read.
            Type.validate(result.type);

            result.type = Type.normalize(result.type);

            result.flag = decoder.readBoolean(12, 0);
            result.uiResourceId = UiResourceId.decode(decoder.readPointer(16, false));







            // true lets the resource pointer be null, unlike uiResourceId at 16.
            result.resource = TransferableResource.decode(decoder.readPointer(24, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static TransferableUiResourceRequest deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static TransferableUiResourceRequest decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(defaultHeader);
        encoder0.encode(this.type, 8);
        // The flag is bit 0 of the byte right after the 4-byte type int.
        encoder0.encode(this.flag, 12, 0);
        encoder0.encode(this.uiResourceId, 16, false);
        encoder0.encode(this.resource, 24, true);
    }

    public static final class Type {


        public static final boolean defaultFlag = false;

        public static final int typeZero = 0;
        public static final int typeOne = 1;

        /**
         * These sentinel values repeat the type values 0 and 1, so isKnownValue's range covers
         * them as well.
         */
        public static final int sentinelZero = 0;
        public static final int sentinelOne = 1;

        public static @interface EnumType {}

        /**
         * Known values are exactly 0 and 1; for example -1 and 2 return false.
         */
        public static boolean isKnownValue(int value) {
            return value >= 0 && value <= 1;
        }

        /**
         * normalize returns its input unchanged, so validate is the only check a type code gets.
         */
        public static int normalize(int value) { return value; }

        public static void validate(int value) {
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }
    }
}

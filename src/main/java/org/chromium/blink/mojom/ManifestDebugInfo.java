/*
 * Mojo struct that carries a manifest's list of errors together with a message string and converts
 * it to and from the wire layout. The layout is an 8-byte header, then a pointer to the errors
 * array at offset 8 and a pointer to the string at 16, 24 bytes in all. decode and encode visit
 * the fields in that same order.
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
public final class ManifestDebugInfo extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    public ManifestError[] errors;
    public String message;

    public ManifestDebugInfo(int version) {
        super(24, version);
    }

    public static ManifestDebugInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ManifestDebugInfo manifestDebugInfo = new ManifestDebugInfo(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            // Both pointers are non-nullable, so a null errors array or a null message fails
            // decoding with a DeserializationException.
            Decoder arrayDecoder = decoder.readPointer(8, false);
            DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
            manifestDebugInfo.errors = new ManifestError[arrayHeader.elementsOrVersion];
            for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                // Each slot at 8 + 8*i points to a ManifestError struct, which
                // ManifestError.decode reads while the stack depth raised here is still in effect.
                manifestDebugInfo.errors[i] = ManifestError.decode(arrayDecoder.readPointer((i * 8) + 8, false));
            }
            manifestDebugInfo.message = decoder.readString(16, false);
            return manifestDebugInfo;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestDebugInfo deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ManifestDebugInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        ManifestError[] errorArray = this.errors;
        if (errorArray != null) {
            Encoder arrayEncoder = structEncoder.encodePointerArray(errorArray.length, 8, -1);
            int i = 0;
            while (true) {
                ManifestError[] currentErrors = this.errors;
                if (i >= currentErrors.length) {
                    break;
                }
                arrayEncoder.encode(currentErrors[i], (i * 8) + 8, false);
                i++;
            }
        } else {
            structEncoder.encodeNullPointer(8, false);
        }
        // The message is written after the errors array, and it is written even when errors was
        // null.
        structEncoder.encode(this.message, 16, false);
    }

    public ManifestDebugInfo() {
        this(0);
    }
}

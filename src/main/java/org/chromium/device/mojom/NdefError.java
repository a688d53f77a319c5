/*
 * Carries an NDEF error as a struct holding an integer errorType, checked against NdefErrorType
 * when decoded, and a required errorMessage string. decode reads a 24-byte layout: the header, the
 * int at offset 8 padded to 8 bytes, and the string pointer at 16. encode writes the same offsets,
 * so the two methods must change together.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class NdefError extends Struct {

    public static final int STRUCT_SIZE = 24;

    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int errorType;

    public String errorMessage;

    public static NdefError decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        NdefError result = null;

        decoder0.increaseStackDepth();

        try {
            int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new NdefError(mainDataVersion);
            result.errorType = decoder0.readInt(8);
            // An errorType that NdefErrorType.validate does not accept stops decoding before the
            // message string is read.
            NdefErrorType.validate(result.errorType);
            int intResult0 = result.errorType;
            NdefErrorType.toKnownValue(intResult0);
            result.errorType = intResult0;
            // With nullable false a missing errorMessage is a decode error; encode writes the
            // string with the same flag.
            result.errorMessage = decoder0.readString(16, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static NdefError decodeFromBuffer(ByteBuffer byteBuffer) {
        return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static NdefError decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public NdefError(int version) {
        super(STRUCT_SIZE, version);
    }

    public NdefError() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(errorType, 8);
        encoder1.encode(errorMessage, 16, false);
    }
}

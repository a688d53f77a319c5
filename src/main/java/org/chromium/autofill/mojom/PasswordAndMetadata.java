/*
 * Moves a username, a password, a realm string and two flags between Java fields and a 40-byte
 * Mojo struct. decode checks the header, reads the two String16 values through non-nullable
 * pointers at 8 and 16, the realm as a plain string at 24, and both flags from byte 32. encode
 * writes the same members to the same spots. PasswordFormFillData decodes and encodes this type
 * both as a single member and as array elements.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class PasswordAndMetadata extends Struct {

    /**
     * 40 bytes: the header (8), three pointers at 8, 16 and 24, and a flag byte at 32 padded to 8.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public String16 username;
    public String16 password;
    /**
     * Unlike username and password, realm is read and written with the plain string calls rather
     * than through String16.
     */
    public String realm;
    public boolean firstFlag;
    public boolean secondFlag;

    public PasswordAndMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public PasswordAndMetadata() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static PasswordAndMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        PasswordAndMetadata passwordAndMetadata;
        // The finally block keeps this balanced; when this struct sits inside
        // PasswordFormFillData, the count here is one level above its parent's.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            passwordAndMetadata = new PasswordAndMetadata(dataHeader.elementsOrVersion);
            passwordAndMetadata.username = String16.decode(decoder.readPointer(8, false));
            passwordAndMetadata.password = String16.decode(decoder.readPointer(16, false));
            passwordAndMetadata.realm = decoder.readString(24, false);
            // Both flags live in byte 32, firstFlag in bit 0 and secondFlag in bit 1, mirroring
            // encode.
            passwordAndMetadata.firstFlag = decoder.readBoolean(32, 0);
            passwordAndMetadata.secondFlag = decoder.readBoolean(32, 1);
        } finally {
            decoder.decreaseStackDepth();
        }
        return passwordAndMetadata;
    }

    /**
     * Returns an instance of a PasswordAndMetadata Struct, deserialized from raw bytes.
     */
    public static PasswordAndMetadata deserialize(ByteBuffer buffer) {
        // No handles go with the buffer.
        PasswordAndMetadata passwordAndMetadata = deserializeMessage(new Message(buffer, new ArrayList()));
        return passwordAndMetadata;
    }

    /**
     * Returns an instance of a PasswordAndMetadata Struct, deserialized from a message.
     */
    public static PasswordAndMetadata deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.username, 8, false);
        structEncoder.encode(this.password, 16, false);
        structEncoder.encode(this.realm, 24, false);
        structEncoder.encode(this.firstFlag, 32, 0);
        structEncoder.encode(this.secondFlag, 32, 1);
    }
}

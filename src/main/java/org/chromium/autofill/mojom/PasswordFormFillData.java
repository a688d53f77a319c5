/*
 * Converts a password-form fill record between Java fields and a 72-byte Mojo struct that includes
 * two pointer arrays. decode validates the header and reads five single structs through
 * non-nullable pointers at offsets 8 to 40. It then reads an array of PasswordAndMetadata at 48,
 * both flags at 56 and an array of FieldRendererId at 64, decoding each array element through its
 * own pointer. encode walks the same layout and switches to encodePointerArray for non-null
 * arrays. The declaration order differs from the wire order: fieldIds is declared before
 * secondFlag but lives after the flag byte.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class PasswordFormFillData extends Struct {

    /**
     * 72 bytes: the header (8), six pointers at 8 through 48, the flag byte at 56 padded to 8, and
     * the fieldIds pointer at 64 (64 + 8 = 72).
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(72, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public FormRendererId formId;
    public Url origin;
    public FieldRendererId usernameFieldId;
    public FieldRendererId passwordFieldId;
    public PasswordAndMetadata preferredCredential;
    /**
     * Decoded from the pointer array at offset 48; each element is a separate PasswordAndMetadata
     * struct reached through its own pointer.
     */
    public PasswordAndMetadata[] credentials;
    public boolean firstFlag;
    public FieldRendererId[] fieldIds;
    public boolean secondFlag;

    public PasswordFormFillData(int version) {
        super(STRUCT_SIZE, version);
    }

    public PasswordFormFillData() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static PasswordFormFillData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        PasswordFormFillData passwordFormFillData;
        // The array elements are nested structs too, and all of them decode under this depth
        // level, which finally lowers again.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            passwordFormFillData = new PasswordFormFillData(dataHeader.elementsOrVersion);
            passwordFormFillData.formId = FormRendererId.decode(decoder.readPointer(8, false));
            passwordFormFillData.origin = Url.decode(decoder.readPointer(16, false));
            passwordFormFillData.usernameFieldId = FieldRendererId.decode(decoder.readPointer(24, false));
            passwordFormFillData.passwordFieldId = FieldRendererId.decode(decoder.readPointer(32, false));
            passwordFormFillData.preferredCredential = PasswordAndMetadata.decode(decoder.readPointer(40, false));
            {
                Decoder credentialsDecoder = decoder.readPointer(48, false);
                // The -1 tells the header reader that no fixed element count is expected, so any
                // length the message states is accepted and then used to size the Java array.
                DataHeader credentialsHeader = credentialsDecoder.readDataHeaderForPointerArray(-1);
                passwordFormFillData.credentials = new PasswordAndMetadata[credentialsHeader.elementsOrVersion];
                for (int i = 0; i < credentialsHeader.elementsOrVersion; i++) {
                    // Array data begins after the array's own 8-byte header, and each element is
                    // an 8-byte pointer; for example, element 2 is read at 2 × 8 + 8 = 24. A
                    // zero-length array skips the loop and yields an empty Java array.
                    Decoder credentialDecoder = credentialsDecoder.readPointer((i * 8) + 8, false);
                    passwordFormFillData.credentials[i] = PasswordAndMetadata.decode(credentialDecoder);
                }
            }
            // The flags are read before fieldIds because they occupy byte 56, ahead of the pointer
            // at 64, even though fieldIds is declared first.
            passwordFormFillData.firstFlag = decoder.readBoolean(56, 0);
            passwordFormFillData.secondFlag = decoder.readBoolean(56, 1);
            {
                Decoder fieldIdsDecoder = decoder.readPointer(64, false);
                // This uses the same unbounded pointer-array header as credentials, and the count
                // read here sizes fieldIds.
                DataHeader fieldIdsHeader = fieldIdsDecoder.readDataHeaderForPointerArray(-1);
                passwordFormFillData.fieldIds = new FieldRendererId[fieldIdsHeader.elementsOrVersion];
                for (int i = 0; i < fieldIdsHeader.elementsOrVersion; i++) {
                    Decoder fieldIdDecoder = fieldIdsDecoder.readPointer((i * 8) + 8, false);
                    passwordFormFillData.fieldIds[i] = FieldRendererId.decode(fieldIdDecoder);
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return passwordFormFillData;
    }

    /**
     * Returns an instance of a PasswordFormFillData Struct, deserialized from raw bytes.
     */
    public static PasswordFormFillData deserialize(ByteBuffer buffer) {
        PasswordFormFillData passwordFormFillData = deserializeMessage(new Message(buffer, new ArrayList()));
        return passwordFormFillData;
    }

    /**
     * Returns an instance of a PasswordFormFillData Struct, deserialized from a message.
     */
    public static PasswordFormFillData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.formId, 8, false);
        structEncoder.encode(this.origin, 16, false);
        structEncoder.encode(this.usernameFieldId, 24, false);
        structEncoder.encode(this.passwordFieldId, 32, false);
        structEncoder.encode(this.preferredCredential, 40, false);
        // A non-null array is written with its own header and one pointer per element, at the same
        // (i × 8) + 8 offsets that decode reads. A null one goes to encodeNullPointer, since there
        // is no length to encode.
        if (this.credentials != null) {
            Encoder credentialsEncoder = structEncoder.encodePointerArray(this.credentials.length, 48, -1);
            for (int i = 0; i < this.credentials.length; i++) {
                credentialsEncoder.encode(this.credentials[i], (i * 8) + 8, false);
            }
        } else {
            structEncoder.encodeNullPointer(48, false);
        }
        structEncoder.encode(this.firstFlag, 56, 0);
        structEncoder.encode(this.secondFlag, 56, 1);
        if (this.fieldIds != null) {
            Encoder fieldIdsEncoder = structEncoder.encodePointerArray(this.fieldIds.length, 64, -1);
            for (int i = 0; i < this.fieldIds.length; i++) {
                fieldIdsEncoder.encode(this.fieldIds[i], (i * 8) + 8, false);
            }
            // The early return skips the null-pointer write at offset 64, which applies only when
            // fieldIds is null.
            return;
        }
        structEncoder.encodeNullPointer(64, false);
    }
}

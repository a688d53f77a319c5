/*
 * Describes a file carried in a data transfer in a 32-byte struct: its path, a display name stored
 * as a second FilePath, and a FileSystemAccessDataTransferToken interface. decode reads the two
 * paths as non-nullable pointers and the token as a nullable interface. encode writes the same
 * offsets with the same flags.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class DataTransferFile extends org.chromium.mojo.bindings.Struct {

    /**
     * 32 bytes: the 8-byte header, the filePath pointer at 8, the displayName pointer at 16 and
     * the 8-byte token interface at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = {new org.chromium.mojo.bindings.DataHeader(32, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSIONS[0];

    public org.chromium.mojo_base.mojom.FilePath filePath;
    public org.chromium.mojo_base.mojom.FilePath displayName;
    public org.chromium.blink.mojom.FileSystemAccessDataTransferToken token;

    public DataTransferFile(int version) {
        super(STRUCT_SIZE, version);
    }

    public DataTransferFile() {
        this(0);
    }

    public static DataTransferFile decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header version read from the message is passed to the constructor, so each
            // instance records the version it arrived with.
            DataTransferFile result = new DataTransferFile(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.filePath = org.chromium.mojo_base.mojom.FilePath.decode(
                    decoder0.readPointer((8), false));

            result.displayName = org.chromium.mojo_base.mojom.FilePath.decode(
                    decoder0.readPointer((16), false));

            // Nullable is true here, so a message without a token still decodes and leaves token
            // null.
            result.token = (org.chromium.blink.mojom.FileSystemAccessDataTransferToken) decoder0.readServiceInterface(24, true, org.chromium.blink.mojom.FileSystemAccessDataTransferToken.MANAGER);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DataTransferFile decodeFromBuffer(java.nio.ByteBuffer data) {
        return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                data,
                new java.util.ArrayList<>()));
    }
    public static DataTransferFile decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(
                new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder
                .getEncoderAtDataOffset(HEADER);

        encoder0.encode(filePath, 8, false);
        encoder0.encode(displayName, 16, false);
        // The true flag lets a null token be encoded, matching the nullable read in decode.
        encoder0.encode(token, 24, true, org.chromium.blink.mojom.FileSystemAccessDataTransferToken.MANAGER);
    }

}

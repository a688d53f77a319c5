/*
 * Carries an error as a status code, a file error code and a message string. decode reads the two
 * codes, runs each through its enum's validate and toKnownValue, and then reads the message.
 * encode writes the same three fields at the same offsets.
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
import org.chromium.mojo_base.mojom.FileError;

@NullMarked
public final class FileSystemAccessError extends Struct {
    /**
     * 8-byte header, two 4-byte ints sharing the slot at offsets 8 and 12, and the message pointer
     * at 16, for 24 bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int status;
    public int fileError;
    public String message;

    public FileSystemAccessError(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessError() {
        this(0);
    }

    public static FileSystemAccessError decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        FileSystemAccessError result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int version = mainDataHeader.elementsOrVersion;
            result = new FileSystemAccessError(version);

            // status is an int taken from FileSystemAccessStatus, read from offset 8.
            result.status = decoder.readInt(8);
            FileSystemAccessStatus.validate(result.status);
            FileSystemAccessStatus.toKnownValue(result.status);

            // fileError is an int taken from FileError, read from offset 12.
            result.fileError = decoder.readInt(12);
            FileError.validate(result.fileError);
            FileError.toKnownValue(result.fileError);
            // The message is a non-nullable string.
            result.message = decoder.readString(16, false);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static FileSystemAccessError decode(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    public static FileSystemAccessError decode(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Uses the same offsets as decode, so the two methods must be changed together.
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(HEADER);
        mainEncoder.encode(this.status, 8);
        mainEncoder.encode(this.fileError, 12);
        mainEncoder.encode(this.message, 16, false);
    }
}

package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Meta information about a file: its size, whether it is a directory or a symbolic link, and its
 * timestamps.
 */
@NullMarked
public final class FileInfo extends Struct {

    /**
     * Fields end at offset 48, because the last Time slot starts at 40 and takes 8 bytes. The
     * DataHeader below repeats this size, so the two values must change together.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public long size;
    public boolean isDirectory;
    public boolean isSymbolicLink;
    public Time lastModified;
    public Time lastAccessed;
    public Time creationTime;

    public FileInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileInfo() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link FileInfo} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static FileInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        FileInfo result;
        // The call in the finally block runs whether or not a field read throws, so it follows
        // this call on every path.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new FileInfo(mainDataHeader.elementsOrVersion);
            result.size = decoder0.readLong(8);
            // Both booleans sit at offset 16 and differ only in the second argument, 0 or 1.
            // encode(Encoder) must use the same offset and argument pairs.
            result.isDirectory = decoder0.readBoolean(16, 0);
            result.isSymbolicLink = decoder0.readBoolean(16, 1);
            result.lastModified = Time.decode(decoder0.readPointer(24, false));
            result.lastAccessed = Time.decode(decoder0.readPointer(32, false));
            result.creationTime = Time.decode(decoder0.readPointer(40, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link FileInfo} from the given data.
     */
    public static FileInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static FileInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.size, 8);
        encoder0.encode(this.isDirectory, 16, 0);
        encoder0.encode(this.isSymbolicLink, 16, 1);
        encoder0.encode(this.lastModified, 24, false);
        encoder0.encode(this.lastAccessed, 32, false);
        encoder0.encode(this.creationTime, 40, false);
    }
}

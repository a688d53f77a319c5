/*
 * Serializes one enumeration entry as a 40-byte struct: a FilePath pointer at 8, the size as a
 * long at 16, and two Time pointers at 24 and 32. decode checks the header, then reads each field
 * from the offset that encode writes it to. The three structs behind the pointers are decoded by
 * their own types.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.mojo_base.mojom.Time;

/**
 * Defines a struct used in the FileEnumerator::GetNext() function. Indicates the name and metadata
 * of an entry in a directory.
 */
@NullMarked
public final class FileEnumerationEntry extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public FilePath path;
    public long size;
    public Time lastModified;
    public Time lastAccessed;

    public FileEnumerationEntry() {
        this(0);
    }

    public FileEnumerationEntry(int version) {
        super(STRUCT_SIZE, version);
    }

    public static FileEnumerationEntry deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static FileEnumerationEntry deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static FileEnumerationEntry decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            FileEnumerationEntry result = new FileEnumerationEntry(mainVersion);

            // All three pointers pass false, so none of path, lastModified or lastAccessed may be
            // null on the wire.
            result.path = FilePath.decode(decoder0.readPointer(8, false));
            // size is copied as a raw long with no range check.
            result.size = decoder0.readLong(16);
            result.lastModified = Time.decode(decoder0.readPointer(24, false));
            result.lastAccessed = Time.decode(decoder0.readPointer(32, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These offsets mirror decode; changing one side alone would misread every field from that
        // point on.
        mainEncoder.encode((org.chromium.mojo.bindings.Struct) path, 8, false);
        mainEncoder.encode(size, 16);
        mainEncoder.encode((org.chromium.mojo.bindings.Struct) lastModified, 24, false);
        mainEncoder.encode((org.chromium.mojo.bindings.Struct) lastAccessed, 32, false);
    }
}

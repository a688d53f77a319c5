/*
 * Serializes a file description made of a URL, a size, an offset and a last-modified time as a
 * fixed 40-byte Mojo struct. encode and decode use the same offsets: the header in bytes 0 to 8,
 * the url pointer at 8, the two longs at 16 and 24, and the lastModified pointer at 32, so 32 plus
 * 8 gives the 40 in STRUCT_SIZE. Both pointers are non-nullable.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

@NullMarked
public final class DeprecatedFileSystemFile extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public Url url;

    /**
     * size and offset are raw 64-bit values; neither encode nor decode checks their sign or
     * relation to each other.
     */
    public long size;

    public long offset;

    public Time lastModified;

    public DeprecatedFileSystemFile(int version) {
        super(STRUCT_SIZE, version);
    }

    public DeprecatedFileSystemFile() {
        this(0);
    }

    public static DeprecatedFileSystemFile decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised for the nested url and lastModified reads and lowered in the finally
        // block.
        decoder0.increaseStackDepth();
        try {
            DeprecatedFileSystemFile result =
                    new DeprecatedFileSystemFile(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.url = Url.decode(decoder0.readPointer(8, false));
            result.size = decoder0.readLong(16);
            result.offset = decoder0.readLong(24);
            result.lastModified = Time.f(decoder0.readPointer(32, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DeprecatedFileSystemFile fromBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static DeprecatedFileSystemFile fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.url, 8, false);
        encoder1.encode(this.size, 16);
        encoder1.encode(this.offset, 24);
        encoder1.encode(this.lastModified, 32, false);
    }
}

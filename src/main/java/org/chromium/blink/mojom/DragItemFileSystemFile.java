/*
 * Describes a file-system file in a drag by URL, modification time, optional name and optional
 * serialized blob. Converts these to and from a 40-byte struct.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class DragItemFileSystemFile extends Struct {
    /**
     * The 40 bytes are the 8-byte header, the url pointer at 8, the 64-bit lastModified at 16, the
     * name at 24 and serializedBlob at 32. Only the last two are nullable.
     */
    public static final DataHeader[] VERSION_HEADERS = {new DataHeader(40, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public static final int STRUCT_SIZE = 40;
    public long lastModified;
    public String name;
    public SerializedBlob serializedBlob;
    public Url url;

    public DragItemFileSystemFile(int version) {
        super(40, version);
    }

    public DragItemFileSystemFile() {
        this(0);
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.url, 8, false);
        encoder1.encode(this.lastModified, 16);
        encoder1.encode(this.name, 24, true);
        encoder1.encode(this.serializedBlob, 32, true);
    }

    public static DragItemFileSystemFile deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static DragItemFileSystemFile deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DragItemFileSystemFile decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Stack depth is raised for the nested url and blob and restored in finally even if
        // decoding throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DragItemFileSystemFile result = new DragItemFileSystemFile(mainDataHeader.elementsOrVersion);
            result.url = Url.decode(decoder.readPointer(8, false));
            // lastModified is read as a raw long; no unit or range is checked here.
            result.lastModified = decoder.readLong(16);
            result.name = decoder.readString(24, true);
            // SerializedBlob.f is given the nullable pointer at 32, mirroring the nullable encode
            // of serializedBlob.
            result.serializedBlob = SerializedBlob.f(decoder.readPointer(32, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}

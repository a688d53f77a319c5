/*
 * Serializes and deserializes a 32-byte Mojo struct describing a file: a Url at offset 8, a Time
 * at offset 16 and a long at offset 24. f(Decoder) and encode use the same offsets, so any layout
 * change must touch both. g and h only wrap raw bytes or a message into a Decoder.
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
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

// Information about a file.
@NullMarked
public final class FileSystemFileInfo extends Struct {

    /**
     * 32 bytes: the 8-byte header plus three 8-byte slots ending at offset 32.
     */
    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader h = g[0];

    // The file url.
    public Url c;

    public Time d;

    /**
     * e starts at 0 for a struct built by hand; decoding always overwrites it from offset 24.
     */
    public long e = 0L;

    public FileSystemFileInfo(int version) {
        super(f, version);
    }

    public FileSystemFileInfo() {
        this(0);
    }

    /**
     * The Message gets an empty handle list, so only the bytes in data are decoded.
     */
    public static FileSystemFileInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    /** Deserialize a new FileSystemFileInfo from the given message. */
    public static FileSystemFileInfo h(Message message) {
        return f(new Decoder(message));
    }

    /** Deserialize a new FileSystemFileInfo from the given decoder. */
    public static FileSystemFileInfo f(Decoder decoder) {
        // A null decoder yields null instead of a struct.
        if (decoder == null) {
            return null;
        }
        FileSystemFileInfo result;
        // Paired with decoder.decreaseStackDepth() in the finally block, so the pair stays balanced if decoding
        // throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(g);
            result = new FileSystemFileInfo(mainDataHeader.elementsOrVersion);
            // Both pointers are read as non-nullable, so a missing Url or Time fails decoding
            // instead of leaving the field null.
            result.c = Url.f(decoder.readPointer(8, false));
            result.d = Time.f(decoder.readPointer(16, false));
            result.e = decoder.readLong(24);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(c, 8, false);
        encoder0.encode(d, 16, false);
        // The long goes to offset 24, the slot f reads it from.
        encoder0.encode(e, 24);
    }
}

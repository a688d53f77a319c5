/*
 * Encodes and decodes a 32-byte Mojo struct that carries a file handle, a long and a
 * FileSystemAccessFileModificationHost interface. The static chain goes from a ByteBuffer to a
 * Message to a Decoder, and f(Decoder) reads each field from the same byte offset that encode
 * writes it to, so the two must change together. The version read from the data header is kept
 * through the constructor.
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

@NullMarked
public final class FileSystemAccessRegularFile extends Struct {

    /**
     * f is the total encoded size: an 8-byte header followed by slots at offsets 8, 16 and 24,
     * ending at 32.
     */
    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader h = g[0];

    /** The file handle. */
    public org.chromium.mojo_base.mojom.File c;

    public long d;

    public FileSystemAccessFileModificationHost e;

    public FileSystemAccessRegularFile(int version) {
        super(f, version);
    }

    public FileSystemAccessRegularFile() {
        this(0);
    }

    /**
     * The Message gets an empty handle list, so only the bytes in data reach the decoder.
     */
    public static FileSystemAccessRegularFile g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    /** Deserialize a new FileSystemAccessRegularFile from the given message. */
    public static FileSystemAccessRegularFile h(Message message) {
        return f(new Decoder(message));
    }

    /** Deserialize a new FileSystemAccessRegularFile from the given decoder. */
    public static FileSystemAccessRegularFile f(Decoder decoder) {
        // A null decoder yields null instead of a struct.
        if (decoder == null) {
            return null;
        }
        FileSystemAccessRegularFile result;
        // Paired with decoder.decreaseStackDepth() in the finally block, so the pair stays balanced even when a
        // field fails to decode.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(g);
            result = new FileSystemAccessRegularFile(mainDataHeader.elementsOrVersion);
            // false marks the pointer as non-nullable, so a null pointer here fails decoding
            // instead of leaving c null.
            result.c = org.chromium.mojo_base.mojom.File.f(decoder.readPointer(8, false));
            result.d = decoder.readLong(16);
            result.e =
                    (FileSystemAccessFileModificationHost) decoder.readServiceInterface(
                            24,
                            false,
                            FileSystemAccessFileModificationHost.MANAGER);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(c, 8, false);
        encoder0.encode(d, 16);
        // Offsets 8, 16 and 24 and the non-nullable flags must stay in step with the reads in f.
        encoder0.encode(e, 24, false, FileSystemAccessFileModificationHost.MANAGER);
    }
}

/*
 * Carries a file chooser reply as a 24-byte struct: an 8-byte header, a pointer at 8 to an array
 * of FileChooserFileInfo unions and a pointer at 16 to a FilePath. decode and encode use the same
 * offsets, and the union elements sit inline in the array rather than behind pointers.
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
import org.chromium.mojo_base.mojom.FilePath;

@NullMarked
public final class FileChooserResult extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public FileChooserFileInfo[] files;

    public FilePath path;

    public FileChooserResult(int elementsOrVersion) {
        super(STRUCT_SIZE, elementsOrVersion);
    }

    public FileChooserResult() {
        this(0);
    }

    public static FileChooserResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            FileChooserResult result = new FileChooserResult(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                // Unlike the pointer arrays in FileChooserParams, each element here is a 16-byte
                // inline union, so element i starts at 8 + 16 * i. With three files, the elements
                // sit at 8, 24 and 40.
                DataHeader si1 = decoder1.readDataHeaderForUnionArray(-1);
                result.files = new FileChooserFileInfo[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // decodeUnion returns null for an element whose union size is 0, so the array
                    // may hold null entries.
                    result.files[i1] = FileChooserFileInfo.decodeUnion(decoder1, 8 + 16 * i1);
                }
            }

            result.path = FilePath.decode(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FileChooserResult deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static FileChooserResult decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        if (this.files != null) {
            // The stride of 16 must equal the union size that FileChooserFileInfo.encode writes at
            // base.
            Encoder encoder1 = encoder0.encodeUnionArray(this.files.length, 8, -1);
            for (int i0 = 0; i0 < this.files.length; ++i0) {
                encoder1.encode(this.files[i0], 8 + 16 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(8, false);
        }
        encoder0.encode(this.path, 16, false);
    }
}

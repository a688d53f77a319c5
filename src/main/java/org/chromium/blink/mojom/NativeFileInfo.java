/*
 * Holds a file path, a display name and a list of names, and moves them to and from a fixed byte
 * layout. decodeFromBuffer wraps a buffer in a Message, and decodeFromMessage wraps that in a
 * Decoder. decode then reads the header and each field at a fixed offset. encode writes the same
 * fields at the same offsets, so the two methods must change together.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class NativeFileInfo extends Struct {

    /**
     * Fields start at offset 8, after the header, and take three 8-byte slots at 8, 16 and 24, so
     * the last slot ends at 24 + 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public FilePath filePath;

    public String16 displayName;

    public String16[] nameList;

    public NativeFileInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public NativeFileInfo() {
        this(0);
    }

    public static NativeFileInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            // The result carries the version read from the validated header, not the constructor
            // default of 0.
            NativeFileInfo result =
                    new NativeFileInfo(
                            mainDataHeader.elementsOrVersion);
            {

                result.filePath =
                        FilePath.decode(decoder.readPointer(8, false));
            }
            {

                result.displayName =
                        String16.f(decoder.readPointer(16, false));
            }
            {

                Decoder decoder1 =
                        decoder.readPointer(24, false);
                String16[] nameList0;
                {
                    // The element count comes from the array header; a count of zero gives an
                    // empty array, not null.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    nameList0 = new String16[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                        // Element slots follow the 8-byte array header, so element i sits at 8 * i
                        // + 8; for i = 2 that is offset 24.
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);

                        nameList0[i1] = String16.f(decoder2);
                    }
                }
                result.nameList = nameList0;
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NativeFileInfo decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NativeFileInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(filePath, 8, false);

        encoder0.encode(displayName, 16, false);

        // A null list takes this branch. An empty array still goes through encodePointerArray with length 0, so the
        // two cases use different encoder calls.
        if (nameList == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            // The encoder returned for the array body writes element i at 8 * i + 8, the same
            // offset decode reads it from, each with flag false as in decode.
            Encoder encoder1 = encoder0.encodePointerArray(nameList.length, 24, -1);
            for (int i0 = 0; i0 < nameList.length; ++i0) {

                encoder1.encode(nameList[i0], 8 * i0 + 8, false);
            }
        }
    }
}

/*
 * Describes a file chooser request as a 56-byte struct: an 8-byte header, the mode int at 8, three
 * boolean flags packed as bits 0 to 2 of byte 12, and five pointers at 16, 24, 32, 40 and 48.
 * decode reads each field at these offsets and rejects a mode outside 0 to 4 with
 * DeserializationException, and encode writes the fields back at the same places. Each new
 * instance starts as mode 0 with allowDirectories true and the other two flags false.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.mojom.Url;

@NullMarked
public final class FileChooserParams extends Struct {

    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * validate accepts only the closed range MIN_VALUE to MAX_VALUE, 0 to 4. For example, 5 or -1
     * throws DeserializationException.
     */
    public static final class Mode {

        public static final boolean IS_EXTENSIBLE = false;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 4;

        public static final int MODE_OPEN = 0;

        public static final int MODE_OPEN_MULTIPLE = 1;

        public static final int MODE_OPEN_FOLDER = 2;

        public static final int MODE_SAVE = 3;

        public static final int MODE_OPEN_MULTIPLE_FOLDERS = 4;

        public static boolean isValid(int value) {
            return value >= MIN_VALUE && value <= MAX_VALUE;
        }

        /**
         * Returns its argument unchanged, so decode keeps the raw wire value once validate has
         * passed.
         */
        public static int toInt(int value) {
            return value;
        }

        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }

    public int mode;

    public boolean allowDirectories;

    public boolean needLocalPath;

    public boolean useMediaCapture;

    public String16 title;

    public FilePath defaultFilePath;

    public FilePath[] selectedFiles;

    public String16[] acceptTypes;

    public Url baseUrl;

    {
        // These defaults apply before any constructor body, so a struct built for encoding sends
        // allowDirectories true unless the field is changed. decode overwrites all four.
        this.mode = 0;
        this.allowDirectories = true;
        this.needLocalPath = false;
        this.useMediaCapture = false;
    }

    public FileChooserParams(int elementsOrVersion) {
        super(STRUCT_SIZE, elementsOrVersion);
    }

    public FileChooserParams() {
        this(0);
    }

    public static FileChooserParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            FileChooserParams result = new FileChooserParams(mainDataHeader.elementsOrVersion);
            // The mode is validated before anything else is read, so an out-of-range value stops
            // decoding at once.
            result.mode = decoder0.readInt(8);
            Mode.validate(result.mode);
            result.mode = Mode.toInt(result.mode);
            // Byte offsets and bit indexes must match those in encode(). Swapping two of them silently
            // swaps the flags.
            result.allowDirectories = decoder0.readBoolean(12, 0);
            result.needLocalPath = decoder0.readBoolean(12, 1);
            result.useMediaCapture = decoder0.readBoolean(12, 2);
            result.title = String16.f(decoder0.readPointer(16, false));
            result.defaultFilePath = FilePath.decode(decoder0.readPointer(24, false));

            {
                // Each array lives out of line. The pointer at 32 leads to a pointer-array header
                // whose element count sizes the Java array, and element i is a pointer at 8 + 8 *
                // i from that header, so the third file (i = 2) sits at 24.
                Decoder decoder1 = decoder0.readPointer(32, false);
                // -1 asks for no fixed length, so any element count is accepted.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.selectedFiles = new FilePath[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.selectedFiles[i1] = FilePath.decode(decoder2);
                }
            }

            {
                // Same scheme as selectedFiles, with the array pointer at offset 40.
                Decoder decoder1 = decoder0.readPointer(40, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.acceptTypes = new String16[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.acceptTypes[i1] = String16.f(decoder2);
                }
            }

            result.baseUrl = Url.decode(decoder0.readPointer(48, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FileChooserParams deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static FileChooserParams decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.mode, 8);
        encoder0.encode(this.allowDirectories, 12, 0);
        encoder0.encode(this.needLocalPath, 12, 1);
        encoder0.encode(this.useMediaCapture, 12, 2);
        encoder0.encode(this.title, 16, false);
        encoder0.encode(this.defaultFilePath, 24, false);
        // A null array is written as a null pointer, while an empty array still gets a header with
        // count 0.
        if (this.selectedFiles != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.selectedFiles.length, 32, -1);
            for (int i0 = 0; i0 < this.selectedFiles.length; ++i0) {
                // The offset 8 + 8 * i0 here must match 8 + 8 * i1 in decode.
                encoder1.encode(this.selectedFiles[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        if (this.acceptTypes != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.acceptTypes.length, 40, -1);
            for (int i0 = 0; i0 < this.acceptTypes.length; ++i0) {
                encoder1.encode(this.acceptTypes[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(40, false);
        }
        encoder0.encode(this.baseUrl, 48, false);
    }
}

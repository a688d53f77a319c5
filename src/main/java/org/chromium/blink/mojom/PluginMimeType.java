/*
 * Holds a MIME type string, a String16 name and an array of file-extension strings, and converts
 * them to and from the mojo wire format. decode reads a struct header and then three non-nullable
 * pointers at byte offsets 8, 16 and 24. encode writes the same three slots at the same offsets,
 * so the two methods must change together. deserialize and deserializeMessage only wrap raw bytes
 * in a Message and a Decoder before calling decode.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class PluginMimeType extends Struct {

    /**
     * 32 bytes is the 8-byte header plus three 8-byte pointer slots at offsets 8, 16 and 24: 8 + 3
     * * 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    /**
     * Only one size and version pair is listed, so readAndValidateDataHeader in decode checks
     * every incoming header against this single entry.
     */
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0),
            };
    public static final DataHeader VERSION_5 = VERSION_ARRAY[0];

    public String mimeType;
    public String16 name;
    public String[] fileExtensions;

    public PluginMimeType(int version) {
        super(STRUCT_SIZE, version);
    }

    public PluginMimeType() {
        this(0);
    }

    public static PluginMimeType decode(Decoder decoder) {
        // A null decoder gives a null result instead of an exception.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        // The finally block runs decoder.decreaseStackDepth() even when decoding throws, so every increaseStackDepth() stays paired
        // with a decreaseStackDepth().
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The version read from the header is stored on the result through the Struct
            // constructor.
            PluginMimeType result = new PluginMimeType(mainDataHeader.elementsOrVersion);

            result.mimeType = decoder.readString(8, false);
            result.name = String16.f(decoder.readPointer(16, false));
            {
                Decoder d1 = decoder.readPointer(24, false);
                // Passing -1 asks for no fixed element count, so the array length comes from the
                // array header, and its elementsOrVersion sizes the Java array; zero elements
                // gives an empty array, not null.
                DataHeader si1 = d1.readDataHeaderForPointerArray(-1);
                result.fileExtensions = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Each element is an 8-byte string pointer after the 8-byte array header, so
                    // element 2 sits at 8 + 8 * 2 = 24; false rejects a null element.
                    result.fileExtensions[i1] = d1.readString(8 + 8 * i1, false);
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The empty list is the Message's handle list, because this struct carries no handles.
     */
    public static PluginMimeType deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static PluginMimeType deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {

        // Writes the struct header from VERSION_5 and returns an encoder for the struct's data;
        // offsets 8, 16 and 24 are measured from that data.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_5);
        encoder0.encode(this.mimeType, 8, false);
        encoder0.encode(this.name, 16, false);
        // A null array goes through encodeNullPointer, while an empty one still goes through encodePointerArray with length 0 and
        // writes no elements.
        if (this.fileExtensions == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.fileExtensions.length, 24, -1);
            for (int i0 = 0; i0 < this.fileExtensions.length; ++i0) {
                encoder1.encode(this.fileExtensions[i0], 8 + 8 * i0, false);
            }
        }
    }
}

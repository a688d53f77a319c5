/*
 * Converts a page-state record to and from the Mojo wire format. The record holds an array of
 * String16 values and a FrameState. decode and encode must agree on the layout: an 8-byte header,
 * the array pointer at offset 8 and the frame pointer at offset 16. decodeBuffer and decodeMessage
 * wrap raw bytes in a Message and a Decoder, then call decode.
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
public final class PageState extends Struct {

    /**
     * 24 bytes is the 8-byte struct header plus two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 24;
    /**
     * There is only one known layout, so readAndValidateDataHeader checks incoming headers against
     * this single entry.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public String16[] pages;
    public FrameState frame;

    public PageState(int version) {
        super(STRUCT_SIZE, version);
    }

    public PageState() {
        this(0);
    }

    public static PageState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PageState result = null;
        // The depth is raised before any nested read and lowered in the finally block, so it is
        // restored even when a read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PageState(elementsOrVersion0);

            Decoder decoder1 = decoder0.readPointer(8, false);
            {
                // Passing -1 accepts an array of any length, and the header's element count sizes
                // the Java array.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.pages = new String16[si.elementsOrVersion];
                for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                    // Elements follow the 8-byte array header, so element 2 is read at 8*2+8 = 24.
                    // Each element slot is read as nullable.
                    Decoder decoder2 = decoder1.readPointer(((8 * i1) + 8), true);
                    result.pages[i1] = String16.f(decoder2);
                }
            }

            result.frame = FrameState.decode(decoder0.readPointer(16, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PageState decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PageState decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (pages != null) {
            Encoder encoder1 = encoder0.encodePointerArray(pages.length, 8, -1);
            for (int i0 = 0; i0 < pages.length; ++i0) {
                encoder1.encode(pages[i0], ((8 * i0) + 8), true);
            }
        } else {
            // A null array is written as a null pointer in the same slot that decode reads.
            encoder0.encodeNullPointer(8, false);
        }

        encoder0.encode(frame, 16, false);
    }
}

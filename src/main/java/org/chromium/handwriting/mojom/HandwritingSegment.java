/*
 * Holds one recognized segment and converts it to and from the mojo wire format. A segment is its
 * text, two ints named start and end, and an array of HandwritingDrawingSegment. decode and encode
 * mirror each other over a 32-byte struct, and deserialize wraps a raw buffer in a Message before
 * decoding it.
 */
package org.chromium.handwriting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class HandwritingSegment extends Struct {

    /**
     * Thirty-two bytes: the 8-byte header, the text pointer at 8, start at 16 and end at 20 (two
     * 4-byte ints sharing one 8-byte slot), and the drawingSegments pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public String text;
    public int start;
    public int end;
    public HandwritingDrawingSegment[] drawingSegments;

    public HandwritingSegment(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingSegment() { this(0);
    }

    public static HandwritingSegment decode(Decoder decoder0) {
        // A null decoder gives a null segment. Otherwise increaseStackDepth is balanced by the
        // finally block even when a nested decode throws.
        if (decoder0 == null) { return null;
        }
        decoder0.increaseStackDepth();
        HandwritingSegment result;
        try {
            result = new HandwritingSegment(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // Text is read as non-nullable, the same way encode writes it.
            result.text = decoder0.readString(8, false);
            result.start = decoder0.readInt(16);
            result.end = decoder0.readInt(20);
            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                {
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.drawingSegments = new HandwritingDrawingSegment[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        // Element i sits at 8 + 8*i in the array; the second drawing segment (i =
                        // 1) is at offset 16.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.drawingSegments[i1] = HandwritingDrawingSegment.decode(decoder2);
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static HandwritingSegment deserialize(ByteBuffer data) {
        // Wraps the buffer in a Message with an empty handle list and decodes it from the start.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static HandwritingSegment deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(text, 8, false);
        encoder1.encode(start, 16);
        encoder1.encode(end, 20);
        if (drawingSegments != null) {
            Encoder encoder2 = encoder1.encodePointerArray(drawingSegments.length, 24, -1);
            for (int i0 = 0; i0 < drawingSegments.length; ++i0) {
                encoder2.encode((Struct) drawingSegments[i0], 8 + 8 * i0, false);
            }
        } else {
            // Null drawingSegments are written through encodeNullPointer at slot 24, not as an array; decode has
            // no null branch for this slot.
            encoder1.encodeNullPointer(24, false);
        }
    }
}

/*
 * Converts a struct of win and loss counts, an array of PreviousWin entries, a top-level-frame
 * flag and a ViewAndClickCounts value to and from mojo wire bytes. decode validates the header,
 * then reads each field at a fixed byte offset and hands the pointer fields to PreviousWin.decode
 * and ViewAndClickCounts.decode. encode writes the same fields at the same offsets. deserialize
 * wraps a ByteBuffer in a Message with no handles, and deserializeFromMessage wraps that Message
 * in a Decoder for decode.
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
public final class BiddingBrowserSignals extends Struct {

    /**
     * 40 bytes is the 8-byte header plus the payload: two ints at 8 and 12, the array pointer at
     * 16, the boolean at 24 and the ViewAndClickCounts pointer at 32 through 39.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public int winCount;
    public int lostCount;
    public PreviousWin[] previousWins;
    public boolean topLevelFrame;
    public ViewAndClickCounts viewAndClickCounts;

    public BiddingBrowserSignals(int version) {
        super(STRUCT_SIZE, version);
    }

    public BiddingBrowserSignals() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Each offset read here must match the offset encode(Encoder)
     * writes for the same field.
     */
    public static BiddingBrowserSignals decode(Decoder decoder0) {
        if (decoder0 == null)  {
            return null;
        }
        decoder0.increaseStackDepth();
        BiddingBrowserSignals result;
        try  {
            // The header is checked against VERSION_ARRAY, which lists only version 0, and the
            // version it carries becomes the instance version.
            BiddingBrowserSignals instance = new BiddingBrowserSignals(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            instance.winCount = decoder0.readInt(8);
            instance.lostCount = decoder0.readInt(12);

                {
                    final Decoder decoder1 = decoder0.readPointer(16, false);
                        {
                            final DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                             // The length comes from the array's own header, so an empty wire
                             // array gives a zero-length Java array.
                             instance.previousWins = new PreviousWin[si1.elementsOrVersion];
                            for (int index1 = 0; index1 < si1.elementsOrVersion; ++index1) {
                                // Each element pointer follows the 8-byte array header.
                                Decoder decoder2 = decoder1.readPointer(
                                        8 + index1 * 8, false);
                                 instance.previousWins[index1] = PreviousWin.decode(decoder2);
                            }
                        }
                }
            instance.topLevelFrame = decoder0.readBoolean(24, 0);

                {
                    instance.viewAndClickCounts = ViewAndClickCounts.decode(decoder0.readPointer(32, false));
                }
            result = instance;
        } finally  {
            // decreaseStackDepth() runs even when decoding throws, which keeps it paired with increaseStackDepth() above.
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BiddingBrowserSignals deserialize(ByteBuffer data) {
         return deserializeFromMessage(new Message(data, new ArrayList<>()));
     }

     public static BiddingBrowserSignals deserializeFromMessage(Message message) {
         return decode(new Decoder(message));
     }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.winCount, 8);

        encoder0.encode(this.lostCount, 12);

            
            if (this.previousWins == null)  {
                encoder0.encodeNullPointer(16, false);
            } else {
                {
                    final Encoder encoder1 = encoder0.encodePointerArray(
                            this.previousWins.length, 16, -1);
                    for (int index0 = 0; index0 < this.previousWins.length; ++index0) {
                        // Element i sits at 8 + i * 8 inside the array, so the third PreviousWin
                        // (i = 2) is written at offset 24.
                        encoder1.encode(this.previousWins[index0], 
                                8 + index0 * 8, false);
                    }
                }

            }

        // Bit 0 of the byte at offset 24 holds the flag, which decode reads back with
        // readBoolean(24, 0).
        encoder0.encode(this.topLevelFrame, 24, 0);

            
            encoder0.encode(this.viewAndClickCounts, 32, false);
    }
}

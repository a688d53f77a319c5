/*
 * Holds the result of a status-change query as a tagged union: either an array of
 * SmartCardReaderStateOut (tag 0) or an int error code (tag 1). For tag 0, the slot at offset + 8
 * points to a pointer array, and each entry points to a nested state struct. decode walks the same
 * chain: the union header, the array header, then each element through
 * SmartCardReaderStateOut.decode. A zero-size union decodes to null.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union holding either a list of reader states or an error code. */
@NullMarked
public final class SmartCardStatusChangeResult extends Union {

    public SmartCardReaderStateOut[] readerStates;
    public int error;

    public SmartCardReaderStateOut[] getReaderStates() {
        return this.readerStates;
    }

    public int getError() {
        return this.error;
    }

    public void setReaderStates(SmartCardReaderStateOut[] readerStates) {
        this.mTag = 0;
        this.readerStates = readerStates;
    }

    public void setError(int error) {
        this.mTag = 1;
        this.error = error;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // A null array goes to encodeNullPointer with nullable set to false, and no array
                // is written.
                if (this.readerStates == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                    break;
                }
                // The -1 here pairs with the -1 that decode passes to decoder1.readDataHeaderForPointerArray when reading the
                // array back.
                Encoder encoder1 = encoder.encodePointerArray(this.readerStates.length, offset + 8, -1);
                for (int i0 = 0; i0 < this.readerStates.length; ++i0) {
                    // Entry i is an 8-byte pointer at 8 * i + 8, after the array header. With two
                    // states, the pointers sit at 8 and 16, and each struct is written out of line
                    // with a required pointer.
                    encoder1.encode(this.readerStates[i0], 8 * i0 + 8, false);
                }
                // Leaving the switch here ends encode, just like the return statements in the
                // other branches.
                break;
            case 1:
                encoder.encode(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardStatusChangeResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        if (si.size == 0) {
            return null;
        }
        SmartCardStatusChangeResult result = new SmartCardStatusChangeResult();
        switch (si.elementsOrVersion) {
            case Tag.READER_STATES:
                {
                    // The union member must be a present pointer before its array header is read.
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The array is sized from the element count in the header, so an empty list
                    // gives a zero-length array.
                    SmartCardReaderStateOut[] readerStates = new SmartCardReaderStateOut[si1.elementsOrVersion];
                    for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                        // Each element is read through its own pointer and decoded as a full
                        // struct, which also checks that struct's header.
                        readerStates[i0] =
                                SmartCardReaderStateOut.decode(decoder1.readPointer(8 * i0 + 8, false));
                    }
                    result.mTag = 0;
                    result.readerStates = readerStates;
                    break;
                }
            // Error codes go through SmartCardError validation before they are stored.
            case Tag.ERROR:
                {
                    int error = decoder.readInt(offset + 8);
                    SmartCardError.validate(error);
                    SmartCardError.toKnownValue(error);
                    result.mTag = 1;
                    result.error = error;
                    break;
                }
            default:
                // An unrecognised tag leaves both fields as decode found them.
                break;
        }
        return result;
    }

    public static SmartCardStatusChangeResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int READER_STATES = 0;

        public static final int ERROR = 1;
    }
}

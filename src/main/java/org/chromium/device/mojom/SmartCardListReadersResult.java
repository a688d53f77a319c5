/*
 * Holds the result of listing readers as a tagged union: either an array of reader names (tag 0)
 * or an int error code (tag 1). For tag 0, the inline slot at offset + 8 holds a pointer to a
 * pointer array whose entries point to strings. decode follows the same path: the union header,
 * then the array header, then each string. A zero-size union decodes to null.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union holding either a list of reader names or an error code. */
@NullMarked
public final class SmartCardListReadersResult extends Union {

    public String[] readers;
    public int error;

    public String[] getReaders() {
        return this.readers;
    }

    public int getError() {
        return this.error;
    }

    public void setReaders(String[] readers) {
        this.mTag = 0;
        this.readers = readers;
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
                // A null array is passed to encodeNullPointer with nullable set to false, rather
                // than being written as an array.
                if (this.readers == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                    break;
                }
                // The -1 here pairs with the -1 that decode passes to decoder1.readDataHeaderForPointerArray when reading the
                // array back.
                Encoder encoder1 = encoder.encodePointerArray(this.readers.length, offset + 8, -1);
                for (int i0 = 0; i0 < this.readers.length; ++i0) {
                    // Each entry is an 8-byte pointer after the 8-byte array header, so entry i
                    // sits at 8 * i + 8. For three readers the pointers are at 8, 16 and 24.
                    encoder1.encode(this.readers[i0], 8 * i0 + 8, false);
                }
                // Here break has the same effect as return, because nothing follows the switch.
                break;
            case 1:
                encoder.encode(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardListReadersResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        if (si.size == 0) {
            return null;
        }
        SmartCardListReadersResult result = new SmartCardListReadersResult();
        switch (si.elementsOrVersion) {
            case Tag.READERS:
                {
                    // The false argument requires the pointer to be present before the array
                    // header is read from its target.
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);
                    // The header's elementsOrVersion is the element count, and it sizes the Java
                    // array exactly.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    String[] readers = new String[si1.elementsOrVersion];
                    for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                        // Every reader name is read as a non-nullable string from the same slot
                        // that encode wrote.
                        readers[i0] = decoder1.readString(8 * i0 + 8, false);
                    }
                    result.mTag = 0;
                    result.readers = readers;
                    break;
                }
            case Tag.ERROR:
                {
                    int error = decoder.readInt(offset + 8);
                    SmartCardError.validate(error);
                    SmartCardError.toKnownValue(error);
                    result.mTag = 1;
                    result.error = error;
                    break;
                }
            // An unrecognised tag leaves both members as decode found them.
            default:
                break;
        }
        return result;
    }

    public static SmartCardListReadersResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int READERS = 0;

        public static final int ERROR = 1;
    }
}

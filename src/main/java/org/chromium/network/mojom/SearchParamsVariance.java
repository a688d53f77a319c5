/*
 * A mojo union that holds either a list of no-vary parameter names (tag 0) or a list of vary
 * parameter names (tag 1). e reads a 16-byte union slot at the given offset: size 0 yields null;
 * otherwise the tag picks which array is filled from the string array the slot points to. encode
 * writes the same slot and array layout, chosen by mTag. The setters set mTag together with the
 * array, so the setter called last decides which array encode sends. f decodes a Message holding
 * only a union, and decodeAt forwards to e.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class SearchParamsVariance extends Union {

    /**
     * This array counts only while mTag is 0; setVaryParams leaves it in place.
     */
    public String[] noVaryParams;

    public String[] varyParams;

    public static final class Tag {
        public static final int NO_VARY_PARAMS_TAG = 0;
        public static final int VARY_PARAMS_TAG = 1;
    }

    public SearchParamsVariance() {
        super();
    }

    public static SearchParamsVariance e(Decoder decoder, int offset) {
        DataHeader duh = decoder.readDataHeaderForUnion(offset);
        // A zero size marks an absent union, so null is returned instead of an empty object.
        if (duh.size == 0) {
            return null;
        }
        SearchParamsVariance result = new SearchParamsVariance();
        switch (duh.elementsOrVersion) {
            case Tag.NO_VARY_PARAMS_TAG:
                {
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);

                    // The -1 accepts any length, and the count comes from the header. Element i is
                    // an 8-byte string pointer at 8 + i * 8, so with 3 names the last one is read
                    // at 24.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.noVaryParams = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.noVaryParams[i1] = decoder1.readString(8 + i1 * 8, false);
                    }
                    result.mTag = 0;
                    break;
                }
            case Tag.VARY_PARAMS_TAG:
                {
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);

                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.varyParams = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.varyParams[i1] = decoder1.readString(8 + i1 * 8, false);
                    }
                    result.mTag = 1;
                    break;
                }
            // An unknown tag returns an object with both arrays null, and this method does not set
            // mTag.
            default:
                break;
        }
        return result;
    }

    public static SearchParamsVariance f(Message mess) {
        return e(new Decoder(mess).decoderForSerializedUnion(), 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder, int offset) {
        // Writes the union size 16 (4-byte size, 4-byte tag, 8-byte pointer) followed by the tag,
        // which is what e reads back as size and elementsOrVersion.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);

        switch (this.mTag) {
            case 0:
                {
                    // A null array is written as a null pointer, and none of its entries are
                    // written.
                    if (this.noVaryParams == null) {
                        encoder.encodeNullPointer(offset + 8, false);
                        break;
                    }
                    Encoder encoder1 =
                            encoder.encodePointerArray(this.noVaryParams.length, offset + 8, -1);
                    for (int i0 = 0; i0 < this.noVaryParams.length; ++i0) {
                        encoder1.encode(this.noVaryParams[i0], 8 + i0 * 8, false);
                    }
                    break;
                }
            case 1:
                {
                    if (this.varyParams == null) {
                        encoder.encodeNullPointer(offset + 8, false);
                        break;
                    }
                    Encoder encoder1 =
                            encoder.encodePointerArray(this.varyParams.length, offset + 8, -1);
                    for (int i0 = 0; i0 < this.varyParams.length; ++i0) {
                        encoder1.encode(this.varyParams[i0], 8 + i0 * 8, false);
                    }
                    break;
                }
            // For any other tag value, only the size and tag are written and the pointer slot is
            // left unwritten.
            default:
                break;
        }
    }

    public String[] getVaryParams() {
        return this.varyParams;
    }

    /**
     * Setting the tag to 1 makes encode take the vary branch; noVaryParams is not cleared.
     */
    public void setVaryParams(String[] varyParams) {
        this.mTag = 1;
        this.varyParams = (String[]) varyParams;
    }

    public String[] getNoVaryParams() {
        return this.noVaryParams;
    }

    public void setNoVaryParams(String[] noVaryParams) {
        this.mTag = 0;
        this.noVaryParams = (String[]) noVaryParams;
    }
    /**
     * Passes the same decoder and offset straight to e.
     */
    public static SearchParamsVariance decodeAt(Decoder a0, int a1) { return e(a0, a1); }
}

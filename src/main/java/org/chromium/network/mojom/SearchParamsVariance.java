package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * A union whose tag field a selects which of the two arrays carries the value.
 */
@NullMarked
public final class SearchParamsVariance extends Union {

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
        DataHeader duh = decoder.y(offset);
        // A header whose a is 0 marks an absent union, so null is returned instead of an empty
        // instance.
        if (duh.a == 0) {
            return null;
        }
        SearchParamsVariance result = new SearchParamsVariance();
        switch (duh.b) {
            case Tag.NO_VARY_PARAMS_TAG:
                {
                    Decoder decoder1 = decoder.S(offset + 8, false);

                    // si1.b is the element count. Element i1 sits at 8 + i1 * 8 past the array
                    // header, so the third string is at offset 24.
                    DataHeader si1 = decoder1.x(-1);
                    result.noVaryParams = new String[si1.b];
                    for (int i1 = 0; i1 < si1.b; ++i1) {
                        result.noVaryParams[i1] = decoder1.c0(8 + i1 * 8, false);
                    }
                    result.a = 0;
                    break;
                }
            case Tag.VARY_PARAMS_TAG:
                {
                    Decoder decoder1 = decoder.S(offset + 8, false);

                    DataHeader si1 = decoder1.x(-1);
                    result.varyParams = new String[si1.b];
                    for (int i1 = 0; i1 < si1.b; ++i1) {
                        result.varyParams[i1] = decoder1.c0(8 + i1 * 8, false);
                    }
                    result.a = 1;
                    break;
                }
            // An unknown tag leaves both arrays null and a at its default.
            default:
                break;
        }
        return result;
    }

    public static SearchParamsVariance f(Message mess) {
        return e(new Decoder(mess).a(), 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void a(Encoder encoder, int offset) {
        // The union layout is the size 16 at offset, the tag at offset + 4, and the array pointer
        // at offset + 8.
        encoder.r(16, offset);
        encoder.r(this.a, offset + 4);

        switch (this.a) {
            case 0:
                {
                    // A null array is written as a null pointer rather than an empty array.
                    if (this.noVaryParams == null) {
                        encoder.Y(offset + 8, false);
                        break;
                    }
                    Encoder encoder1 =
                            encoder.Z(this.noVaryParams.length, offset + 8, -1);
                    for (int i0 = 0; i0 < this.noVaryParams.length; ++i0) {
                        encoder1.t(this.noVaryParams[i0], 8 + i0 * 8, false);
                    }
                    break;
                }
            case 1:
                {
                    if (this.varyParams == null) {
                        encoder.Y(offset + 8, false);
                        break;
                    }
                    Encoder encoder1 =
                            encoder.Z(this.varyParams.length, offset + 8, -1);
                    for (int i0 = 0; i0 < this.varyParams.length; ++i0) {
                        encoder1.t(this.varyParams[i0], 8 + i0 * 8, false);
                    }
                    break;
                }
            default:
                break;
        }
    }

    public String[] getVaryParams() {
        return this.varyParams;
    }

    /**
     * The setters change the tag but do not clear the other array. The getters ignore the tag, so
     * a stale array stays readable.
     */
    public void setVaryParams(String[] varyParams) {
        this.a = 1;
        this.varyParams = (String[]) varyParams;
    }

    public String[] getNoVaryParams() {
        return this.noVaryParams;
    }

    public void setNoVaryParams(String[] noVaryParams) {
        this.a = 0;
        this.noVaryParams = (String[]) noVaryParams;
    }
    public static SearchParamsVariance decodeAt(Decoder a0, int a1) { return e(a0, a1); }
}

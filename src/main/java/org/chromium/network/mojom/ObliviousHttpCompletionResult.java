/*
 * Holds one of three outcomes: an int net error, an int outer-response error code, or an
 * ObliviousHttpResponse struct, with mTag naming the active one. Setters change mTag and the value
 * together, decode fills the field chosen by the wire tag, and encode switches on mTag. A getter's
 * value therefore only carries meaning for the field that matches mTag.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class ObliviousHttpCompletionResult extends Union {

    
    public static final class Tag {
    

        /**
         * Tag values are written to and read from the wire, so they must stay fixed; decode and
         * encode both switch on them.
         */
        public static final int NET_ERROR = 0;

        public static final int OUTER_RESPONSE_ERROR_CODE = 1;

        public static final int INNER_RESPONSE = 2;

    }


    public int netError;

    public int outerResponseErrorCode;

    public ObliviousHttpResponse innerResponse;

    public int getNetError() {
        return netError;
    }

    public int getOuterResponseErrorCode() {
        return outerResponseErrorCode;
    }

    public ObliviousHttpResponse getInnerResponse() {
        return innerResponse;
    }

    public void setNetError(int netError) {
        this.mTag = Tag.NET_ERROR;
        this.netError = netError;
    }

    public void setOuterResponseErrorCode(int outerResponseErrorCode) {
        this.mTag = Tag.OUTER_RESPONSE_ERROR_CODE;
        this.outerResponseErrorCode = outerResponseErrorCode;
    }

    public void setInnerResponse(ObliviousHttpResponse innerResponse) {
        this.mTag = Tag.INNER_RESPONSE;
        this.innerResponse = innerResponse;
    }

    public static final ObliviousHttpCompletionResult decode(Decoder decoder0, int offset) {
        DataHeader si = decoder0.readDataHeaderForUnion(offset);
        // Size 0 in the union header marks an absent union and yields null;
        // ObliviousHttpClientOnCompletedParams.decode turns that into an error.
        if (si.size == 0) {
            return null;
        }
        ObliviousHttpCompletionResult result = new ObliviousHttpCompletionResult();
        
        
        switch (si.elementsOrVersion) {
            case Tag.NET_ERROR:
            // The two int cases store the value inline at offset + 8, while the response case
            // stores a required pointer there.
            result.netError = decoder0.readInt(offset + 8);
            result.mTag = Tag.NET_ERROR;
            break;
            case Tag.OUTER_RESPONSE_ERROR_CODE:
            result.outerResponseErrorCode = decoder0.readInt(offset + 8);
            result.mTag = Tag.OUTER_RESPONSE_ERROR_CODE;
            break;
            case Tag.INNER_RESPONSE:
            result.innerResponse = ObliviousHttpResponse.decode(decoder0.readPointer(offset + 8,false));
            result.mTag = Tag.INNER_RESPONSE;
            break;
        }
        
        return result;
    }

    public final void encode(Encoder encoder, int offset) {
        // Writes a 16-byte union: size 16, the tag at offset + 4, and the inline value or pointer
        // at offset + 8.
        encoder.encode(16, offset);
        
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.NET_ERROR:
            encoder.encode(this.netError, offset + 8);
            break;
            case Tag.OUTER_RESPONSE_ERROR_CODE:
            encoder.encode(this.outerResponseErrorCode, offset + 8);
            break;
            case Tag.INNER_RESPONSE:
            encoder.encode(this.innerResponse,offset + 8,false);
            break;
        }
        
    }


    public static ObliviousHttpCompletionResult decodeFromMessage(Message message) {
        // Uses a decoder positioned for a standalone serialized union and reads from offset 0.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

}

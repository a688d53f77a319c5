/*
 * Carries exactly one of three outcomes, a status code, a response or an eager response, as a Mojo
 * union tagged by which field is set. The setters move the tag with the field, and decode reads
 * the payload that the wire tag names. Encode writes only the field for the current tag into a
 * fixed 8-byte slot.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class MatchResult extends Union {

    public int status;
    public FetchApiResponse response;
    public EagerResponse eagerResponse;
    public int getStatus() {
        return status;
    }
    public FetchApiResponse getResponse() {
        return response;
    }
    public EagerResponse getEagerResponse() {
        return eagerResponse;
    }
    public void setStatus(int status) {
        super.mTag = Tag.STATUS_TAG;
        this.status = status;
    }
    public void setResponse(FetchApiResponse response) {
        super.mTag = Tag.RESPONSE_TAG;
        this.response = response;
    }
    /**
     * Each setter overwrites the tag, so the last one called wins; fields set earlier remain but
     * are not encoded.
     */
    public void setEagerResponse(EagerResponse eagerResponse) {
        super.mTag = Tag.EAGER_RESPONSE_TAG;
        this.eagerResponse = eagerResponse;
    }

    public static final MatchResult decode(Decoder decoder0, int offset) {
        DataHeader header = decoder0.readDataHeaderForUnion(offset);
        // A zero size denotes a null union and yields null.
        if (header.size == 0) {
            return null;
        }
        MatchResult result = new MatchResult();
        switch (header.elementsOrVersion) {
            case Tag.STATUS_TAG:
                result.status = decoder0.readInt(offset + 8);
                CacheStorageError.validate(result.status);
                result.status = CacheStorageError.normalize(result.status);
                result.mTag = Tag.STATUS_TAG;
                break;
            case Tag.RESPONSE_TAG:
                // The response is decoded into the response field.
                result.response =
                        FetchApiResponse.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = Tag.RESPONSE_TAG;
                break;
            case Tag.EAGER_RESPONSE_TAG:
                // Both pointer cases read with nullable false, so a null pointer in the payload
                // slot is rejected instead of producing an empty field.
                result.eagerResponse =
                        EagerResponse.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = Tag.EAGER_RESPONSE_TAG;
                break;
            // Unrecognized tags are passed over, returning an instance with no field assigned by
            // this switch.
            default:
                break;
        }
        return result;
    }

    /**
     * Decoding starts at offset 0 of the decoder returned by decoderForSerializedUnion.
     */
    public static MatchResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // Size of an inline union.
        encoder.encode(16, offset);
        // The tag sits at offset + 4 and the payload at offset + 8, matching decode.
        encoder.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case Tag.STATUS_TAG:
                encoder.encode(this.status, offset + 8);
                break;
            case Tag.RESPONSE_TAG:
                encoder.encode(this.response, offset + 8, false);
                break;
            case Tag.EAGER_RESPONSE_TAG:
                encoder.encode(this.eagerResponse, offset + 8, false);
                break;
            default:
                break;
        }
    }

    public static final class Tag {
        public static final int STATUS_TAG = 0;
        public static final int RESPONSE_TAG = 1;
        public static final int EAGER_RESPONSE_TAG = 2;
    }
}

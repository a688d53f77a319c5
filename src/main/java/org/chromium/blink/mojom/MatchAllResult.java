/*
 * Holds one of two results, a status code or an array of responses, as a Mojo union whose tag
 * records which field is live. Setters change the tag along with the field, and decode fills the
 * field named by the wire tag. Encode writes only the field that matches the current tag.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class MatchAllResult extends Union {

    public int status;
    public FetchApiResponse[] responses;
    public int getStatus() {
        return status;
    }
    public FetchApiResponse[] getResponses() {
        return responses;
    }
    /**
     * Only the tag decides what encode writes, so after setStatus then setResponses the old status
     * stays in the object but is not serialized.
     */
    public void setStatus(int status) {
        super.mTag = Tag.STATUS_TAG;
        this.status = status;
    }
    public void setResponses(FetchApiResponse[] responses) {
        super.mTag = Tag.RESPONSES_TAG;
        this.responses = responses;
    }

    public static final MatchAllResult decode(Decoder decoder0, int offset) {
        DataHeader header = decoder0.readDataHeaderForUnion(offset);
        // A zero size marks a null union, so no tag or payload is read.
        if (header.size == 0) {
            return null;
        }
        MatchAllResult result = new MatchAllResult();
        switch (header.elementsOrVersion) {
            case Tag.STATUS_TAG:
                result.status = decoder0.readInt(offset + 8);
                // The status must be a valid CacheStorageError value, or decoding throws before
                // the tag is set.
                CacheStorageError.validate(result.status);
                result.status = CacheStorageError.normalize(result.status);
                result.mTag = Tag.STATUS_TAG;
                break;
            case Tag.RESPONSES_TAG:
                {
                    Decoder decoder1 = decoder0.readPointer(offset + 8, false);
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.responses = new FetchApiResponse[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        // The element is decoded and stored in the array entry.
                        result.responses[i1] = FetchApiResponse.decode(decoder2);
                    }
                }
                result.mTag = Tag.RESPONSES_TAG;
                break;
            // An unknown tag is skipped without error, leaving the result with no field set by
            // this method.
            default:
                break;
        }
        return result;
    }

    public static MatchAllResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // Size of an inline union.
        encoder.encode(16, offset);
        // Inline union layout: the size at offset, the tag at offset + 4 and the payload in the 8
        // bytes from offset + 8; decode reads them back at the same places.
        encoder.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case Tag.STATUS_TAG:
                encoder.encode(this.status, offset + 8);
                break;
            case Tag.RESPONSES_TAG:
                if (this.responses != null) {
                    Encoder encoder1 =
                            encoder.encodePointerArray(this.responses.length, 8 + offset, -1);
                    for (int i0 = 0; i0 < this.responses.length; ++i0) {
                        encoder1.encode(this.responses[i0], 8 + 8 * i0, false);
                    }
                } else {
                    encoder.encodeNullPointer(8 + offset, false);
                }
                break;
            default:
                break;
        }
    }

    public static final class Tag {
        public static final int STATUS_TAG = 0;
        public static final int RESPONSES_TAG = 1;
    }
}

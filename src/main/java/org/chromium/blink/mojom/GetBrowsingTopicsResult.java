/*
 * Represents a value that is either an error message or an array of EpochTopic, selected by mTag.
 * It moves that value to and from a 16-byte inline union layout: the size at offset, the tag at
 * offset + 4 and an 8-byte payload at offset + 8. The setters switch mTag together with the field,
 * and encode writes only the field that matches mTag. decode picks its branch from the tag read in
 * the union header.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class GetBrowsingTopicsResult extends Union {

    /**
     * Written as the size word on encode; on decode, a size of 0 marks an absent union.
     */
    private static final int UNION_SIZE = 16;

    public static final class Tag {
        public static final int ERROR = 0;
        public static final int BROWSING_TOPICS = 1;
    }

    public String errorMessage;
    public EpochTopic[] browsingTopics;

    public GetBrowsingTopicsResult() {
        super();
    }

    public static final GetBrowsingTopicsResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A zero size means no union was serialized, so null is returned before any object is
        // made.
        if (si.size == 0) {
            return null;
        }
        GetBrowsingTopicsResult result = new GetBrowsingTopicsResult();
        switch (si.elementsOrVersion) {
            case 0 :
                result.errorMessage = decoder.readString(offset + 8, false);
                result.mTag = Tag.ERROR;
                break;
            case 1 :
                Decoder decoder1 = decoder.readPointer(offset + 8, false);
                {
                    // -1 accepts any element count; each element is an 8-byte pointer after the
                    // 8-byte array header, so element 2 sits at offset 8 + 2 * 8 = 24.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.browsingTopics = new EpochTopic[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + i1 * 8 , false);
                        result.browsingTopics[i1] = EpochTopic.decode(decoder2);
                    }
                }
                result.mTag = Tag.BROWSING_TOPICS;
                break;
            default:
                // Unknown tag: the union is returned without a tag set.
                break;
        }
        return result;
    }

    public static GetBrowsingTopicsResult fromMessage(Message message) {
        // A serialized union starts at offset 0 of its own decoder.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(UNION_SIZE, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.ERROR :
                encoder.encode(this.errorMessage, offset + 8, false);
                break;
            case Tag.BROWSING_TOPICS :
                // A null array is written as a null pointer instead of an array.
                if (browsingTopics == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                    break;
                }
                Encoder encoder1 = encoder.encodePointerArray(browsingTopics.length, offset + 8, -1);
                for (int i0 = 0; i0 < browsingTopics.length; ++i0) {
                    encoder1.encode(this.browsingTopics[i0], 8 + i0 * 8, false);
                }
                break;
            default:
                break;
        }
    }

    public EpochTopic[] getBrowsingTopics() {
        return browsingTopics;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setBrowsingTopics(EpochTopic[] browsingTopics) {
        // Setting the tag here is what makes encode choose this branch; errorMessage keeps
        // whatever value it had.
        this.mTag = Tag.BROWSING_TOPICS;
        this.browsingTopics = browsingTopics;
    }

    public void setErrorMessage(String errorMessage) {
        // This likewise switches encode to the error branch without clearing browsingTopics.
        this.mTag = Tag.ERROR;
        this.errorMessage = errorMessage;
    }
}

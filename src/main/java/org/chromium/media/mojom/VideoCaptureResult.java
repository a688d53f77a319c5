/*
 * Holds either a capture state or an error code as a tagged union, where mTag names which of the
 * two int fields is current and each setter changes the tag along with the value. On the wire it
 * takes 16 bytes at a given offset: the size at 0, the tag at 4 and the value at 8.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class VideoCaptureResult extends Union {

    public int stateValue;
    public int errorValue;

    public static final class Tag {
        public static final int STATE_TAG = 0;
        public static final int ERROR_TAG = 1;
    }

    /**
     * The getters do not check mTag, so getState after only setError returns stateValue's default
     * of 0.
     */
    public int getState() {
        return stateValue;
    }

    public void setState(int stateValue) {
        mTag = Tag.STATE_TAG;
        this.stateValue = stateValue;
    }

    public int getError() {
        return errorValue;
    }

    public void setError(int errorValue) {
        mTag = Tag.ERROR_TAG;
        this.errorValue = errorValue;
    }

    public static final VideoCaptureResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A size of 0 marks an absent union, so null is returned instead of an object.
        if (si.size == 0) {
            return null;
        }
        VideoCaptureResult result = new VideoCaptureResult();
        // A tag other than 0 or 1 matches no case, and both value fields stay 0.
        switch(si.elementsOrVersion) {
            case Tag.STATE_TAG:
                VideoCaptureState.validate(result.stateValue = decoder.readInt(offset + 8));
                int state = result.stateValue;
                VideoCaptureState.normalize(state);
                result.stateValue = state;
                result.mTag = Tag.STATE_TAG;
                break;
            case Tag.ERROR_TAG:
                VideoCaptureError.validate(result.errorValue = decoder.readInt(offset + 8));
                int errorCode = result.errorValue;
                VideoCaptureError.normalize(errorCode);
                result.errorValue = errorCode;
                result.mTag = Tag.ERROR_TAG;
                break;
        }
        return result;
    }

    public static VideoCaptureResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // The size is written as 16 whichever tag is set, followed by the tag at offset + 4.
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);
        switch(mTag) {
            case Tag.STATE_TAG:
                encoder.encode(stateValue, offset + 8);
                break;
            case Tag.ERROR_TAG:
                encoder.encode(errorValue, offset + 8);
                break;
        }
    }
}

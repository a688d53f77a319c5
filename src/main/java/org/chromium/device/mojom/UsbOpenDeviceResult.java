/*
 * Holds the result of opening a USB device as a two-variant union, either a success code or an
 * error code, and converts it to and from the Mojo wire format. decodeAt reads the union header,
 * picks the variant from its tag, validates the stored int and records the tag. encode writes the
 * same 16-byte layout back: the size first, the tag at offset 4 and the value at offset 8. The
 * setters keep the inherited tag in step with whichever value was set last.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class UsbOpenDeviceResult extends Union {
    /**
     * These values are the tags that decodeAt reads from the header and that encode writes at
     * offset 4.
     */
    public static final class Tag {
        public static final int SUCCESS = 0;
        public static final int ERROR = 1;
    }

    /**
     * Each variant has its own field. Setting one does not clear the other, and the getters return
     * their field whatever the current tag is.
     */
    public int mSuccess;
    public int mError;

    public UsbOpenDeviceResult() {
    }

    public static final UsbOpenDeviceResult decodeAt(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A zero-size header yields null rather than a union object.
        if (header.size == 0) {
            return null;
        }
        UsbOpenDeviceResult result = new UsbOpenDeviceResult();
        // The tag is only stored for known variants.
        switch (header.elementsOrVersion) {
            case Tag.SUCCESS:
                result.mSuccess = decoder.readInt(offset + 8);
                UsbOpenDeviceSuccess.checkValid(result.mSuccess);
                result.mSuccess = UsbOpenDeviceSuccess.toInt(result.mSuccess);
                result.mTag = Tag.SUCCESS;
                return result;
            case Tag.ERROR:
                result.mError = decoder.readInt(offset + 8);
                UsbOpenDeviceError.checkValid(result.mError);
                result.mError = UsbOpenDeviceError.toInt(result.mError);
                result.mTag = Tag.ERROR;
                return result;
            // An unknown tag returns an object whose two value fields are still 0.
            default:
                return result;
        }
    }

    public static UsbOpenDeviceResult decode(Message message) {
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);
        switch (mTag) {
            case Tag.SUCCESS:
                encoder.encode(mSuccess, offset + 8);
                return;
            case Tag.ERROR:
                encoder.encode(mError, offset + 8);
                return;
            default:
                return;
        }
    }

    public int getSuccess() {
        return mSuccess;
    }

    public void setSuccess(int success) {
        mTag = Tag.SUCCESS;
        mSuccess = success;
    }

    public int getError() {
        return mError;
    }

    public void setError(int error) {
        mTag = Tag.ERROR;
        mError = error;
    }
}

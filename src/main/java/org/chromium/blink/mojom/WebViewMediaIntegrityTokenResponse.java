package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Holds either an error code or a token. Each setter stores the matching Tag value in a, and the
 * encoder switches on a to decide which member to write.
 */
@NullMarked
public final class WebViewMediaIntegrityTokenResponse extends Union
         {

    public static final class Tag {
        public static final int ERROR_CODE_TAG = 0;
        public static final int TOKEN_TAG = 1;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.a = Tag.TOKEN_TAG;
        this.token = token;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.a = Tag.ERROR_CODE_TAG;
        this.errorCode = errorCode;
    }

    public String token;
    public int errorCode;

    @SuppressWarnings("unused")
    public static WebViewMediaIntegrityTokenResponse deserialize(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder.a(), 0);
    }

    @SuppressWarnings("unchecked")
    public static final WebViewMediaIntegrityTokenResponse decode(Decoder decoder0, int offset) {
        DataHeader unionHeader = decoder0.y(offset);
        // A zero first word decodes to null, meaning no union is present. The encoder here always
        // writes 16 in that position.
        if (unionHeader.a == 0) {
            return null;
        }

        WebViewMediaIntegrityTokenResponse result = new WebViewMediaIntegrityTokenResponse();
        switch (unionHeader.b) {
            case Tag.ERROR_CODE_TAG: {
                result.errorCode = decoder0.I(offset+8);
                org.chromium.blink.mojom.WebViewMediaIntegrityErrorCode.validate(result.errorCode);
                result.errorCode = org.chromium.blink.mojom.WebViewMediaIntegrityErrorCode.toKnownValue(result.errorCode);
                result.a = Tag.ERROR_CODE_TAG;
                break;
            }
            case Tag.TOKEN_TAG: {
                result.token = decoder0.c0(offset + 8, false);
                result.a = Tag.TOKEN_TAG;
                break;
            }
        }
        return result;
    }

    /**
     * Inline 16-byte layout starting at offset: the size 16, then the tag at +4, then the value at
     * +8, which is the int code or the token pointer. If a holds neither tag, only the size and
     * tag are written.
     */
    public final void a(Encoder encoder0, int offset) {
        encoder0.r(16, offset);
        encoder0.r(this.a, offset + 4);
        switch (this.a) {
            case Tag.ERROR_CODE_TAG:
                encoder0.r(this.errorCode, offset + 8);
                return;
            case Tag.TOKEN_TAG:
                encoder0.t(this.token, offset + 8, false);
                return;
        }
    }
}

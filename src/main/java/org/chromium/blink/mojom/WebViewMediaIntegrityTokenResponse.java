/*
 * A two-case union for a token request's outcome: either an error code or a token string, with
 * mTag recording which case is set. The setters switch mTag along with the value. decode picks the
 * case from the tag in the union header, and encode writes a 16-byte inline form (size, tag,
 * value) that the provider's response params embed at offset 8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class WebViewMediaIntegrityTokenResponse extends Union
         {

    /**
     * These tag values are written into and read from the union header, so both ends must agree on
     * them.
     */
    public static final class Tag {
        public static final int ERROR_CODE_TAG = 0;
        public static final int TOKEN_TAG = 1;
    }

    /**
     * The getters read their field regardless of mTag, so a value only means something when mTag
     * names that case.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.mTag = Tag.TOKEN_TAG;
        this.token = token;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mTag = Tag.ERROR_CODE_TAG;
        this.errorCode = errorCode;
    }

    public String token;
    public int errorCode;

    @SuppressWarnings("unused")
    public static WebViewMediaIntegrityTokenResponse deserialize(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder.decoderForSerializedUnion(), 0);
    }

    @SuppressWarnings("unchecked")
    public static final WebViewMediaIntegrityTokenResponse decode(Decoder decoder0, int offset) {
        DataHeader unionHeader = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks an absent union and yields null.
        if (unionHeader.size == 0) {
            return null;
        }

        WebViewMediaIntegrityTokenResponse result = new WebViewMediaIntegrityTokenResponse();
        switch (unionHeader.elementsOrVersion) {
            case Tag.ERROR_CODE_TAG: {
                // The int read at offset+8 is checked by validate and replaced with toKnownValue's
                // result before being kept.
                result.errorCode = decoder0.readInt(offset+8);
                org.chromium.blink.mojom.WebViewMediaIntegrityErrorCode.validate(result.errorCode);
                result.errorCode = org.chromium.blink.mojom.WebViewMediaIntegrityErrorCode.toKnownValue(result.errorCode);
                result.mTag = Tag.ERROR_CODE_TAG;
                break;
            }
            case Tag.TOKEN_TAG: {
                // The token text is read at offset+8 as a non-nullable string.
                result.token = decoder0.readString(offset + 8, false);
                result.mTag = Tag.TOKEN_TAG;
                break;
            }
        }
        return result;
    }

    public final void encode(Encoder encoder0, int offset) {
        // The 16 written first is the inline union size; decode treats a size of 0 as null.
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.ERROR_CODE_TAG:
                encoder0.encode(this.errorCode, offset + 8);
                return;
            case Tag.TOKEN_TAG:
                encoder0.encode(this.token, offset + 8, false);
                return;
        }
    }
}

/*
 * A Mojo union holding either a CanonicalCookie or a cookie-line string, with mTag recording which
 * one is set. decode reads a 16-byte inline union slot at an offset the caller supplies and picks
 * the field by the tag in the slot header. encode writes size, tag and payload to the same slot.
 * The setters change mTag along with their field, so encode follows whichever setter ran last.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Either a CanonicalCookie or a cookie line string.
 */
@NullMarked
public final class CookieOrLine extends Union {

    public CanonicalCookie cookie;
    public String cookieString;

    public static final class Tag {
        public static final int COOKIE_TAG = 0;
        public static final int COOKIE_STRING_TAG = 1;
    }

    public static final CookieOrLine decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A size of zero marks an empty union slot, so decode returns null instead of an object.
        if (si.size == 0) {
            return null;
        }
        CookieOrLine result = new CookieOrLine();
        // A tag other than the two known ones matches no case, leaving both fields null and mTag
        // as Union set it.
        switch (si.elementsOrVersion) {
            case Tag.COOKIE_TAG:
                result.cookie = CanonicalCookie.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.COOKIE_TAG;
                break;

            case Tag.COOKIE_STRING_TAG:
                result.cookieString = decoder.readString(offset + 8, false);
                result.mTag = Tag.COOKIE_STRING_TAG;
                break;
        }
        return result;
    }

    public static CookieOrLine deserializeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder.decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // The slot layout is size 16 at offset, tag at offset + 4, and payload pointer at offset +
        // 8. A tag that matches no case writes only the size and tag.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.COOKIE_TAG:
                encoder.encode(cookie, offset + 8, false);
                return;
            case Tag.COOKIE_STRING_TAG:
                encoder.encode(cookieString, offset + 8, false);
                return;
            default:
                return;
        }
    }

    public CanonicalCookie getCookie() {
        return cookie;
    }

    public String getCookieString() {
        return cookieString;
    }

    
    /**
     * The other field keeps its old value, but encode writes only the field chosen by mTag.
     */
    public void setCookie(CanonicalCookie cookie) {
        this.mTag = Tag.COOKIE_TAG;
        this.cookie = cookie;
    }

    
    public void setCookieString(String cookieString) {
        this.mTag = Tag.COOKIE_STRING_TAG;
        this.cookieString = cookieString;
    }
}

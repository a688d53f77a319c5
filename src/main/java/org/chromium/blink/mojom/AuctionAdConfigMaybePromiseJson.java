/*
 * Holds either an int promise id or a JSON string, with mTag marking which one is set. The setters
 * change mTag with the value. encode writes a 16-byte inline union whose payload slot holds the
 * int or a string pointer. decode reads it back and returns null for a zero-size union.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Either the id of a promise or a JSON string.
 */
@NullMarked
public final class AuctionAdConfigMaybePromiseJson extends Union {

    /**
     * These values are written as the tag and matched against elementsOrVersion on decode.
     */
    public static final class Tag {
        public static final int PROMISE = 0;
        public static final int JSON = 1;
    }

    public int promiseId;
    /**
     * May be null while mTag is JSON, since the string pointer is nullable.
     */
    public String json;

    public AuctionAdConfigMaybePromiseJson() {}

    public int getPromiseId() {
        return promiseId;
    }

    /**
     * Only the tag decides what encode() writes; json is left as it was but is no longer encoded.
     */
    public void setPromiseId(int promiseId) {
        this.mTag = Tag.PROMISE;
        this.promiseId = promiseId;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.mTag = Tag.JSON;
        this.json = json;
    }

    public static AuctionAdConfigMaybePromiseJson deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static AuctionAdConfigMaybePromiseJson decode(Decoder decoder0, int offset) {
        DataHeader h = decoder0.readDataHeaderForUnion(offset);
        // Size 0 marks a null union.
        if (h.size == 0) {
            return null;
        }
        AuctionAdConfigMaybePromiseJson result = new AuctionAdConfigMaybePromiseJson();
        // The tag is the header's elementsOrVersion, and the payload is at offset + 8.
        switch (h.elementsOrVersion) {
            case Tag.PROMISE:
                result.promiseId = decoder0.readInt(offset + 8);
                result.mTag = Tag.PROMISE;
                break;
            case Tag.JSON:
                // Nullable string read, so a JSON-tagged union may decode with json null.
                result.json = decoder0.readString(offset + 8, true);
                result.mTag = Tag.JSON;
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        // 16 bytes: size, tag, and an 8-byte payload slot.
        encoder0.encode(16, offset);
        encoder0.encode(mTag, offset + 4);
        switch (mTag) {
            case Tag.PROMISE:
                encoder0.encode(promiseId, offset + 8);
                return;
            case Tag.JSON:
                // Nullable write, matching the nullable read in decode.
                encoder0.encode(json, offset + 8, true);
                return;
        }
    }
}

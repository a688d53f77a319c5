/*
 * Holds one of two selection values as a tagged union and converts it to and from its wire form. e
 * reads a union header at a given offset and uses its tag to decode either b or c. f starts e at
 * offset 0 of a serialized union. encode writes a 16-byte inline block of size, tag and value
 * pointer. The setters i and j keep mTag in step with the field they fill, and encode relies on
 * that pairing to pick what it writes.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Describes how a stream is selected: by device id only or by session id.
 * Exactly one of these is set.
 */
@NullMarked
public final class StreamSelectionInfo extends Union {

    public SearchOnlyByDeviceId b;
    public SearchBySessionId c;

    public static final class Tag {
        public static final int a = 0;
        public static final int b = 1;
    }

    // Decodes the union at the given offset; returns null if it is empty.
    public static final StreamSelectionInfo e(Decoder decoder0, int offset) {
        DataHeader header = decoder0.readDataHeaderForUnion(offset);
        if (header.size == 0) {
            return null;
        }
        StreamSelectionInfo result0 = new StreamSelectionInfo();
        Decoder decoder1;
        // A tag other than 0 or 1 matches no case, so the result comes back with both fields null.
        switch (header.elementsOrVersion) {
            case 0: // search_only_by_device_id
                decoder1 = decoder0.readPointer(offset + 8, false);
                result0.b = SearchOnlyByDeviceId.decode(decoder1);
                result0.mTag = Tag.a;
                break;
            case 1: // search_by_session_id
                decoder1 = decoder0.readPointer(offset + 8, false);
                result0.c = SearchBySessionId.decode(decoder1);
                result0.mTag = Tag.b;
                break;
        }
        return result0;
    }

    public static StreamSelectionInfo f(Message messageWithHeader) {
        return e(new Decoder(messageWithHeader).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder0, int offset) {
        // 16 is the inline union size: 4 bytes of size, 4 bytes of tag at offset + 4, then the
        // 8-byte pointer at offset + 8.
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.a:
                encoder0.encode(this.b, offset + 8, false);
                return;
            case Tag.b:
                encoder0.encode(this.c, offset + 8, false);
                return;
            default:
                break;
        }
    }

    // Accessors for the several tagged types of this union.
    public SearchBySessionId g() {
        return this.c;
    }

    public SearchOnlyByDeviceId h() {
        return this.b;
    }

    /**
     * Only the tag and c change here; b keeps any earlier value, and encode ignores it because
     * encode picks the field by tag.
     */
    public void i(SearchBySessionId searchBySessionId) {
        this.mTag = Tag.b;
        this.c = searchBySessionId;
    }

    public void j(SearchOnlyByDeviceId searchOnlyByDeviceId) {
        this.mTag = Tag.a;
        this.b = searchOnlyByDeviceId;
    }
}

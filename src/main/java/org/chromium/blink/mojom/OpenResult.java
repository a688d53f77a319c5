/*
 * Union that holds either an int status checked against CacheStorageError, or a cache slot for an
 * associated interface that these bindings do not support. mTag records which member is current:
 * setters update it, decode sets it from the tag on the wire, and encode chooses what to write
 * from it.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class OpenResult extends Union {

    public static final class Tag {

        public static final int Status = 0;
        public static final int Cache = 1;
    }
    public int status;
    public AssociatedInterfaceNotSupported cache;

    /**
     * Reads the union's header at offset. The tag comes from elementsOrVersion and the value
     * starts 8 bytes later.
     */
    public static final OpenResult decode(Decoder decoder0, int offset) {
        DataHeader mainDataHeader = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks an absent union, so this returns null instead of an object.
        if (mainDataHeader.size == 0) {
            return null;
        }
        OpenResult result = new OpenResult();
        // A tag other than 0 or 1 matches no case, so the result keeps default fields and mTag is
        // never set.
        switch (mainDataHeader.elementsOrVersion) {
            case Tag.Status:
                result.status = decoder0.readInt(offset + 8);
                {
                    int state = result.status;
                    // The status is checked by CacheStorageError.validate before it is stored. The
                    // value kept is the int as read, and the result of toValue is not used.
                    CacheStorageError.validate(state);
                    CacheStorageError.toValue(state);
                    result.status = state;
                }
                result.mTag = Tag.Status;
                break;
            case Tag.Cache:
                // The slot is still read for validation, but no usable object is produced, so
                // cache is always null after decoding.
                decoder0.readAssociatedServiceInterfaceNotSupported(offset + 8, false);
                result.cache = null;
                result.mTag = Tag.Cache;
                break;
        }
        return result;
    }

    public static OpenResult deserialize(Message message) {
        // A serialized union is decoded from offset 0 of the decoder that
        // decoderForSerializedUnion returns.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /**
     * Writes the union inline in 16 bytes: size 16 at offset, tag at offset + 4, and the member at
     * offset + 8. For example, at offset 24 the tag goes to 28 and the status to 32.
     */
    public final void encode(Encoder encoder0, int offset) {
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.Status:
                encoder0.encode(this.status, offset + 8);
                break;
            case Tag.Cache:
                encoder0.encode(this.cache, offset + 8, false);
                break;
        }
    }

    public void setStatus(int value) {
        this.mTag = Tag.Status;
        this.status = value;
    }

    /**
     * Returns the field directly without checking mTag; getTag-style checks on mTag tell which
     * member is current.
     */
    public int getStatus() {
        return this.status;
    }

    public void setCache(AssociatedInterfaceNotSupported value) {
        this.mTag = Tag.Cache;
        this.cache = value;
    }

    public AssociatedInterfaceNotSupported getCache() {
        return this.cache;
    }
}

/*
 * Mojo union that carries one of four token kinds, chosen by an integer tag, and can be decoded
 * from a message or from an offset and encoded at an offset. decodeAt reads the union header,
 * picks the token field by tag and decodes it from the pointer at offset 8. encode writes the
 * 16-byte size, the tag and that pointer in the same positions. The setters keep the tag and the
 * stored field in step, and the tag numbers in Tag must be the same on the encoding and decoding
 * sides.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class WebGpuExecutionContextToken extends Union {
    /**
     * Tag values as they appear in the union header. decodeAt and encode both switch on them, so
     * renumbering one breaks every reader or writer still using the old number.
     */
    public final static class Tag {

        public static final int TAG_DOCUMENT = 0;

        public static final int TAG_DEDICATED_WORKER = 1;

        public static final int TAG_SHARED_WORKER = 2;

        public static final int TAG_SERVICE_WORKER = 3;
    }
    public DocumentToken documentToken;
    public DedicatedWorkerToken dedicatedWorkerToken;
    public SharedWorkerToken sharedWorkerToken;
    public ServiceWorkerToken serviceWorkerToken;
    public WebGpuExecutionContextToken() {
        super();
    }

    /**
     * Decodes a union serialized on its own, starting at offset 0 of the decoder returned by
     * decoderForSerializedUnion.
     */
    public static WebGpuExecutionContextToken deserialize(Message message) {
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /**
     * A zero in header.size means no union is present, and null is returned. Each token is read from
     * bytecode_offset + 8. An unrecognised tag still returns a non-null object, with all four
     * token fields null.
     */
    public static WebGpuExecutionContextToken decodeAt(Decoder decoder, int bytecode_offset) {
        DataHeader header = decoder.readDataHeaderForUnion(bytecode_offset);
        if (header.size == 0) {
            return null;
        }
        WebGpuExecutionContextToken result = new WebGpuExecutionContextToken();
        switch (header.elementsOrVersion) {
            case Tag.TAG_DOCUMENT:
                // The pointer at offset 8 is read as non-nullable and handed to the token type's
                // own decode, and the tag is then recorded so the union remembers which field is
                // set.
                result.documentToken = DocumentToken.decode(decoder.readPointer(bytecode_offset + 8, false));
                result.mTag = Tag.TAG_DOCUMENT;
                break;
            case Tag.TAG_DEDICATED_WORKER:
                result.dedicatedWorkerToken = DedicatedWorkerToken.decode(decoder.readPointer(bytecode_offset + 8, false));
                result.mTag = Tag.TAG_DEDICATED_WORKER;
                break;
            case Tag.TAG_SHARED_WORKER:
                result.sharedWorkerToken = SharedWorkerToken.decode(decoder.readPointer(bytecode_offset + 8, false));
                result.mTag = Tag.TAG_SHARED_WORKER;
                break;
            case Tag.TAG_SERVICE_WORKER:
                result.serviceWorkerToken = ServiceWorkerToken.decode(decoder.readPointer(bytecode_offset + 8, false));
                result.mTag = Tag.TAG_SERVICE_WORKER;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder, int bytecode_offset) {
        // Writes the union size of 16 at the offset and the tag 4 bytes later. The layout is a
        // 4-byte size, a 4-byte tag and an 8-byte pointer, which adds up to the 16 written here.
        encoder.encode(16, bytecode_offset);
        encoder.encode(super.mTag, bytecode_offset + 4);
        switch(super.mTag) {
            case Tag.TAG_DOCUMENT:
                encoder.encode(this.documentToken, bytecode_offset + 8, false);
                return;
            case Tag.TAG_DEDICATED_WORKER:
                encoder.encode(this.dedicatedWorkerToken, bytecode_offset + 8, false);
                return;
            case Tag.TAG_SHARED_WORKER:
                encoder.encode(this.sharedWorkerToken, bytecode_offset + 8, false);
                return;
            case Tag.TAG_SERVICE_WORKER:
                encoder.encode(this.serviceWorkerToken, bytecode_offset + 8, false);
                return;
            // For a tag outside 0 to 3, only the size and tag are written and nothing is written
            // at offset 8.
            default:
                break;
        }
    }


    /**
     * Getters return the stored field without checking the tag. A field set before a later setter
     * switched the tag is still returned.
     */
    public DocumentToken getDocumentToken() {
        return this.documentToken;
    }

    /**
     * Setting a field switches the tag to that kind but leaves the other three fields as they
     * were. encode writes only the field the tag names.
     */
    public void setDocumentToken(DocumentToken documentToken) {
        super.mTag = Tag.TAG_DOCUMENT;
        this.documentToken = documentToken;
    }

    public DedicatedWorkerToken getDedicatedWorkerToken() {
        return this.dedicatedWorkerToken;
    }

    public void setDedicatedWorkerToken(DedicatedWorkerToken dedicatedWorkerToken) {
        super.mTag = Tag.TAG_DEDICATED_WORKER;
        this.dedicatedWorkerToken = dedicatedWorkerToken;
    }

    public SharedWorkerToken getSharedWorkerToken() {
        return this.sharedWorkerToken;
    }

    public void setSharedWorkerToken(SharedWorkerToken sharedWorkerToken) {
        super.mTag = Tag.TAG_SHARED_WORKER;
        this.sharedWorkerToken = sharedWorkerToken;
    }

    public ServiceWorkerToken getServiceWorkerToken() {
        return this.serviceWorkerToken;
    }

    public void setServiceWorkerToken(ServiceWorkerToken serviceWorkerToken) {
        super.mTag = Tag.TAG_SERVICE_WORKER;
        this.serviceWorkerToken = serviceWorkerToken;
    }

}

/*
 * Holds one of three worker token structs, with the inherited mTag recording which one. e reads
 * the union header at a given offset and uses the tag in its elementsOrVersion to decode the
 * matching pointer at offset + 8. encode writes a 16-byte header with the tag at offset + 4, then
 * the selected field's pointer. The setters j, k and l set mTag together with their field.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Union of three worker token kinds; the inherited tag field records which one is set.
 */
@NullMarked
public final class WorkerToken extends Union {

    public DedicatedWorkerToken b;

    public ServiceWorkerToken c;

    public SharedWorkerToken d;

    /**
     * Tag a selects field b, Tag b selects c, and Tag c selects d, both in mTag and on the wire.
     */
    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;

        public static final int c = 2;

    }

    public static final WorkerToken e(Decoder decoder, int offset) {
        DataHeader union = decoder.readDataHeaderForUnion(offset);
        // A union size of 0 marks a null union, so e returns null and builds no token.
        if (union.size == 0) {
            return null;
        }
        WorkerToken result = new WorkerToken();
        // An unknown tag yields a token with no member set.
        switch (union.elementsOrVersion) {
            case Tag.a:
                // Each member is a non-nullable pointer in the second 8 bytes of the 16-byte union
                // slot.
                result.b = DedicatedWorkerToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.a;
                break;
            case Tag.b:
                result.c = ServiceWorkerToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.b;
                break;
            case Tag.c:
                result.d = SharedWorkerToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.c;
                break;
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |message| object.
     */
    public static WorkerToken f(Message message) {
        // Reads from encode() of a new decoder, with the union at offset 0.
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder, int offset) { 
        // 16 is the union's inline size: a 4-byte size, a 4-byte tag and an 8-byte pointer. e
        // tests this size against 0 to detect null.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        // If mTag matches no case, only the size and tag are written, and the pointer slot is left
        // untouched.
        switch (this.mTag) {
            case Tag.a:
                encoder.encode(b, offset + 8, false);
                break;
            case Tag.b:
                encoder.encode(c, offset + 8, false);
                break;
            case Tag.c:
                encoder.encode(d, offset + 8, false);
                break;
        }
    }      

    public DedicatedWorkerToken g() {
        return b;
    }  

    public ServiceWorkerToken h() {
        return c;
    }  

    public SharedWorkerToken i() {
        return d;
    }  

    /**
     * Each setter changes only its own field and mTag; fields set earlier stay as they were. The
     * getters g, h and i return their field whatever mTag holds.
     */
    public void j(DedicatedWorkerToken dedicatedWorkerToken) {
        this.mTag = Tag.a;
        this.b = dedicatedWorkerToken;
    }

    public void k(ServiceWorkerToken serviceWorkerToken) {
        this.mTag = Tag.b;
        this.c = serviceWorkerToken;
    }

    public void l(SharedWorkerToken sharedWorkerToken) {
        this.mTag = Tag.c;
        this.d = sharedWorkerToken;
    }

}

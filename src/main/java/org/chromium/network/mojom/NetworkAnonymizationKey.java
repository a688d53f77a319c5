/*
 * Mojo union holding either an EmptyNetworkAnonymizationKey or a NonEmptyNetworkAnonymizationKey,
 * chosen by mTag. The setters i and j record the tag together with the value, encode writes a
 * 16-byte inline form keyed on that tag, and e reads the same form back.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class NetworkAnonymizationKey extends Union {
    public EmptyNetworkAnonymizationKey b;
    public NonEmptyNetworkAnonymizationKey c;

    /**
     * Tag values stored in mTag and written at offset 4: a (0) selects field b, and b (1) selects
     * field c.
     */
    public static final class Tag {
        public static final int a = 0;
        public static final int b = 1;
    }

    public EmptyNetworkAnonymizationKey g() {
        return this.b;
    }

    public void i(EmptyNetworkAnonymizationKey emptyKey) {
        this.mTag = 0;
        this.b = emptyKey;
    }

    public NonEmptyNetworkAnonymizationKey h() {
        return this.c;
    }

    public void j(NonEmptyNetworkAnonymizationKey nonEmptyKey) {
        this.mTag = 1;
        this.c = nonEmptyKey;
    }

    /**
     * Inline layout starting at offset: size 16, then the tag at +4 and a required pointer to the
     * chosen struct at +8; with any other tag, only size and tag are written.
     */
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                encoder.encode(this.b, offset + 8, false);
                return;
            case 1:
                encoder.encode(this.c, offset + 8, false);
                return;
            default:
                return;
        }
    }

    public static NetworkAnonymizationKey f(Message message) {
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final NetworkAnonymizationKey e(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A zero size marks an absent union, which decodes to null.
        if (header.size == 0) {
            return null;
        }
        NetworkAnonymizationKey result = new NetworkAnonymizationKey();
        // For unions, elementsOrVersion carries the tag; a value other than 0 or 1 yields a key
        // with neither field set.
        switch (header.elementsOrVersion) {
            case 0:
                result.b = EmptyNetworkAnonymizationKey.f(decoder.readPointer(offset + 8, false));
                result.mTag = 0;
                break;
            case 1:
                result.c = NonEmptyNetworkAnonymizationKey.f(decoder.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
        }
        return result;
    }
    public static NetworkAnonymizationKey decode(Decoder a0, int a1) { return e(a0, a1); }
}

/*
 * Mojo union that holds either a string (tag a) or a Value (tag b). The setters i and j store a
 * payload and set mTag. encode and the decoder e use mTag to choose which payload goes on the
 * wire. The getters g and h return their field without checking the tag.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.mojo_base.mojom.Value;

/**
 * A union of a string and a {@link Value}.
 */
@NullMarked
public final class RequestData extends Union {

    public String b;
    public Value c;

    public RequestData() {
        super();
    }

    /**
     * Setting one variant leaves the other field as it was, so after i and then j both fields may
     * be non-null while only the Value is encoded.
     */
    public void j(Value value) {
        this.c = value;
        this.mTag = Tag.b;
    }

    public Value h() {
        return this.c;
    }

    public void i(String stringValue) {
        this.b = stringValue;
        this.mTag = Tag.a;
    }

    public String g() {
        return this.b;
    }

    /**
     * Tags of the union's fields.
     */
    public static final class Tag {

        public static final int a = 0;
        public static final int b = 1;
    }

    /**
     * @param decoder decoder for this data type.
     * @return Deserialized struct.
     */
    public static final RequestData e(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A header size of 0 marks a null union, which decodes to null rather than to an empty
        // RequestData.
        if (header.size == 0) {
            return null;
        }
        RequestData result = new RequestData();
        switch (header.elementsOrVersion) {
            case Tag.a:
                
                result.b = decoder.readString(offset + 8, false);
                result.mTag = 0;
                break;
            case Tag.b:
                
                // The Value is itself a union, so it is stored out of line behind a pointer at
                // offset + 8 instead of inline.
                Decoder decoder1 = decoder.readPointer(offset + 8, false);
                if (decoder1 != null) {
                    result.c = Value.e(decoder1, 0);
                }
                result.mTag = Tag.b;
                break;
            // An unknown tag still yields a RequestData, with neither field filled in.
            default:
                break;
        }
        return result;
    }
    
    /**
     * @param message Message to deserialize.
     * @return Deserialized struct.
     */
    public static RequestData f(Message message) {
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }
    public final void encode(Encoder encoder, int offset) {
        // Each encoded union takes 16 bytes: the size at offset, the tag at offset + 4 and the
        // payload at offset + 8. This is why RequestBody steps through its element array 16 bytes
        // at a time.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.a:
                
                encoder.encode(this.b, offset + 8, false);
                break;
            case Tag.b:
                
                if (c == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                } else {
                    Encoder encoder1 = encoder.encoderForUnionPointer(offset + 8);
                    encoder1.encode(this.c, 0, false /* nullable union */);
                }
                break;
            default:
                break;
        }
    }
}

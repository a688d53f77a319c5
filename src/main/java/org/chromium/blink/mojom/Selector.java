/*
 * A two-way union: a selector is either a serialized selector string or an int node id, and mTag
 * records which one is active. decode reads the union header at a caller-given offset and fills
 * only the tagged field. encode writes a 16-byte inline union: a size, then the tag, then the
 * value. The setters keep the tag and the value in step.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@SuppressWarnings({"unused"})
@NullMarked
public final class Selector extends Union {

    public String serializedSelector;

    public int nodeId;

    public Selector() {
        super();
    }

    // offset is the union's position inside the enclosing data, because unions are stored inline
    // rather than behind their own pointer.
    public static Selector decode(Decoder decoder, int offset) {
        DataHeader mainDataHeader = decoder.readDataHeaderForUnion(offset);

        // A size of 0 is how a null union is stored, so decode returns null here.
        if (mainDataHeader.size == 0) {
            return null;
        }

        Selector result = new Selector();
        // The tag is carried in elementsOrVersion. An unknown tag falls to default, which returns
        // an instance with neither field set and mTag left as the constructor set it.
        switch (mainDataHeader.elementsOrVersion) {
            case Selector.Tag.SERIALIZED_SELECTOR:
                result.serializedSelector = decoder.readString(offset + 8, false);
                result.mTag = Tag.SERIALIZED_SELECTOR;
                break;
            case Selector.Tag.NODE_ID:
                result.nodeId = decoder.readInt(offset + 8);
                result.mTag = Tag.NODE_ID;
                break;
            default:
                break;
        }
        return result;
    }

    public static Selector deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // The inline union is 16 bytes: a 4-byte size, a 4-byte tag at offset+4, and an 8-byte
        // value slot at offset+8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        // Only the field matching mTag is written; the other field's value is dropped from the
        // wire form.
        switch (this.mTag) {
            case Selector.Tag.SERIALIZED_SELECTOR:
                encoder.encode(this.serializedSelector, offset + 8, false);
                return;
            case Selector.Tag.NODE_ID:
                encoder.encode(this.nodeId, offset + 8);
                return;
            default:
                break;
        }
    }

    // The getters return the stored field whatever the tag is, so callers should check the tag
    // before trusting a value.
    public int getNodeId() {
    return this.nodeId;
    }

    public String getSerializedSelector() {
    return this.serializedSelector;
    }

    // Setting one member changes the tag but does not clear the other field, which is why encode
    // relies on the tag alone.
    public void setNodeId(int val) {
        this.mTag = Tag.NODE_ID;
        this.nodeId = val;
    }

    public void setSerializedSelector(String val) {
        this.mTag = Tag.SERIALIZED_SELECTOR;
        this.serializedSelector = val;
    }

    public static final class Tag {

        public static final int SERIALIZED_SELECTOR = 0;

        public static final int NODE_ID = 1;
    }

}

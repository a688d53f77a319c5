/*
 * Mojo union that holds exactly one of a JSON schema string, a regex string or a boolean, chosen
 * by mTag. Inline, each value takes a 16-byte slot: a size, a 4-byte tag at offset + 4 and the
 * payload at offset + 8. The setters keep mTag in step with the field they set, and encode writes
 * only the field the tag selects. The getters do not check the tag, so a getter for another field
 * returns whatever that field holds.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class ResponseConstraint extends Union {

    public String jsonSchema;
    public String regex;
    public boolean unknownType;

    public static final class Tag {
        public static final int JSON_SCHEMA = 0;
        public static final int REGEX = 1;
        public static final int UNKNOWN_TYPE = 2;
    }

    /**
     * A size of 0 in the union header means a null union and returns null. Tags 0, 1 and 2 select
     * jsonSchema, regex and unknownType; for example, tag 1 reads a string at offset + 8 and sets
     * mTag to 1.
     */
    public static final ResponseConstraint decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        if (si.size == 0) {
            return null;
        }
        ResponseConstraint result = new ResponseConstraint();
        int i = si.elementsOrVersion;
        if (i != 0) {
            if (i == 1) {
                result.regex = decoder.readString(offset + 8, false);
                ((Union) result).mTag = 1;
            } else if (i != 2) {
                // Unknown tag: the union is returned without a value.
                return result;
            } else {
                result.unknownType = decoder.readBoolean(offset + 8, 0);
                ((Union) result).mTag = 2;
            }
        } else {
            result.jsonSchema = decoder.readString(offset + 8, false);
            ((Union) result).mTag = 0;
        }
        return result;
    }

    public static ResponseConstraint deserialize(Message message) {
        // Decodes a standalone union at offset 0 of the decoder returned by
        // decoderForSerializedUnion.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // Size 16 and the tag are written first; a tag other than 0, 1 or 2 leaves the payload
        // slot unwritten.
        encoder.encode(16, offset);
        encoder.encode(((Union) this).mTag, offset + 4);
        int i = ((Union) this).mTag;
        if (i != 0) {
            if (i == 1) {
                encoder.encode(this.regex, offset + 8, false);
            } else if (i != 2) {
            } else {
                encoder.encode(this.unknownType, offset + 8, 0);
            }
        } else {
            encoder.encode(this.jsonSchema, offset + 8, false);
        }
    }

    public String getJsonSchema() {
        return this.jsonSchema;
    }

    public String getRegex() {
        return this.regex;
    }

    public boolean isUnknownType() {
        return this.unknownType;
    }

    public void setJsonSchema(String jsonSchema) {
        ((Union) this).mTag = 0;
        this.jsonSchema = jsonSchema;
    }

    public void setRegex(String regex) {
        ((Union) this).mTag = 1;
        this.regex = regex;
    }

    public void setUnknownType(boolean unknownType) {
        ((Union) this).mTag = 2;
        this.unknownType = unknownType;
    }
    /**
     * Forwards to decode with the same arguments.
     */
    public static ResponseConstraint decodeAt(Decoder a0, int a1) { return decode(a0, a1); }
}

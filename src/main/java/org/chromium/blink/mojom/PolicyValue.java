/*
 * Holds one of four alternatives, chosen by mTag, and reads or writes it as a 16-byte inline
 * union. encode writes the size 16 at offset, the tag at offset + 4 and the chosen value at offset
 * + 8. decode reads the same header, takes its elementsOrVersion as the tag and reads the value at
 * offset + 8. Each setter updates mTag together with its field, so the setter called last decides
 * what encode writes.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * A policy value: null, boolean, double or enum.
 */
@NullMarked
public final class PolicyValue extends Union {

    /**
     * These tag numbers match the case labels used in decode and encode.
     */
    public static final class Tag {
        public static final int NULL_TAG = 0;
        public static final int BOOL_TAG = 1;
        public static final int DOUBLE_TAG = 2;
        public static final int ENUM_TAG = 3;
    }

    public boolean nullValue;
    public boolean boolValue;
    public double doubleValue;
    public int enumValue;

    /**
     * Returns null when the union header reports size 0. A tag outside 0 to 3 matches no case, so
     * a PolicyValue comes back with no field read and no mTag assigned here.
     */
    public static final PolicyValue decode(Decoder decoder, int offset) {
        DataHeader h = decoder.readDataHeaderForUnion(offset);
        if (h.size == 0) {
            return null;
        }
        PolicyValue result = new PolicyValue();
        switch (h.elementsOrVersion) {
            case 3: {
                result.enumValue = decoder.readInt(offset + 8);
                result.mTag = (int) 3;
                break;
            }
            case 2: {
                // A double fills the 8 bytes after the union header, so with offset 0 it is read
                // from bytes 8 to 15.
                result.doubleValue = decoder.readDouble(offset + 8);
                result.mTag = (int) 2;
                break;
            }
            case 1: {
                result.boolValue = decoder.readBoolean(offset + 8, 0);
                result.mTag = (int) 1;
                break;
            }
            case 0: {
                result.nullValue = decoder.readBoolean(offset + 8, 0);
                result.mTag = (int) 0;
                break;
            }
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static PolicyValue decodeFromMessage(Message message) {
        // The union is read from the start of the decoder that decoderForSerializedUnion returns,
        // so the offset is 0.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // The size is written as 16 for every tag: 4 bytes of size, 4 of tag and 8 for the value.
        encoder.encode((int) 16, offset);
        encoder.encode((int) this.mTag, offset + 4);
        switch (this.mTag) {
            case (int) 0: {
                encoder.encode(this.nullValue, offset + 8, 0);
                break;
            }
            case (int) 1: {
                encoder.encode(this.boolValue, offset + 8, 0);
                break;
            }
            case (int) 2: {
                encoder.encode(this.doubleValue, offset + 8);
                break;
            }
            case (int) 3: {
                encoder.encode(this.enumValue, offset + 8);
                break;
            }
        }
    }

    /**
     * Each getter returns its field without checking mTag, so reading a field under another tag
     * gives that field's last stored or default value.
     */
    public boolean getNullValue() {
        return this.nullValue;
    }

    public void setNullValue(boolean nullValue) {
        this.mTag = (int) 0;
        this.nullValue = nullValue;
    }

    public boolean getBoolValue() {
        return this.boolValue;
    }

    public void setBoolValue(boolean boolValue) {
        this.mTag = (int) 1;
        this.boolValue = boolValue;
    }

    public double getDoubleValue() {
        return this.doubleValue;
    }

    public void setDoubleValue(double doubleValue) {
        this.mTag = (int) 2;
        this.doubleValue = doubleValue;
    }

    public int getEnumValue() {
        return this.enumValue;
    }

    public void setEnumValue(int enumValue) {
        this.mTag = (int) 3;
        this.enumValue = enumValue;
    }
}

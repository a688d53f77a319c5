/*
 * Holds one of four int error codes as a Mojo union, and the tag records which of the four fields
 * is live. decode reads the union header and returns null when its size is zero; otherwise the tag
 * picks which int to read at offset+8, and that int is checked against the matching error enum.
 * Each setter assigns the tag together with its value. encode writes a 16-byte record: the size,
 * the tag at +4, and the active value at +8. Getters return their field whatever the tag is, so
 * reading a field that doesn't match the tag gives whatever that field last held.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

/**
 * Error code of a registration header; the tag tells which kind of registration it belongs to.
 */
@NullMarked
public final class RegistrationHeaderErrorDetails extends org.chromium.mojo.bindings.Union {

    /**
     * Meaningful only while mTag is Tag.SOURCE; the other three fields follow the same rule for
     * their own tags.
     */
    public int sourceError;

    public int triggerError;

    public int osSourceError;

    public int osTriggerError;

    public RegistrationHeaderErrorDetails() {
        super();
    }

    /**
     * Tags for this union.
     */
    public static final class Tag {
        /**
         * These values are the wire discriminants: encode writes them at offset+4, and decode
         * compares them with the header's elementsOrVersion.
         */
        public static final int SOURCE = 0x0;

        public static final int TRIGGER = 0x1;

        public static final int OS_SOURCE = 0x2;

        public static final int OS_TRIGGER = 0x3;

    }

    public static RegistrationHeaderErrorDetails deserialize(Message message) {
        // The serialized-union decoder places the union at offset 0, so decoding starts there.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final RegistrationHeaderErrorDetails decode(Decoder decoder0, int offset) {
        DataHeader si = decoder0.readDataHeaderForUnion(offset);
        // A zero-size header marks an absent union, so callers get null rather than an empty
        // object with no tag.
        if (si.size == 0) {
            return null;
        }
        RegistrationHeaderErrorDetails result = new RegistrationHeaderErrorDetails();
        // An unknown tag leaves the union unset.
        switch (si.elementsOrVersion) {
            case Tag.SOURCE:
                // The value sits 8 bytes past the union start, after the 4-byte size and the
                // 4-byte tag.
                result.sourceError = decoder0.readInt((offset + 8));
                SourceRegistrationError.validate(result.sourceError);
                SourceRegistrationError.asInt(result.sourceError);
                result.mTag = Tag.SOURCE;
                break;
            case Tag.TRIGGER:
                result.triggerError = decoder0.readInt((offset + 8));
                TriggerRegistrationError.validate(result.triggerError);
                TriggerRegistrationError.asInt(result.triggerError);
                result.mTag = Tag.TRIGGER;
                break;
            case Tag.OS_SOURCE:
                result.osSourceError = decoder0.readInt((offset + 8));
                // Both OS tags check their value against OsRegistrationError, while the source and
                // trigger tags each use their own enum.
                OsRegistrationError.validate(result.osSourceError);
                OsRegistrationError.asInt(result.osSourceError);
                result.mTag = Tag.OS_SOURCE;
                break;
            case Tag.OS_TRIGGER:
                result.osTriggerError = decoder0.readInt((offset + 8));
                OsRegistrationError.validate(result.osTriggerError);
                OsRegistrationError.asInt(result.osTriggerError);
                result.mTag = Tag.OS_TRIGGER;
                break;    }
        return result;
    }

    public int getSourceError() {
        return sourceError;
    }

    public void setSourceError(int v) {
        // Setting the tag here keeps encode writing this field. A value stored earlier through
        // another setter stays in its field, but encode ignores it.
        super.mTag = Tag.SOURCE;
        sourceError = v;
    }

    public int getTriggerError() {
        return triggerError;
    }

    public void setTriggerError(int v) {
        super.mTag = Tag.TRIGGER;
        triggerError = v;
    }

    public int getOsSourceError() {
        return osSourceError;
    }

    public void setOsSourceError(int v) {
        super.mTag = Tag.OS_SOURCE;
        osSourceError = v;
    }

    public int getOsTriggerError() {
        return osTriggerError;
    }

    public void setOsTriggerError(int v) {
        super.mTag = Tag.OS_TRIGGER;
        osTriggerError = v;
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        // The size word of 16 covers the 4-byte size, the 4-byte tag and an 8-byte slot, of which
        // the int value uses the first 4 bytes.
        encoder0.encode(16, offset + 0);
        encoder0.encode(super.mTag, offset + 4);
        // When mTag matches none of the four tags, only the size and the tag are written and the
        // value slot is left alone.
        switch (super.mTag) {
            case Tag.SOURCE:
                encoder0.encode(sourceError, offset + 8);
                return;
            case Tag.TRIGGER:
                encoder0.encode(triggerError, offset + 8);
                return;
            case Tag.OS_SOURCE:
                encoder0.encode(osSourceError, offset + 8);
                return;
            case Tag.OS_TRIGGER:
                encoder0.encode(osTriggerError, offset + 8);
                return;}
    }
}

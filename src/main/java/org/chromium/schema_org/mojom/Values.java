/*
 * Tagged union that carries one of four arrays (booleans, longs, strings or Entity objects),
 * selected by mTag, along with the code that reads and writes its 16-byte inline form. That form
 * has the size at offset, the tag at offset + 4 and an 8-byte data slot at offset + 8. decode
 * picks which array to read from the stored tag, and encode writes only the array that matches
 * mTag. The setters keep mTag in step with the field they fill, so values should be set through
 * them before encode runs.
 */
package org.chromium.schema_org.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class Values extends Union {

    /**
     * These are the tag numbers stored in the union header, and they match the literal mTag values
     * that decode and the setters assign.
     */
    public static final class Tag {

        public static final int BOOL = 0;

        public static final int LONG = 1;

        public static final int STRING = 2;

        public static final int ENTITY = 3;
    }

    public boolean @Nullable[] boolValues;

    public long @Nullable[] longValues;

    public @Nullable String @Nullable[] stringValues;

    public Entity @Nullable[] entityValues;

    public Values() {}

    public static Values fromMessage(Message message) {
        return Values.decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static Values decode(Decoder decoder, int offset) {
        // The union header holds a size and a tag, and a size of 0 marks an absent union, which
        // yields null.
        DataHeader strct = decoder.readDataHeaderForUnion(offset);
        if (strct.size == 0) {
            return null;
        }

        Values result = new Values();
        // An unrecognised tag matches no case, so the result comes back with every array still
        // null.
        switch ((int) strct.elementsOrVersion) {
            case Tag.BOOL:
                // Bool and long arrays are read through the pointer in the data slot, where 0 sets
                // no nullability flags and -1 accepts any length.
                result.boolValues = decoder.readBooleans(offset + 8, 0, -1);
                result.mTag = 0 ;
                break;
            case Tag.LONG:
                result.longValues = decoder.readLongs(offset + 8, 0, -1);
                result.mTag = 1 ;
                break;
            case Tag.STRING:
                Decoder decoder1 = decoder.readPointer(offset + 8, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                // The array is sized from the count in the pointer array header, and each string
                // pointer sits at 8 + 8 * i after that header, so the third string is at 24.
                result.stringValues = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        result.stringValues[i1] = decoder1.readString(8 + 8 * i1, false);
                    }
                }
                result.mTag = 2 ;
                break;
            case Tag.ENTITY:
                Decoder decoder2 = decoder.readPointer(offset + 8, false);
                DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                result.entityValues = new Entity[si2.elementsOrVersion];
                for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                    Decoder decoder3 = decoder2.readPointer(
                        8 + 8 * i2, false);
                    // Entity.decode re-enters the Entity, Property and Values chain, and the
                    // decoder's stack-depth counter tracks how deep this nesting goes.
                    result.entityValues[i2] = Entity.decode(decoder3);
                }
                result.mTag = 3 ;
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // The header is written first, with size 16 at offset and the tag at offset + 4, so that
        // decode can read the same header back.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.BOOL:
                encoder.encode(boolValues, offset + 8, 0, -1);
                break;
            case Tag.LONG:
                encoder.encode(longValues, offset + 8, 0, -1);
                break;
            case Tag.STRING:
                // A null string or entity array is written as a null pointer in the data slot.
                if (stringValues == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                } else {
                    org.chromium.mojo.bindings.Encoder encoder1 = encoder.encodePointerArray(stringValues.length, offset + 8, -1);
                    for (int i0 = 0; i0 < stringValues.length; ++i0) {
                        encoder1.encode(
                                stringValues[i0], 8 + 8 * i0, false);
                    }
                }
                break;
            case Tag.ENTITY:
                if (entityValues == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                } else {
                    org.chromium.mojo.bindings.Encoder encoder2 = encoder.encodePointerArray(entityValues.length, offset + 8, -1);
                    for (int i0 = 0; i0 < entityValues.length; ++i0) {
                        encoder2.encode(entityValues[i0], 8 + 8 * i0, false);
                    }
                }
                break;
            // Any other tag writes only the header and leaves the data slot untouched.
            default:
        }
    }

    /**
     * Getters return the field as it is and do not check mTag, so a field set earlier under
     * another tag can still be returned.
     */
    public boolean @Nullable[] getBoolValues() {
        return boolValues;
    }

    public Entity @Nullable[] getEntityValues() {
        return entityValues;
    }

    public long @Nullable[] getLongValues() {
        return longValues;
    }

    public @Nullable String @Nullable[] getStringValues() {
        return stringValues;
    }

    /**
     * Each setter switches mTag but leaves the other arrays in place, and encode reads only the
     * array matching the latest tag. For example, calling setLongValues after setBoolValues makes
     * encode write the longs with tag 1.
     */
    public void setBoolValues(boolean[] boolValues) {
        this.mTag = 0 ;
        this.boolValues = boolValues;
    }

    public void setEntityValues(Entity[] entityValues) {
        this.mTag = 3 ;
        this.entityValues = entityValues;
    }

    public void setLongValues(long[] longValues) {
        this.mTag = 1 ;
        this.longValues = longValues;
    }

    public void setStringValues(String[] stringValues) {
        this.mTag = 2 ;
        this.stringValues = stringValues;
    }
}

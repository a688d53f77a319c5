/*
 * Encodes objects into protocol buffer wire format on an output stream, choosing the wire type
 * from the value's runtime type. Field numbers come from the ProtobufConfig annotation on each
 * EncodedField. Nested messages and map entries go through encodeNested, which first runs the
 * encoder into a counting stream to learn the length, then writes the tag and length and runs the
 * encoder again on the real stream. Unknown classes are matched against message encoders first,
 * then value encoders, then enums, and finally the fallback encoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ObjectEncoderContext {
    /**
     * Message encoders keyed by exact runtime class; they are checked before valueEncoders.
     */
    public final HashMap objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * A single context that is reset and refilled before each value-encoder call rather than
     * created anew.
     */
    public final FieldValueContext valueWriter = new FieldValueContext(this);
    public final HashMap valueEncoders;
    /**
     * Not final because encodeNested swaps in a counting stream during its length pass and
     * restores this stream afterwards.
     */
    public OutputStream out;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final EncodedField KEY_DESCRIPTOR;
    public static final EncodedField VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENCODER;

    static {
        // Map entries are written as nested messages, with the key in field 1 and the value in
        // field 2.
        HashMap keyAnnotations = EncoderUtils.mapOf(ProtobufConfig.class, new ProtobufTagAnnotation(1));
        KEY_DESCRIPTOR = new EncodedField("key", EncoderUtils.unmodifiable(keyAnnotations));
        HashMap valueAnnotations = EncoderUtils.mapOf(ProtobufConfig.class, new ProtobufTagAnnotation(2));
        VALUE_DESCRIPTOR = new EncodedField("value", EncoderUtils.unmodifiable(valueAnnotations));
        MAP_ENCODER = new MapEntryEncoder();
    }

    /**
     * hashMap1 becomes objectEncoders, hashMap2 becomes valueEncoders, and objectEncoder is the
     * fallback.
     */
    public ProtobufWriter(ByteArrayOutputStream byteOutputStream, HashMap hashMap1, HashMap hashMap2, ObjectEncoder objectEncoder) {
        this.out = byteOutputStream;
        this.objectEncoders = hashMap1;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Reads the tag from the ProtobufConfig annotation; a field without it cannot be encoded and
     * throws EncodingException.
     */
    public static int getFieldNumber(EncodedField encodedField) {
        Annotation annotation = (Annotation) encodedField.annotations.get(ProtobufConfig.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        } else {
            return ((ProtobufTagAnnotation) annotation).tag;
        }
    }

    @Override
    public final ObjectEncoderContext add(EncodedField encodedField, Object value) throws IOException {
        encodeObject(encodedField, value, true);
        return this;
    }

    /**
     * Writes a varint field with wire type 0: the tag shifted left 3, then the value. For example,
     * tag 3 and value 150 write 0x18, then 0x96 0x01. A negative int goes out as a five-byte
     * 32-bit varint.
     */
    public final void writeTagged(EncodedField encodedField, int intValue, boolean skipDefault) throws IOException {
        if (skipDefault && intValue == 0) {
            return;
        }
        Annotation annotation = (Annotation) encodedField.annotations.get(ProtobufConfig.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarInt32(((ProtobufTagAnnotation) annotation).tag << 3);
        writeVarInt32(intValue);
    }

    // Writes the value with the wire type of its kind; with skipDefault set, empty and zero values are left out.
    public final void encodeObject(EncodedField encodedField, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (skipDefault && sequence.length() == 0) {
                return;
            }
            // Wire type 2 is length-delimited: tag, byte length, then the UTF-8 bytes; "hi" in
            // field 1 writes 0x0A 0x02 'h' 'i'.
            writeVarInt32(getFieldNumber(encodedField) << 3 | 2);
            // The length counts UTF-8 bytes rather than chars, so non-ASCII text is longer on the
            // wire than sequence.length().
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            // Each element is written as a repeated field under the same tag, with skipDefault
            // false so that zero or empty elements are kept.
            for (Object element : (Collection) value) {
                encodeObject(encodedField, element, false);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes a nested message through MAP_ENCODER, and empty entries are
                // still written.
                encodeNested(MAP_ENCODER, encodedField, entry, false);
            }
            return;
        }
        // Fixed-width doubles and floats are written little-endian, as the wire format requires.
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (skipDefault && doubleValue == 0.0) {
                return;
            }
            // Wire type 1 is 64-bit fixed; because -0.0 == 0.0 is true, negative zero is also
            // skipped when skipDefault is set.
            writeVarInt32(getFieldNumber(encodedField) << 3 | 1);
            this.out.write(ByteBuffer.allocate(8).order(order).putDouble(doubleValue).array());
            return;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (skipDefault && floatValue == 0.0F) {
                return;
            }
            // Wire type 5 is 32-bit fixed, holding the float's four bytes.
            writeVarInt32(getFieldNumber(encodedField) << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(order).putFloat(floatValue).array());
            return;
        }
        if (value instanceof Number) {
            // The remaining Number types widen to long and go out as a varint with wire type 0, so
            // a negative value takes 10 bytes.
            long longValue = ((Number) value).longValue();
            if (skipDefault && longValue == 0L) {
                return;
            }
            writeVarInt32(getFieldNumber(encodedField) << 3);
            writeVarInt64(longValue);
            return;
        }
        if (value instanceof Boolean) {
            // Booleans become varint 1 or 0, and false is skipped when skipDefault is set.
            writeTagged(encodedField, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarInt32(getFieldNumber(encodedField) << 3 | 2);
            writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Lookups use the exact class, so a subclass of a registered type falls through to the
        // later branches.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, encodedField, value, skipDefault);
            return;
        }
        FieldValueEncoder valueEncoder = (RegisteredValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            FieldValueContext context = this.valueWriter;
            // The context fields are set before encode so that the value encoder writes under this
            // field with the caller's skip setting.
            context.encoded = false;
            context.field = encodedField;
            context.skipDefault = skipDefault;
            valueEncoder.encode(value, context);
            return;
        }
        if (value instanceof NumberedEnum) {
            // NumberedEnum is checked before Enum so its own number wins over the ordinal; both
            // enum branches pass true, so value 0 is never written, even inside a collection.
            writeTagged(encodedField, ((NumberedEnum) value).getNumber(), true);
            return;
        }
        if (value instanceof Enum) {
            writeTagged(encodedField, ((Enum) value).ordinal(), true);
            return;
        }
        // Any other value goes to the fallback encoder as a nested message.
        encodeNested(this.fallbackEncoder, encodedField, value, skipDefault);
    }

    @Override
    public final ObjectEncoderContext add(EncodedField encodedField, int i) throws IOException {
        // Ints skip zero and take the 32-bit varint path through writeTagged.
        writeTagged(encodedField, i, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(EncodedField encodedField, long j) throws IOException {
        // Longs skip zero, then write the tag and a 64-bit varint, matching the Number branch of
        // encodeObject.
        if (j == 0) {
            return this;
        }
        Annotation annotation = (Annotation) encodedField.annotations.get(ProtobufConfig.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarInt32(((ProtobufTagAnnotation) annotation).tag << 3);
        writeVarInt64(j);
        return this;
    }

    /**
     * Runs in two passes. The first runs the encoder with out redirected to a counting stream to
     * measure the body. The second writes the tag with wire type 2 and the length, then runs the
     * encoder again on the real stream. The encoder must therefore produce the same bytes on both
     * runs. An empty body is skipped only when skipDefault is set.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, EncodedField encodedField, Object value, boolean skipDefault) throws IOException {
        long longValue;
        countingStream countingOut = new countingStream();
        countingOut.count = 0L;
        try {
            OutputStream oldOut = this.out;
            this.out = countingOut;
            try {
                objectEncoder.encode(value, this);
            } finally {
                // Restores the original stream whether or not the length pass throws, so later
                // writes never land in the counting stream.
                this.out = oldOut;
            }
            longValue = countingOut.count;
        } catch (Throwable e) {
            try {
                countingOut.close();
            } catch (Throwable ignored) {
            }
            throw e;
        }
        countingOut.close();

        if (skipDefault && longValue == 0) {
            return;
        }
        writeVarInt32(getFieldNumber(encodedField) << 3 | 2);
        writeVarInt64(longValue);
        objectEncoder.encode(value, this);
    }

    public final void writeVarInt32(int i) throws IOException {
        int value = i;
        // Emits 7 bits per byte, low group first, and sets 0x80 on every byte but the last; the
        // unsigned shift makes a negative value end after 5 bytes. For example, 300 writes 0xAC
        // 0x02.
        while ((value & 0xffffff80) != 0) {
            this.out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        this.out.write(value & 0x7f);
    }

    public final void writeVarInt64(long j) throws IOException {
        long value = j;
        // Same scheme for 64 bits, so a negative long takes 10 bytes.
        while ((value & 0xffffffffffffff80L) != 0) {
            this.out.write((((int) value) & 0x7f) | 0x80);
            value >>>= 7;
        }
        this.out.write(((int) value) & 0x7f);
    }
}

/*
 * Defines a 304-byte Mojo struct and converts it to and from the Mojo wire format. Each public
 * field is tied to a fixed byte offset, and its name carries that offset: flagNBitK is bit K of
 * byte N, and the intAt, stringAt, mapAt, urlAt, floatAt and colorAt names give the byte where the
 * value or its pointer sits. decode checks the header, builds an instance for the version it
 * finds, then fills the fields in ascending offset order, following pointers into strings, seven
 * string-to-String16 maps, two Url structs and one SkColor. encode writes the same slots in the
 * same order. fromBuffer and fromMessage only wrap their input and hand it to decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.skia.mojom.SkColor;
import org.chromium.url.mojom.Url;

@NullMarked
public final class WebPreferences extends Struct {

    /**
     * Total encoded size in bytes, including the 8-byte header. The last field, intAt300, covers
     * bytes 300 to 303, so 300 + 4 = 304.
     */
    public static final int STRUCT_SIZE = 304;
    /**
     * Holds a single known layout: size 304, version 0. decode checks each incoming header against
     * this list before it reads any field.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(304, 0)};
    /**
     * The header that encode always writes. It carries version 0 whatever version the instance was
     * built with.
     */
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    /**
     * Booleans are packed eight to a byte: this one is bit 0 of byte 8. flag8Bit0 through
     * flag11Bit7 fill bytes 8 to 11 with 32 flags, ending right before the int at 12.
     */
    public boolean flag8Bit0;
    public boolean flag8Bit1;
    public boolean flag8Bit2;
    public boolean flag8Bit3;
    public boolean flag8Bit4;
    public boolean flag8Bit5;
    public boolean flag8Bit6;
    public boolean flag8Bit7;
    public boolean flag9Bit0;
    public boolean flag9Bit1;
    public boolean flag9Bit2;
    public boolean flag9Bit3;
    public boolean flag9Bit4;
    public boolean flag9Bit5;
    public boolean flag9Bit6;
    public boolean flag9Bit7;
    public boolean flag10Bit0;
    public boolean flag10Bit1;
    public boolean flag10Bit2;
    public boolean flag10Bit3;
    public boolean flag10Bit4;
    public boolean flag10Bit5;
    public boolean flag10Bit6;
    public boolean flag10Bit7;
    public boolean flag11Bit0;
    public boolean flag11Bit1;
    public boolean flag11Bit2;
    public boolean flag11Bit3;
    public boolean flag11Bit4;
    public boolean flag11Bit5;
    public boolean flag11Bit6;
    public boolean flag11Bit7;
    /**
     * Plain 4-byte int at offset 12. decode runs no enum check on it, unlike several later ints.
     */
    public int intAt12;
    /**
     * The 8-byte slot at 16 holds a pointer to out-of-line string data. Both decode and encode
     * treat this pointer as non-nullable.
     */
    public String stringAt16;
    /**
     * Each map slot is one 8-byte pointer, so the seven maps sit at 24, 32, 40, 48, 56, 64 and 72
     * with no gaps. Each points to a map struct that leads to a key array and a value array of
     * equal length.
     */
    public Map<String, String16> mapAt24;
    public Map<String, String16> mapAt32;
    public Map<String, String16> mapAt40;
    public Map<String, String16> mapAt48;
    public Map<String, String16> mapAt56;
    public Map<String, String16> mapAt64;
    public Map<String, String16> mapAt72;
    /**
     * The three ints at 80, 84 and 88 come before the four flag bytes 92 to 95. Those flag bytes
     * end exactly at 96, where the next 8-byte pointer starts.
     */
    public int intAt80;
    public int intAt84;
    public int intAt88;
    public boolean flag92Bit0;
    public boolean flag92Bit1;
    public boolean flag92Bit2;
    public boolean flag92Bit3;
    public boolean flag92Bit4;
    public boolean flag92Bit5;
    public boolean flag92Bit6;
    public boolean flag92Bit7;
    public boolean flag93Bit0;
    public boolean flag93Bit1;
    public boolean flag93Bit2;
    public boolean flag93Bit3;
    public boolean flag93Bit4;
    public boolean flag93Bit5;
    public boolean flag93Bit6;
    public boolean flag93Bit7;
    public boolean flag94Bit0;
    public boolean flag94Bit1;
    public boolean flag94Bit2;
    public boolean flag94Bit3;
    public boolean flag94Bit4;
    public boolean flag94Bit5;
    public boolean flag94Bit6;
    public boolean flag94Bit7;
    public boolean flag95Bit0;
    public boolean flag95Bit1;
    public boolean flag95Bit2;
    public boolean flag95Bit3;
    public boolean flag95Bit4;
    public boolean flag95Bit5;
    public boolean flag95Bit6;
    public boolean flag95Bit7;
    /**
     * Second non-nullable string pointer, in the 8-byte slot at 96.
     */
    public String stringAt96;
    /**
     * Eight 4-byte ints fill 104 to 135. decode checks intAt112, intAt116, intAt124 and intAt132
     * through enum types and reads the other four as they are.
     */
    public int intAt104;
    public int intAt108;
    public int intAt112;
    public int intAt116;
    public int intAt120;
    public int intAt124;
    public int intAt128;
    public int intAt132;
    /**
     * Bytes 136 to 139 hold 32 more packed flags, eight per byte, numbered the same way as the
     * earlier groups.
     */
    public boolean flag136Bit0;
    public boolean flag136Bit1;
    public boolean flag136Bit2;
    public boolean flag136Bit3;
    public boolean flag136Bit4;
    public boolean flag136Bit5;
    public boolean flag136Bit6;
    public boolean flag136Bit7;
    public boolean flag137Bit0;
    public boolean flag137Bit1;
    public boolean flag137Bit2;
    public boolean flag137Bit3;
    public boolean flag137Bit4;
    public boolean flag137Bit5;
    public boolean flag137Bit6;
    public boolean flag137Bit7;
    public boolean flag138Bit0;
    public boolean flag138Bit1;
    public boolean flag138Bit2;
    public boolean flag138Bit3;
    public boolean flag138Bit4;
    public boolean flag138Bit5;
    public boolean flag138Bit6;
    public boolean flag138Bit7;
    public boolean flag139Bit0;
    public boolean flag139Bit1;
    public boolean flag139Bit2;
    public boolean flag139Bit3;
    public boolean flag139Bit4;
    public boolean flag139Bit5;
    public boolean flag139Bit6;
    public boolean flag139Bit7;
    /**
     * decode checks each of the ints at 140, 144 and 148 through an enum type: ViewportStyle,
     * V8CacheOptions and ImageAnimationPolicy in that order.
     */
    public int intAt140;
    public int intAt144;
    public int intAt148;
    /**
     * Nine non-nullable string pointers, one every 8 bytes, cover offsets 152 to 223.
     */
    public String stringAt152;
    public String stringAt160;
    public String stringAt168;
    public String stringAt176;
    public String stringAt184;
    public String stringAt192;
    public String stringAt200;
    public String stringAt208;
    public String stringAt216;
    /**
     * Floats are stored as raw 4-byte values. floatAt224 and floatAt228 share one 8-byte word just
     * ahead of the Url pointer at 232.
     */
    public float floatAt224;
    public float floatAt228;
    /**
     * Pointer to a nested Url struct. decode reads it through Url.decode, and both directions
     * treat it as non-nullable.
     */
    public Url urlAt232;
    public int intAt240;
    public int intAt244;
    public float floatAt248;
    /**
     * Flag bytes 252 to 255. Byte 255 uses only bits 0 to 6, so bit 7 of byte 255 is never read or
     * written before the Url pointer at 256.
     */
    public boolean flag252Bit0;
    public boolean flag252Bit1;
    public boolean flag252Bit2;
    public boolean flag252Bit3;
    public boolean flag252Bit4;
    public boolean flag252Bit5;
    public boolean flag252Bit6;
    public boolean flag252Bit7;
    public boolean flag253Bit0;
    public boolean flag253Bit1;
    public boolean flag253Bit2;
    public boolean flag253Bit3;
    public boolean flag253Bit4;
    public boolean flag253Bit5;
    public boolean flag253Bit6;
    public boolean flag253Bit7;
    public boolean flag254Bit0;
    public boolean flag254Bit1;
    public boolean flag254Bit2;
    public boolean flag254Bit3;
    public boolean flag254Bit4;
    public boolean flag254Bit5;
    public boolean flag254Bit6;
    public boolean flag254Bit7;
    public boolean flag255Bit0;
    public boolean flag255Bit1;
    public boolean flag255Bit2;
    public boolean flag255Bit3;
    public boolean flag255Bit4;
    public boolean flag255Bit5;
    public boolean flag255Bit6;
    /**
     * Second nested Url, at 256. It is read and written as non-nullable, like the one at 232.
     */
    public Url urlAt256;
    public float floatAt264;
    public float floatAt268;
    public int intAt272;
    public int intAt276;
    /**
     * The only pointer field that both decode and encode treat as nullable. A null colorAt280 can
     * therefore pass through, while every other pointer slot here is handled as non-nullable.
     */
    public SkColor colorAt280;
    /**
     * The last four ints fill 288 to 303. intAt288 gets the same enum check as intAt276, and
     * intAt296 and intAt300 share one enum type.
     */
    public int intAt288;
    public int intAt292;
    public int intAt296;
    public int intAt300;

    /**
     * Builds an instance tagged with the given version and presets five of the byte-255 flags.
     * Every other field keeps its Java default (false, 0, 0.0f or null), so the strings, maps and
     * Urls stay null until assigned, although encode writes those pointers as non-nullable.
     */
    public WebPreferences(int version) {
        super(STRUCT_SIZE, version);
        // These presets only matter for instances built directly, because decode later overwrites
        // flag255Bit0 through flag255Bit6 from the wire. Bits 1 and 2 get no preset and start
        // false.
        this.flag255Bit0 = false;
        this.flag255Bit3 = true;
        this.flag255Bit4 = true;
        this.flag255Bit5 = false;
        this.flag255Bit6 = false;
    }

    /**
     * Creates a version-0 instance, the same version that encode always writes in the header.
     */
    public WebPreferences() {
        this(0);
    }

    /**
     * Wraps the bytes in a Message with an empty handle list. None of the fields here is a handle,
     * so no handles are needed to decode.
     */
    public static WebPreferences fromBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Gives the message to a new top-level Decoder and decodes the struct from the start of its
     * data.
     */
    public static WebPreferences fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only when given a null decoder. Otherwise it reads each field from its fixed
     * offset, taking a child decoder for each pointer it follows, and returns the filled instance.
     */
    public static WebPreferences decode(Decoder decoder0) {
        // Allows a caller to pass in whatever sub-decoder it holds and get null back for an absent
        // struct, without first checking for null itself.
        if (decoder0 == null) {
            return null;
        }
        // Raises the decoder's nesting depth for this struct. The finally block lowers it again
        // even when a read throws, so the count stays balanced across calls.
        decoder0.increaseStackDepth();
        try {
            // Checks the 8-byte header against VERSION_ARRAY and takes its version field. For
            // example, a header of size 304 and version 0 yields version 0, which goes to the
            // constructor below.
            int version = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            // Constructs the result first so each read below can assign straight into it. All of
            // the byte-255 presets set by the constructor are replaced later in this method.
            WebPreferences result = new WebPreferences(version);
            // readBoolean(offset, bit) tests one bit of one byte. For flag8Bit0 that is bit 0 of
            // byte 8, which is mask 1 << 0 = 1.
            result.flag8Bit0 = decoder0.readBoolean(8, 0);
            result.flag8Bit1 = decoder0.readBoolean(8, 1);
            result.flag8Bit2 = decoder0.readBoolean(8, 2);
            result.flag8Bit3 = decoder0.readBoolean(8, 3);
            result.flag8Bit4 = decoder0.readBoolean(8, 4);
            result.flag8Bit5 = decoder0.readBoolean(8, 5);
            result.flag8Bit6 = decoder0.readBoolean(8, 6);
            // Bit 7 of byte 8 is mask 1 << 7 = 128, after which reading moves on to byte 9.
            result.flag8Bit7 = decoder0.readBoolean(8, 7);
            result.flag9Bit0 = decoder0.readBoolean(9, 0);
            result.flag9Bit1 = decoder0.readBoolean(9, 1);
            result.flag9Bit2 = decoder0.readBoolean(9, 2);
            result.flag9Bit3 = decoder0.readBoolean(9, 3);
            result.flag9Bit4 = decoder0.readBoolean(9, 4);
            result.flag9Bit5 = decoder0.readBoolean(9, 5);
            result.flag9Bit6 = decoder0.readBoolean(9, 6);
            result.flag9Bit7 = decoder0.readBoolean(9, 7);
            result.flag10Bit0 = decoder0.readBoolean(10, 0);
            result.flag10Bit1 = decoder0.readBoolean(10, 1);
            result.flag10Bit2 = decoder0.readBoolean(10, 2);
            result.flag10Bit3 = decoder0.readBoolean(10, 3);
            result.flag10Bit4 = decoder0.readBoolean(10, 4);
            result.flag10Bit5 = decoder0.readBoolean(10, 5);
            result.flag10Bit6 = decoder0.readBoolean(10, 6);
            result.flag10Bit7 = decoder0.readBoolean(10, 7);
            result.flag11Bit0 = decoder0.readBoolean(11, 0);
            result.flag11Bit1 = decoder0.readBoolean(11, 1);
            result.flag11Bit2 = decoder0.readBoolean(11, 2);
            result.flag11Bit3 = decoder0.readBoolean(11, 3);
            result.flag11Bit4 = decoder0.readBoolean(11, 4);
            result.flag11Bit5 = decoder0.readBoolean(11, 5);
            result.flag11Bit6 = decoder0.readBoolean(11, 6);
            result.flag11Bit7 = decoder0.readBoolean(11, 7);
            // Inline values lie inside the 304 bytes already covered by the header check, so no
            // pointer is followed to read them.
            result.intAt12 = decoder0.readInt(12);
            // Pointer fields are read in ascending order because the decoder claims out-of-line
            // memory in sequence. The string at 16 must therefore be claimed before the data of
            // the maps that follow it.
            result.stringAt16 = decoder0.readString(16, false);
            // Each map is a struct holding a key array at offset 8 and a value array at offset 16.
            Decoder decoder1 = decoder0.readPointer(24, false);
            // Checks the header of the nested map struct before its two pointer slots are
            // followed.
            decoder1.readDataHeaderForMap();
            Decoder decoder2 = decoder1.readPointer(8, false);
            // Passing -1 accepts a key array of any length. Its element count then sizes keys, so
            // an empty map gives a zero-length array and the loop below does not run.
            DataHeader si = decoder2.readDataHeaderForPointerArray(-1);
            // One slot per wire element, so keys.length becomes the expected length for the value
            // array.
            String[] keys = new String[si.elementsOrVersion];
            for (int index = 0; index < si.elementsOrVersion; index++) {
                // Elements follow an 8-byte array header and each one is an 8-byte pointer, so key
                // i lives at 8 + 8 * i. Index 0 is at 8 and index 2 at 24, and each key must be
                // present.
                keys[index] = decoder2.readString((index * 8) + 8, false);
            }
            // The value array is read after the key array, the same order encode writes them in,
            // as the sequential memory claims require.
            Decoder decoder22 = decoder1.readPointer(16, false);
            // Passing keys.length makes the decoder require exactly as many values as keys, so
            // each key gets exactly one value.
            DataHeader si2 = decoder22.readDataHeaderForPointerArray(keys.length);
            // Sized from the checked header, which by the check above equals keys.length.
            String16[] values = new String16[si2.elementsOrVersion];
            for (int i = 0; i < si2.elementsOrVersion; i++) {
                // Each value is a non-nullable pointer to a String16 struct at 8 + 8 * i, handed
                // to String16.f.
                values[i] =
                        org.chromium.mojo_base.mojom.String16.f(
                                decoder22.readPointer((i * 8) + 8, false));
            }
            // Builds a new HashMap in array order. If the wire holds a duplicate key, put keeps
            // the later value, so the map can end up with fewer entries than the arrays.
            result.mapAt24 = new HashMap<String, String16>();
            // Indexing values up to keys.length is in range because both arrays were checked to
            // the same length.
            for (int i2 = 0; i2 < keys.length; i2++) {
                result.mapAt24.put(keys[i2], values[i2]);
            }
            // Second map, at 32, read with the same steps: the map header, then keys of any
            // length, then values matched to the key count.
            Decoder decoder3 = decoder0.readPointer(32, false);
            decoder3.readDataHeaderForMap();
            Decoder decoder23 = decoder3.readPointer(8, false);
            DataHeader si3 = decoder23.readDataHeaderForPointerArray(-1);
            String[] keys2 = new String[si3.elementsOrVersion];
            for (int i3 = 0; i3 < si3.elementsOrVersion; i3++) {
                keys2[i3] = decoder23.readString((i3 * 8) + 8, false);
            }
            Decoder decoder4 = decoder3.readPointer(16, false);
            DataHeader si4 = decoder4.readDataHeaderForPointerArray(keys2.length);
            String16[] values2 = new String16[si4.elementsOrVersion];
            for (int i4 = 0; i4 < si4.elementsOrVersion; i4++) {
                values2[i4] =
                        org.chromium.mojo_base.mojom.String16.f(
                                decoder4.readPointer((i4 * 8) + 8, false));
            }
            result.mapAt32 = new HashMap<String, String16>();
            for (int i5 = 0; i5 < keys2.length; i5++) {
                result.mapAt32.put(keys2[i5], values2[i5]);
            }
            // Third map, at 40, read the same way. Its data is claimed after that of the map at
            // 32.
            Decoder decoder5 = decoder0.readPointer(40, false);
            decoder5.readDataHeaderForMap();
            Decoder decoder24 = decoder5.readPointer(8, false);
            DataHeader si5 = decoder24.readDataHeaderForPointerArray(-1);
            String[] keys3 = new String[si5.elementsOrVersion];
            for (int i6 = 0; i6 < si5.elementsOrVersion; i6++) {
                keys3[i6] = decoder24.readString((i6 * 8) + 8, false);
            }
            Decoder decoder6 = decoder5.readPointer(16, false);
            DataHeader si6 = decoder6.readDataHeaderForPointerArray(keys3.length);
            String16[] values3 = new String16[si6.elementsOrVersion];
            for (int i7 = 0; i7 < si6.elementsOrVersion; i7++) {
                values3[i7] =
                        org.chromium.mojo_base.mojom.String16.f(
                                decoder6.readPointer((i7 * 8) + 8, false));
            }
            result.mapAt40 = new HashMap<String, String16>();
            for (int i8 = 0; i8 < keys3.length; i8++) {
                result.mapAt40.put(keys3[i8], values3[i8]);
            }
            // Fourth map, at 48. It uses the same key-then-value order and length check.
            Decoder decoder7 = decoder0.readPointer(48, false);
            decoder7.readDataHeaderForMap();
            Decoder decoder25 = decoder7.readPointer(8, false);
            DataHeader si7 = decoder25.readDataHeaderForPointerArray(-1);
            String[] keys4 = new String[si7.elementsOrVersion];
            for (int i9 = 0; i9 < si7.elementsOrVersion; i9++) {
                keys4[i9] = decoder25.readString((i9 * 8) + 8, false);
            }
            Decoder decoder8 = decoder7.readPointer(16, false);
            DataHeader si8 = decoder8.readDataHeaderForPointerArray(keys4.length);
            String16[] values4 = new String16[si8.elementsOrVersion];
            for (int i10 = 0; i10 < si8.elementsOrVersion; i10++) {
                values4[i10] =
                        org.chromium.mojo_base.mojom.String16.f(
                                decoder8.readPointer((i10 * 8) + 8, false));
            }
            result.mapAt48 = new HashMap<String, String16>();
            for (int i11 = 0; i11 < keys4.length; i11++) {
                result.mapAt48.put(keys4[i11], values4[i11]);
            }
            // Fifth map, at 56. A duplicate key on the wire again keeps the later value.
            Decoder decoder9 = decoder0.readPointer(56, false);
            decoder9.readDataHeaderForMap();
            Decoder decoder26 = decoder9.readPointer(8, false);
            DataHeader si9 = decoder26.readDataHeaderForPointerArray(-1);
            String[] keys5 = new String[si9.elementsOrVersion];
            for (int i12 = 0; i12 < si9.elementsOrVersion; i12++) {
                keys5[i12] = decoder26.readString((i12 * 8) + 8, false);
            }
            Decoder decoder10 = decoder9.readPointer(16, false);
            DataHeader si10 = decoder10.readDataHeaderForPointerArray(keys5.length);
            String16[] values5 = new String16[si10.elementsOrVersion];
            for (int i13 = 0; i13 < si10.elementsOrVersion; i13++) {
                values5[i13] =
                        org.chromium.mojo_base.mojom.String16.f(
                                decoder10.readPointer((i13 * 8) + 8, false));
            }
            result.mapAt56 = new HashMap<String, String16>();
            for (int i14 = 0; i14 < keys5.length; i14++) {
                result.mapAt56.put(keys5[i14], values5[i14]);
            }
            // Sixth map, at 64, decoded with the same steps.
            Decoder decoder11 = decoder0.readPointer(64, false);
            decoder11.readDataHeaderForMap();
            Decoder decoder27 = decoder11.readPointer(8, false);
            DataHeader si11 = decoder27.readDataHeaderForPointerArray(-1);
            String[] keys6 = new String[si11.elementsOrVersion];
            for (int i15 = 0; i15 < si11.elementsOrVersion; i15++) {
                keys6[i15] = decoder27.readString((i15 * 8) + 8, false);
            }
            Decoder decoder12 = decoder11.readPointer(16, false);
            DataHeader si12 = decoder12.readDataHeaderForPointerArray(keys6.length);
            String16[] values6 = new String16[si12.elementsOrVersion];
            for (int i16 = 0; i16 < si12.elementsOrVersion; i16++) {
                values6[i16] =
                        org.chromium.mojo_base.mojom.String16.f(
                                decoder12.readPointer((i16 * 8) + 8, false));
            }
            result.mapAt64 = new HashMap<String, String16>();
            for (int i17 = 0; i17 < keys6.length; i17++) {
                result.mapAt64.put(keys6[i17], values6[i17]);
            }
            // Seventh and last map, at 72. After it, reading returns to the inline fields of the
            // top-level struct.
            Decoder decoder13 = decoder0.readPointer(72, false);
            decoder13.readDataHeaderForMap();
            Decoder decoder28 = decoder13.readPointer(8, false);
            DataHeader si13 = decoder28.readDataHeaderForPointerArray(-1);
            String[] keys7 = new String[si13.elementsOrVersion];
            for (int i18 = 0; i18 < si13.elementsOrVersion; i18++) {
                keys7[i18] = decoder28.readString((i18 * 8) + 8, false);
            }
            Decoder decoder14 = decoder13.readPointer(16, false);
            DataHeader si14 = decoder14.readDataHeaderForPointerArray(keys7.length);
            String16[] values7 = new String16[si14.elementsOrVersion];
            for (int i19 = 0; i19 < si14.elementsOrVersion; i19++) {
                values7[i19] =
                        org.chromium.mojo_base.mojom.String16.f(
                                decoder14.readPointer((i19 * 8) + 8, false));
            }
            result.mapAt72 = new HashMap<String, String16>();
            for (int i20 = 0; i20 < keys7.length; i20++) {
                result.mapAt72.put(keys7[i20], values7[i20]);
            }
            // Inline ints at 80, 84 and 88, read as plain 32-bit values with no enum check.
            result.intAt80 = decoder0.readInt(80);
            result.intAt84 = decoder0.readInt(84);
            result.intAt88 = decoder0.readInt(88);
            // The flags of bytes 92 to 95 use the same numbering, with bit K tested by mask 1 <<
            // K. For example, flag93Bit5 is mask 32 on byte 93.
            result.flag92Bit0 = decoder0.readBoolean(92, 0);
            result.flag92Bit1 = decoder0.readBoolean(92, 1);
            result.flag92Bit2 = decoder0.readBoolean(92, 2);
            result.flag92Bit3 = decoder0.readBoolean(92, 3);
            result.flag92Bit4 = decoder0.readBoolean(92, 4);
            result.flag92Bit5 = decoder0.readBoolean(92, 5);
            result.flag92Bit6 = decoder0.readBoolean(92, 6);
            result.flag92Bit7 = decoder0.readBoolean(92, 7);
            result.flag93Bit0 = decoder0.readBoolean(93, 0);
            result.flag93Bit1 = decoder0.readBoolean(93, 1);
            result.flag93Bit2 = decoder0.readBoolean(93, 2);
            result.flag93Bit3 = decoder0.readBoolean(93, 3);
            result.flag93Bit4 = decoder0.readBoolean(93, 4);
            result.flag93Bit5 = decoder0.readBoolean(93, 5);
            result.flag93Bit6 = decoder0.readBoolean(93, 6);
            result.flag93Bit7 = decoder0.readBoolean(93, 7);
            result.flag94Bit0 = decoder0.readBoolean(94, 0);
            result.flag94Bit1 = decoder0.readBoolean(94, 1);
            result.flag94Bit2 = decoder0.readBoolean(94, 2);
            result.flag94Bit3 = decoder0.readBoolean(94, 3);
            result.flag94Bit4 = decoder0.readBoolean(94, 4);
            result.flag94Bit5 = decoder0.readBoolean(94, 5);
            result.flag94Bit6 = decoder0.readBoolean(94, 6);
            result.flag94Bit7 = decoder0.readBoolean(94, 7);
            result.flag95Bit0 = decoder0.readBoolean(95, 0);
            result.flag95Bit1 = decoder0.readBoolean(95, 1);
            result.flag95Bit2 = decoder0.readBoolean(95, 2);
            result.flag95Bit3 = decoder0.readBoolean(95, 3);
            result.flag95Bit4 = decoder0.readBoolean(95, 4);
            result.flag95Bit5 = decoder0.readBoolean(95, 5);
            result.flag95Bit6 = decoder0.readBoolean(95, 6);
            result.flag95Bit7 = decoder0.readBoolean(95, 7);
            // Second string, claimed after the data of all seven maps. That matches encode, which
            // writes this string after the maps.
            result.stringAt96 = decoder0.readString(96, false);
            // intAt104 and intAt108 are read as they are, without an enum check.
            result.intAt104 = decoder0.readInt(104);
            result.intAt108 = decoder0.readInt(108);
            result.intAt112 = decoder0.readInt(112);
            // The value at 112 goes through PointerType's validate and normalize before reading
            // continues.
            PointerType.validate(result.intAt112);
            PointerType.normalize(result.intAt112);
            result.intAt116 = decoder0.readInt(116);
            // The int at 116 is checked through OutputDeviceUpdateAbilityType. The int at 120,
            // just after it, is not checked.
            OutputDeviceUpdateAbilityType.validate(result.intAt116);
            OutputDeviceUpdateAbilityType.normalize(result.intAt116);
            result.intAt120 = decoder0.readInt(120);
            result.intAt124 = decoder0.readInt(124);
            // The int at 124 is checked through HoverType. The int at 128 that follows gets no
            // check.
            HoverType.validate(result.intAt124);
            HoverType.toValue(result.intAt124);
            result.intAt128 = decoder0.readInt(128);
            result.intAt132 = decoder0.readInt(132);
            // The int at 132 is checked through EditingBehavior, the last enum check before the
            // flag bytes at 136.
            EditingBehavior.validate(result.intAt132);
            EditingBehavior.normalize(result.intAt132);
            // 32 flags in bytes 136 to 139, packed the same way as the earlier groups.
            result.flag136Bit0 = decoder0.readBoolean(136, 0);
            result.flag136Bit1 = decoder0.readBoolean(136, 1);
            result.flag136Bit2 = decoder0.readBoolean(136, 2);
            result.flag136Bit3 = decoder0.readBoolean(136, 3);
            result.flag136Bit4 = decoder0.readBoolean(136, 4);
            result.flag136Bit5 = decoder0.readBoolean(136, 5);
            result.flag136Bit6 = decoder0.readBoolean(136, 6);
            result.flag136Bit7 = decoder0.readBoolean(136, 7);
            result.flag137Bit0 = decoder0.readBoolean(137, 0);
            result.flag137Bit1 = decoder0.readBoolean(137, 1);
            result.flag137Bit2 = decoder0.readBoolean(137, 2);
            result.flag137Bit3 = decoder0.readBoolean(137, 3);
            result.flag137Bit4 = decoder0.readBoolean(137, 4);
            result.flag137Bit5 = decoder0.readBoolean(137, 5);
            result.flag137Bit6 = decoder0.readBoolean(137, 6);
            result.flag137Bit7 = decoder0.readBoolean(137, 7);
            result.flag138Bit0 = decoder0.readBoolean(138, 0);
            result.flag138Bit1 = decoder0.readBoolean(138, 1);
            result.flag138Bit2 = decoder0.readBoolean(138, 2);
            result.flag138Bit3 = decoder0.readBoolean(138, 3);
            result.flag138Bit4 = decoder0.readBoolean(138, 4);
            result.flag138Bit5 = decoder0.readBoolean(138, 5);
            result.flag138Bit6 = decoder0.readBoolean(138, 6);
            result.flag138Bit7 = decoder0.readBoolean(138, 7);
            result.flag139Bit0 = decoder0.readBoolean(139, 0);
            result.flag139Bit1 = decoder0.readBoolean(139, 1);
            result.flag139Bit2 = decoder0.readBoolean(139, 2);
            result.flag139Bit3 = decoder0.readBoolean(139, 3);
            result.flag139Bit4 = decoder0.readBoolean(139, 4);
            result.flag139Bit5 = decoder0.readBoolean(139, 5);
            result.flag139Bit6 = decoder0.readBoolean(139, 6);
            result.flag139Bit7 = decoder0.readBoolean(139, 7);
            result.intAt140 = decoder0.readInt(140);
            // The int at 140 goes through ViewportStyle.
            ViewportStyle.validate(result.intAt140);
            ViewportStyle.toValue(result.intAt140);
            result.intAt144 = decoder0.readInt(144);
            // The int at 144 goes through V8CacheOptions' validate and normalize.
            V8CacheOptions.validate(result.intAt144);
            V8CacheOptions.normalize(result.intAt144);
            result.intAt148 = decoder0.readInt(148);
            // The int at 148 goes through ImageAnimationPolicy, filling the last 4 bytes before
            // the string block at 152.
            ImageAnimationPolicy.validate(result.intAt148);
            ImageAnimationPolicy.normalize(result.intAt148);
            // Nine strings are read in offset order from 152 to 216, the same order in which
            // encode appends their data.
            result.stringAt152 = decoder0.readString(152, false);
            result.stringAt160 = decoder0.readString(160, false);
            result.stringAt168 = decoder0.readString(168, false);
            result.stringAt176 = decoder0.readString(176, false);
            result.stringAt184 = decoder0.readString(184, false);
            result.stringAt192 = decoder0.readString(192, false);
            result.stringAt200 = decoder0.readString(200, false);
            result.stringAt208 = decoder0.readString(208, false);
            result.stringAt216 = decoder0.readString(216, false);
            // Floats are read as raw 4-byte values with no range check, so NaN or infinity pass
            // through unchanged.
            result.floatAt224 = decoder0.readFloat(224);
            result.floatAt228 = decoder0.readFloat(228);
            // Url.decode gets the child decoder for the non-nullable pointer at 232. Its data is
            // claimed after the nine strings.
            result.urlAt232 = org.chromium.url.mojom.Url.decode(decoder0.readPointer(232, false));
            result.intAt240 = decoder0.readInt(240);
            result.intAt244 = decoder0.readInt(244);
            result.floatAt248 = decoder0.readFloat(248);
            // Flags in bytes 252 to 254, eight per byte.
            result.flag252Bit0 = decoder0.readBoolean(252, 0);
            result.flag252Bit1 = decoder0.readBoolean(252, 1);
            result.flag252Bit2 = decoder0.readBoolean(252, 2);
            result.flag252Bit3 = decoder0.readBoolean(252, 3);
            result.flag252Bit4 = decoder0.readBoolean(252, 4);
            result.flag252Bit5 = decoder0.readBoolean(252, 5);
            result.flag252Bit6 = decoder0.readBoolean(252, 6);
            result.flag252Bit7 = decoder0.readBoolean(252, 7);
            result.flag253Bit0 = decoder0.readBoolean(253, 0);
            result.flag253Bit1 = decoder0.readBoolean(253, 1);
            result.flag253Bit2 = decoder0.readBoolean(253, 2);
            result.flag253Bit3 = decoder0.readBoolean(253, 3);
            result.flag253Bit4 = decoder0.readBoolean(253, 4);
            result.flag253Bit5 = decoder0.readBoolean(253, 5);
            result.flag253Bit6 = decoder0.readBoolean(253, 6);
            result.flag253Bit7 = decoder0.readBoolean(253, 7);
            result.flag254Bit0 = decoder0.readBoolean(254, 0);
            result.flag254Bit1 = decoder0.readBoolean(254, 1);
            result.flag254Bit2 = decoder0.readBoolean(254, 2);
            result.flag254Bit3 = decoder0.readBoolean(254, 3);
            result.flag254Bit4 = decoder0.readBoolean(254, 4);
            result.flag254Bit5 = decoder0.readBoolean(254, 5);
            result.flag254Bit6 = decoder0.readBoolean(254, 6);
            result.flag254Bit7 = decoder0.readBoolean(254, 7);
            // Byte 255 has only seven flags. These reads replace the constructor presets for bits
            // 0, 3, 4, 5 and 6.
            result.flag255Bit0 = decoder0.readBoolean(255, 0);
            result.flag255Bit1 = decoder0.readBoolean(255, 1);
            result.flag255Bit2 = decoder0.readBoolean(255, 2);
            result.flag255Bit3 = decoder0.readBoolean(255, 3);
            result.flag255Bit4 = decoder0.readBoolean(255, 4);
            result.flag255Bit5 = decoder0.readBoolean(255, 5);
            result.flag255Bit6 = decoder0.readBoolean(255, 6);
            // Second nested Url, at 256, claimed after the first Url's data.
            result.urlAt256 = org.chromium.url.mojom.Url.decode(decoder0.readPointer(256, false));
            // Two raw floats at 264 and 268 share one 8-byte word.
            result.floatAt264 = decoder0.readFloat(264);
            result.floatAt268 = decoder0.readFloat(268);
            result.intAt272 = decoder0.readInt(272);
            // The int at 272 goes through AutoplayPolicy.
            AutoplayPolicy.validate(result.intAt272);
            AutoplayPolicy.normalize(result.intAt272);
            result.intAt276 = decoder0.readInt(276);
            // The ints at 276 and 288 both go through PreferredColorScheme.
            PreferredColorScheme.validate(result.intAt276);
            PreferredColorScheme.normalize(result.intAt276);
            // The only pointer here read with nullable true, so a null pointer at 280 is accepted
            // rather than rejected. SkColor.decode gets whatever sub-decoder readPointer returns.
            result.colorAt280 = SkColor.decode(decoder0.readPointer(280, true));
            result.intAt288 = decoder0.readInt(288);
            PreferredColorScheme.validate(result.intAt288);
            PreferredColorScheme.normalize(result.intAt288);
            result.intAt292 = decoder0.readInt(292);
            // The int at 292 goes through PreferredContrast.
            PreferredContrast.validate(result.intAt292);
            PreferredContrast.normalize(result.intAt292);
            result.intAt296 = decoder0.readInt(296);
            // The ints at 296 and 300 both go through EffectiveConnectionType.
            EffectiveConnectionType.validate(result.intAt296);
            EffectiveConnectionType.normalize(result.intAt296);
            result.intAt300 = decoder0.readInt(300);
            EffectiveConnectionType.validate(result.intAt300);
            EffectiveConnectionType.normalize(result.intAt300);
            // Every field up to byte 303 is now filled. The finally block still runs and undoes
            // the depth increase.
            return result;
        } finally {
            // Runs on both return and throw, matching the increase made before the try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes the version-0 header, then each field at the offset decode reads it from. Pointer
     * fields append their out-of-line data in the order they are written here, and decode's
     * sequential memory claims depend on that order.
     */
    @Override
    public final void encode(Encoder encoder) {
        // Reserves the 304-byte struct under DEFAULT_STRUCT_INFO's header and returns an encoder
        // for it. All offsets below are relative to the start of that struct.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // encode(boolean, offset, bit) sets one bit for each true flag, so the flags of a byte
        // combine. With only flag8Bit0 and flag8Bit2 true, byte 8 becomes 1 + 4 = 5.
        encoder0.encode(this.flag8Bit0, 8, 0);
        encoder0.encode(this.flag8Bit1, 8, 1);
        encoder0.encode(this.flag8Bit2, 8, 2);
        encoder0.encode(this.flag8Bit3, 8, 3);
        encoder0.encode(this.flag8Bit4, 8, 4);
        encoder0.encode(this.flag8Bit5, 8, 5);
        encoder0.encode(this.flag8Bit6, 8, 6);
        encoder0.encode(this.flag8Bit7, 8, 7);
        encoder0.encode(this.flag9Bit0, 9, 0);
        encoder0.encode(this.flag9Bit1, 9, 1);
        encoder0.encode(this.flag9Bit2, 9, 2);
        encoder0.encode(this.flag9Bit3, 9, 3);
        encoder0.encode(this.flag9Bit4, 9, 4);
        encoder0.encode(this.flag9Bit5, 9, 5);
        encoder0.encode(this.flag9Bit6, 9, 6);
        encoder0.encode(this.flag9Bit7, 9, 7);
        encoder0.encode(this.flag10Bit0, 10, 0);
        encoder0.encode(this.flag10Bit1, 10, 1);
        encoder0.encode(this.flag10Bit2, 10, 2);
        encoder0.encode(this.flag10Bit3, 10, 3);
        encoder0.encode(this.flag10Bit4, 10, 4);
        encoder0.encode(this.flag10Bit5, 10, 5);
        encoder0.encode(this.flag10Bit6, 10, 6);
        encoder0.encode(this.flag10Bit7, 10, 7);
        encoder0.encode(this.flag11Bit0, 11, 0);
        encoder0.encode(this.flag11Bit1, 11, 1);
        encoder0.encode(this.flag11Bit2, 11, 2);
        encoder0.encode(this.flag11Bit3, 11, 3);
        encoder0.encode(this.flag11Bit4, 11, 4);
        encoder0.encode(this.flag11Bit5, 11, 5);
        encoder0.encode(this.flag11Bit6, 11, 6);
        encoder0.encode(this.flag11Bit7, 11, 7);
        // Inline int at 12. Writing it needs no out-of-line data.
        encoder0.encode(this.intAt12, 12);
        // The string data is appended now, before any map data, which matches the order decode
        // reads them in.
        encoder0.encode(this.stringAt16, 16, false);
        // Each map is written as a struct holding a key array at offset 8 and a value array at offset 16.
        if (this.mapAt24 == null) {
            // A null map writes only a pointer in slot 24. No map struct or arrays are appended.
            encoder0.encodeNullPointer(24, false);
        } else {
            // Allocates the map struct and points slot 24 at it. The returned encoder works on
            // that map struct, whose slots at 8 and 16 receive the arrays below.
            Encoder encoder1 = encoder0.encoderForMap(24);
            // The entry count sizes both arrays, so keys and values always have the same length.
            int size = this.mapAt24.size();
            String[] keys = new String[size];
            String16[] values = new String16[size];
            // Copies entries in one pass so keys[i] and values[i] always come from the same entry.
            // The Map's iteration order decides the order of pairs on the wire, but not how they
            // are paired.
            int i = 0;
            for (Map.Entry<String, String16> pair : this.mapAt24.entrySet()) {
                keys[i] = pair.getKey();
                values[i] = pair.getValue();
                i++;
            }
            // Key array of keys.length pointer elements, linked from offset 8 of the map struct.
            // The -1 means no fixed length is required.
            Encoder encoder2 = encoder1.encodePointerArray(keys.length, 8, -1);
            for (int i2 = 0; i2 < keys.length; i2++) {
                // Key i is written at 8 + 8 * i, the same position decode reads it from. A 3-entry
                // map uses 8, 16 and 24.
                encoder2.encode(keys[i2], (i2 * 8) + 8, false);
            }
            // The value array is written after the key array and linked from offset 16. decode
            // then finds its length equal to the key count.
            Encoder encoder22 = encoder1.encodePointerArray(values.length, 16, -1);
            // The loop runs to keys.length, which equals values.length here. Each value is written
            // as a non-nullable pointer to a String16 struct.
            for (int i3 = 0; i3 < keys.length; i3++) {
                encoder22.encode(values[i3], (i3 * 8) + 8, false);
            }
        }
        // Map at 32, written with the same steps as the one at 24. Its data goes after that map's
        // arrays.
        if (this.mapAt32 == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder3 = encoder0.encoderForMap(32);
            int size2 = this.mapAt32.size();
            String[] keys2 = new String[size2];
            String16[] values2 = new String16[size2];
            int i4 = 0;
            for (Map.Entry<String, String16> pair2 : this.mapAt32.entrySet()) {
                keys2[i4] = pair2.getKey();
                values2[i4] = pair2.getValue();
                i4++;
            }
            Encoder encoder23 = encoder3.encodePointerArray(keys2.length, 8, -1);
            for (int i5 = 0; i5 < keys2.length; i5++) {
                encoder23.encode(keys2[i5], (i5 * 8) + 8, false);
            }
            Encoder encoder24 = encoder3.encodePointerArray(values2.length, 16, -1);
            for (int i6 = 0; i6 < keys2.length; i6++) {
                encoder24.encode(values2[i6], (i6 * 8) + 8, false);
            }
        }
        // Map at 40: entries are copied into paired arrays, then the keys are written, then the
        // values.
        if (this.mapAt40 == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder4 = encoder0.encoderForMap(40);
            int size3 = this.mapAt40.size();
            String[] keys3 = new String[size3];
            String16[] values3 = new String16[size3];
            int i7 = 0;
            for (Map.Entry<String, String16> pair3 : this.mapAt40.entrySet()) {
                keys3[i7] = pair3.getKey();
                values3[i7] = pair3.getValue();
                i7++;
            }
            Encoder encoder25 = encoder4.encodePointerArray(keys3.length, 8, -1);
            for (int i8 = 0; i8 < keys3.length; i8++) {
                encoder25.encode(keys3[i8], (i8 * 8) + 8, false);
            }
            Encoder encoder26 = encoder4.encodePointerArray(values3.length, 16, -1);
            for (int i9 = 0; i9 < keys3.length; i9++) {
                encoder26.encode(values3[i9], (i9 * 8) + 8, false);
            }
        }
        // Map at 48, written the same way. A null map here leaves only a pointer in the slot.
        if (this.mapAt48 == null) {
            encoder0.encodeNullPointer(48, false);
        } else {
            Encoder encoder5 = encoder0.encoderForMap(48);
            int size4 = this.mapAt48.size();
            String[] keys4 = new String[size4];
            String16[] values4 = new String16[size4];
            int i10 = 0;
            for (Map.Entry<String, String16> pair4 : this.mapAt48.entrySet()) {
                keys4[i10] = pair4.getKey();
                values4[i10] = pair4.getValue();
                i10++;
            }
            Encoder encoder27 = encoder5.encodePointerArray(keys4.length, 8, -1);
            for (int i11 = 0; i11 < keys4.length; i11++) {
                encoder27.encode(keys4[i11], (i11 * 8) + 8, false);
            }
            Encoder encoder28 = encoder5.encodePointerArray(values4.length, 16, -1);
            for (int i12 = 0; i12 < keys4.length; i12++) {
                encoder28.encode(values4[i12], (i12 * 8) + 8, false);
            }
        }
        // Map at 56. Its key array is written before its value array, as decode expects.
        if (this.mapAt56 == null) {
            encoder0.encodeNullPointer(56, false);
        } else {
            Encoder encoder6 = encoder0.encoderForMap(56);
            int size5 = this.mapAt56.size();
            String[] keys5 = new String[size5];
            String16[] values5 = new String16[size5];
            int i13 = 0;
            for (Map.Entry<String, String16> pair5 : this.mapAt56.entrySet()) {
                keys5[i13] = pair5.getKey();
                values5[i13] = pair5.getValue();
                i13++;
            }
            Encoder encoder29 = encoder6.encodePointerArray(keys5.length, 8, -1);
            for (int i14 = 0; i14 < keys5.length; i14++) {
                encoder29.encode(keys5[i14], (i14 * 8) + 8, false);
            }
            Encoder encoder210 = encoder6.encodePointerArray(values5.length, 16, -1);
            for (int i15 = 0; i15 < keys5.length; i15++) {
                encoder210.encode(values5[i15], (i15 * 8) + 8, false);
            }
        }
        // Map at 64, encoded with the same layout.
        if (this.mapAt64 == null) {
            encoder0.encodeNullPointer(64, false);
        } else {
            Encoder encoder7 = encoder0.encoderForMap(64);
            int size6 = this.mapAt64.size();
            String[] keys6 = new String[size6];
            String16[] values6 = new String16[size6];
            int i16 = 0;
            for (Map.Entry<String, String16> pair6 : this.mapAt64.entrySet()) {
                keys6[i16] = pair6.getKey();
                values6[i16] = pair6.getValue();
                i16++;
            }
            Encoder encoder211 = encoder7.encodePointerArray(keys6.length, 8, -1);
            for (int i17 = 0; i17 < keys6.length; i17++) {
                encoder211.encode(keys6[i17], (i17 * 8) + 8, false);
            }
            Encoder encoder212 = encoder7.encodePointerArray(values6.length, 16, -1);
            for (int i18 = 0; i18 < keys6.length; i18++) {
                encoder212.encode(values6[i18], (i18 * 8) + 8, false);
            }
        }
        // Map at 72, the last map. Its arrays come just before the string data for offset 96.
        if (this.mapAt72 == null) {
            encoder0.encodeNullPointer(72, false);
        } else {
            Encoder encoder8 = encoder0.encoderForMap(72);
            int size7 = this.mapAt72.size();
            String[] keys7 = new String[size7];
            String16[] values7 = new String16[size7];
            int i19 = 0;
            for (Map.Entry<String, String16> pair7 : this.mapAt72.entrySet()) {
                keys7[i19] = pair7.getKey();
                values7[i19] = pair7.getValue();
                i19++;
            }
            Encoder encoder213 = encoder8.encodePointerArray(keys7.length, 8, -1);
            for (int i20 = 0; i20 < keys7.length; i20++) {
                encoder213.encode(keys7[i20], (i20 * 8) + 8, false);
            }
            Encoder encoder214 = encoder8.encodePointerArray(values7.length, 16, -1);
            for (int i21 = 0; i21 < keys7.length; i21++) {
                encoder214.encode(values7[i21], (i21 * 8) + 8, false);
            }
        }
        // Inline ints at 80 to 88 need no out-of-line space, so their position among the pointer
        // writes does not change the layout.
        encoder0.encode(this.intAt80, 80);
        encoder0.encode(this.intAt84, 84);
        encoder0.encode(this.intAt88, 88);
        // Flags in bytes 92 to 95. A false flag leaves its bit unset.
        encoder0.encode(this.flag92Bit0, 92, 0);
        encoder0.encode(this.flag92Bit1, 92, 1);
        encoder0.encode(this.flag92Bit2, 92, 2);
        encoder0.encode(this.flag92Bit3, 92, 3);
        encoder0.encode(this.flag92Bit4, 92, 4);
        encoder0.encode(this.flag92Bit5, 92, 5);
        encoder0.encode(this.flag92Bit6, 92, 6);
        encoder0.encode(this.flag92Bit7, 92, 7);
        encoder0.encode(this.flag93Bit0, 93, 0);
        encoder0.encode(this.flag93Bit1, 93, 1);
        encoder0.encode(this.flag93Bit2, 93, 2);
        encoder0.encode(this.flag93Bit3, 93, 3);
        encoder0.encode(this.flag93Bit4, 93, 4);
        encoder0.encode(this.flag93Bit5, 93, 5);
        encoder0.encode(this.flag93Bit6, 93, 6);
        encoder0.encode(this.flag93Bit7, 93, 7);
        encoder0.encode(this.flag94Bit0, 94, 0);
        encoder0.encode(this.flag94Bit1, 94, 1);
        encoder0.encode(this.flag94Bit2, 94, 2);
        encoder0.encode(this.flag94Bit3, 94, 3);
        encoder0.encode(this.flag94Bit4, 94, 4);
        encoder0.encode(this.flag94Bit5, 94, 5);
        encoder0.encode(this.flag94Bit6, 94, 6);
        encoder0.encode(this.flag94Bit7, 94, 7);
        encoder0.encode(this.flag95Bit0, 95, 0);
        encoder0.encode(this.flag95Bit1, 95, 1);
        encoder0.encode(this.flag95Bit2, 95, 2);
        encoder0.encode(this.flag95Bit3, 95, 3);
        encoder0.encode(this.flag95Bit4, 95, 4);
        encoder0.encode(this.flag95Bit5, 95, 5);
        encoder0.encode(this.flag95Bit6, 95, 6);
        encoder0.encode(this.flag95Bit7, 95, 7);
        // The second string's data is appended after all seven maps, mirroring the read order in
        // decode.
        encoder0.encode(this.stringAt96, 96, false);
        encoder0.encode(this.intAt104, 104);
        encoder0.encode(this.intAt108, 108);
        // Ints checked through enum types are written as plain ints here. Those checks happen only
        // in decode.
        encoder0.encode(this.intAt112, 112);
        encoder0.encode(this.intAt116, 116);
        encoder0.encode(this.intAt120, 120);
        encoder0.encode(this.intAt124, 124);
        encoder0.encode(this.intAt128, 128);
        encoder0.encode(this.intAt132, 132);
        // 32 flags into bytes 136 to 139.
        encoder0.encode(this.flag136Bit0, 136, 0);
        encoder0.encode(this.flag136Bit1, 136, 1);
        encoder0.encode(this.flag136Bit2, 136, 2);
        encoder0.encode(this.flag136Bit3, 136, 3);
        encoder0.encode(this.flag136Bit4, 136, 4);
        encoder0.encode(this.flag136Bit5, 136, 5);
        encoder0.encode(this.flag136Bit6, 136, 6);
        encoder0.encode(this.flag136Bit7, 136, 7);
        encoder0.encode(this.flag137Bit0, 137, 0);
        encoder0.encode(this.flag137Bit1, 137, 1);
        encoder0.encode(this.flag137Bit2, 137, 2);
        encoder0.encode(this.flag137Bit3, 137, 3);
        encoder0.encode(this.flag137Bit4, 137, 4);
        encoder0.encode(this.flag137Bit5, 137, 5);
        encoder0.encode(this.flag137Bit6, 137, 6);
        encoder0.encode(this.flag137Bit7, 137, 7);
        encoder0.encode(this.flag138Bit0, 138, 0);
        encoder0.encode(this.flag138Bit1, 138, 1);
        encoder0.encode(this.flag138Bit2, 138, 2);
        encoder0.encode(this.flag138Bit3, 138, 3);
        encoder0.encode(this.flag138Bit4, 138, 4);
        encoder0.encode(this.flag138Bit5, 138, 5);
        encoder0.encode(this.flag138Bit6, 138, 6);
        encoder0.encode(this.flag138Bit7, 138, 7);
        encoder0.encode(this.flag139Bit0, 139, 0);
        encoder0.encode(this.flag139Bit1, 139, 1);
        encoder0.encode(this.flag139Bit2, 139, 2);
        encoder0.encode(this.flag139Bit3, 139, 3);
        encoder0.encode(this.flag139Bit4, 139, 4);
        encoder0.encode(this.flag139Bit5, 139, 5);
        encoder0.encode(this.flag139Bit6, 139, 6);
        encoder0.encode(this.flag139Bit7, 139, 7);
        // The enum-backed ints at 140, 144 and 148 are likewise written without a check.
        encoder0.encode(this.intAt140, 140);
        encoder0.encode(this.intAt144, 144);
        encoder0.encode(this.intAt148, 148);
        // Nine strings written in offset order, so their data follows the sequence in which decode
        // claims it.
        encoder0.encode(this.stringAt152, 152, false);
        encoder0.encode(this.stringAt160, 160, false);
        encoder0.encode(this.stringAt168, 168, false);
        encoder0.encode(this.stringAt176, 176, false);
        encoder0.encode(this.stringAt184, 184, false);
        encoder0.encode(this.stringAt192, 192, false);
        encoder0.encode(this.stringAt200, 200, false);
        encoder0.encode(this.stringAt208, 208, false);
        encoder0.encode(this.stringAt216, 216, false);
        // Raw 4-byte floats at 224 and 228.
        encoder0.encode(this.floatAt224, 224);
        encoder0.encode(this.floatAt228, 228);
        // Url struct written as non-nullable at 232. Its data comes after the nine strings.
        encoder0.encode(this.urlAt232, 232, false);
        encoder0.encode(this.intAt240, 240);
        encoder0.encode(this.intAt244, 244);
        encoder0.encode(this.floatAt248, 248);
        // Flags in bytes 252 to 254.
        encoder0.encode(this.flag252Bit0, 252, 0);
        encoder0.encode(this.flag252Bit1, 252, 1);
        encoder0.encode(this.flag252Bit2, 252, 2);
        encoder0.encode(this.flag252Bit3, 252, 3);
        encoder0.encode(this.flag252Bit4, 252, 4);
        encoder0.encode(this.flag252Bit5, 252, 5);
        encoder0.encode(this.flag252Bit6, 252, 6);
        encoder0.encode(this.flag252Bit7, 252, 7);
        encoder0.encode(this.flag253Bit0, 253, 0);
        encoder0.encode(this.flag253Bit1, 253, 1);
        encoder0.encode(this.flag253Bit2, 253, 2);
        encoder0.encode(this.flag253Bit3, 253, 3);
        encoder0.encode(this.flag253Bit4, 253, 4);
        encoder0.encode(this.flag253Bit5, 253, 5);
        encoder0.encode(this.flag253Bit6, 253, 6);
        encoder0.encode(this.flag253Bit7, 253, 7);
        encoder0.encode(this.flag254Bit0, 254, 0);
        encoder0.encode(this.flag254Bit1, 254, 1);
        encoder0.encode(this.flag254Bit2, 254, 2);
        encoder0.encode(this.flag254Bit3, 254, 3);
        encoder0.encode(this.flag254Bit4, 254, 4);
        encoder0.encode(this.flag254Bit5, 254, 5);
        encoder0.encode(this.flag254Bit6, 254, 6);
        encoder0.encode(this.flag254Bit7, 254, 7);
        // Only bits 0 to 6 of byte 255 are written, and bit 7 is left alone.
        encoder0.encode(this.flag255Bit0, 255, 0);
        encoder0.encode(this.flag255Bit1, 255, 1);
        encoder0.encode(this.flag255Bit2, 255, 2);
        encoder0.encode(this.flag255Bit3, 255, 3);
        encoder0.encode(this.flag255Bit4, 255, 4);
        encoder0.encode(this.flag255Bit5, 255, 5);
        encoder0.encode(this.flag255Bit6, 255, 6);
        // Second Url at 256. Its data comes after the first Url's.
        encoder0.encode(this.urlAt256, 256, false);
        encoder0.encode(this.floatAt264, 264);
        encoder0.encode(this.floatAt268, 268);
        // intAt272 and intAt276 are written as plain ints.
        encoder0.encode(this.intAt272, 272);
        encoder0.encode(this.intAt276, 276);
        // The only pointer encoded with nullable true, matching decode's nullable read at 280, so
        // a null colorAt280 can be sent.
        encoder0.encode(this.colorAt280, 280, true);
        // The last four ints fill 288 to 303 and end exactly at STRUCT_SIZE.
        encoder0.encode(this.intAt288, 288);
        encoder0.encode(this.intAt292, 292);
        encoder0.encode(this.intAt296, 296);
        encoder0.encode(this.intAt300, 300);
    }
}

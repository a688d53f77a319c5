/*
 * Holds the cookie manager's settings as a Mojo struct: four booleans packed into one byte, an
 * access-delegate enum, a map from content-settings type to arrays of pattern sources, and three
 * string arrays. decode reads the 48-byte body field by field at fixed positions and follows
 * pointers into nested decoders for the map and the arrays. encode writes the same positions in
 * the same order. The map travels as two parallel arrays, keys and values, which decode zips back
 * into a HashMap.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.components.content_settings.ContentSettingsType;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Configuration parameters for the cookie manager
 */
@NullMarked
public final class CookieManagerParams extends Struct {

    /**
     * The 48 bytes are the 8-byte header, the flag byte at 8 with the int at 12, then pointers at
     * 16 for the map and at 24, 32 and 40 for the string arrays.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * The four flags share position 8 with indices 0 to 3, in decode and in encode(Encoder) alike. Keep
     * each flag's index the same on both sides.
     */
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    /**
     * decode checks this against CookieAccessDelegateType, while encode writes whatever int is
     * stored.
     */
    public int accessDelegateType;
    /**
     * Content setting pattern sources, keyed by ContentSettingsType.
     */
    public Map<Integer, org.chromium.content_settings.mojom.ContentSettingPatternSource[]>
            patternSourcesByType;
    /**
     * The three string arrays sit at positions 24, 32 and 40, and decode reads each one as a
     * non-nullable pointer.
     */
    public String[] stringList1;
    public String[] stringList2;
    public String[] stringList3;

    public CookieManagerParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieManagerParams() {
        this(0);
    }

    /**
     * Returns null for a null decoder. If a validate call throws, the exception propagates after
     * decreaseStackDepth() runs in the finally.
     */
    public static CookieManagerParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            CookieManagerParams result = new CookieManagerParams(mainDataHeader.elementsOrVersion);
            result.flag0 = decoder.readBoolean(8, 0);
            result.flag1 = decoder.readBoolean(8, 1);
            result.flag2 = decoder.readBoolean(8, 2);
            result.flag3 = decoder.readBoolean(8, 3);
            // The int fills the second half of the 8-byte slot that starts with the flag byte.
            result.accessDelegateType = decoder.readInt(12);
            CookieAccessDelegateType.validate(result.accessDelegateType);
            CookieAccessDelegateType.getSafeValue(result.accessDelegateType);
            {
                
                // The map pointer at 16 is read as non-nullable. Its target is a map header
                // followed by a key-array pointer at 8 and a value-array pointer at 16.
                Decoder decoder1 = decoder.readPointer(16, false);
                {
                    decoder1.readDataHeaderForMap();
                    // Keys arrive as a plain int array with no fixed length (-1), and each key is
                    // then checked with ContentSettingsType.validate.
                    int[] intArray0 = decoder1.readInts(8, 0, -1);
                    for (int i = 0; i < intArray0.length; ++i) {
                        {
                            ContentSettingsType.validate(intArray0[i]);
                            ContentSettingsType.getSafeValue(intArray0[i]);
                        }
                    }
                    {
                        Decoder decoder2 = decoder1.readPointer(16, false);
                        {
                            // Passing intArray0.length ties the value count to the key count, so
                            // keys and values pair one to one; with 3 keys, the value array must
                            // also hold 3 pointers.
                            DataHeader si1 = decoder2.readDataHeaderForPointerArray(intArray0.length);
                            org.chromium.content_settings.mojom.ContentSettingPatternSource[][] arrayArray1 = new org.chromium.content_settings.mojom.ContentSettingPatternSource[si1.elementsOrVersion][];
                            for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                                {
                                    // Each value is itself a pointer array. Entry i0 sits at 8 + 8
                                    // * i0 past the array header, so entry 2 is at 24.
                                    Decoder decoder3 = decoder2.readPointer(8 + 8 * i0, false);
                                    {
                                        DataHeader si2 = decoder3.readDataHeaderForPointerArray(-1);
                                        arrayArray1[i0] = new org.chromium.content_settings.mojom.ContentSettingPatternSource[si2.elementsOrVersion];
                                        for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {
                                            
                                            // Inner elements use the same 8-byte spacing, and each
                                            // points to a ContentSettingPatternSource struct
                                            // decoded on its own decoder.
                                            Decoder decoder4 = decoder3.readPointer(8 + 8 * i1, false);
                                            arrayArray1[i0][i1] = org.chromium.content_settings.mojom.ContentSettingPatternSource.decode(decoder4);
                                        }
                                    }
                                }
                            }
                            // Zips keys[i0] with arrayArray1[i0]. If a key appears twice,
                            // HashMap.put keeps the later value, so the map can end up with fewer
                            // entries than the arrays.
                            result.patternSourcesByType = new HashMap<>();
                            for (int i0 = 0; i0 < intArray0.length; ++i0) {
                                result.patternSourcesByType.put(intArray0[i0], arrayArray1[i0]);
                            }
                        }
                    }
                }
            }
            {
                
                Decoder decoder1 = decoder.readPointer(24, false);
                {
                    // -1 accepts a string array of any length; zero elements gives an empty Java
                    // array.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.stringList1 = new String[si1.elementsOrVersion];
                    for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                        
                        // Each element is a non-nullable string pointer at 8 + 8 * i0.
                        result.stringList1[i0] = decoder1.readString(8 + 8 * i0, false);
                    }
                }
            }
            {
                
                // Same layout as stringList1, at position 32.
                Decoder decoder1 = decoder.readPointer(32, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.stringList2 = new String[si1.elementsOrVersion];
                    for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                        
                        result.stringList2[i0] = decoder1.readString(8 + 8 * i0, false);
                    }
                }
            }
            {
                
                // Same layout again, at position 40.
                Decoder decoder1 = decoder.readPointer(40, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.stringList3 = new String[si1.elementsOrVersion];
                    for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                        
                        result.stringList3[i0] = decoder1.readString(8 + 8 * i0, false);
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookieManagerParams deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieManagerParams deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Each flag goes to bit index 0 to 3 of the byte at 8, matching the readBoolean calls in
        // decode.
        encoder0.encode(this.flag0, 8, 0);
        encoder0.encode(this.flag1, 8, 1);
        encoder0.encode(this.flag2, 8, 2);
        encoder0.encode(this.flag3, 8, 3);
        encoder0.encode(this.accessDelegateType, 12);
        
        if (patternSourcesByType == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // Opens the map struct at 16, whose key array goes at 8 and value array at 16, the
            // positions decode reads.
            Encoder encoder1 = encoder0.encoderForMap(16);
            {
                int size1 = patternSourcesByType.size();
                int[] keys = new int[size1];
                org.chromium.content_settings.mojom.ContentSettingPatternSource[][] values = new org.chromium.content_settings.mojom.ContentSettingPatternSource[size1][];
                int index2 = 0;
                // A single pass fills keys and values together, so index k of both arrays comes
                // from the same entry whatever order the HashMap iterates in. Each key is unboxed
                // into the int array, so keys must be non-null.
                for (Map.Entry<Integer, org.chromium.content_settings.mojom.ContentSettingPatternSource[]> e : patternSourcesByType.entrySet()) {
                    keys[index2] = e.getKey();
                    values[index2] = e.getValue();
                    ++index2;
                }
                // Keys are written with no fixed length, and decode later requires the value array
                // to have the same count.
                encoder1.encode(keys, 8, 0, -1);
                // values.length equals size1, so the value pointer array gets one slot per key
                // written.
                Encoder encoder2 = encoder1.encodePointerArray(values.length, 16, -1);
                {
                    for (int i1 = 0; i1 < values.length; ++i1) {
                        
                        // A null inner array is written through encodeNullPointer instead of Z.
                        if (values[i1] != null) {
                            // Each inner pattern-source array sits at 8 + 8 * i1 in the outer
                            // array, and each of its elements at 8 + 8 * i0 in its own array.
                            Encoder encoder3 = encoder2.encodePointerArray(values[i1].length, 8 + 8 * i1, -1);
                            {
                                for (int i0 = 0; i0 < values[i1].length; ++i0) {
                                    
                                    encoder3.encode(values[i1][i0], 8 + 8 * i0, false);
                                }
                            }
                        } else {
                            encoder2.encodeNullPointer(8 + 8 * i1, false);
                        }
                    }
                }
            }
        }
        
        // A null list becomes a null pointer at its position. A non-null list becomes a pointer
        // array whose elements are each written as non-nullable strings.
        if (stringList1 != null) {
            Encoder encoder1 = encoder0.encodePointerArray(stringList1.length, 24, -1);
            for (int i0 = 0; i0 < stringList1.length; ++i0) {
                
                encoder1.encode(stringList1[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(24, false);
        }
        
        if (stringList2 != null) {
            Encoder encoder1 = encoder0.encodePointerArray(stringList2.length, 32, -1);
            for (int i0 = 0; i0 < stringList2.length; ++i0) {
                
                encoder1.encode(stringList2[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        
        if (stringList3 != null) {
            Encoder encoder1 = encoder0.encodePointerArray(stringList3.length, 40, -1);
            for (int i0 = 0; i0 < stringList3.length; ++i0) {
                
                encoder1.encode(stringList3[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(40, false);
        }
    }
}

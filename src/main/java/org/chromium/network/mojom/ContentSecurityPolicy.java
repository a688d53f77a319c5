/*
 * Holds a content-security policy's directives, flags and reporting targets as an 80-byte Mojo
 * struct, and converts it to and from the wire. Each directive map travels as a small map struct:
 * an int array of directive-name keys at 8 and a parallel pointer array of values at 16.
 * deserialize rebuilds a HashMap by pairing index i of both arrays, and encode() splits the map
 * back into the two arrays. Directive names, sandbox flags and the trusted-types requirement are
 * checked against their enums while decoding. Nested structs go through their own decode or
 * deserialize methods.
 */
package org.chromium.network.mojom;

import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Struct;

/**
 * Layout: pointers at 8, 16, 24, 40, 48, 64 and 72, four flag bits in byte 32, and ints at 36 and
 * 56, for 80 bytes in all. encode() must write every field at the offset deserialize reads it from.
 */
@NullMarked
public final class ContentSecurityPolicy extends Struct {

    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(80, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

    /**
     * Keyed by directive-name int. On the wire this is a map struct whose key and value arrays
     * must have the same length.
     */
    public Map<Integer, String> directiveValues;

    public Map<Integer, CspSourceList> directiveSources;

    /**
     * The four flags share byte 32 as bits 0 to 3.
     */
    public boolean boolFlag0;

    public boolean boolFlag1;

    public boolean boolFlag2;

    public boolean boolFlag3;

    public int sandboxFlags;

    public CspSource source;

    public ContentSecurityPolicyHeader header;

    public String[] reportEndpoints;

    public int trustedTypesRequirement;

    public CspTrustedTypes trustedTypes;

    public String[] reportGroups;

    /**
     * Maps, arrays and nested structs are left null; only the primitive fields get defaults.
     */
    public ContentSecurityPolicy(int version) {
        super(STRUCT_SIZE, version);

        this.boolFlag0 = false;
        this.boolFlag1 = false;
        this.boolFlag2 = false;
        this.boolFlag3 = false;
        this.sandboxFlags = 0;
        this.trustedTypesRequirement = 0;
    }

    public ContentSecurityPolicy() {
        this(0);
    }

    /**
     * Fields are read in offset order, each pointer opening a child decoder. Any failed enum or
     * count check throws out of the try, and the finally block still lowers the stack depth.
     */
    public static ContentSecurityPolicy deserialize(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        ContentSecurityPolicy result;
        decoder.increaseStackDepth();
        try {
            DataHeader header = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ContentSecurityPolicy(header.elementsOrVersion);
            {

                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(8, false);
                result.source = CspSource.deserialize(decoder1);
            }
            {

                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(16, false);
                {
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1;
                    // The map struct's header must be read before its key array at 8 and its value
                    // pointer at 16.
                    decoder2.readDataHeaderForMap();
                    // Keys come back as a plain int array. -1 allows any count, and that count
                    // fixes how many values the next array must hold.
                    int[] directiveNamestemp = decoder2.readInts(
                            8, 0, -1);
                    // Every key is checked before any value is read, so a key that makes
                    // rejectInvalidValue or checkValue throw stops the whole decode.
                    for (int i0 = 0; i0 < directiveNamestemp.length; ++i0) {
                        CspDirectiveName.rejectInvalidValue(directiveNamestemp[i0]);
                        CspDirectiveName.checkValue(directiveNamestemp[i0]);
                    }
                    int[] directiveNames = directiveNamestemp;

                    org.chromium.mojo.bindings.Decoder decoder3 = decoder2.readPointer(16, false);
                    {
                        // Passing directiveNames.length requires exactly that many values. With
                        // three keys, the value strings must sit at 8, 16 and 24 of this array.
                        org.chromium.mojo.bindings.DataHeader arrayHeader = decoder3.readDataHeaderForPointerArray(directiveNames.length);
                        String[] directiveValuestemp = new String[arrayHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                            directiveValuestemp[i1] = decoder3.readString(8 * i1 + 8, false);
                        }
                        String[] directiveValues = directiveValuestemp;
                        result.directiveValues = new HashMap<>();
                        // Pairs index i of the keys with index i of the values. If a key repeats,
                        // the later pair overwrites the earlier one in the HashMap.
                        for (int index = 0; index < directiveNames.length; ++index) {
                            result.directiveValues.put(directiveNames[index], directiveValues[index]);
                        }

                    }
                }

            }
            {

                // Same map layout as at 16, but each value is a pointer to a CspSourceList struct.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(24, false);
                {
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1;
                    decoder2.readDataHeaderForMap();
                    int[] directiveNamestemp = decoder2.readInts(
                            8, 0, -1);
                    for (int i0 = 0; i0 < directiveNamestemp.length; ++i0) {
                        CspDirectiveName.rejectInvalidValue(directiveNamestemp[i0]);
                        CspDirectiveName.checkValue(directiveNamestemp[i0]);
                    }
                    int[] directiveNames = directiveNamestemp;

                    org.chromium.mojo.bindings.Decoder decoder3 = decoder2.readPointer(16, false);
                    {
                        org.chromium.mojo.bindings.DataHeader arrayHeader = decoder3.readDataHeaderForPointerArray(directiveNames.length);
                        CspSourceList[] directiveSourcestemp = new CspSourceList[arrayHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                            org.chromium.mojo.bindings.Decoder decoder4 = decoder3.readPointer(8 * i1 + 8, false);
                            // Each element opens its own child decoder at 8 * i1 + 8 before
                            // CspSourceList.decode reads it.
                            directiveSourcestemp[i1] = CspSourceList.decode(decoder4);
                        }
                        CspSourceList[] directiveSources = directiveSourcestemp;
                        result.directiveSources = new HashMap<>();
                        for (int index = 0; index < directiveNames.length; ++index) {
                            result.directiveSources.put(directiveNames[index], directiveSources[index]);
                        }

                    }
                }

            }
            result.boolFlag0 = decoder.readBoolean(32, 0);
            result.boolFlag1 = decoder.readBoolean(32, 1);
            result.boolFlag2 = decoder.readBoolean(32, 2);
            result.boolFlag3 = decoder.readBoolean(32, 3);
            // The assignment stores the raw int before rejectInvalidValue runs, so checkValue on
            // the next line sees the same value.
            WebSandboxFlags.rejectInvalidValue(result.sandboxFlags = decoder.readInt(36));
            WebSandboxFlags.checkValue(result.sandboxFlags);
            {

                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(40, false);
                result.header = ContentSecurityPolicyHeader.decode(decoder1);
            }

            {

                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(48, false);
                {
                    // Report endpoints accept any length (-1). reportGroups at 72 follows the same
                    // pattern.
                    org.chromium.mojo.bindings.DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.reportEndpoints = new String[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                        result.reportEndpoints[i1] = decoder1.readString(8 * i1 + 8, false);
                    }
                }

            }
            // Read raw, then validated against CspRequireTrustedTypesFor before the pointer at 64
            // is followed.
            result.trustedTypesRequirement = decoder.readInt(56);
            CspRequireTrustedTypesFor.rejectInvalidValue(result.trustedTypesRequirement);
            CspRequireTrustedTypesFor.checkValue(result.trustedTypesRequirement);
            {

                // trustedTypes is the only pointer read with true, and encode() also passes true at
                // offset 64. The two flags must match.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(64, true);
                result.trustedTypes = CspTrustedTypes.decode(decoder1);
            }

            {

                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(72, false);
                {
                    org.chromium.mojo.bindings.DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.reportGroups = new String[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                        result.reportGroups[i1] = decoder1.readString(8 * i1 + 8, false);
                    }
                }

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static ContentSecurityPolicy deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data,
                new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static ContentSecurityPolicy deserialize(org.chromium.mojo.bindings.Message message) {
        return deserialize(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);

        encoder0.encode(this.source, 8, false);
        // A null map becomes a null pointer. Otherwise the map is split into a key array and a
        // parallel value array.
        if (directiveValues == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encoderForMap(16);
            // Keys and values are gathered in two separate passes over entrySet, so their pairing
            // relies on the map yielding entries in the same order both times. The map must not
            // change while encode() runs.
            int[] directiveNamestemp = new int[directiveValues.size()];
            int index = 0;
            for (Map.Entry<Integer, String> entry : directiveValues.entrySet()) {
                directiveNamestemp[index++] = entry.getKey();
            }
            int[] directiveNames = directiveNamestemp;

            encoder1.encode(directiveNames, 8, 0, -1);
            String[] directiveValuestemp = new String[directiveValues.size()];
            index = 0;
            for (Map.Entry<Integer, String> entry : directiveValues.entrySet()) {
                directiveValuestemp[index++] = entry.getValue();
            }
            // This local array hides the field of the same name for the rest of the block.
            String[] directiveValues = directiveValuestemp;

            // encoder1 is reassigned to the value array, so the strings below are written relative
            // to it, at 8, 16, 24 and so on.
            encoder1 = encoder1.encodePointerArray(directiveValues.length, 16, -1);
            for (int i0 = 0; i0 < directiveValues.length; ++i0) {

                encoder1.encode(directiveValues[i0], (i0 * 8) + 8, false);
            }
        }
        // Same key-then-value split as above, for the source-list map at 24.
        if (directiveSources == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encoderForMap(24);
            int[] directiveNamestemp = new int[directiveSources.size()];
            int index = 0;
            for (Map.Entry<Integer, CspSourceList> entry : directiveSources.entrySet()) {
                directiveNamestemp[index++] = entry.getKey();
            }
            int[] directiveNames = directiveNamestemp;

            encoder1.encode(directiveNames, 8, 0, -1);
            CspSourceList[] directiveSourcestemp = new CspSourceList[directiveSources.size()];
            index = 0;
            for (Map.Entry<Integer, CspSourceList> entry : directiveSources.entrySet()) {
                directiveSourcestemp[index++] = entry.getValue();
            }
            // Another local that hides a field; from here on, directiveSources names the array.
            CspSourceList[] directiveSources = directiveSourcestemp;

            encoder1 = encoder1.encodePointerArray(directiveSources.length, 16, -1);
            for (int i0 = 0; i0 < directiveSources.length; ++i0) {

                encoder1.encode(directiveSources[i0], (i0 * 8) + 8, false);
            }
        }
        encoder0.encode(this.boolFlag0, 32, 0);
        encoder0.encode(this.boolFlag1, 32, 1);
        encoder0.encode(this.boolFlag2, 32, 2);
        encoder0.encode(this.boolFlag3, 32, 3);
        // Sandbox flags and the trusted-types requirement are written unchecked; only decoding
        // validates them.
        encoder0.encode(this.sandboxFlags, 36);

        encoder0.encode(this.header, 40, false);

        // A null array becomes a null pointer. Otherwise each string is written at (i0 * 8) + 8
        // inside the new array, as deserialize expects; reportGroups at 72 is handled the same
        // way.
        if (this.reportEndpoints == null) {
            encoder0.encodeNullPointer(48, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(reportEndpoints.length, 48, -1);
            for (int i0 = 0; i0 < this.reportEndpoints.length; ++i0) {

                encoder1.encode(this.reportEndpoints[i0], (i0 * 8) + 8, false);
            }
        }
        encoder0.encode(this.trustedTypesRequirement, 56);

        encoder0.encode(this.trustedTypes, 64, true);

        if (this.reportGroups == null) {
            encoder0.encodeNullPointer(72, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(reportGroups.length, 72, -1);
            for (int i0 = 0; i0 < this.reportGroups.length; ++i0) {

                encoder1.encode(this.reportGroups[i0], (i0 * 8) + 8, false);
            }
        }
    }
}

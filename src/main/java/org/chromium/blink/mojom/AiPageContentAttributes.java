/*
 * Carries one page-content node's attributes across a Mojo message: a type, optional integer ids
 * and depth, a roles array, a label and twelve optional nested sub-structs such as geometry, text,
 * form and table data. decode reads a 144-byte version-0 struct, filling each field from a fixed
 * byte offset and handing each nested pointer to that type's own decoder. encode writes the same
 * fields back at the same offsets. The two methods share only that offset layout, so an offset
 * changed in one must change in the other. decodeFromBuffer and decodeFromMessage only wrap their
 * input and pass it to decode.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentAttributes extends org.chromium.mojo.bindings.Struct {

    /**
     * The 144 bytes are an 8-byte header plus fields reaching offset 140 (frameNodeId's four bytes
     * at 136), padded up to a multiple of eight.
     */
    public static final int STRUCT_SIZE = 144;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader in decode checks incoming headers
     * against this single 144-byte layout.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(144, 0)
            };
    /**
     * encode always writes this header, so encoded data claims version 0 whatever version was
     * passed to the constructor.
     */
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public org.chromium.blink.mojom.AiPageContentGeometry geometry;

    public org.chromium.blink.mojom.AiPageContentNodeInteractionInfo interaction;

    public org.chromium.blink.mojom.AiPageContentTextInfo text;

    public org.chromium.blink.mojom.AiPageContentImageInfo image;

    public org.chromium.blink.mojom.AiPageContentSvgData svg;

    public org.chromium.blink.mojom.AiPageContentCanvasData canvas;

    public org.chromium.blink.mojom.AiPageContentAnchorData anchor;

    public org.chromium.blink.mojom.AiPageContentFormData form;

    public org.chromium.blink.mojom.AiPageContentFormControlData formControl;

    public org.chromium.blink.mojom.AiPageContentTableData table;

    public org.chromium.blink.mojom.AiPageContentIframeData iframe;

    public org.chromium.blink.mojom.AiPageContentTableRowData tableRow;

    public String label;

    /**
     * nodeId, depth and frameNodeId are nullable boxed ints; each travels as a presence bit in
     * byte 8 (bits 0, 1 and 2) plus a 4-byte value at offsets 12, 20 and 136.
     */
    public Integer nodeId;

    public Integer depth;

    public Integer frameNodeId;

    /**
     * Raw AiPageContentAttributeType value; decode validates it after reading offset 16, and
     * encode writes it back to the same offset as is.
     */
    public int type;

    /**
     * Each element is an AiPageContentAnnotatedRole value, validated one by one in decode.
     */
    public int[] roles;

    /**
     * Records the version from a decoded header; code building a struct to send uses the
     * no-argument form, which picks version 0.
     */
    public AiPageContentAttributes(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentAttributes() {
        this(0);
    }

    /**
     * Returns null for a null decoder; otherwise it reads the header, then each field at its fixed
     * offset, recursing into nested decoders for the pointer fields.
     */
    public static AiPageContentAttributes decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Each nested struct decode raises the depth again; the finally block keeps this increase
        // paired with the decrease even when a read throws.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentAttributes result = new AiPageContentAttributes(mainVersion);
            // Example: if bit 0 of byte 8 is clear, nodeId becomes null and the int at offset 12
            // is never read, even though encode wrote a 0 there.
            if (decoder.readBoolean(8, 0)) {
                result.nodeId = new Integer(decoder.readInt(12));
            } else {
                result.nodeId = null;
            }

            if (decoder.readBoolean(8, 1)) {
                result.depth = new Integer(decoder.readInt(20));
            } else {
                result.depth = null;
            }

            if (decoder.readBoolean(8, 2)) {
                result.frameNodeId = new Integer(decoder.readInt(136));
            } else {
                result.frameNodeId = null;
            }

            {
                // Enum values read from the wire are checked before use.
                int tmp = decoder.readInt(16);
                org.chromium.blink.mojom.AiPageContentAttributeType.validate(tmp);
                org.chromium.blink.mojom.AiPageContentAttributeType.toKnownValue(tmp);

                result.type = tmp;
            }
            // All twelve sub-struct pointers are read with nullable set to true, so any of them
            // may come back null when the sender left it unset.
            result.geometry =
                    org.chromium.blink.mojom.AiPageContentGeometry.decode(
                            decoder.readPointer(24, true));
            result.interaction =
                    org.chromium.blink.mojom.AiPageContentNodeInteractionInfo.decodeFrom(
                            decoder.readPointer(32, true));
            result.text =
                    org.chromium.blink.mojom.AiPageContentTextInfo.decodeFrom(
                            decoder.readPointer(40, true));
            result.image =
                    org.chromium.blink.mojom.AiPageContentImageInfo.decode(
                            decoder.readPointer(48, true));
            result.svg =
                    org.chromium.blink.mojom.AiPageContentSvgData.decodeFrom(
                            decoder.readPointer(56, true));
            result.canvas =
                    org.chromium.blink.mojom.AiPageContentCanvasData.decode(
                            decoder.readPointer(64, true));
            result.anchor =
                    org.chromium.blink.mojom.AiPageContentAnchorData.decode(
                            decoder.readPointer(72, true));
            result.form =
                    org.chromium.blink.mojom.AiPageContentFormData.decode(
                            decoder.readPointer(80, true));
            result.formControl =
                    org.chromium.blink.mojom.AiPageContentFormControlData.decode(
                            decoder.readPointer(88, true));
            result.table =
                    org.chromium.blink.mojom.AiPageContentTableData.decodeFrom(
                            decoder.readPointer(96, true));
            result.iframe =
                    org.chromium.blink.mojom.AiPageContentIframeData.decode(
                            decoder.readPointer(104, true));
            result.tableRow =
                    org.chromium.blink.mojom.AiPageContentTableRowData.decodeFrom(
                            decoder.readPointer(112, true));
            // The -1 expected length means any number of roles is accepted; the loop below then
            // validates every element in place.
            result.roles = decoder.readInts(120, 0, -1);
            for (int i0 = 0; i0 < result.roles.length; i0++) {
                int tmp = result.roles[i0];
                org.chromium.blink.mojom.AiPageContentAnnotatedRole.validate(tmp);
                org.chromium.blink.mojom.AiPageContentAnnotatedRole.toKnownValue(tmp);

                result.roles[i0] = tmp;
            }
            // The label is read as nullable, so a missing string decodes as null.
            result.label = decoder.readString(128, true);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentAttributes decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentAttributes decodeFromMessage(
            org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        {
            Integer field = this.nodeId;
            boolean valIsNonNull = (field != null);
            // A null field is written as presence false plus 0; for example, nodeId == null clears
            // bit 0 of byte 8 and puts 0 at offset 12, which decode turns back into null.
            int val = valIsNonNull ? field : 0;
            encoder0.encode(valIsNonNull, 8, 0);
            encoder0.encode(val, 12);
        }
        {
            Integer field = this.depth;
            boolean valIsNonNull = (field != null);
            int val = valIsNonNull ? field : 0;
            encoder0.encode(valIsNonNull, 8, 1);
            encoder0.encode(val, 20);
        }
        {
            Integer field = this.frameNodeId;
            boolean valIsNonNull = (field != null);
            int val = valIsNonNull ? field : 0;
            encoder0.encode(valIsNonNull, 8, 2);
            encoder0.encode(val, 136);
        }
        encoder0.encode(this.type, 16);
        encoder0.encode(this.geometry, 24, true);
        encoder0.encode(this.interaction, 32, true);
        encoder0.encode(this.text, 40, true);
        encoder0.encode(this.image, 48, true);
        encoder0.encode(this.svg, 56, true);
        encoder0.encode(this.canvas, 64, true);
        encoder0.encode(this.anchor, 72, true);
        encoder0.encode(this.form, 80, true);
        encoder0.encode(this.formControl, 88, true);
        encoder0.encode(this.table, 96, true);
        encoder0.encode(this.iframe, 104, true);
        encoder0.encode(this.tableRow, 112, true);
        // roles is written with the same nullability and length arguments that decode reads it
        // with.
        encoder0.encode(this.roles, 120, 0, -1);
        encoder0.encode(this.label, 128, true);
    }
}

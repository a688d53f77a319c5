/*
 * Describes one form control for Mojo transfer: its control type, disabled and read-only flags,
 * nullable name, value and label strings, and an array of select options. decode reads the 48-byte
 * layout field by field, validating controlType and decoding each option through
 * AiPageContentSelectOption.decodeFrom. encode writes the same offsets, laying out options as a
 * pointer array. The offset layout is the only contract between the two methods.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentFormControlData extends org.chromium.mojo.bindings.Struct {

    /**
     * 48 bytes: 8-byte header, the controlType int at 8, both flags packed into byte 12, then four
     * 8-byte pointers at 16, 24, 32 and 40.
     */
    public static final int STRUCT_SIZE = 48;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(48, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public org.chromium.blink.mojom.AiPageContentSelectOption[] options;

    public String name;

    public String value;

    public String label;

    public int controlType;

    public boolean disabled;

    public boolean readOnly;

    public AiPageContentFormControlData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentFormControlData() {
        this(0);
    }

    public static AiPageContentFormControlData decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentFormControlData result = new AiPageContentFormControlData(mainVersion);
            {
                int tmp = decoder.readInt(8);
                org.chromium.blink.mojom.FormControlType.validate(tmp);
                org.chromium.blink.mojom.FormControlType.toKnownValue(tmp);

                result.controlType = tmp;
            }
            // disabled and readOnly share byte 12 as bits 0 and 1, so they need no separate slots.
            result.disabled = decoder.readBoolean(12, 0);
            result.readOnly = decoder.readBoolean(12, 1);
            result.name = decoder.readString(16, true);
            result.value = decoder.readString(24, true);

            {
                // Both the array pointer and every element pointer are read with nullable set to
                // false.
                org.chromium.mojo.bindings.Decoder d1 = decoder.readPointer(32, false);
                // -1 means no fixed length is expected; the count comes from the header's
                // elementsOrVersion and sizes result.options, so zero yields an empty array.
                org.chromium.mojo.bindings.DataHeader arrayHeader =
                        d1.readDataHeaderForPointerArray(-1);
                result.options =
                        new org.chromium.blink.mojom.AiPageContentSelectOption[
                                arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    // 8-byte pointer slots follow the 8-byte array header.
                    org.chromium.mojo.bindings.Decoder d2 = d1.readPointer(8 + 8 * i1, false);
                    result.options[i1] =
                            org.chromium.blink.mojom.AiPageContentSelectOption.decodeFrom(
                                    d2);
                }
            }
            result.label = decoder.readString(40, true);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentFormControlData decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentFormControlData decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.controlType, 8);
        encoder0.encode(this.disabled, 12, 0);
        encoder0.encode(this.readOnly, 12, 1);
        encoder0.encode(this.name, 16, true);
        encoder0.encode(this.value, 24, true);

        // A null options array takes this branch and writes a null pointer at offset 32 instead of
        // an array.
        if (this.options == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(
                    this.options.length, 32, -1);
            for (int i0 = 0; i0 < this.options.length; ++i0) {
                // Example: with three options, element 2 goes to offset 8 + 8 * 2 = 24 inside the
                // array, the same slot decode reads.
                encoder1.encode(this.options[i0], 8 + 8 * i0, false);
            }
        }
        encoder0.encode(this.label, 40, true);
    }
}

/*
 * Describes one form control for Mojo transport: its text attributes as String16 structs, its type
 * and state as enum ints and packed flags, ids, a section, a bounding rectangle and two arrays of
 * select options. decode reads the 208-byte struct in offset order and validates each enum as it
 * goes; encode writes the same offsets back, so the two methods must change together. Three nested
 * enum classes hold the accepted ints for checkStatus, roleAttribute and labelSource. Each is
 * closed, so decode throws DeserializationException for any value outside its list.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TextDirection;

@NullMarked
public final class FormFieldData extends Struct {

    /**
     * 208 bytes = everything up to the last pointer at offset 200 plus its 8 bytes; pointers,
     * ints, a long and two flag bytes fill the slots in between.
     */
    public static final int STRUCT_SIZE = 208;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(208, 0)
    };
    public static final DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];

    public String16 label;
    public String16 name;
    public String16 idAttribute;
    public String16 nameAttribute;
    public String16 placeholder;
    public String16 value;
    public int formControlType;
    public int maxLength;
    public String autocompleteAttribute;
    public AutocompleteParsingResult parsedAutocomplete;
    public String16 selectedText;
    public String16 accessibilityLabel;
    public String16 innerText;
    public String16 inferredLabel;
    public String16 ariaLabel;
    public FieldRendererId fieldRendererId;
    public FormRendererId formRendererId;
    public int size;
    public boolean isVisible;
    public boolean isFocusable;
    public boolean isEnabled;
    public boolean isReadonly;
    public boolean isRequired;
    public boolean isSelectable;
    public boolean isAutofilled;
    public boolean isChecked;
    public boolean isMultiple;
    public long domId;
    public Section section;
    public int checkStatus;
    public int roleAttribute;
    public int textDirection;
    public int labelSource;
    public String16 tooltip;
    public SelectOption[] selectOptions;
    public RectF boundingBox;
    public SelectOption[] optionsList;

    public FormFieldData(int version) {
        super(STRUCT_SIZE, version);
    }

    public FormFieldData() {
        this(0);
    }

    public static FormFieldData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        FormFieldData result = null;
        decoder0.increaseStackDepth();
        try {
            // The header must match the single 208-byte version-0 entry in STRUCT_VERSIONS before
            // any field is read.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new FormFieldData(mainDataHeader.elementsOrVersion);

            result.label = String16.decode(decoder0.readPointer(8, false));

            result.name = String16.decode(decoder0.readPointer(16, false));

            result.idAttribute = String16.decode(decoder0.readPointer(24, false));

            result.nameAttribute = String16.decode(decoder0.readPointer(32, false));

            result.placeholder = String16.decode(decoder0.readPointer(40, false));

            result.value = String16.decode(decoder0.readPointer(48, false));


            // The control type, like every enum int here, is validated before it is normalized and
            // stored.
            result.formControlType = decoder0.readInt(56);
            FormControlType.validate(result.formControlType);
            result.formControlType = FormControlType.normalize(result.formControlType);

            // maxLength and size are plain ints with no range check on decode.
            result.maxLength = decoder0.readInt(60);

            result.autocompleteAttribute = decoder0.readString(64, false);

            // This is the only pointer read with nullable true. A null pointer gives a null
            // decoder, and decode then returns null instead of failing.
            result.parsedAutocomplete = AutocompleteParsingResult.decode(decoder0.readPointer(72, true));


            result.selectedText = String16.decode(decoder0.readPointer(80, false));

            result.accessibilityLabel = String16.decode(decoder0.readPointer(88, false));

            result.innerText = String16.decode(decoder0.readPointer(96, false));

            result.inferredLabel = String16.decode(decoder0.readPointer(104, false));

            result.ariaLabel = String16.decode(decoder0.readPointer(112, false));

            result.fieldRendererId = FieldRendererId.decode(decoder0.readPointer(120, false));

            result.formRendererId = FormRendererId.decode(decoder0.readPointer(128, false));

            result.size = decoder0.readInt(136);


            // Nine flags need nine bits: the first eight fill byte 140 as bits 0 to 7, and
            // isMultiple spills into bit 0 of byte 141.
            result.isVisible = decoder0.readBoolean(140, 0);
            result.isFocusable = decoder0.readBoolean(140, 1);
            result.isEnabled = decoder0.readBoolean(140, 2);
            result.isReadonly = decoder0.readBoolean(140, 3);
            result.isRequired = decoder0.readBoolean(140, 4);
            result.isSelectable = decoder0.readBoolean(140, 5);
            result.isAutofilled = decoder0.readBoolean(140, 6);
            result.isChecked = decoder0.readBoolean(140, 7);
            result.isMultiple = decoder0.readBoolean(141, 0);


            // domId is a 64-bit long at 144, 8-byte aligned after the two flag bytes and two bytes
            // of padding.
            result.domId = decoder0.readLong(144);


            result.section = Section.decode(decoder0.readPointer(152, false));


            // Four enum ints sit back to back at 160, 164, 168 and 172. The nested classes below
            // check checkStatus, roleAttribute and labelSource; TextDirection checks
            // textDirection.
            result.checkStatus = decoder0.readInt(160);
            CheckStatus.validate(result.checkStatus);
            result.checkStatus = CheckStatus.normalize(result.checkStatus);

            result.roleAttribute = decoder0.readInt(164);
            RoleAttribute.validate(result.roleAttribute);
            result.roleAttribute = RoleAttribute.normalize(result.roleAttribute);

            result.textDirection = decoder0.readInt(168);
            TextDirection.validate(result.textDirection);
            result.textDirection = TextDirection.normalize(result.textDirection);

            result.labelSource = decoder0.readInt(172);
            LabelSource.validate(result.labelSource);
            result.labelSource = LabelSource.normalize(result.labelSource);

            result.tooltip = String16.decode(decoder0.readPointer(176, false));

            {
                // selectOptions and optionsList are decoded the same way: each has its own array
                // header and element pointers at 8 + i * 8, and each element goes to
                // SelectOption.decode.
                Decoder decoder1 = decoder0.readPointer(184, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.selectOptions = new SelectOption[(int) si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.selectOptions[i1] = SelectOption.decode(decoder2);
                }
            }

            result.boundingBox = RectF.decode(decoder0.readPointer(192, false));

            {
                Decoder decoder1 = decoder0.readPointer(200, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.optionsList = new SelectOption[(int) si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.optionsList[i1] = SelectOption.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static FormFieldData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static FormFieldData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Every slot is written at the same offset decode reads it from, and the header always
        // names version 0, the only one in STRUCT_VERSIONS.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        encoder0.encode(label, 8, false);


        encoder0.encode(name, 16, false);


        encoder0.encode(idAttribute, 24, false);


        encoder0.encode(nameAttribute, 32, false);


        encoder0.encode(placeholder, 40, false);


        encoder0.encode(value, 48, false);


        encoder0.encode(formControlType, 56);

        encoder0.encode(maxLength, 60);

        encoder0.encode(autocompleteAttribute, 64, false);


        // nullable true here lets a null parsedAutocomplete be written, matching the nullable read
        // at offset 72.
        encoder0.encode(parsedAutocomplete, 72, true);


        encoder0.encode(selectedText, 80, false);


        encoder0.encode(accessibilityLabel, 88, false);


        encoder0.encode(innerText, 96, false);


        encoder0.encode(inferredLabel, 104, false);


        encoder0.encode(ariaLabel, 112, false);


        encoder0.encode(fieldRendererId, 120, false);

        encoder0.encode(formRendererId, 128, false);

        encoder0.encode(size, 136);

        // Bit indexes must match decode: isMultiple goes to bit 0 of byte 141, not to byte 140.
        encoder0.encode(isVisible, 140, 0);
        encoder0.encode(isFocusable, 140, 1);
        encoder0.encode(isEnabled, 140, 2);
        encoder0.encode(isReadonly, 140, 3);
        encoder0.encode(isRequired, 140, 4);
        encoder0.encode(isSelectable, 140, 5);
        encoder0.encode(isAutofilled, 140, 6);
        encoder0.encode(isChecked, 140, 7);
        encoder0.encode(isMultiple, 141, 0);

        encoder0.encode(domId, 144);

        encoder0.encode(section, 152, false);

        encoder0.encode(checkStatus, 160);

        encoder0.encode(roleAttribute, 164);

        encoder0.encode(textDirection, 168);

        encoder0.encode(labelSource, 172);

        encoder0.encode(tooltip, 176, false);


        // A null array goes out as a null pointer at 184 instead of an array header.
        if (selectOptions != null) {
            Encoder encoder1 = encoder0.encodePointerArray(selectOptions.length, 184, -1);
            for (int i0 = 0; i0 < selectOptions.length; ++i0) {
                encoder1.encode((selectOptions[i0]), (8 + i0 * 8), false);
            }
        } else {
            encoder0.encodeNullPointer(184, false);
        }

        encoder0.encode(boundingBox, 192, false);

        // Same pattern at offset 200 for optionsList, with each SelectOption element written
        // through its own encode.
        if (optionsList != null) {
            Encoder encoder1 = encoder0.encodePointerArray(optionsList.length, 200, -1);
            for (int i0 = 0; i0 < optionsList.length; ++i0) {
                encoder1.encode((optionsList[i0]), (8 + i0 * 8), false);
            }
        } else {
            encoder0.encodeNullPointer(200, false);
        }
    }

    /**
     * Closed set of the three accepted checkStatus ints, 0 to 2. normalize leaves them unchanged,
     * and decode relies on validate to reject any other value.
     */
    public static final class CheckStatus {

        /**
         * false makes validate depend only on isKnownValue; if this were true, every int would
         * pass.
         */
        public static final boolean IS_EXTENSIBLE = false;

        public static final int VALUE_0 = 0;

        public static final int VALUE_1 = 1;

        public static final int VALUE_2 = 2;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 2;

        /**
         * Membership is checked by listing each value in the switch. MIN_VALUE and MAX_VALUE are
         * not consulted, so a new constant must also be added to the switch.
         */
        public static boolean isKnownValue(int value) {
            switch (value) {
                case 0:
                case 1:
                case 2:
                    return true;
            }
            return false;
        }

        /**
         * Returns its input unchanged; decode still calls it so that every enum goes through the
         * same validate-then-normalize path.
         */
        public static int normalize(int value) {
            return value;
        }

        public static void validate(int value) {
            if (IS_EXTENSIBLE || isKnownValue(value)) {
                return;
            }
            // For example, a checkStatus of 3 from the wire fails isKnownValue and ends the whole
            // FormFieldData decode here, after the finally block lowers the stack depth.
            throw new DeserializationException("Invalid enum value.");
        }

        public @interface EnumType {}
    }

    /**
     * Accepts only 0 and 1. decode calls validate and then normalize on roleAttribute, and any
     * other int throws.
     */
    public static final class RoleAttribute {

        public static final boolean IS_EXTENSIBLE = false;

        public static final int VALUE_0 = 0;

        public static final int VALUE_1 = 1;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 1;

        public static boolean isKnownValue(int value) {
            switch (value) {
                case 0:
                case 1:
                    return true;
            }
            return false;
        }

        public static int normalize(int value) {
            return value;
        }

        public static void validate(int value) {
            if (IS_EXTENSIBLE || isKnownValue(value)) {
                return;
            }
            throw new DeserializationException("Invalid enum value.");
        }

        public @interface EnumType {}
    }

    /**
     * Sixteen consecutive values, 0 to 15, are accepted for labelSource; -1 or 16 makes validate
     * throw.
     */
    public static final class LabelSource {

        public static final boolean IS_EXTENSIBLE = false;

        public static final int VALUE_0 = 0;

        public static final int VALUE_1 = 1;

        public static final int VALUE_2 = 2;

        public static final int VALUE_3 = 3;

        public static final int VALUE_4 = 4;

        public static final int VALUE_5 = 5;

        public static final int VALUE_6 = 6;

        public static final int VALUE_7 = 7;

        public static final int VALUE_8 = 8;

        public static final int VALUE_9 = 9;

        public static final int VALUE_10 = 10;

        public static final int VALUE_11 = 11;

        public static final int VALUE_12 = 12;

        public static final int VALUE_13 = 13;

        public static final int VALUE_14 = 14;

        public static final int VALUE_15 = 15;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 15;

        /**
         * The switch lists all sixteen values, so its cases must be kept in step with MIN_VALUE
         * and MAX_VALUE by hand.
         */
        public static boolean isKnownValue(int value) {
            switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    return true;
            }
            return false;
        }

        public static int normalize(int value) {
            return value;
        }

        public static void validate(int value) {
            if (IS_EXTENSIBLE || isKnownValue(value)) {
                return;
            }
            throw new DeserializationException("Invalid enum value.");
        }

        public @interface EnumType {}
    }
}

/*
 * Holds context-menu details sent over Mojo and converts them to and from a fixed 208-byte
 * version-0 layout. decode and encode walk the same offsets. Small ints and packed booleans come
 * first. Pointers to URLs, strings, arrays and nested structs follow, with further ints placed
 * between them. The two optional coordinates each use a presence bit plus a separate value slot.
 * Media type and menu source type are checked on decode. impression is the only pointer that may
 * be absent.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.network.mojom.ReferrerPolicy;
import org.chromium.ui.mojom.MenuSourceType;
import org.chromium.url.mojom.Url;

@NullMarked
public final class UntrustworthyContextMenuParams extends Struct {

    public static final int STRUCT_SIZE = 208;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(208, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url linkUrl;

    public String16 linkText;

    public Rect selectionBounds;

    public Impression impression;

    public Url pageUrl;

    public Url sourceUrl;

    public Url frameUrl;

    public FieldRendererId fieldRendererId;

    public FormRendererId formRendererId;

    /**
     * Sent as a pointer array at offset 152. Both the array and each element are read as
     * non-nullable.
     */
    public CustomContextMenuItem[] customItems;

    public String16 selectionText;

    public String16 titleText;

    public String16 altText;

    public String16 ariaLabel;

    public String16 linkLabel;

    /**
     * Sent as a pointer array at offset 112. Both the array and each element are read as
     * non-nullable.
     */
    public String16[] suggestions;

    public String referrer;

    public int mediaType;

    public int clickX;

    public int clickY;

    public int editFlags;

    public int referrerPolicy;

    public int imageWidth;

    public int imageHeight;

    public int imageFlags;

    public int menuSourceType;

    public int selectionFlags;

    public int mediaPosition;

    public int mediaState;

    /**
     * Null means absent. Presence is bit 4 of byte 20, and the value sits at offset 176.
     */
    public Integer optionalX;

    /**
     * Null means absent. Presence is bit 6 of byte 20, and the value sits at offset 184.
     */
    public Integer optionalY;

    /**
     * These six booleans share byte 20 with the two presence bits of optionalX and optionalY.
     */
    public boolean hasImageContents;

    public boolean isImageBlocked;

    public boolean isEditable;

    public boolean isSelectionEditable;

    public boolean isSelected;

    public boolean isFromFrame;

    public UntrustworthyContextMenuParams(int structVersion) {
        super(STRUCT_SIZE, structVersion);
    }

    public UntrustworthyContextMenuParams() {
        this(0);
    }

    public static UntrustworthyContextMenuParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static UntrustworthyContextMenuParams deserialize(Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Returns null only for a null decoder. Otherwise it reads fields by fixed offset, and the
     * stack depth it raises is restored in finally even when a read throws.
     */
    public static UntrustworthyContextMenuParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UntrustworthyContextMenuParams result =
                    new UntrustworthyContextMenuParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.mediaType = decoder0.readInt(8);
            // The raw int is checked by validate, and the field keeps toKnownValue's result rather
            // than the raw wire value.
            ContextMenuDataMediaType.validate(result.mediaType);
            result.mediaType = ContextMenuDataMediaType.toKnownValue(result.mediaType);
            result.clickX = decoder0.readInt(12);

            result.clickY = decoder0.readInt(16);

            {
                // Byte 20 bit map: 0 isEditable, 1 isSelectionEditable, 2 isImageBlocked, 3
                // hasImageContents, 4 optionalX present, 5 isSelected, 6 optionalY present, 7
                // isFromFrame. encode must use the same bits.
                result.isEditable = decoder0.readBoolean(20, 0);
                result.isSelectionEditable = decoder0.readBoolean(20, 1);
                result.isImageBlocked = decoder0.readBoolean(20, 2);
                result.hasImageContents = decoder0.readBoolean(20, 3);

                // The slot at 176 is read only when its presence bit is set. Otherwise optionalX
                // stays null whatever the slot holds.
                if (decoder0.readBoolean(20, 4)) {
                    result.optionalX = new Integer(decoder0.readInt(176));
                } else {
                    result.optionalX = null;
                }

                result.isSelected = decoder0.readBoolean(20, 5);

                // Same scheme as optionalX, using bit 6 and the slot at 184.
                if (decoder0.readBoolean(20, 6)) {
                    result.optionalY = new Integer(decoder0.readInt(184));
                } else {
                    result.optionalY = null;
                }

                result.isFromFrame = decoder0.readBoolean(20, 7);
            }

            result.linkUrl = Url.decode(decoder0.readPointer(24, false));

            result.linkText = String16.f(decoder0.readPointer(32, false));

            // Read as nullable, so an absent impression is accepted; every other pointer in this
            // struct is required.
            result.impression = Impression.decode(decoder0.readPointer(40, true));
            result.sourceUrl = Url.decode(decoder0.readPointer(48, false));

            result.pageUrl = Url.decode(decoder0.readPointer(56, false));

            result.editFlags = decoder0.readInt(64);
            result.mediaState = decoder0.readInt(68);
            result.selectionText = String16.f(decoder0.readPointer(72, false));

            result.titleText = String16.f(decoder0.readPointer(80, false));

            result.altText = String16.f(decoder0.readPointer(88, false));

            result.linkLabel = String16.f(decoder0.readPointer(96, false));

            result.ariaLabel = String16.f(decoder0.readPointer(104, false));

            {
                // Reads the pointer-array header (-1 means no fixed length is expected) and sizes
                // the Java array from its element count. Each element pointer is then read at 8 +
                // 8*i; the third suggestion, for example, is at 8*2 + 8 = 24 within the array.
                Decoder decoder1 = decoder0.readPointer(112, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.suggestions = new String16[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);

                    result.suggestions[i1] = String16.f(decoder2);
                }
            }
            result.imageWidth = decoder0.readInt(120);
            result.imageHeight = decoder0.readInt(124);
            result.imageFlags = decoder0.readInt(128);
            result.referrerPolicy = decoder0.readInt(132);
            ReferrerPolicy.validate(result.referrerPolicy);
            result.referrerPolicy = ReferrerPolicy.validate(result.referrerPolicy);
            // referrer is a required string pointer at offset 136.
            result.referrer = decoder0.readString(136, false);

            result.frameUrl = Url.decode(decoder0.readPointer(144, false));

            {
                // Same array scheme as suggestions, with each element decoded as a
                // CustomContextMenuItem struct.
                Decoder decoder1 = decoder0.readPointer(152, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.customItems = new CustomContextMenuItem[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);

                    result.customItems[i1] = CustomContextMenuItem.decode(decoder2);
                }
            }
            // Checked the same way as mediaType: validate first, then toKnownValue's result is
            // kept.
            result.menuSourceType = decoder0.readInt(160);
            MenuSourceType.validate(result.menuSourceType);
            result.menuSourceType = MenuSourceType.toKnownValue(result.menuSourceType);
            result.selectionFlags = decoder0.readInt(164);
            result.selectionBounds = Rect.decode(decoder0.readPointer(168, false));

            // Offsets follow the packing order, not the declaration order. 176 holds optionalX, so
            // mediaPosition is at 180 and optionalY at 184, and 188 to 191 stay unused before the
            // pointer at 192.
            result.mediaPosition = decoder0.readInt(180);

            result.fieldRendererId = FieldRendererId.f(decoder0.readPointer(192, false));

            result.formRendererId = FormRendererId.decode(decoder0.readPointer(200, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Every field is written at the offset decode reads it from. Changing one side without the
        // other breaks the round trip.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(mediaType, 8);

        encoder0.encode(clickX, 12);

        encoder0.encode(clickY, 16);

        encoder0.encode(this.isEditable, 20, 0);
        encoder0.encode(this.isSelectionEditable, 20, 1);
        encoder0.encode(this.isImageBlocked, 20, 2);
        encoder0.encode(this.hasImageContents, 20, 3);
        {
            // An absent optionalX still writes 0 into slot 176, so the slot has a defined value.
            // Only bit 4 tells the reader whether it means anything.
            Integer optionalField0 = this.optionalX;
            boolean optionalField0IsPresent = optionalField0 != null;
            int optionalField0Internal = optionalField0IsPresent ? optionalField0.intValue() : 0;
            encoder0.encode(optionalField0IsPresent, 20, 4);
            encoder0.encode(optionalField0Internal, 176);
        }
        encoder0.encode(this.isSelected, 20, 5);
        {
            // Same as optionalX: bit 6 carries presence, and 0 is written into slot 184 when the
            // value is absent.
            Integer optionalField0 = this.optionalY;
            boolean optionalField0IsPresent = optionalField0 != null;
            int optionalField0Internal = optionalField0IsPresent ? optionalField0.intValue() : 0;
            encoder0.encode(optionalField0IsPresent, 20, 6);
            encoder0.encode(optionalField0Internal, 184);
        }
        encoder0.encode(this.isFromFrame, 20, 7);

        encoder0.encode(linkUrl, 24, false);

        encoder0.encode(linkText, 32, false);

        encoder0.encode(impression, 40, true);

        encoder0.encode(sourceUrl, 48, false);

        encoder0.encode(pageUrl, 56, false);

        encoder0.encode(editFlags, 64);

        encoder0.encode(mediaState, 68);

        encoder0.encode(selectionText, 72, false);

        encoder0.encode(titleText, 80, false);

        encoder0.encode(altText, 88, false);

        encoder0.encode(linkLabel, 96, false);

        encoder0.encode(ariaLabel, 104, false);

        // A null array is written as a null pointer marked non-nullable. Otherwise a pointer array
        // of suggestions.length entries is written, with element i at 8 + 8*i.
        if (suggestions == null) {
            encoder0.encodeNullPointer(112, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.encodePointerArray(suggestions.length, 112, -1);
            for (int i0 = 0; i0 < suggestions.length; ++i0) {

                encoder1.encode(suggestions[i0], 8 * i0 + 8, false);
            }
        }

        encoder0.encode(imageWidth, 120);

        encoder0.encode(imageHeight, 124);

        encoder0.encode(imageFlags, 128);

        encoder0.encode(referrerPolicy, 132);

        encoder0.encode(referrer, 136, false);

        encoder0.encode(frameUrl, 144, false);

        // Same array scheme as suggestions, at offset 152.
        if (customItems == null) {
            encoder0.encodeNullPointer(152, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.encodePointerArray(customItems.length, 152, -1);
            for (int i0 = 0; i0 < customItems.length; ++i0) {

                encoder1.encode(customItems[i0], 8 * i0 + 8, false);
            }
        }

        encoder0.encode(menuSourceType, 160);

        encoder0.encode(selectionFlags, 164);

        encoder0.encode(selectionBounds, 168, false);

        encoder0.encode(mediaPosition, 180);

        encoder0.encode(fieldRendererId, 192, false);

        encoder0.encode(formRendererId, 200, false);
    }
}

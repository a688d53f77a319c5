/*
 * Describes one context-menu entry and converts it to and from the Mojo wire format. The entry has
 * a label, an optional accelerator, tooltip and accessible label, a type, an action, six flags and
 * nested submenu entries. decode and encode use the same fixed offsets. decode calls itself for
 * each submenu entry, so a menu tree is read depth first with the decoder's stack depth raised
 * once per nesting level.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class CustomContextMenuItem extends Struct {
    /**
     * 64 bytes: the 8-byte header, pointers at 8, 16, 24 and 32 for label, accelerator, toolTip
     * and accessibleLabel, itemType at 40, menuAction at 44, the six booleans as bits of byte 48,
     * and the submenu array pointer at 56.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String16 label;
    public Accelerator accelerator;
    public String16 toolTip;
    public String16 accessibleLabel;
    @CustomContextMenuItemType.EnumType public int itemType;
    public int menuAction;
    public boolean isEnabled;
    public boolean isChecked;
    public boolean isVisible;
    public boolean isSeparator;
    public boolean isRadio;
    public boolean hasSubmenu;
    public CustomContextMenuItem[] submenuItems;

    public CustomContextMenuItem(int version) {
        super(STRUCT_SIZE, version);
    }

    public CustomContextMenuItem() {
        this(0);
    }

    public static CustomContextMenuItem deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static CustomContextMenuItem deserializeFromBuffer(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CustomContextMenuItem decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CustomContextMenuItem result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new CustomContextMenuItem(mainDataHeader.elementsOrVersion);
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.label = String16.f(decoder1);
            // Only the accelerator pointer is read as nullable (true); label, toolTip and
            // accessibleLabel must be present.
            decoder1 = decoder0.readPointer(16, true);
            result.accelerator = Accelerator.f(decoder1);
            decoder1 = decoder0.readPointer(24, false);
            result.toolTip = String16.f(decoder1);
            decoder1 = decoder0.readPointer(32, false);
            result.accessibleLabel = String16.f(decoder1);
            result.itemType = decoder0.readInt(40);
            // The type is checked by CustomContextMenuItemType.validate before it is stored, so a
            // bad value stops decoding instead of reaching the caller.
            CustomContextMenuItemType.validate(result.itemType);
            result.itemType = CustomContextMenuItemType.identity(result.itemType);
            result.menuAction = decoder0.readInt(44);

            // The six flags share byte 48, one bit each from 0 to 5; for example, an item with
            // only isSeparator and isRadio set has bits 3 and 4 on, giving the byte value 24.
            result.isEnabled = decoder0.readBoolean(48, 0);

            result.isChecked = decoder0.readBoolean(48, 1);

            result.isVisible = decoder0.readBoolean(48, 2);

            result.isSeparator = decoder0.readBoolean(48, 3);

            result.isRadio = decoder0.readBoolean(48, 4);

            result.hasSubmenu = decoder0.readBoolean(48, 5);

            decoder1 = decoder0.readPointer(56, false);
            {
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);

                // The element count from the array header sets the array size, so a count of 0
                // gives an empty array and no recursive decoding.
                result.submenuItems = new CustomContextMenuItem[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + ((8 + 0) * i1), false);
                    // Each child is decoded by this same method, which raises the decoder's stack
                    // depth again, so a deeper menu tree means deeper nesting of decode calls.
                    result.submenuItems[i1] = CustomContextMenuItem.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(label, 8, false);
        encoder1.encode(accelerator, 16, true);
        encoder1.encode(toolTip, 24, false);
        encoder1.encode(accessibleLabel, 32, false);
        encoder1.encode(itemType, 40);
        encoder1.encode(menuAction, 44);

        encoder1.encode(isEnabled, 48, 0);

        encoder1.encode(isChecked, 48, 1);

        encoder1.encode(isVisible, 48, 2);

        encoder1.encode(isSeparator, 48, 3);

        encoder1.encode(isRadio, 48, 4);

        encoder1.encode(hasSubmenu, 48, 5);

        // A null submenu array becomes a null pointer at 56, while an empty array is still written
        // as an array of length 0.
        if (submenuItems == null) {
            encoder1.encodeNullPointer(56, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(submenuItems.length, 56, -1);
            for (int i0 = 0; i0 < submenuItems.length; ++i0) {
                // Each child is written at 8 + 8*i as a non-nullable struct pointer, mirroring the
                // offsets and nullability decode expects.
                encoder2.encode(submenuItems[i0], 8 + ((8 + 0) * i0), false);
            }
        }
    }
}

/*
 * Holds one shortcut entry: a required name, an optional short name and description, a URL and a
 * list of icons, in a 48-byte struct. decode reads the three strings at 8, 16 and 24, the URL at
 * 32 and the icon array at 40, decoding each icon recursively. encode mirrors those offsets.
 * Unlike the optional strings, name, url, the icon array and its elements are all handled with the
 * nullable flag false.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class ManifestShortcutItem extends Struct {

    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    public String16 name;


    public String16 shortName;


    public String16 description;


    public Url url;


    /**
     * Decoded from a non-nullable pointer, so unlike ManifestShareTargetParams.files there is no
     * null branch on the decode side.
     */
    public ManifestImageResource[] icons;

    public ManifestShortcutItem(int version) {
        super(STRUCT_SIZE, version);
    }

    public ManifestShortcutItem() {
        this(0);
    }

    public static ManifestShortcutItem decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            ManifestShortcutItem result = new ManifestShortcutItem(mainDataHeader.elementsOrVersion);
            result.name =
                    String16.f(
                            decoder.readPointer(8, false));
            result.shortName =
                    String16.f(
                            decoder.readPointer(16, true));
            result.description =
                    String16.f(
                            decoder.readPointer(24, true));
            result.url =
                    Url.decode(
                            decoder.readPointer(32, false));


            {
                Decoder decoder1 = decoder.readPointer(40, false);
                // The array header's count sizes icons; for example, a count of 3 reads element
                // pointers at 8, 16 and 24 within the array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.icons = new ManifestImageResource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.icons[i1] = ManifestImageResource.decode(decoder2);
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestShortcutItem deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestShortcutItem deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(name, 8, false);
        encoder0.encode(shortName, 16, true);
        encoder0.encode(description, 24, true);
        encoder0.encode(url, 32, false);


        // The null branch still passes false, the same flag decode uses for this slot.
        if (icons == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(icons.length, 40, -1);
            // Each icon is written by its own struct encode at 8 + 8 * i0 within the array body,
            // the same slot decode reads for index i1.
            for (int i0 = 0; i0 < icons.length; ++i0) {
                encoder1.encode(icons[i0], 8 + 8 * i0, false);
            }
        }
    }
}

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

/**
 * 48-byte struct with five 8-byte slots from 8 to 40: name, shortName, description, url and icons.
 * name and url are read with flag false, the others with true.
 */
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
        decoder.d();
        try {

            DataHeader mainDataHeader = decoder.e(STRUCT_VERSIONS);
            ManifestShortcutItem result = new ManifestShortcutItem(mainDataHeader.b);
            result.name =
                    String16.f(
                            decoder.S(8, false));
            result.shortName =
                    String16.f(
                            decoder.S(16, true));
            result.description =
                    String16.f(
                            decoder.S(24, true));
            result.url =
                    Url.decode(
                            decoder.S(32, false));


            {
                // Read with flag false and used with no null branch, unlike the files array in
                // ManifestShareTargetParams.
                Decoder decoder1 = decoder.S(40, false);
                DataHeader si1 = decoder1.x(-1);
                result.icons = new ManifestImageResource[si1.b];
                for (int i1 = 0; i1 < si1.b; ++i1) {
                    {
                        // Element i sits at 8 + 8 * i; for example, the fourth icon (i = 3) is at
                        // 32.
                        Decoder decoder2 = decoder1.S(8 + 8 * i1, false);
                        result.icons[i1] = ManifestImageResource.decode(decoder2);
                    }
                }
            }
            return result;
        } finally {
            decoder.b();
        }
    }

    public static ManifestShortcutItem deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestShortcutItem deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
        encoder0.z(name, 8, false);
        encoder0.z(shortName, 16, true);
        encoder0.z(description, 24, true);
        encoder0.z(url, 32, false);


        // When icons is null, the slot at 40 is written through Y with flag false.
        if (icons == null) {
            encoder0.Y(40, false);
        } else {
            Encoder encoder1 = encoder0.Z(icons.length, 40, -1);
            for (int i0 = 0; i0 < icons.length; ++i0) {
                encoder1.z(icons[i0], 8 + 8 * i0, false);
            }
        }
    }
}

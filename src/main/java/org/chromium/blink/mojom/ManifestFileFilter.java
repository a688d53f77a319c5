/*
 * Mojo struct for a manifest file filter, holding an optional single pattern and a required array
 * of patterns, both of type String16. The 24-byte layout is an 8-byte header, the nullable pattern
 * pointer at 8 and the patterns array pointer at 16. decode passes each pointer it reads to
 * String16.f, and encode writes the same fields at the same offsets.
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
public final class ManifestFileFilter extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    public String16 pattern;
    public String16[] patterns;

    public ManifestFileFilter(int version) {
        super(24, version);
    }

    public static ManifestFileFilter decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ManifestFileFilter manifestFileFilter = new ManifestFileFilter(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            // The pointer is read as nullable, so for an absent pattern readPointer returns null,
            // and that null is what String16.f receives.
            manifestFileFilter.pattern = String16.f(decoder.readPointer(8, true));
            // The patterns array pointer is non-nullable, and each element at 8 + 8*i is read as
            // non-nullable too.
            Decoder arrayDecoder = decoder.readPointer(16, false);
            DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
            manifestFileFilter.patterns = new String16[arrayHeader.elementsOrVersion];
            for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                manifestFileFilter.patterns[i] = String16.f(arrayDecoder.readPointer((i * 8) + 8, false));
            }
            return manifestFileFilter;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestFileFilter deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ManifestFileFilter decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The single pattern is written first, as a nullable pointer at offset 8, matching the
        // flag that decode uses.
        structEncoder.encode(this.pattern, 8, true);
        String16[] patternArray = this.patterns;
        if (patternArray != null) {
            // The array is attached at offset 16, and element i is written at 8 + 8*i inside it,
            // so the third pattern goes at 24.
            Encoder arrayEncoder = structEncoder.encodePointerArray(patternArray.length, 16, -1);
            int i = 0;
            while (true) {
                String16[] currentPatterns = this.patterns;
                if (i >= currentPatterns.length) {
                    break;
                }
                arrayEncoder.encode(currentPatterns[i], (i * 8) + 8, false);
                i++;
            }
        } else {
            structEncoder.encodeNullPointer(16, false);
        }
    }

    public ManifestFileFilter() {
        this(0);
    }
}

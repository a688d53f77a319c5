/*
 * Holds the arguments of a download request as a version-0 struct and converts it to and from its
 * 64-byte wire form. Encode and decode must agree on each field's offset and nullability.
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
import org.chromium.network.mojom.RedirectMode;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class DownloadUrlParams extends Struct {
    /**
     * The 64 bytes are laid out as follows. The 8-byte header comes first, then four pointers
     * (url, referrer, origin, suggestedName) in 8 to 39. The redirectMode int sits at 40, and two
     * 8-byte interface slots at 44 and 52. Byte 60 holds both flags, and the struct is padded from
     * 61 to 64.
     */
    public static final DataHeader[] VERSION_HEADERS = {new DataHeader(64, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public static final int STRUCT_SIZE = 64;
    public BlobUrlToken blobUrlToken;
    public Blob blob;
    public int redirectMode;
    public Url url;
    public boolean suppressPrompt = false;
    public boolean usesCache = false;
    public Referrer referrer;
    public Origin origin;
    public String16 suggestedName;

    public DownloadUrlParams(int version) {
        super(64, version);
    }

    public DownloadUrlParams() {
        this(0);
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.url, 8, false);
        // Only url is written as non-nullable; every other reference field and both interfaces may
        // be null.
        encoder1.encode(this.referrer, 16, true);
        encoder1.encode(this.origin, 24, true);
        encoder1.encode(this.suggestedName, 32, true);
        encoder1.encode(this.redirectMode, 40);
        encoder1.encode(this.blobUrlToken, 44, true, BlobUrlToken.MANAGER);
        encoder1.encode(this.blob, 52, true, Blob.MANAGER);
        // suppressPrompt and usesCache share byte 60 as bits 0 and 1.
        encoder1.encode(this.suppressPrompt, 60, 0);
        encoder1.encode(this.usesCache, 60, 1);
    }

    public static DownloadUrlParams deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static DownloadUrlParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DownloadUrlParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Stack depth is raised for the nested reads and restored in finally even if decoding
        // throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DownloadUrlParams result = new DownloadUrlParams(mainDataHeader.elementsOrVersion);
            result.url = Url.decode(decoder.readPointer(8, false));
            result.referrer = Referrer.decode(decoder.readPointer(16, true));
            result.origin = Origin.decode(decoder.readPointer(24, true));
            result.suggestedName = String16.f(decoder.readPointer(32, true));
            // result.redirectMode ends up holding the int read at offset 40 as is.
            int readInt = decoder.readInt(40);
            result.redirectMode = readInt;
            RedirectMode.b(readInt);
            int readInt2 = readInt;
            RedirectMode.b(readInt);
            result.redirectMode = readInt2;
            // Interface fields are read through their MANAGERs, the same ones encode uses, with
            // nullable set to true.
            result.blobUrlToken = (BlobUrlToken) decoder.readServiceInterface(44, true, BlobUrlToken.MANAGER);
            result.blob = (Blob) decoder.readServiceInterface(52, true, Blob.MANAGER);
            result.suppressPrompt = decoder.readBoolean(60, 0);
            result.usesCache = decoder.readBoolean(60, 1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}

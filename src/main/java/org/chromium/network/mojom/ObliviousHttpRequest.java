/*
 * Bundles the parts of an Oblivious HTTP request for transfer over Mojo: target and relay URLs,
 * method, content type, traffic annotation, and an optional timeout, body, trust-token parameters
 * and padding parameters. Every field is a pointer in its own 8-byte slot. decode reads the slots
 * in offset order rather than declaration order, and encode writes the same slots, so any layout
 * change must touch both.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ObliviousHttpRequest extends Struct {

    /**
     * 80 bytes: the 8-byte header plus nine 8-byte pointer slots at offsets 8 to 72, since 8 + 9 ×
     * 8 = 80.
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(80,0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public Url relayUrl;

    public TimeDelta timeout;

    public TrustTokenParams trustTokenParams;

    public String method;

    public ObliviousHttpPaddingParameters paddingParameters;

    public Url targetUrl;

    public ObliviousHttpRequestBody body;

    public MutableNetworkTrafficAnnotationTag annotationTag;

    public String contentType;

    public ObliviousHttpRequest(int version) {
        super(STRUCT_SIZE, version);
    }

    public ObliviousHttpRequest() {
        this(0);
    }

    public static ObliviousHttpRequest decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ObliviousHttpRequest result = new ObliviousHttpRequest(elementsOrVersion);
            result.targetUrl = Url.decode(decoder0.readPointer(8, false));
            result.annotationTag = MutableNetworkTrafficAnnotationTag.decode(decoder0.readPointer(16, false));
            // timeout, body, trustTokenParams and paddingParameters are read as nullable and may
            // decode to null; the URLs, annotation tag, method and content type are required.
            result.timeout = TimeDelta.decode(decoder0.readPointer(24, true));
            // Strings are read through pointers too, so method and contentType each take one slot,
            // like the structs.
            result.method = decoder0.readString(32, false);
            result.relayUrl = Url.decode(decoder0.readPointer(40, false));
            result.contentType = decoder0.readString(48, false);
            result.body = ObliviousHttpRequestBody.decode(decoder0.readPointer(56, true));
            result.trustTokenParams = TrustTokenParams.decode(decoder0.readPointer(64, true));
            result.paddingParameters = ObliviousHttpPaddingParameters.decode(decoder0.readPointer(72, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * encode must use the same offsets and nullability flags as decode. For example, swapping the
     * slots of targetUrl and relayUrl on one side alone would silently exchange the two URLs.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.targetUrl, 8, false);
        encoder0.encode(this.annotationTag, 16, false);
        encoder0.encode(this.timeout, 24, true);
        encoder0.encode(this.method, 32, false);
        encoder0.encode(this.relayUrl, 40, false);
        encoder0.encode(this.contentType, 48, false);
        encoder0.encode(this.body, 56, true);
        encoder0.encode(this.trustTokenParams, 64, true);
        encoder0.encode(this.paddingParameters, 72, true);
    }

    public static ObliviousHttpRequest decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static ObliviousHttpRequest decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

}

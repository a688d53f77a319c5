/*
 * Serializes one fetch request as a 160-byte Mojo struct. decode validates the header, reads every
 * field from a fixed offset and passes each enum int to calls on its enum class; encode writes the
 * same fields at the same offsets. Fields are handled in offset order, not declaration order, with
 * small ints and packed booleans placed ahead of the pointers. Required pointers use nullable
 * false and optional ones true, and decode and encode must keep each field's offset and
 * nullability identical.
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.AttributionReportingEligibility;
import org.chromium.network.mojom.AttributionSupport;
import org.chromium.network.mojom.CredentialsMode;
import org.chromium.network.mojom.IpAddressSpace;
import org.chromium.network.mojom.RedirectMode;
import org.chromium.network.mojom.RequestDestination;
import org.chromium.network.mojom.RequestMode;
import org.chromium.network.mojom.RequestPriority;
import org.chromium.network.mojom.TrustTokenParams;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class FetchApiRequest extends Struct {

    /**
     * attributionSupport fills 144 to 148, so the next pointer is 8-aligned at 152. The
     * clientToken pointer then ends the layout at 152 + 8 = 160.
     */
    public static final int STRUCT_SIZE = 160;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public Url url;

    public String method;

    public FetchApiRequestHeaders headers;

    public SerializedBlob blob;

    public FetchApiRequestBody body;

    public Origin origin;

    public Url[] urlList;

    public Referrer referrer;

    public int credentialsMode;

    public int cacheMode;

    public int redirectMode;

    public int priority;

    public String integrity;

    public UnguessableToken frameToken;

    public String nonce;

    public TrustTokenParams trustTokenParams;

    public int mode;

    /**
     * flag0 to flag3 share the byte at offset 12 as bits 0 to 3.
     */
    public boolean flag0;

    public int destination;

    public int contextFrameType;

    public int ipAddressSpace;

    public int attributionReporting;

    public int attributionSupport;

    public UnguessableToken clientToken;

    public boolean flag1;

    public boolean flag2;

    public boolean flag3;

    /**
     * Sets defaults for the ten enum ints. decode assigns each of them again from the wire, so
     * these values only shape requests built and encoded in Java.
     */
    public FetchApiRequest(int version) {
        super(STRUCT_SIZE, version);
        mode = 1;
        destination = 0;
        contextFrameType = 2;
        credentialsMode = 0;
        cacheMode = 0;
        redirectMode = 0;
        priority = 1;
        ipAddressSpace = 3;
        attributionReporting = 0;
        attributionSupport = 4;
    }

    public FetchApiRequest() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Depth is raised before reading and lowered in finally, so
     * an exception thrown mid-read still restores the counter.
     */
    public static FetchApiRequest decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FetchApiRequest result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);

            result = new FetchApiRequest(mainDataHeader.elementsOrVersion);
            {
                // Offset 8 is the first byte after the 8-byte header, so the smallest fields come
                // first.
                result.mode = decoder.readInt(8);
                RequestMode.c(result.mode);
                int mode = result.mode;
                RequestMode.b(mode);
            }

            {
                result.flag0 = decoder.readBoolean(12, 0);
            }

            {
                result.flag1 = decoder.readBoolean(12, 1);
            }

            {
                result.flag2 = decoder.readBoolean(12, 2);
            }

            {
                result.flag3 = decoder.readBoolean(12, 3);
            }

            result.destination = decoder.readInt(16);
            RequestDestination.validate(result.destination);
            int destination = result.destination;
            RequestDestination.b(destination);

            result.contextFrameType = decoder.readInt(20);
            RequestContextFrameType.validate(result.contextFrameType);
            int contextFrameType = result.contextFrameType;
            RequestContextFrameType.toKnownValue(contextFrameType);

            {
                // This is a required pointer read with nullable false, unlike blob, body and
                // origin just below.
                result.url = Url.decode(decoder.readPointer(24, false));
            }

            {
                result.method = decoder.readString(32, false);
            }

            {
                result.headers = FetchApiRequestHeaders.decode(decoder.readPointer(40, false));
            }

            {
                result.blob = SerializedBlob.f(decoder.readPointer(48, true));
            }

            {
                result.body = FetchApiRequestBody.decode(decoder.readPointer(56, true));
            }

            {
                result.origin = Origin.decode(decoder.readPointer(64, true));
            }

            {
                // A pointer array with no fixed length: an 8-byte array header, then one 8-byte
                // pointer per URL. The third URL (i1 = 2) therefore sits at 8 + 16 = 24.
                Decoder decoder1 = decoder.readPointer(72, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.urlList = new org.chromium.url.mojom.Url[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        // Each element pointer is read with nullable false.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.urlList[i1] = Url.decode(decoder2);
                    }
                }
            }

            {
                result.referrer = Referrer.decode(decoder.readPointer(80, true));
            }

            // The four ints from 88 to 100 pack back to back, ending at 104 where the nullable
            // integrity string begins.
            result.credentialsMode = decoder.readInt(88);
            CredentialsMode.b(result.credentialsMode);
            int credentialsMode = result.credentialsMode;
            CredentialsMode.b(credentialsMode);

            result.cacheMode = decoder.readInt(92);
            FetchCacheMode.validate(result.cacheMode);
            int cacheMode = result.cacheMode;
            FetchCacheMode.toKnownValue(cacheMode);

            result.redirectMode = decoder.readInt(96);
            RedirectMode.b(result.redirectMode);
            int redirectMode = result.redirectMode;
            RedirectMode.b(redirectMode);

            result.priority = decoder.readInt(100);
            RequestPriority.b(result.priority);
            int priority = result.priority;
            RequestPriority.b(priority);

            {
                // integrity, frameToken, nonce and trustTokenParams are all read as nullable
                // pointers.
                result.integrity = decoder.readString(104, true);
            }

            {
                result.frameToken = UnguessableToken.f(decoder.readPointer(112, true));
            }

            {
                result.nonce = decoder.readString(120, true);
            }

            {
                result.trustTokenParams = TrustTokenParams.decode(decoder.readPointer(128, true));
            }

            // Offsets 136, 140 and 144 hold three consecutive enum ints. Bytes 148 to 152 are left
            // unread before the aligned clientToken pointer.
            result.ipAddressSpace = decoder.readInt(136);
            IpAddressSpace.validate(result.ipAddressSpace);
            int ipAddressSpace = result.ipAddressSpace;
            IpAddressSpace.toKnownValue(ipAddressSpace);

            result.attributionReporting = decoder.readInt(140);
            AttributionReportingEligibility.b(result.attributionReporting);
            int attributionReporting = result.attributionReporting;
            AttributionReportingEligibility.b(attributionReporting);

            result.attributionSupport = decoder.readInt(144);
            AttributionSupport.b(result.attributionSupport);
            int attributionSupport = result.attributionSupport;
            AttributionSupport.b(attributionSupport);

            {
                result.clientToken = UnguessableToken.f(decoder.readPointer(152, true));
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Decodes a bare buffer; the Message gets an empty handle list, so no handles are available to
     * the decoder.
     */
    public static FetchApiRequest deserialize(ByteBuffer data) {
        return FetchApiRequest.deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static FetchApiRequest deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // Writes HEADER and returns an encoder for the 160-byte body, using the same offsets
        // decode reads.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(mode, 8);
        encoder1.encode(flag0, 12, 0);
        encoder1.encode(flag1, 12, 1);
        encoder1.encode(flag2, 12, 2);
        encoder1.encode(flag3, 12, 3);
        encoder1.encode(destination, 16);
        encoder1.encode(contextFrameType, 20);
        encoder1.encode(url, 24, false);
        encoder1.encode(method, 32, false);
        encoder1.encode(headers, 40, false);
        encoder1.encode(blob, 48, true);
        encoder1.encode(body, 56, true);
        encoder1.encode(origin, 64, true);

        // A null urlList is written as a null pointer with nullable false, the same nullability
        // decode reads at offset 72.
        if (urlList == null) {
            encoder1.encodeNullPointer(72, false);
        } else {
            // The length comes from the Java array. Elements land at 8 + 8 * i0, the same slots
            // decode reads, each written as non-nullable.
            Encoder encoder2 = encoder1.encodePointerArray(urlList.length, 72, -1);
            for (int i0 = 0; i0 < urlList.length; ++i0) {
                encoder2.encode(urlList[i0], 8 + 8 * i0, false);
            }
        }

        encoder1.encode(referrer, 80, true);
        encoder1.encode(credentialsMode, 88);
        encoder1.encode(cacheMode, 92);
        encoder1.encode(redirectMode, 96);
        encoder1.encode(priority, 100);
        encoder1.encode(integrity, 104, true);
        encoder1.encode(frameToken, 112, true);
        encoder1.encode(nonce, 120, true);
        encoder1.encode(trustTokenParams, 128, true);
        encoder1.encode(ipAddressSpace, 136);
        encoder1.encode(attributionReporting, 140);
        encoder1.encode(attributionSupport, 144);
        encoder1.encode(clientToken, 152, true);
    }
}

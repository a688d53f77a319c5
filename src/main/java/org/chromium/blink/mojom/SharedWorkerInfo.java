/*
 * Holds the parameters of a shared worker and converts them to and from a 48-byte wire layout.
 * Those parameters are its URL, worker options, content security policies, fetch client settings,
 * a same-site cookies int and an enabled flag. decode reads each field from a fixed offset after
 * validating the header, and encode writes the same offsets. The two methods must therefore change
 * together.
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
import org.chromium.network.mojom.ContentSecurityPolicy;
import org.chromium.url.mojom.Url;

@NullMarked
public final class SharedWorkerInfo extends Struct {

    public static final int STRUCT_SIZE = 48;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;

    public WorkerOptions options;

    public ContentSecurityPolicy[] contentSecurityPolicies;

    public FetchClientSettingsObject fetchClientSettingsObject;

    /**
     * New instances start at 1; decode replaces this with the value read from offset 40.
     */
    public int sameSiteCookies = 1;

    public boolean enabled;

    public SharedWorkerInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedWorkerInfo() {
        this(0);
    }

    public static SharedWorkerInfo deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SharedWorkerInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * The 48 bytes hold the 8-byte header, four 8-byte pointers at offsets 8, 16, 24 and 32, the
     * int at 40 and the boolean as bit 0 of byte 44, padded to a multiple of 8.
     */
    public static SharedWorkerInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SharedWorkerInfo result = null;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int version = mainDataHeader.elementsOrVersion;
            result = new SharedWorkerInfo(version);
            result.url = Url.decode(decoder.readPointer(8, false));
            result.options = WorkerOptions.f(decoder.readPointer(16, false));

            // The policies form an out-of-line array of pointers whose header gives the element
            // count. Element i's pointer sits at 8 + 8*i, so element 2 is at byte 24 of the array,
            // and each pointer leads to a separate struct.
            Decoder decoder1 = decoder.readPointer(24, false);
            DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.contentSecurityPolicies = new ContentSecurityPolicy[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                result.contentSecurityPolicies[i1] = ContentSecurityPolicy.deserialize(decoder2);
            }

            result.fetchClientSettingsObject =
                    FetchClientSettingsObject.f(decoder.readPointer(32, false));
            result.sameSiteCookies = decoder.readInt(40);
            // The raw int read from offset 40 is passed to SharedWorkerSameSiteCookies.validate
            // before decoding continues.
            SharedWorkerSameSiteCookies.validate(result.sameSiteCookies);
            SharedWorkerSameSiteCookies.toKnownValue(result.sameSiteCookies);
            result.enabled = decoder.readBoolean(44, 0);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(url, 8, false);
        encoder0.encode(options, 16, false);

        // A null array is written as a null pointer at offset 24, while a non-null array gets one
        // pointer slot per element.
        if (contentSecurityPolicies != null) {
            Encoder encoder1 = encoder0.encodePointerArray(contentSecurityPolicies.length, 24, -1);
            for (int i0 = 0; i0 < contentSecurityPolicies.length; ++i0) {
                encoder1.encode(contentSecurityPolicies[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(24, false);
        }

        encoder0.encode(fetchClientSettingsObject, 32, false);
        encoder0.encode(sameSiteCookies, 40);
        encoder0.encode(enabled, 44, 0);
    }
}

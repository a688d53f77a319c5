/*
 * Bundles a URL, a connected URL loader, a pending client request, an optional body data pipe and
 * a response head into one Mojo struct. decode reads each field from a fixed offset and encode
 * writes it back at the same one. Interface and handle fields are read through the decoder's
 * handle-aware methods rather than as plain data, and the loader needs UrlLoader.MANAGER on both
 * sides.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.network.mojom.UrlLoader;
import org.chromium.network.mojom.UrlLoaderClient;
import org.chromium.network.mojom.UrlResponseHead;
import org.chromium.url.mojom.Url;

@NullMarked
public final class TransferrableUrlLoader extends Struct {

    /**
     * 40 bytes: the header, the URL pointer at 8, the 8-byte loader slot at 16, two 4-byte handles
     * at 24 and 28, and the response head pointer at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(40, 0),
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

    public Url url;

    public UrlLoader urlLoader;

    public InterfaceRequest<UrlLoaderClient> clientRequest;

    /**
     * Starts as the invalid handle rather than null, and the field is encoded as nullable, so an
     * unset pipe can still be written.
     */
    public DataPipe.ConsumerHandle bodyPipe = InvalidHandle.INSTANCE;

    public UrlResponseHead responseHead;

    public TransferrableUrlLoader(int version) {
        super(STRUCT_SIZE, version);
    }

    public TransferrableUrlLoader() {
        this(0);
    }

    public static TransferrableUrlLoader deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a TransferrableUrlLoader from the given message. */
    public static TransferrableUrlLoader deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static TransferrableUrlLoader decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised here and lowered in finally, so a failed read cannot leave the decoder's depth
        // raised.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            TransferrableUrlLoader result = new TransferrableUrlLoader(mainDataHeader.elementsOrVersion);

            result.url = Url.f(decoder0.readPointer(8, false));

            // The loader occupies the whole 8-byte slot at 16, and UrlLoader.MANAGER is passed so
            // the read can yield a UrlLoader.
            result.urlLoader = decoder0.readServiceInterface(16, false, UrlLoader.MANAGER);

            // The client request takes only 4 bytes at 24, leaving 28 for the body pipe in the
            // same 8-byte slot.
            result.clientRequest = decoder0.readInterfaceRequest(24, false);

            // true allows no body pipe to be present.
            result.bodyPipe = decoder0.readConsumerHandle(28, true);

            // The response head is decoded and kept.
            result.responseHead = UrlResponseHead.f(decoder0.readPointer(32, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode((Struct) url, 8, false);

        // Uses the same offset and MANAGER as decode; the flag false requires a loader.
        encoder0.encode(urlLoader, 16, false, UrlLoader.MANAGER);

        encoder0.encode(clientRequest, 24, false);

        // Written nullable, matching readConsumerHandle(28, true).
        encoder0.encode(bodyPipe, 28, true);

        encoder0.encode((Struct) responseHead, 32, false);
    }
}

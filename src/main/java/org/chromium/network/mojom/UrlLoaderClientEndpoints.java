/*
 * Bundles a bound loader interface and a pending request for its client into one serializable
 * struct. decode reads the header, then the loader at offset 8 and the client request at offset
 * 16; encode writes them at the same offsets, so the two methods must change together.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Pair of a bound loader and the request for its client.
 */
@NullMarked
public final class UrlLoaderClientEndpoints extends Struct {

    /**
     * The 8-byte header is followed by two 8-byte slots, the loader at 8 and the request at 16,
     * giving 8 + 8 + 8 = 24.
     */
    public static final int SIZE = 24;

    @SuppressWarnings("hiding")
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
    @SuppressWarnings("hiding")
    public static final DataHeader CURRENT_VERSION = VERSIONS[0];


    

    public  UrlLoader loader;

    public  InterfaceRequest<UrlLoaderClient> request;

    public UrlLoaderClientEndpoints(int version) {
        super(SIZE, version);
    }

    public UrlLoaderClientEndpoints() {
        this(0);
    }

    public static UrlLoaderClientEndpoints decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth is raised for this nested decode and lowered in finally, so an exception in
        // the middle of a read still leaves the decoder's counter balanced.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            UrlLoaderClientEndpoints result = new UrlLoaderClientEndpoints(elementsOrVersion);
            
            // false marks both slots non-nullable, and the loader is decoded with
            // UrlLoader.manager, the same manager that encode uses.
            result.loader = decoder.readServiceInterface(8, false, UrlLoader.manager);
            result.request = decoder.readInterfaceRequest(16, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static UrlLoaderClientEndpoints deserialize(ByteBuffer data) {
        // The bytes are wrapped in a Message with an empty handle list, so a message that carries
        // handles has to go through deserializeMessage instead.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static UrlLoaderClientEndpoints deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder = encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
        encoder.encode(loader, 8, false, UrlLoader.manager);
        encoder.encode(request, 16, false);
    }


}

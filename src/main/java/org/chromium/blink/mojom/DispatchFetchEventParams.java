/*
 * Bundles the arguments for dispatching a fetch event into one 48-byte Mojo struct: a request
 * struct, two strings, a pending UrlLoaderClient request and a UrlLoaderFactory interface.
 * encode(Encoder) writes each field at a fixed offset after the data header, and decode(Decoder)
 * reads the fields back from the same offsets, so the two methods must change together.
 * deserialize and deserializeMessage are entry points that wrap bytes or a Message in a Decoder
 * before calling decode.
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
import org.chromium.network.mojom.UrlLoaderClient;
import org.chromium.network.mojom.UrlLoaderFactory;

@NullMarked
public final class DispatchFetchEventParams extends Struct {

    /**
     * The fields start at offsets 8 through 36 after the header. Decoding checks 48 as the total
     * size against the incoming data header.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_HEADERS =
            new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader HEADER = VERSION_HEADERS[0];
    public FetchApiRequest request;
    public String clientId;
    public String resultingClientId;
    /**
     * Both this request and urlLoaderFactory are read with nullable set to true, so either may be
     * null after decoding, unlike the first three fields.
     */
    public InterfaceRequest<UrlLoaderClient> urlLoaderClientRequest;
    public UrlLoaderFactory urlLoaderFactory;


    public DispatchFetchEventParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public DispatchFetchEventParams() {
        this(0);
    }

    public static DispatchFetchEventParams decode(Decoder decoder0) {
        // A null decoder yields null instead of an exception.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            DispatchFetchEventParams result = new DispatchFetchEventParams(elementsOrVersion);
            // Offsets and flags mirror encode(Encoder) field by field. The first three fields use
            // false, and the two at 32 and 36 use true. Changing only one side corrupts the round
            // trip.
            result.request = FetchApiRequest.decode(decoder0.readPointer(8, false));
            result.clientId = decoder0.readString(16, false);
            result.resultingClientId = decoder0.readString(24, false);
            result.urlLoaderClientRequest = decoder0.readInterfaceRequest(32, true);
            // The manager argument selects UrlLoaderFactory as the interface type. encode(Encoder)
            // passes the same one.
            result.urlLoaderFactory =
                    decoder0.readServiceInterface(
                            36, true, UrlLoaderFactory.MANAGER);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DispatchFetchEventParams deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static DispatchFetchEventParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Each field has a fixed offset, so the order of these writes does not shape the layout.
        // Only the offsets and nullable flags must equal those used in decode.
        encoder0.encode(request, 8, false);
        encoder0.encode(clientId, 16, false);
        encoder0.encode(resultingClientId, 24, false);
        encoder0.encode(urlLoaderClientRequest, 32, true);
        encoder0.encode(
                urlLoaderFactory, 36, true, UrlLoaderFactory.MANAGER);
    }

}

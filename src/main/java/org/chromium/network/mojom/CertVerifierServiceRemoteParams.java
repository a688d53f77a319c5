/*
 * Bundles a CertVerifierService proxy and a pending request for its client in a 24-byte struct.
 * decode reads the interface at offset 8, using CertVerifierService.MANAGER to build the proxy,
 * and reads the request handle at offset 16. encode writes both back with the same manager and
 * offsets. Both fields are handled as nullable, so either may be null.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cert_verifier.mojom.CertVerifierService;
import org.chromium.cert_verifier.mojom.CertVerifierServiceClient;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Carries a CertVerifierService remote and a CertVerifierServiceClient request.
 */
@NullMarked
public final class CertVerifierServiceRemoteParams extends Struct {

    /**
     * 24 bytes: the 8-byte header, an 8-byte slot for the service interface at offset 8, and a
     * slot at offset 16 for the request.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public CertVerifierService service;

    public InterfaceRequest<CertVerifierServiceClient> clientRequest;

    public CertVerifierServiceRemoteParams() {
        this(0);
    }

    public CertVerifierServiceRemoteParams(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null if the decoder is null.
     */
    public static CertVerifierServiceRemoteParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

            CertVerifierServiceRemoteParams result = new CertVerifierServiceRemoteParams(si0.elementsOrVersion);

            // The cast to CertVerifierService relies on the MANAGER passed in, which builds the
            // proxy for that interface.
            result.service = (CertVerifierService) decoder0.readServiceInterface(8, true, org.chromium.cert_verifier.mojom.CertVerifierService.MANAGER);
            // true allows a missing request and leaves clientRequest null.
            result.clientRequest = decoder0.readInterfaceRequest(16, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static CertVerifierServiceRemoteParams decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static CertVerifierServiceRemoteParams decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // The same MANAGER used in decode is passed here, so the interface is written in the form
        // decode reads.
        encoder0.encode(this.service, 8, true, org.chromium.cert_verifier.mojom.CertVerifierService.MANAGER);

        encoder0.encode(this.clientRequest, 16, true);
    }
}

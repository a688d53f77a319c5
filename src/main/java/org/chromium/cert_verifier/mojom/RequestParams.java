/*
 * Carries the inputs of one certificate verification request as a Mojo struct: the certificate,
 * the hostname, integer flags, and the stapled OCSP response and SCT list bytes. decode validates
 * a 48-byte version-0 header and reads each field at a fixed offset. It hands the certificate and
 * the two byte strings to their own decode methods. encode writes the same fields at the same
 * offsets. The buffer and message variants only wrap their input and then call decode.
 */
package org.chromium.cert_verifier.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.ByteString;
import org.chromium.network.mojom.X509Certificate;

/**
* Used for cert verification requests.
**/
@NullMarked
public final class RequestParams extends Struct {

    /**
     * The 48 bytes are an 8-byte header followed by five 8-byte slots at offsets 8 to 40. The
     * 4-byte flags int takes the slot at 24.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    /**
     * The certificate to be verified.
     */
    public X509Certificate certificate;

    /**
     * The hostname to verify the certificate for.
     */
    public String hostname;

    /**
     * Flags for the verification operation.
     */
    public int flags;

    /**
     * A stapled OCSP response for this certificate.
     */
    public ByteString ocspResponse;

    /**
     * A stapled SCT List for this certificate.
     */
    public ByteString sctList;

    public RequestParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public RequestParams() {
        this(0);
    }

    public static RequestParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // This is balanced by decreaseStackDepth in finally, so a read that throws does not leave
        // the depth raised.
        decoder0.increaseStackDepth();
        try {
            RequestParams result = new RequestParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            {

                Decoder decoder1 = decoder0.readPointer(8, false);
                result.certificate = X509Certificate.decode(decoder1);
            }


            result.hostname = decoder0.readString(16, false);

            // Flags are a plain int stored inline in the struct body, not behind a pointer like
            // the other fields.
            result.flags = decoder0.readInt(24);


            {

                // Both byte strings are nested structs behind non-nullable pointers and are read
                // with ByteString.decode.
                Decoder decoder1 = decoder0.readPointer(32, false);
                result.ocspResponse = ByteString.decode(decoder1);
            }


            {

                Decoder decoder1 = decoder0.readPointer(40, false);
                result.sctList = ByteString.decode(decoder1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static RequestParams decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static RequestParams decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    public final void encode(Encoder encoder) {
        // These offsets mirror decode: certificate at 8, hostname at 16, flags at 24, ocspResponse
        // at 32 and sctList at 40.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(certificate, 8, false);

        encoder0.encode(hostname, 16, false);

        encoder0.encode(flags, 24);

        encoder0.encode(ocspResponse, 32, false);

        encoder0.encode(sctList, 40, false);
    }
}

/*
 * Serializes and deserializes a Mojo struct that holds a certificate's raw bytes, a list of domain
 * strings and a list of Cidr ranges. decode validates a 32-byte version-0 header and follows the
 * struct's three pointers. It hands each range to Cidr.decode. encode writes the same three fields
 * at the same offsets, so the two methods must change together. decodeFromBuffer wraps a buffer in
 * a Message, and decodeFromMessage wraps that Message in a Decoder before calling decode.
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

/**
* A certificate together with the domain and IP range constraints applied to it.
**/
@NullMarked
public final class CertWithConstraints extends Struct {

    /**
     * The 32 bytes are an 8-byte header plus three 8-byte pointer slots at offsets 8, 16 and 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    /**
     * Binary representation of the certificate.
     */
    public byte[] certificate;

    /**
     * Used to constrain acceptable domain names.
     */
    public String[] domains;

    /**
     * Used to constrain acceptable IP address ranges.
     */
    public Cidr[] ipConstraints;

    public CertWithConstraints(int version) {
        super(STRUCT_SIZE, version);
    }

    public CertWithConstraints() {
        this(0);
    }

    public static CertWithConstraints decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Nesting depth is raised before any read and lowered in the finally block, so it stays
        // balanced even when a read throws.
        decoder0.increaseStackDepth();
        try {
            CertWithConstraints result = new CertWithConstraints(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // The certificate bytes are read from offset 8. The 0 flag marks the array
            // non-nullable, and -1 asks for no fixed element count.
            result.certificate = decoder0.readBytes(8, 0, -1);

            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.domains = new String[si1.elementsOrVersion];
                // After the 8-byte array header, each element is an 8-byte string pointer, so
                // element i sits at 8 + 8 * i. For example, the third domain (i = 2) is read at
                // offset 24.
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    result.domains[i1] =
                        decoder1.readString(8 + 8 * i1, false);
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.ipConstraints = new Cidr[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    // Each range is a separate struct behind its own pointer and is decoded by
                    // Cidr.decode.
                    result.ipConstraints[i1] = Cidr.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static CertWithConstraints decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static CertWithConstraints decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    public final void encode(Encoder encoder) {
        // The body offsets written below must equal the ones decode reads: certificate at 8,
        // domains at 16 and ipConstraints at 24.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(certificate, 8, 0, -1);

        // A null array is written as a null pointer, not as an array header.
        if (domains == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(domains.length, 16, -1);
            for (int i0 = 0; i0 < domains.length; ++i0) {
                encoder1.encode(domains[i0], 8 + 8 * i0, false);
            }
        }

        if (ipConstraints == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(ipConstraints.length, 24, -1);
            for (int i0 = 0; i0 < ipConstraints.length; ++i0) {
                encoder1.encode(ipConstraints[i0], 8 + 8 * i0, false);
            }
        }
    }
}

/*
 * Carries the inputs of a secure payment confirmation request across Mojo as a 104-byte struct.
 * decode validates the version 0 header, then reads each field by byte offset. These fields
 * include an array of byte arrays, nested structs from other modules and a boolean in its own
 * slot. encode writes the same offsets so that both sides agree on the layout. The deserialize
 * overloads turn bytes or a Message into a Decoder and call decode. Timeout, origin, relying party
 * id, extensions, network info and issuer info are read as nullable, while the other pointers are
 * required.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.blink.mojom.AuthenticationExtensionsClientInputs;
import org.chromium.blink.mojom.PaymentCredentialInstrument;
import org.chromium.blink.mojom.PublicKeyCredentialParameters;
import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class SecurePaymentConfirmationRequest extends Struct {

    /**
     * 8 header bytes plus twelve 8-byte slots at offsets 8 through 96 gives 8 + 96 = 104.
     */
    public static final int STRUCT_SIZE = 104;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(104, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];
    public AuthenticationExtensionsClientInputs extensions;
    public NetworkOrIssuerInformation networkInfo;
    public byte[] challenge;
    public byte[][] credentialIds;
    public NetworkOrIssuerInformation issuerInfo;
    public PaymentCredentialInstrument instrument;
    public PublicKeyCredentialParameters[] credentialParameters;
    public Origin origin;
    public String payeeName;
    public String relyingPartyId;
    public TimeDelta timeout;
    public boolean requireUserVerification;

    public SecurePaymentConfirmationRequest(int version) {
        super(STRUCT_SIZE, version);
    }

    public SecurePaymentConfirmationRequest() {
        this(0);
    }

    /**
     * Returns null for a null decoder, and the stack depth increase is paired with a decrease in
     * finally.
     */
    public static SecurePaymentConfirmationRequest decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        SecurePaymentConfirmationRequest result;
        try {
            // Validates the struct header against the known versions and takes its version.
            int actualVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            result = new SecurePaymentConfirmationRequest(actualVersion);
            {
                // Each credential id is a byte array reached through the pointer array, with
                // element i at offset 8*i+8, so the second id is read at 16.
                Decoder decoder1 = decoder0.readPointer(8, false);
                DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
                result.credentialIds = new byte[si0.elementsOrVersion][];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    // Uses flags 0 and length -1, meaning no fixed size is imposed, so ids can
                    // differ in length.
                    result.credentialIds[i0] = decoder1.readBytes(8 * i0 + 8, 0, -1);
                }
            }
            result.challenge = decoder0.readBytes(16, 0, -1);
            result.instrument = PaymentCredentialInstrument.decode(decoder0.readPointer(24, false));
            result.timeout = TimeDelta.f(decoder0.readPointer(32, true));
            result.origin = Origin.decode(decoder0.readPointer(40, true));
            result.relyingPartyId = decoder0.readString(48, true);
            result.payeeName = decoder0.readString(56, false);
            result.extensions = AuthenticationExtensionsClientInputs.decode(decoder0.readPointer(64, true));
            {
                Decoder decoder1 = decoder0.readPointer(72, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.credentialParameters = new PublicKeyCredentialParameters[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.credentialParameters[i1] = PublicKeyCredentialParameters.f(decoder2);
                }
            }
            // Reads bit 0 of the byte at offset 80; nothing else is read from that slot before
            // networkInfo at 88.
            result.requireUserVerification = decoder0.readBoolean(80, 0);
            result.networkInfo = NetworkOrIssuerInformation.f(decoder0.readPointer(88, true));
            result.issuerInfo = NetworkOrIssuerInformation.f(decoder0.readPointer(96, true));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static SecurePaymentConfirmationRequest deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SecurePaymentConfirmationRequest deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // A null id list is written as a null pointer, with false marking the field as
        // non-nullable.
        if (credentialIds == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(credentialIds.length, 8, -1);
            for (int i0 = 0; i0 < credentialIds.length; ++i0) {
                // Each id is written as a byte array with flags 0 and no fixed length, matching
                // readBytes in decode.
                encoder1.encode(credentialIds[i0], 8 * i0 + 8, 0, -1);
            }
        }
        encoder0.encode(challenge, 16, 0, -1);
        encoder0.encode(instrument, 24, false);
        encoder0.encode(timeout, 32, true);
        encoder0.encode(origin, 40, true);
        encoder0.encode(relyingPartyId, 48, true);
        encoder0.encode(payeeName, 56, false);
        encoder0.encode(extensions, 64, true);
        if (credentialParameters == null) {
            encoder0.encodeNullPointer(72, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(credentialParameters.length, 72, -1);
            for (int i0 = 0; i0 < credentialParameters.length; ++i0) {
                encoder1.encode(credentialParameters[i0], 8 * i0 + 8, false);
            }
        }
        // Must use the same offset and bit as readBoolean(80, 0) in decode, or the flag would be
        // read from the wrong place.
        encoder0.encode(requireUserVerification, 80, 0);
        encoder0.encode(networkInfo, 88, true);
        encoder0.encode(issuerInfo, 96, true);
    }
}

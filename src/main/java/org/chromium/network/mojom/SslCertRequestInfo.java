/*
 * Carries a host and port, a boolean flag, a list of name strings and a list of 16-bit type codes,
 * and encodes them for Mojo. decode reads, in offset order, a nested HostPortPair through its own
 * decode, a boolean bit, a required array of strings and an array of shorts; encode writes each
 * back at the same offset.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SslCertRequestInfo extends Struct {

    /**
     * Header 8, hostPort pointer at 8, requestsClientCert as bit 0 of byte 16 padded to 24,
     * distinguishedNames pointer at 24, certTypes pointer at 32: 40 bytes.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public HostPortPair hostPort;

    public boolean requestsClientCert;

    public String @Nullable [] distinguishedNames;

    public short @Nullable [] certTypes;

    public SslCertRequestInfo(int version) {
        super(STRUCT_SIZE, version);
        this.requestsClientCert = false;
    }

    public SslCertRequestInfo() {
        this(0);
    }

    /**
     * Returns an instance of SslCertRequestInfo, or {@code null} if {@code decoder} is null.
     */
    public static SslCertRequestInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SslCertRequestInfo result = new SslCertRequestInfo(s.elementsOrVersion);
            // A non-nullable pointer is handed straight to HostPortPair.decode, which reads the
            // nested struct from that sub-decoder.
            result.hostPort = HostPortPair.decode(decoder0.readPointer(8, false));
            result.requestsClientCert = decoder0.readBoolean(16, 0);

            {
                Decoder d1 = decoder0.readPointer(24, false);
                DataHeader ap = d1.readDataHeaderForPointerArray(-1);
                result.distinguishedNames = new String[ap.elementsOrVersion];
                for (int i1 = 0; i1 < ap.elementsOrVersion; ++i1) {
                    // Entry i is read from 8 * i + 8 inside the array; every name string is
                    // required.
                    result.distinguishedNames[i1] = d1.readString(8 * i1 + 8, false);
                }
            }
            // Flags 0 and expected length -1: a short array of any length.
            result.certTypes = decoder0.readShorts(32, 0, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SslCertRequestInfo decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SslCertRequestInfo decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(SslCertRequestInfo.DEFAULT_STRUCT_INFO);
        encoder1.encode(this.hostPort, 8, false);
        encoder1.encode(this.requestsClientCert, 16, 0);

        if (this.distinguishedNames == null) {
            encoder1.encodeNullPointer(24, false);
        } else {
            // The sub-encoder addresses the array, so slot offsets start at 8 past its header, not
            // at 24.
            Encoder encoder2 = encoder1.encodePointerArray(this.distinguishedNames.length, 24, -1);
            for (int i0 = 0; i0 < this.distinguishedNames.length; ++i0) {
                encoder2.encode(this.distinguishedNames[i0], 8 * i0 + 8, false);
            }
        }
        encoder1.encode(this.certTypes, 32, 0, -1);
    }
}

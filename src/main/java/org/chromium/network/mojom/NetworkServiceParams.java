/*
 * Holds the start-up settings for the network service and converts them to and from Mojo's struct
 * wire format. After checking the header, decode reads each field from a fixed byte offset. Along
 * the way it validates the three enum-typed ints and decodes the environment-variable array and
 * the two interface references. encode writes the same fields at the same offsets. The two methods
 * must stay in step: an offset or nullability change on one side breaks messages produced by the
 * other.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Network service initialization parameters.
 */
@NullMarked
public  final class NetworkServiceParams extends Struct {

    /**
     * 48 bytes: an 8-byte header, two ints at 8 and 12, the array pointer at 16 and the observer
     * at 24. The boolean bit sits at 32, the resolver at 36 to 43 and the policy int at 44 to 47.
     */
    public static final int STRUCT_SIZE = 48;

    public static final DataHeader[] VERSIONS = new DataHeader[]{
        new DataHeader(48, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Starts at 0 with the no-argument constructor; decode overwrites it with the value read.
     */
    public int connectionType = 0;  // @ConnectionType



    public int connectionSubtype = 0;  // @ConnectionSubtype



    public org.chromium.network.mojom.EnvironmentVariable[] environmentVariables;




    public org.chromium.network.mojom.UrlLoaderNetworkServiceObserver urlLoaderNetworkServiceObserver;

    public boolean enableCertificateVerification;

    public org.chromium.network.mojom.SystemDnsResolver systemDnsResolver;

    public int ipProtectionProxyBypassPolicy;  // @IpProtectionProxyBypassPolicy


    public NetworkServiceParams() {
        this(0);
    }

    public NetworkServiceParams(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new NetworkServiceParams struct.
     */
    public static NetworkServiceParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int version = mainDataHeader.elementsOrVersion;
            NetworkServiceParams result = new NetworkServiceParams(version);




            // The raw int read from offset 8 is what gets stored, after ConnectionType.validate
            // has run on it.
            int intValue = decoder.readInt(8);

            ConnectionType.validate(intValue);
            ConnectionType.toKnownValue(intValue);
            result.connectionType = intValue;

            intValue = decoder.readInt(12);

            ConnectionSubtype.validate(intValue);
            ConnectionSubtype.toKnownValue(intValue);
            result.connectionSubtype = intValue;

            // The array pointer itself is read as non-nullable (false).
            Decoder arrayDecoder = decoder.readPointer( 16, false);
            DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
            result.environmentVariables = new org.chromium.network.mojom.EnvironmentVariable[arrayHeader.elementsOrVersion];
            for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                    // Element pointers are 8 bytes apart after the array's 8-byte header; for
                    // example, element 2 sits at 8 + 8 * 2 = 24 within the array.
                    Decoder elementDecoder = arrayDecoder.readPointer( 8 + 8 * i, false);

                    result.environmentVariables[i] =
                        org.chromium.network.mojom.EnvironmentVariable.decode(elementDecoder);
        
            }

            result.urlLoaderNetworkServiceObserver = (org.chromium.network.mojom.UrlLoaderNetworkServiceObserver) decoder.readServiceInterface(24, false, org.chromium.network.mojom.UrlLoaderNetworkServiceObserver.MANAGER);

            // The flag lives in bit 0 of byte 32.
            result.enableCertificateVerification = decoder.readBoolean(32, 0);

            // Unlike the observer at 24, the resolver is read as nullable (true), so it may be
            // absent.
            result.systemDnsResolver = (org.chromium.network.mojom.SystemDnsResolver) decoder.readServiceInterface(36, true, org.chromium.network.mojom.SystemDnsResolver.MANAGER);

            intValue = decoder.readInt(44);

            IpProtectionProxyBypassPolicy.validate(intValue);
            IpProtectionProxyBypassPolicy.toKnownValue(intValue);
            result.ipProtectionProxyBypassPolicy = intValue;

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NetworkServiceParams decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static NetworkServiceParams decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {

        Encoder dataEncoder = encoder.getEncoderAtDataOffset(HEADER);


        dataEncoder.encode(connectionType,

        8);


        dataEncoder.encode(connectionSubtype,

        12);


        
            // A null array becomes a null pointer at 16. Otherwise, each element is written at the
            // same 8 + 8 * i offsets that decode reads.
            if (environmentVariables == null) {
                dataEncoder.encodeNullPointer(16, false);
            } else {
                Encoder arrayEncoder = dataEncoder.encodePointerArray(environmentVariables.length, 16, -1);
                for (int i = 0; i < environmentVariables.length; ++i) {
                    

                    arrayEncoder.encode(
                        environmentVariables[i], 8 + 8 * i, false);
                }
            }
        


        dataEncoder.encode(urlLoaderNetworkServiceObserver, 24, false, org.chromium.network.mojom.UrlLoaderNetworkServiceObserver.MANAGER);


        dataEncoder.encode(enableCertificateVerification,

        32,
        0);


        // Nullable here as well, matching the resolver's read in decode.
        dataEncoder.encode(systemDnsResolver, 36, true, org.chromium.network.mojom.SystemDnsResolver.MANAGER);


        dataEncoder.encode(ipProtectionProxyBypassPolicy,

        44);

    }


}

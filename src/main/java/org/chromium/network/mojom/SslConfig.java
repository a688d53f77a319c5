/*
 * Holds a group of connection settings (five boolean switches, a minimum and maximum version code,
 * cipher suite numbers and disabled feature names) and converts them to and from Mojo form. The
 * constructor sets local defaults, but decode overwrites every field from the message, so the
 * defaults only matter for objects built in code. Both version codes pass SslVersion.checkValid
 * during decode. encode and decode must keep the same offsets and bit positions.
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
public final class SslConfig extends Struct {

    /**
     * Header 8, boolean bits in byte 8, minVersion at 12, maxVersion at 16, 4 bytes padding,
     * cipherSuites pointer at 24, disabledFeatures pointer at 32: 40 bytes.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean revCheckingEnabled;

    public boolean sha1LocalAnchorsEnabled;

    public boolean symantecEnforcementDisabled;

    @SslVersion.EnumType
    public int minVersion;

    @SslVersion.EnumType
    public int maxVersion;

    public boolean channelIdEnabled;

    public boolean ignoreCertificateErrors;

    public short @Nullable [] cipherSuites;

    public String @Nullable [] disabledFeatures;

    public SslConfig(int version) {
        super(STRUCT_SIZE, version);
        this.revCheckingEnabled = false;
        this.sha1LocalAnchorsEnabled = false;
        this.symantecEnforcementDisabled = false;
        // These starting values apply to locally built objects only, since decode replaces them;
        // channelIdEnabled is the one boolean that starts true.
        this.minVersion = 0;
        this.maxVersion = 1;
        this.channelIdEnabled = true;
        this.ignoreCertificateErrors = false;
    }

    public SslConfig() {
        this(0);
    }

    /**
     * Returns an instance of SslConfig, or {@code null} if {@code decoder} is null.
     */
    public static SslConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SslConfig result = new SslConfig(s.elementsOrVersion);
            // All five booleans share byte 8 as bits 0 to 4, in this order rather than declaration
            // order: channelIdEnabled is bit 3 even though it is declared after the version
            // fields.
            result.revCheckingEnabled = decoder0.readBoolean(8, 0);
            result.sha1LocalAnchorsEnabled = decoder0.readBoolean(8, 1);
            result.symantecEnforcementDisabled = decoder0.readBoolean(8, 2);
            result.channelIdEnabled = decoder0.readBoolean(8, 3);
            result.ignoreCertificateErrors = decoder0.readBoolean(8, 4);
            // minVersion sits at 12, directly after the boolean byte, and is checked by
            // SslVersion.checkValid before being stored.
            @SslVersion.EnumType int temp1 = decoder0.readInt(12);
            SslVersion.checkValid(temp1);
            result.minVersion = SslVersion.asInt(temp1);
            @SslVersion.EnumType int temp2 = decoder0.readInt(16);
            SslVersion.checkValid(temp2);
            result.maxVersion = SslVersion.asInt(temp2);
            // Flags 0 and expected length -1 accept a cipher-suite list of any length.
            result.cipherSuites = decoder0.readShorts(24, 0, -1);

            {
                // Feature names are a required pointer array of required strings, with entry i at
                // 8 * i + 8.
                Decoder d1 = decoder0.readPointer(32, false);
                DataHeader ap = d1.readDataHeaderForPointerArray(-1);
                result.disabledFeatures = new String[ap.elementsOrVersion];
                for (int i1 = 0; i1 < ap.elementsOrVersion; ++i1) {
                    result.disabledFeatures[i1] = d1.readString(8 * i1 + 8, false);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SslConfig decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SslConfig decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.revCheckingEnabled, 8, 0);
        encoder1.encode(this.sha1LocalAnchorsEnabled, 8, 1);
        encoder1.encode(this.symantecEnforcementDisabled, 8, 2);
        // Bit positions here must stay equal to those read in decode, or flags would swap on a
        // round trip.
        encoder1.encode(this.channelIdEnabled, 8, 3);
        encoder1.encode(this.ignoreCertificateErrors, 8, 4);
        encoder1.encode(this.minVersion, 12);
        encoder1.encode(this.maxVersion, 16);
        encoder1.encode(this.cipherSuites, 24, 0, -1);

        if (this.disabledFeatures == null) {
            encoder1.encodeNullPointer(32, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.disabledFeatures.length, 32, -1);
            for (int i0 = 0; i0 < this.disabledFeatures.length; ++i0) {
                encoder2.encode(this.disabledFeatures[i0], 8 * i0 + 8, false);
            }
        }
    }
}

/*
 * Holds a credential name and three byte arrays as a 40-byte Mojo struct and converts it to and
 * from the wire format. deserialize reads the name string at offset 8 and the three byte arrays at
 * 16, 24 and 32, and encode writes them back at the same offsets. deserializeBytes and
 * deserializeMessage wrap raw data in a Decoder first.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class CommonCredentialInfo extends Struct {

    /**
     * An 8-byte header plus four 8-byte pointers: 8 + 4 * 8 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public String credentialName;

    public byte[] rawIdBytes;

    public byte[] signatureBytes;

    public byte[] publicKeyBytes;

    public CommonCredentialInfo(int size) {
        super(STRUCT_SIZE, size);
    }

    public CommonCredentialInfo() {
        this(0);
    }

    public static CommonCredentialInfo deserialize(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The finally block undoes this depth increase even if a read throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            CommonCredentialInfo result = new CommonCredentialInfo(mainDataHeader.elementsOrVersion);
            
            result.credentialName = decoder.readString(8, false);
            
            
            // -1 accepts a byte array of any length, and the same holds for the two arrays below.
            result.rawIdBytes =
                decoder.readBytes(16, 0, -1);
            
            
            result.signatureBytes =
                decoder.readBytes(24, 0, -1);
            
            
            result.publicKeyBytes =
                decoder.readBytes(32, 0, -1);
            
            
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The empty handle list means the decoded struct has no handles to draw on.
     */
    public static CommonCredentialInfo deserializeBytes(ByteBuffer data) {
        return deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static CommonCredentialInfo deserializeMessage(Message message) {
        return deserialize(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.credentialName, 8, false);
        
        
        encoder0.encode(this.rawIdBytes, 16, 0, -1);
        encoder0.encode(this.signatureBytes, 24, 0, -1);
        encoder0.encode(this.publicKeyBytes, 32, 0, -1);
    }
}

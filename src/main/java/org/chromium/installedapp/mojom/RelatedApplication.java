/*
 * Holds one related application as four strings and converts it to and from its 40-byte wire form:
 * an 8-byte data header followed by four 8-byte string pointers at offsets 8, 16, 24 and 32.
 * decode reads the header, builds an instance with the header's version and reads each string at
 * its offset; encode writes the strings back at the same offsets. The params structs in this
 * package decode and encode each array element through these methods.
 */
package org.chromium.installedapp.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class RelatedApplication extends Struct {
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];
    public String platform;
    public String url;
    public String id;
    public String version;
    public RelatedApplication(int version) {
        super(STRUCT_SIZE, version);
    }
    public RelatedApplication() {
        this(0);
    }
    public static RelatedApplication decode(Decoder decoder0) {
        if (decoder0 == null) { return null; }
        RelatedApplication result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;
            result = new RelatedApplication(mainDataVersion);
            // Only platform is read with false as the last argument, while url, id and version use
            // true. encode passes the same flags, so the two sides agree field by field.
            result.platform = decoder0.readString(8, false);
            result.url = decoder0.readString(16, true);
            result.id = decoder0.readString(24, true);
            result.version = decoder0.readString(32, true);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static RelatedApplication decode(ByteBuffer mojoMessageData) {
        return decode(new Message(mojoMessageData, new ArrayList<>()));
    }
    public static RelatedApplication decode(Message m) {
        return decode(new Decoder(m));
    }
    /**
     * These offsets must match decode exactly, because moving a field changes the 40-byte layout
     * for both sides.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_VERSION_HEADER);
        encoder0.encode(platform, 8, false);
        encoder0.encode(url, 16, true);
        encoder0.encode(id, 24, true);
        encoder0.encode(version, 32, true);
    }
}

/*
 * Carries the isolation settings of a request: two enum ints and four nested structs, stored in a
 * 48-byte struct. decode checks each enum right after reading it and before following any pointer.
 * It then decodes the two origins, the nonce token and the site-for-cookies through their own
 * decode methods. encode writes the same offsets with the same nullability flags.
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class IsolationInfo extends Struct {

    /**
     * Header, then two 4-byte ints at 8 and 12 that share one 8-byte slot, then pointers at 16,
     * 24, 32 and 40.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public int requestType;

    public int partition;

    public Origin requestOrigin;

    public Origin frameOrigin;

    public UnguessableToken nonceToken;

    public SiteForCookies siteForCookies;

    public IsolationInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public IsolationInfo() {
        this(0);
    }

    public static IsolationInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static IsolationInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static IsolationInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        IsolationInfo s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            s = new IsolationInfo(mainDataHeader.elementsOrVersion);
            s.requestType = decoder.readInt(8);
            // The raw int is checked with IsolationInfoRequestType.validate; the field keeps the
            // value exactly as read from offset 8.
            IsolationInfoRequestType.validate(s.requestType);
            IsolationInfoRequestType.fromValue(s.requestType);
            
            s.partition = decoder.readInt(12);
            // The partition is checked the same way, against NetworkIsolationPartition.
            NetworkIsolationPartition.validate(s.partition);
            NetworkIsolationPartition.fromValue(s.partition);
            
            // The two origins and the nonce token are read with nullable set to true, while
            // siteForCookies at offset 40 is read with it set to false.
            s.requestOrigin = Origin.decode(decoder.readPointer(16, true));
            s.frameOrigin = Origin.decode(decoder.readPointer(24, true));
            s.nonceToken = UnguessableToken.decode(decoder.readPointer(32, true));
            s.siteForCookies = SiteForCookies.decode(decoder.readPointer(40, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.requestType, 8);
        encoder1.encode(this.partition, 12);
        // These nullable flags mirror decode's: true for both origins and the nonce token, false
        // for siteForCookies.
        encoder1.encode(this.requestOrigin, 16, true);
        encoder1.encode(this.frameOrigin, 24, true);
        encoder1.encode(this.nonceToken, 32, true);
        encoder1.encode(this.siteForCookies, 40, false);
    }
    /**
     * Delegates straight to decode, so a null decoder yields null.
     */
    public static IsolationInfo f(Decoder a0) { return decode(a0); }
}

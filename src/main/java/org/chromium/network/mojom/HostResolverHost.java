/*
 * Holds one of two address forms, SchemeHostPort or HostPortPair, as a Mojo union whose active
 * member is the inherited mTag. Each setter sets the tag along with its field, and encode uses the
 * tag to choose which field to write. decode reads the union header at an offset the caller gives,
 * so a containing struct can embed the union inline. The tag then picks the decoder for the
 * pointer at offset+8.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.url.mojom.SchemeHostPort;

@NullMarked
public final class HostResolverHost extends Union {
    public static final class Tag {
        public static final int SCHEMEHOSTPORT = 0;
        public static final int HOSTPORTPAIR = 1;
    }
    public SchemeHostPort schemeHostPort;
    public HostPortPair hostPortPair;

    public static final HostResolverHost decode(Decoder decoder0, int offset) {
        DataHeader h1 = decoder0.readDataHeaderForUnion(offset);
        // A header size of 0 marks an absent union, which is returned as null.
        if (h1.size == 0) {
            return null;
        }
        HostResolverHost resulting = new HostResolverHost();
        // A tag matching neither case still returns a union, with both fields left null.
        switch (h1.elementsOrVersion) {
        case Tag.SCHEMEHOSTPORT:
            {
                SchemeHostPort schemeHostPort;
                
                schemeHostPort = SchemeHostPort.decode(decoder0.readPointer(offset + 8, false));
                resulting.setSchemeHostPort(schemeHostPort);
            }
            
            break;
        case Tag.HOSTPORTPAIR:
            {
                HostPortPair hostPortPair;
                
                hostPortPair = HostPortPair.decode(decoder0.readPointer(offset + 8, false));
                resulting.setHostPortPair(hostPortPair);
            }
            
            break;
        }
        return resulting;
    }

    public static HostResolverHost decodeMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // The inline union is 16 bytes: its size at offset, the tag at offset+4, and the member
        // pointer at offset+8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);

        switch (this.mTag) {

        case Tag.SCHEMEHOSTPORT: encoder.encode(getSchemeHostPort(), offset + 8, false);
        break;

        case Tag.HOSTPORTPAIR: encoder.encode(getHostPortPair(), offset + 8, false);
        break;
        }
    }

    public HostResolverHost() {
    }

    /**
     * Retrieves the {@link SchemeHostPort} data of the union.
     */
    public SchemeHostPort getSchemeHostPort() {
        return this.schemeHostPort;
    }

    /**
     * Sets the data of the union as a {@link SchemeHostPort}.
     */
    public void setSchemeHostPort( SchemeHostPort schemeHostPort) {
        // The other member is not cleared. After setHostPortPair and then setSchemeHostPort, both
        // getters return values, and only the tag decides which one encode writes.
        this.mTag = Tag.SCHEMEHOSTPORT;
        this.schemeHostPort = schemeHostPort;
    }

    /**
     * Retrieves the {@link HostPortPair} data of the union.
     */
    public HostPortPair getHostPortPair() {
        return this.hostPortPair;
    }

    /**
     * Sets the data of the union as a {@link HostPortPair}.
     */
    public void setHostPortPair( HostPortPair hostPortPair) {
        this.mTag = Tag.HOSTPORTPAIR;
        this.hostPortPair = hostPortPair;
    }
}

/*
 * Carries one parsed Link header value: a URL, four enum attributes and an optional string, in a
 * 40-byte struct. decode reads the URL, then checks each enum attribute through its own enum class
 * right after reading it, and reads the string last. encode writes the fields in offset order, and
 * that order differs from the order of the field declarations.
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
import org.chromium.url.mojom.Url;

/**
 * A parsed Link header value.
 */
@NullMarked
public final class LinkHeader extends Struct {

    /**
     * Header, a URL pointer at 8, four 4-byte ints at 16, 20, 24 and 28, then the string pointer
     * at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public Url url;

    public int relation;

    /**
     * These initial values only hold for structs built with a constructor; decode overwrites every
     * field with the value on the wire.
     */
    public int as = 0;

    public int crossOrigin = 0;

    public String value;

    /**
     * The default of 1 differs from the 0 used for as and crossOrigin.
     */
    public int fetchPriority = 1;

    public LinkHeader(int version) {
        super(STRUCT_SIZE, version);
    }

    public LinkHeader() {
        this(0);
    }

    public static LinkHeader deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LinkHeader deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static LinkHeader decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        LinkHeader s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            s = new LinkHeader(mainDataHeader.elementsOrVersion);
            // Passing false marks the URL pointer as non-nullable.
            s.url = Url.decode(decoder.readPointer(8, false));
            s.relation = decoder.readInt(16);
            LinkRelAttribute.validate(s.relation);
            LinkRelAttribute.fromValue(s.relation);
            
            // Each attribute is checked by its enum class's validate before the next field is
            // read, so the first bad value ends the decode.
            s.as = decoder.readInt(20);
            LinkAsAttribute.validate(s.as);
            LinkAsAttribute.fromValue(s.as);
            
            s.crossOrigin = decoder.readInt(24);
            CrossOriginAttribute.validate(s.crossOrigin);
            CrossOriginAttribute.fromValue(s.crossOrigin);
            
            s.fetchPriority = decoder.readInt(28);
            FetchPriorityAttribute.validate(s.fetchPriority);
            FetchPriorityAttribute.fromValue(s.fetchPriority);
            
            // value is nullable and comes after fetchPriority on the wire, although it is declared
            // before it.
            s.value = decoder.readString(32, true);
        } finally {
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.url, 8, false);
        encoder1.encode(this.relation, 16);
        encoder1.encode(this.as, 20);
        encoder1.encode(this.crossOrigin, 24);
        encoder1.encode(this.fetchPriority, 28);
        // Keeps the same offsets as decode; value is written last, at 32, as nullable.
        encoder1.encode(this.value, 32, true);
    }
}

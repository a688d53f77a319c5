/*
 * Carries one rule as a 40-byte mojo struct: a resolver type, a port, host and port pattern
 * strings, and a list of string values. The two ints share the first 8-byte data word, at offsets
 * 8 and 12. The two strings are pointers at 16 and 24, and values is a pointer at 32 to an array
 * of string pointers. decode and encode walk the same offsets in the same order, so adding or
 * moving a field means changing both.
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

@NullMarked
public final class Rule extends Struct {

    public static final int STRUCT_SIZE = 40;
    @SuppressWarnings("hiding")
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    @SuppressWarnings("hiding")
    public static final DataHeader ENCODED_HEADER = VERSIONS[0];

    public int resolverType;

    public int port;



    public String hostPattern;



    public String portPattern;



    public String[] values;

    public Rule() {
        this(0);
    }

    public Rule(int version) {
        super(STRUCT_SIZE, version);
    }

    public static Rule decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

            Rule s = new Rule(h.elementsOrVersion);

            s.resolverType = decoder0.readInt(8);
            ResolverType.validate(s.resolverType);
            ResolverType.toKnownValue(s.resolverType);
    

            s.port = decoder0.readInt(12);
    



            // Both pattern strings are read with the nullable flag false, the same flag encode
            // writes them with.
            s.hostPattern = decoder0.readString(16, false);



            s.portPattern = decoder0.readString(24, false);






            {
          
                Decoder decoder1 = decoder0.readPointer(32, false);
                // The array block starts with its own 8-byte header, which supplies the length, so
                // element i sits at 8 + 8*i. For example, three values are read from offsets 8, 16
                // and 24.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                s.values = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    
                    s.values[i1] = decoder1.readString(8 + (8 * i1), false);
                }
            }
            return s;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static Rule deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static Rule deserialize(Message message) {
        return decode(new Decoder(message));
    }



    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);

        encoder0.encode(resolverType, 8);
    

        encoder0.encode(port, 12);
    



        encoder0.encode(hostPattern, 16, false);



        encoder0.encode(portPattern, 24, false);






        // A null values array is written as a null pointer at 32. Otherwise encodePointerArray
        // creates the array block, and each string goes into it at the same 8 + 8*i offsets that
        // decode reads.
        if (values == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(values.length, 32, -1);
            for (int i0 = 0; i0 < values.length; ++i0) {
                
                encoder1.encode(values[i0], 8 + (8 * i0), false);
            }
        }
    }

}

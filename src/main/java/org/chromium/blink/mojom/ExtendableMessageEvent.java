/*
 * Holds a message together with its origin and optional client and source info, and converts the
 * struct to and from the mojo wire form. decode reads a 40-byte struct inside a stack-depth scope,
 * decodeBuffer and decodeMessage first wrap raw bytes in a Message and Decoder, and encode writes
 * the same four fields at the same offsets.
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
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class ExtendableMessageEvent extends Struct {

    /**
     * 40 bytes are the 8-byte data header plus four 8-byte pointers at offsets 8, 16, 24 and 32.
     */
    public static final int STRUCT_SIZE = 40;

    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(40, 0)
    };

    /** Mojo Version information. */
    public static final DataHeader STRUCT_VERSION =
        ExtendableMessageEvent.STRUCT_VERSIONS[0];

    public TransferableMessage message;

    public Origin origin;

    public ServiceWorkerClientInfo client;

    public ServiceWorkerObjectInfo source;

    public ExtendableMessageEvent(int version) {
        super(40, version);
    }

    public ExtendableMessageEvent() {
        this(0);
    }

    public static ExtendableMessageEvent decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // increaseStackDepth() and decreaseStackDepth() bracket the whole read. The finally block runs decreaseStackDepth() even when a field read
        // throws.
        decoder.increaseStackDepth();
        try {
            // The header is validated against STRUCT_VERSIONS, and its elementsOrVersion becomes
            // the version of the result.
            int mainDataHeaderBVersion = decoder.readAndValidateDataHeader( STRUCT_VERSIONS ).elementsOrVersion;
            ExtendableMessageEvent result = new ExtendableMessageEvent(mainDataHeaderBVersion);
            
                result.message = TransferableMessage.decode(decoder.readPointer(8, false));
            
                result.origin = Origin.decode(decoder.readPointer(16, false));
            
                // client and source are read with true, while message and origin are read with
                // false. encode() must pass the same flag at each offset, or encoded data will not
                // decode the same way.
                result.client = ServiceWorkerClientInfo.decode(decoder.readPointer(24, true));
            
                result.source = ServiceWorkerObjectInfo.decode(decoder.readPointer(32, true));
            
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The Message gets an empty handle list, so the bytes alone must carry the whole struct.
     */
    public static ExtendableMessageEvent decodeBuffer(ByteBuffer data) {
        return decodeMessage(new Message(
                data, new ArrayList<>()));
    }

    public static ExtendableMessageEvent decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // getEncoderAtDataOffset writes the 40-byte header for version 0, and the field offsets
        // below are relative to that header, matching those in decode.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_VERSION);
        
        encoder0.encode(message, 8, false);
        
        encoder0.encode(origin, 16, false);
        
        encoder0.encode(client, 24, true);
        
        encoder0.encode(source, 32, true);
        
    }
}

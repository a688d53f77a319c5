/*
 * Carries what a service worker needs to take over a loaded script: its URL, text encoding,
 * response headers, data pipe handles for the body and optional metadata, and their sizes. The
 * 56-byte wire layout is an 8-byte header, three 8-byte pointers (URL, encoding string, header
 * map), two 4-byte handle slots and two 8-byte sizes. decode reads the fields in offset order and
 * rebuilds the header map from two parallel string arrays. encode flattens the map into those two
 * arrays and writes each field at the same offset. Both deserialize overloads end in decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ServiceWorkerScriptInfo extends Struct {

    /**
     * 8 + 3*8 + 2*4 + 2*8 = 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;

    public String scriptEncoding;

    /**
     * Sent as a map: a struct holding pointers to a key array and a value array of equal length.
     */
    public java.util.Map<String, String> headers;

    /**
     * A non-nullable handle slot at offset 32.
     */
    public DataPipe.ConsumerHandle scriptBodyHandle;

    /**
     * Encoded and decoded as nullable, so an invalid handle is allowed here.
     */
    public DataPipe.ConsumerHandle metaDataHandle;

    public long scriptSize;

    public long metaDataSize;

    public ServiceWorkerScriptInfo() {
        this(0);
    }

    public ServiceWorkerScriptInfo(int version) {
        super(STRUCT_SIZE, version);
        // Both handles start as InvalidHandle rather than null.
        this.metaDataHandle = InvalidHandle.INSTANCE;
        this.scriptBodyHandle = InvalidHandle.INSTANCE;
    }

    /**
     * Returns an instance of ServiceWorkerScriptInfo, or null if {@code decoder} is null.
     */
    public static ServiceWorkerScriptInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        ServiceWorkerScriptInfo result;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            result = new ServiceWorkerScriptInfo(version);
            result.url = Url.decode(decoder.readPointer(8, false));

            result.scriptEncoding = decoder.readString(16, false);

            {
                Decoder decoder1 = decoder.readPointer(24, /* nullable= */ false);
                // The map struct holds two pointers, the keys at offset 8 and the values at offset
                // 16.
                decoder1.readDataHeaderForMap();
                java.util.Map<java.lang.String,java.lang.String> result1;
                {
                    Decoder decoder2 = decoder1.readPointer(8, false);
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                    java.lang.String _keys0[] = null;
                    _keys0 = new java.lang.String[si2.elementsOrVersion];
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        
                        // Key i is a non-nullable string pointer at 8 + 8*i.
                        _keys0[i2] = decoder2.readString(8 + (8 * i2), false);
                    }
                    Decoder decoder3 = decoder1.readPointer(16, false);
                    // Passing the key count makes the values header check that both arrays have
                    // the same length, so each key gets a value.
                    DataHeader si3 = decoder3.readDataHeaderForPointerArray(_keys0.length);
                    java.lang.String _vals0[] = null;
                    _vals0 = new java.lang.String[si3.elementsOrVersion];
                    for (int i3 = 0; i3 < si3.elementsOrVersion; ++i3) {
                        
                        _vals0[i3] = decoder3.readString(8 + (8 * i3), false);
                    }
                    result1 = new HashMap<>();
                    // Pairs keys and values by index; with a repeated key, the value at the later
                    // index wins because put overwrites.
                    for (int i1 = 0; i1 < _keys0.length; ++i1) {
                        result1.put(_keys0[i1], _vals0[i1]);
                    }
                }
                result.headers = result1;
            }

            // Handles take 4 bytes each, so the body handle at 32 and the metadata handle at 36
            // share one 8-byte word.
            result.scriptBodyHandle = decoder.readConsumerHandle(32, false);

            // nullable is true, so a missing metadata pipe is accepted.
            result.metaDataHandle = decoder.readConsumerHandle(36, true);

            // The two sizes follow the handle word, at 40 and 48.
            result.scriptSize = decoder.readLong(40);

            result.metaDataSize = decoder.readLong(48);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of ServiceWorkerScriptInfo deserialized from {@code data}.
     */
    public static ServiceWorkerScriptInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of ServiceWorkerScriptInfo deserialized from {@code message}.
     */
    public static ServiceWorkerScriptInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }


    

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(url, 8, false);

        encoder0.encode(scriptEncoding, 16, false);

        if (headers == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            java.util.Map<String, String> map0 = headers;
            Encoder encoder1 = encoder0.encoderForMap(24);
            // Keys and values are copied in a single pass over entrySet, so keys0[i] and vals0[i]
            // always come from the same entry.
            final int numElements0 = map0.size();
            String[] keys0 = new String[numElements0];
            String[] vals0 = new String[numElements0];
            int idx0 = 0;
            for (java.util.Map.Entry<String, String> pair : map0.entrySet()) {
                keys0[idx0] = pair.getKey();
                vals0[idx0] = pair.getValue();
                idx0++;
            }
            {
                // Keys go behind the map struct's first pointer, at 8, as decode expects.
                Encoder encoder2 = encoder1.encodePointerArray(keys0.length, 8, -1);
                for (int i1 = 0; i1 < keys0.length; ++i1) {
                    encoder2.encode(keys0[i1], 8 + (8 * i1), false);
                }
            }
            {
                // The values array is sized by the key count and written behind the second
                // pointer, at 16, matching decode's length check.
                Encoder encoder2 = encoder1.encodePointerArray(keys0.length, 16, -1);
                for (int i1 = 0; i1 < keys0.length; ++i1) {
                    encoder2.encode(vals0[i1], 8 + (8 * i1), false);
                }
            }
        }

        encoder0.encode(scriptBodyHandle, 32, false);

        // Written with nullable true, matching the nullable read at 36.
        encoder0.encode(metaDataHandle, 36, true);

        encoder0.encode(scriptSize, 40);

        encoder0.encode(metaDataSize, 48);
    }
}

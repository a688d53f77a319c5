/*
 * Encodes an object as protobuf into a byte stream. It looks up an encoder for the object's
 * runtime class and hands it a ProtobufWriter that carries all three encoder sets, so nested
 * fields can be encoded too.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class DataEncoder {
    public final HashMap objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final HashMap valueEncoders;

    public DataEncoder(HashMap map, HashMap map2, FallbackObjectEncoder fallbackObjectEncoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackObjectEncoder;
    }

    public final void encode(Object obj, ByteArrayOutputStream protobufWriter) throws IOException {
        Object charset = ProtobufWriter.UTF_8;
        ProtobufWriter protobufWriter2 = new ProtobufWriter(protobufWriter, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // Lookup is by exact class, so a subclass with no entry of its own fails with
        // EncodingException; a null object fails earlier at getClass.
        BaseEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            objectEncoder.encode(obj, protobufWriter2);
            return;
        }
        StringBuilder sb = new StringBuilder("No encoder for ");
        sb.append(obj.getClass());
        throw new EncodingException(sb.toString());
    }
}

/*
 * Runtime implementation of the Protobuf annotation that carries a field tag, with the integer
 * encoding fixed to ProtobufFormat.DEFAULT.
 */
package unnamed;

public final class ProtobufTagAnnotation implements Protobuf {

    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Protobuf) {
            // Equality depends on tag alone, since the encoding is DEFAULT on both sides.
            ProtobufTagAnnotation other = (ProtobufTagAnnotation) ((Protobuf) o);
            return this.tag == other.tag && ProtobufFormat.DEFAULT.equals(ProtobufFormat.DEFAULT);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the tag with the encoding's hash, so instances that are equal by tag hash alike.
        return (0xde0d66 ^ this.tag) + (ProtobufFormat.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + ProtobufFormat.DEFAULT + ")";
    }
}

/*
 * Wraps a byte array as a Mojo struct whose only field, name, is reached through a pointer at
 * offset 8. decode reads that array and encode writes it back with matching arguments.
 */
package org.chromium.gpu.mojom;

@org.chromium.build.annotations.NullMarked
public final class Mailbox extends org.chromium.mojo.bindings.Struct {

    /**
     * An 8-byte header plus one 8-byte pointer gives 8 + 8 = 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER =
            STRUCT_VERSIONS[0];

    /**
     * The byte array reached from the pointer at offset 8. Both directions pass 0 and 16 alongside
     * it.
     */
    public byte[] name;

    public Mailbox(int version) {
        super(STRUCT_SIZE, version);
    }

    public Mailbox() {
        this(0);
    }

    public static Mailbox deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
    }

    /**
     * Deserialize a new struct from a header and a payload.
     */
    public static Mailbox deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static Mailbox decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
          return null;
        }
        decoder0.increaseStackDepth();
        try {
            Mailbox result = new Mailbox(
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            {
                byte[] memory1;
                // The 0 and 16 after the offset must stay the same as in encode, since both sides
                // describe the same array slot.
                memory1 = decoder0.readBytes(8, 0, 16);
                result.name = memory1;
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        // Mirrors the readBytes call in decode: same offset 8, same 0 and 16.
        encoder0.encode(name, 8, 0, 16);
    }
}

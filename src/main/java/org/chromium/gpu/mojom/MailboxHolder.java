/*
 * Groups a Mailbox, a SyncToken and an int as one Mojo struct. decode reads the two struct
 * pointers at 8 and 16, delegating to Mailbox.decode and SyncToken.decode, then reads the int at
 * 24. encode writes all three back at the same offsets.
 */
package org.chromium.gpu.mojom;

@org.chromium.build.annotations.NullMarked
public final class MailboxHolder extends org.chromium.mojo.bindings.Struct {

    /**
     * The 8-byte header comes first, then pointers at 8 and 16 and the int at 24. The int occupies
     * 4 bytes of the final 8-byte slot, 24 to 31, so the struct size is 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER =
            STRUCT_VERSIONS[0];

    public Mailbox mailbox;

    public SyncToken syncToken;

    /**
     * Plain int at offset 24, read and written with no value check.
     */
    public int textureTarget;

    public MailboxHolder(int version) {
        super(STRUCT_SIZE, version);
    }

    public MailboxHolder() {
        this(0);
    }

    public static MailboxHolder deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
    }

    /**
     * Deserialize a new struct from a header and a payload.
     */
    public static MailboxHolder deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static MailboxHolder decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
          return null;
        }
        decoder0.increaseStackDepth();
        try {
            MailboxHolder result = new MailboxHolder(
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            {
                Mailbox mailbox1;
                // Both nested pointers are read non-nullable, and encode writes them with the same
                // false flag.
                mailbox1 = Mailbox.decode(
                        decoder0.readPointer(8, false));
                result.mailbox = mailbox1;
            }
            {
                SyncToken syncToken2;
                syncToken2 = SyncToken.decode(
                        decoder0.readPointer(16, false));
                result.syncToken = syncToken2;
            }
            {
                int textureTarget = decoder0.readInt(24);
                result.textureTarget = textureTarget;
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder0.encode(mailbox, 8, false);
        encoder0.encode(syncToken, 16, false);
        // Writes the int into the first 4 bytes of the last slot, where decode reads it with
        // readInt(24).
        encoder0.encode(textureTarget, 24);
    }
}

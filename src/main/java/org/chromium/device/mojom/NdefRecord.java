/*
 * Describes one NDEF record as a 72-byte struct: after the 8-byte header come the typeCategory int
 * at 8, then 8-byte slots for recordType, identifier, mediaType, encoding, language and payload
 * from 16 to 56, and a pointer at 64 to an optional nested NdefMessage. decode and encode use the
 * same offsets and nullability: recordType and payload must be present, while the other four
 * strings and nestedMessage may be null.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class NdefRecord extends Struct {

    public static final int STRUCT_SIZE = 72;

    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(72, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int typeCategory;

    public String recordType;

    public String identifier;

    public String mediaType;

    public String encoding;

    public String language;

    public byte[] payload;

    public NdefMessage nestedMessage;

    public static NdefRecord decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        NdefRecord result = null;

        decoder0.increaseStackDepth();

        try {
            int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new NdefRecord(mainDataVersion);
            result.typeCategory = decoder0.readInt(8);
            // A typeCategory that NdefRecordTypeCategory.validate does not accept stops decoding
            // before any string is read.
            NdefRecordTypeCategory.validate(result.typeCategory);
            int intResult0 = result.typeCategory;
            NdefRecordTypeCategory.toKnownValue(intResult0);
            result.typeCategory = intResult0;
            result.recordType = decoder0.readString(16, false);
            result.identifier = decoder0.readString(24, true);
            result.mediaType = decoder0.readString(32, true);
            result.encoding = decoder0.readString(40, true);
            result.language = decoder0.readString(48, true);
            // Flags 0 admit no null and -1 sets no fixed length, so any non-null byte array of any
            // size is accepted.
            result.payload = decoder0.readBytes(56, 0, -1);
            // For an absent message, readPointer with nullable true yields a null decoder, and
            // NdefMessage.decode returns null for it, leaving nestedMessage null; a present
            // message is decoded recursively and may contain further records.
            result.nestedMessage = NdefMessage.decode(decoder0.readPointer(64, true));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static NdefRecord decodeFromBuffer(ByteBuffer byteBuffer) {
        return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static NdefRecord decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public NdefRecord(int version) {
        super(STRUCT_SIZE, version);
    }

    public NdefRecord() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(typeCategory, 8);
        encoder1.encode(recordType, 16, false);
        encoder1.encode(identifier, 24, true);
        encoder1.encode(mediaType, 32, true);
        encoder1.encode(encoding, 40, true);
        encoder1.encode(language, 48, true);
        encoder1.encode(payload, 56, 0, -1);
        encoder1.encode((nestedMessage), 64, true);
    }
}

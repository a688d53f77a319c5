/*
 * Converts drag data to and from a 32-byte struct: an array of DragItem unions, a nullable source
 * URL, a file flag and a referrer policy.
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
import org.chromium.network.mojom.ReferrerPolicy;

@NullMarked
public final class DragData extends Struct {
    public static final DataHeader[] VERSION_HEADERS = {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public static final int STRUCT_SIZE = 32;
    public DragItem[] items;
    public boolean isDraggingFile;
    public String sourceUrl;
    /**
     * Starts at 1 when not set; decode replaces it with the value read.
     */
    public int referrerPolicy = 1;

    public DragData(int version) {
        super(32, version);
    }

    public DragData() {
        this(0);
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        // A present array is laid out as a union array at offset 8. A null array is written as a
        // null pointer marked non-nullable.
        if (this.items != null) {
            Encoder encoder2 = encoder1.encodeUnionArray(this.items.length, 8, -1);
            for (int i = 0;; i++) {
                DragItem[] dragItemArr = this.items;
                if (i >= dragItemArr.length) {
                    break;
                }
                // Unions sit inline at 16 bytes each after the array's 8-byte header, so item 2 is
                // written at 2*16+8 = 40.
                encoder2.encode(dragItemArr[i], (i * 16) + 8, false);
            }
        } else {
            encoder1.encodeNullPointer(8, false);
        }
        encoder1.encode(this.sourceUrl, 16, true);
        // The flag takes bit 0 of byte 24 and the policy the int at 28, which ends the struct at
        // 32.
        encoder1.encode(this.isDraggingFile, 24, 0);
        encoder1.encode(this.referrerPolicy, 28);
    }

    public static DragData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static DragData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DragData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DragData result = new DragData(mainDataHeader.elementsOrVersion);
            Decoder decoder1 = decoder.readPointer(8, false);
            // The array header supplies the element count. A count of 3 allocates three slots,
            // decoded from offsets 8, 24 and 40.
            DataHeader header = decoder1.readDataHeaderForUnionArray(-1);
            result.items = new DragItem[header.elementsOrVersion];
            for (int i = 0; i < header.elementsOrVersion; i++) {
                result.items[i] = DragItem.decodeItem(decoder1, (i * 16) + 8);
            }
            result.sourceUrl = decoder.readString(16, true);
            result.isDraggingFile = decoder.readBoolean(24, 0);
            int readInt = decoder.readInt(28);
            result.referrerPolicy = readInt;
            ReferrerPolicy.validate(readInt);
            // The stored policy is whatever ReferrerPolicy.validate returns for the raw int.
            result.referrerPolicy = ReferrerPolicy.validate(readInt);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}

/*
 * Holds a union that is either an associated transaction (tag 0) or a SmartCardError int (tag 1),
 * and moves it to and from its wire form. The setters choose the tag that encode switches on, and
 * decode takes the tag back from the union header.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class SmartCardTransactionResult extends Union {
    public int error;
    public AssociatedInterfaceNotSupported transaction;

    /**
     * Writes 16 bytes from offset: the size 16, the tag at offset+4 and the chosen field at
     * offset+8; any other tag stops after the size and tag.
     */
    public final void encode(Encoder encoder0, int offset) {
        encoder0.encode(16, offset);
        encoder0.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case 0:
                encoder0.encode(this.transaction, offset + 8, false);
                return;
            case 1:
                encoder0.encode(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardTransactionResult decode(Decoder decoder0, int offset) {
        DataHeader mainDataHeader = decoder0.readDataHeaderForUnion(offset);
        // Size 0 marks an absent union, so null comes back instead of an object.
        if (mainDataHeader.size == 0) {
            return null;
        }
        SmartCardTransactionResult result =
                new SmartCardTransactionResult();
        // elementsOrVersion holds the tag that encode wrote at offset+4.
        switch (mainDataHeader.elementsOrVersion) {
            case 0:
                decoder0.readAssociatedServiceInterfaceNotSupported(offset + 8, false);
                result.transaction = null;
                ((Union) result).mTag = 0;
                break;
            case 1:
                // The int passes through SmartCardError.checkKnown and validate before tag 1 is
                // set.
                int readInt = decoder0.readInt(offset + 8);
                result.error = readInt;
                SmartCardError.checkKnown(readInt);
                int unionValue = result.error;
                SmartCardError.validate(unionValue);
                result.error = unionValue;
                ((Union) result).mTag = 1;
                break;
        }
        return result;
    }

    public static SmartCardTransactionResult decodeFromMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /**
     * Each setter also sets the tag, so the last one called decides what encode writes; the
     * getters return their field whatever the tag is.
     */
    public void setTransaction(AssociatedInterfaceNotSupported value) {
        super.mTag = 0;
        this.transaction = value;
    }

    public AssociatedInterfaceNotSupported getTransaction() {
        return this.transaction;
    }

    public void setError(int value) {
        super.mTag = 1;
        this.error = value;
    }

    public int getError() {
        return this.error;
    }

    public static final class Tag {
        public static final int TRANSACTION = 0;
        public static final int ERROR = 1;
    }
}

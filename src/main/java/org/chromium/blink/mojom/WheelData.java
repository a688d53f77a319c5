/*
 * Wire form of wheel-event data: six floats, four byte fields and a dispatch type packed into a
 * 40-byte struct. decode and encode share fixed offsets, and decode runs the dispatch type through
 * DispatchType's validate and toKnownValue before storing it.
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

@NullMarked
public final class WheelData extends Struct {

    /**
     * 40 is the 8-byte header, plus six 4-byte floats at 8..31, four bytes at 32..35 and the int
     * at 36..39.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Declaration order is not wire order: thirdFlag and fourthFlag sit at 34 and 35, before
     * dispatchType at 36, although they are declared after it.
     */
    public float deltaX;
    public float deltaY;
    public float ticksX;
    public float ticksY;
    public float ratioX;
    public float ratioY;
    public byte firstFlag;
    public byte secondFlag;
    public int dispatchType;
    public byte thirdFlag;
    public byte fourthFlag;

    public WheelData(int version) {
        super(STRUCT_SIZE, version);
    }

    public WheelData() {
        this(0);
    }

    /**
     * Raw bytes become a Message with an empty handle list; WheelData has no handle fields.
     */
    public static WheelData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WheelData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static WheelData decode(Decoder decoder0) {
        // A null decoder returns null instead of throwing.
        if (decoder0 == null) {
            return null;
        }
        WheelData result;
        decoder0.increaseStackDepth();
        try {
            // VERSION_ARRAY lists only size 40 at version 0, and the version read from the header
            // is passed to the new struct.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new WheelData(mainDataHeader.elementsOrVersion);
            
            result.deltaX = decoder0.readFloat(8);
            
            result.deltaY = decoder0.readFloat(12);
            
            result.ticksX = decoder0.readFloat(16);
            
            result.ticksY = decoder0.readFloat(20);
            
            result.ratioX = decoder0.readFloat(24);
            
            result.ratioY = decoder0.readFloat(28);
            
            result.firstFlag = decoder0.readByte(32);
            
            result.secondFlag = decoder0.readByte(33);
            
            result.thirdFlag = decoder0.readByte(34);
            
            result.fourthFlag = decoder0.readByte(35);
            
            // dispatchType is read last, at 36; what ends up stored is toKnownValue's result after
            // validate, not necessarily the raw int.
            result.dispatchType = decoder0.readInt(36);
            org.chromium.blink.mojom.DispatchType.validate(result.dispatchType);
            result.dispatchType = org.chromium.blink.mojom.DispatchType.toKnownValue(result.dispatchType);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        // encode writes every field at the same offset decode reads it from, so a change to one
        // must be mirrored in the other.
        Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        
        encoder.encode(this.deltaX, 8);
        
        encoder.encode(this.deltaY, 12);
        
        encoder.encode(this.ticksX, 16);
        
        encoder.encode(this.ticksY, 20);
        
        encoder.encode(this.ratioX, 24);
        
        encoder.encode(this.ratioY, 28);
        
        encoder.encode(this.firstFlag, 32);
        
        encoder.encode(this.secondFlag, 33);
        
        encoder.encode(this.thirdFlag, 34);
        
        encoder.encode(this.fourthFlag, 35);
        
        encoder.encode(this.dispatchType, 36);
    }

}

/*
 * Serializes a record to Mojo wire form and back. The record holds an interest group, its bidding
 * signals, an origin, three time values and a 64-bit owner id. decode reads the fields at fixed
 * offsets after checking the data header, and encode writes them at the same offsets.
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
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class StorageInterestGroup extends Struct {
    /**
     * Size 64 is the 8-byte header, six 8-byte pointers at offsets 8 to 48, and the long at 56.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public InterestGroup interestGroup;
    public BiddingBrowserSignals biddingSignals;
    public Origin origin;
    public Time startTime;
    public Time endTime;
    public Time updateTime;
    public long ownerId;

    public StorageInterestGroup(int version) {
        super(STRUCT_SIZE, version);
    }

    public StorageInterestGroup() {
        this(0);
    }

    public static StorageInterestGroup deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static StorageInterestGroup deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StorageInterestGroup decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        StorageInterestGroup result;
        decoder0.increaseStackDepth();
        try {
            // Only a version-0 header of size 64 passes. Its version is then stored in the new
            // struct.
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new StorageInterestGroup(elementsOrVersion);
            // All six pointers are read with nullable false. The three Time fields go through
            // Time.f instead of a decode method.
            result.interestGroup = InterestGroup.decode(decoder0.readPointer(8, false));
            result.biddingSignals = BiddingBrowserSignals.decode(decoder0.readPointer(16, false));
            result.origin = Origin.decode(decoder0.readPointer(24, false));
            result.startTime = Time.f(decoder0.readPointer(32, false));
            result.endTime = Time.f(decoder0.readPointer(40, false));
            result.updateTime = Time.f(decoder0.readPointer(48, false));
            // ownerId is stored inline at offset 56 rather than behind a pointer.
            result.ownerId = decoder0.readLong(56);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Offsets and nullability mirror decode one for one.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.interestGroup, 8, false);
        encoder0.encode(this.biddingSignals, 16, false);
        encoder0.encode(this.origin, 24, false);
        encoder0.encode(this.startTime, 32, false);
        encoder0.encode(this.endTime, 40, false);
        encoder0.encode(this.updateTime, 48, false);
        encoder0.encode(this.ownerId, 56);
    }
}

/*
 * Represents a tagged choice among five kinds of routing source, laid out as a 16-byte mojo union:
 * a 4-byte size, a 4-byte tag and an 8-byte pointer to the chosen source struct. decode reads the
 * union header at an offset the caller gives and returns null for a zero-size slot. Otherwise it
 * uses the tag to choose which field to fill by following the pointer. encode writes size, tag and
 * pointer in that order and picks the field by mTag. Each setter updates mTag and its field
 * together, and encode reads only the field that mTag names.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class ServiceWorkerRouterSource extends Union {

    /**
     * These numbers serve both as the wire discriminant and as mTag values; decode switches on
     * them directly, so they must agree with the peer's encoding.
     */
    public static final class Tag {

        public static final int NETWORK = 0;

        public static final int RACE_NETWORK_AND_FETCH_EVENT = 1;

        public static final int FETCH_EVENT = 2;

        public static final int CACHE = 3;

        public static final int RACE_NETWORK_AND_CACHE = 4;
    }

    /**
     * Only the field named by the current tag matters; the others may still hold values left by
     * earlier setters.
     */
    public ServiceWorkerRouterNetworkSource networkSource;

    public ServiceWorkerRouterRaceNetworkAndFetchEventSource raceNetworkAndFetchEventSource;

    public ServiceWorkerRouterFetchEventSource fetchEventSource;

    public ServiceWorkerRouterCacheSource cacheSource;

    public ServiceWorkerRouterRaceNetworkAndCacheSource raceNetworkAndCacheSource;

    public ServiceWorkerRouterSource() {}

    /**
     * Returns an instance of ServiceWorkerRouterSource decoded at {@code offset}, or null if the
     * union is empty.
     */
    public static ServiceWorkerRouterSource decode(Decoder decoder, int offset) {
        // Reads the union header at offset; a size of 0 marks an empty slot, reported as null.
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        if (header.size == 0) {
            return null;
        }

        ServiceWorkerRouterSource result = new ServiceWorkerRouterSource();
        // A tag outside 0..4 matches no case, so the returned object has none of the five source
        // fields filled.
        switch (header.elementsOrVersion) {
            case Tag.NETWORK:
                // The pointer sits 8 bytes into the union and is non-nullable; mTag is set to the
                // same tag that was read.
                result.networkSource = ServiceWorkerRouterNetworkSource.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 0;
                break;
            case Tag.RACE_NETWORK_AND_FETCH_EVENT:
                result.raceNetworkAndFetchEventSource = ServiceWorkerRouterRaceNetworkAndFetchEventSource.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
            case Tag.FETCH_EVENT:
                result.fetchEventSource = ServiceWorkerRouterFetchEventSource.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 2;
                break;
            case Tag.CACHE:
                result.cacheSource = ServiceWorkerRouterCacheSource.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 3;
                break;
            case Tag.RACE_NETWORK_AND_CACHE:
                result.raceNetworkAndCacheSource = ServiceWorkerRouterRaceNetworkAndCacheSource.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 4;
                break;
        }
        return result;
    }

    /**
     * Returns an instance of ServiceWorkerRouterSource deserialized from the given message.
     */
    public static ServiceWorkerRouterSource deserialize(Message message) {
        // A standalone serialized union starts at offset 0 of the decoder that
        // decoderForSerializedUnion returns.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Size 16 in the first 4 bytes marks the slot as non-empty, which is what decode's size
        // check relies on.
        encoder.encode(16, offset);
        // The tag goes 4 bytes in: a union at array offset 24 puts its tag at 28 and its pointer
        // at 32.
        encoder.encode(this.mTag, offset + 4);
        // An mTag that matches no case leaves only the size and tag written, with no pointer.
        switch (this.mTag) {
            case Tag.NETWORK:
                encoder.encode(networkSource, offset + 8, false);
                return;
            case Tag.RACE_NETWORK_AND_FETCH_EVENT:
                encoder.encode(raceNetworkAndFetchEventSource, offset + 8, false);
                return;
            case Tag.FETCH_EVENT:
                encoder.encode(fetchEventSource, offset + 8, false);
                return;
            case Tag.CACHE:
                encoder.encode(cacheSource, offset + 8, false);
                return;
            case Tag.RACE_NETWORK_AND_CACHE:
                encoder.encode(raceNetworkAndCacheSource, offset + 8, false);
                return;
        }
    }

    /**
     * Returns the field whatever the current tag is, so it may be null or stale when another
     * variant is active.
     */
    public ServiceWorkerRouterNetworkSource getNetworkSource() {
        return networkSource;
    }

    public ServiceWorkerRouterRaceNetworkAndFetchEventSource getRaceNetworkAndFetchEventSource() {
        return raceNetworkAndFetchEventSource;
    }

    public ServiceWorkerRouterFetchEventSource getFetchEventSource() {
        return fetchEventSource;
    }

    public ServiceWorkerRouterCacheSource getCacheSource() {
        return cacheSource;
    }

    public ServiceWorkerRouterRaceNetworkAndCacheSource getRaceNetworkAndCacheSource() {
        return raceNetworkAndCacheSource;
    }

    /**
     * Sets the tag and the field together; the field of the previously active variant is not
     * cleared.
     */
    public void setNetworkSource(ServiceWorkerRouterNetworkSource value) {
        this.mTag = Tag.NETWORK;
        this.networkSource = value;
    }

    public void setRaceNetworkAndFetchEventSource(ServiceWorkerRouterRaceNetworkAndFetchEventSource value) {
        this.mTag = Tag.RACE_NETWORK_AND_FETCH_EVENT;
        this.raceNetworkAndFetchEventSource = value;
    }

    public void setFetchEventSource(ServiceWorkerRouterFetchEventSource value) {
        this.mTag = Tag.FETCH_EVENT;
        this.fetchEventSource = value;
    }

    public void setCacheSource(ServiceWorkerRouterCacheSource value) {
        this.mTag = Tag.CACHE;
        this.cacheSource = value;
    }

    public void setRaceNetworkAndCacheSource(ServiceWorkerRouterRaceNetworkAndCacheSource value) {
        this.mTag = Tag.RACE_NETWORK_AND_CACHE;
        this.raceNetworkAndCacheSource = value;
    }

}

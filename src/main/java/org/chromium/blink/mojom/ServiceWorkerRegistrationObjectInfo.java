/*
 * Bundles a registration id, a URL, an update-via-cache int and up to three
 * ServiceWorkerObjectInfo records into one Mojo struct. decode and encode share a fixed 64-byte
 * layout whose order differs from the field declarations: the id sits at 8, the URL pointer at 16
 * and the int at 24. Two associated slots follow at 28 and 36, then the three nullable info
 * pointers at 40, 48 and 56. Nested structs are read through Url.decode and
 * ServiceWorkerObjectInfo.decode on the same decoder.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ServiceWorkerRegistrationObjectInfo extends Struct {

    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;
    public long registrationId;
    public int updateViaCache;
    public AssociatedInterfaceNotSupported associatedInterface;
    public AssociatedInterfaceRequestNotSupported associatedRequest;
    public ServiceWorkerObjectInfo installing;
    public ServiceWorkerObjectInfo waiting;
    public ServiceWorkerObjectInfo active;

    public ServiceWorkerRegistrationObjectInfo() {
        this(0);
    }

    /**
     * registrationId starts at -1 rather than 0, so a struct built here without setting the id
     * carries -1; decode always overwrites it.
     */
    public ServiceWorkerRegistrationObjectInfo(int version) {
        super(STRUCT_SIZE, version);
        registrationId = -1;
    }

    public static ServiceWorkerRegistrationObjectInfo deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static ServiceWorkerRegistrationObjectInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; the depth counter is raised around the nested URL and info
     * reads and lowered in finally even if a read throws.
     */
    public static ServiceWorkerRegistrationObjectInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ServiceWorkerRegistrationObjectInfo result =
                    new ServiceWorkerRegistrationObjectInfo(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.registrationId = decoder.readLong(8);
            result.url = Url.decode(decoder.readPointer(16, false));
            result.updateViaCache = decoder.readInt(24);
            ServiceWorkerUpdateViaCache.c(result.updateViaCache);
            ServiceWorkerUpdateViaCache.b(result.updateViaCache);
            // Both associated slots are read and their values dropped, so decoded structs always
            // hold null in these two fields. The interface slot spans bytes 28 to 35, and the
            // 4-byte request slot spans 36 to 39, just before the pointer at 40.
            decoder.readAssociatedServiceInterfaceNotSupported(28, false);
            result.associatedInterface = null;
            decoder.readAssociatedInterfaceRequestNotSupported(36, false);
            result.associatedRequest = null;
            // Each of the three info pointers is read as nullable, so any of them may be absent.
            result.installing = ServiceWorkerObjectInfo.decode(decoder.readPointer(40, true));
            result.waiting = ServiceWorkerObjectInfo.decode(decoder.readPointer(48, true));
            result.active = ServiceWorkerObjectInfo.decode(decoder.readPointer(56, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Mirrors decode's offsets and nullability slot for slot, writing the id first even though
        // it is declared second.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(registrationId, 8);
        encoder0.encode(url, 16, false);
        encoder0.encode(updateViaCache, 24);
        encoder0.encode(associatedInterface, 28, false);
        encoder0.encode(associatedRequest, 36, false);
        encoder0.encode(installing, 40, true);
        encoder0.encode(waiting, 48, true);
        encoder0.encode(active, 56, true);
    }
}

/*
 * Holds three values sent together in one message: a pending request for a
 * ServiceWorkerInstalledScriptsManager, a ServiceWorkerInstalledScriptsManagerHost, and an array
 * of Urls. f decodes each field from a fixed offset, and encode writes the same offsets, so the
 * two must change together. g and h let decoding start from raw bytes or from a Message.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ServiceWorkerInstalledScriptsInfo extends Struct {
    /**
     * 32 bytes in total: the 8-byte header, the request at 8, the host at 12, and the 8-byte array
     * pointer at 24, which ends at 32.
     */
    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[]{new DataHeader(32, 0)};
    public static final DataHeader h = g[0];
    public InterfaceRequest<ServiceWorkerInstalledScriptsManager> c;
    public ServiceWorkerInstalledScriptsManagerHost d;
    public Url[] e;

    public ServiceWorkerInstalledScriptsInfo(int version) {
        super(32, version);
    }

    public ServiceWorkerInstalledScriptsInfo() {
        this(0);
    }

    public static ServiceWorkerInstalledScriptsInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerInstalledScriptsInfo result = new ServiceWorkerInstalledScriptsInfo(decoder0.readAndValidateDataHeader(g).elementsOrVersion);
            result.c = decoder0.readInterfaceRequest(8, false);
            // The host is read together with its MANAGER, so the Manager can build the object that
            // is returned. Both interface fields are read with nullable false.
            result.d = (ServiceWorkerInstalledScriptsManagerHost) decoder0.readServiceInterface(12, false, ServiceWorkerInstalledScriptsManagerHost.MANAGER);
            Decoder decoder1 = decoder0.readPointer(24, false);
            // -1 puts no fixed length on the array. header.elementsOrVersion gives the count, and a zero count
            // yields an empty Url[].
            DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
            result.e = new Url[header.elementsOrVersion];
            for (int i1 = 0; i1 < header.elementsOrVersion; i1++) {
                // Element i's pointer follows the array's 8-byte header at 8 + 8i. For example,
                // the third Url (i = 2) is read from offset 24.
                Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                result.e[i1] = Url.f(decoder2);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static ServiceWorkerInstalledScriptsInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList()));
    }

    public static ServiceWorkerInstalledScriptsInfo h(Message message) {
        return f(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 12, false, ServiceWorkerInstalledScriptsManagerHost.MANAGER);
        Url[] urlArr = this.e;
        // A null array writes a null pointer and returns early. Because the array is the last
        // field, no later field is skipped.
        if (urlArr == null) {
            encoder0.encodeNullPointer(24, false);
            return;
        }
        // -1 again leaves the length unchecked. Each Url goes into the slot at 8 + 8i that decode
        // reads.
        Encoder encoder1 = encoder0.encodePointerArray(urlArr.length, 24, -1);
        for (int i0 = 0; i0 < this.e.length; i0++) {
            encoder1.encode(this.e[i0], (i0 * 8) + 8, false);
        }
    }
}

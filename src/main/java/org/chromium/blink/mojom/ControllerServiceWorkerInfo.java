/*
 * Serializes and deserializes the description of a controller service worker as an 80-byte struct.
 * The struct holds three enum ints, a boolean, two strings, three nested structs, an interface and
 * an int array. decode reads each field at a fixed offset and encode writes the same offsets in
 * the same order, so a field moved in one must be moved in the other. The three enum ints and
 * every element of featureIds are passed to their type's assertValid before they are stored.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class ControllerServiceWorkerInfo extends Struct {
    /**
     * The 80 bytes break down as follows: ints at 8, 12 and 16, the boolean in bit 0 of byte 20,
     * then 8-byte slots at 24, 32, 40, 48, 56, 64 and 72, the last of which ends at byte 80.
     */
    public static final int SIZE = 80;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(80, 0)};
    public static final DataHeader HEADER = ControllerServiceWorkerInfo.VERSIONS[0];

    public String scriptUrl;

    public UnguessableToken token;

    public ServiceWorkerRouterData routerData;

    public boolean isFetchHandlerEnabled;

    public ControllerServiceWorker controller;

    public String clientId;

    /**
     * These enum fields start at 0, and decode replaces each with the value read from the wire.
     */
    public int mode = 0;

    public int fetchHandlerType = 0;

    public int bypassOption = 0;

    public ServiceWorkerObjectInfo objectInfo;

    public int[] featureIds;

    public ControllerServiceWorkerInfo(int version) {
        super(80, version);
    }

    public ControllerServiceWorkerInfo() {
        this(0);
    }

    public static ControllerServiceWorkerInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth is raised before reading and restored in finally, even if a read or a check
        // throws.
        decoder.increaseStackDepth();
        try {
            ControllerServiceWorkerInfo result =
                    new ControllerServiceWorkerInfo(decoder.readAndValidateDataHeader(ControllerServiceWorkerInfo.VERSIONS).elementsOrVersion);
            // Each enum value is checked with its type's assertValid before it is assigned, and
            // then passed to fromValue.
            int _mode;
            _mode = decoder.readInt(8);
            ControllerServiceWorkerMode.assertValid(_mode);
            result.mode = _mode;
            ControllerServiceWorkerMode.fromValue(result.mode);
            int _fetchHandlerType;
            _fetchHandlerType = decoder.readInt(12);
            ServiceWorkerFetchHandlerType.assertValid(_fetchHandlerType);
            result.fetchHandlerType = _fetchHandlerType;
            ServiceWorkerFetchHandlerType.fromValue(result.fetchHandlerType);
            int _bypassOption;
            _bypassOption = decoder.readInt(16);
            ServiceWorkerFetchHandlerBypassOption.assertValid(_bypassOption);
            result.bypassOption = _bypassOption;
            ServiceWorkerFetchHandlerBypassOption.fromValue(result.bypassOption);
            // The boolean shares the 8 bytes from offset 16 to 23 with bypassOption, packed into
            // bit 0 of byte 20.
            result.isFetchHandlerEnabled = decoder.readBoolean(20, 0);
            result.scriptUrl = decoder.readString(24, true);
            result.routerData =
                    ServiceWorkerRouterData.decode(decoder.readPointer(32, true));
            result.controller =
                    (ControllerServiceWorker)
                            decoder.readServiceInterface(40, true, ControllerServiceWorker.MANAGER);
            // clientId is the only field read with false instead of true, and encode(Encoder) passes
            // the same flag.
            result.clientId = decoder.readString(48, false);
            result.token = UnguessableToken.f(decoder.readPointer(56, true));
            result.objectInfo =
                    ServiceWorkerObjectInfo.decode(decoder.readPointer(64, true));
            {
                // Every element is checked with WebFeature.assertValid. An empty array skips the
                // loop entirely.
                int[] _e = decoder.readInts(72, 0, -1);
                result.featureIds = _e;
                for (int _i0 = 0; _i0 < _e.length; ++_i0) {
                    int _e1 = _e[_i0];
                    WebFeature.assertValid(_e1);
                    _e1 = _e[_i0];
                    WebFeature.fromValue(_e1);
                    _e[_i0] = _e1;
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ControllerServiceWorkerInfo decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ControllerServiceWorkerInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes the fields in ascending offset order, matching decode's offsets and flags one for
     * one.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(ControllerServiceWorkerInfo.HEADER);
        encoder0.encode(this.mode, 8);
        encoder0.encode(this.fetchHandlerType, 12);
        encoder0.encode(this.bypassOption, 16);
        encoder0.encode(this.isFetchHandlerEnabled, 20, 0);
        encoder0.encode(this.scriptUrl, 24, true);
        encoder0.encode(this.routerData, 32, true);
        encoder0.encode(this.controller, 40, true, ControllerServiceWorker.MANAGER);
        encoder0.encode(this.clientId, 48, false);
        encoder0.encode(this.token, 56, true);
        encoder0.encode(this.objectInfo, 64, true);
        encoder0.encode(this.featureIds, 72, 0, -1);
    }
}

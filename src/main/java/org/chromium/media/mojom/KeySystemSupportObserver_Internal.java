package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Binding glue for KeySystemSupportObserver: the Manager, a Proxy for outgoing calls, a Stub for
 * incoming messages, and the params struct for the one method.
 */
class KeySystemSupportObserver_Internal {


    public static final Interface.Manager<KeySystemSupportObserver, KeySystemSupportObserver.Proxy>
            MANAGER =
                    new Interface.Manager<KeySystemSupportObserver, KeySystemSupportObserver.Proxy>
                            () {

                        @Override
                        public String l() {
                            return "media.mojom.KeySystemSupportObserver";
                        }

                        @Override
                        public int m() {
                            // Interface version 0, the same as DEFAULT_VERSION.
                            return 0;
                        }

                        @Override
                        public Proxy h(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder
                                        messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub i(
                                org.chromium.mojo.system.Core core,
                                KeySystemSupportObserver impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public KeySystemSupportObserver[] g(int size) {
                            return new KeySystemSupportObserver[size];
                        }
                    };
    public static final int DEFAULT_VERSION = 0;

    public KeySystemSupportObserver_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements KeySystemSupportObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }

        /**
         * Wraps the map in a params struct under MessageHeader(0). Stub.i3 maps ordinal 0 back to
         * onKeySystemSupportUpdated, so the two numbers must stay equal.
         */
        @Override
        public void onKeySystemSupportUpdated(Map<String, KeySystemCapability> key_systems) {
            KeySystemSupportObserverOnKeySystemSupportUpdatedParams _message =
                    new KeySystemSupportObserverOnKeySystemSupportUpdatedParams();
            _message.keySystems = key_systems;
            a()
                    .e()
                    .i3(
                            _message.e(
                                    a().YF(),
                                    new org.chromium.mojo.bindings.MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<KeySystemSupportObserver> {
        public Stub(Core core, KeySystemSupportObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                // _flags is 4 or 0 depending on header.f(4). A false from header.k refuses the
                // message before any dispatch.
                int _flags = header.f(4) ? 4 : 0;
                if (!header.k(_flags)) {
                    return false;
                }
                // Ordinal 0 is the only interface method and -2 goes to the control-message
                // helper. Any other ordinal is refused with false.
                switch (header.e()) {
                    case 0:
                        {
                            KeySystemSupportObserverOnKeySystemSupportUpdatedParams data =
                                    KeySystemSupportObserverOnKeySystemSupportUpdatedParams
                                            .deserialize(messageWithHeader.e());
                            a().onKeySystemSupportUpdated(data.keySystems);
                            return true;
                        }
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(
                                KeySystemSupportObserver_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed payload is logged to stderr and reported as false, not rethrown to
                // the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(
                Message messageWithHeader, MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage message =
                        messageWithHeader.a();
                org.chromium.mojo.bindings.MessageHeader header = message.d();
                int expectedFlags = header.f(4) ? 5 : 1;
                if (!header.k(expectedFlags)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .a(
                                        this.YF(),
                                        KeySystemSupportObserver_Internal.MANAGER,
                                        message,
                                        receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Parameters of onKeySystemSupportUpdated: a single map reference at offset 8, giving 16 bytes
     * in all.
     */
    public static final class KeySystemSupportObserverOnKeySystemSupportUpdatedParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public Map<String, KeySystemCapability> keySystems;

        public KeySystemSupportObserverOnKeySystemSupportUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeySystemSupportObserverOnKeySystemSupportUpdatedParams() {
            this(0);
        }

        @SuppressWarnings("unchecked")
        public static KeySystemSupportObserverOnKeySystemSupportUpdatedParams
                deserialize(ByteBuffer data) {
            return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static KeySystemSupportObserverOnKeySystemSupportUpdatedParams
                deserialize(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder. The map is rebuilt by pairing keyArr[i] with valArr[i];
         * both arrays are read from the map data at offsets 8 and 16.
         */
        public static KeySystemSupportObserverOnKeySystemSupportUpdatedParams
                decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            KeySystemSupportObserverOnKeySystemSupportUpdatedParams result;
            try {
                DataHeader mainDataHeader = decoder0.e(VERSIONS);
                result =
                        new KeySystemSupportObserverOnKeySystemSupportUpdatedParams(
                                mainDataHeader.b);
                {
                    // The map is stored as an array of keys followed by an array of values.
                    Decoder decoder1 = decoder0.S(8, false);
                    {
                        decoder1.w();
                        Decoder jdecoder2 = decoder1.S(8, false);
                        DataHeader keysHeader = jdecoder2.x(-1);
                        int si1 = keysHeader.b;
                        String[] keyArr = new String[si1];
                        {
                            for (int i2 = 0; i2 < keysHeader.b; ++i2) {
                                {

                                    // Each string reference takes 8 bytes after the array's own
                                    // 8-byte header, so item i is at 8 + 8*i. For example, item 2
                                    // is at 24.
                                    java.lang.String j_item1 = jdecoder2.c0(i2 * 8 + 8, false);
                                    keyArr[i2] = j_item1;
                                }
                            }
                        }
                        KeySystemCapability[] valArr;
                        {
                            Decoder vdecoder2 = decoder1.S(16, false);
                            // The key count si1 is passed when reading the values array, which
                            // ties its length to that of the keys.
                            DataHeader valsHeader = vdecoder2.x(si1);
                            valArr = new KeySystemCapability[valsHeader.b];
                            for (int i2 = 0; i2 < valsHeader.b; ++i2) {

                                valArr[i2] = KeySystemCapability.decode(vdecoder2.S(i2 * 8 + 8, false));
                            }
                        }
                        // HashMap.put keeps the last value for a repeated key, so duplicate keys
                        // collapse into one entry. The wire order is not kept.
                        result.keySystems = new HashMap<String, KeySystemCapability>();
                        for (int i2 = 0; i2 < keyArr.length; ++i2) {
                            result.keySystems.put(keyArr[i2], valArr[i2]);
                        }
                    }
                }
            } finally {
                decoder0.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            // A null map takes this branch. An empty map still goes through the else branch, with
            // both arrays of length 0.
            if (keySystems == null) {
                encoder0.Y(8, false);
            } else {
                Encoder encoder1 = encoder0.f0(8);
                {
                    int size0 = keySystems.size();
                    String[] keys = new String[size0];
                    KeySystemCapability[] vals = new KeySystemCapability[size0];

                    // Keys and values are filled in one pass over entrySet, so index i of both
                    // arrays comes from the same entry. The map's iteration order sets the wire
                    // order.
                    int index0 = 0;
                    for (Map.Entry<String, KeySystemCapability> entry0 : keySystems.entrySet()) {
                        keys[index0] = entry0.getKey();
                        vals[index0] = entry0.getValue();
                        index0++;
                    }

                    {
                        // Keys go at offset 8 and values at 16, with element i at 8 + 8*i,
                        // matching decode().
                        Encoder encoder2 = encoder1.Z(keys.length, 8, -1);
                        for (int i2 = 0; i2 < keys.length; ++i2) {
                            encoder2.t(keys[i2], 8 + 8 * i2, false);
                        }
                    }
                    {
                        Encoder encoder2 = encoder1.Z(vals.length, 16, -1);
                        for (int i2 = 0; i2 < vals.length; ++i2) {
                            encoder2.z(vals[i2], 8 * i2 + 8, false);
                        }
                    }
                }
            }
        }
    }
}

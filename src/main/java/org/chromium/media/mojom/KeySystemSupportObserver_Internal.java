/*
 * Binds the KeySystemSupportObserver interface to Mojo messages. On the sending side, Proxy packs
 * the key-system map into a params struct and serializes it with message type 0. On the receiving
 * side, Stub validates the header, decodes the same params struct and calls the implementation.
 * Control messages of types -2 and -1 go to InterfaceControlMessagesHelper with this class's
 * MANAGER. The params struct defines the wire form of the map: an array of string keys and a
 * parallel array of capability structs, paired by index.
 */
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

class KeySystemSupportObserver_Internal {


    /**
     * Factory the bindings use to wrap an outgoing receiver in a Proxy or a local implementation
     * in a Stub; the name and version it reports identify the interface on the pipe.
     */
    public static final Interface.Manager<KeySystemSupportObserver, KeySystemSupportObserver.Proxy>
            MANAGER =
                    new Interface.Manager<KeySystemSupportObserver, KeySystemSupportObserver.Proxy>
                            () {

                        @Override
                        public String getName() {
                            return "media.mojom.KeySystemSupportObserver";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder
                                        messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                org.chromium.mojo.system.Core core,
                                KeySystemSupportObserver impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public KeySystemSupportObserver[] buildArray(int size) {
                            return new KeySystemSupportObserver[size];
                        }
                    };
    public static final int DEFAULT_VERSION = 0;

    public KeySystemSupportObserver_Internal() {}

    /**
     * Client side: each method call becomes one outgoing message sent through the receiver's
     * accept, so nothing is waited for and no reply is read.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements KeySystemSupportObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Wraps the map in a params struct under MessageHeader(0). Stub.accept maps ordinal 0 back to
         * onKeySystemSupportUpdated, so the two numbers must stay equal.
         */
        @Override
        public void onKeySystemSupportUpdated(Map<String, KeySystemCapability> key_systems) {
            KeySystemSupportObserverOnKeySystemSupportUpdatedParams _message =
                    new KeySystemSupportObserverOnKeySystemSupportUpdatedParams();
            _message.keySystems = key_systems;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(0)));
        }
    }

    /**
     * Service side: turns incoming messages back into calls on the implementation returned by
     * getImpl.
     */
    public static final class Stub extends Interface.Stub<KeySystemSupportObserver> {
        public Stub(Core core, KeySystemSupportObserver impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns false for a header that fails
         * validation, an unknown type or a payload that cannot be decoded.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // _flags is 4 or 0 depending on header.hasFlag(4). A false from header.validateHeader refuses the
                // message before any dispatch.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type 0 is the only method ordinal; its payload is decoded into the params
                    // struct, and the decoded map is handed to the implementation.
                    case 0:
                        {
                            KeySystemSupportObserverOnKeySystemSupportUpdatedParams data =
                                    KeySystemSupportObserverOnKeySystemSupportUpdatedParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().onKeySystemSupportUpdated(data.keySystems);
                            return true;
                        }
                    // Type -2 is handled by the shared helper with this interface's MANAGER rather
                    // than by the implementation.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                KeySystemSupportObserver_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A DeserializationException from decoding is printed to standard error and turned
                // into a false return instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply. This interface has no method with a response, so
         * only the control type -1 is answered and every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(
                Message messageWithHeader, MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage message =
                        messageWithHeader.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = message.getHeader();
                // The required flags are the accept-path value with bit 1 added: 5 when bit 4 is
                // set, 1 otherwise.
                int expectedFlags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(expectedFlags)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRun(
                                        this.getCore(),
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
     * Wire form of the onKeySystemSupportUpdated arguments: a single non-nullable pointer at
     * offset 8 to a map of key-system names to capabilities.
     */
    public static final class KeySystemSupportObserverOnKeySystemSupportUpdatedParams
            extends Struct {

        /**
         * Sixteen bytes: the 8-byte header plus the 8-byte map pointer.
         */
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
         * Reads the map pointer as non-nullable, then the keys array and the values array it
         * points to, and combines them into a HashMap; the depth counter is restored in finally
         * even if a read throws.
         */
        public static KeySystemSupportObserverOnKeySystemSupportUpdatedParams
                decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            KeySystemSupportObserverOnKeySystemSupportUpdatedParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result =
                        new KeySystemSupportObserverOnKeySystemSupportUpdatedParams(
                                mainDataHeader.elementsOrVersion);
                {
                    // The map is stored as an array of keys followed by an array of values.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        decoder1.readDataHeaderForMap();
                        Decoder jdecoder2 = decoder1.readPointer(8, false);
                        // The -1 sets no expected length for the keys array. Its element count si1
                        // then fixes how many strings are read, each from the 8-byte slot at
                        // i2*8+8, e.g. slots 8 and 16 for two keys.
                        DataHeader keysHeader = jdecoder2.readDataHeaderForPointerArray(-1);
                        int si1 = keysHeader.elementsOrVersion;
                        String[] keyArr = new String[si1];
                        {
                            for (int i2 = 0; i2 < keysHeader.elementsOrVersion; ++i2) {
                                {

                                    java.lang.String j_item1 = jdecoder2.readString(i2 * 8 + 8, false);
                                    keyArr[i2] = j_item1;
                                }
                            }
                        }
                        KeySystemCapability[] valArr;
                        {
                            Decoder vdecoder2 = decoder1.readPointer(16, false);
                            // Passing si1 asks the decoder to check the values array against the
                            // key count, so the pairing loop below can index valArr with every key
                            // index.
                            DataHeader valsHeader = vdecoder2.readDataHeaderForPointerArray(si1);
                            valArr = new KeySystemCapability[valsHeader.elementsOrVersion];
                            for (int i2 = 0; i2 < valsHeader.elementsOrVersion; ++i2) {

                                valArr[i2] = KeySystemCapability.decode(vdecoder2.readPointer(i2 * 8 + 8, false));
                            }
                        }
                        // Keys and values are paired by index. If two keys are equal, the later
                        // put replaces the earlier value, so the map can hold fewer entries than
                        // the arrays.
                        result.keySystems = new HashMap<String, KeySystemCapability>();
                        for (int i2 = 0; i2 < keyArr.length; ++i2) {
                            result.keySystems.put(keyArr[i2], valArr[i2]);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the map pointer at offset 8. A non-null map is flattened into parallel key and
         * value arrays written at offsets 8 and 16 of the map struct, the layout decode reads.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (keySystems == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encoderForMap(8);
                {
                    int size0 = keySystems.size();
                    String[] keys = new String[size0];
                    KeySystemCapability[] vals = new KeySystemCapability[size0];

                    int index0 = 0;
                    // A single pass over entrySet fills both arrays at the same index, which keeps
                    // every key aligned with its value whatever order the map iterates in.
                    for (Map.Entry<String, KeySystemCapability> entry0 : keySystems.entrySet()) {
                        keys[index0] = entry0.getKey();
                        vals[index0] = entry0.getValue();
                        index0++;
                    }

                    {
                        // Each string pointer goes in slot 8 + 8*i2 after the array header, e.g.
                        // three keys use offsets 8, 16 and 24; the -1 sets no fixed length.
                        Encoder encoder2 = encoder1.encodePointerArray(keys.length, 8, -1);
                        for (int i2 = 0; i2 < keys.length; ++i2) {
                            encoder2.encode(keys[i2], 8 + 8 * i2, false);
                        }
                    }
                    {
                        // Values use the same slot formula, so value i2 sits at the same offset as
                        // key i2.
                        Encoder encoder2 = encoder1.encodePointerArray(vals.length, 16, -1);
                        for (int i2 = 0; i2 < vals.length; ++i2) {
                            encoder2.encode(vals[i2], 8 * i2 + 8, false);
                        }
                    }
                }
            }
        }
    }
}

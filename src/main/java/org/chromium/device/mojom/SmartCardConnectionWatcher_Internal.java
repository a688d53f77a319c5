/*
 * Binds the one-way SmartCardConnectionWatcher interface to Mojo messages. The Proxy turns an
 * onClosed() call into a message with ordinal 0 and an empty payload, and the Stub turns such an
 * incoming message back into onClosed() on the wrapped implementation. MANAGER ties the two
 * together: it builds a Proxy for a client endpoint and a Stub for an implementation, and it names
 * the interface for control messages. Both sides rely on the same ordinal constant and the
 * header-only parameter struct, so changing either changes the wire format for both ends.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

class SmartCardConnectionWatcher_Internal {

    /**
     * Descriptor and factory for this interface, which Stub also passes to the control-message
     * helpers. The build methods create a Proxy or Stub around the given Core, and buildArray
     * allocates typed arrays of the interface.
     */
    public static final Interface.Manager<SmartCardConnectionWatcher, SmartCardConnectionWatcher.Proxy> MANAGER = new Interface.Manager<SmartCardConnectionWatcher, SmartCardConnectionWatcher.Proxy>() {


        @Override
        public String getName() {
            return "device.mojom.SmartCardConnectionWatcher";
        }

        // Reports version 0, and no message in this class defines a layout beyond version 0.
        public int getVersion() {
            return 0;
        }

        @Override
        public SmartCardConnectionWatcher_Internal.Proxy buildProxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new SmartCardConnectionWatcher_Internal.Proxy(core, messageReceiver);
        }

        @Override
        public SmartCardConnectionWatcher_Internal.Stub buildStub(org.chromium.mojo.system.Core core, SmartCardConnectionWatcher impl) {
            return new SmartCardConnectionWatcher_Internal.Stub(core, impl);
        }

        @Override
        public SmartCardConnectionWatcher[] buildArray(int size) {
            return new SmartCardConnectionWatcher[size];
        }
    };

    public SmartCardConnectionWatcher_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements SmartCardConnectionWatcher.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * This call is fire-and-forget. The message goes out through accept rather than
         * acceptWithResponder, and its header is built from the ordinal alone, with no request id,
         * so no reply is awaited.
         */
        @Override
        public void onClosed() {

            // The parameter struct has no fields, so the payload is just its 8-byte data header.
            SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams _message = new SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                SmartCardConnectionWatcher_Internal.SMART_CARD_CONNECTION_WATCHER_NOTIFY_CONNECTION_USED_ORDINAL)
                        )
                );
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<SmartCardConnectionWatcher> {


        public Stub(org.chromium.mojo.system.Core core, SmartCardConnectionWatcher impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns true only when the header validates
         * and the type is either the -2 control message or ordinal 0; any other type, or a payload
         * that fails to decode, yields false.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {

            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }

                switch(header.getType()) {
                    // -2 is the only non-ordinal type accepted here, and it is routed to the
                    // shared control-message helper together with MANAGER.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(SmartCardConnectionWatcher_Internal.MANAGER,
                                messageWithHeader);

                    case SmartCardConnectionWatcher_Internal.SMART_CARD_CONNECTION_WATCHER_NOTIFY_CONNECTION_USED_ORDINAL: {


                        // The decoded struct is discarded, but decoding still runs so that a
                        // malformed payload raises DeserializationException, caught below, before
                        // the implementation is called.
                        SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onClosed();
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding errors are printed to standard error and reported as an unhandled
                // message instead of propagating.
                System.err.println(e.toString());
                return false;
            }

        }

        /**
         * Handles messages that expect a reply. The expected flags here (1 or 5) are accept's (0
         * or 4) plus 1. Because onClosed has no reply, only the -1 control message is served, and
         * ordinal 0 arriving here returns false.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {

            try {

                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {
                    case -1:
                    return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), SmartCardConnectionWatcher_Internal.MANAGER,
                                messageWithHeader,
                                receiver);

                    default:
                        return false;
                }
            } catch(org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Parameters of the ordinal-0 message. The struct has no fields, so STRUCT_SIZE is 8, the data
     * header alone, and its single VERSION_ARRAY entry (size 8, version 0) is what decode
     * validates against.
     */
    public static final class SmartCardConnectionWatcherNotifyConnectionUsedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public SmartCardConnectionWatcherNotifyConnectionUsedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardConnectionWatcherNotifyConnectionUsedParams() {
            this(0);
        }

        /**
         * Wraps the raw buffer in a Message with an empty handle list, since this struct carries
         * no handles.
         */
        public static SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads and checks the data header, then
         * builds the struct with the version taken from the header's elementsOrVersion. The stack
         * depth is raised before reading and restored in finally, so it stays balanced even when
         * validation throws.
         */
        public static SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams result = null;
            decoder0.increaseStackDepth();
            try {


                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new SmartCardConnectionWatcher_Internal.SmartCardConnectionWatcherNotifyConnectionUsedParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes only the data header from DEFAULT_STRUCT_INFO; with no fields, nothing follows
         * it.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {

            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Proxy.onClosed uses this ordinal when sending and Stub.accept uses it when dispatching, so
     * the two must agree.
     */
    public static final int SMART_CARD_CONNECTION_WATCHER_NOTIFY_CONNECTION_USED_ORDINAL = 0;


}

/*
 * Connects UnhandledTapNotifier to Mojo messages. MANAGER names the interface and builds proxies
 * and stubs. The Proxy turns each call into a serialized params message, and the Stub decodes
 * incoming messages and forwards them to the implementation. The call goes one way only:
 * Proxy.showUnhandledTapUiIfNeeded wraps tapInfo in the params struct and sends it under a header
 * of type 0. Stub.accept checks that header, decodes the same struct and calls the implementation.
 * acceptWithResponder answers only the interface-control run request.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class UnhandledTapNotifier_Internal {

    /**
     * Single shared factory: UnhandledTapNotifier.MANAGER refers to this object, and the Stub
     * passes it to both control-message helpers.
     */
    public static final Interface.Manager<UnhandledTapNotifier, UnhandledTapNotifier.Proxy> MANAGER =
            new Interface.Manager<UnhandledTapNotifier, UnhandledTapNotifier.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.UnhandledTapNotifier";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    return new UnhandledTapNotifier_Internal.Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, UnhandledTapNotifier impl) {
                    return new UnhandledTapNotifier_Internal.Stub(core, impl);
                }

                @Override
                public UnhandledTapNotifier[] buildArray(int size) {
                    return new UnhandledTapNotifier[size];
                }
            };

    /**
     * Method type carried in the message header. The Proxy writes the literal 0 through new
     * MessageHeader(0) rather than this constant, so a change here must also change the Proxy.
     */
    public static final int SHOW_UNHANDLED_TAP_UI_IF_NEEDED_ORDINAL = 0;

    public UnhandledTapNotifier_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements UnhandledTapNotifier.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void showUnhandledTapUiIfNeeded(UnhandledTapInfo tapInfo) {
            // A fresh params struct is built for each call. tapInfo is written as a non-nullable
            // pointer at offset 8.
            UnhandledTapNotifierShowUnhandledTapUiIfNeededParams _message =
                    new UnhandledTapNotifierShowUnhandledTapUiIfNeededParams();
            _message.tapInfo = tapInfo;
            // No reply is expected. The message goes straight to the receiver's accept with header
            // flags left clear, which is why the Stub handles it in accept and not in
            // acceptWithResponder.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<UnhandledTapNotifier> {

        public Stub(Core core, UnhandledTapNotifier impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            // Decoding failures surface as DeserializationException. They are logged and turned
            // into false, so a malformed message counts as not handled instead of escaping as an
            // exception.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 may be set or clear; no other flag is allowed.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Decodes the params and calls the implementation on the current thread; true
                    // reports the message as handled.
                    case SHOW_UNHANDLED_TAP_UI_IF_NEEDED_ORDINAL:
                        {
                            UnhandledTapNotifierShowUnhandledTapUiIfNeededParams data =
                                    UnhandledTapNotifierShowUnhandledTapUiIfNeededParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().showUnhandledTapUiIfNeeded(data.tapInfo);
                            return true;
                        }
                    // Type -2 is the run-or-close-pipe control message, handled by the shared
                    // helper with this interface's MANAGER.
                    case -2:
                        {
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                        }
                    // Unknown types are rejected with false rather than being skipped.
                    default:
                        {
                            return false;
                        }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, final MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 must be set; flag 4 may be set as well.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The interface has no methods with replies. Only control type -1 is answered
                // here; every other type, including method ordinal 0, returns false.
                switch (header.getType()) {
                    case -1:
                        {
                            return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), MANAGER, messageWithHeader, receiver);
                        }
                    default:
                        {
                            return false;
                        }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of the method arguments. It is 16 bytes: the 8-byte data header followed by the
     * tapInfo pointer at offset 8.
     */
    public static final class UnhandledTapNotifierShowUnhandledTapUiIfNeededParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed; readAndValidateDataHeader checks each incoming header against
         * this array.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(16, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnhandledTapInfo tapInfo;

        public UnhandledTapNotifierShowUnhandledTapUiIfNeededParams(int structVersion) {
            super(STRUCT_SIZE, structVersion);
        }

        public UnhandledTapNotifierShowUnhandledTapUiIfNeededParams() {
            this(0);
        }

        public static UnhandledTapNotifierShowUnhandledTapUiIfNeededParams deserialize(
                ByteBuffer data) {
            // Wraps the raw buffer in a Message with an empty handle list, because this struct
            // carries no handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static UnhandledTapNotifierShowUnhandledTapUiIfNeededParams deserialize(
                Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null only for a null decoder. Otherwise it raises the decoder's stack depth for
         * the nested read and restores it in finally, even when decoding throws.
         */
        public static UnhandledTapNotifierShowUnhandledTapUiIfNeededParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                UnhandledTapNotifierShowUnhandledTapUiIfNeededParams result =
                        new UnhandledTapNotifierShowUnhandledTapUiIfNeededParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // tapInfo is read as a non-nullable pointer, so a null tapInfo on the wire is not
                // accepted as a null field.
                result.tapInfo = UnhandledTapInfo.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(tapInfo, 8, false);
        }
    }
}

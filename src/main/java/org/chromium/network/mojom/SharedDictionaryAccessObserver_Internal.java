/*
 * Binding glue that links SharedDictionaryAccessObserver callers and implementations over mojo
 * messages. MANAGER hands out Proxy and Stub. Proxy turns each call into a params struct,
 * serializes it under a MessageHeader carrying the method's ordinal, and passes it to the message
 * receiver without waiting for a reply. Stub checks each incoming header, picks a case by its
 * type, decodes the matching params struct and calls the implementation, and rejects anything else
 * by returning false. Both methods are one-way, so acceptWithResponder handles only control
 * messages. Each params struct is 16 bytes, with its single field at offset 8.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class SharedDictionaryAccessObserver_Internal {

    /**
     * The name string and the version returned by getVersion(), here 0, identify the interface to the
     * binding helpers.
     */
    public static final Interface.Manager<SharedDictionaryAccessObserver, SharedDictionaryAccessObserver.Proxy> MANAGER =
            new Interface.Manager<SharedDictionaryAccessObserver, SharedDictionaryAccessObserver.Proxy>() {
                public String getName() {
                    return "network.mojom.SharedDictionaryAccessObserver";
                }

                public int getVersion() {
                    return 0;
                }

                // Returns an array of length size whose entries are all null.
                public SharedDictionaryAccessObserver[] buildArray(int size) {
                    return new SharedDictionaryAccessObserver[size];
                }

                // The Proxy receives the message receiver that its methods send through.
                public SharedDictionaryAccessObserver.Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                public Stub buildStub(
                        Core core, SharedDictionaryAccessObserver impl) {
                    // The Stub calls impl for each message it accepts.
                    return new Stub(core, impl);
                }
            };

    // Message ordinal of onSharedDictionaryAccessed.
    public static final int ON_SHARED_DICTIONARY_ACCESSED_ORDINAL = 0;

    // Message ordinal of clone.
    public static final int CLONE_ORDINAL = 1;

    public SharedDictionaryAccessObserver_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements SharedDictionaryAccessObserver.Proxy {

        /**
         * The core and receiver are held by AbstractProxy and read back through getProxyHandler
         * when a message is sent.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSharedDictionaryAccessed(SharedDictionaryAccessDetails details) {

            SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams _message =
                    new SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams();
            _message.details = details;

            // The message is built with the getCore() core and handed to the receiver's accept. A send
            // failure is not reported to the caller.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(SharedDictionaryAccessObserver_Internal.ON_SHARED_DICTIONARY_ACCESSED_ORDINAL)));
        }

        @Override
        public void clone(
                      InterfaceRequest<SharedDictionaryAccessObserver> observer) {

            // The request goes into the params struct, whose encode writes it at offset 8; as with
            // the other method, no responder is used and nothing is returned.
            SharedDictionaryAccessObserverCloneParams _message =
                    new SharedDictionaryAccessObserverCloneParams();
            _message.observer = observer;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(SharedDictionaryAccessObserver_Internal.CLONE_ORDINAL)));
        }

        /**
         * Only forwards to AbstractProxy and adds no behavior.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * The stub decodes incoming messages and calls the matching method on impl. Returning false
     * from accept or acceptWithResponder rejects the message.
     */
    public static final class Stub
            extends Interface.Stub<SharedDictionaryAccessObserver> {

        /**
         * impl is kept by Interface.Stub and reached through getImpl in the handlers below.
         */
        public Stub(Core core, SharedDictionaryAccessObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags are 4 when the header has flag 4 and 0 otherwise, and a
                // header that fails validation is rejected before its payload is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The header type is the ordinal the Proxy wrote, or -2 for a control message.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages that run or close the pipe are handled by the helper
                        // with this interface's MANAGER, which supplies the name and version.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                SharedDictionaryAccessObserver_Internal.MANAGER, messageWithHeader);
                    case SharedDictionaryAccessObserver_Internal.ON_SHARED_DICTIONARY_ACCESSED_ORDINAL:
                        {

                            // h decodes from the payload. A malformed payload throws
                            // DeserializationException, which the catch below turns into false, so
                            // impl is not called.
                            SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams
                                    data =
                                            SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams
                                                    .h(
                                                            messageWithHeader.getPayload());
                            // The message counts as accepted once impl returns from
                            // onSharedDictionaryAccessed with the decoded details.
                            getImpl().onSharedDictionaryAccessed(data.details);
                            return true;
                        }
                    case SharedDictionaryAccessObserver_Internal.CLONE_ORDINAL:
                        {

                            SharedDictionaryAccessObserverCloneParams data =
                                    SharedDictionaryAccessObserverCloneParams
                                            .h(
                                                    messageWithHeader.getPayload());
                            // The decoded request is handed to impl unchanged.
                            getImpl().clone(data.observer);
                            return true;
                        }
                    // An unknown ordinal is rejected.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception text goes to standard error and the message is rejected rather
                // than thrown up to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags add 1 to those used by accept, giving 5 when flag 4 is set
                // and 1 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only the -1 control type is served; the ordinals of both interface methods fall
                // to default and return false.
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        // receiver and this stub's core are passed so the helper can reply to the
                        // control request.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                SharedDictionaryAccessObserver_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams
            extends Struct {

        /**
         * An 8-byte header plus one 8-byte pointer to details.
         */
        public static final int d = 16;
        public static final DataHeader[] e =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        public SharedDictionaryAccessDetails details;

        /**
         * version comes from the decoded header, or is 0 when the no-argument constructor is used.
         */
        public SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams(int version) {
            super(d, version);
        }

        public SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams() {
            this(0);
        }

        /**
         * Follows the same decode pattern as the other structs: a null decoder gives null, the
         * header is checked against e, and the stack depth is lowered in finally even if decoding
         * details throws.
         */
        public static SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams result =
                        new SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams(
                                decoder.readAndValidateDataHeader(e).elementsOrVersion);

                // details is read as a non-nullable pointer at offset 8 and decoded by
                // SharedDictionaryAccessDetails.f.
                result.details =
                        SharedDictionaryAccessDetails.f(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams g(
                ByteBuffer data) {
            // Wraps a ByteBuffer in a Message with no handles, then decodes through h and f.
            return h(new Message(data, new ArrayList<>()));
        }

        public static SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams h(
                Message mess) {
            return f(new Decoder(mess));
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

            // Writes details at offset 8, the offset f reads it from.
            encoder0.encode(this.details, 8, false);
        }
    }

    public static final class SharedDictionaryAccessObserverCloneParams extends Struct {

        /**
         * An 8-byte header plus one slot for the interface request at offset 8.
         */
        public static final int d = 16;
        public static final DataHeader[] e =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        /**
         * The pending request for another observer pipe, which clone hands to the implementation.
         */
        public InterfaceRequest<SharedDictionaryAccessObserver>
                observer;

        public SharedDictionaryAccessObserverCloneParams(int version) {
            super(d, version);
        }

        public SharedDictionaryAccessObserverCloneParams() {
            this(0);
        }

        public static SharedDictionaryAccessObserverCloneParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SharedDictionaryAccessObserverCloneParams result =
                        new SharedDictionaryAccessObserverCloneParams(
                                decoder.readAndValidateDataHeader(e).elementsOrVersion);

                // K reads the request handle from offset 8. The matching write is y() at the same
                // offset in encode().
                result.observer = decoder.readInterfaceRequest(8, false);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SharedDictionaryAccessObserverCloneParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static SharedDictionaryAccessObserverCloneParams h(
                Message mess) {
            return f(new Decoder(mess));
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

            // Writes the request at offset 8, where f reads it back with readInterfaceRequest.
            encoder0.encode(this.observer, 8, false);
        }
    }
}

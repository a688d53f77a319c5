/*
 * Connects the observer interface to message pipes. The Proxy turns each call into a message
 * tagged with the method's ordinal, and the Stub reads that ordinal, deserializes the matching
 * params struct and calls the implementation. MANAGER builds proxies and stubs and is handed to
 * the control message helper. Each params struct encodes its single field at offset 8 after an
 * 8-byte header and decodes it from that same offset, so the two sides must change together. Both
 * calls are one-way, so no response path exists for them.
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

class TrustTokenAccessObserver_Internal {



    /**
     * getName and getVersion identify this interface. buildProxy and buildStub wrap a Core
     * together with either a message receiver or an implementation.
     */
    public static final Interface.Manager<TrustTokenAccessObserver, TrustTokenAccessObserver.Proxy> MANAGER =
            new Interface.Manager<TrustTokenAccessObserver, TrustTokenAccessObserver.Proxy>() {

        @Override
        public String getName() {
            return "network.mojom.TrustTokenAccessObserver";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, TrustTokenAccessObserver impl) {
            return new Stub(core, impl);
        }

        @Override
        public TrustTokenAccessObserver[] buildArray(int size) {
            return new TrustTokenAccessObserver[size];
        }
    };

    /**
     * Ordinals are the message type numbers on the wire. The Proxy writes them into MessageHeader
     * and the Stub switches on them, so both sides must use the same values.
     */
    public static final int ON_TRUST_TOKENS_ACCESSED_ORDINAL = 0;

    public static final int CLONE_ORDINAL = 1;

    public TrustTokenAccessObserver_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements TrustTokenAccessObserver.Proxy {



        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onTrustTokensAccessed(
                TrustTokenAccessDetails details) {

            TrustTokenAccessObserverOnTrustTokensAccessedParams _message =
                    new TrustTokenAccessObserverOnTrustTokensAccessedParams();

            _message.details = details;
            // The header is built from the ordinal alone and sent through accept, not
            // acceptWithResponder, so this call expects no reply.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                            ON_TRUST_TOKENS_ACCESSED_ORDINAL)));
        }

        @Override
        public void cloneObserver(
                InterfaceRequest<TrustTokenAccessObserver> observer) {

            TrustTokenAccessObserverCloneParams _message =
                    new TrustTokenAccessObserverCloneParams();

            _message.observer = observer;
            // Sent the same way as onTrustTokensAccessed: the request goes into the params struct,
            // which is serialized with only the ordinal in the header.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                            CLONE_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<TrustTokenAccessObserver> {



        public Stub(Core core, TrustTokenAccessObserver impl) {
            // getImpl later returns the impl passed here, and accept casts it back to
            // TrustTokenAccessObserver before each call.
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The flag given to validateHeader follows whether flag 4 is set on the incoming
                // header, so accept checks against 4 or 0. acceptWithResponder uses 5 or 1
                // instead.
                int flag = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                switch(header.getType()) {

                    // Type -2 goes to the shared control message helper together with MANAGER
                    // rather than to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    case ON_TRUST_TOKENS_ACCESSED_ORDINAL: {

                        // A malformed payload makes deserialize throw DeserializationException.
                        // The catch below turns that into a false return, and the implementation
                        // is never called.
                        TrustTokenAccessObserverOnTrustTokensAccessedParams data =
                                TrustTokenAccessObserverOnTrustTokensAccessedParams.deserialize(
                                        messageWithHeader.getPayload());

                        ((TrustTokenAccessObserver) getImpl()).onTrustTokensAccessed(
                                data.details);
                        return true;
                    }
                    case CLONE_ORDINAL: {

                        TrustTokenAccessObserverCloneParams data =
                                TrustTokenAccessObserverCloneParams.deserialize(
                                        messageWithHeader.getPayload());

                        ((TrustTokenAccessObserver) getImpl()).cloneObserver(
                                data.observer);
                        return true;
                    }
                    default:
                        // Unknown ordinals are rejected by returning false rather than by
                        // throwing.
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is only printed; the false return is how the caller learns the message
                // was bad.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                int flag = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                switch(header.getType()) {

                    // Only type -1 is handled with a responder, since neither observer method
                    // sends a reply. Every other type, including both ordinals, returns false.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class TrustTokenAccessObserverOnTrustTokensAccessedParams extends Struct {

        /**
         * The 24 bytes are the 8-byte struct header plus the 16-byte inline union that
         * TrustTokenAccessDetails.encode writes at offset 8.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(24, 0)
                };
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];

        public TrustTokenAccessDetails details;

        public TrustTokenAccessObserverOnTrustTokensAccessedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TrustTokenAccessObserverOnTrustTokensAccessedParams() {
            this(0);
        }

        public static TrustTokenAccessObserverOnTrustTokensAccessedParams deserialize(ByteBuffer data) {
           return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TrustTokenAccessObserverOnTrustTokensAccessedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static TrustTokenAccessObserverOnTrustTokensAccessedParams decode(Decoder decoder0) {
            // A null decoder yields null rather than an exception, so callers must handle a null
            // result.
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so the pairing holds even when the
            // union fails to decode and throws.
            decoder0.increaseStackDepth();
            try {
                // readAndValidateDataHeader checks the header against VERSIONS and passes its
                // version into the new object.
                TrustTokenAccessObserverOnTrustTokensAccessedParams result =
                        new TrustTokenAccessObserverOnTrustTokensAccessedParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                // Offset 8 must match the offset that encode(Encoder) writes. A union whose header's
                // first field is zero leaves details null.
                result.details = TrustTokenAccessDetails.decodeAt(decoder0, 8  );
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

            // Flag false marks the union as not nullable. The reading side is
            // TrustTokenAccessDetails.decodeAt at the same offset 8.
            encoder0.encode(details, 8, false);
        }
    }

    public static final class TrustTokenAccessObserverCloneParams extends Struct {

        /**
         * The 16 bytes are the 8-byte struct header plus the 8-byte slot at offset 8 that holds
         * the interface request.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0)
                };
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];

        public org.chromium.mojo.bindings.InterfaceRequest<TrustTokenAccessObserver> observer;

        public TrustTokenAccessObserverCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TrustTokenAccessObserverCloneParams() {
            this(0);
        }

        public static TrustTokenAccessObserverCloneParams deserialize(ByteBuffer data) {
           return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TrustTokenAccessObserverCloneParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static TrustTokenAccessObserverCloneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Clone decoding follows the same steps as the struct above: it validates the header
            // against VERSIONS and then reads one slot at offset 8.
            decoder0.increaseStackDepth();
            try {
                TrustTokenAccessObserverCloneParams result =
                        new TrustTokenAccessObserverCloneParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Offset 8 and flag false must match what encode(Encoder) writes. Changing one side
                // without the other breaks round-tripping.
                result.observer = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

            encoder0.encode(observer, 8, false);
        }
    }
}

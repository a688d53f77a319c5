/*
 * Carries the FileSystemAccessTransferToken interface over Mojo messages. MANAGER builds a Proxy
 * for the calling side and a Stub around an implementation on the receiving side. Proxy serializes
 * one params struct per call: getInternalId goes out with ordinal 0 and flag 1 together with a
 * ForwardToCallback receiver, and clone goes out with ordinal 1 and no reply. Stub decodes the
 * params and calls the implementation; for getInternalId it hands over a ProxyToResponder, which
 * sends the id back with flag 2 and the original request id. ForwardToCallback then decodes that
 * reply and passes the id to the caller's callback. Control messages with ordinals -1 and -2 go to
 * InterfaceControlMessagesHelper.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class FileSystemAccessTransferToken_Internal {

    /**
     * Shared factory that the interface exposes as its MANAGER; Stub also passes it to
     * InterfaceControlMessagesHelper when handling control messages.
     */
    public static final Interface.Manager<FileSystemAccessTransferToken, FileSystemAccessTransferToken.Proxy> MANAGER =
            new Interface.Manager<FileSystemAccessTransferToken, FileSystemAccessTransferToken.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.FileSystemAccessTransferToken";
            }

            // Version 0 agrees with the version 0 in every params DataHeader in this class.
            public int getVersion() {
                return 0;
            }
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, FileSystemAccessTransferToken impl) {
                return new Stub(core, impl);
            }
            @Override
            public FileSystemAccessTransferToken[] buildArray(int size) {
                return new FileSystemAccessTransferToken[size];
            }
        };

    // Message ordinals.
    public static final int b = 0;

    /**
     * c is the clone ordinal, 1, the same value Proxy.clone writes as its header type and
     * Stub.accept switches on; b is 0, the getInternalId ordinal.
     */
    public static final int c = 1;

    public static final class Proxy extends Interface.AbstractProxy implements FileSystemAccessTransferToken.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void getInternalId(
                FileSystemAccessTransferToken.GetInternalId_Response callback) {

            // The params struct has no fields, so only its 8-byte header is serialized.
            FileSystemAccessTransferTokenGetInternalIdParams _message = new FileSystemAccessTransferTokenGetInternalIdParams();
            // Header type 0 is the getInternalId ordinal and flag 1 asks for a reply; the
            // ForwardToCallback passed alongside decodes that reply and calls the callback. The
            // request id is given as 0 here.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0,
                                            1,
                                            0L)),
                            new FileSystemAccessTransferTokenGetInternalIdResponseParamsForwardToCallback(callback));
        }

        /**
         * No reply is expected: only the ordinal is set and no receiver is passed, so Stub handles
         * this message in accept, not acceptWithResponder.
         */
        @Override
        public void clone(
                InterfaceRequest<FileSystemAccessTransferToken> tokenClone) {

            FileSystemAccessTransferTokenCloneParams _message = new FileSystemAccessTransferTokenCloneParams();
            // The request is the only field, encoded at offset 8 of the clone params.
            _message.c = tokenClone;
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new MessageHeader(
                                            1)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static class FileSystemAccessTransferTokenGetInternalIdResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        /**
         * b is the caller's callback, called once for each reply that passes header validation and
         * decodes.
         */
        public final FileSystemAccessTransferToken.GetInternalId_Response b;

        public FileSystemAccessTransferTokenGetInternalIdResponseParamsForwardToCallback(
                FileSystemAccessTransferToken.GetInternalId_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Replies must carry type 0 and flag 2, the values ProxyToResponder.call writes;
                // anything else returns false without touching the callback.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // A DeserializationException from this decode is caught below and also returns
                // false, so the callback only sees a fully decoded struct.
                FileSystemAccessTransferTokenGetInternalIdResponseParams response = FileSystemAccessTransferTokenGetInternalIdResponseParams.h(messageWithHeader.getPayload());
                b.call(
response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    public static class FileSystemAccessTransferTokenGetInternalIdResponseParamsProxyToResponder
            implements FileSystemAccessTransferToken.GetInternalId_Response {

        /**
         * a, b and c are the core, the reply receiver and the request id that
         * Stub.acceptWithResponder captures for one call.
         */
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public FileSystemAccessTransferTokenGetInternalIdResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call(UnguessableToken id) {
            // The reply reuses request id c in its header so it pairs with the original request;
            // type 0 with flag 2 is what ForwardToCallback.accept checks.
            FileSystemAccessTransferTokenGetInternalIdResponseParams _response = new FileSystemAccessTransferTokenGetInternalIdResponseParams();
            _response.c = id;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            a,
                            new MessageHeader(
                                    0,
                                    2,
                                    c));
            // The receiver is the one passed to Stub.acceptWithResponder; the send result is ignored.
            b.accept(_message);
        }

    }

    /**
     * Dispatches incoming messages: accept handles those without a reply, acceptWithResponder handles those with a
     * responder. Unknown ordinals return false.
     */
    public static final class Stub extends Interface.Stub<FileSystemAccessTransferToken> {

        public Stub(Core core, FileSystemAccessTransferToken impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply: control ordinal -2 and clone's ordinal 1. Any other
         * ordinal, including getInternalId's 0, returns false here.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted value matches the header Proxy.clone writes, which sets no flags.
                // Changing those flags needs a matching change here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(FileSystemAccessTransferToken_Internal.MANAGER, messageWithHeader);
                    case 1: {

                        // Decoding comes first, so a malformed body ends in the catch and clone never
                        // runs.
                        FileSystemAccessTransferTokenCloneParams data =
                                FileSystemAccessTransferTokenCloneParams.h(messageWithHeader.getPayload());

                        // data.c is the interface request decoded from offset 8, passed on
                        // unchanged.
                        getImpl().clone(data.c);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A DeserializationException is printed to standard error and reported as false
                // rather than propagated.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that carry a responder: control ordinal -1 and getInternalId's ordinal
         * 0. Other ordinals, including clone's 1, return false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted value 1 matches the flag Proxy.getInternalId writes.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), FileSystemAccessTransferToken_Internal.MANAGER, messageWithHeader, receiver);
                    case 0: {

                        // Decoded only to validate: the params have no fields, and a malformed
                        // body goes to the catch instead of reaching getInternalId.
                        FileSystemAccessTransferTokenGetInternalIdParams.h(messageWithHeader.getPayload());

                        // The responder captures the receiver and this message's request id, so
                        // the implementation can answer later and the reply still pairs with this
                        // request.
                        getImpl().getInternalId(new FileSystemAccessTransferTokenGetInternalIdResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FileSystemAccessTransferToken_Internal() {}

    public static final class FileSystemAccessTransferTokenCloneParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus the interface request slot at offset 8.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        public InterfaceRequest<FileSystemAccessTransferToken> c;

        public FileSystemAccessTransferTokenCloneParams(int version) {
            super(d, version);
        }

        public FileSystemAccessTransferTokenCloneParams() {
            this(0);
        }

        /**
         * Wraps the bytes in a Message with an empty handle list before decoding.
         */
        public static FileSystemAccessTransferTokenCloneParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /** Deserialize a new FileSystemAccessTransferTokenCloneParams from the given message. */
        public static FileSystemAccessTransferTokenCloneParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Deserialize a new FileSystemAccessTransferTokenCloneParams from the given decoder. */
        public static FileSystemAccessTransferTokenCloneParams f(Decoder decoder) {
            // A null decoder gives null instead of a struct.
            if (decoder == null) {
                return null;
            }
            FileSystemAccessTransferTokenCloneParams result;
            decoder.increaseStackDepth();
            try {
                // The header is checked against e, whose only entry is version 0;
                // elementsOrVersion then becomes this struct's version.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                result = new FileSystemAccessTransferTokenCloneParams(mainDataHeader.elementsOrVersion);
                // The request is read as non-nullable, so an absent one fails decoding and the
                // Stub's catch returns false.
                result.c = decoder.readInterfaceRequest(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            // Offset 8 and the non-nullable flag match what f reads.
            encoder0.encode(c, 8, false);
        }
    }

    public static final class FileSystemAccessTransferTokenGetInternalIdParams extends Struct {

        /**
         * 8 bytes is the header alone, since getInternalId sends no arguments.
         */
        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader e = d[0];

        public FileSystemAccessTransferTokenGetInternalIdParams(int version) {
            super(c, version);
        }

        public FileSystemAccessTransferTokenGetInternalIdParams() {
            this(0);
        }

        public static FileSystemAccessTransferTokenGetInternalIdParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /** Deserialize a new FileSystemAccessTransferTokenGetInternalIdParams from the given message. */
        public static FileSystemAccessTransferTokenGetInternalIdParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Deserialize a new FileSystemAccessTransferTokenGetInternalIdParams from the given decoder. */
        public static FileSystemAccessTransferTokenGetInternalIdParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FileSystemAccessTransferTokenGetInternalIdParams result;
            decoder.increaseStackDepth();
            try {
                // Only the header is read; a valid header is all this empty struct needs.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(d);
                result = new FileSystemAccessTransferTokenGetInternalIdParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder goes unused because there are no
            // fields.
            encoder.getEncoderAtDataOffset(e);
        }
    }

    public static final class FileSystemAccessTransferTokenGetInternalIdResponseParams extends Struct {

        /**
         * 16 bytes: the header plus the pointer at offset 8 to the UnguessableToken.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        public UnguessableToken c;

        public FileSystemAccessTransferTokenGetInternalIdResponseParams(int version) {
            super(d, version);
        }

        public FileSystemAccessTransferTokenGetInternalIdResponseParams() {
            this(0);
        }

        public static FileSystemAccessTransferTokenGetInternalIdResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /** Deserialize a new FileSystemAccessTransferTokenGetInternalIdResponseParams from the given message. */
        public static FileSystemAccessTransferTokenGetInternalIdResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Deserialize a new FileSystemAccessTransferTokenGetInternalIdResponseParams from the given decoder. */
        public static FileSystemAccessTransferTokenGetInternalIdResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FileSystemAccessTransferTokenGetInternalIdResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                result = new FileSystemAccessTransferTokenGetInternalIdResponseParams(mainDataHeader.elementsOrVersion);
                // The token pointer is read as non-nullable, so a reply without an id fails to
                // decode and ForwardToCallback returns false.
                result.c = UnguessableToken.f(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            // Offset 8 and the non-nullable flag match the read in f, keeping encode and decode
            // symmetric.
            encoder0.encode(c, 8, false);
        }
    }
}

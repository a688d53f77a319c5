/*
 * Carries the FileSystemCancellableOperation interface, whose single method cancel is sent with
 * ordinal 0 and expects an int reply. Proxy.cancel serializes an empty params struct with flag 1
 * and registers a ForwardToCallback. That receiver later validates the reply header, decodes the
 * int at offset 8 and passes it to the callback. On the receiving side, Stub.acceptWithResponder
 * decodes the params and calls the implementation with a ProxyToResponder, which writes the reply
 * with flag 2 and the incoming request id. MANAGER ties the name, Proxy and Stub together and is
 * also passed to InterfaceControlMessagesHelper for control messages.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.FileError;

class FileSystemCancellableOperation_Internal {

    public static final Interface.Manager<FileSystemCancellableOperation, FileSystemCancellableOperation.Proxy> MANAGER =
            new Interface.Manager<FileSystemCancellableOperation, FileSystemCancellableOperation.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.FileSystemCancellableOperation";
            }

            // Version 0 agrees with the version 0 in both params DataHeaders.
            public int getVersion() {
                return 0;
            }
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, FileSystemCancellableOperation impl) {
                return new Stub(core, impl);
            }
            @Override
            public FileSystemCancellableOperation[] buildArray(int size) {
                return new FileSystemCancellableOperation[size];
            }
        };

    // Ordinal of the cancel message.
    public static final int b = 0;

    public static final class Proxy extends Interface.AbstractProxy implements FileSystemCancellableOperation.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void cancel(
                FileSystemCancellableOperation.Cancel_Response callback) {

            // No fields, so the serialized body is just the 8-byte header.
            FileSystemCancellableOperationCancelParams _message = new FileSystemCancellableOperationCancelParams();
            // Type 0 is cancel's ordinal, and flag 1 asks for a reply; that is the value
            // Stub.acceptWithResponder validates. The request id is given as 0 here.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0,
                                            1,
                                            0L)),
                            new FileSystemCancellableOperationCancelResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static class FileSystemCancellableOperationCancelResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        /**
         * b is called once for each reply that passes header validation and decodes.
         */
        public final FileSystemCancellableOperation.Cancel_Response b;

        public FileSystemCancellableOperationCancelResponseParamsForwardToCallback(
                FileSystemCancellableOperation.Cancel_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only type 0 with flag 2, as ProxyToResponder.call writes, is accepted; anything
                // else returns false.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // If decoding throws a DeserializationException, the catch returns false and the
                // callback is not called.
                FileSystemCancellableOperationCancelResponseParams response = FileSystemCancellableOperationCancelResponseParams.h(messageWithHeader.getPayload());
                b.call(
response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    public static class FileSystemCancellableOperationCancelResponseParamsProxyToResponder
            implements FileSystemCancellableOperation.Cancel_Response {

        /**
         * The core, the reply receiver and the request id, captured for one cancel call.
         */
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public FileSystemCancellableOperationCancelResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemCancellableOperationCancelResponseParams _response = new FileSystemCancellableOperationCancelResponseParams();
            // errorCode is stored as given; encode writes it as an int at offset 8.
            _response.c = errorCode;
            // The header echoes request id c and uses type 0 with flag 2, so the caller's
            // ForwardToCallback accepts it.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            a,
                            new MessageHeader(
                                    0,
                                    2,
                                    c));
            b.accept(_message);
        }

    }

    /**
     * Cancel always expects a reply, so accept accepts only control messages and rejects ordinal 0;
     * cancel is dispatched in acceptWithResponder.
     */
    public static final class Stub extends Interface.Stub<FileSystemCancellableOperation> {

        public Stub(Core core, FileSystemCancellableOperation impl) {
            super(core, impl);
        }

        /**
         * A message without a responder can only be the control ordinal -2 here; cancel's ordinal
         * 0 falls to default and returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags follow flag 4. For example, a header with flag 4 set is
                // checked against 4, and one without it is checked against 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(FileSystemCancellableOperation_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors go to standard error and are reported as false rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value 1 matches the flag Proxy.cancel writes.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Control ordinal -1 is delegated together with the core and the receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), FileSystemCancellableOperation_Internal.MANAGER, messageWithHeader, receiver);
                    case 0: {

                        // Decoded only to validate. The params have no fields, and a malformed
                        // body goes to the catch before cancel runs.
                        FileSystemCancellableOperationCancelParams.h(messageWithHeader.getPayload());

                        // The responder keeps this message's request id, so the reply sent through
                        // receiver pairs with this call.
                        getImpl().cancel(new FileSystemCancellableOperationCancelResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public FileSystemCancellableOperation_Internal() {}

    public static final class FileSystemCancellableOperationCancelParams extends Struct {

        /**
         * Header only, 8 bytes: cancel takes no arguments.
         */
        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader e = d[0];

        public FileSystemCancellableOperationCancelParams(int version) {
            super(c, version);
        }

        public FileSystemCancellableOperationCancelParams() {
            this(0);
        }

        /**
         * Empty handle list: only the raw bytes feed the decoder.
         */
        public static FileSystemCancellableOperationCancelParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /** Deserialize a new FileSystemCancellableOperationCancelParams from the given message. */
        public static FileSystemCancellableOperationCancelParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Deserialize a new FileSystemCancellableOperationCancelParams from the given decoder. */
        public static FileSystemCancellableOperationCancelParams f(Decoder decoder) {
            // A null decoder gives null instead of a struct.
            if (decoder == null) {
                return null;
            }
            FileSystemCancellableOperationCancelParams result;
            decoder.increaseStackDepth();
            try {
                // Checks the header against d, whose single entry is version 0.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(d);
                result = new FileSystemCancellableOperationCancelParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Writes only the header, since there are no fields.
            encoder.getEncoderAtDataOffset(e);
        }
    }

    public static final class FileSystemCancellableOperationCancelResponseParams extends Struct {

        /**
         * Header plus one 8-byte slot at offset 8 for the int error code.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        /**
         * c is the int read from offset 8 of the reply.
         */
        public int c;

        public FileSystemCancellableOperationCancelResponseParams(int version) {
            super(d, version);
        }

        public FileSystemCancellableOperationCancelResponseParams() {
            this(0);
        }

        public static FileSystemCancellableOperationCancelResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /** Deserialize a new FileSystemCancellableOperationCancelResponseParams from the given message. */
        public static FileSystemCancellableOperationCancelResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Deserialize a new FileSystemCancellableOperationCancelResponseParams from the given decoder. */
        public static FileSystemCancellableOperationCancelResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FileSystemCancellableOperationCancelResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                result = new FileSystemCancellableOperationCancelResponseParams(mainDataHeader.elementsOrVersion);
                // Read from offset 8, the same slot encode writes.
                result.c = decoder.readInt(8);
                FileError.c(result.c);
                FileError.b(result.c);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            // Written at offset 8, the slot f reads.
            encoder0.encode(c, 8);
        }
    }
}

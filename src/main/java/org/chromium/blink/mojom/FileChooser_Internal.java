/*
 * Carries the two FileChooser calls, openFileChooser and enumerateChosenDirectory, across a
 * message pipe in both directions. On the calling side, Proxy wraps each argument in a params
 * struct and sends it with the method id and the expects-response flag. It also registers a
 * ForwardToCallback receiver, which decodes the reply struct and passes its nullable
 * FileChooserResult to the caller's callback. On the implementing side, Stub checks the header,
 * decodes the params struct chosen by method id and calls the implementation. It passes a
 * ProxyToResponder, which serializes the result back under the same request id. MANAGER ties the
 * interface name and version to the Proxy and Stub builders.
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
import org.chromium.mojo_base.mojom.FilePath;

class FileChooser_Internal {

    /**
     * Factory the bindings use to build a Proxy over a receiver, a Stub over an implementation, or
     * an array of the interface type; it reports the interface name and version 0.
     */
    public static final Interface.Manager<FileChooser, FileChooser.Proxy> MANAGER =
            new Interface.Manager<FileChooser, FileChooser.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.FileChooser";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, FileChooser impl) {
                    return new Stub(core, impl);
                }

                @Override
                public FileChooser[] buildArray(int size) {
                    return new FileChooser[size];
                }
            };

    /**
     * Message type for openFileChooser; the Proxy header, the Stub switch, the responder header
     * and the callback's header check all use it, so they must agree.
     */
    public static final int OPEN_FILE_CHOOSER_ID = 0;

    /**
     * Message type for enumerateChosenDirectory, shared in the same four places as
     * OPEN_FILE_CHOOSER_ID.
     */
    public static final int ENUMERATE_CHOSEN_DIRECTORY_ID = 1;

    public static final class Proxy extends Interface.AbstractProxy implements FileChooser.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void openFileChooser(FileChooserParams params, OpenFileChooser_Response callback) {
            FileChooserOpenFileChooserParams _message = new FileChooserOpenFileChooserParams();
            _message.params = params;
            // The expects-response flag is required because the Stub only dispatches this method
            // through acceptWithResponder, which rejects headers without it.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            OPEN_FILE_CHOOSER_ID,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0L)),
                            new FileChooserOpenFileChooserResponseParamsForwardToCallback(callback));
        }

        @Override
        public void enumerateChosenDirectory(
                FilePath directoryPath, EnumerateChosenDirectory_Response callback) {
            FileChooserEnumerateChosenDirectoryParams _message =
                    new FileChooserEnumerateChosenDirectoryParams();
            _message.directoryPath = directoryPath;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ENUMERATE_CHOSEN_DIRECTORY_ID,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0L)),
                            new FileChooserEnumerateChosenDirectoryResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end: unpacks incoming messages and calls the FileChooser implementation returned
     * by getImpl.
     */
    public static final class Stub extends Interface.Stub<FileChooser> {

        public Stub(Core core, FileChooser impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accept the sync flag when the message carries it.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.NO_FLAG)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is handed to InterfaceControlMessagesHelper.handleRunOrClosePipe; every
                // other type, including both method ids, returns false.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires the expects-response flag, with the sync flag also allowed; a header
                // without the expects-response flag fails here and the message is not accepted.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG
                                        | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -1:
                        // Type -1 goes to InterfaceControlMessagesHelper.handleRun, which may
                        // reply through the same receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case OPEN_FILE_CHOOSER_ID:
                        {
                            // If the payload does not decode, the DeserializationException goes to
                            // the catch below and the implementation is never called.
                            FileChooserOpenFileChooserParams data =
                                    FileChooserOpenFileChooserParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            // The responder stores the request id from this header, so the reply
                            // it sends carries the same id as the request.
                            getImpl()
                                    .openFileChooser(
                                            data.params,
                                            new FileChooserOpenFileChooserResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case ENUMERATE_CHOSEN_DIRECTORY_ID:
                        {
                            FileChooserEnumerateChosenDirectoryParams data =
                                    FileChooserEnumerateChosenDirectoryParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            getImpl()
                                    .enumerateChosenDirectory(
                                            data.directoryPath,
                                            new FileChooserEnumerateChosenDirectoryResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    default:
                        // Unknown method ids are rejected rather than ignored.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FileChooser_Internal() {}

    /**
     * Wire form of openFileChooser's argument: a 16-byte version-0 struct whose only field is a
     * pointer at offset 8, right after the 8-byte data header.
     */
    public static final class FileChooserOpenFileChooserParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks incoming headers against
         * this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public FileChooserParams params;

        public FileChooserOpenFileChooserParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileChooserOpenFileChooserParams() {
            this(0);
        }

        /**
         * Wraps a bare buffer in a Message with an empty handle list before decoding.
         */
        public static FileChooserOpenFileChooserParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileChooserOpenFileChooserParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields a null struct. increaseStackDepth is paired with
         * decreaseStackDepth in the finally block, so the depth stays balanced even when header
         * validation or a nested decode throws.
         */
        public static FileChooserOpenFileChooserParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileChooserOpenFileChooserParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // For a struct header elementsOrVersion holds the version, and the new instance
                // records the version it was read at.
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new FileChooserOpenFileChooserParams(mainVersion);
                // The false flag makes the params pointer non-nullable, matching the false used by
                // encode at the same offset 8.
                result.params = FileChooserParams.decode(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Always writes the version-0 header; the offset and nullability passed here must
            // mirror decode exactly, or each side would read the other's bytes wrongly.
            Encoder encoderForMainStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoderForMainStruct.encode(params, 8, false);
        }
    }

    /**
     * Reply struct for openFileChooser, with the same 16-byte layout as the params struct; its
     * result pointer is nullable, so a null FileChooserResult is legal in both encode and decode.
     */
    public static final class FileChooserOpenFileChooserResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public FileChooserResult result;

        public FileChooserOpenFileChooserResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileChooserOpenFileChooserResponseParams() {
            this(0);
        }

        public static FileChooserOpenFileChooserResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileChooserOpenFileChooserResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FileChooserOpenFileChooserResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileChooserOpenFileChooserResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new FileChooserOpenFileChooserResponseParams(mainVersion);
                // The true flag allows a null pointer for result, unlike the params struct.
                result.result = FileChooserResult.decode(decoder.readPointer(8, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoderForMainStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoderForMainStruct.encode(result, 8, true);
        }
    }

    /**
     * Given by the Stub to the implementation as its callback; it keeps the core, the reply
     * receiver and the request id of the incoming message.
     */
    public static class FileChooserOpenFileChooserResponseParamsProxyToResponder
            implements FileChooser.OpenFileChooser_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public FileChooserOpenFileChooserResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(FileChooserResult result) {
            FileChooserOpenFileChooserResponseParams _response =
                    new FileChooserOpenFileChooserResponseParams();
            _response.result = result;
            receiver.accept(
                    _response.serializeWithHeader(
                            core,
                            new MessageHeader(
                                    OPEN_FILE_CHOOSER_ID,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                    requestId)));
        }
    }

    /**
     * Registered by Proxy.openFileChooser to receive that call's reply and pass the decoded result
     * to the caller's callback.
     */
    public static class FileChooserOpenFileChooserResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final FileChooser.OpenFileChooser_Response mCallback;

        public FileChooserOpenFileChooserResponseParamsForwardToCallback(
                FileChooser.OpenFileChooser_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Rejects a reply with another method id or without the response flag, so this
                // callback never sees a reply meant for enumerateChosenDirectory.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(OPEN_FILE_CHOOSER_ID, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FileChooserOpenFileChooserResponseParams response =
                        FileChooserOpenFileChooserResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                // On a decode failure the callback is not run and, unlike in Stub, nothing is
                // logged.
                return false;
            }
        }
    }

    /**
     * Wire form of enumerateChosenDirectory's argument: a 16-byte version-0 struct with one
     * non-nullable FilePath pointer at offset 8.
     */
    public static final class FileChooserEnumerateChosenDirectoryParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public FilePath directoryPath;

        public FileChooserEnumerateChosenDirectoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileChooserEnumerateChosenDirectoryParams() {
            this(0);
        }

        public static FileChooserEnumerateChosenDirectoryParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileChooserEnumerateChosenDirectoryParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same decode pattern as the openFileChooser params: null decoder gives null, stack depth
         * is balanced in finally, and the version comes from the validated header.
         */
        public static FileChooserEnumerateChosenDirectoryParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileChooserEnumerateChosenDirectoryParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new FileChooserEnumerateChosenDirectoryParams(mainVersion);
                // Non-nullable, mirroring encode's false at offset 8.
                result.directoryPath = FilePath.decode(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoderForMainStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoderForMainStruct.encode(directoryPath, 8, false);
        }
    }

    /**
     * Reply struct for enumerateChosenDirectory; like the openFileChooser reply, it holds one
     * nullable FileChooserResult pointer at offset 8.
     */
    public static final class FileChooserEnumerateChosenDirectoryResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public FileChooserResult result;

        public FileChooserEnumerateChosenDirectoryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileChooserEnumerateChosenDirectoryResponseParams() {
            this(0);
        }

        public static FileChooserEnumerateChosenDirectoryResponseParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileChooserEnumerateChosenDirectoryResponseParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileChooserEnumerateChosenDirectoryResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileChooserEnumerateChosenDirectoryResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new FileChooserEnumerateChosenDirectoryResponseParams(mainVersion);
                result.result = FileChooserResult.decode(decoder.readPointer(8, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoderForMainStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoderForMainStruct.encode(result, 8, true);
        }
    }

    /**
     * Responder for enumerateChosenDirectory; it replies under ENUMERATE_CHOSEN_DIRECTORY_ID with
     * the request id taken from the incoming header.
     */
    public static class FileChooserEnumerateChosenDirectoryResponseParamsProxyToResponder
            implements FileChooser.EnumerateChosenDirectory_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public FileChooserEnumerateChosenDirectoryResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(FileChooserResult result) {
            FileChooserEnumerateChosenDirectoryResponseParams _response =
                    new FileChooserEnumerateChosenDirectoryResponseParams();
            _response.result = result;
            receiver.accept(
                    _response.serializeWithHeader(
                            core,
                            new MessageHeader(
                                    ENUMERATE_CHOSEN_DIRECTORY_ID,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                    requestId)));
        }
    }

    /**
     * Receives the reply to one enumerateChosenDirectory call and passes the decoded result to the
     * caller's callback.
     */
    public static class FileChooserEnumerateChosenDirectoryResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final FileChooser.EnumerateChosenDirectory_Response mCallback;

        public FileChooserEnumerateChosenDirectoryResponseParamsForwardToCallback(
                FileChooser.EnumerateChosenDirectory_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Both the method id and the response flag must match, or the message is refused
                // before any decoding.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(
                                ENUMERATE_CHOSEN_DIRECTORY_ID,
                                MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FileChooserEnumerateChosenDirectoryResponseParams response =
                        FileChooserEnumerateChosenDirectoryResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                // A decode failure is reported as not accepted and the callback does not run.
                return false;
            }
        }
    }
}

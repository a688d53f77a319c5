/*
 * Carries a four-method smart card context interface over Mojo messages, in both directions. On
 * the calling side, Proxy packs each call's arguments into a params struct and serializes it under
 * a header holding the method id and flag 1. It also registers a matching ForwardToCallback, which
 * checks the reply for the same id with flag 2, decodes the response params and invokes the
 * caller's callback. On the serving side, Stub validates the header flags, switches on the method
 * id, decodes the params and calls the implementation with a ProxyToResponder. That responder
 * keeps the request id and sends the result back under the same method id with flag 2. Each
 * struct's encode and decode use matching byte offsets, and MANAGER supplies the name, the version
 * and the factories that create Proxy and Stub.
 */
package org.chromium.device.mojom;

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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Groups the message structs, callback adapters, Proxy, Stub and MANAGER for one interface; the
 * only state lives in the fields of the nested objects, and the static members are constants.
 */
class SmartCardContext_Internal {
    /**
     * Method ordinals written into each message header's type field. A request and its response
     * carry the same value, so the Stub switch and every ForwardToCallback header check depend on
     * these four staying distinct (0 to 3).
     */
    public static final int connectId = 3;
    public static final int getStatusChangeId = 1;
    public static final int listReadersId = 0;
    public static final int cancelId = 2;

    public SmartCardContext_Internal() {}

    /**
     * Request payload for getStatusChange, 24 bytes: an 8-byte struct header, then the timeout
     * pointer at offset 8 and the readerStates array pointer at offset 16.
     */
    public static final class SmartCardContextGetStatusChangeParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks every incoming header
         * against this single size and version pair.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public TimeDelta timeout;
        public SmartCardReaderStateIn[] readerStates;

        /**
         * Wraps the raw buffer in a Message with an empty handle list, so this overload only suits
         * payloads that carry no handles.
         */
        public static SmartCardContextGetStatusChangeParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextGetStatusChangeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the struct header, then follows each pointer to decode the nested timeout struct
         * and the array elements. A null decoder returns null rather than throwing.
         */
        public static SmartCardContextGetStatusChangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            // The finally block runs decoder0.decreaseStackDepth() even when a field throws, so it always follows
            // the decoder0.increaseStackDepth() call above.
            try {
                // The version read from the wire header is stored on the new object through the
                // Struct constructor.
                SmartCardContextGetStatusChangeParams result = new SmartCardContextGetStatusChangeParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                // false marks the timeout pointer as non-nullable for the decoder.
                result.timeout = TimeDelta.decode(decoder0.readPointer(8, false));
                
                {
                    // decoder1 is positioned at the array that the pointer at offset 16 refers to;
                    // the array's own header supplies the element count.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    // -1 requests no fixed element count, so whatever length the array header
                    // holds becomes the size of readerStates, including zero.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.readerStates = new SmartCardReaderStateIn[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Elements start after the 8-byte array header and each pointer takes 8
                        // bytes, so element 0 sits at offset 8 and element 2 at 8 + 2 * 8 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        result.readerStates[i1] = SmartCardReaderStateIn.decode(decoder2);
                        
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes each field at the offset decode reads it from: the timeout pointer at 8, the
         * array pointer at 16, then each element pointer at 8 + i0 * 8 inside the array.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.timeout, 8, false);
            
            // A null array is written as a null pointer at offset 16 instead of an array header.
            if (this.readerStates == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Reserves readerStates.length pointer slots, referenced from offset 16; -1 again
                // means no fixed length is enforced.
                Encoder encoder1 = encoder0.encodePointerArray(this.readerStates.length, 16, -1);
                for (int i0 = 0; i0 < this.readerStates.length; ++i0) {
                    encoder1.encode(this.readerStates[i0], 8 + i0 * 8, false);
                }
            }
        }

        /**
         * version is the one read from the wire, or 0 when the no-argument constructor builds a
         * message to send.
         */
        public SmartCardContextGetStatusChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextGetStatusChangeParams() {
            this(0);
        }
    }

    /**
     * Response payload for getStatusChange: the result union sits inline at offset 8 and fills the
     * remaining 16 of the 24 bytes.
     */
    public static final class SmartCardContextGetStatusChangeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public SmartCardStatusChangeResult result;

        public static SmartCardContextGetStatusChangeResponseParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextGetStatusChangeResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SmartCardContextGetStatusChangeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SmartCardContextGetStatusChangeResponseParams result = new SmartCardContextGetStatusChangeResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                // The union is decoded in place at offset 8 rather than through a pointer, which
                // is why this calls decode(decoder0, 8) instead of readPointer.
                result.result = SmartCardStatusChangeResult.decode(decoder0, 8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.result, 8, false);
        }

        public SmartCardContextGetStatusChangeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextGetStatusChangeResponseParams() {
            this(0);
        }
    }

    /**
     * Server-side responder handed to the implementation's getStatusChange. Calling
     * onStatusChangeResult serializes the result and sends it through the receiver that came with
     * the request.
     */
    public static class SmartCardContextGetStatusChangeResponseParamsProxyToResponder implements SmartCardContext.GetStatusChange_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Fixed at construction, so every response this object sends carries the same request id.
         */
        public final long mRequestId;

        public SmartCardContextGetStatusChangeResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onStatusChangeResult(SmartCardStatusChangeResult result) {
            SmartCardContextGetStatusChangeResponseParams _response = new SmartCardContextGetStatusChangeResponseParams();
            _response.result = result;
            // Flag 2 marks the message as a response.
            ServiceMessage _nextMessage = _response.serializeWithHeader(mCore,
                    new MessageHeader(getStatusChangeId,
                              2,
                              mRequestId));
            // The boolean returned by accept is ignored, so a failed send is not reported to the
            // implementation.
            mMessageReceiver.accept(_nextMessage);
        }

    }

    /**
     * Client-side receiver paired with each getStatusChange request. When the reply arrives, it
     * checks the header, decodes the response params and passes the result to the caller's
     * callback.
     */
    public static class SmartCardContextGetStatusChangeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardContext.GetStatusChange_Response mCallback;

        public SmartCardContextGetStatusChangeResponseParamsForwardToCallback(SmartCardContext.GetStatusChange_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message whose type is getStatusChangeId and which carries the response
                // flag 2 gets through; anything else returns false and the callback is not
                // invoked.
                if (!messageWithHeader.getHeader().validateHeader(getStatusChangeId, 2)) {
                    return false;
                }
                // getPayload gives the bytes after the message header, so deserialize sees the
                // params struct header first.
                SmartCardContextGetStatusChangeResponseParams response = SmartCardContextGetStatusChangeResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onStatusChangeResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder for cancel. It follows the same pattern as the getStatusChange responder but wraps
     * a SmartCardResult in SmartCardContextCancelResponseParams under cancelId.
     */
    public static class SmartCardContextCancelResponseParamsProxyToResponder implements SmartCardContext.Cancel_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardContextCancelResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onCancelResult(SmartCardResult result) {
            SmartCardContextCancelResponseParams _response = new SmartCardContextCancelResponseParams();
            _response.result = result;
            ServiceMessage _nextMessage = _response.serializeWithHeader(mCore,
                    new MessageHeader(cancelId,
                              2,
                              mRequestId));
            mMessageReceiver.accept(_nextMessage);
        }

    }

    /**
     * Client-side receiver for cancel replies; it checks for cancelId with flag 2 before decoding
     * and calling onCancelResult.
     */
    public static class SmartCardContextCancelResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardContext.Cancel_Response mCallback;

        public SmartCardContextCancelResponseParamsForwardToCallback(SmartCardContext.Cancel_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(cancelId, 2)) {
                    return false;
                }
                SmartCardContextCancelResponseParams response = SmartCardContextCancelResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onCancelResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for connect, 40 bytes. It holds the reader string pointer at 8, the 4-byte
     * shareMode int at 16 padded to 24, the preferredProtocols pointer at 24 and the
     * connectionWatcher interface slot at 32.
     */
    public static final class SmartCardContextConnectParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String reader;
        public int shareMode;
        public SmartCardProtocols preferredProtocols;
        public SmartCardConnectionWatcher connectionWatcher;

        public static SmartCardContextConnectParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextConnectParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SmartCardContextConnectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SmartCardContextConnectParams result = new SmartCardContextConnectParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                // The reader name is read as a non-nullable string pointer.
                result.reader = decoder0.readString(8, false);
                
                // shareMode is read as a raw int and then passed to SmartCardShareMode.validate
                // before the struct is returned.
                result.shareMode = decoder0.readInt(16);
                SmartCardShareMode.validate(result.shareMode);
                SmartCardShareMode.toKnownValue(result.shareMode);
                
                result.preferredProtocols = SmartCardProtocols.decode(decoder0.readPointer(24, false));
                
                // true makes the watcher nullable, so a connect request may omit it and the field
                // decodes as null. SmartCardConnectionWatcher.MANAGER lets the decoder produce a
                // typed SmartCardConnectionWatcher from the slot.
                result.connectionWatcher = (SmartCardConnectionWatcher) decoder0.readServiceInterface(32, true, SmartCardConnectionWatcher.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Order and offsets mirror decode. Only the watcher is written as nullable, matching the
         * true passed to readServiceInterface.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.reader, 8, false);
            
            encoder0.encode(this.shareMode, 16);
            
            encoder0.encode(this.preferredProtocols, 24, false);
            
            encoder0.encode(this.connectionWatcher, 32, true, SmartCardConnectionWatcher.MANAGER);
        }

        public SmartCardContextConnectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextConnectParams() {
            this(0);
        }
    }

    /**
     * Response payload for connect, laid out like the other response structs: one 16-byte union
     * inline at offset 8, 24 bytes in all.
     */
    public static final class SmartCardContextConnectResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public SmartCardConnectResult result;

        public static SmartCardContextConnectResponseParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextConnectResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SmartCardContextConnectResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SmartCardContextConnectResponseParams result = new SmartCardContextConnectResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                result.result = SmartCardConnectResult.decode(decoder0, 8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.result, 8, false);
        }

        public SmartCardContextConnectResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextConnectResponseParams() {
            this(0);
        }
    }

    /**
     * Responder for connect. It wraps the SmartCardConnectResult and sends it under connectId with
     * flag 2 and the stored request id.
     */
    public static class SmartCardContextConnectResponseParamsProxyToResponder implements SmartCardContext.Connect_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardContextConnectResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onConnectResult(SmartCardConnectResult result) {
            SmartCardContextConnectResponseParams _response = new SmartCardContextConnectResponseParams();
            _response.result = result;
            ServiceMessage _nextMessage = _response.serializeWithHeader(mCore,
                    new MessageHeader(connectId,
                              2,
                              mRequestId));
            mMessageReceiver.accept(_nextMessage);
        }

    }

    /**
     * Client-side receiver for connect replies. A header other than connectId with flag 2, or a
     * payload that fails to decode, yields false without calling the callback.
     */
    public static class SmartCardContextConnectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardContext.Connect_Response mCallback;

        public SmartCardContextConnectResponseParamsForwardToCallback(SmartCardContext.Connect_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(connectId, 2)) {
                    return false;
                }
                SmartCardContextConnectResponseParams response = SmartCardContextConnectResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onConnectResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Cancel takes no arguments, so its payload is only the 8-byte struct header.
     */
    public static final class SmartCardContextCancelParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public static SmartCardContextCancelParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextCancelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * With no fields, reading and validating the header against VERSION_ARRAY is the only
         * check this struct gets.
         */
        public static SmartCardContextCancelParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SmartCardContextCancelParams result = new SmartCardContextCancelParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Only reserves the 8-byte header; no fields follow it.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public SmartCardContextCancelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextCancelParams() {
            this(0);
        }
    }

    /**
     * Response payload for cancel: a SmartCardResult union inline at offset 8.
     */
    public static final class SmartCardContextCancelResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public SmartCardResult result;

        public static SmartCardContextCancelResponseParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextCancelResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SmartCardContextCancelResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SmartCardContextCancelResponseParams result = new SmartCardContextCancelResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                result.result = SmartCardResult.decode(decoder0, 8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.result, 8, false);
        }

        public SmartCardContextCancelResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextCancelResponseParams() {
            this(0);
        }
    }

    /**
     * listReaders takes no arguments either. Like SmartCardContextCancelParams, its payload is
     * only the 8-byte header.
     */
    public static final class SmartCardContextListReadersParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public static SmartCardContextListReadersParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextListReadersParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SmartCardContextListReadersParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SmartCardContextListReadersParams result = new SmartCardContextListReadersParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public SmartCardContextListReadersParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextListReadersParams() {
            this(0);
        }
    }

    /**
     * Response payload for listReaders: a SmartCardListReadersResult union inline at offset 8, 24
     * bytes in all.
     */
    public static final class SmartCardContextListReadersResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public SmartCardListReadersResult result;

        public static SmartCardContextListReadersResponseParams deserialize(ByteBuffer messageBuffer) {
            return deserialize(new Message(messageBuffer, new ArrayList<>()));
        }

        public static SmartCardContextListReadersResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SmartCardContextListReadersResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SmartCardContextListReadersResponseParams result = new SmartCardContextListReadersResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                
                result.result = SmartCardListReadersResult.decode(decoder0, 8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.result, 8, false);
        }

        public SmartCardContextListReadersResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardContextListReadersResponseParams() {
            this(0);
        }
    }

    /**
     * Responder for listReaders, sending its result under listReadersId with flag 2.
     */
    public static class SmartCardContextListReadersResponseParamsProxyToResponder implements SmartCardContext.ListReaders_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardContextListReadersResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onListReadersResult(SmartCardListReadersResult result) {
            SmartCardContextListReadersResponseParams _response = new SmartCardContextListReadersResponseParams();
            _response.result = result;
            ServiceMessage _nextMessage = _response.serializeWithHeader(mCore,
                    new MessageHeader(listReadersId,
                              2,
                              mRequestId));
            mMessageReceiver.accept(_nextMessage);
        }

    }

    /**
     * Client-side receiver for listReaders replies; it checks for listReadersId with flag 2 before
     * decoding.
     */
    public static class SmartCardContextListReadersResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardContext.ListReaders_Response mCallback;

        public SmartCardContextListReadersResponseParamsForwardToCallback(SmartCardContext.ListReaders_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(listReadersId, 2)) {
                    return false;
                }
                SmartCardContextListReadersResponseParams response = SmartCardContextListReadersResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onListReadersResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Client side of the interface. Each method copies its arguments into a params struct,
     * serializes it and sends it with acceptWithResponder, paired with the ForwardToCallback that
     * will deliver the reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SmartCardContext.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * timeout and readerStates are stored by reference, not copied; encode reads them when
         * serializeWithHeader runs on the next statement.
         */
        @Override
        public void getStatusChange(TimeDelta timeout, SmartCardReaderStateIn[] readerStates, SmartCardContext.GetStatusChange_Response callback) {
            SmartCardContextGetStatusChangeParams _message = new SmartCardContextGetStatusChangeParams();
            _message.timeout = timeout;
            _message.readerStates = readerStates;
            // Flag 1 marks the request as expecting a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                      new MessageHeader(
                                              getStatusChangeId,
                                              1,
                                              0L)),
                                                      new SmartCardContextGetStatusChangeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void cancel(SmartCardContext.Cancel_Response callback) {
            SmartCardContextCancelParams _message = new SmartCardContextCancelParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                      new MessageHeader(
                                              cancelId,
                                              1,
                                              0L)),
                                                      new SmartCardContextCancelResponseParamsForwardToCallback(callback));
        }

        @Override
        public void connect(String reader, int shareMode, SmartCardProtocols preferredProtocols, SmartCardConnectionWatcher connectionWatcher, SmartCardContext.Connect_Response callback) {
            SmartCardContextConnectParams _message = new SmartCardContextConnectParams();
            _message.reader = reader;
            _message.shareMode = shareMode;
            _message.preferredProtocols = preferredProtocols;
            _message.connectionWatcher = connectionWatcher;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                      new MessageHeader(
                                              connectId,
                                              1,
                                              0L)),
                                                      new SmartCardContextConnectResponseParamsForwardToCallback(callback));
        }

        @Override
        public void listReaders(SmartCardContext.ListReaders_Response callback) {
            SmartCardContextListReadersParams _message = new SmartCardContextListReadersParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                      new MessageHeader(
                                              listReadersId,
                                              1,
                                              0L)),
                                                      new SmartCardContextListReadersResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Server side of the interface. It decodes incoming requests and dispatches them to the
     * SmartCardContext implementation, handing each one a ProxyToResponder built from the
     * responder receiver and the request id.
     */
    public static final class Stub extends Interface.Stub<SmartCardContext> {
        public Stub(Core core, SmartCardContext impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without responder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // -2: run-or-close-pipe control message
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and turned into false instead of
                // propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests with a responder must expect a response (1), optionally sync (4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Dispatches on the method ordinal; an unknown type reaches default and returns
                // false.
                switch(header.getType()) {
                    // -1: run control message
                    case -1:
                        // The run control message is answered by InterfaceControlMessagesHelper
                        // using this interface's MANAGER and the same responder receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case getStatusChangeId: {

                        SmartCardContextGetStatusChangeParams data =
                                SmartCardContextGetStatusChangeParams.deserialize(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the responder's request id, which its response header
                        // carries back to the caller.
                        getImpl().getStatusChange(data.timeout, data.readerStates, new SmartCardContextGetStatusChangeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case cancelId: {

                        // The decoded struct is discarded, but decoding still validates the empty
                        // payload's header. A malformed cancel request therefore throws and
                        // returns false before the implementation is called.
                        SmartCardContextCancelParams.deserialize(messageWithHeader.getPayload());
                        getImpl().cancel(new SmartCardContextCancelResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case connectId: {

                        SmartCardContextConnectParams data =
                                SmartCardContextConnectParams.deserialize(messageWithHeader.getPayload());
                        // Arguments come straight from the decoded struct; shareMode has already
                        // been passed through SmartCardShareMode.validate during decoding.
                        getImpl().connect(data.reader, data.shareMode, data.preferredProtocols, data.connectionWatcher, new SmartCardContextConnectResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case listReadersId: {

                        // As with cancel, decoding here serves only to validate the payload before
                        // listReaders is called.
                        SmartCardContextListReadersParams.deserialize(messageWithHeader.getPayload());
                        getImpl().listReaders(new SmartCardContextListReadersResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    /**
     * Factory and metadata for the interface. The name and version identify it, buildArray creates
     * typed arrays, and buildProxy and buildStub create the two ends defined above.
     */
    public static final Interface.Manager<SmartCardContext, SmartCardContext.Proxy> MANAGER = new Interface.Manager<SmartCardContext, SmartCardContext.Proxy>() {
        @Override
        public String getName() {
            return "device.mojom.SmartCardContext";
        }

        @Override
        public int getVersion() {
            // Reports version 0, the same version number as the only DataHeader entry in each
            // struct's VERSION_ARRAY.
            return 0;
        }

        @Override
        public SmartCardContext[] buildArray(int size) {
            return new SmartCardContext[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, SmartCardContext impl) {
            return new Stub(core, impl);
        }

    };

}

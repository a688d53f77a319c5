/*
 * Carries KeyboardLockService calls across a Mojo message pipe in both directions. On the calling
 * side, Proxy packs each call's arguments into a params struct and writes it with a header holding
 * the method ordinal. For calls that answer, Proxy also registers a ForwardToCallback receiver
 * that decodes the reply struct and hands its field to the caller's callback. On the serving side,
 * Stub checks the header, picks the method by ordinal, decodes the params and calls the
 * implementation. For answering calls, Stub passes a ProxyToResponder that serializes the result
 * with the same ordinal and the incoming request id.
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

class KeyboardLockService_Internal {
    /**
     * Factory the bindings use to name the interface and to build either a Proxy over an outgoing
     * receiver or a Stub around a local implementation; the Stub also passes it to the
     * control-message helper.
     */
    public static final Interface.Manager<KeyboardLockService, KeyboardLockService.Proxy> MANAGER = new Interface.Manager<KeyboardLockService, KeyboardLockService.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.KeyboardLockService";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }
        
        @Override
        public Stub buildStub(Core core, KeyboardLockService impl) {
            return new Stub(core, impl);
        }

        @Override
        public KeyboardLockService[] buildArray(int size) {
            return new KeyboardLockService[size];
        }
    };

    
    /**
     * Ordinals are the message type written into each header and matched by the Stub's switch; a
     * request and its reply carry the same ordinal, so changing one value breaks matching on both
     * ends.
     */
    public static final int REQUEST_KEYBOARD_LOCK_ORDINAL = 0;
    
    public static final int CANCEL_KEYBOARD_LOCK_ORDINAL = 1;
    
    public static final int GET_KEYBOARD_LAYOUT_MAP_ORDINAL = 2;

    public static final class Proxy extends Interface.AbstractProxy implements KeyboardLockService.Proxy {
        
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestKeyboardLock(String[] keyCodes, KeyboardLockService.RequestKeyboardLock_Response callback) {
            KeyboardLockServiceRequestKeyboardLockParams _message = new KeyboardLockServiceRequestKeyboardLockParams();
            _message.keys = keyCodes;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(REQUEST_KEYBOARD_LOCK_ORDINAL, 
                    1, 
                    0L)),
                    new KeyboardLockServiceRequestKeyboardLockResponseParamsForwardToCallback(callback));
        }

        @Override
        public void unlockKeyboard() {
            KeyboardLockServiceCancelKeyboardLockParams _message = new KeyboardLockServiceCancelKeyboardLockParams();
            
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(CANCEL_KEYBOARD_LOCK_ORDINAL)));
        }

        @Override
        public void getKeyboardLayoutMap(KeyboardLockService.GetKeyboardLayoutMap_Response callback) {
            KeyboardLockServiceGetKeyboardLayoutMapParams _message = new KeyboardLockServiceGetKeyboardLayoutMapParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(GET_KEYBOARD_LAYOUT_MAP_ORDINAL, 
                    1, 
                    0L)),
                    new KeyboardLockServiceGetKeyboardLayoutMapResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Messages that expect a reply arrive through acceptWithResponder and one-way messages through
     * accept; each returns false for any ordinal it does not handle.
     */
    public static final class Stub extends Interface.Stub<KeyboardLockService> {
        public Stub(Core core, KeyboardLockService impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts the header only with flags 1, or 5 when flag 4 is set; a header failing
                // this check is rejected before its payload is read.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // interface control message
                    case -1:
                        // Type -1 is a control message about the interface itself, answered by the
                        // helper using MANAGER rather than by the implementation.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    case REQUEST_KEYBOARD_LOCK_ORDINAL: {
                        KeyboardLockServiceRequestKeyboardLockParams data = 
                                KeyboardLockServiceRequestKeyboardLockParams.fromMessage(messageWithHeader.getPayload());
                        // The responder wrapper keeps this header's request id, so the reply the
                        // implementation sends later is matched to this call.
                        getImpl().requestKeyboardLock(data.keys, new KeyboardLockServiceRequestKeyboardLockResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case GET_KEYBOARD_LAYOUT_MAP_ORDINAL: {
                        // The decoded value is discarded, but decoding still runs, so a malformed
                        // payload throws and the message is rejected before the implementation is
                        // called.
                        KeyboardLockServiceGetKeyboardLayoutMapParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().getKeyboardLayoutMap(new KeyboardLockServiceGetKeyboardLayoutMapResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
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

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // One-way messages must carry flags 0, or 4 when flag 4 is set, so a message
                // flagged with 1 for a reply is refused here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    case CANCEL_KEYBOARD_LOCK_ORDINAL: {
                        KeyboardLockServiceCancelKeyboardLockParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().unlockKeyboard();
                        return true;
                    }
                    // interface control message
                    case -2:
                        // Type -2 is the one-way control message; the helper either runs it or
                        // closes the pipe.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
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
     * Wire form of the lock request: an 8-byte data header followed by one pointer at offset 8 to
     * an array of string pointers, giving STRUCT_SIZE 16.
     */
    public static final class KeyboardLockServiceRequestKeyboardLockParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public String[] keys;

        public KeyboardLockServiceRequestKeyboardLockParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeyboardLockServiceRequestKeyboardLockParams() {
            this(0);
        }

        public static KeyboardLockServiceRequestKeyboardLockParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static KeyboardLockServiceRequestKeyboardLockParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Validates the header against the single known version, then follows the pointer at
         * offset 8; the depth counter is raised before reading and lowered in finally, so a thrown
         * exception still restores it.
         */
        public static KeyboardLockServiceRequestKeyboardLockParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                KeyboardLockServiceRequestKeyboardLockParams result = new KeyboardLockServiceRequestKeyboardLockParams(mainDataHeader.elementsOrVersion);
                {
                    // The array pointer is read as non-nullable; after the array's own 8-byte
                    // header each string pointer takes 8 bytes, so element 0 sits at offset 8 and
                    // element 2 at 8 + 8 * 2 = 24.
                    Decoder arrayDecoder = decoder.readPointer(8, false);
                    DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                    result.keys = new String[(arrayHeader.elementsOrVersion)];
                    for (int i0 = 0; i0 < arrayHeader.elementsOrVersion; ++i0) {
                        {
                            result.keys[i0] = arrayDecoder.readString(8 + 8 * (i0), false);
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        
        @Override
        public final void encode(Encoder encoder) {
            Encoder strEncoder = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            if (keys == null) {
                strEncoder.encodeNullPointer(8, false);
            } else {
                // Writes an array of keys.length pointers, then each string at the same offsets
                // decode reads, 8 + 8 * i.
                Encoder encoder0 = strEncoder.encodePointerArray(keys.length, 8, -1);
                for (int i0 = 0; i0 < this.keys.length; ++i0) {
                    encoder0.encode(keys[i0], 8 + 8 * (i0), false);
                }
            }
        }
    }

    /**
     * Reply to the lock request: one int at offset 8 holding a KeyboardLockRequestResult value,
     * padded to 16 bytes with the header.
     */
    public static final class KeyboardLockServiceRequestKeyboardLockResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public int result;

        public KeyboardLockServiceRequestKeyboardLockResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeyboardLockServiceRequestKeyboardLockResponseParams() {
            this(0);
        }

        public static KeyboardLockServiceRequestKeyboardLockResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static KeyboardLockServiceRequestKeyboardLockResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        
        public static KeyboardLockServiceRequestKeyboardLockResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                KeyboardLockServiceRequestKeyboardLockResponseParams result = new KeyboardLockServiceRequestKeyboardLockResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder.readInt(8);
                // The raw int goes through KeyboardLockRequestResult.validate and is then replaced
                // by what toKnownValue returns, so the callback receives the mapped value rather
                // than the raw one.
                KeyboardLockRequestResult.validate(result.result);
                {
                    int result_validate_tmp = result.result;
                    result_validate_tmp = KeyboardLockRequestResult.toKnownValue(result_validate_tmp);
                    result.result = result_validate_tmp;
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        
        @Override
        public final void encode(Encoder encoder) {
            Encoder strEncoder = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            strEncoder.encode(result, 8);
        }
    }

    /**
     * Empty params for the one-way cancel message: only the 8-byte data header, so decode reads
     * nothing after it and encode only reserves the header.
     */
    public static final class KeyboardLockServiceCancelKeyboardLockParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(8, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public KeyboardLockServiceCancelKeyboardLockParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeyboardLockServiceCancelKeyboardLockParams() {
            this(0);
        }

        public static KeyboardLockServiceCancelKeyboardLockParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static KeyboardLockServiceCancelKeyboardLockParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        
        public static KeyboardLockServiceCancelKeyboardLockParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                KeyboardLockServiceCancelKeyboardLockParams result = new KeyboardLockServiceCancelKeyboardLockParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        }
    }

    /**
     * Same empty layout as the cancel params, used as the request body of the layout map call.
     */
    public static final class KeyboardLockServiceGetKeyboardLayoutMapParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(8, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public KeyboardLockServiceGetKeyboardLayoutMapParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeyboardLockServiceGetKeyboardLayoutMapParams() {
            this(0);
        }

        public static KeyboardLockServiceGetKeyboardLayoutMapParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static KeyboardLockServiceGetKeyboardLayoutMapParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        
        public static KeyboardLockServiceGetKeyboardLayoutMapParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                KeyboardLockServiceGetKeyboardLayoutMapParams result = new KeyboardLockServiceGetKeyboardLayoutMapParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        }
    }

    /**
     * Receiver the Proxy registers for the layout map reply; it owns the caller's callback and
     * calls it only after the reply passes validation and decoding.
     */
    public static class KeyboardLockServiceGetKeyboardLayoutMapResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final KeyboardLockService.GetKeyboardLayoutMap_Response mCallback;

        public KeyboardLockServiceGetKeyboardLayoutMapResponseParamsForwardToCallback(KeyboardLockService.GetKeyboardLayoutMap_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires type 2, the layout map ordinal, and flag 2, the flag the responder
                // writes into its reply header; any mismatch or decode failure returns false and
                // the callback is not called.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                KeyboardLockServiceGetKeyboardLayoutMapResponseParams response = KeyboardLockServiceGetKeyboardLayoutMapResponseParams.fromMessage(messageWithHeader.getPayload());
                this.mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body: a non-nullable pointer at offset 8 to a GetKeyboardLayoutMapResult struct, which
     * is decoded and encoded by that struct's own code.
     */
    public static final class KeyboardLockServiceGetKeyboardLayoutMapResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public GetKeyboardLayoutMapResult result;

        public KeyboardLockServiceGetKeyboardLayoutMapResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeyboardLockServiceGetKeyboardLayoutMapResponseParams() {
            this(0);
        }

        public static KeyboardLockServiceGetKeyboardLayoutMapResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static KeyboardLockServiceGetKeyboardLayoutMapResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        
        public static KeyboardLockServiceGetKeyboardLayoutMapResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                KeyboardLockServiceGetKeyboardLayoutMapResponseParams result = new KeyboardLockServiceGetKeyboardLayoutMapResponseParams(mainDataHeader.elementsOrVersion);
                result.result = GetKeyboardLayoutMapResult.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        
        @Override
        public final void encode(Encoder encoder) {
            Encoder strEncoder = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            strEncoder.encode(result, 8, false);
        }
    }

    public static class KeyboardLockServiceRequestKeyboardLockResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final KeyboardLockService.RequestKeyboardLock_Response mCallback;

        public KeyboardLockServiceRequestKeyboardLockResponseParamsForwardToCallback(KeyboardLockService.RequestKeyboardLock_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Same check as the layout map receiver, but with type 0, the lock request
                // ordinal.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                KeyboardLockServiceRequestKeyboardLockResponseParams response = KeyboardLockServiceRequestKeyboardLockResponseParams.fromMessage(messageWithHeader.getPayload());
                this.mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Handed to the implementation by the Stub; onResult serializes the result into a reply
     * carrying REQUEST_KEYBOARD_LOCK_ORDINAL, flag 2 and the request id from the incoming header,
     * then sends it through the responder.
     */
    public static class KeyboardLockServiceRequestKeyboardLockResponseParamsProxyToResponder implements KeyboardLockService.RequestKeyboardLock_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public KeyboardLockServiceRequestKeyboardLockResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int result) {
            KeyboardLockServiceRequestKeyboardLockResponseParams _response = new KeyboardLockServiceRequestKeyboardLockResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore, new MessageHeader(REQUEST_KEYBOARD_LOCK_ORDINAL, 
                    2, mRequestId)));
        }

    }

    /**
     * Counterpart for the layout map call: replies with GET_KEYBOARD_LAYOUT_MAP_ORDINAL, flag 2
     * and the stored request id, which the caller's receiver checks before decoding.
     */
    public static class KeyboardLockServiceGetKeyboardLayoutMapResponseParamsProxyToResponder implements KeyboardLockService.GetKeyboardLayoutMap_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public KeyboardLockServiceGetKeyboardLayoutMapResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(GetKeyboardLayoutMapResult result) {
            KeyboardLockServiceGetKeyboardLayoutMapResponseParams _response = new KeyboardLockServiceGetKeyboardLayoutMapResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore, new MessageHeader(GET_KEYBOARD_LAYOUT_MAP_ORDINAL, 
                    2, mRequestId)));
        }

    }

    public KeyboardLockService_Internal() {}

}

/*
 * Carries observer notifications one way across a Mojo message pipe. A Proxy packs each call's
 * arguments into a small parameter struct and serializes it behind a MessageHeader whose type is
 * one of the ordinal constants. It hands the result to the pipe's receiver without waiting for a
 * reply. On the far side the Stub reads the header type, decodes the matching struct and calls the
 * implementation method that pairs with that ordinal. MANAGER ties the interface name and version
 * to factories for both ends, and each struct's encode and decode must keep the same byte offsets.
 */
package org.chromium.media.mojom;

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

class VideoCaptureObserver_Internal {
    /**
     * Ordinals 0 to 5 are the message type numbers placed in each MessageHeader. The Stub's accept
     * switch matches them as literal cases 0 to 5, so renumbering here without changing those
     * cases would route messages to the wrong method.
     */
    public static final int STATE_CHANGED_ORDINAL = 0;
    public static final int NEW_BUFFER_ORDINAL = 1;
    public static final int BUFFER_READY_ORDINAL = 2;
    public static final int BUFFER_DESTROYED_ORDINAL = 3;
    public static final int FRAME_DROPPED_ORDINAL = 4;
    public static final int NEW_SUB_CAPTURE_TARGET_VERSION_ORDINAL = 5;
    /**
     * The bindings use this factory to create endpoints; the Stub also passes it to the interface
     * control helpers for the negative message types.
     */
    public static final Interface.Manager<VideoCaptureObserver, VideoCaptureObserver.Proxy> MANAGER = new Interface.Manager<VideoCaptureObserver, VideoCaptureObserver.Proxy> () {

        @Override
        public String getName() {
            return "media.mojom.VideoCaptureObserver";
        }

        @Override
        public int getVersion() {
            // The interface reports version 0, and each params struct below likewise lists only
            // version 0 in its VERSIONS.
            return 0;
        }

        @Override
        public VideoCaptureObserver[] buildArray(int size) {
            return new VideoCaptureObserver[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, VideoCaptureObserver impl) {
            return new Stub(core, impl);
        }
    };

    public VideoCaptureObserver_Internal() {
    }

    /**
     * Every method here is one-way: it goes through getMessageReceiver().accept rather than a
     * responder, and the boolean returned by accept is discarded.
     */
    public static final class Proxy extends Interface.AbstractProxy implements VideoCaptureObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onBufferDestroyed(int subCaptureTargetVersion) {
            VideoCaptureObserverOnNewSubCaptureTargetVersionParams _message = new VideoCaptureObserverOnNewSubCaptureTargetVersionParams();
            _message.subCaptureTargetVersion = subCaptureTargetVersion;
            // serializeWithHeader puts the header carrying this ordinal in front of the encoded
            // struct, producing the Message the receiver takes.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(NEW_SUB_CAPTURE_TARGET_VERSION_ORDINAL)));
        }

        @Override
        public void onFrameReady(ReadyBuffer readyBuffer) {
            VideoCaptureObserverOnBufferReadyParams _message = new VideoCaptureObserverOnBufferReadyParams();
            _message.buffer = readyBuffer;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BUFFER_READY_ORDINAL)));
        }

        @Override
        public void onBufferRetired(int reason) {
            VideoCaptureObserverOnFrameDroppedParams _message = new VideoCaptureObserverOnFrameDroppedParams();
            _message.reason = reason;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FRAME_DROPPED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onBufferCreated(int bufferId, VideoBufferHandle videoBufferHandle) {
            VideoCaptureObserverOnNewBufferParams _message = new VideoCaptureObserverOnNewBufferParams();
            _message.bufferId = bufferId;
            _message.bufferHandle = videoBufferHandle;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(NEW_BUFFER_ORDINAL)));
        }

        @Override
        public void onError(int bufferId) {
            VideoCaptureObserverOnBufferDestroyedParams _message = new VideoCaptureObserverOnBufferDestroyedParams();
            _message.bufferId = bufferId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BUFFER_DESTROYED_ORDINAL)));
        }

        @Override
        public void onStateChanged(VideoCaptureResult videoCaptureResult) {
            VideoCaptureObserverOnStateChangedParams _message = new VideoCaptureObserverOnStateChangedParams();
            _message.result = videoCaptureResult;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(STATE_CHANGED_ORDINAL)));
        }
    }

    /**
     * Each params struct starts with an 8-byte data header followed by its fields at fixed
     * offsets. Here the int sits at offset 8, and 8 + 4 = 12 bytes are padded to a total of 16.
     */
    public static final class VideoCaptureObserverOnNewSubCaptureTargetVersionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int subCaptureTargetVersion;

        /**
         * The version is passed to Struct; decode supplies the version read from the wire, while
         * the no-argument form uses 0.
         */
        public VideoCaptureObserverOnNewSubCaptureTargetVersionParams(int version) {
            super(16, version);
        }

        public VideoCaptureObserverOnNewSubCaptureTargetVersionParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; otherwise it checks the header against VERSIONS, then
         * reads the int at offset 8. The stack depth raised first is lowered in finally, so a
         * header that fails validation still leaves the decoder's depth balanced.
         */
        public static VideoCaptureObserverOnNewSubCaptureTargetVersionParams decode(Decoder decoder) {
            if (decoder == null) {
                   return null;
            }
            decoder.increaseStackDepth();
            VideoCaptureObserverOnNewSubCaptureTargetVersionParams result;
            try {
                // The value taken is the header's elementsOrVersion field, that is the struct
                // version, which is then given to the constructor.
                int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new VideoCaptureObserverOnNewSubCaptureTargetVersionParams(_dataOffset);
                result.subCaptureTargetVersion = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static VideoCaptureObserverOnNewSubCaptureTargetVersionParams deserializeFromBuffer(ByteBuffer buffer) {
            // The raw bytes are wrapped in a Message with an empty handle list.
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static VideoCaptureObserverOnNewSubCaptureTargetVersionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset starts this struct's data with HEADER (16 bytes, version 0),
            // so offset 8 here is the same offset decode reads.
            Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);
            _encoder.encode(this.subCaptureTargetVersion, 8);
        }
    }

    /**
     * Same 16-byte layout as above, with the drop reason at offset 8.
     */
    public static final class VideoCaptureObserverOnFrameDroppedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int reason;

        public VideoCaptureObserverOnFrameDroppedParams(int version) {
            super(16, version);
        }

        public VideoCaptureObserverOnFrameDroppedParams() {
            this(0);
        }

        public static VideoCaptureObserverOnFrameDroppedParams decode(Decoder decoder) {
            if (decoder == null) {
                   return null;
            }
            decoder.increaseStackDepth();
            VideoCaptureObserverOnFrameDroppedParams result;
            try {
                int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new VideoCaptureObserverOnFrameDroppedParams(_dataOffset);
                // validate runs on the raw wire int before normalize; if it throws, finally still
                // restores the stack depth and no result is returned.
                VideoCaptureFrameDropReason.validate(result.reason = decoder.readInt(8));
                int reason = result.reason;
                // The value returned by normalize replaces the wire value stored in reason.
                reason = VideoCaptureFrameDropReason.normalize(reason);
                result.reason = reason;
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static VideoCaptureObserverOnFrameDroppedParams deserializeFromBuffer(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static VideoCaptureObserverOnFrameDroppedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);
            _encoder.encode(this.reason, 8);
        }
    }

    /**
     * 16-byte layout holding only bufferId at offset 8; it is the payload for ordinal 3.
     */
    public static final class VideoCaptureObserverOnBufferDestroyedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int bufferId;

        public VideoCaptureObserverOnBufferDestroyedParams(int version) {
            super(16, version);
        }

        public VideoCaptureObserverOnBufferDestroyedParams() {
            this(0);
        }

        public static VideoCaptureObserverOnBufferDestroyedParams decode(Decoder decoder) {
            if (decoder == null) {
                   return null;
            }
            decoder.increaseStackDepth();
            VideoCaptureObserverOnBufferDestroyedParams result;
            try {
                int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new VideoCaptureObserverOnBufferDestroyedParams(_dataOffset);
                result.bufferId = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static VideoCaptureObserverOnBufferDestroyedParams deserializeFromBuffer(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static VideoCaptureObserverOnBufferDestroyedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);
            _encoder.encode(this.bufferId, 8);
        }
    }

    /**
     * Holds a pointer to a ReadyBuffer at offset 8; the pointed-to struct is encoded separately,
     * so the fixed part stays 16 bytes.
     */
    public static final class VideoCaptureObserverOnBufferReadyParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public ReadyBuffer buffer;

        public VideoCaptureObserverOnBufferReadyParams(int version) {
            super(16, version);
        }

        public VideoCaptureObserverOnBufferReadyParams() {
            this(0);
        }

        public static VideoCaptureObserverOnBufferReadyParams decode(Decoder decoder) {
            if (decoder == null) {
                   return null;
            }
            decoder.increaseStackDepth();
            VideoCaptureObserverOnBufferReadyParams result;
            try {
                int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new VideoCaptureObserverOnBufferReadyParams(_dataOffset);
                // readPointer with nullable false follows the pointer at offset 8 and hands
                // ReadyBuffer.decode a decoder for the target struct.
                result.buffer = ReadyBuffer.decode(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static VideoCaptureObserverOnBufferReadyParams deserializeFromBuffer(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static VideoCaptureObserverOnBufferReadyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);
            // The nullable flag false here matches the false given to readPointer in decode.
            _encoder.encode(this.buffer, 8, false);
        }
    }

    /**
     * 32 bytes: the 8-byte header, bufferId at 8, four bytes of padding, then the
     * VideoBufferHandle union inline at 16 taking 16 bytes (8 + 4 + 4 + 16 = 32).
     */
    public static final class VideoCaptureObserverOnNewBufferParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int bufferId;
        public VideoBufferHandle bufferHandle;

        public VideoCaptureObserverOnNewBufferParams(int version) {
            super(32, version);
        }

        public VideoCaptureObserverOnNewBufferParams() {
            this(0);
        }

        public static VideoCaptureObserverOnNewBufferParams decode(Decoder decoder) {
            if (decoder == null) {
                   return null;
            }
            decoder.increaseStackDepth();
            VideoCaptureObserverOnNewBufferParams result;
            try {
                int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new VideoCaptureObserverOnNewBufferParams(_dataOffset);
                result.bufferId = decoder.readInt(8);
                // decodeAt reads the union in place at offset 16 instead of through a pointer,
                // matching the inline encode below.
                result.bufferHandle = VideoBufferHandle.decodeAt(decoder, 16);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static VideoCaptureObserverOnNewBufferParams deserializeFromBuffer(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static VideoCaptureObserverOnNewBufferParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);
            _encoder.encode(this.bufferId, 8);
            _encoder.encode(this.bufferHandle, 16, false);
        }
    }

    /**
     * 24 bytes: the 8-byte header plus the 16-byte VideoCaptureResult union inline at offset 8,
     * which VideoCaptureResult.encode fills with size, tag and value.
     */
    public static final class VideoCaptureObserverOnStateChangedParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public VideoCaptureResult result;

        public VideoCaptureObserverOnStateChangedParams(int version) {
            super(24, version);
        }

        public VideoCaptureObserverOnStateChangedParams() {
            this(0);
        }

        public static VideoCaptureObserverOnStateChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                   return null;
            }
            decoder.increaseStackDepth();
            VideoCaptureObserverOnStateChangedParams result;
            try {
                int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new VideoCaptureObserverOnStateChangedParams(_dataOffset);
                // VideoCaptureResult.decode returns null when the union's size field is 0, and
                // this field then stays null.
                result.result = VideoCaptureResult.decode(decoder, 8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static VideoCaptureObserverOnStateChangedParams deserializeFromBuffer(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static VideoCaptureObserverOnStateChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);
            _encoder.encode(this.result, 8, false);
        }
    }

    /**
     * accept handles the one-way messages, and acceptWithResponder handles only the control
     * message that expects a reply. Both return false for unknown types, failed header checks, or
     * payloads that throw DeserializationException.
     */
    public static final class Stub extends Interface.Stub<VideoCaptureObserver> {

        public Stub(Core core, VideoCaptureObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage gives access to the parsed header and to the payload that
                // follows it.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only bit 4 of the expected flags is taken from the header itself, so the value
                // passed is 4 or 0; acceptWithResponder adds bit 1 instead.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Each numbered case matches an ordinal constant and calls the method whose Proxy
                // counterpart sends that ordinal: 0 onStateChanged, 1 onBufferCreated, 2
                // onFrameReady, 3 onError, 4 onBufferRetired, 5 onBufferDestroyed.
                switch(header.getType()) {
                    // Type -2 is an interface control message, handled by the helper with MANAGER
                    // rather than by the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case 0:
                        // If deserialization throws a DeserializationException, the catch below
                        // logs it and refuses the message before the implementation is called.
                        VideoCaptureObserverOnStateChangedParams data = VideoCaptureObserverOnStateChangedParams.deserialize(messageWithHeader.getPayload());
                        ((VideoCaptureObserver) getImpl()).onStateChanged(data.result);
                        return true;
                    case 1:
                        VideoCaptureObserverOnNewBufferParams data2 = VideoCaptureObserverOnNewBufferParams.deserialize(messageWithHeader.getPayload());
                        ((VideoCaptureObserver) getImpl()).onBufferCreated(data2.bufferId, data2.bufferHandle);
                        return true;
                    case 2:
                        VideoCaptureObserverOnBufferReadyParams data3 = VideoCaptureObserverOnBufferReadyParams.deserialize(messageWithHeader.getPayload());
                        ((VideoCaptureObserver) getImpl()).onFrameReady(data3.buffer);
                        return true;
                    case 3:
                        VideoCaptureObserverOnBufferDestroyedParams data4 = VideoCaptureObserverOnBufferDestroyedParams.deserialize(messageWithHeader.getPayload());
                        ((VideoCaptureObserver) getImpl()).onError(data4.bufferId);
                        return true;
                    case 4:
                        VideoCaptureObserverOnFrameDroppedParams data5 = VideoCaptureObserverOnFrameDroppedParams.deserialize(messageWithHeader.getPayload());
                        ((VideoCaptureObserver) getImpl()).onBufferRetired(data5.reason);
                        return true;
                    case 5:
                        // Case 5 carries the subCaptureTargetVersion struct and hands its int to
                        // onBufferDestroyed.
                        VideoCaptureObserverOnNewSubCaptureTargetVersionParams data6 = VideoCaptureObserverOnNewSubCaptureTargetVersionParams.deserialize(messageWithHeader.getPayload());
                        ((VideoCaptureObserver) getImpl()).onBufferDestroyed(data6.subCaptureTargetVersion);
                        return true;
                    // Any other type value is refused by returning false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception text goes to standard error and the method returns false, so a
                // payload that fails with DeserializationException does not reach the
                // implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, final MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages that expect a reply are checked against bit 1, with bit 4 again taken
                // from the header, giving 1 or 5.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Only type -1 is answered here; handleRun receives the core and the responder
                    // so it can send its reply.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    // No observer method is dispatched through this path, so every other type is
                    // refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}

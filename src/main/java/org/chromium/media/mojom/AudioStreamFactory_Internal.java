/*
 * Carries calls of the media.mojom.AudioStreamFactory interface across a message pipe in both
 * directions. On the calling side, Proxy packs each method's arguments into a params Struct,
 * serializes it with a MessageHeader whose type is one of the six method ids, and hands it to the
 * message receiver; methods that have replies also attach a ForwardToCallback that decodes the
 * reply and invokes the caller's callback. On the serving side, Stub validates the header, decodes
 * the params for that type and calls the implementation. For methods with replies, Stub also
 * passes a ProxyToResponder that encodes the result under the same type with flag 2 and the
 * original request id. Each Struct's encode and decode must agree on byte offsets, because the two
 * peers share only that wire layout.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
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

/**
 * Holder for the interface's manager, method ids, Stub, Proxy and the params and response structs
 * of each method; it keeps no state beyond its static final members.
 */
class AudioStreamFactory_Internal {

    /**
     * Builds a Proxy around a message receiver, or wraps an implementation in a Stub. Both Stub
     * paths pass this same instance to InterfaceControlMessagesHelper, so the version and name it
     * reports are what the control messages see.
     */
    public static final Interface.Manager<AudioStreamFactory, AudioStreamFactory.Proxy> MANAGER = 
            new Interface.Manager<AudioStreamFactory, AudioStreamFactory.Proxy>() {
        // Reports version 0, which matches the single version 0 DataHeader listed in the
        // VERSION_ARRAY of every struct below.
        public int getVersion() { 
            return 0; 
        }

        public AudioStreamFactory[] buildArray(int size) { 
            return new AudioStreamFactory[size]; 
        }
        public Proxy buildProxy(Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }
        public Stub buildStub(
                Core core, AudioStreamFactory impl) {
            return new Stub(core, impl);
        }
        // Fully qualified interface name this manager reports for the pipe's interface.
        public String getName() { 
            return "media.mojom.AudioStreamFactory"; 
        }
    };

    /**
     * Method ordinals, written as the message type in every request header and every reply header.
     * The Stub switches on them and each ForwardToCallback checks them, so a change to one value
     * must be made on both ends. Ids 1 and 4 are one-way; ids 0, 2, 3 and 5 expect a reply.
     */
    public static final int CREATE_INPUT_STREAM_ID = 0;

    public static final int ASSOCIATE_INPUT_AND_OUTPUT_FOR_AEC_ID = 1;

    public static final int CREATE_OUTPUT_STREAM_ID = 2;

    public static final int CREATE_SWITCHABLE_OUTPUT_STREAM_ID = 3;

    public static final int BIND_MUTER_ID = 4;

    public static final int CREATE_LOOPBACK_STREAM_ID = 5;

    /**
     * Serving side: decodes incoming messages and calls the matching method on the implementation
     * returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<AudioStreamFactory> {

        public Stub(Core core, AudioStreamFactory impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply: the two one-way methods and the close-pipe
         * control message. A reply-bearing id that arrives here falls to default and is refused
         * with false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage(); 
                MessageHeader header = messageWithHeader.getHeader();
                // Expects flags of exactly 4 when the header carries bit 4, and 0 otherwise. A
                // Proxy request sent with flag 1, such as createInputStream, therefore fails here
                // and is refused.
                boolean headerValid = header.validateHeader(header.hasFlag(4) ? 4 : 0);
                if (!headerValid) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AudioStreamFactory_Internal.MANAGER, messageWithHeader);
                    // Passes the decoded groupId, together with the receiver field, to the
                    // implementation; the params decoder always sets receiver to null, so the
                    // implementation gets null for it.
                    case BIND_MUTER_ID: {
                        AudioStreamFactoryBindMuterParams data =
                                AudioStreamFactoryBindMuterParams.deserialize(messageWithHeader.getPayload());
                        getImpl().bindMuter(data.receiver, data.groupId);
                        return true;
                    }
                    // Both fields are read with the nullable flag false, so a message without the
                    // token or without the device id string fails to decode and never reaches the
                    // implementation.
                    case ASSOCIATE_INPUT_AND_OUTPUT_FOR_AEC_ID: {
                        AudioStreamFactoryAssociateInputAndOutputForAecParams data =
                                AudioStreamFactoryAssociateInputAndOutputForAecParams.deserialize(messageWithHeader.getPayload());
                        getImpl().associateInputAndOutputForAec(data.inputStreamId, data.outputDeviceId);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A payload that does not decode is logged to standard error and the message is
                // refused, the same result as an invalid header.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles requests that expect a reply and the run control message. Every reply for the
         * message is sent to receiver.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage(); 
                MessageHeader header = messageWithHeader.getHeader();
                // Expects flags of 1, or 5 when bit 4 is also set. Flag 1 is what Proxy sets on
                // every reply-bearing request, so a one-way message that arrives on this path is
                // rejected.
                boolean headerValid = header.validateHeader(header.hasFlag(4) ? 5 : 1);
                if (!headerValid) {
                    return false;
                }
                switch(header.getType()) {
                    default:
                        return false;
                    case CREATE_INPUT_STREAM_ID: {
                        AudioStreamFactoryCreateInputStreamParams data =
                                AudioStreamFactoryCreateInputStreamParams.deserialize(messageWithHeader.getPayload());
                        // The ProxyToResponder holds the core, the reply receiver and this
                        // header's request id. The implementation answers by calling it with the
                        // data pipe, the muted state and the stream id, and each call produces one
                        // reply message.
                        getImpl().createInputStream(data.stream, data.client, data.observer, data.log, data.deviceId, data.audioParams, data.sharedMemoryCount, data.enableAgc, data.processingConfig, new AudioStreamFactoryCreateInputStreamResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Example: a request with type 2 and request id 7 is decoded here. When the
                    // implementation calls the responder with a pipe, a reply with type 2, flag 2
                    // and request id 7 goes back through receiver. On the caller side it is
                    // accepted by the ForwardToCallback that checks validateHeader(2, 2).
                    case CREATE_OUTPUT_STREAM_ID: {
                        AudioStreamFactoryCreateOutputStreamParams data =
                                AudioStreamFactoryCreateOutputStreamParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createOutputStream(data.stream, data.observer, data.log, data.deviceId, data.audioParams, data.groupId, new AudioStreamFactoryCreateOutputStreamResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CREATE_SWITCHABLE_OUTPUT_STREAM_ID: {
                        AudioStreamFactoryCreateSwitchableOutputStreamParams data =
                                AudioStreamFactoryCreateSwitchableOutputStreamParams.deserialize(messageWithHeader.getPayload());
                        // Same arguments as the output case, plus deviceSwitchReceiver, a second
                        // required interface request taken from offset 12 of the params.
                        getImpl().createSwitchableOutputStream(data.stream, data.deviceSwitchReceiver, data.observer, data.log, data.deviceId, data.audioParams, data.groupId, new AudioStreamFactoryCreateSwitchableOutputStreamResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CREATE_LOOPBACK_STREAM_ID: {
                        AudioStreamFactoryCreateLoopbackStreamParams data =
                                AudioStreamFactoryCreateLoopbackStreamParams.deserialize(messageWithHeader.getPayload());
                        // Unlike the input case, these params carry no log and no deviceId; the
                        // implementation receives a groupId instead.
                        getImpl().createLoopbackStream(data.stream, data.client, data.observer, data.audioParams, data.sharedMemoryCount, data.groupId, new AudioStreamFactoryCreateLoopbackStreamResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Interface control message: run.
                    case -1:
                        // Replies through the same receiver, and uses MANAGER to describe the
                        // interface.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                AudioStreamFactory_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Calling side. Each method fills a fresh params struct, serializes it with the core from
     * getProxyHandler(), and sends it on the handler's message receiver. Each method returns once
     * the message is handed to that receiver; replies arrive later through the supplied callbacks.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioStreamFactory.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createInputStream(InterfaceRequest<AudioInputStream> stream, AudioInputStreamClient client, AudioInputStreamObserver observer, AudioLog log, String deviceId, AudioParameters params, int sharedMemoryCount, boolean enableAgc, AudioProcessingConfig processingConfig, AudioStreamFactory.CreateInputStream_Response callback) {
            // All nine arguments are copied into the struct, with the params argument stored as
            // audioParams; encode then places each one at its fixed offset.
            AudioStreamFactoryCreateInputStreamParams _message = new AudioStreamFactoryCreateInputStreamParams();
            _message.stream = stream;
            _message.client = client;
            _message.observer = observer;
            _message.log = log;
            _message.deviceId = deviceId;
            _message.audioParams = params;
            _message.sharedMemoryCount = sharedMemoryCount;
            _message.enableAgc = enableAgc;
            _message.processingConfig = processingConfig;
            // The header carries type CREATE_INPUT_STREAM_ID, flags 1 and request id 0. Flag 1 is
            // what routes the message to Stub.acceptWithResponder on the other end. The
            // ForwardToCallback wraps callback so the reply is decoded before it reaches the
            // caller.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                                 new org.chromium.mojo.bindings.MessageHeader(
                                                         CREATE_INPUT_STREAM_ID,
                                                         1,
                                                         0)),
                                       new AudioStreamFactoryCreateInputStreamResponseParamsForwardToCallback(callback));
        }

        @Override
        public void associateInputAndOutputForAec(UnguessableToken inputStreamId, String outputDeviceId) {
            AudioStreamFactoryAssociateInputAndOutputForAecParams _message = new AudioStreamFactoryAssociateInputAndOutputForAecParams();
            _message.inputStreamId = inputStreamId;
            _message.outputDeviceId = outputDeviceId;
            // One-way call: the header has only the type, so its flags are 0 and no responder is
            // attached, which matches the flags that Stub.accept checks for.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(ASSOCIATE_INPUT_AND_OUTPUT_FOR_AEC_ID)));
        }

        @Override
        public void createOutputStream(InterfaceRequest<AudioOutputStream> stream, AssociatedInterfaceNotSupported observer, AudioLog log, String deviceId, AudioParameters params, UnguessableToken groupId, AudioStreamFactory.CreateOutputStream_Response callback) {
            // observer is typed AssociatedInterfaceNotSupported and is written as a nullable slot
            // at offset 12. The reply callback receives only the data pipe.
            AudioStreamFactoryCreateOutputStreamParams _message = new AudioStreamFactoryCreateOutputStreamParams();
            _message.stream = stream;
            _message.observer = observer;
            _message.log = log;
            _message.deviceId = deviceId;
            _message.audioParams = params;
            _message.groupId = groupId;
            // Sent with flags 1 and request id 0 under CREATE_OUTPUT_STREAM_ID; the reply is
            // matched by validateHeader(2, 2) in the ForwardToCallback created here.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                                 new org.chromium.mojo.bindings.MessageHeader(
                                                         CREATE_OUTPUT_STREAM_ID,
                                                         1,
                                                         0)),
                                       new AudioStreamFactoryCreateOutputStreamResponseParamsForwardToCallback(callback));
        }

        @Override
        public void createSwitchableOutputStream(InterfaceRequest<AudioOutputStream> stream, InterfaceRequest<DeviceSwitchInterface> deviceSwitchReceiver, AssociatedInterfaceNotSupported observer, AudioLog log, String deviceId, AudioParameters params, UnguessableToken groupId, AudioStreamFactory.CreateSwitchableOutputStream_Response callback) {
            // Same as createOutputStream, plus the deviceSwitchReceiver request. Its reply type is
            // 3, and its callback also receives only a data pipe.
            AudioStreamFactoryCreateSwitchableOutputStreamParams _message = new AudioStreamFactoryCreateSwitchableOutputStreamParams();
            _message.stream = stream;
            _message.deviceSwitchReceiver = deviceSwitchReceiver;
            _message.observer = observer;
            _message.log = log;
            _message.deviceId = deviceId;
            _message.audioParams = params;
            _message.groupId = groupId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                                 new org.chromium.mojo.bindings.MessageHeader(
                                                         CREATE_SWITCHABLE_OUTPUT_STREAM_ID,
                                                         1,
                                                         0)),
                                       new AudioStreamFactoryCreateSwitchableOutputStreamResponseParamsForwardToCallback(callback));
        }

        @Override
        public void bindMuter(AssociatedInterfaceRequestNotSupported receiver, UnguessableToken groupId) {
            AudioStreamFactoryBindMuterParams _message = new AudioStreamFactoryBindMuterParams();
            _message.receiver = receiver;
            _message.groupId = groupId;
            // One-way, like associateInputAndOutputForAec. The receiver is encoded at offset 8
            // with the nullable flag false, while the Stub side reads that slot and drops it.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(BIND_MUTER_ID)));
        }

        @Override
        public void createLoopbackStream(InterfaceRequest<AudioInputStream> receiver, AudioInputStreamClient client, AudioInputStreamObserver observer, AudioParameters params, int sharedMemoryCount, UnguessableToken groupId, AudioStreamFactory.CreateLoopbackStream_Response callback) {
            // The argument named receiver is stored in the struct's stream field, so in this
            // position the caller passes the input stream request.
            AudioStreamFactoryCreateLoopbackStreamParams _message = new AudioStreamFactoryCreateLoopbackStreamParams();
            _message.stream = receiver;
            _message.client = client;
            _message.observer = observer;
            _message.audioParams = params;
            _message.sharedMemoryCount = sharedMemoryCount;
            _message.groupId = groupId;
            // Reply-bearing under CREATE_LOOPBACK_STREAM_ID; the ForwardToCallback created here
            // accepts only replies whose type is 5 and whose flags are 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                                 new org.chromium.mojo.bindings.MessageHeader(
                                                         CREATE_LOOPBACK_STREAM_ID,
                                                         1,
                                                         0)),
                                       new AudioStreamFactoryCreateLoopbackStreamResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Wire form of the createInputStream arguments: version 0 only, with fields at fixed offsets
     * after an 8-byte data header.
     */
    public static final class AudioStreamFactoryCreateInputStreamParams extends Struct {

        /**
         * Worked layout: stream takes 4 bytes at offset 8. client, observer and log take 8 bytes
         * each at 12, 20 and 28. sharedMemoryCount is an int at 36, and pointers sit at 40 and 48.
         * enableAgc is a bit at 56, and the last pointer, at 64, ends at 72.
         */
        public static final int STRUCT_SIZE = 72;

        /**
         * Header shapes that readAndValidateDataHeader accepts when decoding: only size 72 with
         * version 0.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(72, 0)};

        /**
         * Header written by encode; it is the only entry in VERSION_ARRAY.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Required interface request, read and written at offset 8 with the nullable flag false.
         */
        public InterfaceRequest<AudioInputStream> stream;

        /**
         * Required client interface at offset 12, encoded and decoded through
         * AudioInputStreamClient.MANAGER.
         */
        public AudioInputStreamClient client;

        /**
         * Optional here, since it is read with the nullable flag true; the same field is required
         * in the loopback params.
         */
        public AudioInputStreamObserver observer;

        /**
         * Optional log interface at offset 28; null is allowed in both directions.
         */
        public AudioLog log;

        public String deviceId;

        public AudioParameters audioParams;

        /**
         * A 32-bit int at offset 36, packed into the 4 bytes between the end of log and the
         * deviceId pointer.
         */
        public int sharedMemoryCount;

        /**
         * Stored as bit 0 of the byte at offset 56; encode and decode must both use that bit.
         */
        public boolean enableAgc;

        /**
         * The only nullable pointer in this struct, so an absent config decodes as null.
         */
        public AudioProcessingConfig processingConfig;

        /**
         * Passes the fixed size, and the version given by the caller or read from the wire, to
         * Struct.
         */
        public AudioStreamFactoryCreateInputStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Builds a version 0 struct, the form Proxy fills before encoding.
         */
        public AudioStreamFactoryCreateInputStreamParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes through the Message
         * overload.
         */
        public static AudioStreamFactoryCreateInputStreamParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }

        public static AudioStreamFactoryCreateInputStreamParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Validates the header, then reads each field from its fixed offset, using the same
         * nullable flag as encode. increaseStackDepth is paired with decreaseStackDepth in the
         * finally block, so the decoder's nesting count stays balanced even when a read throws.
         */
        public static AudioStreamFactoryCreateInputStreamParams decode(Decoder decoder0) {
            // Nested struct decoders are called with the result of readPointer. This check makes a
            // null decoder give a null struct instead of a NullPointerException.
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateInputStreamParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version read from the wire becomes the object's version, and it can only be
                // 0 because of VERSION_ARRAY.
                result = new AudioStreamFactoryCreateInputStreamParams(mainDataHeader.elementsOrVersion);
                result.stream = decoder0.readInterfaceRequest(8, false);
                result.client = (AudioInputStreamClient) decoder0.readServiceInterface(12, false, AudioInputStreamClient.MANAGER);
                result.observer = (AudioInputStreamObserver) decoder0.readServiceInterface(20, true, AudioInputStreamObserver.MANAGER);
                result.log = (AudioLog) decoder0.readServiceInterface(28, true, AudioLog.MANAGER);
                // Fields are read in offset order, which puts this int before deviceId. The layout
                // comes from the offsets, not from the order of the reads.
                result.sharedMemoryCount = decoder0.readInt(36);
                result.deviceId = decoder0.readString(40, false);
                result.audioParams = AudioParameters.decode(decoder0.readPointer(48, false));
                {
                    // Reads bit 0 at offset 56, the same position encode writes enableAgc to.
                    result.enableAgc = decoder0.readBoolean(56, 0);
                }
                result.processingConfig = AudioProcessingConfig.decode(decoder0.readPointer(64, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes each field at the offset decode reads it from. getEncoderAtDataOffset is given
         * DEFAULT_STRUCT_INFO, so every struct sent is the 72-byte version 0 form.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(stream, 8, false);
            // Interfaces are encoded together with their MANAGER, matching the MANAGER that decode
            // passes for the same slot.
            encoder0.encode(client, 12, false, AudioInputStreamClient.MANAGER);
            encoder0.encode(observer, 20, true, AudioInputStreamObserver.MANAGER);
            encoder0.encode(log, 28, true, AudioLog.MANAGER);
            encoder0.encode(sharedMemoryCount, 36);
            encoder0.encode(deviceId, 40, false);
            encoder0.encode(audioParams, 48, false);
            encoder0.encode(enableAgc, 56, 0);
            encoder0.encode(processingConfig, 64, true);
        }
    }

    /**
     * Caller-side receiver for one createInputStream reply. It checks the reply header, decodes
     * the payload, and calls the caller's callback with the pipe, the muted state and the stream
     * id.
     */
    public static class AudioStreamFactoryCreateInputStreamResponseParamsForwardToCallback 
            extends SideEffectFreeCloseable implements MessageReceiver {
    
        public final AudioStreamFactory.CreateInputStream_Response mCallback;
    
        public AudioStreamFactoryCreateInputStreamResponseParamsForwardToCallback(
                AudioStreamFactory.CreateInputStream_Response callback) {
            this.mCallback = callback;
        }
    
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage(); 
                MessageHeader header = messageWithHeader.getHeader();
                // The type must be 0, which is CREATE_INPUT_STREAM_ID, and the flags must be 2,
                // the response flag set by the matching ProxyToResponder. Any other header is
                // refused without calling the callback.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }

                AudioStreamFactoryCreateInputStreamResponseParams response = AudioStreamFactoryCreateInputStreamResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.dataPipe, response.initiallyMuted, response.streamId);
                return true;
            } catch (DeserializationException e) {
                // A payload that fails to decode is refused, and the callback is not invoked.
                return false;
            }
        }
    }
    
    /**
     * Serving-side callback handed to the implementation. Calling it encodes the results as a
     * reply and sends them back over the Stub's receiver.
     */
    public static class AudioStreamFactoryCreateInputStreamResponseParamsProxyToResponder 
            implements AudioStreamFactory.CreateInputStream_Response {
    
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id of the incoming request, copied into the reply header so the caller can pair
         * the reply with its request.
         */
        public final long mRequestId;
    
        public AudioStreamFactoryCreateInputStreamResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }
    
        @Override
        public void call(ReadWriteAudioDataPipe dataPipe, boolean initiallyMuted, UnguessableToken streamId) {
            // Builds the reply struct from the three results; each call to this method sends one
            // reply message.
            AudioStreamFactoryCreateInputStreamResponseParams _response = new AudioStreamFactoryCreateInputStreamResponseParams();
            _response.dataPipe = dataPipe;
            _response.initiallyMuted = initiallyMuted;
            _response.streamId = streamId;
    
            // Flag 2 marks the message as a response.
            ServiceMessage _messageWithHeader =  _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            0,
                            2,
                            mRequestId));

            // The reply goes to the receiver that Stub.acceptWithResponder was given for this
            // request.
            mMessageReceiver.accept(_messageWithHeader);
        }
    }
    
    /**
     * Reply layout: a dataPipe pointer at 8, initiallyMuted at bit 0 of offset 16, and a streamId
     * pointer at 24, for 32 bytes in total.
     */
    public static final class AudioStreamFactoryCreateInputStreamResponseParams extends Struct {
    
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
        public ReadWriteAudioDataPipe dataPipe;
        public boolean initiallyMuted;
        public UnguessableToken streamId;
    
        public AudioStreamFactoryCreateInputStreamResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public AudioStreamFactoryCreateInputStreamResponseParams() {
            this(0);
        }
    
        public static AudioStreamFactoryCreateInputStreamResponseParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }
    
        public static AudioStreamFactoryCreateInputStreamResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryCreateInputStreamResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateInputStreamResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryCreateInputStreamResponseParams(mainDataHeader.elementsOrVersion);
                // Both pointers are nullable, so a reply may carry no pipe or no stream id; the
                // callback then receives null for that value.
                result.dataPipe = ReadWriteAudioDataPipe.decode(decoder0.readPointer(8, true));
                {
                    result.initiallyMuted = decoder0.readBoolean(16, 0);
                }
                result.streamId = UnguessableToken.decode(decoder0.readPointer(24, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(dataPipe, 8, true);
            // Written at bit 0 of offset 16, the same place decode reads it.
            encoder0.encode(initiallyMuted, 16, 0);
            encoder0.encode(streamId, 24, true);
        }
    }

    /**
     * Wire form of associateInputAndOutputForAec: a token pointer at 8 and a string pointer at 16,
     * for 24 bytes, with neither field nullable.
     */
    public static final class AudioStreamFactoryAssociateInputAndOutputForAecParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken inputStreamId;

        public String outputDeviceId;

        public AudioStreamFactoryAssociateInputAndOutputForAecParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioStreamFactoryAssociateInputAndOutputForAecParams() {
            this(0);
        }

        public static AudioStreamFactoryAssociateInputAndOutputForAecParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }

        public static AudioStreamFactoryAssociateInputAndOutputForAecParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryAssociateInputAndOutputForAecParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryAssociateInputAndOutputForAecParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryAssociateInputAndOutputForAecParams(mainDataHeader.elementsOrVersion);
                // The token is a nested struct, so its pointer is followed and decoded by
                // UnguessableToken.decode.
                result.inputStreamId = UnguessableToken.decode(decoder0.readPointer(8, false));
                result.outputDeviceId = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(inputStreamId, 8, false);
            encoder0.encode(outputDeviceId, 16, false);
        }
    }

    /**
     * Wire form of createOutputStream. stream is at 8, the observer slot at 12, and log at 20
     * through 28, which leaves 28 to 32 unused. The deviceId, audioParams and groupId pointers
     * follow at 32, 40 and 48, ending at 56.
     */
    public static final class AudioStreamFactoryCreateOutputStreamParams extends Struct {

        public static final int STRUCT_SIZE = 56;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<AudioOutputStream> stream;

        public AssociatedInterfaceNotSupported observer;

        public AudioLog log;

        public String deviceId;

        public AudioParameters audioParams;

        public UnguessableToken groupId;

        public AudioStreamFactoryCreateOutputStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioStreamFactoryCreateOutputStreamParams() {
            this(0);
        }

        public static AudioStreamFactoryCreateOutputStreamParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }

        public static AudioStreamFactoryCreateOutputStreamParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryCreateOutputStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateOutputStreamParams result;
            decoder0.increaseStackDepth();
            try {
                // Only the 56-byte version 0 header is accepted.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryCreateOutputStreamParams(mainDataHeader.elementsOrVersion);
                result.stream = decoder0.readInterfaceRequest(8, false);
                // Associated interfaces are not supported; the slot is read and left empty.
                decoder0.readAssociatedServiceInterfaceNotSupported(12, true);
                result.observer = null;
                // Optional log interface; its 8 bytes are the reason deviceId starts at 32.
                result.log = (AudioLog) decoder0.readServiceInterface(20, true, AudioLog.MANAGER);
                result.deviceId = decoder0.readString(32, false);
                result.audioParams = AudioParameters.decode(decoder0.readPointer(40, false));
                // Required groupId; a missing token fails to decode here, unlike the nullable
                // streamId in the input reply.
                result.groupId = UnguessableToken.decode(decoder0.readPointer(48, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(stream, 8, false);
            // The observer is written as a nullable slot at 12, and decode reads that slot back
            // only to skip it.
            encoder0.encode(observer, 12, true);
            encoder0.encode(log, 20, true, AudioLog.MANAGER);
            encoder0.encode(deviceId, 32, false);
            encoder0.encode(audioParams, 40, false);
            encoder0.encode(groupId, 48, false);
        }
    }

    /**
     * Caller-side receiver for createOutputStream replies; it delivers only the data pipe to the
     * callback.
     */
    public static class AudioStreamFactoryCreateOutputStreamResponseParamsForwardToCallback 
            extends SideEffectFreeCloseable implements MessageReceiver {
    
        public final AudioStreamFactory.CreateOutputStream_Response mCallback;
    
        public AudioStreamFactoryCreateOutputStreamResponseParamsForwardToCallback(
                AudioStreamFactory.CreateOutputStream_Response callback) {
            this.mCallback = callback;
        }
    
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage(); 
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only replies with type 2, which is CREATE_OUTPUT_STREAM_ID, and flags 2;
                // a reply meant for another method is refused.
                if (!header.validateHeader(2, 2)) {
                    return false;
                }

                AudioStreamFactoryCreateOutputStreamResponseParams response = AudioStreamFactoryCreateOutputStreamResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.dataPipe);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    
    /**
     * Serving-side responder for createOutputStream. It holds the core, the reply receiver and the
     * request id from the incoming header.
     */
    public static class AudioStreamFactoryCreateOutputStreamResponseParamsProxyToResponder 
            implements AudioStreamFactory.CreateOutputStream_Response {
    
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;
    
        public AudioStreamFactoryCreateOutputStreamResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }
    
        @Override
        public void call(ReadWriteAudioDataPipe dataPipe) {
            AudioStreamFactoryCreateOutputStreamResponseParams _response = new AudioStreamFactoryCreateOutputStreamResponseParams();
            _response.dataPipe = dataPipe;
    
            // The header carries type 2, flag 2 and the stored request id, which is exactly what
            // the caller's validateHeader(2, 2) expects.
            ServiceMessage _messageWithHeader =  _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            2,
                            2,
                            mRequestId));

            mMessageReceiver.accept(_messageWithHeader);
        }
    }
    
    /**
     * Reply holding one nullable pointer at offset 8, for 16 bytes in total.
     */
    public static final class AudioStreamFactoryCreateOutputStreamResponseParams extends Struct {
    
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
        public ReadWriteAudioDataPipe dataPipe;
    
        public AudioStreamFactoryCreateOutputStreamResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public AudioStreamFactoryCreateOutputStreamResponseParams() {
            this(0);
        }
    
        public static AudioStreamFactoryCreateOutputStreamResponseParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }
    
        public static AudioStreamFactoryCreateOutputStreamResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryCreateOutputStreamResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateOutputStreamResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryCreateOutputStreamResponseParams(mainDataHeader.elementsOrVersion);
                // A null pointer gives a null dataPipe, and that null is passed through to the
                // callback.
                result.dataPipe = ReadWriteAudioDataPipe.decode(decoder0.readPointer(8, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(dataPipe, 8, true);
        }
    }

    /**
     * Wire form of createSwitchableOutputStream. Two interface requests sit at 8 and 12, the
     * observer slot at 16 and log at 24. The deviceId, audioParams and groupId pointers follow at
     * 32, 40 and 48, ending at 56.
     */
    public static final class AudioStreamFactoryCreateSwitchableOutputStreamParams extends Struct {

        public static final int STRUCT_SIZE = 56;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<AudioOutputStream> stream;

        public InterfaceRequest<DeviceSwitchInterface> deviceSwitchReceiver;

        public AssociatedInterfaceNotSupported observer;

        public AudioLog log;

        public String deviceId;

        public AudioParameters audioParams;

        public UnguessableToken groupId;

        public AudioStreamFactoryCreateSwitchableOutputStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioStreamFactoryCreateSwitchableOutputStreamParams() {
            this(0);
        }

        public static AudioStreamFactoryCreateSwitchableOutputStreamParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }

        public static AudioStreamFactoryCreateSwitchableOutputStreamParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryCreateSwitchableOutputStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateSwitchableOutputStreamParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryCreateSwitchableOutputStreamParams(mainDataHeader.elementsOrVersion);
                result.stream = decoder0.readInterfaceRequest(8, false);
                // The second request is required as well, so a message without it fails to decode.
                result.deviceSwitchReceiver = decoder0.readInterfaceRequest(12, false);
                // Associated interfaces are not supported; the slot is read and left empty.
                decoder0.readAssociatedServiceInterfaceNotSupported(16, true);
                result.observer = null;
                // Log moves to offset 24 here because deviceSwitchReceiver takes offset 12 and
                // pushes the observer slot to 16.
                result.log = (AudioLog) decoder0.readServiceInterface(24, true, AudioLog.MANAGER);
                result.deviceId = decoder0.readString(32, false);
                result.audioParams = AudioParameters.decode(decoder0.readPointer(40, false));
                result.groupId = UnguessableToken.decode(decoder0.readPointer(48, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(stream, 8, false);
            encoder0.encode(deviceSwitchReceiver, 12, false);
            // The observer is written as a nullable slot at 16; decode skips it and leaves
            // observer null.
            encoder0.encode(observer, 16, true);
            encoder0.encode(log, 24, true, AudioLog.MANAGER);
            encoder0.encode(deviceId, 32, false);
            encoder0.encode(audioParams, 40, false);
            encoder0.encode(groupId, 48, false);
        }
    }

    /**
     * Caller-side receiver for createSwitchableOutputStream replies.
     */
    public static class AudioStreamFactoryCreateSwitchableOutputStreamResponseParamsForwardToCallback 
            extends SideEffectFreeCloseable implements MessageReceiver {
    
        public final AudioStreamFactory.CreateSwitchableOutputStream_Response mCallback;
    
        public AudioStreamFactoryCreateSwitchableOutputStreamResponseParamsForwardToCallback(
                AudioStreamFactory.CreateSwitchableOutputStream_Response callback) {
            this.mCallback = callback;
        }
    
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage(); 
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts type 3, which is CREATE_SWITCHABLE_OUTPUT_STREAM_ID, with flags 2; the
                // reply struct has the same 16-byte shape as the output reply, so the type alone
                // tells the two apart.
                if (!header.validateHeader(3, 2)) {
                    return false;
                }

                AudioStreamFactoryCreateSwitchableOutputStreamResponseParams response = AudioStreamFactoryCreateSwitchableOutputStreamResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.dataPipe);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    
    /**
     * Serving-side responder for createSwitchableOutputStream; it is built in
     * Stub.acceptWithResponder with that request's id.
     */
    public static class AudioStreamFactoryCreateSwitchableOutputStreamResponseParamsProxyToResponder 
            implements AudioStreamFactory.CreateSwitchableOutputStream_Response {
    
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;
    
        public AudioStreamFactoryCreateSwitchableOutputStreamResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }
    
        @Override
        public void call(ReadWriteAudioDataPipe dataPipe) {
            AudioStreamFactoryCreateSwitchableOutputStreamResponseParams _response = new AudioStreamFactoryCreateSwitchableOutputStreamResponseParams();
            _response.dataPipe = dataPipe;
    
            // Type 3 and flag 2 must match what the caller's ForwardToCallback validates.
            ServiceMessage _messageWithHeader =  _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            3,
                            2,
                            mRequestId));

            mMessageReceiver.accept(_messageWithHeader);
        }
    }
    
    /**
     * Reply with a single nullable data pipe pointer at offset 8, for 16 bytes in total.
     */
    public static final class AudioStreamFactoryCreateSwitchableOutputStreamResponseParams extends Struct {
    
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
        public ReadWriteAudioDataPipe dataPipe;
    
        public AudioStreamFactoryCreateSwitchableOutputStreamResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public AudioStreamFactoryCreateSwitchableOutputStreamResponseParams() {
            this(0);
        }
    
        public static AudioStreamFactoryCreateSwitchableOutputStreamResponseParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }
    
        public static AudioStreamFactoryCreateSwitchableOutputStreamResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryCreateSwitchableOutputStreamResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateSwitchableOutputStreamResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryCreateSwitchableOutputStreamResponseParams(mainDataHeader.elementsOrVersion);
                // An absent pipe decodes as null.
                result.dataPipe = ReadWriteAudioDataPipe.decode(decoder0.readPointer(8, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(dataPipe, 8, true);
        }
    }

    /**
     * Wire form of bindMuter: a receiver slot at 8 and a groupId pointer at 16, for 24 bytes.
     */
    public static final class AudioStreamFactoryBindMuterParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AssociatedInterfaceRequestNotSupported receiver;

        public UnguessableToken groupId;

        public AudioStreamFactoryBindMuterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioStreamFactoryBindMuterParams() {
            this(0);
        }

        public static AudioStreamFactoryBindMuterParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }

        public static AudioStreamFactoryBindMuterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryBindMuterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryBindMuterParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryBindMuterParams(mainDataHeader.elementsOrVersion);
                // Associated interface requests are not supported; the slot is read and left empty.
                decoder0.readAssociatedInterfaceRequestNotSupported(8, false);
                result.receiver = null;
                // A required token; decoding fails if the pointer is null.
                result.groupId = UnguessableToken.decode(decoder0.readPointer(16, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written with the nullable flag false, matching the way decode reads the same slot.
            encoder0.encode(receiver, 8, false);
            encoder0.encode(groupId, 16, false);
        }
    }

    /**
     * Wire form of createLoopbackStream. stream is at 8, client and observer are at 12 and 20, and
     * sharedMemoryCount is at 28. The audioParams and groupId pointers follow at 32 and 40, ending
     * at 48.
     */
    public static final class AudioStreamFactoryCreateLoopbackStreamParams extends Struct {

        public static final int STRUCT_SIZE = 48;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<AudioInputStream> stream;

        public AudioInputStreamClient client;

        public AudioInputStreamObserver observer;

        public AudioParameters audioParams;

        public int sharedMemoryCount;

        public UnguessableToken groupId;

        public AudioStreamFactoryCreateLoopbackStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioStreamFactoryCreateLoopbackStreamParams() {
            this(0);
        }

        public static AudioStreamFactoryCreateLoopbackStreamParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }

        public static AudioStreamFactoryCreateLoopbackStreamParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryCreateLoopbackStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateLoopbackStreamParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryCreateLoopbackStreamParams(mainDataHeader.elementsOrVersion);
                result.stream = decoder0.readInterfaceRequest(8, false);
                result.client = (AudioInputStreamClient) decoder0.readServiceInterface(12, false, AudioInputStreamClient.MANAGER);
                // Here the observer is read with the nullable flag false, unlike in
                // createInputStream, so a loopback request must carry one.
                result.observer = (AudioInputStreamObserver) decoder0.readServiceInterface(20, false, AudioInputStreamObserver.MANAGER);
                // The int fills 28 to 32, right after the observer slot, so this struct has no
                // unused gap before its pointers.
                result.sharedMemoryCount = decoder0.readInt(28);
                result.audioParams = AudioParameters.decode(decoder0.readPointer(32, false));
                result.groupId = UnguessableToken.decode(decoder0.readPointer(40, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(stream, 8, false);
            encoder0.encode(client, 12, false, AudioInputStreamClient.MANAGER);
            // The nullable flag false here matches decode; if only one side were changed, a null
            // observer would encode but fail to decode, or the reverse.
            encoder0.encode(observer, 20, false, AudioInputStreamObserver.MANAGER);
            encoder0.encode(sharedMemoryCount, 28);
            encoder0.encode(audioParams, 32, false);
            encoder0.encode(groupId, 40, false);
        }
    }

    /**
     * Caller-side receiver for createLoopbackStream replies; it delivers only the data pipe.
     */
    public static class AudioStreamFactoryCreateLoopbackStreamResponseParamsForwardToCallback 
            extends SideEffectFreeCloseable implements MessageReceiver {
    
        public final AudioStreamFactory.CreateLoopbackStream_Response mCallback;
    
        public AudioStreamFactoryCreateLoopbackStreamResponseParamsForwardToCallback(
                AudioStreamFactory.CreateLoopbackStream_Response callback) {
            this.mCallback = callback;
        }
    
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage(); 
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts type 5, which is CREATE_LOOPBACK_STREAM_ID, with flags 2; any other type
                // or flag value is refused without calling the callback.
                if (!header.validateHeader(5, 2)) {
                    return false;
                }

                AudioStreamFactoryCreateLoopbackStreamResponseParams response = AudioStreamFactoryCreateLoopbackStreamResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.dataPipe);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    
    /**
     * Serving-side responder for createLoopbackStream, built with the core, the reply receiver and
     * the request id of the incoming message.
     */
    public static class AudioStreamFactoryCreateLoopbackStreamResponseParamsProxyToResponder 
            implements AudioStreamFactory.CreateLoopbackStream_Response {
    
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;
    
        public AudioStreamFactoryCreateLoopbackStreamResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }
    
        @Override
        public void call(ReadWriteAudioDataPipe dataPipe) {
            AudioStreamFactoryCreateLoopbackStreamResponseParams _response = new AudioStreamFactoryCreateLoopbackStreamResponseParams();
            _response.dataPipe = dataPipe;
    
            // Type 5 and flag 2 together with the stored request id let the caller's
            // ForwardToCallback match and accept this reply.
            ServiceMessage _messageWithHeader =  _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            5,
                            2,
                            mRequestId));

            mMessageReceiver.accept(_messageWithHeader);
        }
    }
    
    /**
     * Reply with one nullable data pipe pointer at offset 8, for 16 bytes in total; it decodes the
     * same way as the two output replies.
     */
    public static final class AudioStreamFactoryCreateLoopbackStreamResponseParams extends Struct {
    
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
        public ReadWriteAudioDataPipe dataPipe;
    
        public AudioStreamFactoryCreateLoopbackStreamResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public AudioStreamFactoryCreateLoopbackStreamResponseParams() {
            this(0);
        }
    
        public static AudioStreamFactoryCreateLoopbackStreamResponseParams deserialize(ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return deserialize(message);
        }
    
        public static AudioStreamFactoryCreateLoopbackStreamResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioStreamFactoryCreateLoopbackStreamResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AudioStreamFactoryCreateLoopbackStreamResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new AudioStreamFactoryCreateLoopbackStreamResponseParams(mainDataHeader.elementsOrVersion);
                // A null pointer leaves dataPipe null, and the callback receives that null.
                result.dataPipe = ReadWriteAudioDataPipe.decode(decoder0.readPointer(8, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(dataPipe, 8, true);
        }
    }

    /**
     * Public no-argument constructor; every other member is static, so an instance carries no
     * data.
     */
    public AudioStreamFactory_Internal() {}
}

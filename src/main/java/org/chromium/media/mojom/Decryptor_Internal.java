/*
 * Carries calls on a decryptor interface over Mojo messages in both directions. The Proxy packs
 * each call's arguments into a params struct, serializes it with a header naming the message
 * ordinal, and hands it to a message receiver. The Stub takes incoming messages, checks the
 * header, decodes the payload and invokes the matching method on a Decryptor implementation. Calls
 * that expect a reply are paired: the Proxy attaches a ForwardToCallback receiver that decodes the
 * response and calls the caller's callback. The Stub gives the implementation a ProxyToResponder
 * that serializes the reply under the incoming request id. Every struct writes its fields at fixed
 * byte offsets starting at 8, and its decode reads them back at the same offsets, so the encode
 * and decode of a struct must change together.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

class Decryptor_Internal {
    /**
     * Binds the interface name, its version and the factories for arrays, proxies and stubs. The
     * Stub passes this object to InterfaceControlMessagesHelper when it handles control messages.
     */
    public static final Interface.Manager<Decryptor, Decryptor.Proxy> MANAGER = new Interface.Manager<Decryptor, Decryptor.Proxy>() {
	public String getName() {
	    // Name this manager reports for the interface; it is the identity the control-message
	    // helpers work with.
	    return "media.mojom.Decryptor";
	}

	public int getVersion() {
	    // Version 0 matches the single DataHeader version that every params struct in this class
	    // accepts.
	    return 0;
	}

	public Decryptor[] buildArray(int size) {
	    return new Decryptor[size];
	}

	// The proxy sends through the given receiver, which can also route replies back to a responder
	// for request/response calls.
	public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
	    return new Proxy(core, messageReceiverWithResponder);
	}

	// The stub keeps the implementation and dispatches decoded calls to it in accept and
	// acceptWithResponder.
	public Stub buildStub(Core core, Decryptor decryptor) {
	    return new Stub(core, decryptor);
	}
};

    /**
     * Message ordinals. The same numbers appear as literals in the MessageHeader constructors, the
     * validateHeader calls of the ForwardToCallback classes and the Stub's dispatch. For example,
     * decrypt is sent with type 1 and its reply is checked with validateHeader(1, 2), so changing
     * one ordinal means changing every place that uses it.
     */
    public static final int MESSAGE_INITIALIZE = 0;
    public static final int MESSAGE_DECRYPT = 1;
    public static final int MESSAGE_CANCEL_DECRYPT = 2;
    public static final int MESSAGE_INITIALIZE_AUDIO_DECODER = 3;
    public static final int MESSAGE_INITIALIZE_VIDEO_DECODER = 4;
    public static final int MESSAGE_DECRYPT_AND_DECODE_AUDIO = 5;
    public static final int MESSAGE_DECRYPT_AND_DECODE_VIDEO = 6;
    public static final int MESSAGE_RESET_DECODER = 7;
    public static final int MESSAGE_DEINITIALIZE_DECODER = 8;

    public Decryptor_Internal() {}

    /**
     * Payload of ordinal 0, sent by setUpDataPipes. It holds four data-pipe handles in 4-byte
     * slots at offsets 8, 12, 16 and 20, so 8 + 4 × 4 = 24 bytes fills STRUCT_SIZE exactly.
     */
    public static final class DecryptorInitializeParams extends Struct {
	public static final int STRUCT_SIZE = 24;
	public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public DataPipe.ConsumerHandle audioPipe;
	public DataPipe.ConsumerHandle videoPipe;
	public DataPipe.ConsumerHandle decryptPipe;
	public DataPipe.ProducerHandle decryptedPipe;

	public DecryptorInitializeParams() {
	    this(0);
	}

	/**
	 * Every handle starts as InvalidHandle.INSTANCE rather than null, so a struct whose fields
	 * were never set still has a handle object to encode in each slot.
	 */
	public DecryptorInitializeParams(int version) {
	    super(24, version);
	    this.audioPipe = InvalidHandle.INSTANCE;
	    this.videoPipe = InvalidHandle.INSTANCE;
	    this.decryptPipe = InvalidHandle.INSTANCE;
	    this.decryptedPipe = InvalidHandle.INSTANCE;
	}

	/**
	 * Returns null for a null decoder. Otherwise it raises the decoder's nesting depth for the
	 * duration of the read, and the finally block lowers it again even when validation throws, so
	 * the count stays balanced.
	 */
	public static DecryptorInitializeParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		// The version read from the validated data header is passed to the constructor, so the
		// decoded struct reports the version it arrived with.
		DecryptorInitializeParams decryptorInitializeParams = new DecryptorInitializeParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
		// Each handle is read from the same offset encode wrote it to. The false argument marks
		// the handle as non-nullable.
		decryptorInitializeParams.audioPipe = decoder.readConsumerHandle(8, false);
		decryptorInitializeParams.videoPipe = decoder.readConsumerHandle(12, false);
		decryptorInitializeParams.decryptPipe = decoder.readConsumerHandle(16, false);
		decryptorInitializeParams.decryptedPipe = decoder.readProducerHandle(20, false);
		return decryptorInitializeParams;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	/**
	 * The raw bytes are wrapped in a Message with an empty handle list, so no handles travel with
	 * a payload given this way.
	 */
	public static DecryptorInitializeParams deserialize(ByteBuffer byteBuffer) {
	    return deserialize(new Message(byteBuffer, new ArrayList()));
	}

	public static DecryptorInitializeParams deserialize(Message message) {
	    return decode(new Decoder(message));
	}

	/**
	 * getEncoderAtDataOffset writes the struct's data header from DEFAULT_STRUCT_INFO and returns
	 * an encoder for the field area. The offsets below are relative to that area.
	 */
	public final void encode(Encoder encoder) {
	    Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
	    dataEncoder.encode(this.audioPipe, 8, false);
	    dataEncoder.encode(this.videoPipe, 12, false);
	    dataEncoder.encode(this.decryptPipe, 16, false);
	    dataEncoder.encode(this.decryptedPipe, 20, false);
	}
    }

    /**
     * Payload of ordinal 1. A stream-type int sits at offset 8 and a pointer to the encrypted
     * buffer sits at offset 16.
     */
    public static final class DecryptorDecryptParams extends Struct {
	public static final int STRUCT_SIZE = 32;
	public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public int streamType;
	public DecoderBuffer encrypted;

	public DecryptorDecryptParams() {
	    this(0);
	}

	public DecryptorDecryptParams(int version) {
	    super(32, version);
	}

	public static DecryptorDecryptParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		decoder.readAndValidateDataHeader(VERSIONS);
		Decryptor.StreamType.throwInvalid(decoder.readInt(8));
		throw null;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorDecryptParams deserialize(ByteBuffer byteBuffer) {
	    deserialize(new Message(byteBuffer, new ArrayList()));
	    return null;
	}

	public static DecryptorDecryptParams deserialize(Message message) {
	    decode(new Decoder(message));
	    return null;
	}

	/**
	 * The int goes at offset 8 and the buffer pointer at 16. The buffer is written as non-nullable
	 * here, unlike the buffer in the response struct.
	 */
	public final void encode(Encoder encoder) {
	    Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
	    dataEncoder.encode(this.streamType, 8);
	    dataEncoder.encode(this.encrypted, 16, false);
	}
    }

    /**
     * Receives the reply to a decrypt request on the proxy side and unpacks it into the callback's
     * two arguments. It returns false when the header does not match or the payload cannot be
     * deserialized, and in that case the callback is not called.
     */
    public static class DecryptorDecryptResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
	public final Decryptor.Decrypt_Response callback;

	public DecryptorDecryptResponseParamsForwardToCallback(Decryptor.Decrypt_Response callback) {
	    this.callback = callback;
	}

	public boolean accept(Message message) {
	    try {
		ServiceMessage serviceMessage = message.asServiceMessage();
		// Accepts only a message of type 1 (MESSAGE_DECRYPT) whose flags mark it as a response,
		// which is flag 2.
		if (serviceMessage.getHeader().validateHeader(1, 2)) {
		    DecryptorDecryptResponseParams deserialize = DecryptorDecryptResponseParams.deserialize(serviceMessage.getPayload());
		    this.callback.onResponse(deserialize.status, deserialize.buffer);
		    return true;
		}
		return false;
	    } catch (DeserializationException unused) {
		return false;
	    }
	}
    }

    /**
     * Created by the Stub for each incoming decrypt request. It remembers the core, the reply
     * receiver and the request id, so the implementation can answer later by calling onResponse
     * once.
     */
    public static class DecryptorDecryptResponseParamsProxyToResponder implements Decryptor.Decrypt_Response {
	public final Core core;
	public final MessageReceiver messageReceiver;
	public final long requestId;

	public DecryptorDecryptResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
	    this.core = core;
	    this.messageReceiver = messageReceiver;
	    this.requestId = requestId;
	}

	public void onResponse(int status, DecoderBuffer buffer) {
	    DecryptorDecryptResponseParams decryptorDecryptResponseParams = new DecryptorDecryptResponseParams();
	    decryptorDecryptResponseParams.status = status;
	    decryptorDecryptResponseParams.buffer = buffer;
	    // The reply reuses the request's id with the response flag set. That is what lets the
	    // caller's side route it to the matching DecryptorDecryptResponseParamsForwardToCallback.
	    this.messageReceiver.accept(decryptorDecryptResponseParams.serializeWithHeader(this.core, new MessageHeader(1, 2, this.requestId)));
	}
    }

    /**
     * Reply payload for ordinal 1, with a status int at offset 8 and a buffer pointer at offset
     * 16.
     */
    public static final class DecryptorDecryptResponseParams extends Struct {
	public static final int STRUCT_SIZE = 32;
	public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public int status;
	public DecoderBuffer buffer;

	public DecryptorDecryptResponseParams() {
	    this(0);
	}

	public DecryptorDecryptResponseParams(int version) {
	    super(32, version);
	}

	public static DecryptorDecryptResponseParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		decoder.readAndValidateDataHeader(VERSIONS);
		Decryptor.Status.throwInvalid(decoder.readInt(8));
		throw null;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorDecryptResponseParams deserialize(ByteBuffer byteBuffer) {
	    deserialize(new Message(byteBuffer, new ArrayList()));
	    return null;
	}

	public static DecryptorDecryptResponseParams deserialize(Message message) {
	    decode(new Decoder(message));
	    return null;
	}

	public final void encode(Encoder encoder) {
	    Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
	    dataEncoder.encode(this.status, 8);
	    // Unlike the request, the reply's buffer is encoded as nullable, so a reply may carry a
	    // status with no buffer.
	    dataEncoder.encode(this.buffer, 16, true);
	}
    }

    /**
     * Payload of the one-way ordinal 2. It holds one stream-type int at offset 8, padded to 16
     * bytes: an 8-byte header plus a 4-byte int plus 4 bytes of padding.
     */
    public static final class DecryptorCancelDecryptParams extends Struct {
	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public int streamType;

	public DecryptorCancelDecryptParams() {
	    this(0);
	}

	public DecryptorCancelDecryptParams(int version) {
	    super(16, version);
	}

	public static DecryptorCancelDecryptParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		decoder.readAndValidateDataHeader(VERSIONS);
		Decryptor.StreamType.throwInvalid(decoder.readInt(8));
		throw null;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorCancelDecryptParams deserialize(ByteBuffer byteBuffer) {
	    deserialize(new Message(byteBuffer, new ArrayList()));
	    return null;
	}

	public static DecryptorCancelDecryptParams deserialize(Message message) {
	    decode(new Decoder(message));
	    return null;
	}

	public final void encode(Encoder encoder) {
	    // Writes the header, then the stream type at offset 8. Nothing else in the struct needs
	    // encoding.
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.streamType, 8);
	}
    }

    /**
     * Payload of ordinal 3: one pointer to an audio decoder configuration at offset 8, giving 8 +
     * 8 = 16 bytes.
     */
    public static final class DecryptorInitializeAudioDecoderParams extends Struct {
	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public AudioDecoderConfig config;

	public DecryptorInitializeAudioDecoderParams() {
	    this(0);
	}

	public DecryptorInitializeAudioDecoderParams(int version) {
	    super(16, version);
	}

	public static DecryptorInitializeAudioDecoderParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		DecryptorInitializeAudioDecoderParams decryptorInitializeAudioDecoderParams = new DecryptorInitializeAudioDecoderParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
		// readPointer follows the non-nullable pointer at offset 8 and yields a decoder for the
		// nested struct, which AudioDecoderConfig.decode then reads.
		decryptorInitializeAudioDecoderParams.config = AudioDecoderConfig.decode(decoder.readPointer(8, false));
		return decryptorInitializeAudioDecoderParams;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorInitializeAudioDecoderParams deserialize(ByteBuffer byteBuffer) {
	    return deserialize(new Message(byteBuffer, new ArrayList()));
	}

	public static DecryptorInitializeAudioDecoderParams deserialize(Message message) {
	    return decode(new Decoder(message));
	}

	public final void encode(Encoder encoder) {
	    // The config is written as a non-nullable pointer at offset 8, mirroring the read in
	    // decode.
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.config, 8, false);
	}
    }

    /**
     * Proxy-side receiver for the audio-decoder initialization reply. It passes only the decoded
     * success flag to the callback.
     */
    public static class DecryptorInitializeAudioDecoderResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
	public final Decryptor.InitializeAudioDecoder_Response callback;

	public DecryptorInitializeAudioDecoderResponseParamsForwardToCallback(Decryptor.InitializeAudioDecoder_Response callback) {
	    this.callback = callback;
	}

	public boolean accept(Message message) {
	    try {
		ServiceMessage serviceMessage = message.asServiceMessage();
		// Type 3 with the response flag 2. Anything else is refused without touching the callback.
		if (serviceMessage.getHeader().validateHeader(3, 2)) {
		    this.callback.onResponse(DecryptorInitializeAudioDecoderResponseParams.deserialize(serviceMessage.getPayload()).success);
		    return true;
		}
		return false;
	    } catch (DeserializationException unused) {
		return false;
	    }
	}
    }

    /**
     * Stub-side responder for ordinal 3. onResponse wraps the boolean in a response struct and
     * sends it tagged with the saved request id.
     */
    public static class DecryptorInitializeAudioDecoderResponseParamsProxyToResponder implements Decryptor.InitializeAudioDecoder_Response {
	public final Core core;
	public final MessageReceiver messageReceiver;
	public final long requestId;

	public DecryptorInitializeAudioDecoderResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
	    this.core = core;
	    this.messageReceiver = messageReceiver;
	    this.requestId = requestId;
	}

	public void onResponse(boolean success) {
	    DecryptorInitializeAudioDecoderResponseParams decryptorInitializeAudioDecoderResponseParams = new DecryptorInitializeAudioDecoderResponseParams();
	    decryptorInitializeAudioDecoderResponseParams.success = success;
	    this.messageReceiver.accept(decryptorInitializeAudioDecoderResponseParams.serializeWithHeader(this.core, new MessageHeader(3, 2, this.requestId)));
	}
    }

    /**
     * Reply for ordinal 3: one boolean packed into bit 0 of the byte at offset 8, padded to 16
     * bytes.
     */
    public static final class DecryptorInitializeAudioDecoderResponseParams extends Struct {
	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public boolean success;

	public DecryptorInitializeAudioDecoderResponseParams() {
	    this(0);
	}

	public DecryptorInitializeAudioDecoderResponseParams(int version) {
	    super(16, version);
	}

	public static DecryptorInitializeAudioDecoderResponseParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		DecryptorInitializeAudioDecoderResponseParams decryptorInitializeAudioDecoderResponseParams = new DecryptorInitializeAudioDecoderResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
		// readBoolean(8, 0) reads bit 0 of byte 8, the same position encode(success, 8, 0) writes.
		decryptorInitializeAudioDecoderResponseParams.success = decoder.readBoolean(8, 0);
		return decryptorInitializeAudioDecoderResponseParams;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorInitializeAudioDecoderResponseParams deserialize(ByteBuffer byteBuffer) {
	    return deserialize(new Message(byteBuffer, new ArrayList()));
	}

	public static DecryptorInitializeAudioDecoderResponseParams deserialize(Message message) {
	    return decode(new Decoder(message));
	}

	public final void encode(Encoder encoder) {
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.success, 8, 0);
	}
    }

    /**
     * Payload of the one-way ordinal 8. It has the same layout as the cancel struct: a stream-type
     * int at offset 8 in 16 bytes.
     */
    public static final class DecryptorDeinitializeDecoderParams extends Struct {
	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public int streamType;

	public DecryptorDeinitializeDecoderParams() {
	    this(0);
	}

	public DecryptorDeinitializeDecoderParams(int version) {
	    super(16, version);
	}

	public static DecryptorDeinitializeDecoderParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		decoder.readAndValidateDataHeader(VERSIONS);
		Decryptor.StreamType.throwInvalid(decoder.readInt(8));
		throw null;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorDeinitializeDecoderParams deserialize(ByteBuffer byteBuffer) {
	    deserialize(new Message(byteBuffer, new ArrayList()));
	    return null;
	}

	public static DecryptorDeinitializeDecoderParams deserialize(Message message) {
	    decode(new Decoder(message));
	    return null;
	}

	public final void encode(Encoder encoder) {
	    // Only the stream type is written, at offset 8.
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.streamType, 8);
	}
    }

    /**
     * Payload of the one-way ordinal 7, again a single stream-type int at offset 8 in a 16-byte
     * struct.
     */
    public static final class DecryptorResetDecoderParams extends Struct {
	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public int streamType;

	public DecryptorResetDecoderParams() {
	    this(0);
	}

	public DecryptorResetDecoderParams(int version) {
	    super(16, version);
	}

	public static DecryptorResetDecoderParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		decoder.readAndValidateDataHeader(VERSIONS);
		Decryptor.StreamType.throwInvalid(decoder.readInt(8));
		throw null;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorResetDecoderParams deserialize(ByteBuffer byteBuffer) {
	    deserialize(new Message(byteBuffer, new ArrayList()));
	    return null;
	}

	public static DecryptorResetDecoderParams deserialize(Message message) {
	    decode(new Decoder(message));
	    return null;
	}

	public final void encode(Encoder encoder) {
	    // Only the stream type is written, at offset 8.
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.streamType, 8);
	}
    }

    /**
     * Payload of ordinal 4: one pointer to a video decoder configuration at offset 8.
     */
    public static final class DecryptorInitializeVideoDecoderParams extends Struct {
	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public VideoDecoderConfig config;

	public DecryptorInitializeVideoDecoderParams() {
	    this(0);
	}

	public DecryptorInitializeVideoDecoderParams(int version) {
	    super(16, version);
	}

	public static DecryptorInitializeVideoDecoderParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		DecryptorInitializeVideoDecoderParams decryptorInitializeVideoDecoderParams = new DecryptorInitializeVideoDecoderParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
		// The nested configuration is reached through the non-nullable pointer at offset 8 and
		// decoded by VideoDecoderConfig.decode.
		decryptorInitializeVideoDecoderParams.config = VideoDecoderConfig.decode(decoder.readPointer(8, false));
		return decryptorInitializeVideoDecoderParams;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorInitializeVideoDecoderParams deserialize(ByteBuffer byteBuffer) {
	    return deserialize(new Message(byteBuffer, new ArrayList()));
	}

	public static DecryptorInitializeVideoDecoderParams deserialize(Message message) {
	    return decode(new Decoder(message));
	}

	public final void encode(Encoder encoder) {
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.config, 8, false);
	}
    }

    /**
     * Proxy-side receiver for the reply to ordinal 4. It checks for type 4 with the response flag
     * before decoding and hands only the success flag to the callback.
     */
    public static class DecryptorInitializeVideoDecoderResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
	public final Decryptor.InitializeVideoDecoder_Response callback;

	public DecryptorInitializeVideoDecoderResponseParamsForwardToCallback(Decryptor.InitializeVideoDecoder_Response callback) {
	    this.callback = callback;
	}

	public boolean accept(Message message) {
	    try {
		ServiceMessage serviceMessage = message.asServiceMessage();
		if (serviceMessage.getHeader().validateHeader(4, 2)) {
		    this.callback.onResponse(DecryptorInitializeVideoDecoderResponseParams.deserialize(serviceMessage.getPayload()).success);
		    return true;
		}
		return false;
	    } catch (DeserializationException unused) {
		return false;
	    }
	}
    }

    /**
     * Stub-side responder for ordinal 4. Each instance carries the request id of the message it
     * answers.
     */
    public static class DecryptorInitializeVideoDecoderResponseParamsProxyToResponder implements Decryptor.InitializeVideoDecoder_Response {
	public final Core core;
	public final MessageReceiver messageReceiver;
	public final long requestId;

	public DecryptorInitializeVideoDecoderResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
	    this.core = core;
	    this.messageReceiver = messageReceiver;
	    this.requestId = requestId;
	}

	public void onResponse(boolean success) {
	    DecryptorInitializeVideoDecoderResponseParams decryptorInitializeVideoDecoderResponseParams = new DecryptorInitializeVideoDecoderResponseParams();
	    decryptorInitializeVideoDecoderResponseParams.success = success;
	    this.messageReceiver.accept(decryptorInitializeVideoDecoderResponseParams.serializeWithHeader(this.core, new MessageHeader(4, 2, this.requestId)));
	}
    }

    /**
     * Reply for ordinal 4, laid out like the audio one: a boolean in bit 0 of byte 8, in 16 bytes.
     */
    public static final class DecryptorInitializeVideoDecoderResponseParams extends Struct {
	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public boolean success;

	public DecryptorInitializeVideoDecoderResponseParams() {
	    this(0);
	}

	public DecryptorInitializeVideoDecoderResponseParams(int version) {
	    super(16, version);
	}

	public static DecryptorInitializeVideoDecoderResponseParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		DecryptorInitializeVideoDecoderResponseParams decryptorInitializeVideoDecoderResponseParams = new DecryptorInitializeVideoDecoderResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
		decryptorInitializeVideoDecoderResponseParams.success = decoder.readBoolean(8, 0);
		return decryptorInitializeVideoDecoderResponseParams;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorInitializeVideoDecoderResponseParams deserialize(ByteBuffer byteBuffer) {
	    return deserialize(new Message(byteBuffer, new ArrayList()));
	}

	public static DecryptorInitializeVideoDecoderResponseParams deserialize(Message message) {
	    return decode(new Decoder(message));
	}

	public final void encode(Encoder encoder) {
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.success, 8, 0);
	}
    }

    /**
     * Payload of ordinal 5: the encrypted buffer at offset 8. STRUCT_SIZE is 24 bytes.
     */
    public static final class DecryptorDecryptAndDecodeAudioParams extends Struct {
	public static final int STRUCT_SIZE = 24;
	public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public DecoderBuffer encrypted;

	public DecryptorDecryptAndDecodeAudioParams() {
	    this(0);
	}

	public DecryptorDecryptAndDecodeAudioParams(int version) {
	    super(24, version);
	}

	public static DecryptorDecryptAndDecodeAudioParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		DecryptorDecryptAndDecodeAudioParams decryptorDecryptAndDecodeAudioParams = new DecryptorDecryptAndDecodeAudioParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
		// DecoderBuffer.decodeAt reads the buffer field starting at offset 8 itself, rather than
		// going through readPointer as the config structs do.
		decryptorDecryptAndDecodeAudioParams.encrypted = DecoderBuffer.decodeAt(decoder, 8);
		return decryptorDecryptAndDecodeAudioParams;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorDecryptAndDecodeAudioParams deserialize(ByteBuffer byteBuffer) {
	    return deserialize(new Message(byteBuffer, new ArrayList()));
	}

	public static DecryptorDecryptAndDecodeAudioParams deserialize(Message message) {
	    return decode(new Decoder(message));
	}

	public final void encode(Encoder encoder) {
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.encrypted, 8, false);
	}
    }

    /**
     * Proxy-side receiver for the reply to ordinal 5. It passes the status and the decoded array
     * of audio buffers to the callback.
     */
    public static class DecryptorDecryptAndDecodeAudioResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
	public final Decryptor.DecryptAndDecodeAudio_Response callback;

	public DecryptorDecryptAndDecodeAudioResponseParamsForwardToCallback(Decryptor.DecryptAndDecodeAudio_Response callback) {
	    this.callback = callback;
	}

	public boolean accept(Message message) {
	    try {
		ServiceMessage serviceMessage = message.asServiceMessage();
		if (serviceMessage.getHeader().validateHeader(5, 2)) {
		    DecryptorDecryptAndDecodeAudioResponseParams deserialize = DecryptorDecryptAndDecodeAudioResponseParams.deserialize(serviceMessage.getPayload());
		    this.callback.onResponse(deserialize.status, deserialize.audioBuffers);
		    return true;
		}
		return false;
	    } catch (DeserializationException unused) {
		return false;
	    }
	}
    }

    /**
     * Stub-side responder for ordinal 5. It packs the status and buffer array into a reply with
     * the saved request id.
     */
    public static class DecryptorDecryptAndDecodeAudioResponseParamsProxyToResponder implements Decryptor.DecryptAndDecodeAudio_Response {
	public final Core core;
	public final MessageReceiver messageReceiver;
	public final long requestId;

	public DecryptorDecryptAndDecodeAudioResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
	    this.core = core;
	    this.messageReceiver = messageReceiver;
	    this.requestId = requestId;
	}

	public void onResponse(int status, AudioBuffer[] audioBuffers) {
	    DecryptorDecryptAndDecodeAudioResponseParams decryptorDecryptAndDecodeAudioResponseParams = new DecryptorDecryptAndDecodeAudioResponseParams();
	    decryptorDecryptAndDecodeAudioResponseParams.status = status;
	    decryptorDecryptAndDecodeAudioResponseParams.audioBuffers = audioBuffers;
	    this.messageReceiver.accept(decryptorDecryptAndDecodeAudioResponseParams.serializeWithHeader(this.core, new MessageHeader(5, 2, this.requestId)));
	}
    }

    /**
     * Reply for ordinal 5: a status int at offset 8 and a pointer to an array of audio-buffer
     * pointers at offset 16, which is 24 bytes.
     */
    public static final class DecryptorDecryptAndDecodeAudioResponseParams extends Struct {
	public static final int STRUCT_SIZE = 24;
	public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public int status;
	public AudioBuffer[] audioBuffers;

	public DecryptorDecryptAndDecodeAudioResponseParams() {
	    this(0);
	}

	public DecryptorDecryptAndDecodeAudioResponseParams(int version) {
	    super(24, version);
	}

	public static DecryptorDecryptAndDecodeAudioResponseParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		decoder.readAndValidateDataHeader(VERSIONS);
		Decryptor.Status.throwInvalid(decoder.readInt(8));
		throw null;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorDecryptAndDecodeAudioResponseParams deserialize(ByteBuffer byteBuffer) {
	    deserialize(new Message(byteBuffer, new ArrayList()));
	    return null;
	}

	public static DecryptorDecryptAndDecodeAudioResponseParams deserialize(Message message) {
	    decode(new Decoder(message));
	    return null;
	}

	public final void encode(Encoder encoder) {
	    Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
	    dataEncoder.encode(this.status, 8);
	    // A null array is written as a null pointer at offset 16 and the method ends. Otherwise an
	    // array of pointers is laid out and each element is encoded into it.
	    AudioBuffer[] audioBuffers = this.audioBuffers;
	    if (audioBuffers == null) {
		dataEncoder.encodeNullPointer(16, false);
		return;
	    }
	    // Allocates a pointer array with one slot per buffer, referenced from offset 16. The -1
	    // leaves the expected length unconstrained.
	    Encoder arrayEncoder = dataEncoder.encodePointerArray(audioBuffers.length, 16, -1);
	    int i = 0;
	    while (true) {
		AudioBuffer[] buffers = this.audioBuffers;
		if (i < buffers.length) {
		    // Element i goes after the 8-byte array header in 8-byte pointer slots. For example, i
		    // = 2 lands at 2 × 8 + 8 = 24. Each element is non-nullable.
		    arrayEncoder.encode(buffers[i], (i * 8) + 8, false);
		    i++;
		} else {
		    return;
		}
	    }
	}
    }

    /**
     * Payload of ordinal 6: the encrypted buffer at offset 8, in a 24-byte struct like the audio
     * variant.
     */
    public static final class DecryptorDecryptAndDecodeVideoParams extends Struct {
	public static final int STRUCT_SIZE = 24;
	public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public DecoderBuffer encrypted;

	public DecryptorDecryptAndDecodeVideoParams() {
	    this(0);
	}

	public DecryptorDecryptAndDecodeVideoParams(int version) {
	    super(24, version);
	}

	public static DecryptorDecryptAndDecodeVideoParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		DecryptorDecryptAndDecodeVideoParams decryptorDecryptAndDecodeVideoParams = new DecryptorDecryptAndDecodeVideoParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
		// As in the audio case, the buffer is decoded in place starting at offset 8.
		decryptorDecryptAndDecodeVideoParams.encrypted = DecoderBuffer.decodeAt(decoder, 8);
		return decryptorDecryptAndDecodeVideoParams;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorDecryptAndDecodeVideoParams deserialize(ByteBuffer byteBuffer) {
	    return deserialize(new Message(byteBuffer, new ArrayList()));
	}

	public static DecryptorDecryptAndDecodeVideoParams deserialize(Message message) {
	    return decode(new Decoder(message));
	}

	public final void encode(Encoder encoder) {
	    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.encrypted, 8, false);
	}
    }

    /**
     * Proxy-side receiver for the reply to ordinal 6. It unpacks status, frame and releaser into
     * the callback's three arguments.
     */
    public static class DecryptorDecryptAndDecodeVideoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
	public final Decryptor.DecryptAndDecodeVideo_Response callback;

	public DecryptorDecryptAndDecodeVideoResponseParamsForwardToCallback(Decryptor.DecryptAndDecodeVideo_Response callback) {
	    this.callback = callback;
	}

	public boolean accept(Message message) {
	    try {
		ServiceMessage serviceMessage = message.asServiceMessage();
		if (serviceMessage.getHeader().validateHeader(6, 2)) {
		    DecryptorDecryptAndDecodeVideoResponseParams deserialize = DecryptorDecryptAndDecodeVideoResponseParams.deserialize(serviceMessage.getPayload());
		    this.callback.onResponse(deserialize.status, deserialize.videoFrame, deserialize.releaser);
		    return true;
		}
		return false;
	    } catch (DeserializationException unused) {
		return false;
	    }
	}
    }

    /**
     * Stub-side responder for ordinal 6. It serializes status, frame and releaser with the saved
     * request id.
     */
    public static class DecryptorDecryptAndDecodeVideoResponseParamsProxyToResponder implements Decryptor.DecryptAndDecodeVideo_Response {
	public final Core core;
	public final MessageReceiver messageReceiver;
	public final long requestId;

	public DecryptorDecryptAndDecodeVideoResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
	    this.core = core;
	    this.messageReceiver = messageReceiver;
	    this.requestId = requestId;
	}

	public void onResponse(int status, VideoFrame videoFrame, FrameResourceReleaser releaser) {
	    DecryptorDecryptAndDecodeVideoResponseParams decryptorDecryptAndDecodeVideoResponseParams = new DecryptorDecryptAndDecodeVideoResponseParams();
	    decryptorDecryptAndDecodeVideoResponseParams.status = status;
	    decryptorDecryptAndDecodeVideoResponseParams.videoFrame = videoFrame;
	    decryptorDecryptAndDecodeVideoResponseParams.releaser = releaser;
	    this.messageReceiver.accept(decryptorDecryptAndDecodeVideoResponseParams.serializeWithHeader(this.core, new MessageHeader(6, 2, this.requestId)));
	}
    }

    /**
     * Reply for ordinal 6. The status int is at offset 8 and padded to 8 bytes, the frame pointer
     * is at 16 and the releaser is at 24, so 8 + 8 + 8 + 8 = 32 bytes.
     */
    public static final class DecryptorDecryptAndDecodeVideoResponseParams extends Struct {
	public static final int STRUCT_SIZE = 32;
	public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
	public int status;
	public VideoFrame videoFrame;
	public FrameResourceReleaser releaser;

	public DecryptorDecryptAndDecodeVideoResponseParams() {
	    this(0);
	}

	public DecryptorDecryptAndDecodeVideoResponseParams(int version) {
	    super(32, version);
	}

	public static DecryptorDecryptAndDecodeVideoResponseParams decode(Decoder decoder) {
	    if (decoder == null) {
		return null;
	    }
	    decoder.increaseStackDepth();
	    try {
		decoder.readAndValidateDataHeader(VERSIONS);
		Decryptor.Status.throwInvalid(decoder.readInt(8));
		throw null;
	    } finally {
		decoder.decreaseStackDepth();
	    }
	}

	public static DecryptorDecryptAndDecodeVideoResponseParams deserialize(ByteBuffer byteBuffer) {
	    deserialize(new Message(byteBuffer, new ArrayList()));
	    return null;
	}

	public static DecryptorDecryptAndDecodeVideoResponseParams deserialize(Message message) {
	    decode(new Decoder(message));
	    return null;
	}

	public final void encode(Encoder encoder) {
	    Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
	    dataEncoder.encode(this.status, 8);
	    // Both the frame and the releaser are encoded as nullable, so a reply can carry only a
	    // status.
	    dataEncoder.encode(this.videoFrame, 16, true);
	    // The releaser is an interface, so its manager is passed along to let the encoder write it
	    // as an interface rather than as a plain struct.
	    dataEncoder.encode(this.releaser, 24, true, FrameResourceReleaser.manager);
	}
    }

    /**
     * Dispatches incoming messages to the implementation. accept handles one-way calls and
     * acceptWithResponder handles calls that must be answered.
     */
    public static final class Stub extends Interface.Stub<Decryptor> {
	public Stub(Core core, Decryptor decryptor) {
	    super(core, decryptor);
	}

	public boolean accept(Message message) {
	    try {
		ServiceMessage serviceMessage = message.asServiceMessage();
		MessageHeader header = serviceMessage.getHeader();
		// Requires the header flags to be exactly 0, or exactly 4 when flag 4 is present. A
		// message asking for a response (flag 1) therefore fails here.
		if (header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
		    switch (header.getType()) {
		    // Type -2 is an interface control message, which is handed to the helper together with
		    // this interface's manager.
		    case -2:
			return InterfaceControlMessagesHelper.handleRunOrClosePipe(Decryptor_Internal.MANAGER, serviceMessage);
		    case 0:
			// Ordinal 0 arrives as DecryptorInitializeParams, and its four handles are forwarded
			// to setUpDataPipes.
			DecryptorInitializeParams initializeParams = DecryptorInitializeParams.deserialize(serviceMessage.getPayload());
			((Decryptor) getImpl()).setUpDataPipes(initializeParams.audioPipe, initializeParams.videoPipe, initializeParams.decryptPipe, initializeParams.decryptedPipe);
			return true;
		    case 2:
			DecryptorCancelDecryptParams cancelDecryptParams = DecryptorCancelDecryptParams.deserialize(serviceMessage.getPayload());
			((Decryptor) getImpl()).cancelDecrypt(cancelDecryptParams.streamType);
			return true;
		    case 7:
			DecryptorResetDecoderParams resetDecoderParams = DecryptorResetDecoderParams.deserialize(serviceMessage.getPayload());
			((Decryptor) getImpl()).resetDecoder(resetDecoderParams.streamType);
			return true;
		    case 8:
			DecryptorDeinitializeDecoderParams deinitializeDecoderParams = DecryptorDeinitializeDecoderParams.deserialize(serviceMessage.getPayload());
			((Decryptor) getImpl()).deinitializeDecoder(deinitializeDecoderParams.streamType);
			return true;
		    }
		}
		// Ordinals 1 and 3 to 6 are not dispatched here, because they expect a reply, and any
		// unknown type also ends up returning false.
		return false;
	    } catch (DeserializationException e) {
		// A malformed payload is printed to standard error and reported as false instead of being
		// rethrown to the router.
		System.err.println(e.toString());
		return false;
	    }
	}

	/**
	 * Handles messages that expect an answer. Each branch gives the implementation a
	 * ProxyToResponder built from the core, the reply receiver and the incoming request id.
	 */
	public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
	    try {
		ServiceMessage serviceMessage = message.asServiceMessage();
		MessageHeader header = serviceMessage.getHeader();
		// The expected flags are 1, meaning a response is wanted, or 5 when flag 4 is also set.
		if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
		    int type = header.getType();
		    // Type -1 is a control run message for the helper. Otherwise the nested checks route
		    // type 6 to video decoding, 5 to audio decoding, 4 to video init, 3 to audio init and
		    // 1 to decrypt, and any other type returns false.
		    if (type != -1) {
			if (type != 1) {
			    if (type != 3) {
				if (type != 4) {
				    if (type != 5) {
					if (type != 6) {
					    return false;
					}
					// The reply for this call is produced later through the responder, so
					// returning true only means the request was dispatched.
					DecryptorDecryptAndDecodeVideoParams videoParams = DecryptorDecryptAndDecodeVideoParams.deserialize(serviceMessage.getPayload());
					((Decryptor) getImpl()).decryptAndDecodeVideo(videoParams.encrypted, new DecryptorDecryptAndDecodeVideoResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
					return true;
				    }
				    DecryptorDecryptAndDecodeAudioParams audioParams = DecryptorDecryptAndDecodeAudioParams.deserialize(serviceMessage.getPayload());
				    ((Decryptor) getImpl()).decryptAndDecodeAudio(audioParams.encrypted, new DecryptorDecryptAndDecodeAudioResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
				    return true;
				}
				DecryptorInitializeVideoDecoderParams videoDecoderParams = DecryptorInitializeVideoDecoderParams.deserialize(serviceMessage.getPayload());
				((Decryptor) getImpl()).initializeVideoDecoder(videoDecoderParams.config, new DecryptorInitializeVideoDecoderResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
				return true;
			    }
			    DecryptorInitializeAudioDecoderParams audioDecoderParams = DecryptorInitializeAudioDecoderParams.deserialize(serviceMessage.getPayload());
			    ((Decryptor) getImpl()).initializeAudioDecoder(audioDecoderParams.config, new DecryptorInitializeAudioDecoderResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
			    return true;
			}
			DecryptorDecryptParams decryptParams = DecryptorDecryptParams.deserialize(serviceMessage.getPayload());
			((Decryptor) getImpl()).decrypt(decryptParams.streamType, decryptParams.encrypted, new DecryptorDecryptResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
			return true;
		    } else if (InterfaceControlMessagesHelper.handleRun(getCore(), Decryptor_Internal.MANAGER, serviceMessage, messageReceiver)) {
			return true;
		    }
		}
		return false;
	    } catch (DeserializationException e) {
		// As in accept, a deserialization failure is logged and turned into false.
		System.err.println(e.toString());
		return false;
	    }
	}
    }

    /**
     * Client side of the interface. Each method fills a params struct and serializes it under the
     * matching ordinal. One-way calls use accept with a header carrying only the type. Calls with
     * replies use acceptWithResponder with flag 1 and request id 0, paired with the callback's
     * ForwardToCallback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements Decryptor.Proxy {
	public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
	    super(core, messageReceiverWithResponder);
	}

	public void deinitializeDecoder(int streamType) {
	    DecryptorDeinitializeDecoderParams decryptorDeinitializeDecoderParams = new DecryptorDeinitializeDecoderParams();
	    decryptorDeinitializeDecoderParams.streamType = streamType;
	    // Sent as ordinal 8 with no response expected, so nothing waits for completion.
	    getProxyHandler().getMessageReceiver().accept(decryptorDeinitializeDecoderParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8)));
	}

	public void cancelDecrypt(int streamType) {
	    DecryptorCancelDecryptParams decryptorCancelDecryptParams = new DecryptorCancelDecryptParams();
	    decryptorCancelDecryptParams.streamType = streamType;
	    // One-way ordinal 2. The Stub routes it through accept to cancelDecrypt.
	    getProxyHandler().getMessageReceiver().accept(decryptorCancelDecryptParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
	}

	public void decrypt(int streamType, DecoderBuffer encrypted, Decryptor.Decrypt_Response callback) {
	    DecryptorDecryptParams decryptorDecryptParams = new DecryptorDecryptParams();
	    decryptorDecryptParams.streamType = streamType;
	    decryptorDecryptParams.encrypted = encrypted;
	    // The ForwardToCallback registered here is what later receives the type-1 response and
	    // calls the callback.
	    getProxyHandler().getMessageReceiver().acceptWithResponder(decryptorDecryptParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new DecryptorDecryptResponseParamsForwardToCallback(callback));
	}

	public void resetDecoder(int streamType) {
	    DecryptorResetDecoderParams decryptorResetDecoderParams = new DecryptorResetDecoderParams();
	    decryptorResetDecoderParams.streamType = streamType;
	    // One-way ordinal 7, handled by the Stub's case 7.
	    getProxyHandler().getMessageReceiver().accept(decryptorResetDecoderParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));
	}

	public void initializeVideoDecoder(VideoDecoderConfig config, Decryptor.InitializeVideoDecoder_Response callback) {
	    DecryptorInitializeVideoDecoderParams decryptorInitializeVideoDecoderParams = new DecryptorInitializeVideoDecoderParams();
	    decryptorInitializeVideoDecoderParams.config = config;
	    // Ordinal 4 with the response flag. The reply comes back through
	    // DecryptorInitializeVideoDecoderResponseParamsForwardToCallback.
	    getProxyHandler().getMessageReceiver().acceptWithResponder(decryptorInitializeVideoDecoderParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4, 1, 0)), new DecryptorInitializeVideoDecoderResponseParamsForwardToCallback(callback));
	}

	public void decryptAndDecodeVideo(DecoderBuffer encrypted, Decryptor.DecryptAndDecodeVideo_Response callback) {
	    DecryptorDecryptAndDecodeVideoParams decryptorDecryptAndDecodeVideoParams = new DecryptorDecryptAndDecodeVideoParams();
	    decryptorDecryptAndDecodeVideoParams.encrypted = encrypted;
	    // Ordinal 6 with the response flag. The reply's status, frame and releaser reach the
	    // callback through the forwarding receiver.
	    getProxyHandler().getMessageReceiver().acceptWithResponder(decryptorDecryptAndDecodeVideoParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6, 1, 0)), new DecryptorDecryptAndDecodeVideoResponseParamsForwardToCallback(callback));
	}

	public void decryptAndDecodeAudio(DecoderBuffer encrypted, Decryptor.DecryptAndDecodeAudio_Response callback) {
	    DecryptorDecryptAndDecodeAudioParams decryptorDecryptAndDecodeAudioParams = new DecryptorDecryptAndDecodeAudioParams();
	    decryptorDecryptAndDecodeAudioParams.encrypted = encrypted;
	    // Ordinal 5 with the response flag. The forwarding receiver delivers the status and audio
	    // buffers.
	    getProxyHandler().getMessageReceiver().acceptWithResponder(decryptorDecryptAndDecodeAudioParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5, 1, 0)), new DecryptorDecryptAndDecodeAudioResponseParamsForwardToCallback(callback));
	}

	public void initializeAudioDecoder(AudioDecoderConfig config, Decryptor.InitializeAudioDecoder_Response callback) {
	    DecryptorInitializeAudioDecoderParams decryptorInitializeAudioDecoderParams = new DecryptorInitializeAudioDecoderParams();
	    decryptorInitializeAudioDecoderParams.config = config;
	    // Ordinal 3 with the response flag. Only the success flag of the reply is passed on.
	    getProxyHandler().getMessageReceiver().acceptWithResponder(decryptorInitializeAudioDecoderParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0)), new DecryptorInitializeAudioDecoderResponseParamsForwardToCallback(callback));
	}

	/**
	 * Sends the four pipe handles as ordinal 0 (MESSAGE_INITIALIZE), the type the Stub maps to
	 * setUpDataPipes. The call is one-way.
	 */
	public void setUpDataPipes(DataPipe.ConsumerHandle audioPipe, DataPipe.ConsumerHandle videoPipe, DataPipe.ConsumerHandle decryptPipe, DataPipe.ProducerHandle decryptedPipe) {
	    DecryptorInitializeParams decryptorInitializeParams = new DecryptorInitializeParams();
	    decryptorInitializeParams.audioPipe = audioPipe;
	    decryptorInitializeParams.videoPipe = videoPipe;
	    decryptorInitializeParams.decryptPipe = decryptPipe;
	    decryptorInitializeParams.decryptedPipe = decryptedPipe;
	    getProxyHandler().getMessageReceiver().accept(decryptorInitializeParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
	}

	/**
	 * Delegates to the base class. The override exists only to return the handler through this
	 * class, where the call methods fetch the receiver and core from it.
	 */
	public Interface.Proxy.Handler getProxyHandler() {
	    return super.getProxyHandler();
	}
    }
}

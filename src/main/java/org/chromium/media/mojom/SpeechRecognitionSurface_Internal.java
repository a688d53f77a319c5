/*
 * Carries the two messages of a speech-recognition surface interface over mojo pipes. The manager
 * builds a Proxy, which turns calls into serialized messages, and a Stub, which decodes incoming
 * messages and calls the implementation. Ordinal 0 is one-way with an empty payload; ordinal 1
 * sends an empty request and gets back a reply holding a Rect. For that reply, the caller's side
 * registers a ForwardToCallback that decodes it and passes the Rect to the caller's callback, and
 * the serving side gives the implementation a ProxyToResponder that encodes the Rect and sends it
 * back tagged with the request's id. The three nested Struct classes define the byte layout both
 * sides read and write.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class SpeechRecognitionSurface_Internal {
    public static final Interface.Manager<SpeechRecognitionSurface, SpeechRecognitionSurface.Proxy> manager = new Interface.Manager<SpeechRecognitionSurface, SpeechRecognitionSurface.Proxy>() {
        public String getName() {
            return "media.mojom.SpeechRecognitionSurface";
        }

        // Reports version 0, matching the single version-0 DataHeader that each struct below
        // lists.
        public int getVersion() {
            return 0;
        }

        public SpeechRecognitionSurface[] buildArray(int size) {
            return new SpeechRecognitionSurface[size];
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, SpeechRecognitionSurface impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * These are the ordinals carried in each header's type field; the Proxy and Stub use the
     * literal values 0 and 1 rather than these constants, so a change here must be mirrored there.
     */
    public static final int activateMethodId = 0;
    public static final int getBoundsMethodId = 1;

    public SpeechRecognitionSurface_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements SpeechRecognitionSurface.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends ordinal 1 as a request that expects a reply; the reply is routed to a
         * ForwardToCallback wrapping callback, so callback runs only once the other side answers.
         */
        public void getBounds(GetBounds_Response callback) {
            SpeechRecognitionSurfaceGetBoundsParams _message = new SpeechRecognitionSurfaceGetBoundsParams();
            // Header type 1 with flags 1 is the pair that Stub.acceptWithResponder accepts; the
            // request id is left 0 here.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(1, 1, 0L)), new SpeechRecognitionSurfaceGetBoundsResponseParamsForwardToCallback(callback));
        }

        /**
         * One-way: serializes an empty ActivateParams under ordinal 0 with no responder, so
         * nothing comes back to the caller.
         */
        public void dismiss() {
            SpeechRecognitionSurfaceActivateParams _message = new SpeechRecognitionSurfaceActivateParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receives messages on the implementation side: accept takes messages that need no answer and
     * acceptWithResponder takes those that do, and each returns false for anything it does not
     * recognize or cannot decode.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<SpeechRecognitionSurface> {
        public Stub(Core core, SpeechRecognitionSurface impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The flags must be exactly 0, or exactly 4 when bit 4 is set; any other
                // combination is refused before the type is looked at.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is the one-way control message, handled by the shared helper with
                    // this interface's manager.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(SpeechRecognitionSurface_Internal.manager, messageWithHeader);
                    case 0:
                        // The payload is decoded only to validate it, because the struct carries
                        // no fields; a bad payload throws before dismiss() is reached.
                        SpeechRecognitionSurfaceActivateParams.deserialize(messageWithHeader.getPayload());
                        ((SpeechRecognitionSurface) getImpl()).dismiss();
                        return true;
                    // Unknown ordinals, including 1 arriving without a responder, are refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed and reported as false instead of being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Here the required flags are 1, or 5 when bit 4 is set, which is the one-way set
                // plus 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is the control message that expects a reply; handleRun answers it
                    // through receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), SpeechRecognitionSurface_Internal.manager, messageWithHeader, receiver);
                    case 1:
                        // Decoding first rejects a malformed payload. The responder keeps the
                        // value of header.getRequestId() as its requestId, so the reply pairs with this
                        // request.
                        SpeechRecognitionSurfaceGetBoundsParams.deserialize(messageWithHeader.getPayload());
                        ((SpeechRecognitionSurface) getImpl()).getBounds(new SpeechRecognitionSurfaceGetBoundsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    // Ordinal 0 arriving with a responder lands here and is refused.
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
     * Reply handler on the caller's side, registered with the request in Proxy.getBounds and
     * handed the reply message.
     */
    public static class SpeechRecognitionSurfaceGetBoundsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SpeechRecognitionSurface.GetBounds_Response callback;

        public SpeechRecognitionSurfaceGetBoundsResponseParamsForwardToCallback(SpeechRecognitionSurface.GetBounds_Response callback) {
            this.callback = callback;
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a header of type 1 with flags 2; anything else is refused and the
                // callback does not run.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                // The Rect comes from the decoded response struct and can be null, since that
                // field is read as nullable.
                this.callback.onBounds(SpeechRecognitionSurfaceGetBoundsResponseParams.deserialize(messageWithHeader.getPayload()).bounds);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails to decode is dropped and the callback never runs.
                return false;
            }
        }
    }

    /**
     * Responder given to the implementation's getBounds on the serving side; calling onBounds
     * encodes the Rect and sends it to receiver as the reply.
     */
    public static class SpeechRecognitionSurfaceGetBoundsResponseParamsProxyToResponder implements SpeechRecognitionSurface.GetBounds_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SpeechRecognitionSurfaceGetBoundsResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        public void onBounds(Rect bounds) {
            SpeechRecognitionSurfaceGetBoundsResponseParams _response = new SpeechRecognitionSurfaceGetBoundsResponseParams();
            _response.bounds = bounds;
            // The reply header is type 1 with flags 2, the pair that ForwardToCallback.accept
            // requires, plus the stored requestId.
            this.receiver.accept(_response.serializeWithHeader(this.core, new org.chromium.mojo.bindings.MessageHeader(1, 2, this.requestId)));
        }
    }

    /**
     * Payload of ordinal 0: no fields, only the 8-byte data header.
     */
    public static final class SpeechRecognitionSurfaceActivateParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * The single version-0, 8-byte header that readAndValidateDataHeader checks incoming data
         * against.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public SpeechRecognitionSurfaceActivateParams(int version) {
            super(8, version);
        }

        public SpeechRecognitionSurfaceActivateParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes.
         */
        public static SpeechRecognitionSurfaceActivateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static SpeechRecognitionSurfaceActivateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSurfaceActivateParams decode(Decoder decoder) {
            // A null decoder yields null instead of a struct.
            if (decoder == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() are paired, and decreaseStackDepth() runs whether construction succeeds or throws.
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionSurfaceActivateParams speechRecognitionSurfaceActivateParams = new SpeechRecognitionSurfaceActivateParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                decoder.decreaseStackDepth();
                return speechRecognitionSurfaceActivateParams;
            } catch (Throwable th) {
                decoder.decreaseStackDepth();
                throw th;
            }
        }

        public final void encode(Encoder encoder) {
            // Writes only the header, because there is no field data.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Request payload of ordinal 1, likewise empty: 8 header bytes and no fields.
     */
    public static final class SpeechRecognitionSurfaceGetBoundsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public SpeechRecognitionSurfaceGetBoundsParams(int version) {
            super(8, version);
        }

        public SpeechRecognitionSurfaceGetBoundsParams() {
            this(0);
        }

        public static SpeechRecognitionSurfaceGetBoundsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static SpeechRecognitionSurfaceGetBoundsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSurfaceGetBoundsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionSurfaceGetBoundsParams speechRecognitionSurfaceGetBoundsParams = new SpeechRecognitionSurfaceGetBoundsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                decoder.decreaseStackDepth();
                return speechRecognitionSurfaceGetBoundsParams;
            } catch (Throwable th) {
                decoder.decreaseStackDepth();
                throw th;
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Reply payload of ordinal 1: 16 bytes, made of the 8-byte header and one 8-byte pointer to
     * the Rect at offset 8.
     */
    public static final class SpeechRecognitionSurfaceGetBoundsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public Rect bounds;

        public SpeechRecognitionSurfaceGetBoundsResponseParams(int version) {
            super(16, version);
        }

        public SpeechRecognitionSurfaceGetBoundsResponseParams() {
            this(0);
        }

        public static SpeechRecognitionSurfaceGetBoundsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static SpeechRecognitionSurfaceGetBoundsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSurfaceGetBoundsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionSurfaceGetBoundsResponseParams speechRecognitionSurfaceGetBoundsResponseParams = new SpeechRecognitionSurfaceGetBoundsResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Offset 8 is read as nullable, so an absent Rect leaves bounds null instead of
                // failing.
                speechRecognitionSurfaceGetBoundsResponseParams.bounds = Rect.decode(decoder.readPointer(8, true));
                return speechRecognitionSurfaceGetBoundsResponseParams;
            } finally {
                // Unlike the two empty structs, the depth is lowered in a finally block, which
                // also covers a failure inside Rect.decode.
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes bounds as a nullable pointer at offset 8, mirroring decode; the encode and
            // decode offsets must stay equal.
            encoder.getEncoderAtDataOffset(HEADER).encode((Struct) this.bounds, 8, true);
        }
    }
}

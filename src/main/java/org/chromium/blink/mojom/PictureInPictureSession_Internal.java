/*
 * Carries calls for the blink.mojom.PictureInPictureSession interface across a message pipe. The
 * Proxy turns each call into a params struct, which it serializes behind a MessageHeader whose
 * type is one of the ordinals b, c or d. The Stub validates that header, decodes the matching
 * struct from the payload and calls the implementation. Only stop (ordinal c) expects a reply: the
 * Stub gives the implementation a responder that sends an empty response with the same request id,
 * and on the calling side a forwarding receiver checks that reply and runs the caller's callback.
 * Each params struct writes its fields at fixed byte offsets after its 8-byte data header, and its
 * decoder must read the same offsets.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
import org.chromium.media_session.mojom.MediaPosition;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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
import org.chromium.viz.mojom.SurfaceId;

class PictureInPictureSession_Internal {

    /**
     * Message type for initialize. Proxy.initialize writes it and Stub.accept matches it.
     */
    public static final int b = 0;

    /**
     * Message type for stop. The reply reuses it, so both the request header and the response
     * header carry 1.
     */
    public static final int c = 1;

    /**
     * Message type for setMediaPosition, which, like initialize, is sent without waiting for a
     * reply.
     */
    public static final int d = 2;

    /**
     * Shared descriptor for the interface. It reports the mojom name and version 0, builds proxies
     * and stubs, and is passed to the control-message helpers in both Stub paths.
     */
    public static final Interface.Manager<PictureInPictureSession, PictureInPictureSession.Proxy>
            MANAGER =
                    new Interface.Manager<PictureInPictureSession, PictureInPictureSession.Proxy>() {

                        @Override
                        public String getName() {
                            return "blink.mojom.PictureInPictureSession";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public PictureInPictureSession[] buildArray(int size) {
                            return new PictureInPictureSession[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, PictureInPictureSession impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Calling side. Each method fills a fresh params struct, serializes it with the core from the
     * proxy handler, and passes it to the handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PictureInPictureSession.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends the five arguments in field order c to g. The header holds only the ordinal, so
         * the Stub takes this message through accept and no reply is awaited.
         */
        @Override
        public void initialize(
                int playerId,
                AssociatedInterfaceNotSupported playerRemote,
                SurfaceId surfaceId,
                Size naturalSize,
                boolean showPlayPauseButton) {
            PictureInPictureSessionUpdateParams _message =
                    new PictureInPictureSessionUpdateParams();
            _message.c = playerId;
            _message.d = playerRemote;
            _message.e = surfaceId;
            _message.f = naturalSize;
            _message.g = showPlayPauseButton;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(PictureInPictureSession_Internal.b)));
        }

        /**
         * Sends an empty params struct with flags 1 and request id 0. It also registers a
         * forwarding receiver that runs callback when the reply arrives. The Stub routes this
         * message only through acceptWithResponder.
         */
        @Override
        public void stop(PictureInPictureSession.Stop_Response callback) {
            PictureInPictureSessionStopParams _message =
                    new PictureInPictureSessionStopParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            PictureInPictureSession_Internal.c, 1, 0)),
                            new PictureInPictureSessionStopResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Fire-and-forget like initialize. mediaPosition is stored in field c, and encode writes
         * it as a non-nullable pointer.
         */
        @Override
        public void setMediaPosition(MediaPosition mediaPosition) {
            PictureInPictureSessionUpdateMediaPositionParams _message =
                    new PictureInPictureSessionUpdateMediaPositionParams();
            _message.c = mediaPosition;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(PictureInPictureSession_Internal.d)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Dispatches incoming messages to the implementation. accept handles messages that want no reply,
     * and acceptWithResponder handles those that do.
     */
    public static final class Stub extends Interface.Stub<PictureInPictureSession> {

        public Stub(Core core, PictureInPictureSession impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry no request id. A decode failure is printed and reported as
         * false rather than thrown.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so that bit never causes
                // rejection, while every other flag is checked against 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatches on the ordinal. Stop (ordinal c) is absent here and falls to default,
                // because it needs a responder.
                switch (header.getType()) {
                    case PictureInPictureSession_Internal.b:
                        {
                            PictureInPictureSessionUpdateParams data =
                                    PictureInPictureSessionUpdateParams.h(
                                            messageWithHeader.getPayload());
                            getImpl().initialize(
                                        data.c, data.d, data.e, data.f, data.g);
                            return true;
                        }
                    case PictureInPictureSession_Internal.d:
                        {
                            PictureInPictureSessionUpdateMediaPositionParams data =
                                    PictureInPictureSessionUpdateMediaPositionParams.h(
                                            messageWithHeader.getPayload());
                            getImpl().setMediaPosition(data.c);
                            return true;
                        }
                    // Negative types are interface control messages, which the bindings helper
                    // handles with MANAGER instead of the implementation.
                    case -2:
                        {
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                    PictureInPictureSession_Internal.MANAGER, messageWithHeader);
                        }
                    default:
                        {
                            return false;
                        }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * The checked value here is always 1 above the one in accept (5 or 1).
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only stop and the control type -1 are accepted with a responder. Initialize and
                // setMediaPosition fall to default here.
                switch (header.getType()) {
                    case PictureInPictureSession_Internal.c:
                        {
                            // Decoded only to check the header and size. The result is dropped
                            // because stop takes no arguments, and a bad payload throws before the
                            // implementation is called.
                            PictureInPictureSessionStopParams.h(
                                    messageWithHeader.getPayload());
                            // The request id from the incoming header is kept so that the reply
                            // can be matched to this call.
                            getImpl().stop(
                                        new PictureInPictureSessionStopResponseParamsProxyToResponder(
                                                getCore(), responder, header.getRequestId()));
                            return true;
                        }
                    case -1:
                        {
                            return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), PictureInPictureSession_Internal.MANAGER, messageWithHeader, responder);
                        }
                    default:
                        {
                            return false;
                        }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public PictureInPictureSession_Internal() {
    }

    /**
     * Payload of initialize. Its 40 bytes are the 8-byte header, the int at 8, the interface slot
     * at 12, the flag at bit 0 of byte 20, and two pointers at 24 and 32.
     */
    public static final class PictureInPictureSessionUpdateParams extends Struct {

        public static final int h = 40;
        public static final DataHeader[] i = new DataHeader[] {
                new DataHeader(h, 0)
        };
        public static final DataHeader j = i[0];

        public int c;

        /**
         * Always null after decoding, because the decoder reads this slot only to skip it.
         */
        public AssociatedInterfaceNotSupported d;

        public SurfaceId e;

        public Size f;

        public boolean g;

        public PictureInPictureSessionUpdateParams(int version) {
            super(h, version);
        }

        public PictureInPictureSessionUpdateParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list, then decodes it through h and
         * f.
         */
        public static PictureInPictureSessionUpdateParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static PictureInPictureSessionUpdateParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it checks the header against i and builds the
         * struct with the version the header reports.
         */
        public static PictureInPictureSessionUpdateParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() sits in finally, so it is paired with this increaseStackDepth() call even when decoding throws.
            decoder0.increaseStackDepth();
            try {
                PictureInPictureSessionUpdateParams result =
                     new PictureInPictureSessionUpdateParams(decoder0.readAndValidateDataHeader(i).elementsOrVersion);

                result.c = decoder0.readInt(8);
                // Associated interfaces are not supported; the field is left null.
                decoder0.readAssociatedServiceInterfaceNotSupported(12, false);
                result.d = null;
                result.g = decoder0.readBoolean(20, 0);

                // Offsets 24 and 32 must stay in step with the encoder in encode().
                Decoder decoder1 =  decoder0.readPointer(24, false);
                // The pointer at 24 is read as non-nullable, so a null one fails decoding.
                result.e = SurfaceId.decode(decoder1);

                Decoder decoder2 =  decoder0.readPointer(32, false);
                result.f = Size.f(decoder2);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes each field at the offset where f reads it. The two nested structs are written as
         * non-nullable pointers.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(j);

            encoder0.encode(this.c, 8);
            encoder0.encode(this.d, 12, false);
            encoder0.encode(this.g, 20, 0);
            encoder0.encode((Struct) this.e, 24, false);
            encoder0.encode((Struct) this.f, 32, false);
        }
    }

    /**
     * Payload of stop: 8 bytes, header only, with no fields.
     */
    public static final class PictureInPictureSessionStopParams extends Struct {

        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {
                new DataHeader(c, 0)
        };
        public static final DataHeader e = d[0];

        public PictureInPictureSessionStopParams(int version) {
            super(c, version);
        }

        public PictureInPictureSessionStopParams() {
            this(0);
        }

        public static PictureInPictureSessionStopParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static PictureInPictureSessionStopParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Only validates the data header, since there are no fields to read.
         */
        public static PictureInPictureSessionStopParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PictureInPictureSessionStopParams result =
                     new PictureInPictureSessionStopParams(decoder0.readAndValidateDataHeader(d).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Reply sender on the Stub side. It keeps the core, the responder and the request id of the
     * stop request it answers.
     */
    public static class PictureInPictureSessionStopResponseParamsProxyToResponder implements PictureInPictureSession.Stop_Response {

        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public PictureInPictureSessionStopResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.a = core;
            this.b = receiver;
            this.c = requestId;
        }

        /**
         * Sends an empty response whose header has the stop ordinal, flags 2 and the saved request
         * id, so the caller's forwarding receiver can accept it.
         */
        @Override
        public void call() {
            PictureInPictureSessionStopResponseParams _response = new PictureInPictureSessionStopResponseParams();
            ServiceMessage _message =
                 _response.serializeWithHeader(this.a, new MessageHeader(
                         PictureInPictureSession_Internal.c,
                         2,
                         this.c));
            this.b.accept(_message);
        }

    }


    /**
     * Reply receiver on the calling side, created by Proxy.stop around the caller's callback.
     */
    public static class PictureInPictureSessionStopResponseParamsForwardToCallback extends SideEffectFreeCloseable implements
            MessageReceiver {
        public final PictureInPictureSession.Stop_Response b;

        public PictureInPictureSessionStopResponseParamsForwardToCallback(
                PictureInPictureSession.Stop_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Rejects any reply whose type is not the stop ordinal or whose flags are not 2.
                if (!header.validateHeader(
                        PictureInPictureSession_Internal.c, 2)) {
                    return false;
                }
                // The payload is not decoded because the response struct has no fields.
                this.b.call(
                        );
                return true;
            } catch (DeserializationException e) {
                // A malformed reply returns false, and the callback is not run.
                return false;
            }
        }

    }

    /**
     * Response of stop: 8 bytes, header only, so encode writes just the header.
     */
    public static final class PictureInPictureSessionStopResponseParams extends Struct {

        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {
                new DataHeader(c, 0)
        };
        public static final DataHeader e = d[0];

        public PictureInPictureSessionStopResponseParams(int version) {
            super(c, version);
        }

        public PictureInPictureSessionStopResponseParams() {
            this(0);
        }

        public static PictureInPictureSessionStopResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static PictureInPictureSessionStopResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public static PictureInPictureSessionStopResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PictureInPictureSessionStopResponseParams result =
                     new PictureInPictureSessionStopResponseParams(decoder0.readAndValidateDataHeader(d).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Payload of setMediaPosition: the 8-byte header plus one pointer at offset 8, 16 bytes in
     * all.
     */
    public static final class PictureInPictureSessionUpdateMediaPositionParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {
                new DataHeader(d, 0)
        };
        public static final DataHeader f = e[0];

        public MediaPosition c;

        public PictureInPictureSessionUpdateMediaPositionParams(int version) {
            super(d, version);
        }

        public PictureInPictureSessionUpdateMediaPositionParams() {
            this(0);
        }

        public static PictureInPictureSessionUpdateMediaPositionParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static PictureInPictureSessionUpdateMediaPositionParams h(Message message) {
            return f(new Decoder(message));
        }

        public static PictureInPictureSessionUpdateMediaPositionParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PictureInPictureSessionUpdateMediaPositionParams result =
                     new PictureInPictureSessionUpdateMediaPositionParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);

                // Read as non-nullable, so a null MediaPosition pointer fails decoding instead of
                // leaving c null.
                Decoder decoder1 =  decoder0.readPointer(8, false);
                result.c = MediaPosition.decode(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

            encoder0.encode((Struct) this.c, 8, false);
        }
    }

}

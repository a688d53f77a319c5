/*
 * Carries the blink.mojom.PictureInPictureService interface over a Mojo message pipe. The
 * interface has one method, startSession, with ordinal 0 and a reply. On the calling side, Proxy
 * packs the seven arguments into PictureInPictureServiceStartSessionParams and sends them with the
 * expects-response flag. The reply goes to a
 * PictureInPictureServiceStartSessionResponseParamsForwardToCallback, which decodes it and calls
 * the caller's callback. On the serving side, Stub decodes the same struct and calls the
 * implementation with a PictureInPictureServiceStartSessionResponseParamsProxyToResponder, whose
 * call() sends the session and size back under the original request id.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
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

class PictureInPictureService_Internal {


    /**
     * Builds a Proxy around a sending receiver, or a Stub around a local implementation, for this
     * interface. getName gives the fully qualified interface name, and getVersion reports 0, the
     * only version the structs below define.
     */
    public static final Interface.Manager<PictureInPictureService, PictureInPictureService.Proxy> MANAGER =
            new Interface.Manager<PictureInPictureService, PictureInPictureService.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.PictureInPictureService";
        }


        public int getVersion() {
            return 0;
        }


        @Override
        public PictureInPictureService[] buildArray(int size) {
            return new PictureInPictureService[size];
        }


        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }


        @Override
        public Stub buildStub(Core core, PictureInPictureService impl) {
            return new Stub(core, impl);
        }


    };


    /**
     * Message ordinal for startSession. It is written into the header type field of both the
     * request and its reply, and both the Stub switch and the reply receiver check it.
     */
    public static final int START_SESSION_ID = 0;


    public PictureInPictureService_Internal() {}


    /**
     * Receives the reply to one startSession call and unpacks it into the caller's
     * StartSession_Response. Proxy.startSession creates a new instance for each request.
     */
    public static class PictureInPictureServiceStartSessionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final PictureInPictureService.StartSession_Response mCallback;

        public PictureInPictureServiceStartSessionResponseParamsForwardToCallback(
                 PictureInPictureService.StartSession_Response callback) {
            mCallback = callback;
        }


        /**
         * Returns false without calling the callback when the header has the wrong type or flags,
         * or when the payload fails to decode. Otherwise it passes the possibly null session and
         * the size to the callback and returns true.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A response to START_SESSION_ID must carry the response flag (2).
                if (!header.validateHeader(START_SESSION_ID, 2)) {
                    return false;
                }
                PictureInPictureServiceStartSessionResponseParams response = PictureInPictureServiceStartSessionResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.session, response.size);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Given to the service implementation as its StartSession_Response. It keeps the Core, the
     * reply receiver and the request id taken from the incoming header, so the reply message can
     * be matched to its request.
     */
    public static class PictureInPictureServiceStartSessionResponseParamsProxyToResponder implements PictureInPictureService.StartSession_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public PictureInPictureServiceStartSessionResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }


        /**
         * Builds a fresh response struct from the two arguments and sends it through mReceiver.
         * Each call sends its own message.
         */
        @Override
        public void call(PictureInPictureSession session, Size size) {
            PictureInPictureServiceStartSessionResponseParams _response = new PictureInPictureServiceStartSessionResponseParams();
            _response.session = session;
            _response.size = size;
            // Flag 2 marks the message as a response.
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(START_SESSION_ID,
                    2,
                    mRequestId));
            mReceiver.accept(_result);
        }

    }

    /**
     * Request body of startSession: 56 bytes in all, an 8-byte data header followed by fields at
     * fixed byte offsets. The last 8-byte pointer sits at 48 and ends at 48 + 8 = 56. VERSIONS
     * holds one entry, so only version 0 is accepted.
     */
    public static final class PictureInPictureServiceStartSessionParams extends Struct {

        public static final int STRUCT_SIZE = 56;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(56, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];

        public  int playerId;
        public  AssociatedInterfaceNotSupported playerRemote;
        public  SurfaceId surfaceId;
        public  Size naturalSize;
        public  boolean showPlayPauseButton;
        public  PictureInPictureSessionObserver observer;
        public  Rect sourceBounds;

        public PictureInPictureServiceStartSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PictureInPictureServiceStartSessionParams() {
            this(0);
        }

        /**
         * Reads the fields from the same offsets that encode writes them to, and returns null for
         * a null decoder. The stack depth is raised before reading and lowered in finally, so it
         * is restored even when a read throws DeserializationException.
         */
        public static PictureInPictureServiceStartSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The data header is checked against VERSIONS, and its version number becomes this
                // struct's version.
                PictureInPictureServiceStartSessionParams result = new PictureInPictureServiceStartSessionParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                result.playerId = decoder0.readInt(8);

                // Associated interfaces are not supported; the slot is read and left empty.
                decoder0.readAssociatedServiceInterfaceNotSupported(12, false);
                result.playerRemote = null;


                // The boolean sits at byte 20, bit 0, after playerId at offset 8 and the
                // associated slot at offset 12.
                result.showPlayPauseButton = decoder0.readBoolean(20, 0);


                // The three struct pointers and the observer are read as non-nullable (false).
                result.surfaceId = SurfaceId.decode(decoder0.readPointer(24, false));


                result.naturalSize = Size.decode(decoder0.readPointer(32, false));


                // The observer is read as an interface handle bound through
                // PictureInPictureSessionObserver.MANAGER, which gives the service an object it
                // can send notifications through.
                result.observer = decoder0.readServiceInterface(40, false, PictureInPictureSessionObserver.MANAGER);


                result.sourceBounds = Rect.decode(decoder0.readPointer(48, false));


                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list before decoding.
         */
        public static PictureInPictureServiceStartSessionParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PictureInPictureServiceStartSessionParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Writes each field at the offset decode reads it from, so a layout change must be made in
         * both methods together. surfaceId, naturalSize, observer and sourceBounds are passed as
         * non-nullable, as decode expects.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            encoder1.encode(this.playerId, 8);


            encoder1.encode(this.playerRemote, 12, false);

            encoder1.encode(this.showPlayPauseButton, 20, 0);


            encoder1.encode(this.surfaceId, 24, false);


            encoder1.encode(this.naturalSize, 32, false);


            encoder1.encode(this.observer, 40, false, PictureInPictureSessionObserver.MANAGER);


            encoder1.encode(this.sourceBounds, 48, false);

        }

    }

    /**
     * Reply body of startSession: 24 bytes. The session interface sits at offset 8 and the size
     * pointer at 16, ending at 16 + 8 = 24.
     */
    public static final class PictureInPictureServiceStartSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];

        public  PictureInPictureSession session;
        public  Size size;

        public PictureInPictureServiceStartSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PictureInPictureServiceStartSessionResponseParams() {
            this(0);
        }

        public static PictureInPictureServiceStartSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PictureInPictureServiceStartSessionResponseParams result = new PictureInPictureServiceStartSessionResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                // true marks the session as nullable, so a reply without a session decodes to null
                // instead of failing. The size that follows is non-nullable.
                result.session = decoder0.readServiceInterface(8, true, PictureInPictureSession.MANAGER);


                result.size = Size.decode(decoder0.readPointer(16, false));


                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PictureInPictureServiceStartSessionResponseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PictureInPictureServiceStartSessionResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }


        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            // Nullability flags match decode: session may be null, size may not.
            encoder1.encode(this.session, 8, true, PictureInPictureSession.MANAGER);


            encoder1.encode(this.size, 16, false);

        }

    }


    /**
     * Calling side of the interface. Each startSession call produces exactly one outgoing request
     * message.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PictureInPictureService.Proxy {


        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        /**
         * Copies every argument into a new params struct and serializes it under a header of type
         * START_SESSION_ID with request id 0L. It sends the message with acceptWithResponder, so
         * the reply reaches a new forwarder that wraps callback.
         */
        @Override
        public void startSession(int playerId, AssociatedInterfaceNotSupported playerRemote, SurfaceId surfaceId, Size naturalSize, boolean showPlayPauseButton, PictureInPictureSessionObserver observer, Rect sourceBounds, PictureInPictureService.StartSession_Response callback) {
            PictureInPictureServiceStartSessionParams _message = new PictureInPictureServiceStartSessionParams();
            _message.playerId = playerId;
            _message.playerRemote = playerRemote;
            _message.surfaceId = surfaceId;
            _message.naturalSize = naturalSize;
            _message.showPlayPauseButton = showPlayPauseButton;
            _message.observer = observer;
            _message.sourceBounds = sourceBounds;
            // Flag 1: the request expects a response.
            ServiceMessage _result = _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(START_SESSION_ID,
                    1, 0L));
            getProxyHandler().getMessageReceiver().acceptWithResponder(_result, new PictureInPictureServiceStartSessionResponseParamsForwardToCallback(callback));
        }


        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Serving side: decodes incoming messages and calls the implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<PictureInPictureService> {
        public Stub(Core core, PictureInPictureService impl) {
            super(core, impl);
        }

        /**
         * Without a responder, only interface control messages are handled. Any other type returns
         * false, including a startSession request sent this way. Decode failures are printed to
         * standard error and also return false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without responder.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                int type = header.getType();
                // -2: interface control message
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
            // Reached after a valid header whose type is anything other than -2.
            return false;
        }

        /**
         * Handles requests that expect a reply. startSession is decoded and forwarded with a
         * responder that carries this message's request id, so the implementation replies by
         * invoking that object. Unknown types return false, and decode failures are printed to
         * standard error before returning false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) when set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case START_SESSION_ID:
                    {

                        PictureInPictureServiceStartSessionParams data =
                                PictureInPictureServiceStartSessionParams.decodeFromMessage(messageWithHeader.getPayload());
                        // data.playerRemote is always null here, because decode never fills that
                        // slot.
                        getImpl().startSession(data.playerId, data.playerRemote, data.surfaceId, data.naturalSize, data.showPlayPauseButton, data.observer, data.sourceBounds, new PictureInPictureServiceStartSessionResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // -1: interface control message
                    case -1:
                    {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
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




}

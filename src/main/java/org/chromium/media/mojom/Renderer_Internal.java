/*
 * Carries calls of the Renderer interface over a message pipe, in both directions. On the calling
 * side, Proxy packs each call's arguments into a params struct and serializes it under a
 * MessageHeader whose type is one of the METHOD_ constants. When the call has a reply, Proxy also
 * attaches a ForwardToCallback receiver that turns the reply message back into a callback. On the
 * serving side, Stub checks the header, decodes the matching params struct and calls the Renderer
 * implementation. For calls with a reply, Stub passes a ProxyToResponder that serializes the
 * result under the same type and request id. Every struct fixes the byte offset of each field, so
 * each encode and decode pair must stay in step.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Every member is static: the manager, the method ordinals and the message classes. No instance
 * state is kept, so the public constructor at the end has nothing to set up.
 */
class Renderer_Internal {


    /**
     * Binds the interface name and version to the Proxy and Stub classes below. Both Stub handlers
     * pass MANAGER to InterfaceControlMessagesHelper when a control message arrives.
     */
    public static final Interface.Manager<Renderer, Renderer.Proxy> MANAGER = new Interface.Manager<Renderer, Renderer.Proxy>() {

        @Override
        public String getName() {
            return "media.mojom.Renderer";
        }

        // Reports version 0. Each params struct below also lists only a version-0 DataHeader in
        // VERSIONS.
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Wraps the given receiver. Every Proxy method later reads both the receiver and Core
            // back through getProxyHandler().
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, Renderer impl) {
            // Wraps the implementation. Stub reaches it through getImpl() in each dispatch case.
            return new Stub(core, impl);
        }

        @Override
        public Renderer[] buildArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new Renderer[size];
        }
    };

    /**
     * Ordinals written as the message type. Proxy stamps them into outgoing headers, Stub switches
     * on them, and the ForwardToCallback classes check them on replies. For example, setVolume
     * sends type 4, which Stub.accept matches as METHOD_SET_VOLUME, so a changed value must change
     * in all three places.
     */
    public static final int METHOD_INITIALIZE = 0;
    public static final int METHOD_FLUSH = 1;
    public static final int METHOD_START_PLAYING_FROM = 2;
    public static final int METHOD_SET_PLAYBACK_RATE = 3;
    public static final int METHOD_SET_VOLUME = 4;
    public static final int METHOD_SET_CDM = 5;
    public static final int METHOD_SET_LATENCY_HINT = 6;

    /**
     * Client side of the interface. Each method builds a fresh params struct and serializes it
     * with the Core from the proxy handler. Calls with a reply go through acceptWithResponder
     * together with a forwarder; one-way calls go through accept with a header that holds only the
     * type.
     */
    public static final class Proxy extends Interface.AbstractProxy implements Renderer.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void initialize(AssociatedInterfaceNotSupported client,
                DemuxerStream[] streams, Initialize_Response callback) {

            // Built fresh for each call. client is encoded at offset 8 and streams at offset 16.
            RendererInitializeParams _message = new RendererInitializeParams();

            // When this file's Stub receives the call, data.client is always null, because
            // RendererInitializeParams.decode assigns null to that field whatever was written
            // here.
            _message.client = client;

            // Encoded together with DemuxerStream.MANAGER, which decode also uses to rebuild the
            // array on the receiving side.
            _message.streams = streams;


            // Flag 1 marks a request that waits for a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_INITIALIZE,
                              1,
                              0L)),
                new RendererInitializeResponseParamsForwardToCallback(callback));
        }


        /**
         * The request body is only the 8-byte data header, and the reply also carries no fields.
         * That is why Flush_Response is called with no arguments.
         */
        @Override
        public void flush(Flush_Response callback) {

            RendererFlushParams _message = new RendererFlushParams();


            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_FLUSH,
                              1,
                              0L)),
                new RendererFlushResponseParamsForwardToCallback(callback));
        }


        /**
         * One-way: the header carries no request id and no forwarder is attached, so nothing in
         * this code reports back whether the peer applied the time.
         */
        @Override
        public void startPlayingFrom(org.chromium.mojo_base.mojom.TimeDelta time) {

            RendererStartPlayingFromParams _message = new RendererStartPlayingFromParams();

            // Encoded as a pointer at offset 8, with false passed to both encode and readPointer.
            _message.time = time;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_START_PLAYING_FROM)));
        }


        @Override
        public void setPlaybackRate(double playbackRate) {

            RendererSetPlaybackRateParams _message = new RendererSetPlaybackRateParams();

            // No range check is made here; any double, including a negative one, is encoded at
            // offset 8 as given.
            _message.playbackRate = playbackRate;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_SET_PLAYBACK_RATE)));
        }


        @Override
        public void setVolume(float volume) {

            RendererSetVolumeParams _message = new RendererSetVolumeParams();

            // Passed through unchecked; the float is written at offset 8 of a 16-byte struct.
            _message.volume = volume;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_SET_VOLUME)));
        }


        /**
         * The boolean reply reaches callback only after
         * RendererSetCdmResponseParamsForwardToCallback confirms type METHOD_SET_CDM and flag 2.
         */
        @Override
        public void setCdm(org.chromium.mojo_base.mojom.UnguessableToken cdmId,
                SetCdm_Response callback) {

            RendererSetCdmParams _message = new RendererSetCdmParams();

            _message.cdmId = cdmId;


            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_SET_CDM,
                              1,
                              0L)),
                new RendererSetCdmResponseParamsForwardToCallback(callback));
        }


        /**
         * One-way like startPlayingFrom, but its TimeDelta is encoded with true rather than false.
         */
        @Override
        public void setLatencyHint(org.chromium.mojo_base.mojom.TimeDelta latencyHint) {

            RendererSetLatencyHintParams _message = new RendererSetLatencyHintParams();

            _message.latencyHint = latencyHint;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_SET_LATENCY_HINT)));
        }

        /**
         * Returns AbstractProxy's handler unchanged. Every method above gets both the receiver and
         * Core from it.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Service side. Requests that expect a reply are dispatched in acceptWithResponder, and one-way messages in accept.
     * A new method must be added to the handler that matches whether it has a response, or it
     * falls to the default branch and is rejected.
     */
    public static final class Stub extends Interface.Stub<Renderer> {
        /**
         * impl is stored by Interface.Stub, and each dispatch case reaches it through getImpl().
         */
        public Stub(Core core, Renderer impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                // The header and the payload both come from this ServiceMessage. The payload is
                // what each params deserialize call decodes.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags depend on whether bit 4 is set on the incoming header.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only the three methods with replies and control type -1 are handled here. A
                // one-way type such as METHOD_SET_VOLUME arriving with a responder falls to
                // default and yields false.
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                    return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case METHOD_INITIALIZE:
                    {

                        // Decoding happens before the implementation is called. A malformed
                        // payload therefore throws into the catch below, and initialize never
                        // runs.
                        RendererInitializeParams data = RendererInitializeParams.deserialize(messageWithHeader.getPayload());


                        // header.getRequestId() from the request header is stored in the responder, and the
                        // responder copies it into the reply header so the reply can be matched to
                        // this request.
                        getImpl().initialize(data.client, data.streams,

                            new RendererInitializeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case METHOD_FLUSH:
                    {

                        // The decoded object is discarded. The call is kept so that a payload with
                        // a bad data header throws DeserializationException before flush reaches
                        // the implementation.
                        RendererFlushParams.deserialize(messageWithHeader.getPayload());


                        getImpl().flush(
                            new RendererFlushResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case METHOD_SET_CDM:
                    {

                        // If decoding fails, setCdm is not called and no reply is sent from this
                        // branch.
                        RendererSetCdmParams data = RendererSetCdmParams.deserialize(messageWithHeader.getPayload());


                        getImpl().setCdm(data.cdmId,

                            new RendererSetCdmResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                    break;
                }
                // Reached only for a type no case matched; the message is refused without touching
                // the implementation.
                return false;
            } catch (DeserializationException e) {
                // The exception is printed and turned into false, so no exception escapes to the
                // caller of acceptWithResponder.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Same unwrapping as acceptWithResponder, but there is no receiver here, so no
                // reply can be sent from this path.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags depend on whether bit 4 is set on the incoming header.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Handles the four one-way methods plus control type -2. METHOD_INITIALIZE,
                // METHOD_FLUSH or METHOD_SET_CDM arriving here fall to default and return false,
                // since they need a receiver for their reply.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case METHOD_START_PLAYING_FROM:
                    {

                        RendererStartPlayingFromParams data = RendererStartPlayingFromParams.deserialize(messageWithHeader.getPayload());


                        // data.time is passed on exactly as decode produced it from the pointer at
                        // offset 8.
                        getImpl().startPlayingFrom(data.time);
                        return true;
                    }
                    case METHOD_SET_PLAYBACK_RATE:
                    {

                        RendererSetPlaybackRateParams data = RendererSetPlaybackRateParams.deserialize(messageWithHeader.getPayload());


                        // The implementation gets the raw double read at offset 8, unvalidated.
                        getImpl().setPlaybackRate(data.playbackRate);
                        return true;
                    }
                    case METHOD_SET_VOLUME:
                    {

                        RendererSetVolumeParams data = RendererSetVolumeParams.deserialize(messageWithHeader.getPayload());


                        // The implementation gets the raw float read at offset 8.
                        getImpl().setVolume(data.volume);
                        return true;
                    }
                    case METHOD_SET_LATENCY_HINT:
                    {

                        RendererSetLatencyHintParams data = RendererSetLatencyHintParams.deserialize(messageWithHeader.getPayload());


                        // latencyHint comes from a pointer read with true, unlike time in
                        // startPlayingFrom.
                        getImpl().setLatencyHint(data.latencyHint);
                        return true;
                    }
                    default:
                    break;
                }
                return false;
            } catch (DeserializationException e) {
                // As in acceptWithResponder, a decode failure is printed and reported as false
                // rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

    }

    /**
     * Has no effect; all useful members are static.
     */
    public Renderer_Internal() {}

    /**
     * Layout of 24 bytes: the data header occupies 0–7, client occupies 8–15 and the streams
     * pointer occupies 16–23. STRUCT_SIZE must grow if a field is added after offset 16.
     */
    public static final class RendererInitializeParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * readAndValidateDataHeader checks an incoming header against this list. Here the list
         * holds one entry: size 24, version 0.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        /**
         * The header encode writes in front of the fields.
         */
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  org.chromium.mojo.bindings.AssociatedInterfaceNotSupported client;

        public  DemuxerStream[] streams;


        /**
         * The version is stored by Struct. decode passes the version read from the incoming
         * header, while the no-argument constructor passes 0.
         */
        public RendererInitializeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererInitializeParams() {
            this(0);
        }

        /**
         * Wraps the bytes in a Message whose second argument is an empty ArrayList, then decodes
         * as below.
         */
        public static RendererInitializeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererInitializeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null rather than an exception.
         */
        public static RendererInitializeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Paired with decreaseStackDepth in the finally block, so the depth is restored even
            // when a read below throws.
            decoder0.increaseStackDepth();
            try {

                // The version found in the incoming header becomes the version of result.
                RendererInitializeParams result = new RendererInitializeParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // The client slot is read but not supported, so it stays null.
                    decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                            result.client =

                    null;
                }
                {

                    // Offset 16 and the arguments after it must match the encode call in
                    // encode(Encoder), or a message written by one side will not decode on the other.
                    result.streams = decoder0.readServiceInterfaces(16, 1, -1, DemuxerStream.MANAGER);
                }
                // Only the streams field comes from the wire; client was set to null above.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // getEncoderAtDataOffset writes VERSION_HEADER and returns an encoder whose offsets
            // count from the start of the struct. That is why the first field sits at 8, just past
            // the header.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            // The same slot that decode reads with readAssociatedServiceInterfaceNotSupported(8,
            // false).
            encoder1.encode(client, 8, false);

            encoder1.encode(streams, 16, 1, -1, DemuxerStream.MANAGER);
        }
    }

    /**
     * 16 bytes: the header fills 0–7, and success is bit 0 of byte 8. For example, success true
     * sets that bit, and readBoolean(8, 0) reads it back as true.
     */
    public static final class RendererInitializeResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  boolean success;


        public RendererInitializeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererInitializeResponseParams() {
            this(0);
        }

        public static RendererInitializeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererInitializeResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererInitializeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                // As in every decode here, a header that fails validation against VERSIONS throws
                // before any field is read.
                RendererInitializeResponseParams result = new RendererInitializeResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    result.success =

                    decoder0.readBoolean(8, 0);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            // Writes bit 0 at offset 8, mirroring readBoolean(8, 0) in decode.
            encoder1.encode(success, 8, 0);
        }
    }

    /**
     * Handed to the implementation by Stub. It remembers the request id so the reply header can
     * carry it back.
     */
    public static class RendererInitializeResponseParamsProxyToResponder implements Renderer.Initialize_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public RendererInitializeResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResult(boolean success) {
            // A new response struct is built for each onResult, holding only the boolean.
            RendererInitializeResponseParams _response = new RendererInitializeResponseParams();

            _response.success = success;

            // Flag 2 marks a response.
            ServiceMessage _response_message = _response.serializeWithHeader(
                    core,
                    new MessageHeader(METHOD_INITIALIZE,
                              2,
                              requestId));
            // Sends the reply through the receiver Stub was given with the request. Each
            // invocation of onResult sends one message.
            receiver.accept(_response_message);
        }
    }

    /**
     * Attached by Proxy.initialize. It turns the reply message into a call on the caller's
     * Initialize_Response.
     */
    public static class RendererInitializeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final Renderer.Initialize_Response callback;

        public RendererInitializeResponseParamsForwardToCallback(Renderer.Initialize_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Checks both the type and flag 2. A SET_CDM reply delivered here returns false,
                // and callback is not run.
                if (!header.validateHeader(METHOD_INITIALIZE, 2)) {
                    return false;
                }
                RendererInitializeResponseParams response = RendererInitializeResponseParams.deserialize(messageWithHeader.getPayload());

                // The callback runs only after the header check and the decode have both
                // succeeded.
                callback.onResult(response.success);
                return true;
            } catch (DeserializationException e) {
                // Decode failures return false without printing, unlike the Stub handlers.
                return false;
            }
        }
    }

    /**
     * 8 bytes, which is the data header alone; flush has no arguments.
     */
    public static final class RendererFlushParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        public RendererFlushParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererFlushParams() {
            this(0);
        }

        public static RendererFlushParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererFlushParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererFlushParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                // The only check is that the header matches VERSIONS; no field is read.
                RendererFlushParams result = new RendererFlushParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // The returned encoder is unused, but the call still writes the 8-byte header that
            // decode validates.
            encoder0.getEncoderAtDataOffset(VERSION_HEADER);

        }
    }

    /**
     * Same header-only layout as RendererFlushParams; the reply to flush carries no value.
     */
    public static final class RendererFlushResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        public RendererFlushResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererFlushResponseParams() {
            this(0);
        }

        public static RendererFlushResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererFlushResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererFlushResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                RendererFlushResponseParams result = new RendererFlushResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // As in RendererFlushParams, the call writes the header even though no field follows.
            encoder0.getEncoderAtDataOffset(VERSION_HEADER);

        }
    }

    /**
     * Sends an empty reply for flush, stamped with the stored request id.
     */
    public static class RendererFlushResponseParamsProxyToResponder implements Renderer.Flush_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public RendererFlushResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // The empty struct still serializes a header, so the reply has a valid body.
            RendererFlushResponseParams _response = new RendererFlushResponseParams();

            ServiceMessage _response_message = _response.serializeWithHeader(
                    core,
                    new MessageHeader(METHOD_FLUSH,
                              2,
                              requestId));
            receiver.accept(_response_message);
        }
    }

    public static class RendererFlushResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final Renderer.Flush_Response callback;

        public RendererFlushResponseParamsForwardToCallback(Renderer.Flush_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the header is checked here; the empty body is not decoded before call()
                // runs.
                if (!header.validateHeader(METHOD_FLUSH, 2)) {
                    return false;
                }
                callback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * 16 bytes: the header fills 0–7, and the pointer to time sits at 8.
     */
    public static final class RendererStartPlayingFromParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  org.chromium.mojo_base.mojom.TimeDelta time;


        public RendererStartPlayingFromParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererStartPlayingFromParams() {
            this(0);
        }

        public static RendererStartPlayingFromParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererStartPlayingFromParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererStartPlayingFromParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                RendererStartPlayingFromParams result = new RendererStartPlayingFromParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // The pointer read at offset 8 with false is handed to TimeDelta.f to produce
                    // the field.
                    result.time =

                     org.chromium.mojo_base.mojom.TimeDelta.f(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            // Must keep offset 8 and false in step with readPointer(8, false) in decode.
            encoder1.encode(time, 8, false);
        }
    }

    /**
     * 16 bytes: the header fills 0–7, and the 8-byte double fills 8–15 exactly.
     */
    public static final class RendererSetPlaybackRateParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  double playbackRate;


        public RendererSetPlaybackRateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererSetPlaybackRateParams() {
            this(0);
        }

        public static RendererSetPlaybackRateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererSetPlaybackRateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererSetPlaybackRateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                RendererSetPlaybackRateParams result = new RendererSetPlaybackRateParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // readDouble(8) mirrors encode(playbackRate, 8); changing either offset alone
                    // corrupts the value.
                    result.playbackRate =

                    decoder0.readDouble(8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            encoder1.encode(playbackRate, 8);
        }
    }

    /**
     * 16 bytes: the float takes 4 bytes at offset 8, and bytes 12–15 are left unused so the size
     * stays a multiple of 8.
     */
    public static final class RendererSetVolumeParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  float volume;


        public RendererSetVolumeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererSetVolumeParams() {
            this(0);
        }

        public static RendererSetVolumeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererSetVolumeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererSetVolumeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                RendererSetVolumeParams result = new RendererSetVolumeParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // readFloat(8) matches encode(volume, 8) below.
                    result.volume =

                    decoder0.readFloat(8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            encoder1.encode(volume, 8);
        }
    }

    /**
     * 16 bytes: the header fills 0–7, and a pointer to cdmId sits at 8.
     */
    public static final class RendererSetCdmParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  org.chromium.mojo_base.mojom.UnguessableToken cdmId;


        public RendererSetCdmParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererSetCdmParams() {
            this(0);
        }

        public static RendererSetCdmParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererSetCdmParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererSetCdmParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                RendererSetCdmParams result = new RendererSetCdmParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // Decoded with true, and encode(Encoder) writes it with true as well. The two must
                    // change together.
                    result.cdmId =

                     org.chromium.mojo_base.mojom.UnguessableToken.f(decoder0.readPointer(8, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            // The true here pairs with readPointer(8, true) in decode.
            encoder1.encode(cdmId, 8, true);
        }
    }

    /**
     * Same layout as RendererInitializeResponseParams: success is bit 0 of byte 8.
     */
    public static final class RendererSetCdmResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  boolean success;


        public RendererSetCdmResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererSetCdmResponseParams() {
            this(0);
        }

        public static RendererSetCdmResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererSetCdmResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererSetCdmResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                RendererSetCdmResponseParams result = new RendererSetCdmResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // Reads bit 0 of byte 8, which encode sets through encode(success, 8, 0).
                    result.success =

                    decoder0.readBoolean(8, 0);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            encoder1.encode(success, 8, 0);
        }
    }

    /**
     * Stub passes it to setCdm with the request's id. onResult sends the boolean back under
     * METHOD_SET_CDM with flag 2.
     */
    public static class RendererSetCdmResponseParamsProxyToResponder implements Renderer.SetCdm_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public RendererSetCdmResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResult(boolean success) {
            RendererSetCdmResponseParams _response = new RendererSetCdmResponseParams();

            _response.success = success;

            ServiceMessage _response_message = _response.serializeWithHeader(
                    core,
                    new MessageHeader(METHOD_SET_CDM,
                              2,
                              requestId));
            // Each call to onResult serializes and sends one reply through the stored receiver.
            receiver.accept(_response_message);
        }
    }

    /**
     * Attached by Proxy.setCdm. It forwards only replies whose header carries METHOD_SET_CDM with
     * flag 2.
     */
    public static class RendererSetCdmResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final Renderer.SetCdm_Response callback;

        public RendererSetCdmResponseParamsForwardToCallback(Renderer.SetCdm_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(METHOD_SET_CDM, 2)) {
                    return false;
                }
                // A reply whose body fails to decode returns false from the catch, and the
                // callback is not run.
                RendererSetCdmResponseParams response = RendererSetCdmResponseParams.deserialize(messageWithHeader.getPayload());

                callback.onResult(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * 16 bytes: the header fills 0–7, and a pointer to latencyHint sits at 8.
     */
    public static final class RendererSetLatencyHintParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public  org.chromium.mojo_base.mojom.TimeDelta latencyHint;


        public RendererSetLatencyHintParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererSetLatencyHintParams() {
            this(0);
        }

        public static RendererSetLatencyHintParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererSetLatencyHintParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererSetLatencyHintParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                RendererSetLatencyHintParams result = new RendererSetLatencyHintParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // Decoded with true, unlike time in RendererStartPlayingFromParams, and
                    // encode(Encoder) writes it with true to match.
                    result.latencyHint =

                     org.chromium.mojo_base.mojom.TimeDelta.f(decoder0.readPointer(8, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);

            // The offset and the true must stay matched with readPointer(8, true) in decode.
            encoder1.encode(latencyHint, 8, true);
        }
    }

}

/*
 * Carries eight one-way media-session calls, none with a reply, from a caller to an implementation
 * over a message pipe. A Proxy method copies its argument into that call's params struct,
 * serializes it under a header holding the call's ordinal and hands it to the message receiver. On
 * the other end Stub.accept validates the header, switches on the ordinal, decodes the payload
 * through the matching struct's h and f, and calls the same-named method on the implementation.
 * Every params struct is 16 bytes with its single field at offset 8, and its encode and f must
 * agree on that offset and flag. MANAGER ties the interface name, Proxy and Stub together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.media_session.mojom.CameraState;
import org.chromium.media_session.mojom.MediaPosition;
import org.chromium.media_session.mojom.MediaSessionAction;
import org.chromium.media_session.mojom.MicrophoneState;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Groups the manager, one params struct per call, the ordinal constants and the Proxy and Stub
 * that use them. The ordinal a Proxy method sends and the case Stub.accept picks for it must name
 * the same params struct.
 */
class MediaSessionService_Internal {
    /**
     * This manager is shared by the interface. It gives the interface name, version 0, and
     * factories for Proxy, Stub and arrays. Stub.acceptWithResponder passes it to the control-message helper, so it
     * must describe this same interface.
     */
    public static final Interface.Manager<MediaSessionService, MediaSessionService.Proxy> MANAGER =
            new Interface.Manager<MediaSessionService, MediaSessionService.Proxy>() {
                @Override
                public String getName() {
                    // Returned as is on every call; Stub reaches it through MANAGER when it hands
                    // control messages to InterfaceControlMessagesHelper.
                    return "blink.mojom.MediaSessionService";
                }

                public int getVersion() {
                    // Version 0 agrees with the single version-0 DataHeader that every params
                    // struct here accepts when decoding.
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        org.chromium.mojo.system.Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    // The returned Proxy serializes with core and sends every call through
                    // messageReceiver.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(org.chromium.mojo.system.Core core, MediaSessionService impl) {
                    // Each message the Stub accepts ends in a call on impl.
                    return new Stub(core, impl);
                }

                @Override
                public MediaSessionService[] buildArray(int size) {
                    // The array comes back with all entries null; filling it is up to the caller.
                    return new MediaSessionService[size];
                }
            };

    /**
     * Payload of ordinal b (0). Stub.accept decodes it and passes the interface field c to
     * setClient.
     */
    public static final class MediaSessionServiceSetClientParams extends Struct {

        /**
         * Total struct size in bytes, handed to Struct by the constructor: the field slot runs
         * from offset 8 to 16.
         */
        public static final int d = 16;
        /**
         * The only header the decoder accepts, 16 bytes at version 0. readAndValidateDataHeader
         * checks an incoming header against this array, and f takes its first entry for encoding.
         */
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Client of the session. */
        public MediaSessionClient c;

        /**
         * Keeps the version read from the incoming header, so a decoded struct records what the
         * sender wrote.
         */
        public MediaSessionServiceSetClientParams(int version) {
            super(d, version);
        }

        /**
         * Structs built for sending use version 0, the only version listed in e.
         */
        public MediaSessionServiceSetClientParams() {
            this(0);
        }

        /**
         * Decodes one struct. A null decoder yields null rather than an exception. The calls to
         * increaseStackDepth() and decreaseStackDepth() bracket the read, and the finally keeps them paired even when a read throws
         * DeserializationException.
         */
        public static MediaSessionServiceSetClientParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                // A header that does not fit e ends decoding here with an exception; the finally
                // below still restores the stack depth.
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                // The version from the header is fixed in the new struct before any field is read.
                MediaSessionServiceSetClientParams result = new MediaSessionServiceSetClientParams(version);
                // Offset 8 and flag false must match what encode() writes through x(). The client is
                // decoded through MediaSessionClient.u8.
                result.c = decoder.readServiceInterface(8, false, MediaSessionClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceSetClientParams g(ByteBuffer buf) {
            // Wraps buf in a Message with an empty handle list, then decodes through h and f.
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceSetClientParams h(Message msg) {
            // Each call builds a fresh Decoder over msg, so repeated calls decode independently of
            // one another.
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset claims space for header f and returns an encoder whose
            // offsets count from this struct, so offset 8 below is the same slot f reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            // With flag false the client must be present; Proxy.setClient copies its argument here
            // unchanged.
            encoder0.encode(this.c, 8, false, MediaSessionClient.MANAGER);
        }
    }

    /**
     * Payload of ordinal c (1), carrying the playback state as an int at offset 8; Stub.accept
     * hands it to setPlaybackState.
     */
    public static final class MediaSessionServiceSetPlaybackStateParams extends Struct {

        /**
         * An int at offset 8 fills bytes 8 to 11, yet the size stays 16, leaving 12 to 15 unused.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Playback state. */
        public int c;

        public MediaSessionServiceSetPlaybackStateParams(int version) {
            super(d, version);
        }

        public MediaSessionServiceSetPlaybackStateParams() {
            this(0);
        }

        public static MediaSessionServiceSetPlaybackStateParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                MediaSessionServiceSetPlaybackStateParams result = new MediaSessionServiceSetPlaybackStateParams(version);

                // Example: Proxy.setPlaybackState(2) encodes 2 here under ordinal 1, and
                // Stub.accept reads 2 back from offset 8 and passes it to setPlaybackState.
                result.c = decoder.readInt(8);
                // The raw value goes to two static calls on MediaSessionPlaybackState; neither
                // result is assigned, so c stays the int as read.
                MediaSessionPlaybackState.c(result.c);
                MediaSessionPlaybackState.b(result.c);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceSetPlaybackStateParams g(ByteBuffer buf) {
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceSetPlaybackStateParams h(Message msg) {
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            // Writes c unchanged, so whatever int the caller gave setPlaybackState is what the
            // receiving f reads.
            encoder0.encode(this.c, 8);
        }
    }

    /**
     * Params for ordinal d. The position is a struct pointer at offset 8, and both encode() and f() use
     * flag true for it.
     */
    public static final class MediaSessionServiceSetPositionStateParams extends Struct {

        /**
         * The header plus one pointer slot at offset 8 gives 16 bytes; the MediaPosition itself
         * lies outside this struct and is reached through that pointer.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Playback position. */
        public MediaPosition c;

        public MediaSessionServiceSetPositionStateParams(int version) {
            super(d, version);
        }

        public MediaSessionServiceSetPositionStateParams() {
            this(0);
        }

        public static MediaSessionServiceSetPositionStateParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                MediaSessionServiceSetPositionStateParams result = new MediaSessionServiceSetPositionStateParams(version);
                // Flag true here must agree with encode() in encode(). MediaPosition.f decodes the struct
                // that the pointer refers to.
                result.c = MediaPosition.decode(decoder.readPointer(8, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceSetPositionStateParams g(ByteBuffer buf) {
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceSetPositionStateParams h(Message msg) {
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8, true);
        }
    }

    /**
     * Payload of ordinal e (3): a SpecMediaMetadata pointer at offset 8, which Stub.accept passes
     * to setMetadata.
     */
    public static final class MediaSessionServiceSetMetadataParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Session metadata. */
        public SpecMediaMetadata c;

        public MediaSessionServiceSetMetadataParams(int version) {
            super(d, version);
        }

        public MediaSessionServiceSetMetadataParams() {
            this(0);
        }

        public static MediaSessionServiceSetMetadataParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                MediaSessionServiceSetMetadataParams result = new MediaSessionServiceSetMetadataParams(version);
                // Offset 8 and flag true must stay in step with the z() call in encode().
                result.c = SpecMediaMetadata.f(decoder.readPointer(8, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceSetMetadataParams g(ByteBuffer buf) {
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceSetMetadataParams h(Message msg) {
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            // A null metadata from the Proxy goes out as a null pointer, which f accepts because
            // it also passes true.
            encoder0.encode(this.c, 8, true);
        }
    }

    /**
     * Payload of ordinal f (4): the microphone state as an int at offset 8, delivered to setState
     * by Stub.accept.
     */
    public static final class MediaSessionServiceSetMicrophoneStateParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Microphone state. */
        public int c;

        public MediaSessionServiceSetMicrophoneStateParams(int version) {
            super(d, version);
        }

        public MediaSessionServiceSetMicrophoneStateParams() {
            this(0);
        }

        public static MediaSessionServiceSetMicrophoneStateParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                MediaSessionServiceSetMicrophoneStateParams result = new MediaSessionServiceSetMicrophoneStateParams(version);

                result.c = decoder.readInt(8);
                // Two static MicrophoneState calls receive the raw value; nothing is assigned from
                // them, so c keeps the int read at offset 8.
                MicrophoneState.c(result.c);
                MicrophoneState.b(result.c);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceSetMicrophoneStateParams g(ByteBuffer buf) {
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceSetMicrophoneStateParams h(Message msg) {
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8);
        }
    }

    /**
     * Payload of ordinal g (5): the camera state as an int at offset 8, delivered to
     * setRequestedState by Stub.accept.
     */
    public static final class MediaSessionServiceSetCameraStateParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Camera state. */
        public int c;

        public MediaSessionServiceSetCameraStateParams(int version) {
            super(d, version);
        }

        public MediaSessionServiceSetCameraStateParams() {
            this(0);
        }

        public static MediaSessionServiceSetCameraStateParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                MediaSessionServiceSetCameraStateParams result = new MediaSessionServiceSetCameraStateParams(version);

                result.c = decoder.readInt(8);
                // As with the other state structs, the CameraState calls leave c untouched; the
                // implementation gets the wire value.
                CameraState.c(result.c);
                CameraState.b(result.c);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceSetCameraStateParams g(ByteBuffer buf) {
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceSetCameraStateParams h(Message msg) {
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8);
        }
    }

    /**
     * Payload of ordinal h (6). Proxy.setDuckingState builds it, and Stub.accept passes its value
     * to setDuckingState.
     */
    public static final class MediaSessionServiceEnableActionParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Action to enable. */
        public int c;

        public MediaSessionServiceEnableActionParams(int version) {
            super(d, version);
        }

        public MediaSessionServiceEnableActionParams() {
            this(0);
        }

        public static MediaSessionServiceEnableActionParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                MediaSessionServiceEnableActionParams result = new MediaSessionServiceEnableActionParams(version);

                result.c = decoder.readInt(8);
                // validate receives the raw int before anything else uses it.
                MediaSessionAction.validate(result.c);
                // Unlike the state structs, c is overwritten with toKnownValue's result, so the
                // implementation may receive a value other than the one on the wire.
                result.c = MediaSessionAction.toKnownValue(result.c);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceEnableActionParams g(ByteBuffer buf) {
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceEnableActionParams h(Message msg) {
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8);
        }
    }

    /**
     * Payload of ordinal i (7), built by Proxy.setFocusState and delivered by Stub.accept to
     * setFocusState.
     */
    public static final class MediaSessionServiceDisableActionParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};

        /** Data header of struct version 0. */
        public static final DataHeader f = e[0];

        /** Action to disable. */
        public int c;

        public MediaSessionServiceDisableActionParams(int version) {
            super(d, version);
        }

        public MediaSessionServiceDisableActionParams() {
            this(0);
        }

        public static MediaSessionServiceDisableActionParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }

            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(e).elementsOrVersion;

                MediaSessionServiceDisableActionParams result = new MediaSessionServiceDisableActionParams(version);

                result.c = decoder.readInt(8);
                MediaSessionAction.validate(result.c);
                // As in the enable-action struct, c is replaced after validate sees the raw value,
                // so encode on a decoded struct writes the replaced value.
                result.c = MediaSessionAction.toKnownValue(result.c);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /** Decodes the struct from a buffer that carries no handles. */
        public static MediaSessionServiceDisableActionParams g(ByteBuffer buf) {
            return h(new Message(buf, new ArrayList<>()));
        }

        public static MediaSessionServiceDisableActionParams h(Message msg) {
            return f(new Decoder(msg));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8);
        }
    }

    /** Ordinal of the set-client message. */
    public static final int b = 0;

    /** Ordinal of the set-playback-state message. */
    public static final int c = 1;

    /** Ordinal of the set-position-state message. */
    public static final int d = 2;

    /** Ordinal of the set-metadata message. */
    public static final int e = 3;

    /** Ordinal of the set-microphone-state message. */
    public static final int f = 4;

    /** Ordinal of the set-camera-state message. */
    public static final int g = 5;

    /** Ordinal of the enable-action message. */
    public static final int h = 6;

    /** Ordinal of the disable-action message. */
    public static final int i = 7;

    /**
     * Client side of the interface. Each method fills a params struct, tags it with its ordinal
     * and hands it to the receiver through accept. The return value of accept is ignored, so a caller sees
     * neither a reply nor a refusal.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements MediaSessionService.Proxy {

        /**
         * Stores core and messageReceiver in the base class; every call method below reaches them
         * again through getProxyHandler().
         */
        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setClient(MediaSessionClient client) {

            // The ordinal in the MessageHeader is what Stub.accept switches on. Sending a struct under
            // another ordinal would make the receiver decode it with the wrong layout.
            MediaSessionServiceSetClientParams _message = new MediaSessionServiceSetClientParams();

            _message.c = client;
            // Serialization uses the core from getProxyHandler().getCore(), and the message goes out at once with no
            // responder attached.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.b)));
        }

        @Override
        public void setPlaybackState(int state) {

            MediaSessionServiceSetPlaybackStateParams _message = new MediaSessionServiceSetPlaybackStateParams();

            // state is copied as given; the MediaSessionPlaybackState calls happen only in the
            // receiving f.
            _message.c = state;
            // Example: setPlaybackState(2) serializes a struct whose int at offset 8 is 2 under a
            // header with ordinal c (1); the boolean accept returns is dropped.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.c)));
        }

        @Override
        public void setPosition(MediaPosition position) {

            MediaSessionServiceSetPositionStateParams _message = new MediaSessionServiceSetPositionStateParams();

            // encode passes flag true for this pointer, which marks a null position as permitted.
            _message.c = position;
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.d)));
        }

        @Override
        public void setMetadata(SpecMediaMetadata metadata) {

            MediaSessionServiceSetMetadataParams _message = new MediaSessionServiceSetMetadataParams();

            // The metadata struct also encodes its pointer with flag true, so metadata is passed
            // along as given.
            _message.c = metadata;
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.e)));
        }

        @Override
        public void setState(int microphoneState) {

            MediaSessionServiceSetMicrophoneStateParams _message = new MediaSessionServiceSetMicrophoneStateParams();

            // Sent under ordinal f (4), which Stub.accept routes to setState.
            _message.c = microphoneState;
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.f)));
        }

        @Override
        public void setRequestedState(int cameraState) {

            MediaSessionServiceSetCameraStateParams _message = new MediaSessionServiceSetCameraStateParams();

            // Sent under ordinal g (5), which Stub.accept routes to setRequestedState.
            _message.c = cameraState;
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.g)));
        }

        @Override
        public void setDuckingState(int action) {

            MediaSessionServiceEnableActionParams _message = new MediaSessionServiceEnableActionParams();

            // action travels in the enable-action struct under ordinal h (6); on receipt it passes
            // through validate and toKnownValue before setDuckingState sees it.
            _message.c = action;
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.h)));
        }

        @Override
        public void setFocusState(int action) {

            MediaSessionServiceDisableActionParams _message = new MediaSessionServiceDisableActionParams();

            // Ordinal i (7) carries action in the disable-action struct; the receiver normalizes
            // it the same way before calling setFocusState.
            _message.c = action;
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(MediaSessionService_Internal.i)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            // Returns the base-class handler unchanged; the call methods use it for both the core
            // and the receiver.
            return super.getProxyHandler();
        }
    }

    /**
     * Turns incoming messages back into calls on the wrapped implementation. accept serves the
     * eight call ordinals and control type -2; acceptWithResponder serves only control type -1,
     * since no call here has a reply.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<MediaSessionService> {

        public Stub(org.chromium.mojo.system.Core core, MediaSessionService impl) {
            // impl is kept by the base class and fetched with getImpl() on each dispatch.
            super(core, impl);
        }

        /**
         * Returns false for every call ordinal, so a message tagged 0 to 7 that arrives through
         * this path is refused rather than dispatched.
         */
        public boolean acceptWithResponder(Message message, org.chromium.mojo.bindings.MessageReceiver messageReceiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // Expected header flags; flag bit 4 is carried over from the incoming header.
                int flag = header.hasFlag(4) ? 5 : 1;

                // A header whose flags differ from the expected value is refused before its
                // ordinal is looked at. This path expects 5 or 1 and accept expects 4 or 0, so the two
                // differ only in bit 0.
                if (!header.validateHeader(flag)) {
                    // Nothing has been decoded or called yet, so refusing here has no side
                    // effects.
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Any reply goes out through messageReceiver; MANAGER supplies the
                        // interface details the helper needs.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRun(
                                        this.getCore(),
                                        MediaSessionService_Internal.MANAGER, messageWithHeader, messageReceiver);
                    default:
                        // Any other type, including the eight call ordinals, is refused here.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decode failure is printed to standard error and reported as false instead of
                // propagating; exceptions of other types still escape.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect no reply. Returns true once an implementation method has
         * been called, and false for a bad header, an unknown type or a payload that fails to
         * decode.
         */
        public boolean accept(
                org.chromium.mojo.bindings.Message message
                ) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // Expected header flags; flag bit 4 is carried over from the incoming header.
                int flag = header.hasFlag(4) ? 4 : 0;

                // A message whose header fails this check never reaches the switch, so no
                // implementation method runs.
                if (!header.validateHeader(flag)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        // Control type -2 is handed to handleRunOrClosePipe with MANAGER, and its
                        // result becomes accept's result.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(MediaSessionService_Internal.MANAGER, messageWithHeader);
                    case MediaSessionService_Internal.b:
                    {

                        // h decodes the whole payload before the call; if it throws, the catch
                        // below returns false and setClient is not called.
                        MediaSessionServiceSetClientParams data =
                             MediaSessionServiceSetClientParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setClient(data.c);
                        // true reports only that the call was dispatched; setClient returns
                        // nothing to pass back.
                        return true;
                    }
                    case MediaSessionService_Internal.c:
                    {

                        MediaSessionServiceSetPlaybackStateParams data =
                             MediaSessionServiceSetPlaybackStateParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setPlaybackState(data.c);
                        return true;
                    }
                    case MediaSessionService_Internal.d:
                    {

                        // The position pointer was read with flag true, so a null pointer on the
                        // wire does not stop this dispatch.
                        MediaSessionServiceSetPositionStateParams data =
                             MediaSessionServiceSetPositionStateParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setPosition(data.c);
                        return true;
                    }
                    case MediaSessionService_Internal.e:
                    {

                        MediaSessionServiceSetMetadataParams data =
                             MediaSessionServiceSetMetadataParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setMetadata(data.c);
                        return true;
                    }
                    case MediaSessionService_Internal.f:
                    {

                        // The value reaches setState exactly as read, since f assigns nothing from
                        // the MicrophoneState calls.
                        MediaSessionServiceSetMicrophoneStateParams data =
                             MediaSessionServiceSetMicrophoneStateParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setState(data.c);
                        return true;
                    }
                    case MediaSessionService_Internal.g:
                    {

                        MediaSessionServiceSetCameraStateParams data =
                             MediaSessionServiceSetCameraStateParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setRequestedState(data.c);
                        return true;
                    }
                    case MediaSessionService_Internal.h:
                    {

                        // By this point data.c already holds toKnownValue's result from f, not
                        // necessarily the raw wire int.
                        MediaSessionServiceEnableActionParams data =
                             MediaSessionServiceEnableActionParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setDuckingState(data.c);
                        return true;
                    }
                    case MediaSessionService_Internal.i:
                    {

                        MediaSessionServiceDisableActionParams data =
                             MediaSessionServiceDisableActionParams.h(messageWithHeader.getPayload());

                        ((MediaSessionService) getImpl()).setFocusState(data.c);
                        return true;
                    }
                    default:
                        // An ordinal outside 0 to 7 and other than -2 gets false, with nothing
                        // decoded.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The message is refused after the exception text is printed; the implementation
                // never sees a payload that failed to decode.
                System.err.println(e.toString());
                return false;
            }
        }

    }

    /**
     * Every member used above is static, so nothing needs an instance of this class.
     */
    public MediaSessionService_Internal() {}
}

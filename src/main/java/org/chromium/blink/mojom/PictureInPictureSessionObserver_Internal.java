/*
 * Carries the blink.mojom.PictureInPictureSessionObserver interface over a Mojo pipe as two
 * one-way notifications: onWindowSizeChanged (ordinal 0, carrying a Size) and onStopped (ordinal
 * 1, no fields). Proxy wraps each call's arguments in its params struct and sends it under a
 * header built from the type alone. Stub takes these messages in accept, decodes the matching
 * struct and calls the implementation. acceptWithResponder handles only interface control
 * messages, since neither method replies. MANAGER links the interface name and version 0 to these
 * Proxy and Stub factories.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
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

class PictureInPictureSessionObserver_Internal {


    /**
     * The startSession request code in PictureInPictureService_Internal passes this manager when
     * it reads or writes its observer field.
     */
    public static final Interface.Manager<PictureInPictureSessionObserver, PictureInPictureSessionObserver.Proxy> MANAGER =
            new Interface.Manager<PictureInPictureSessionObserver, PictureInPictureSessionObserver.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.PictureInPictureSessionObserver";
        }


        public int getVersion() {
            return 0;
        }


        @Override
        public PictureInPictureSessionObserver[] buildArray(int size) {
            return new PictureInPictureSessionObserver[size];
        }


        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }


        @Override
        public Stub buildStub(Core core, PictureInPictureSessionObserver impl) {
            return new Stub(core, impl);
        }


    };


    /**
     * Header type values for the two notifications. Stub.accept switches on them, so each value
     * must stay unique within this interface.
     */
    public static final int ON_WINDOW_SIZE_CHANGED_ID = 0;



    public static final int ON_STOPPED_ID = 1;


    public PictureInPictureSessionObserver_Internal() {}


    /**
     * 16 bytes in all: the 8-byte data header plus one non-nullable pointer to a Size at offset 8.
     */
    public static final class PictureInPictureSessionObserverOnWindowSizeChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];

        public  Size size;

        public PictureInPictureSessionObserverOnWindowSizeChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PictureInPictureSessionObserverOnWindowSizeChangedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Because the size pointer is read as non-nullable, the
         * read of that field fails when it is absent. The stack depth is restored in finally even
         * when decoding throws.
         */
        public static PictureInPictureSessionObserverOnWindowSizeChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PictureInPictureSessionObserverOnWindowSizeChangedParams result = new PictureInPictureSessionObserverOnWindowSizeChangedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                result.size = Size.decode(decoder0.readPointer(8, false));


                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with no attached handles before decoding.
         */
        public static PictureInPictureSessionObserverOnWindowSizeChangedParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PictureInPictureSessionObserverOnWindowSizeChangedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Writes the size pointer at offset 8, the same offset decode reads it from.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            encoder1.encode(this.size, 8, false);

        }

    }

    /**
     * A header-only struct of 8 bytes, because onStopped takes no arguments.
     */
    public static final class PictureInPictureSessionObserverOnStoppedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER = VERSIONS[0];


        public PictureInPictureSessionObserverOnStoppedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PictureInPictureSessionObserverOnStoppedParams() {
            this(0);
        }

        public static PictureInPictureSessionObserverOnStoppedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Only the data header is read and checked against VERSIONS, since the struct has
                // no fields.
                PictureInPictureSessionObserverOnStoppedParams result = new PictureInPictureSessionObserverOnStoppedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PictureInPictureSessionObserverOnStoppedParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PictureInPictureSessionObserverOnStoppedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Still positions the encoder at a data header, so the message carries an empty 8-byte
         * struct.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        }

    }


    /**
     * Sending side. Each call serializes and sends one message through accept and waits for no
     * reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PictureInPictureSessionObserver.Proxy {


        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


        /**
         * A MessageHeader built from only a type carries no flags, which is the flag value
         * Stub.accept requires when the sync flag is absent.
         */
        @Override
        public void onWindowSizeChanged(Size size) {
            PictureInPictureSessionObserverOnWindowSizeChangedParams _message = new PictureInPictureSessionObserverOnWindowSizeChangedParams();
            _message.size = size;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_WINDOW_SIZE_CHANGED_ID)));
        }


        @Override
        public void onStopped() {
            PictureInPictureSessionObserverOnStoppedParams _message = new PictureInPictureSessionObserverOnStoppedParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_STOPPED_ID)));
        }

    }

    public static final class Stub extends Interface.Stub<PictureInPictureSessionObserver> {
        public Stub(Core core, PictureInPictureSessionObserver impl) {
            super(core, impl);
        }

        /**
         * Dispatches one-way messages by type. It returns true after calling the implementation,
         * and false for unknown types or decode failures; the failures are also printed to
         * standard error.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without responder.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch(header.getType()) {
                    case ON_WINDOW_SIZE_CHANGED_ID:
                    {

                        PictureInPictureSessionObserverOnWindowSizeChangedParams data =
                                PictureInPictureSessionObserverOnWindowSizeChangedParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onWindowSizeChanged(data.size);
                        return true;
                    }
                    case ON_STOPPED_ID:
                    {

                        // The decoded value is unused, but decoding still validates the data
                        // header and throws on a malformed one before onStopped is called.
                        PictureInPictureSessionObserverOnStoppedParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onStopped();
                        return true;
                    }
                    // -2: interface control message
                    case -2:
                    {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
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
         * Neither observer method expects a reply, so only control messages of type -1 are handled
         * here and every other type returns false.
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

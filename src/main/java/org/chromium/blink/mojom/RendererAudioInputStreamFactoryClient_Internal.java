/*
 * Carries onStreamCreated between processes for RendererAudioInputStreamFactoryClient. The Proxy
 * copies the five arguments into a StreamCreatedParams struct and sends it under ordinal 0 without
 * a responder. The Stub validates the header, decodes that struct for type 0 and calls the
 * implementation with its fields. The struct has a fixed 40-byte layout in which the boolean
 * shares space after the client request, so encode and decode must use identical offsets. Control
 * messages of types -2 and -1 go to InterfaceControlMessagesHelper together with MANAGER.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.media.mojom.AudioInputStream;
import org.chromium.media.mojom.AudioInputStreamClient;
import org.chromium.media.mojom.ReadWriteAudioDataPipe;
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class RendererAudioInputStreamFactoryClient_Internal {
    /**
     * Supplies the name and version 0 reported for this interface and builds the Proxy and Stub
     * defined below.
     */
    public static final Interface.Manager<RendererAudioInputStreamFactoryClient, RendererAudioInputStreamFactoryClient.Proxy>
            MANAGER =
                    new Interface.Manager<RendererAudioInputStreamFactoryClient, RendererAudioInputStreamFactoryClient.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.RendererAudioInputStreamFactoryClient";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(
                                Core core, RendererAudioInputStreamFactoryClient impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public RendererAudioInputStreamFactoryClient[] buildArray(int size) {
                            return new RendererAudioInputStreamFactoryClient[size];
                        }
                    };

    /**
     * With one method, 0 is the only non-control type the Stub dispatches.
     */
    public static final int ON_STREAM_CREATED_ORDINAL = 0;

    public static final class Proxy
            extends Interface.AbstractProxy implements RendererAudioInputStreamFactoryClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onStreamCreated(
                AudioInputStream stream, InterfaceRequest<AudioInputStreamClient> client, ReadWriteAudioDataPipe dataPipe, boolean initiallyMuted, UnguessableToken streamId) {
            // Argument names differ from field names (client becomes clientRequest); the Stub
            // passes the fields back to onStreamCreated in this same order, so both mappings must
            // stay in step.
            RendererAudioInputStreamFactoryClientStreamCreatedParams _message = new RendererAudioInputStreamFactoryClientStreamCreatedParams();
            _message.stream = stream;
            _message.clientRequest = client;
            _message.dataPipe = dataPipe;
            _message.initiallyMuted = initiallyMuted;
            _message.streamId = streamId;

            // Sent through accept with no responder, since onStreamCreated has no reply.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_STREAM_CREATED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub
            extends Interface.Stub<RendererAudioInputStreamFactoryClient>  {

        public Stub(Core core, RendererAudioInputStreamFactoryClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags depend on whether flag 4 is set; a mismatch returns false before
                // anything is decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                RendererAudioInputStreamFactoryClient_Internal.MANAGER, messageWithHeader);
                    // All five fields are decoded before the call, so a bad payload throws and
                    // onStreamCreated is never invoked with partial data.
                    case ON_STREAM_CREATED_ORDINAL: {

                        RendererAudioInputStreamFactoryClientStreamCreatedParams data =
                                RendererAudioInputStreamFactoryClientStreamCreatedParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onStreamCreated(data.stream, data.clientRequest, data.dataPipe, data.initiallyMuted, data.streamId);
                        return true;
                    }
                    // Any other type, for example 1, is refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to stderr and reported only as a false return.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No method of this interface expects a reply, so every request here is refused except
         * control type -1.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                RendererAudioInputStreamFactoryClient_Internal.MANAGER, messageWithHeader, receiver);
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
     * 40 bytes: stream at 8, clientRequest at 16, initiallyMuted as bit 0 of byte 20, a dataPipe
     * pointer at 24 and a streamId pointer at 32.
     */
    public static final class RendererAudioInputStreamFactoryClientStreamCreatedParams extends Struct {

        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Declaration order differs from wire order; the offsets in decode and encode, not this
         * order, define the layout.
         */
        public AudioInputStream stream;
        public InterfaceRequest<AudioInputStreamClient> clientRequest;
        public ReadWriteAudioDataPipe dataPipe;
        public boolean initiallyMuted;
        public UnguessableToken streamId;

        public RendererAudioInputStreamFactoryClientStreamCreatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererAudioInputStreamFactoryClientStreamCreatedParams() {
            this(0);
        }

        public static RendererAudioInputStreamFactoryClientStreamCreatedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RendererAudioInputStreamFactoryClientStreamCreatedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RendererAudioInputStreamFactoryClientStreamCreatedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // A null decoder gives null; the depth counter is raised for the read and restored in
            // finally even if a field throws.
            decoder0.increaseStackDepth();
            RendererAudioInputStreamFactoryClientStreamCreatedParams result;
            try {
                DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new RendererAudioInputStreamFactoryClientStreamCreatedParams(mainHeader.elementsOrVersion);
                {
                    
                    result.stream = decoder0.readServiceInterface(8, false, AudioInputStream.MANAGER);
                }
                {
                    
                    result.clientRequest = decoder0.readInterfaceRequest(16, false);
                }
                {
                    
                    // The boolean sits at bit 0 of byte 20, between clientRequest at 16 and
                    // dataPipe at 24, so it shares that 8-byte span instead of taking its own.
                    result.initiallyMuted = decoder0.readBoolean(20, 0);
                }
                {
                    
                    result.dataPipe = ReadWriteAudioDataPipe.decode(decoder0.readPointer(24, false));
                }
                {
                    
                    // streamId is the only field read with nullable set to true, so a message
                    // without it is accepted and the field is left null.
                    result.streamId = UnguessableToken.f(decoder0.readPointer(32, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Fields are written in offset order, which is why initiallyMuted comes between
            // clientRequest and dataPipe; each offset and nullable flag must mirror decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(stream, 8, false, AudioInputStream.MANAGER);
            
            encoder0.encode(clientRequest, 16, false);
            
            encoder0.encode(initiallyMuted, 20, 0);
            
            encoder0.encode(dataPipe, 24, false);
            
            // true lets a null streamId be sent, matching the nullable read in decode.
            encoder0.encode(streamId, 32, true);
        }
    }

    public RendererAudioInputStreamFactoryClient_Internal() {}
}

/*
 * Carries the single createAudioLog call of the AudioLogFactory interface across a message pipe.
 * The proxy copies its three arguments into an AudioLogFactoryCreateAudioLogParams struct,
 * serializes it under method id 0 and hands it to the message receiver without waiting for a
 * reply. On the other end the stub checks the message header, decodes the same struct from the
 * same byte offsets and calls the implementation with the decoded fields. MANAGER ties the two
 * ends together: it builds proxies and stubs and is passed to InterfaceControlMessagesHelper for
 * control messages.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class AudioLogFactory_Internal {
  /**
   * Shared by both stub paths, which pass it to InterfaceControlMessagesHelper, and used to build
   * the Proxy and Stub defined below.
   */
  public static final Interface.Manager<AudioLogFactory, AudioLogFactory.Proxy> MANAGER = new Interface.Manager<AudioLogFactory, AudioLogFactory.Proxy>() {

        @Override
        public String getName() {
            return "media.mojom.AudioLogFactory";
        }

        public int getVersion() {
          return 0;
        }

        @Override
        public AudioLogFactory[] buildArray(int size) { return new AudioLogFactory[size]; }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AudioLogFactory impl) {
            return new Stub(core, impl);
        }

    };



    /**
     * The proxy writes this value into the message header and the stub switches on it, so both
     * sides depend on this single constant.
     */
    public static final int METHOD_ID_CREATE_AUDIO_LOG = 0;

    /**
     * Wire layout: an 8-byte data header, component at offset 8, componentId at 12 and the
     * interface request at 16, with the struct ending at STRUCT_SIZE 24.
     */
    public static final class AudioLogFactoryCreateAudioLogParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 of size 24 is listed, so readAndValidateDataHeader checks incoming
         * headers against this one entry.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public int component;
        public int componentId;
        public InterfaceRequest<AudioLog> audioLogReceiver;

        /**
         * Struct keeps the version; decode passes the version read from the wire, while the
         * no-argument constructor uses 0.
         */
        public AudioLogFactoryCreateAudioLogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogFactoryCreateAudioLogParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes it through the
         * Message overload.
         */
        public static AudioLogFactoryCreateAudioLogParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogFactoryCreateAudioLogParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise it reads each field from the offset encode
         * writes it to, so the two methods must change together.
         */
        public static AudioLogFactoryCreateAudioLogParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so the pairing holds even when a read
            // throws.
            decoder0.increaseStackDepth();
            try {
                AudioLogFactoryCreateAudioLogParams result;
                // The struct version comes from the validated data header.
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new AudioLogFactoryCreateAudioLogParams(elementsOrVersion);
                result.component = decoder0.readInt(8);
                AudioLogComponent.c(result.component);
                AudioLogComponent.b(result.component);
                result.componentId = decoder0.readInt(12);
                // The handle slot at 16 comes directly after the two 4-byte ints at 8 and 12.
                result.audioLogReceiver = decoder0.readInterfaceRequest(16, false);
              return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * getEncoderAtDataOffset first writes DEFAULT_HEADER, so the offsets 8, 12 and 16 count
         * from the struct start, header included, exactly as decode reads them.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(component, 8);
            encoder0.encode(componentId, 12);
            encoder0.encode(audioLogReceiver, 16, false);
        }
    }

    /**
     * Client end: each call becomes one outbound message, and nothing waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioLogFactory.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createAudioLog(int component, int componentId, InterfaceRequest<AudioLog> audioLogReceiver) {

            AudioLogFactoryCreateAudioLogParams _message = new AudioLogFactoryCreateAudioLogParams();
            _message.component = component;
            _message.componentId = componentId;
            _message.audioLogReceiver = audioLogReceiver;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_CREATE_AUDIO_LOG)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service end: turns incoming messages back into calls on the AudioLogFactory implementation.
     */
    public static final class Stub extends Interface.Stub<AudioLogFactory> {

        public Stub(Core core, AudioLogFactory impl) {
            super(core, impl);
        }

        /**
         * Returns true only after a dispatch; a failed header check or an unknown type yields
         * false, and so does a DeserializationException, which is also printed to standard error.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message handled by the bindings helper.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // Decoding runs before the call, so a payload that fails to decode never
                    // reaches the implementation.
                    case METHOD_ID_CREATE_AUDIO_LOG:
                        AudioLogFactoryCreateAudioLogParams data =
                                AudioLogFactoryCreateAudioLogParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().createAudioLog(data.component, data.componentId, data.audioLogReceiver);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the -1 control message is handled here; a createAudioLog message arriving on this
         * path falls through to default and returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same choice as in accept, but each expected flag value is one higher: 5 instead
                // of 4, and 1 instead of 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message handled by the bindings helper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AudioLogFactory_Internal() {}
}

/*
 * Supplies the Mojo plumbing for TextureReleaser. A manager names the interface and builds proxies
 * and stubs. A Proxy turns release calls into messages, and a Stub turns incoming messages back
 * into calls on an implementation. A params struct carries the arguments. On the sending side,
 * release fills TextureReleaserReleaseParams and hands it, with a header of ordinal 0, to the
 * message receiver without waiting for a reply. On the receiving side, Stub.accept validates the
 * header, decodes the params and calls release on the implementation, so both sides rely on
 * RELEASE_ORDINAL and the params layout.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gpu.mojom.SyncToken;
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

class TextureReleaser_Internal {
    /**
     * A single shared manager: TextureReleaser.manager refers to it, and the stub passes it to the
     * control-message helpers.
     */
    public static final Interface.Manager<TextureReleaser, TextureReleaser.Proxy> manager =
            new Interface.Manager<TextureReleaser, TextureReleaser.Proxy>() {
                @Override
                public String getName() {
                    // The qualified interface name that the bindings report for this interface.
                    return "viz.mojom.TextureReleaser";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TextureReleaser impl) {
                    return new Stub(core, impl);
                }

                @Override
                public TextureReleaser[] buildArray(int size) {
                    return new TextureReleaser[size];
                }
            };

    /**
     * The message type for release. The proxy stamps it into the header, and the stub's switch
     * dispatches on it.
     */
    public static final int RELEASE_ORDINAL = 0;

    public TextureReleaser_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements TextureReleaser.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override

        public void release(org.chromium.gpu.mojom.SyncToken releaseSyncToken, boolean isLost) {
            // Each call builds a new params struct and stores the token reference and flag in it
            // before serializing.
            TextureReleaserReleaseParams _message = new TextureReleaserReleaseParams();

            _message.syncToken = releaseSyncToken;
            _message.isLost = isLost;

            // Uses accept rather than acceptWithResponder because release returns nothing. The
            // message is handed off and the call returns with no reply.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(RELEASE_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<TextureReleaser> {
        public Stub(Core core, TextureReleaser impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header whose flags fail validation makes accept return false without reading
                // the payload. The expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // Type -2 goes to the shared helper for run-or-close-pipe control messages
                        // rather than to the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case RELEASE_ORDINAL: {
                        // The params are fully decoded before the implementation is called. A
                        // malformed payload throws DeserializationException, which is caught
                        // below, so release is never called with partial data.
                        TextureReleaserReleaseParams data =
                                TextureReleaserReleaseParams.deserializeMessage(
                                        messageWithHeader.getPayload());

                        getImpl().release(
                                data.syncToken,
                                data.isLost);
                        return true;
                    }
                    // Unknown message types are refused with false.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false, so the
                // caller sees a refused message rather than an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // With a responder, only control run messages of type -1 are handled. Release
                // expects no reply, so its ordinal falls to the default case and is refused here.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), manager, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class TextureReleaserReleaseParams extends Struct {
        /**
         * 24 is header 8, the sync token pointer at 8, and isLost in bit 0 of byte 16, padded to
         * 24.
         */
        public static final int size = 24;
        public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
        public static final DataHeader header = versions[0];

        public org.chromium.gpu.mojom.SyncToken syncToken;
        public boolean isLost;

        public TextureReleaserReleaseParams(int version) {
            super(size, version);
        }

        public TextureReleaserReleaseParams() {
            this(0);
        }

        /**
         * Deserializes a new instance starting from the next aligned location in the decoder.
         */
        public static TextureReleaserReleaseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
                TextureReleaserReleaseParams result =
                        new TextureReleaserReleaseParams(mainDataHeader.elementsOrVersion);
                {
                    
                    // The sync token is non-nullable, so a null pointer fails decoding and the
                    // stub never calls release.
                    result.syncToken = org.chromium.gpu.mojom.SyncToken.decode(decoder0.readPointer(8 , false));
                    
                }
                {
                    result.isLost = decoder0.readBoolean(16, 0);
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static TextureReleaserReleaseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a new instance starting from the beginning of the given message.
         */
        public static TextureReleaserReleaseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the same two slots decode reads: the token pointer at 8 and bit 0 of byte 16.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
            
            encoder0.encode((org.chromium.gpu.mojom.SyncToken) this.syncToken, 8 , false);
            
            encoder0.encode(this.isLost, 16, 0);
        }

    }
}

/*
 * Carries the createDedicatedWorkerHost request of the DedicatedWorkerHostFactory Mojo interface
 * from a caller to an implementation. On the calling side, Proxy copies its seven arguments into a
 * params struct, serializes it as message type 0 with no flags and hands it to the proxy's message
 * receiver. On the receiving side, Stub validates the header, decodes the same struct from the
 * payload and calls the implementation with its fields, while interface control messages go to
 * InterfaceControlMessagesHelper. MANAGER builds both ends, and the params struct's encode and
 * decode must keep identical byte offsets for the round trip to work.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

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
import org.chromium.network.mojom.CredentialsMode;
import org.chromium.network.mojom.StorageAccessApiStatus;
import org.chromium.url.mojom.Url;

class DedicatedWorkerHostFactory_Internal {
    public static final int DEFAULT_VERSION = 0;

    /**
     * Builds Proxy and Stub objects for DedicatedWorkerHostFactory and reports its name and
     * DEFAULT_VERSION; both Stub dispatch methods hand it to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<
                    DedicatedWorkerHostFactory, DedicatedWorkerHostFactory.Proxy>
            MANAGER =
                    new Interface.Manager<
                            DedicatedWorkerHostFactory, DedicatedWorkerHostFactory.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.DedicatedWorkerHostFactory";
                        }

                        @Override
                        public int getVersion() {
                            return DEFAULT_VERSION;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public DedicatedWorkerHostFactory[] buildArray(int size) {
                            return new DedicatedWorkerHostFactory[size];
                        }

                        @Override
                        public Stub buildStub(Core core, DedicatedWorkerHostFactory impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Caller-side endpoint: each createDedicatedWorkerHost call becomes one outgoing message on
     * the receiver given to the constructor.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements DedicatedWorkerHostFactory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createDedicatedWorkerHost(
                DedicatedWorkerToken workerToken,
                Url scriptUrl,
                int credentialsMode,
                FetchClientSettingsObject outsideFetchClientSettingsObject,
                BlobUrlToken blobUrlToken,
                DedicatedWorkerHostFactoryClient client,
                int storageAccessApiStatus) {
            // Arguments are stored into a fresh struct with no checks here; the nullable flags
            // passed in encode decide which of them may be null.
            DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams _message =
                    new DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams();
            _message.workerToken = workerToken;
            _message.scriptUrl = scriptUrl;
            _message.credentialsMode = credentialsMode;
            _message.outsideFetchClientSettingsObject = outsideFetchClientSettingsObject;
            _message.blobUrlToken = blobUrlToken;
            _message.client = client;
            _message.storageAccessApiStatus = storageAccessApiStatus;
            // MessageHeader(0) sets message type 0, which Stub.accept maps back to
            // createDedicatedWorkerHost; with no flags set no reply is expected, so the method
            // returns once the receiver has taken the bytes.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    /**
     * Receiver-side endpoint that turns incoming messages back into calls on impl; a message it
     * cannot validate, decode or route is reported as unhandled by returning false.
     */
    public static final class Stub extends Interface.Stub<DedicatedWorkerHostFactory> {
        public Stub(Core core, DedicatedWorkerHostFactory impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted only when the header carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    // A header that fails validation is refused before any payload is read.
                    return false;
                }
                // The message type selects the handler: 0 is createDedicatedWorkerHost, -2 is a
                // control message, and any other type falls to default and is refused.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // Ordinal 0 must match the type the Proxy writes; a malformed payload makes
                    // fromMessage throw DeserializationException, which the catch below turns into
                    // false.
                    case 0:
                        DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams
                                dataWithHeader =
                                        DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams
                                                .fromMessage(messageWithHeader.getPayload());
                        this.getImpl()
                                .createDedicatedWorkerHost(
                                        dataWithHeader.workerToken,
                                        dataWithHeader.scriptUrl,
                                        dataWithHeader.credentialsMode,
                                        dataWithHeader.outsideFetchClientSettingsObject,
                                        dataWithHeader.blobUrlToken,
                                        dataWithHeader.client,
                                        dataWithHeader.storageAccessApiStatus);
                        // No reply is sent because this method has none; true reports the message
                        // as handled.
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and swallowed, so the caller only
                // sees false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; createDedicatedWorkerHost has no reply, so only
         * the -1 control query is served and every other type is refused.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A response is always expected; flag 4 is accepted only when present.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message with a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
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
     * Wire form of the createDedicatedWorkerHost arguments in 56 bytes: an 8-byte header, pointers
     * to workerToken at 8 and scriptUrl at 16, the two enum ints side by side at 24 and 28, a
     * pointer to outsideFetchClientSettingsObject at 32, and interface slots for blobUrlToken at
     * 40 and client at 48, which ends at 56.
     */
    public static final class DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams
            extends Struct {

        public static final int STRUCT_SIZE = 56;
        /**
         * Only one layout is listed, 56 bytes at version 0, and decode validates the incoming
         * header against it.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(56, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public DedicatedWorkerToken workerToken;

        public Url scriptUrl;

        /**
         * Stored as a plain int; encode writes it as is, without a range check.
         */
        @CredentialsMode.EnumType public int credentialsMode;

        @StorageAccessApiStatus.EnumType public int storageAccessApiStatus;

        public FetchClientSettingsObject outsideFetchClientSettingsObject;

        public BlobUrlToken blobUrlToken;

        public DedicatedWorkerHostFactoryClient client;

        /**
         * version is the one taken from the validated wire header, while the size stays fixed at
         * STRUCT_SIZE.
         */
        public DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; otherwise reads each field from the same offset encode
         * writes it to, with the pointer fields and client required and only blobUrlToken allowed
         * to be absent.
         */
        public static DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Counts how deeply structs are nested during decoding; the finally block lowers it
            // again even when a read throws, so the shared decoder's depth stays balanced.
            decoder0.increaseStackDepth();
            try {
                // The version read from the validated header becomes the struct's version, 0 for
                // the only listed layout.
                DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams result =
                        new DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.workerToken = DedicatedWorkerToken.decode(decoder0.readPointer(8, false));
                result.scriptUrl = Url.decode(decoder0.readPointer(16, false));
                result.credentialsMode = decoder0.readInt(24);
                CredentialsMode.b(result.credentialsMode);
                result.credentialsMode = CredentialsMode.b(result.credentialsMode);
                result.storageAccessApiStatus = decoder0.readInt(28);
                StorageAccessApiStatus.b(result.storageAccessApiStatus);
                result.storageAccessApiStatus =
                        StorageAccessApiStatus.b(result.storageAccessApiStatus);
                result.outsideFetchClientSettingsObject =
                        FetchClientSettingsObject.f(decoder0.readPointer(32, false));
                // Passing true lets blobUrlToken be absent, while client at 48 passes false and
                // must be present.
                result.blobUrlToken =
                        decoder0.readServiceInterface(40, true, BlobUrlToken.MANAGER);
                result.client =
                        decoder0.readServiceInterface(
                                48, false, DedicatedWorkerHostFactoryClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams
                fromBuffer(ByteBuffer data) {
            // Raw bytes are wrapped with an empty handle list, so this path supplies no handles
            // for the blobUrlToken and client slots.
            return fromMessage(
                    new Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static DedicatedWorkerHostFactoryCreateWorkerHostAndStartScriptLoadParams
                fromMessage(Message message) {
            // Decoding starts at the beginning of the message, so the bytes must begin with this
            // struct's header; Stub passes the payload that follows the message header.
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes this struct's header and returns an encoder for its body, so the offsets
            // below count from the struct start and must stay in step with decode.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.workerToken, 8, false);
            encoder1.encode(this.scriptUrl, 16, false);
            encoder1.encode(this.credentialsMode, 24);
            encoder1.encode(this.storageAccessApiStatus, 28);
            encoder1.encode(this.outsideFetchClientSettingsObject, 32, false);
            // Interfaces are written together with their MANAGER so the encoder can bind the Java
            // object to a handle; blobUrlToken may be null, client may not.
            encoder1.encode(this.blobUrlToken, 40, true, BlobUrlToken.MANAGER);
            encoder1.encode(this.client, 48, false, DedicatedWorkerHostFactoryClient.MANAGER);
        }
    }
}

/*
 * Serializes and dispatches calls of the CertVerifierService interface over a Mojo message pipe.
 * Proxy packs each call's arguments into a params struct, encodes it under a MessageHeader with
 * the method's ordinal and no flags, and sends it one-way. Stub.accept reads the ordinal, decodes
 * the matching struct and calls the implementation. Every method here is one-way, so
 * acceptWithResponder takes only the type -1 control message. Two of the params structs carry
 * interface handles, which are read with readServiceInterface and written with encode, each using
 * the target interface's MANAGER.
 */
package org.chromium.cert_verifier.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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
import org.chromium.network.mojom.NetLogSource;
import org.chromium.network.mojom.UrlLoaderFactory;

class CertVerifierService_Internal {
    /**
     * Created in its field initializer, so it exists before any Stub passes it to
     * InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<CertVerifierService, CertVerifierService.Proxy> MANAGER = new Interface.Manager<CertVerifierService, CertVerifierService.Proxy>() {

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            return "cert_verifier.mojom.CertVerifierService";
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public int getVersion() {
            return 0;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, CertVerifierService impl) {
            return new Stub(core, impl);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public CertVerifierService[] buildArray(int size) {
            return new CertVerifierService[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }
    };
    /**
     * These are the header types. Proxy and Stub use the same values as literals, so they must be
     * kept in step by hand.
     */
    public static final int ENABLE_NETWORK_ACCESS_ORDINAL = 0;
    public static final int UPDATE_CONFIG_ORDINAL = 2;
    public static final int VERIFY_ORDINAL = 1;

    /**
     * Params for ordinal 0 (connectUrlLoaderFactory). The 24 bytes are the 8-byte data header
     * followed by two 8-byte interface slots, at offsets 8 and 16.
     */
    public static final class CertVerifierServiceEnableNetworkAccessParams
            extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_VERSION = VERSION_ARRAY[0];
        public UrlLoaderFactoryConnector reconnector;
        public UrlLoaderFactory urlLoaderFactory;

        public CertVerifierServiceEnableNetworkAccessParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CertVerifierServiceEnableNetworkAccessParams() {
            this(0);
        }

        public static CertVerifierServiceEnableNetworkAccessParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceEnableNetworkAccessParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierServiceEnableNetworkAccessParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Returns null for a null decoder above. The finally block keeps decreaseStackDepth() paired with increaseStackDepth(),
            // even when decoding throws.
            decoder0.increaseStackDepth();
            try {
                CertVerifierServiceEnableNetworkAccessParams result = new CertVerifierServiceEnableNetworkAccessParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The factory at offset 8 is required, and false makes a missing handle fail the
                // decode. The reconnector at offset 16 is nullable, so it may be decoded as null.
                result.urlLoaderFactory = (UrlLoaderFactory) decoder0.readServiceInterface(8, false, UrlLoaderFactory.MANAGER);
                result.reconnector = (UrlLoaderFactoryConnector) decoder0.readServiceInterface(16, true, UrlLoaderFactoryConnector.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_VERSION);
            // Offsets and nullability here must match decode exactly, or the peer reads the wrong
            // slot or rejects the message.
            encoder0.encode(this.urlLoaderFactory, 8, false, UrlLoaderFactory.MANAGER);
            encoder0.encode(this.reconnector, 16, true, UrlLoaderFactoryConnector.MANAGER);
        }
    }

    /**
     * Params for ordinal 2 (updateConfig). The 16 bytes are the data header plus one pointer, at
     * offset 8, to CertVerifierConfig.
     */
    public static final class CertVerifierServiceSetConfigParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_VERSION = VERSION_ARRAY[0];
        public CertVerifierConfig config;

        public CertVerifierServiceSetConfigParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CertVerifierServiceSetConfigParams() {
            this(0);
        }

        public static CertVerifierServiceSetConfigParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceSetConfigParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierServiceSetConfigParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CertVerifierServiceSetConfigParams result = new CertVerifierServiceSetConfigParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Non-nullable pointer: a null at offset 8 fails the decode instead of giving a
                // null config.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.config = CertVerifierConfig.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_VERSION).encode(this.config, 8, false);
        }
    }

    /**
     * Params for ordinal 1 (createCertVerifier). The 32 bytes are the 8-byte header, a pointer to
     * RequestParams at 8, a pointer to NetLogSource at 16 and an interface slot at 24. All three
     * fields are non-nullable.
     */
    public static final class CertVerifierServiceVerifyParams
            extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(32, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_VERSION = VERSION_ARRAY[0];
        public CertVerifierRequest certVerifierRequest;
        public NetLogSource netLogSource;
        public RequestParams requestParams;

        public CertVerifierServiceVerifyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CertVerifierServiceVerifyParams() {
            this(0);
        }

        public static CertVerifierServiceVerifyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceVerifyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierServiceVerifyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CertVerifierServiceVerifyParams result = new CertVerifierServiceVerifyParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.requestParams = RequestParams.decode(decoder1);
                Decoder decoder2 = decoder0.readPointer(16, false);
                result.netLogSource = NetLogSource.decode(decoder2);
                // CertVerifierRequest is read as an interface through its MANAGER, not as a
                // struct, so it takes a handle from the message rather than nested bytes.
                result.certVerifierRequest = (CertVerifierRequest) decoder0.readServiceInterface(24, false, CertVerifierRequest.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_VERSION);
            // Same order and offsets as decode: 8, 16, then 24.
            encoder0.encode(this.requestParams, 8, false);
            encoder0.encode(this.netLogSource, 16, false);
            encoder0.encode(this.certVerifierRequest, 24, false, CertVerifierRequest.MANAGER);
        }
    }

    /**
     * Caller side of the pipe. Every method builds a new params struct and sends it with accept,
     * so none of them waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CertVerifierService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierService
        public void connectUrlLoaderFactory(UrlLoaderFactory urlLoaderFactory, UrlLoaderFactoryConnector reconnector) {
            CertVerifierServiceEnableNetworkAccessParams _message = new CertVerifierServiceEnableNetworkAccessParams();
            _message.urlLoaderFactory = urlLoaderFactory;
            _message.reconnector = reconnector;
            // Type 0 with no flags, so Stub.accept handles it.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierService
        public void createCertVerifier(RequestParams requestParams, NetLogSource netLogSource, CertVerifierRequest certVerifierRequest) {
            CertVerifierServiceVerifyParams _message = new CertVerifierServiceVerifyParams();
            _message.requestParams = requestParams;
            _message.netLogSource = netLogSource;
            _message.certVerifierRequest = certVerifierRequest;
            // Type 1 is VERIFY_ORDINAL; Stub.accept case 1 decodes it as
            // CertVerifierServiceVerifyParams and calls createCertVerifier.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierService
        public void updateConfig(CertVerifierConfig config) {
            CertVerifierServiceSetConfigParams _message = new CertVerifierServiceSetConfigParams();
            _message.config = config;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service side of the pipe. accept dispatches the three one-way methods, and
     * acceptWithResponder handles only control messages.
     */
    public static final class Stub extends Interface.Stub<CertVerifierService> {
        public Stub(Core core, CertVerifierService impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts flags 0, or flag 4 alone. A header with flag 1 fails, since no method
                // here sends a reply.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is a control message, passed on with MANAGER. Types 0 to 2 go to the
                // implementation.
                if (type != -2) {
                    switch (type) {
                        case 0:
                            // A bad payload throws DeserializationException here, so the
                            // implementation is never called with a partly decoded struct.
                            CertVerifierServiceEnableNetworkAccessParams data = CertVerifierServiceEnableNetworkAccessParams.deserialize(messageWithHeader.getPayload());
                            ((CertVerifierService) ((Interface.Stub) this).getImpl()).connectUrlLoaderFactory(data.urlLoaderFactory, data.reconnector);
                            return true;
                        case 1:
                            CertVerifierServiceVerifyParams data2 = CertVerifierServiceVerifyParams.deserialize(messageWithHeader.getPayload());
                            ((CertVerifierService) ((Interface.Stub) this).getImpl()).createCertVerifier(data2.requestParams, data2.netLogSource, data2.certVerifierRequest);
                            return true;
                        case 2:
                            CertVerifierServiceSetConfigParams data3 = CertVerifierServiceSetConfigParams.deserialize(messageWithHeader.getPayload());
                            ((CertVerifierService) ((Interface.Stub) this).getImpl()).updateConfig(data3.config);
                            return true;
                        // Any other type, such as 3, is refused.
                        default:
                            return false;
                    }
                } else {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(CertVerifierService_Internal.MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and the message is reported as not
                // accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires flag 1, or flags 5 when the sync flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // No method of this interface expects a reply, so every type except -1 is refused.
                // For example, a type 1 message with flags 1 returns false.
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(), CertVerifierService_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public CertVerifierService_Internal() {
    }
}

package org.chromium.media.mojom;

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

/**
 * Manager, Proxy, Stub and parameter structs of CdmFactory, written from the methods CdmFactory declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class CdmFactory_Internal {

    public static final Interface.Manager<CdmFactory, CdmFactory.Proxy> MANAGER =
            new Interface.Manager<CdmFactory, CdmFactory.Proxy>() {

                @Override
                public String getName() {
                    return "media.mojom.CdmFactory";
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
                public Stub buildStub(Core core, CdmFactory impl) {
                    return new Stub(core, impl);
                }

                @Override
                public CdmFactory[] buildArray(int size) {
                    return new CdmFactory[size];
                }
            };

    static final int CREATE_CDM_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements CdmFactory.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createCdm(CdmConfig cdmConfig, CreateCdm_Response callback) {
            CdmFactoryCreateCdmParams _message = new CdmFactoryCreateCdmParams();
            _message.cdmConfig = cdmConfig;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CREATE_CDM_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new CdmFactoryCreateCdmResponseParamsForwardToCallback(callback));
        }
    }

    static final class Stub extends Interface.Stub<CdmFactory> {

        Stub(Core core, CdmFactory impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case CREATE_CDM_ORDINAL: {
                        CdmFactoryCreateCdmParams data = CdmFactoryCreateCdmParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().createCdm(data.cdmConfig, new CdmFactoryCreateCdmResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static final class CdmFactoryCreateCdmResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final CdmFactory.CreateCdm_Response mCallback;

        CdmFactoryCreateCdmResponseParamsForwardToCallback(CdmFactory.CreateCdm_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CREATE_CDM_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                CdmFactoryCreateCdmResponseParams response = CdmFactoryCreateCdmResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onCreateCdmResponse(response.cdm, response.cdmContext, response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class CdmFactoryCreateCdmResponseParamsProxyToResponder implements CdmFactory.CreateCdm_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        CdmFactoryCreateCdmResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onCreateCdmResponse(ContentDecryptionModule cdm, CdmContext cdmContext, int status) {
            CdmFactoryCreateCdmResponseParams _response = new CdmFactoryCreateCdmResponseParams();
            _response.cdm = cdm;
            _response.cdmContext = cdmContext;
            _response.status = status;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(CREATE_CDM_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class CdmFactoryCreateCdmParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public CdmConfig cdmConfig;

        CdmFactoryCreateCdmParams() {
            super(16, 0);
        }

        static CdmFactoryCreateCdmParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CdmFactoryCreateCdmParams result = new CdmFactoryCreateCdmParams();
                result.cdmConfig = CdmConfig.deserialize(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.cdmConfig, 8, true);
        }
    }

    static final class CdmFactoryCreateCdmResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public ContentDecryptionModule cdm;
        public CdmContext cdmContext;
        public int status;

        CdmFactoryCreateCdmResponseParams() {
            super(32, 0);
        }

        static CdmFactoryCreateCdmResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CdmFactoryCreateCdmResponseParams result = new CdmFactoryCreateCdmResponseParams();
                result.cdm = decoder0.readServiceInterface(8, true, ContentDecryptionModule.MANAGER);
                result.cdmContext = CdmContext.deserialize(decoder0.readPointer(16, true));
                result.status = decoder0.readInt(24);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.cdm, 8, true, ContentDecryptionModule.MANAGER);
            encoder0.encode(this.cdmContext, 16, true);
            encoder0.encode(this.status, 24);
        }
    }
}

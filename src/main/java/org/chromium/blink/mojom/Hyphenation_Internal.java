package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.ReadOnlyFile;

/**
 * Wire-level parts of Hyphenation: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class Hyphenation_Internal {

    public static final Interface.Manager<Hyphenation, Hyphenation.Proxy> MANAGER =
            new Interface.Manager<Hyphenation, Hyphenation.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.Hyphenation";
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
                public Stub buildStub(Core core, Hyphenation impl) {
                    return new Stub(core, impl);
                }

                @Override
                public Hyphenation[] buildArray(int size) {
                    return new Hyphenation[size];
                }
            };

    private static final int OPEN_DICTIONARY_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements Hyphenation.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void openDictionary(String localeName, OpenDictionary_Response callback) {
            HyphenationOpenDictionaryParams _message = new HyphenationOpenDictionaryParams();
            _message.localeName = localeName;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(OPEN_DICTIONARY_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new HyphenationOpenDictionaryResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<Hyphenation> {

        Stub(Core core, Hyphenation impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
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
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case OPEN_DICTIONARY_ORDINAL: {
                        HyphenationOpenDictionaryParams data = HyphenationOpenDictionaryParams.deserialize(messageWithHeader.getPayload());
                        getImpl().openDictionary(data.localeName, new HyphenationOpenDictionaryResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class HyphenationOpenDictionaryParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String localeName;

        public HyphenationOpenDictionaryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HyphenationOpenDictionaryParams() {
            this(0);
        }

        public static HyphenationOpenDictionaryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HyphenationOpenDictionaryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                HyphenationOpenDictionaryParams result = new HyphenationOpenDictionaryParams(mainDataHeader.elementsOrVersion);
                result.localeName = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.localeName, 8, true);
        }
    }

    public static final class HyphenationOpenDictionaryResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ReadOnlyFile dictFile;

        public HyphenationOpenDictionaryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HyphenationOpenDictionaryResponseParams() {
            this(0);
        }

        public static HyphenationOpenDictionaryResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HyphenationOpenDictionaryResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                HyphenationOpenDictionaryResponseParams result = new HyphenationOpenDictionaryResponseParams(mainDataHeader.elementsOrVersion);
                result.dictFile = ReadOnlyFile.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.dictFile, 8, true);
        }
    }

    static class HyphenationOpenDictionaryResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final Hyphenation.OpenDictionary_Response mCallback;

        HyphenationOpenDictionaryResponseParamsForwardToCallback(Hyphenation.OpenDictionary_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(OPEN_DICTIONARY_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                HyphenationOpenDictionaryResponseParams response = HyphenationOpenDictionaryResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.dictFile);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class HyphenationOpenDictionaryResponseParamsProxyToResponder implements Hyphenation.OpenDictionary_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        HyphenationOpenDictionaryResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(ReadOnlyFile dictFile) {
            HyphenationOpenDictionaryResponseParams _response = new HyphenationOpenDictionaryResponseParams();
            _response.dictFile = dictFile;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(OPEN_DICTIONARY_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}

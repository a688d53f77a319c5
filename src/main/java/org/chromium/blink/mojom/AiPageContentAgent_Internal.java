/*
 * Implements the request-and-reply wire protocol for getAiPageContent. The Proxy encodes the
 * options into a params struct, sends it with acceptWithResponder and registers a
 * ForwardToCallback. The Stub's acceptWithResponder decodes the params and calls the
 * implementation with a ProxyToResponder bound to the incoming request id. When the implementation
 * calls onResult, ProxyToResponder serializes the response params under that id and sends them. On
 * the calling side, ForwardToCallback checks the header, decodes the reply and invokes the
 * caller's callback. The request header carries flag value 1 and the reply carries 2, and each
 * receiving side validates against its value.
 */
package org.chromium.blink.mojom;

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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class AiPageContentAgent_Internal {
    /**
     * This single message type appears in four places: the request header, the reply header, the
     * Stub's switch and the validateHeader() check in ForwardToCallback.
     */
    public static final int GET_AI_PAGE_CONTENT_ORDINAL = 0;
    /**
     * Both Stub methods use this for control messages, and AiPageContentAgent.MANAGER refers to
     * it.
     */
    public static final
        Interface.Manager<AiPageContentAgent, AiPageContentAgent.Proxy> MANAGER =
            new Interface.Manager<AiPageContentAgent, AiPageContentAgent.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.AIPageContentAgent";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public AiPageContentAgent[] buildArray(int size) {
                    return new AiPageContentAgent[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AiPageContentAgent impl) {
                    return new Stub(core, impl);
                }
            };

    public AiPageContentAgent_Internal() {}

    /**
     * Request payload: one required options pointer at offset 8, so STRUCT_SIZE is the 8-byte
     * header plus 8 bytes, giving 16.
     */
    public static final class AiPageContentAgentGetAiPageContentParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AiPageContentOptions request;

        public AiPageContentAgentGetAiPageContentParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiPageContentAgentGetAiPageContentParams() {
            this(0);
        }

        public static AiPageContentAgentGetAiPageContentParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raising the depth before reading and lowering it in finally keeps the counter
            // balanced when decodeFrom throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                // The sender's version from the header is kept on the decoded struct through the
                // constructor.
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                AiPageContentAgentGetAiPageContentParams result =
                        new AiPageContentAgentGetAiPageContentParams(mainDataVersion);


                // The request is read at offset 8 with the flag false, matching encode() below. The
                // response's pageContent uses true instead.
                result.request = AiPageContentOptions.decodeFrom(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AiPageContentAgentGetAiPageContentParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiPageContentAgentGetAiPageContentParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder0.encode(request, 8, false);
        }
    }

    /**
     * Reply payload with the same 16-byte layout as the request, except that the pointer at offset
     * 8 is read and written as nullable.
     */
    public static final class AiPageContentAgentGetAiPageContentResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AiPageContent pageContent;

        public AiPageContentAgentGetAiPageContentResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiPageContentAgentGetAiPageContentResponseParams() {
            this(0);
        }

        public static AiPageContentAgentGetAiPageContentResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                int mainDataVersion = mainDataHeader.elementsOrVersion;
                AiPageContentAgentGetAiPageContentResponseParams result =
                        new AiPageContentAgentGetAiPageContentResponseParams(mainDataVersion);


                // A missing pointer reaches AiPageContent.decode, which returns null for a null
                // decoder, so the callback receives a null pageContent rather than an error.
                result.pageContent = AiPageContent.decode(decoder0.readPointer(8, true));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AiPageContentAgentGetAiPageContentResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiPageContentAgentGetAiPageContentResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // Must stay at offset 8 with true to agree with readPointer(8, true) in decode().
            encoder0.encode(pageContent, 8, true);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements AiPageContentAgent.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getAiPageContent(AiPageContentOptions request, AiPageContentAgent.GetAiPageContent_Response callback) {
            AiPageContentAgentGetAiPageContentParams _message0 =
                    new AiPageContentAgentGetAiPageContentParams();
            _message0.request = request;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message0.serializeWithHeader(getProxyHandler().getCore(),
                      new MessageHeader(
                          GET_AI_PAGE_CONTENT_ORDINAL,
                          1,
                          0)),
                      new AiPageContentAgentGetAiPageContentResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Implementation-side reply path. It keeps the core, the pipe receiver and the request id
     * captured when the call arrived, and turns onResult into a reply message.
     */
    public static class AiPageContentAgentGetAiPageContentResponseParamsProxyToResponder
            implements AiPageContentAgent.GetAiPageContent_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public AiPageContentAgentGetAiPageContentResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResult(AiPageContent pageContent) {
            AiPageContentAgentGetAiPageContentResponseParams _response =
                    new AiPageContentAgentGetAiPageContentResponseParams();
            _response.pageContent = pageContent;
            // The value 2 and this ordinal must match what ForwardToCallback checks with validateHeader(), or
            // the reply is refused.
            ServiceMessage _result =
                    _response.serializeWithHeader(core, new MessageHeader(
                            GET_AI_PAGE_CONTENT_ORDINAL,
                            2,
                            requestId));
            // Uses plain accept(), since the reply carries no responder of its own.
            receiver.accept(_result);
        }
    }

    /**
     * Caller-side reply path. It decodes the reply message and hands its pageContent to the
     * wrapped callback.
     */
    public static class AiPageContentAgentGetAiPageContentResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final AiPageContentAgent.GetAiPageContent_Response callback;

        public AiPageContentAgentGetAiPageContentResponseParamsForwardToCallback(AiPageContentAgent.GetAiPageContent_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage response = message.asServiceMessage();
                MessageHeader header = response.getHeader();
                // Checks both the ordinal and the value 2 that ProxyToResponder writes. Any other
                // header returns false without calling the callback.
                if (!header.validateHeader(
                        GET_AI_PAGE_CONTENT_ORDINAL,
                        2)) {
                    return false;
                }
                AiPageContentAgentGetAiPageContentResponseParams data =
                        AiPageContentAgentGetAiPageContentResponseParams.deserialize(
                                response.getPayload());
                callback.onResult(data.pageContent);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub, this path does not print the decoding failure. It only returns
                // false, and the callback is not called.
                return false;
            }
        }
    }

    public static final class Stub extends Interface.Stub<AiPageContentAgent> {
        public Stub(Core core, AiPageContentAgent impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if(!header.validateHeader(
                     header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // getAiPageContent is dispatched only from acceptWithResponder(). Here only -2 is handled, so that
                // ordinal falls to default and returns false.
                switch(header.getType()) {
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
                // Requests sent by this file's Proxy carry flag value 1, which passes when flag 4
                // is not set.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Type -1 goes to handleRun together with the receiver, so that the
                        // control message can be answered.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    case GET_AI_PAGE_CONTENT_ORDINAL: {

                        // deserialize always builds a new Decoder, so data is never null. A
                        // malformed payload raises DeserializationException, which is caught
                        // below.
                        AiPageContentAgentGetAiPageContentParams data =
                                AiPageContentAgentGetAiPageContentParams.deserialize(
                                        messageWithHeader.getPayload());
                        // header.getRequestId() is captured into the responder so that the reply reuses it as
                        // its request id.
                        getImpl().getAiPageContent(data.request, new AiPageContentAgentGetAiPageContentResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // Returning true does not mean a reply was written. The reply is sent only
                        // when the implementation calls onResult on the responder.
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
}

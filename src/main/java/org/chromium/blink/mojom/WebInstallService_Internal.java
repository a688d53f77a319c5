/*
 * Carries the install call of the WebInstallService mojo interface across a message pipe. Proxy
 * packs the options into a WebInstallServiceInstallParams struct and sends it as method 0 with a
 * receiver that waits for the reply. On the other end, Stub.acceptWithResponder decodes the
 * struct, calls the implementation and hands it a ProxyToResponder. That responder serializes the
 * result code and manifest URL under the same request id. The reply comes back through
 * ForwardToCallback, which decodes WebInstallServiceInstallResponseParams and invokes the caller's
 * callback, while control messages of type -1 and -2 go to InterfaceControlMessagesHelper instead.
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
import org.chromium.url.mojom.Url;

class WebInstallService_Internal {
    /**
     * The ordinal number of Install.
     */
    public static final int installMethodId = 0;

    /**
     * Ties the interface name and version 0 to the Proxy and Stub factories, and is also passed to
     * the control-message helpers so they can answer on behalf of this interface.
     */
    public static final Interface.Manager<WebInstallService, WebInstallService.Proxy> MANAGER =
            new Interface.Manager<WebInstallService, WebInstallService.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.WebInstallService";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WebInstallService impl) {
                    return new Stub(core, impl);
                }

                @Override
                public WebInstallService[] buildArray(int size) {
                    return new WebInstallService[size];
                }
            };


    /**
     * Receiving side: routes each incoming message to the wrapped implementation, and any
     * DeserializationException is printed and reported as false instead of being thrown.
     */
    public static final class Stub extends Interface.Stub<WebInstallService> {
        public Stub(Core core, WebInstallService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag may be set on messages without a responder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Install needs a reply, so a one-way message is accepted only as the -2 control
                // message, and any other type, including 0, is refused here.
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        WebInstallService_Internal.MANAGER, messageWithHeader);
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
                // Requires the flags value 1 that Proxy.install writes, plus the sync bit 4 when
                // the sender set it, giving 5 for a sync request.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // Type -1 goes on to the run control handler, 0 is install, and anything else is
                // rejected.
                if (type != -1) {
                    if (type != installMethodId) {
                        return false;
                    }
                    WebInstallServiceInstallParams params =
                            WebInstallServiceInstallParams.deserializeMessage(
                                    messageWithHeader.getPayload());
                    // The responder keeps the request id from this header so the reply can be
                    // matched to this call, and the implementation may call respond after this
                    // method has returned true.
                    getImpl().install(params.options,
                            new WebInstallServiceInstallResponseParamsProxyToResponder(
                                    getCore(), receiver, header.getRequestId()));
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRun(
                        getCore(), WebInstallService_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller side: each call builds a params struct and hands it, serialized, to the pipe's
     * receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebInstallService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void install(InstallOptions options, WebInstallService.Install_Response callback) {
            WebInstallServiceInstallParams params = new WebInstallServiceInstallParams();
            params.options = options;
            // The header carries method 0, flags 1 and request id 0, and the reply is delivered to
            // the ForwardToCallback wrapper rather than returned here.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(installMethodId, 1, 0L)),
                    new WebInstallServiceInstallResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }


    public WebInstallService_Internal() {
    }

    /**
     * Wire form of the install request: an 8-byte struct header followed by one 8-byte pointer
     * slot for options, which gives STRUCT_SIZE 16.
     */
    public static final class WebInstallServiceInstallParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
                new DataHeader(16, 0)
        };
        public static final DataHeader DEFAULT_VERSION_HEADER = STRUCT_VERSIONS[0];
        public InstallOptions options;

        public WebInstallServiceInstallParams(int version) {
            super(16, version);
        }

        public WebInstallServiceInstallParams() {
            this(0);
        }

        public static WebInstallServiceInstallParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before nested structs are decoded and lowered in finally, so a
            // DeserializationException still leaves the count balanced.
            decoder0.increaseStackDepth();
            try {
                WebInstallServiceInstallParams result =
                        new WebInstallServiceInstallParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // The pointer at offset 8 is read as nullable, so a null options pointer is
                // accepted rather than rejected.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.options = InstallOptions.decode(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebInstallServiceInstallParams deserialize(ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, so only plain data can be
            // decoded through this path.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebInstallServiceInstallParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            // Mirrors decode: options go in the pointer slot at offset 8, and null is allowed.
            encoder0.encode(this.options, 8, true);
        }
    }


    /**
     * Reply layout: the 8-byte header, the int result at offset 8 padded to 8 bytes, and a
     * manifest URL pointer at offset 16, for 24 bytes in all.
     */
    public static final class WebInstallServiceInstallResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
                new DataHeader(24, 0)
        };
        public static final DataHeader DEFAULT_VERSION_HEADER = STRUCT_VERSIONS[0];
        public int result;
        public Url manifestId;

        public WebInstallServiceInstallResponseParams(int version) {
            super(24, version);
        }

        public WebInstallServiceInstallResponseParams() {
            this(0);
        }

        public static WebInstallServiceInstallResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WebInstallServiceInstallResponseParams result =
                        new WebInstallServiceInstallResponseParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                result.result = decoder0.readInt(8);
                WebInstallServiceResult.validate(result.result);
                WebInstallServiceResult.toKnownValue(result.result);
                // manifestId is non-nullable, so a null pointer at offset 16 makes the whole
                // decode fail with a DeserializationException.
                result.manifestId = Url.decode(decoder0.readPointer(16, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebInstallServiceInstallResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebInstallServiceInstallResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            encoder0.encode(this.result, 8);
            encoder0.encode(this.manifestId, 16, false);
        }
    }


    /**
     * Turns the reply message back into a call on the caller's Install_Response, and Proxy.install
     * creates one per call.
     */
    public static class WebInstallServiceInstallResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {
        public final WebInstallService.Install_Response mCallback;

        public WebInstallServiceInstallResponseParamsForwardToCallback(
                WebInstallService.Install_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only type 0 with flags exactly 2, the values ProxyToResponder.respond
                // writes.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                WebInstallServiceInstallResponseParams response =
                        WebInstallServiceInstallResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                mCallback.respond(response.result, response.manifestId);
                return true;
            } catch (DeserializationException e) {
                // A malformed reply returns false, and the callback is then not invoked.
                return false;
            }
        }
    }


    /**
     * Given to the implementation as its Install_Response, it holds the core, the receiver and the
     * request id needed to address the reply to the original request.
     */
    public static class WebInstallServiceInstallResponseParamsProxyToResponder implements
            WebInstallService.Install_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WebInstallServiceInstallResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int result, Url manifestId) {
            WebInstallServiceInstallResponseParams _response =
                    new WebInstallServiceInstallResponseParams();
            _response.result = result;
            _response.manifestId = manifestId;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore, new MessageHeader(installMethodId, 2, mRequestId));
            // The reply goes out with accept, not acceptWithResponder, since nothing answers a
            // response.
            mMessageReceiver.accept(_message);
        }
    }

}

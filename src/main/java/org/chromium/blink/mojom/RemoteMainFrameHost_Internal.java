/*
 * Carries the four RemoteMainFrameHost calls over a message pipe. The Proxy turns each call into a
 * parameter struct and serializes it under a header whose type is the method's id. The Stub reads
 * that type, decodes the matching struct and calls the implementation. focusPage, takeFocus and
 * routeCloseEvent are one-way and travel through accept. updateTargetUrl expects a reply, so the
 * Proxy registers a forwarder that runs the caller's callback when the reply arrives. On the other
 * side, the Stub gives the implementation a responder that sends an empty reply tagged with the
 * incoming request id.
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

class RemoteMainFrameHost_Internal {
    /**
     * Binding entry point for this interface: it reports the interface name and version 0, and
     * builds the Proxy for callers and the Stub that wraps an implementation.
     */
    public static final Interface.Manager<RemoteMainFrameHost, RemoteMainFrameHost.Proxy> manager =
            new Interface.Manager<RemoteMainFrameHost, RemoteMainFrameHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.RemoteMainFrameHost";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public RemoteMainFrameHost[] buildArray(int size) {
            return new RemoteMainFrameHost[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, RemoteMainFrameHost impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Method ids are written into each message header's type. The Proxy stamps them and the Stub
     * switches on them, so both ends must agree on the values 0 to 3; renumbering one breaks peers
     * still using the old value.
     */
    public static final int focusPageId = 0;

    public static final int takeFocusId = 1;

    public static final int updateTargetUrlId = 2;

    public static final int routeCloseEventId = 3;

    public RemoteMainFrameHost_Internal() {}

    /**
     * Parameters for routeCloseEvent, which has no arguments, so the 8-byte struct is only its
     * data header.
     */
    public static final class RemoteMainFrameHostRouteCloseEventParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public RemoteMainFrameHostRouteCloseEventParams() {
            this(0);
        }

        public RemoteMainFrameHostRouteCloseEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * A null decoder yields null rather than an exception; otherwise the header is checked
         * before any field is read.
         */
        public static RemoteMainFrameHostRouteCloseEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before reading and lowered in finally, so the decoder's nesting
            // count stays balanced even when header validation throws.
            decoder0.increaseStackDepth();
            RemoteMainFrameHostRouteCloseEventParams result;
            try {
                // Only a header matching an entry of VERSIONS (8 bytes, version 0) is accepted;
                // anything else throws DeserializationException, which the Stub catches.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The struct records the version read from the wire, not the default 0.
                result = new RemoteMainFrameHostRouteCloseEventParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static RemoteMainFrameHostRouteCloseEventParams decodeBuffer(ByteBuffer buffer) {
            // Wraps raw bytes as a message with an empty handle list, so this path only suits
            // payloads that carry no handles.
            return decodeMessage(new Message(buffer, new ArrayList<>()));
        }

        public static RemoteMainFrameHostRouteCloseEventParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes just the header; the encoder this returns is dropped because no fields
            // follow.
            encoder0.getEncoderAtDataOffset(HEADER);
        }

    }

    /**
     * Responder handed to the implementation's updateTargetUrl: calling it sends the reply back
     * through the Stub's receiver.
     */
    public static class RemoteMainFrameHostUpdateTargetUrlResponseParamsProxyToResponder implements
            RemoteMainFrameHost.UpdateTargetUrl_Response {

        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Id of the request being answered, copied from the incoming header so the caller's side
         * can match this reply to its pending call.
         */
        public final long requestId;

        public RemoteMainFrameHostUpdateTargetUrlResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            RemoteMainFrameHostUpdateTargetUrlResponseParams response = new RemoteMainFrameHostUpdateTargetUrlResponseParams();
            // The reply reuses method id 2 and sets the is-response flag; the payload is the empty
            // response struct, so the reply carries no data.
            ServiceMessage message = response.serializeWithHeader(
                    this.core,
                    new MessageHeader(
                            updateTargetUrlId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            requestId));
            receiver.accept(message);
        }

    }

    /**
     * Receives the reply to a Proxy-sent updateTargetUrl and turns it into a call on the caller's
     * callback.
     */
    public static class RemoteMainFrameHostUpdateTargetUrlResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements
            MessageReceiver {

        public final RemoteMainFrameHost.UpdateTargetUrl_Response callback;

        public RemoteMainFrameHostUpdateTargetUrlResponseParamsForwardToCallback(
                RemoteMainFrameHost.UpdateTargetUrl_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A reply whose type is not updateTargetUrlId, or that lacks the is-response flag,
                // is rejected with false and the callback does not run.
                if (!header.validateHeader(updateTargetUrlId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // No payload is decoded, because the response struct holds only its 8-byte header
                // and so carries nothing to hand over.
                callback.call();
                return true;
            } catch (DeserializationException e) {
                // A message that cannot be read as a service message is rejected instead of
                // reaching the callback.
                return false;
            }
        }

    }

    /**
     * Empty reply for updateTargetUrl; its size of 8 is the data header alone.
     */
    public static final class RemoteMainFrameHostUpdateTargetUrlResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public RemoteMainFrameHostUpdateTargetUrlResponseParams() {
            this(0);
        }

        public RemoteMainFrameHostUpdateTargetUrlResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RemoteMainFrameHostUpdateTargetUrlResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RemoteMainFrameHostUpdateTargetUrlResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RemoteMainFrameHostUpdateTargetUrlResponseParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static RemoteMainFrameHostUpdateTargetUrlResponseParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
        }

        public static RemoteMainFrameHostUpdateTargetUrlResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }

    }

    /**
     * Parameters for updateTargetUrl: 16 bytes, which is the 8-byte header plus one 8-byte pointer
     * slot to the Url.
     */
    public static final class RemoteMainFrameHostUpdateTargetUrlParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public Url url;

        public RemoteMainFrameHostUpdateTargetUrlParams() {
            this(0);
        }

        public RemoteMainFrameHostUpdateTargetUrlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RemoteMainFrameHostUpdateTargetUrlParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RemoteMainFrameHostUpdateTargetUrlParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RemoteMainFrameHostUpdateTargetUrlParams(mainDataHeader.elementsOrVersion);

                // The Url sits behind a pointer at offset 8, and false marks it non-nullable, so a
                // null pointer on the wire fails decoding.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.url = Url.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static RemoteMainFrameHostUpdateTargetUrlParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
        }

        public static RemoteMainFrameHostUpdateTargetUrlParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            // Must use the same offset 8 and non-nullable setting as decode, or the two sides
            // would disagree on the layout.
            encoder1.encode(url, 8, false);
        }

    }

    /**
     * Parameters for takeFocus: the header plus one 8-byte slot whose first byte holds the flag.
     */
    public static final class RemoteMainFrameHostTakeFocusParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        /**
         * Whether focus should go in reverse order from the previous / next
         * focusable element.
         *
        **/
        public boolean reverse;

        public RemoteMainFrameHostTakeFocusParams() {
            this(0);
        }

        public RemoteMainFrameHostTakeFocusParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RemoteMainFrameHostTakeFocusParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RemoteMainFrameHostTakeFocusParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RemoteMainFrameHostTakeFocusParams(mainDataHeader.elementsOrVersion);

                // Reads bit 0 of the byte at offset 8; the remaining bits of that slot are
                // padding.
                result.reverse = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static RemoteMainFrameHostTakeFocusParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
        }

        public static RemoteMainFrameHostTakeFocusParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            // Written to the same byte and bit that decode reads.
            encoder1.encode(reverse, 8, 0);
        }

    }

    /**
     * Parameters for focusPage, which has no arguments: an 8-byte header-only struct.
     */
    public static final class RemoteMainFrameHostFocusPageParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public RemoteMainFrameHostFocusPageParams() {
            this(0);
        }

        public RemoteMainFrameHostFocusPageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RemoteMainFrameHostFocusPageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RemoteMainFrameHostFocusPageParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RemoteMainFrameHostFocusPageParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static RemoteMainFrameHostFocusPageParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
        }

        public static RemoteMainFrameHostFocusPageParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }

    }

    /**
     * Receiving side: it decodes incoming messages and calls the wrapped implementation, answering
     * true when a message was handled.
     */
    public static final class Stub extends Interface.Stub<RemoteMainFrameHost> {

        public Stub(Core core, RemoteMainFrameHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags other than the 4 bit must be zero, so a message expecting a response or
                // marked as a response fails here and is refused.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int flags = header.getType();
                // Negative types are interface control messages and go to
                // InterfaceControlMessagesHelper instead of to the implementation.
                switch(flags) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case focusPageId:
                        // The decoded struct is discarded, but decoding still runs so a malformed
                        // payload throws and is refused before focusPage is called.
                        RemoteMainFrameHostFocusPageParams.decodeMessage(messageWithHeader.getPayload());

                        getImpl().focusPage();
                        return true;
                    case takeFocusId:
                        RemoteMainFrameHostTakeFocusParams data =
                                RemoteMainFrameHostTakeFocusParams.decodeMessage(messageWithHeader.getPayload());

                        // reverse reaches the implementation unchanged.
                        getImpl().takeFocus(data.reverse);
                        return true;
                    case routeCloseEventId:
                        RemoteMainFrameHostRouteCloseEventParams.decodeMessage(messageWithHeader.getPayload());

                        getImpl().routeCloseEvent();
                        return true;
                    // An unknown id is refused with false. This includes updateTargetUrl, which is
                    // dispatched only through acceptWithResponder.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as
                // unhandled; nothing is called on the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the 1 bit must be set, with the 4 bit tolerated as in accept, so one-way
                // messages arriving on this path fail validation.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int flags = header.getType();
                switch(flags) {
                    // A control message that expects a reply is answered by the helper through the
                    // same receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                manager, messageWithHeader, receiver);
                    case updateTargetUrlId:
                        RemoteMainFrameHostUpdateTargetUrlParams data =
                                RemoteMainFrameHostUpdateTargetUrlParams.decodeMessage(messageWithHeader.getPayload());

                        // The responder carries the core, the receiver and the caller's request
                        // id, so a later call to it routes the empty reply to the right pending
                        // request.
                        getImpl().updateTargetUrl(data.url, new RemoteMainFrameHostUpdateTargetUrlResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    // focusPage, takeFocus and routeCloseEvent expect no reply, so they fall to
                    // the default case on this path.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    /**
     * Sending side: each method builds its parameter struct and passes the serialized message to
     * the proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RemoteMainFrameHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void updateTargetUrl(Url url, RemoteMainFrameHost.UpdateTargetUrl_Response callback) {

            RemoteMainFrameHostUpdateTargetUrlParams _message = new RemoteMainFrameHostUpdateTargetUrlParams();
        _message.url = url;

            // The header asks for a response and leaves the request id at 0 when it is built here.
            ServiceMessage _serviceMessage = _message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(updateTargetUrlId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0));
            // The forwarder goes along with the message and runs the callback once a matching
            // reply comes back.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_serviceMessage, new RemoteMainFrameHostUpdateTargetUrlResponseParamsForwardToCallback(callback));
        }

        @Override
        public void routeCloseEvent() {

            RemoteMainFrameHostRouteCloseEventParams _message = new RemoteMainFrameHostRouteCloseEventParams();

            // The single-argument header sets no flags, which is what the Stub's accept requires.
            ServiceMessage _serviceMessage = _message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(routeCloseEventId));
            this.getProxyHandler().getMessageReceiver().accept(_serviceMessage);}

        @Override
        public void takeFocus(boolean reverse) {

            RemoteMainFrameHostTakeFocusParams _message = new RemoteMainFrameHostTakeFocusParams();
        _message.reverse = reverse;

            // Sent one-way like routeCloseEvent, so no callback is registered.
            ServiceMessage _serviceMessage = _message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(takeFocusId));
            this.getProxyHandler().getMessageReceiver().accept(_serviceMessage);}

        @Override
        public void focusPage() {

            RemoteMainFrameHostFocusPageParams _message = new RemoteMainFrameHostFocusPageParams();

            // focusPage sends only the empty header struct; the id alone tells the Stub what to
            // do.
            ServiceMessage _serviceMessage = _message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(focusPageId));
            this.getProxyHandler().getMessageReceiver().accept(_serviceMessage);
        }

    }

}

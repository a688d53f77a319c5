/*
 * Moves PopupWidgetHost calls across a message pipe in both directions. On the calling side, the
 * Proxy encodes a params struct under type id 0, 1 or 2. showPopup and setPopupBounds go out with
 * the expects-response flag and a ForwardToCallback receiver that waits for the reply. On the
 * implementing side, the Stub validates the header, decodes the params and calls the
 * implementation, handing it a ProxyToResponder whose call() sends back an empty response with
 * flag 2 and the request id. The manager builds both ends, and the id constants must match on each
 * side.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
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

class PopupWidgetHost_Internal {
    public PopupWidgetHost_Internal() {}

    /**
     * Wire form of showPopup: the 24 bytes are an 8-byte header plus two 8-byte slots at offsets 8
     * and 16, which refer to the two rectangles.
     */
    public static final class PopupWidgetHostShowPopupParams extends Struct {
    
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Rect initialRect;
        public Rect anchorRect;

        public PopupWidgetHostShowPopupParams() {
            this(0);
        }

        public PopupWidgetHostShowPopupParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * A null decoder gives null. Otherwise the header's version builds the result, each
         * rectangle is decoded from its slot, and the depth counter is restored in finally even if
         * one of them throws.
         */
        public static PopupWidgetHostShowPopupParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PopupWidgetHostShowPopupParams result = new PopupWidgetHostShowPopupParams(
                        decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Offsets 8 and 16 and the false argument must match the two encoding calls in
                // encode().
                result.initialRect = Rect.decode(decoder.readPointer(8, false));

                result.anchorRect = Rect.decode(decoder.readPointer(16, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes with an empty handle list, then decodes through
         * deserialize(Message).
         */
        public static PopupWidgetHostShowPopupParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostShowPopupParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the header, then initialRect at offset 8 and anchorRect at 16, both counted from
         * the struct start.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(initialRect, 8, false);

            encoder0.encode(anchorRect, 16, false);
        }
    }

    /**
     * Reply to showPopup: it carries no values, so its 8 bytes are only the header.
     */
    public static final class PopupWidgetHostShowPopupResponseParams extends Struct {
    
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PopupWidgetHostShowPopupResponseParams() {
            this(0);
        }

        public PopupWidgetHostShowPopupResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Only validates the header, since there are no fields to read.
         */
        public static PopupWidgetHostShowPopupResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PopupWidgetHostShowPopupResponseParams result = new PopupWidgetHostShowPopupResponseParams(
                        decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                    return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PopupWidgetHostShowPopupResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostShowPopupResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }


    /**
     * Used on the calling side. It is registered with acceptWithResponder so that the reply to
     * showPopup reaches the caller's callback.
     */
    public static class PopupWidgetHostShowPopupResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final PopupWidgetHost.ShowPopup_Response callback;

        public PopupWidgetHostShowPopupResponseParamsForwardToCallback(
                PopupWidgetHost.ShowPopup_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            // The response body is not decoded because it holds no fields. A header that passes
            // validation is enough to run the callback, and a wrong type or wrong flags return
            // false.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects a response (flag 2) to the showPopup message.
                if (!messageWithHeader.getHeader().validateHeader(showPopupId, 2)) {
                    return false;
                }

                // Runs the caller's callback on each accepted reply message.
                callback.call();
                return true;
            } catch (DeserializationException e) {
                // A DeserializationException in this block returns false and skips the callback.
                // Unlike in the Stub, nothing is printed.
                return false;
            }
        }
    }

    /**
     * Used on the implementing side. The Stub passes one to showPopup, and the implementation
     * signals completion by calling call().
     */
    public static class PopupWidgetHostShowPopupResponseParamsProxyToResponder
            implements PopupWidgetHost.ShowPopup_Response {

        /**
         * Core, receiver and requestId are fixed at construction and all belong to the request
         * being answered.
         */
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public PopupWidgetHostShowPopupResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // The reply has no fields, so an empty struct is serialized and the header carries all
            // the meaning.
            PopupWidgetHostShowPopupResponseParams _response = new PopupWidgetHostShowPopupResponseParams();

            // The header repeats showPopupId, sets flag 2 for a response and echoes requestId, so
            // ForwardToCallback's validateHeader(showPopupId, 2) accepts it.
            ServiceMessage _message = _response.serializeWithHeader(
                    core,
                    new MessageHeader(
                            showPopupId,
                            2,
                            requestId));
            // Sends the reply through the receiver the Stub got in acceptWithResponder.
            receiver.accept(_message);
        }
    }

     /**
      * Declared after its uses. Those uses sit inside method bodies, and as a compile-time
      * constant it can serve as a case label in Stub.acceptWithResponder.
      */
     public static final int showPopupId = 1;

    /**
     * Wire form of setPopupBounds: the 16 bytes are the 8-byte header plus one 8-byte slot at
     * offset 8 for the rectangle.
     */
    public static final class PopupWidgetHostSetPopupBoundsParams extends Struct {
    
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Rect bounds;

        public PopupWidgetHostSetPopupBoundsParams() {
            this(0);
        }

        public PopupWidgetHostSetPopupBoundsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Same pattern as the showPopup params: a header check, then the single rectangle, with
         * the stack depth restored in finally.
         */
        public static PopupWidgetHostSetPopupBoundsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PopupWidgetHostSetPopupBoundsParams result = new PopupWidgetHostSetPopupBoundsParams(
                        decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Offset 8 and false must match the encoding call in encode().
                result.bounds = Rect.decode(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PopupWidgetHostSetPopupBoundsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostSetPopupBoundsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the header, then bounds at offset 8, the slot that decode reads.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(bounds, 8, false);
        }
    }

    /**
     * Reply to setPopupBounds: it has no fields, so it is an 8-byte header only.
     */
    public static final class PopupWidgetHostSetPopupBoundsResponseParams extends Struct {
    
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PopupWidgetHostSetPopupBoundsResponseParams() {
            this(0);
        }

        public PopupWidgetHostSetPopupBoundsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PopupWidgetHostSetPopupBoundsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PopupWidgetHostSetPopupBoundsResponseParams result = new PopupWidgetHostSetPopupBoundsResponseParams(
                        decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                    return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PopupWidgetHostSetPopupBoundsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostSetPopupBoundsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }


    /**
     * Calling-side receiver for the setPopupBounds reply, built by Proxy.setPopupBounds around the
     * caller's callback.
     */
    public static class PopupWidgetHostSetPopupBoundsResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final PopupWidgetHost.SetPopupBounds_Response callback;

        public PopupWidgetHostSetPopupBoundsResponseParamsForwardToCallback(
                PopupWidgetHost.SetPopupBounds_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            // The only check before calling back is validation against setPopupBoundsId and flag
            // 2; the empty body is not read.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects a response (flag 2) to the setPopupBounds message.
                if (!messageWithHeader.getHeader().validateHeader(setPopupBoundsId, 2)) {
                    return false;
                }

                callback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementing-side responder that the Stub hands to setPopupBounds.
     */
    public static class PopupWidgetHostSetPopupBoundsResponseParamsProxyToResponder
            implements PopupWidgetHost.SetPopupBounds_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public PopupWidgetHostSetPopupBoundsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            PopupWidgetHostSetPopupBoundsResponseParams _response = new PopupWidgetHostSetPopupBoundsResponseParams();

            // The header carries setPopupBoundsId, response flag 2 and the incoming request id,
            // which the calling side's ForwardToCallback validates.
            ServiceMessage _message = _response.serializeWithHeader(
                    core,
                    new MessageHeader(
                            setPopupBoundsId,
                            2,
                            requestId));
            receiver.accept(_message);
        }
    }

     /**
      * Type id 2 is used as a case label in acceptWithResponder and in both the request and reply
      * headers.
      */
     public static final int setPopupBoundsId = 2;

    /**
     * accept handles requestClosePopup, which needs no reply. showPopup and setPopupBounds arrive
     * through acceptWithResponder because they expect one.
     */
    public static final class Stub extends Interface.Stub<PopupWidgetHost> {

        public Stub(Core core, PopupWidgetHost impl) {
            super(core, impl);
        }

        /**
         * Only requestClosePopup and control message -2 are handled here. A showPopup or
         * setPopupBounds message that arrives without a responder falls to default and returns
         * false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags expected are 4 when the header carries flag 4 and 0 otherwise. A
                // failing check drops the message.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case requestClosePopupId: {
    
                        // Decoded for validation only, since the struct has no fields. A malformed
                        // payload throws into the catch block, so requestClosePopup is not called.
                        PopupWidgetHostRequestClosePopupParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestClosePopup();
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

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flag value checked is 1 or 5, the reply-expecting counterparts of 0 and 4 in
                // accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), manager, messageWithHeader, receiver);
                    case showPopupId: {
    
                        PopupWidgetHostShowPopupParams data = PopupWidgetHostShowPopupParams.deserialize(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the responder's requestId and is written into the
                        // reply header.
                        getImpl().showPopup(data.initialRect, data.anchorRect,
                                new PopupWidgetHostShowPopupResponseParamsProxyToResponder(
                                getCore(), receiver, header.getRequestId()));
                        // Returning true means the request was dispatched. The reply goes out
                        // later, when the implementation calls the responder.
                        return true;
                    }
                    case setPopupBoundsId: {
    
                        // Dispatched the same way as showPopup: decoded params plus a responder
                        // bound to this request's id.
                        PopupWidgetHostSetPopupBoundsParams data = PopupWidgetHostSetPopupBoundsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setPopupBounds(data.bounds,
                                new PopupWidgetHostSetPopupBoundsResponseParamsProxyToResponder(
                                getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Calling side: requestClosePopup is sent with accept and expects no reply. The other two use
     * acceptWithResponder with a ForwardToCallback that wraps the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PopupWidgetHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestClosePopup() {

            PopupWidgetHostRequestClosePopupParams _message = new PopupWidgetHostRequestClosePopupParams();
            // A header built from the type id alone has flags 0, matching what Stub.accept expects
            // when flag 4 is absent.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    requestClosePopupId)));
        }

        @Override
        public void showPopup(Rect initialRect, Rect anchorRect, ShowPopup_Response callback) {

            // Both rectangles go into the params struct as given, and encode writes them at
            // offsets 8 and 16.
            PopupWidgetHostShowPopupParams _message = new PopupWidgetHostShowPopupParams();
            _message.initialRect = initialRect;
            _message.anchorRect = anchorRect;
            // Flag 1: the message expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    showPopupId, 1, 0)), new PopupWidgetHostShowPopupResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setPopupBounds(Rect bounds, SetPopupBounds_Response callback) {

            // Same flow as showPopup, with one rectangle and setPopupBoundsId.
            PopupWidgetHostSetPopupBoundsParams _message = new PopupWidgetHostSetPopupBoundsParams();
            _message.bounds = bounds;
            // Flag 1: the message expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    setPopupBoundsId, 1, 0)), new PopupWidgetHostSetPopupBoundsResponseParamsForwardToCallback(callback));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Wire form of requestClosePopup: it has no arguments, so it is 8 bytes of header only.
     */
    public static final class PopupWidgetHostRequestClosePopupParams extends Struct {
    
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PopupWidgetHostRequestClosePopupParams() {
            this(0);
        }

        public PopupWidgetHostRequestClosePopupParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PopupWidgetHostRequestClosePopupParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PopupWidgetHostRequestClosePopupParams result = new PopupWidgetHostRequestClosePopupParams(
                        decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PopupWidgetHostRequestClosePopupParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostRequestClosePopupParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Builds the Proxy and Stub ends for this interface and supplies its name and version to
     * control-message handling. The Stub reads it only inside method bodies, so declaring it after
     * them compiles.
     */
    public static final Interface.Manager<PopupWidgetHost, PopupWidgetHost.Proxy> manager =
            new Interface.Manager<PopupWidgetHost, PopupWidgetHost.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.PopupWidgetHost";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public PopupWidgetHost[] buildArray(int i) {
            // Only allocates, so the returned array holds i null entries.
            return new PopupWidgetHost[i];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiverWithResponder) {
            return new Proxy(core, receiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, PopupWidgetHost impl) {
            return new Stub(core, impl);
         }

    };
    /**
     * Type id 0 is a compile-time constant, so it can be a case label in Stub.accept even though
     * it is declared at the end of the class.
     */
    public static final int requestClosePopupId = 0;
}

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

/**
 * Bindings for blink.mojom.PopupWidgetHost. showPopup and setPopupBounds each have a request
 * struct, an empty response struct, a responder that sends the reply, and a receiver that runs the
 * caller's callback.
 */
class PopupWidgetHost_Internal {
    public PopupWidgetHost_Internal() {}

    public static final class PopupWidgetHostShowPopupParams extends Struct {
    
        /**
         * 24 = 8-byte header + two 8-byte pointers, initialRect at offset 8 and anchorRect at
         * offset 16.
         */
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

        public static PopupWidgetHostShowPopupParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Paired with the call in the finally block, which runs even when a Rect fails to
            // decode.
            decoder.d();
            try {
                PopupWidgetHostShowPopupParams result = new PopupWidgetHostShowPopupParams(
                        decoder.e(VERSION_ARRAY).b);

                // Offsets 8 and 16 and the false argument must match the two encoding calls in
                // a().
                result.initialRect = Rect.decode(decoder.S(8, false));

                result.anchorRect = Rect.decode(decoder.S(16, false));

                return result;
            } finally {
                decoder.b();
            }
        }

        public static PopupWidgetHostShowPopupParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostShowPopupParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

            // Field order and offsets mirror decode; moving one side without the other corrupts
            // both rects.
            encoder0.z(initialRect, 8, false);

            encoder0.z(anchorRect, 16, false);
        }
    }

    public static final class PopupWidgetHostShowPopupResponseParams extends Struct {
    
        /**
         * The reply carries no data, so only the 8-byte header is encoded.
         */
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PopupWidgetHostShowPopupResponseParams() {
            this(0);
        }

        public PopupWidgetHostShowPopupResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PopupWidgetHostShowPopupResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                PopupWidgetHostShowPopupResponseParams result = new PopupWidgetHostShowPopupResponseParams(
                        decoder.e(VERSION_ARRAY).b);
                    return result;
            } finally {
                decoder.b();
            }
        }

        public static PopupWidgetHostShowPopupResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostShowPopupResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            encoder.i0(DEFAULT_STRUCT_INFO);
        }
    }


    /**
     * Registered by Proxy.showPopup as the receiver of the reply. The callback runs only if the
     * header carries showPopupId with the response flag. The empty payload is never decoded, and a
     * decoding failure returns false without logging.
     */
    public static class PopupWidgetHostShowPopupResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final PopupWidgetHost.ShowPopup_Response callback;

        public PopupWidgetHostShowPopupResponseParamsForwardToCallback(
                PopupWidgetHost.ShowPopup_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // Expects a response (flag 2) to the showPopup message.
                if (!messageWithHeader.d().l(showPopupId, 2)) {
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
     * Created by the Stub for each showPopup request. It holds the request id from that request so
     * the reply can be matched to it on the caller's side.
     */
    public static class PopupWidgetHostShowPopupResponseParamsProxyToResponder
            implements PopupWidgetHost.ShowPopup_Response {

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
            PopupWidgetHostShowPopupResponseParams _response = new PopupWidgetHostShowPopupResponseParams();

            // Method id, response flag 2 and the stored requestId must match what the caller's
            // receiver checks; a reply with a different id is not delivered to the callback.
            ServiceMessage _message = _response.e(
                    core,
                    new MessageHeader(
                            showPopupId,
                            2,
                            requestId));
            // Each call() sends a reply message.
            receiver.i3(_message);
        }
    }

     /**
      * Declared after its uses. Those uses sit inside method bodies, and as a compile-time
      * constant it can serve as a case label in Stub.my.
      */
     public static final int showPopupId = 1;

    public static final class PopupWidgetHostSetPopupBoundsParams extends Struct {
    
        /**
         * 16 = 8-byte header + one 8-byte pointer to bounds at offset 8.
         */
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

        public static PopupWidgetHostSetPopupBoundsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                PopupWidgetHostSetPopupBoundsParams result = new PopupWidgetHostSetPopupBoundsParams(
                        decoder.e(VERSION_ARRAY).b);

                // Offset 8 and false must match the encoding call in a().
                result.bounds = Rect.decode(decoder.S(8, false));

                return result;
            } finally {
                decoder.b();
            }
        }

        public static PopupWidgetHostSetPopupBoundsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostSetPopupBoundsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

            encoder0.z(bounds, 8, false);
        }
    }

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
            decoder.d();
            try {
                PopupWidgetHostSetPopupBoundsResponseParams result = new PopupWidgetHostSetPopupBoundsResponseParams(
                        decoder.e(VERSION_ARRAY).b);
                    return result;
            } finally {
                decoder.b();
            }
        }

        public static PopupWidgetHostSetPopupBoundsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostSetPopupBoundsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            encoder.i0(DEFAULT_STRUCT_INFO);
        }
    }


    /**
     * Reply receiver for setPopupBounds. It works like the showPopup one but checks
     * setPopupBoundsId.
     */
    public static class PopupWidgetHostSetPopupBoundsResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final PopupWidgetHost.SetPopupBounds_Response callback;

        public PopupWidgetHostSetPopupBoundsResponseParamsForwardToCallback(
                PopupWidgetHost.SetPopupBounds_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // Expects a response (flag 2) to the setPopupBounds message.
                if (!messageWithHeader.d().l(setPopupBoundsId, 2)) {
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
     * Created by the Stub for each setPopupBounds request. The request id it stores is echoed back
     * in the reply header.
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

            // Id, flag 2 and requestId must line up with the check in the caller's
            // ForwardToCallback receiver.
            ServiceMessage _message = _response.e(
                    core,
                    new MessageHeader(
                            setPopupBoundsId,
                            2,
                            requestId));
            receiver.i3(_message);
        }
    }

     /**
      * Declared after its uses, which is valid because it is a constant used only inside method
      * bodies.
      */
     public static final int setPopupBoundsId = 2;

    /**
     * i3 handles requestClosePopup, which needs no reply. showPopup and setPopupBounds arrive
     * through my because they expect one.
     */
    public static final class Stub extends Interface.Stub<PopupWidgetHost> {

        public Stub(Core core, PopupWidgetHost impl) {
            super(core, impl);
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // The flag value checked is 0 or 4, so messages expecting a response never get
                // here.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }

                switch(header.e()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.b(manager, messageWithHeader);
                    case requestClosePopupId: {
    
                        // The result is discarded; decoding only checks the empty payload before
                        // the call.
                        PopupWidgetHostRequestClosePopupParams.deserialize(messageWithHeader.e());
                        a().requestClosePopup();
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

        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // The flag value checked is 1 or 5, the reply-expecting counterparts of 0 and 4 in
                // i3.
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.e()) {
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.a(YF(), manager, messageWithHeader, receiver);
                    case showPopupId: {
    
                        PopupWidgetHostShowPopupParams data = PopupWidgetHostShowPopupParams.deserialize(messageWithHeader.e());
                        // header.c() becomes the responder's requestId and is written into the
                        // reply header.
                        a().showPopup(data.initialRect, data.anchorRect,
                                new PopupWidgetHostShowPopupResponseParamsProxyToResponder(
                                YF(), receiver, header.c()));
                        return true;
                    }
                    case setPopupBoundsId: {
    
                        PopupWidgetHostSetPopupBoundsParams data = PopupWidgetHostSetPopupBoundsParams.deserialize(messageWithHeader.e());
                        a().setPopupBounds(data.bounds,
                                new PopupWidgetHostSetPopupBoundsResponseParamsProxyToResponder(
                                YF(), receiver, header.c()));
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

    /**
     * Client-side end. requestClosePopup is sent without a responder, while the two other methods
     * register a receiver that runs the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PopupWidgetHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestClosePopup() {

            PopupWidgetHostRequestClosePopupParams _message = new PopupWidgetHostRequestClosePopupParams();
            // Plain header: this message expects no response.
            a().e().i3(_message.e(a().YF(), new MessageHeader(
                    requestClosePopupId)));
        }

        @Override
        public void showPopup(Rect initialRect, Rect anchorRect, ShowPopup_Response callback) {

            PopupWidgetHostShowPopupParams _message = new PopupWidgetHostShowPopupParams();
            _message.initialRect = initialRect;
            _message.anchorRect = anchorRect;
            // Flag 1: the message expects a response.
            a().e().my(_message.e(a().YF(), new MessageHeader(
                    showPopupId, 1, 0)), new PopupWidgetHostShowPopupResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setPopupBounds(Rect bounds, SetPopupBounds_Response callback) {

            PopupWidgetHostSetPopupBoundsParams _message = new PopupWidgetHostSetPopupBoundsParams();
            _message.bounds = bounds;
            // Flag 1: the message expects a response.
            a().e().my(_message.e(a().YF(), new MessageHeader(
                    setPopupBoundsId, 1, 0)), new PopupWidgetHostSetPopupBoundsResponseParamsForwardToCallback(callback));
        }

        @Override
        public Handler mi() {
            return super.a();
        }
    }

    /**
     * requestClosePopup has no arguments, so the struct is only its 8-byte header.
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
            decoder.d();
            try {
                PopupWidgetHostRequestClosePopupParams result = new PopupWidgetHostRequestClosePopupParams(
                        decoder.e(VERSION_ARRAY).b);

                return result;
            } finally {
                decoder.b();
            }
        }

        public static PopupWidgetHostRequestClosePopupParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupWidgetHostRequestClosePopupParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            encoder.i0(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Ties the interface name to the Proxy and Stub classes. The peer must use the same name and
     * the same method ids.
     */
    public static final Interface.Manager<PopupWidgetHost, PopupWidgetHost.Proxy> manager =
            new Interface.Manager<PopupWidgetHost, PopupWidgetHost.Proxy>() {

        @Override
        public String l() {
            return "blink.mojom.PopupWidgetHost";
        }

        public int m() {
            return 0;
        }

        @Override
        public PopupWidgetHost[] g(int i) {
            return new PopupWidgetHost[i];
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder receiverWithResponder) {
            return new Proxy(core, receiverWithResponder);
        }

        @Override
        public Stub i(Core core, PopupWidgetHost impl) {
            return new Stub(core, impl);
         }

    };
    /**
     * Used by both the Stub switch and the Proxy. It stays distinct from showPopupId 1 and
     * setPopupBoundsId 2.
     */
    public static final int requestClosePopupId = 0;
}

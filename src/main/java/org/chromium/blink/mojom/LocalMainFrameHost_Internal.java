/*
 * Carries calls of the blink.mojom.LocalMainFrameHost interface over a message pipe in both
 * directions. On the sending side, Proxy packs each call's arguments into a nested Params struct.
 * It serializes that struct under a MessageHeader whose type is the method's ordinal and hands it
 * to the proxy handler's receiver. On the receiving side, Stub validates the header, switches on
 * that ordinal, decodes the matching Params struct and calls the implementation. For the three
 * methods that take a callback, a ProxyToResponder sends back an empty reply carrying the request
 * id, and a ForwardToCallback checks the reply's header and runs the caller's callback.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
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
import org.chromium.ui.mojom.WindowOpenDisposition;
import org.chromium.url.mojom.Url;

/**
 * Groups everything one side needs to talk LocalMainFrameHost: the MANAGER factory, the ordinal
 * constants that both Proxy and Stub key on, the two endpoint classes, and one Struct subclass per
 * request and per reply. All members are static, so callers reach them through the class without
 * creating an instance.
 */
class LocalMainFrameHost_Internal {

    /**
     * Factory that the bindings runtime uses to name the interface, build a Proxy around a sender
     * or a Stub around an implementation, and allocate typed arrays. Both control-message paths in
     * Stub pass MANAGER to InterfaceControlMessagesHelper, so the name and version returned here
     * also serve those pipe-level requests.
     */
    public static final Interface.Manager<LocalMainFrameHost, LocalMainFrameHost.Proxy> MANAGER =
            new Interface.Manager<LocalMainFrameHost, LocalMainFrameHost.Proxy>() {

                @Override
                public String getName() {
                    // The fully qualified interface name. Peers match interfaces by this string,
                    // so changing it would make this side stop matching the other side's endpoint.
                    return "blink.mojom.LocalMainFrameHost";
                }

                @Override
                public int getVersion() {
                    // Reports version 0. Every Params struct here also lists a single DataHeader
                    // with version 0 in its VERSION_ARRAY, so no versioned fields exist yet.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // Wraps the given sender so that calls on the returned Proxy become outgoing
                    // messages through messageReceiver.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, LocalMainFrameHost impl) {
                    // Binds impl to a Stub so that incoming messages decoded by the Stub are
                    // forwarded to impl.
                    return new Stub(core, impl);
                }

                @Override
                public LocalMainFrameHost[] buildArray(int size) {
                    // Lets generic code create a LocalMainFrameHost[] of the requested size
                    // without knowing the concrete type.
                    return new LocalMainFrameHost[size];
                }
            };


    /**
     * The ordinals from 0 through 16 are the wire identity of the 17 methods: Proxy writes them
     * into outgoing headers, the Stub switches on them, and the reply classes put them in reply
     * headers. Renumbering any of them breaks communication with a peer that still uses the old
     * numbers.
     */
    public static final int scaleFactorChangedOrdinal = 0;

    public static final int contentsPreferredSizeChangedOrdinal = 1;

    public static final int textAutosizerPageInfoChangedOrdinal = 2;

    public static final int focusPageOrdinal = 3;

    public static final int takeFocusOrdinal = 4;

    /**
     * Ordinals 5, 7 and 8 belong to the methods with a reply, so they appear only in
     * Stub.acceptWithResponder and in the response classes, not in Stub.accept.
     */
    public static final int updateTargetUrlOrdinal = 5;

    public static final int requestCloseOrdinal = 6;

    public static final int showCreatedWindowOrdinal = 7;

    public static final int setWindowRectOrdinal = 8;

    public static final int didFirstVisuallyNonEmptyPaintOrdinal = 9;

    public static final int didAccessInitialMainDocumentOrdinal = 10;

    public static final int maximizeOrdinal = 11;

    public static final int minimizeOrdinal = 12;

    public static final int restoreOrdinal = 13;

    public static final int setResizableOrdinal = 14;

    public static final int draggableRegionsChangedOrdinal = 15;

    public static final int onFirstContentfulPaintOrdinal = 16;

    /**
     * Proxy turns each interface call into a message tagged with its ordinal. Methods that take a
     * callback go through getProxyHandler().getMessageReceiver().acceptWithResponder along with a receiver for the reply; the rest go through
     * getProxyHandler().getMessageReceiver().accept.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements LocalMainFrameHost.Proxy {
        /**
         * Stores core and the sender in the AbstractProxy base. Every method below later fetches
         * both back through getProxyHandler().
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

    
        /**
         * One-way call: the float is copied into a fresh Params struct, and nothing waits for a
         * reply.
         */
        @Override
        public void scaleFactorChanged(
                float scale) {
            LocalMainFrameHostScaleFactorChangedParams _message = new LocalMainFrameHostScaleFactorChangedParams();
            
            _message.scale = scale;
    
            // A header built with the ordinal alone marks a one-way message. That is why the
            // receiving Stub handles this ordinal in accept() rather than in
            // acceptWithResponder().
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  scaleFactorChangedOrdinal)));    }


        /**
         * Sends prefSize by reference inside the Params struct. The Size object is serialized at
         * the moment of this call, at offset 8 of the struct.
         */
        @Override
        public void contentsPreferredSizeChanged(
                Size prefSize) {
            LocalMainFrameHostContentsPreferredSizeChangedParams _message = new LocalMainFrameHostContentsPreferredSizeChangedParams();
            
            _message.prefSize = prefSize;
    
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  contentsPreferredSizeChangedOrdinal)));    }


        /**
         * Forwards pageInfo as a nested struct. Encoding writes it at offset 8 with the nullable
         * flag false, the same flag that decode reads with.
         */
        @Override
        public void textAutosizerPageInfoChanged(
                TextAutosizerPageInfo pageInfo) {
            LocalMainFrameHostTextAutosizerPageInfoChangedParams _message = new LocalMainFrameHostTextAutosizerPageInfoChangedParams();
            
            _message.pageInfo = pageInfo;
    
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  textAutosizerPageInfoChangedOrdinal)));    }


        /**
         * The argument-free methods still build and send an empty 8-byte Params struct. This lets
         * the receiving side run the same header-validation path as for calls with arguments.
         */
        @Override
        public void focusPage() {
            LocalMainFrameHostFocusPageParams _message = new LocalMainFrameHostFocusPageParams();
            // Even with no fields, the message carries a serialized struct. On the Stub side,
            // decodeMessage reads and validates that struct's data header before calling the
            // implementation.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  focusPageOrdinal)));    }


        /**
         * The boolean reverse travels as a single bit at offset 8, bit 0 of the TakeFocus struct.
         */
        @Override
        public void takeFocus(
                boolean reverse) {
            LocalMainFrameHostTakeFocusParams _message = new LocalMainFrameHostTakeFocusParams();
            
            _message.reverse = reverse;
    
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  takeFocusOrdinal)));    }


        /**
         * First of the three calls that expect a reply. The callback is not serialized; it stays
         * on this side, wrapped in a ForwardToCallback that the receiver later hands the reply
         * message to.
         */
        @Override
        public void updateTargetUrl(
                Url url, UpdateTargetUrl_Response callback) {
            LocalMainFrameHostUpdateTargetUrlParams _message = new LocalMainFrameHostUpdateTargetUrlParams();
            
            _message.url = url;
    
            // The header carries the ordinal, a flags value of 1 and a request id of 0L.
            // acceptWithResponder receives the ForwardToCallback alongside the message, so the
            // reply for this request can be routed to it.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                              updateTargetUrlOrdinal,
                              1, 0L)), new LocalMainFrameHostUpdateTargetUrlResponseParamsForwardToCallback(callback));        }
    
        
        /**
         * One-way; the Stub side decodes the empty struct and calls requestClose() on the
         * implementation with no arguments.
         */
        @Override
        public void requestClose() {
            LocalMainFrameHostRequestCloseParams _message = new LocalMainFrameHostRequestCloseParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  requestCloseOrdinal)));    }


        /**
         * Carries four arguments: a frame token, a disposition int, window features and a gesture
         * flag. The callback waits for the reply, which has no fields.
         */
        @Override
        public void showCreatedWindow(
                LocalFrameToken openerFrameToken, int disposition, WindowFeatures windowFeatures, boolean openedByUserGesture, ShowCreatedWindow_Response callback) {
            // The four fields are set in declaration order, but the order does not matter here.
            // Serialization places each field at its fixed offset: 8, 16, 24 and 20 respectively.
            LocalMainFrameHostShowCreatedWindowParams _message = new LocalMainFrameHostShowCreatedWindowParams();
            
            _message.openerFrameToken = openerFrameToken;
    
            _message.disposition = disposition;
    
            _message.windowFeatures = windowFeatures;
    
            _message.openedByUserGesture = openedByUserGesture;
    
            // Same reply pattern as updateTargetUrl: flags 1, request id 0L, and a
            // ForwardToCallback that checks the reply's ordinal is showCreatedWindowOrdinal before
            // running callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                              showCreatedWindowOrdinal,
                              1, 0L)), new LocalMainFrameHostShowCreatedWindowResponseParamsForwardToCallback(callback));        }
    
        
        /**
         * Sends the requested bounds and waits for an empty reply. The reply only signals
         * completion; callback.call() takes no arguments.
         */
        @Override
        public void setWindowRect(
                Rect bounds, SetWindowRect_Response callback) {
            LocalMainFrameHostSetWindowRectParams _message = new LocalMainFrameHostSetWindowRectParams();
            
            _message.bounds = bounds;
    
            // The ForwardToCallback built here validates the reply against setWindowRectOrdinal,
            // so a reply that carries a different ordinal makes it return false without running
            // callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                              setWindowRectOrdinal,
                              1, 0L)), new LocalMainFrameHostSetWindowRectResponseParamsForwardToCallback(callback));        }
    
        
        /**
         * One-way notification with an empty payload. The receiving Stub dispatches it on
         * didFirstVisuallyNonEmptyPaintOrdinal, 9.
         */
        @Override
        public void didFirstVisuallyNonEmptyPaint() {
            LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams _message = new LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  didFirstVisuallyNonEmptyPaintOrdinal)));    }


        /**
         * One-way notification with no arguments, dispatched on ordinal 10.
         */
        @Override
        public void didAccessInitialMainDocument() {
            LocalMainFrameHostDidAccessInitialMainDocumentParams _message = new LocalMainFrameHostDidAccessInitialMainDocumentParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  didAccessInitialMainDocumentOrdinal)));    }


        /**
         * One-way with an empty payload. maximize, minimize and restore share the same shape and
         * differ only in ordinal: 11, 12 and 13.
         */
        @Override
        public void maximize() {
            LocalMainFrameHostMaximizeParams _message = new LocalMainFrameHostMaximizeParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  maximizeOrdinal)));    }


        /**
         * Returns super.getProxyHandler(), the same object the proxy methods reach through getProxyHandler().
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


        /**
         * One-way with no arguments, ordinal 12.
         */
        @Override
        public void minimize() {
            LocalMainFrameHostMinimizeParams _message = new LocalMainFrameHostMinimizeParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  minimizeOrdinal)));    }


        /**
         * One-way with no arguments, ordinal 13.
         */
        @Override
        public void restore() {
            LocalMainFrameHostRestoreParams _message = new LocalMainFrameHostRestoreParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  restoreOrdinal)));    }


        /**
         * The resizable flag is written as bit 0 at offset 8, the same layout as takeFocus uses
         * for reverse.
         */
        @Override
        public void setResizable(
                boolean resizable) {
            LocalMainFrameHostSetResizableParams _message = new LocalMainFrameHostSetResizableParams();
            
            _message.resizable = resizable;
    
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  setResizableOrdinal)));    }


        /**
         * The array reference is stored as-is. A null regions goes through encodeNullPointer,
         * while an empty array is encoded with length 0, so the receiver can tell the two apart.
         */
        @Override
        public void draggableRegionsChanged(
                DraggableRegion[] regions) {
            LocalMainFrameHostDraggableRegionsChangedParams _message = new LocalMainFrameHostDraggableRegionsChangedParams();
            
            _message.regions = regions;
    
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  draggableRegionsChangedOrdinal)));    }


        /**
         * One-way with no arguments, ordinal 16, the highest ordinal in the interface.
         */
        @Override
        public void onFirstContentfulPaint() {
            LocalMainFrameHostOnFirstContentfulPaintParams _message = new LocalMainFrameHostOnFirstContentfulPaintParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                              new org.chromium.mojo.bindings.MessageHeader(
                                  onFirstContentfulPaintOrdinal)));    }


    }

    /**
     * Stub turns incoming messages into calls on the implementation. accept handles the one-way
     * methods; acceptWithResponder handles the methods that carry a callback and gets a receiver for the reply.
     */
    public static final class Stub
            extends Interface.Stub<LocalMainFrameHost> {
        /**
         * Keeps core and impl in the Interface.Stub base. getImpl() and getCore() in the dispatch
         * methods read them back.
         */
        public Stub(Core core, LocalMainFrameHost impl) {
            super(core, impl);
        }

        // Dispatches one-way messages to the implementation by ordinal.
        @Override
        public boolean accept(Message message) {
            // Every decode below can throw DeserializationException. The catch at the end turns
            // that into a logged message and a false return, so a malformed payload never reaches
            // the implementation.
            try {
                // Reinterprets the raw message as one with a parsed header. Header and payload are
                // both read from this view.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The one-way path checks the header with 4 or 0, depending on header.hasFlag(4). acceptWithResponder()
                // uses 5 or 1, each one higher, which matches the 1 that proxies put in headers of
                // calls taking a callback. A message that fails this check returns false before
                // any decoding.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                  return false;
                }
                // Only the ordinals listed here reach the implementation. updateTargetUrl,
                // showCreatedWindow and setWindowRect have no case and fall through to return
                // false, because they carry a callback and are dispatched by acceptWithResponder().
                switch(header.getType()) {
            // -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe together with MANAGER. Interface
            // ordinals run from 0 to 16, so no method here may take a negative ordinal.
            case -2:
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            // Each case decodes its own Params type from the payload, then calls the matching
            // implementation method with the decoded fields. Returning true reports the message as
            // handled.
            case scaleFactorChangedOrdinal:
                {

                LocalMainFrameHostScaleFactorChangedParams data =
                    LocalMainFrameHostScaleFactorChangedParams.decodeMessage(messageWithHeader.getPayload());
                    // The implementation runs only after decoding has fully succeeded. An
                    // exception from decode skips this call and goes to the catch below.
                    getImpl().scaleFactorChanged(
                        data.scale);
                return true;
                }
            case contentsPreferredSizeChangedOrdinal:
                {

                LocalMainFrameHostContentsPreferredSizeChangedParams data =
                    LocalMainFrameHostContentsPreferredSizeChangedParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().contentsPreferredSizeChanged(
                        data.prefSize);
                return true;
                }
            case textAutosizerPageInfoChangedOrdinal:
                {

                LocalMainFrameHostTextAutosizerPageInfoChangedParams data =
                    LocalMainFrameHostTextAutosizerPageInfoChangedParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().textAutosizerPageInfoChanged(
                        data.pageInfo);
                return true;
                }
            case focusPageOrdinal:
                {

                LocalMainFrameHostFocusPageParams data =
                    LocalMainFrameHostFocusPageParams.decodeMessage(messageWithHeader.getPayload());
                    // data is decoded but not passed on. Decoding still runs
                    // readAndValidateDataHeader, so a payload whose header is wrong is rejected
                    // before focusPage() runs.
                    getImpl().focusPage();
                return true;
                }
            case takeFocusOrdinal:
                {

                LocalMainFrameHostTakeFocusParams data =
                    LocalMainFrameHostTakeFocusParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().takeFocus(
                        data.reverse);
                return true;
                }
            case requestCloseOrdinal:
                {

                LocalMainFrameHostRequestCloseParams data =
                    LocalMainFrameHostRequestCloseParams.decodeMessage(messageWithHeader.getPayload());
                    // Like the other argument-free cases, this one decodes only to validate the
                    // payload and then calls the method with no arguments.
                    getImpl().requestClose();
                return true;
                }
            case didFirstVisuallyNonEmptyPaintOrdinal:
                {

                LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams data =
                    LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().didFirstVisuallyNonEmptyPaint();
                return true;
                }
            case didAccessInitialMainDocumentOrdinal:
                {

                LocalMainFrameHostDidAccessInitialMainDocumentParams data =
                    LocalMainFrameHostDidAccessInitialMainDocumentParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().didAccessInitialMainDocument();
                return true;
                }
            case maximizeOrdinal:
                {

                LocalMainFrameHostMaximizeParams data =
                    LocalMainFrameHostMaximizeParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().maximize();
                return true;
                }
            case minimizeOrdinal:
                {

                LocalMainFrameHostMinimizeParams data =
                    LocalMainFrameHostMinimizeParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().minimize();
                return true;
                }
            case restoreOrdinal:
                {

                LocalMainFrameHostRestoreParams data =
                    LocalMainFrameHostRestoreParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().restore();
                return true;
                }
            case setResizableOrdinal:
                {

                LocalMainFrameHostSetResizableParams data =
                    LocalMainFrameHostSetResizableParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().setResizable(
                        data.resizable);
                return true;
                }
            case draggableRegionsChangedOrdinal:
                {

                LocalMainFrameHostDraggableRegionsChangedParams data =
                    LocalMainFrameHostDraggableRegionsChangedParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().draggableRegionsChanged(
                        data.regions);
                return true;
                }
            case onFirstContentfulPaintOrdinal:
                {

                LocalMainFrameHostOnFirstContentfulPaintParams data =
                    LocalMainFrameHostOnFirstContentfulPaintParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().onFirstContentfulPaint();
                return true;
                }
                }
                // Any type not matched above, including the ordinals 5, 7 and 8 that need a
                // responder, ends here and reports the message as not handled.
                return false;
            } catch (DeserializationException e) {
                // The exception text goes to standard error, and the method returns false instead
                // of rethrowing, so the caller sees an unhandled message.
                System.err.println(e.toString());
                return false;
            }
        }
    
        // Dispatches messages that expect a response to the implementation by ordinal.
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            // Handles the reply-expecting path. It reaches the implementation only for ordinals 5,
            // 7 and 8, each of which gets a responder object bound to this request.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Uses 5 or 1 where accept() uses 4 or 0, so only headers built with the reply
                // flag, as Proxy does for its three callback methods, pass here.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                  return false;
                }
                switch(header.getType()) {
            // -1 goes to the control-message helper together with getCore() and the receiver, unlike
            // the -2 case on the one-way path, which passes neither.
            case -1:
            return InterfaceControlMessagesHelper.handleRun(
                    getCore(), MANAGER, messageWithHeader, receiver);
                    // Decodes the Url, then passes the implementation a ProxyToResponder holding
                    // core, receiver and the request id. The implementation answers by calling
                    // call() on it.
                    case updateTargetUrlOrdinal:
                        {

            LocalMainFrameHostUpdateTargetUrlParams data =
                    LocalMainFrameHostUpdateTargetUrlParams.decodeMessage(messageWithHeader.getPayload());
                // header.getRequestId() becomes the responder's request id, so the reply built in call()
                // carries the id of the request it answers.
                getImpl().updateTargetUrl(data.url, new LocalMainFrameHostUpdateTargetUrlResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // Decodes all four fields and passes them in the interface's parameter order.
                    // The decoder itself reads them in offset order 8, 16, 20, 24.
                    case showCreatedWindowOrdinal:
                        {

            LocalMainFrameHostShowCreatedWindowParams data =
                    LocalMainFrameHostShowCreatedWindowParams.decodeMessage(messageWithHeader.getPayload());
                getImpl().showCreatedWindow(data.openerFrameToken, data.disposition, data.windowFeatures, data.openedByUserGesture, new LocalMainFrameHostShowCreatedWindowResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                    // Decodes bounds and passes a responder whose call() replies with
                    // setWindowRectOrdinal and the incoming request id.
                    case setWindowRectOrdinal:
                        {

            LocalMainFrameHostSetWindowRectParams data =
                    LocalMainFrameHostSetWindowRectParams.decodeMessage(messageWithHeader.getPayload());
                getImpl().setWindowRect(data.bounds, new LocalMainFrameHostSetWindowRectResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                        }
                // Unknown types, and the one-way ordinals that arrive here by mistake, return
                // false and are not passed to the implementation.
                default:
                return false;
                }
            } catch (DeserializationException e) {
                // Same handling as in accept(): log the exception and return false, leaving the
                // receiver unused.
                System.err.println(e.toString());
                return false;
            }
    
        }
    }

    /**
     * Empty request body for onFirstContentfulPaint. STRUCT_SIZE 8 leaves no room for fields, so
     * encode and decode only handle the data header.
     */
    public static final class LocalMainFrameHostOnFirstContentfulPaintParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        /**
         * The single entry, size 8 at version 0, is the only layout readAndValidateDataHeader
         * accepts for this struct.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostOnFirstContentfulPaintParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostOnFirstContentfulPaintParams() {
            this(0);
        }
    
        /**
         * A null decoder yields a null result instead of an exception. decodeMessage always passes
         * a new Decoder, so that path never gets null.
         */
        public static LocalMainFrameHostOnFirstContentfulPaintParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // decoder0.increaseStackDepth() is paired with decoder0.decreaseStackDepth() in the finally block below, so decreaseStackDepth() runs
            // whether decoding returns or throws.
            decoder0.increaseStackDepth();
            try {
                // Reads the struct header and checks it against VERSION_ARRAY. A mismatch surfaces
                // as DeserializationException, which the Stub catches.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version read from the wire is stored in the new object through the
                // constructor, not the fixed 0 that the no-argument constructor uses.
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostOnFirstContentfulPaintParams result =
                    new LocalMainFrameHostOnFirstContentfulPaintParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps buffer in a Message with a new empty list and defers to decodeMessage, so both
         * entry points share decode().
         */
        public static LocalMainFrameHostOnFirstContentfulPaintParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        /**
         * Builds a Decoder over the whole message and decodes from its start. The Stub calls this
         * with the payload portion of a ServiceMessage.
         */
        public static LocalMainFrameHostOnFirstContentfulPaintParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        /**
         * Only obtains the encoder positioned for this struct's header. Having no fields, the
         * struct writes nothing beyond what getEncoderAtDataOffset does.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request body for draggableRegionsChanged: one pointer at offset 8 to an array of
     * DraggableRegion pointers.
     */
    public static final class LocalMainFrameHostDraggableRegionsChangedParams extends Struct {

        
        /**
         * 16 bytes: the 8 that an empty struct takes, plus one 8-byte pointer slot at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  /**
   * May be null or empty. The two are encoded differently, see encode().
   */
  public DraggableRegion[] regions;

        public LocalMainFrameHostDraggableRegionsChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostDraggableRegionsChangedParams() {
            this(0);
        }
    
        public static LocalMainFrameHostDraggableRegionsChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostDraggableRegionsChangedParams result =
                    new LocalMainFrameHostDraggableRegionsChangedParams(mainVersion);


                {
                    
                    // The array is referenced from offset 8. The false argument is the same one
                    // encode() passes with this field.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // The -1 here pairs with the -1 that encode() passes to encodePointerArray, so encode and decode
                        // must change together.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        // The array length comes from the array's header. A count of 0 produces an
                        // empty array, not null.
                        result.regions = new DraggableRegion[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Element i is read through the pointer at 8 + 8 * i inside the array.
                            // For three regions that gives offsets 8, 16 and 24, the same slots
                            // encode() writes.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            // Each element's decoder is handed to DraggableRegion.f, and the value
                            // it returns is stored at index i.
                            result.regions[i1] = DraggableRegion.f(decoder2);
                        
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostDraggableRegionsChangedParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostDraggableRegionsChangedParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // A null array goes through encodeNullPointer. An empty one goes through encodePointerArray with length 0 and writes no
            // elements, so null and empty are encoded differently.
            if (regions == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Allocates the pointer array with regions.length entries. The 8 and -1 here must
                // match the readPointer offset and the readDataHeaderForPointerArray argument in
                // decode().
                Encoder encoder1 = encoder0.encodePointerArray(regions.length, 8, -1);
                for (int i0 = 0; i0 < regions.length; ++i0) {
                    // Writes each element's pointer at the same 8 + 8 * i offset that decode
                    // reads. For index 2, that is offset 24.
                    encoder1.encode(regions[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Request body for setResizable: one boolean stored as bit 0 of the byte at offset 8, which
     * makes the struct 16 bytes.
     */
    public static final class LocalMainFrameHostSetResizableParams extends Struct {

        
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  public boolean resizable;

        public LocalMainFrameHostSetResizableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostSetResizableParams() {
            this(0);
        }
    
        public static LocalMainFrameHostSetResizableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostSetResizableParams result =
                    new LocalMainFrameHostSetResizableParams(mainVersion);


                // Offset 8 and 0 are the same pair that encode() passes to encode, so reads and writes hit
                // the same bit.
                result.resizable = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostSetResizableParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostSetResizableParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes bit 0 at offset 8. takeFocus's struct uses the identical layout, so the two
            // bodies are byte-for-byte alike apart from the value.
            encoder0.encode(resizable, 8, 0);
        }
    }

    /**
     * Empty request body for restore. It has the same shape as the other 8-byte structs: only a
     * header is validated on decode.
     */
    public static final class LocalMainFrameHostRestoreParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostRestoreParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostRestoreParams() {
            this(0);
        }
    
        public static LocalMainFrameHostRestoreParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostRestoreParams result =
                    new LocalMainFrameHostRestoreParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostRestoreParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostRestoreParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Empty request body for minimize. It exists so the Stub can validate the payload before
     * calling minimize().
     */
    public static final class LocalMainFrameHostMinimizeParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostMinimizeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostMinimizeParams() {
            this(0);
        }
    
        public static LocalMainFrameHostMinimizeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostMinimizeParams result =
                    new LocalMainFrameHostMinimizeParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostMinimizeParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostMinimizeParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Empty request body for maximize, identical in layout to the minimize and restore bodies.
     */
    public static final class LocalMainFrameHostMaximizeParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostMaximizeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostMaximizeParams() {
            this(0);
        }
    
        public static LocalMainFrameHostMaximizeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostMaximizeParams result =
                    new LocalMainFrameHostMaximizeParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostMaximizeParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostMaximizeParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Empty request body for didAccessInitialMainDocument.
     */
    public static final class LocalMainFrameHostDidAccessInitialMainDocumentParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostDidAccessInitialMainDocumentParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostDidAccessInitialMainDocumentParams() {
            this(0);
        }
    
        public static LocalMainFrameHostDidAccessInitialMainDocumentParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostDidAccessInitialMainDocumentParams result =
                    new LocalMainFrameHostDidAccessInitialMainDocumentParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostDidAccessInitialMainDocumentParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostDidAccessInitialMainDocumentParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Empty request body for didFirstVisuallyNonEmptyPaint.
     */
    public static final class LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams() {
            this(0);
        }
    
        public static LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams result =
                    new LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostDidFirstVisuallyNonEmptyPaintParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Sits on the calling side and waits for the setWindowRect reply. The runtime passes the reply
     * message to accept(), which checks it and then runs the stored callback.
     */
    public static class LocalMainFrameHostSetWindowRectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        /**
         * The caller's callback, captured when Proxy.setWindowRect built this object. It is run at
         * most once per accept() that passes validation.
         */
        public final LocalMainFrameHost.SetWindowRect_Response mCallback;

        public LocalMainFrameHostSetWindowRectResponseParamsForwardToCallback(LocalMainFrameHost.SetWindowRect_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
              ServiceMessage messageWithHeader = message.asServiceMessage();
              // Requires the reply's ordinal to be setWindowRectOrdinal and its flags to be 2, the
              // value that ProxyToResponder.call() writes. Anything else returns false without
              // running the callback.
              if (!messageWithHeader.getHeader().validateHeader(setWindowRectOrdinal,
                  2)) {
                  return false;
              }
              // The reply body is not decoded. It has no fields, so a valid header is all that
              // gates the callback.
              mCallback.call();
              return true;
            } catch (DeserializationException e) {
              // A reply that cannot be read as a service message is dropped silently. Unlike the
              // Stub, this path prints nothing.
              return false;
            }
        }
    }

    /**
     * Given to the implementation as its callback. Calling it sends the empty reply back through
     * the receiver that Stub.acceptWithResponder received.
     */
    public static class LocalMainFrameHostSetWindowRectResponseParamsProxyToResponder
            implements LocalMainFrameHost.SetWindowRect_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * The request id copied from the incoming header, so the reply can be matched to its
         * request.
         */
        public final long mRequestId;

        public LocalMainFrameHostSetWindowRectResponseParamsProxyToResponder(Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


    /**
     * Builds an empty reply struct and serializes it with a header of setWindowRectOrdinal, flags
     * 2 and mRequestId. That is exactly what ForwardToCallback.accept validates on the other side.
     */
    @Override
    public void call() {

            LocalMainFrameHostSetWindowRectResponseParams _response = new LocalMainFrameHostSetWindowRectResponseParams();
            ServiceMessage _message =
                    _response.serializeWithHeader(
                          mCore,
                          new org.chromium.mojo.bindings.MessageHeader(
                              setWindowRectOrdinal,
                              2,
                              mRequestId));
            // Hands the reply to the receiver from acceptWithResponder. Each call() sends another
            // reply with the same request id.
            mMessageReceiver.accept(_message);

    }}

    /**
     * Reply body for setWindowRect. It has no fields; the only thing it carries is its 8-byte
     * header.
     */
    public static final class LocalMainFrameHostSetWindowRectResponseParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostSetWindowRectResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostSetWindowRectResponseParams() {
            this(0);
        }
    
        public static LocalMainFrameHostSetWindowRectResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostSetWindowRectResponseParams result =
                    new LocalMainFrameHostSetWindowRectResponseParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostSetWindowRectResponseParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostSetWindowRectResponseParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request body for setWindowRect: one pointer to a Rect at offset 8, which makes the struct 16
     * bytes.
     */
    public static final class LocalMainFrameHostSetWindowRectParams extends Struct {

        
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  public Rect bounds;

        public LocalMainFrameHostSetWindowRectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostSetWindowRectParams() {
            this(0);
        }
    
        public static LocalMainFrameHostSetWindowRectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostSetWindowRectParams result =
                    new LocalMainFrameHostSetWindowRectParams(mainVersion);


                {
                    
                    // Read from offset 8 with false, matching encoder0.encode(bounds, 8, false) in encode().
                    result.bounds = Rect.f(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostSetWindowRectParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostSetWindowRectParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes bounds at offset 8 with the flag false. decode() reads from the same offset
            // with the same flag.
            encoder0.encode(bounds, 8, false);
        }
    }

    /**
     * Waits for the showCreatedWindow reply and runs the callback once the header checks out. It
     * has the same structure as the setWindowRect and updateTargetUrl variants.
     */
    public static class LocalMainFrameHostShowCreatedWindowResponseParamsForwardToCallback extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final LocalMainFrameHost.ShowCreatedWindow_Response mCallback;

        public LocalMainFrameHostShowCreatedWindowResponseParamsForwardToCallback(LocalMainFrameHost.ShowCreatedWindow_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
              ServiceMessage messageWithHeader = message.asServiceMessage();
              // Accepts only a header with showCreatedWindowOrdinal and flags 2, as written by the
              // matching ProxyToResponder.
              if (!messageWithHeader.getHeader().validateHeader(showCreatedWindowOrdinal,
                  2)) {
                  return false;
              }
              // The callback takes no arguments because the reply struct has no fields.
              mCallback.call();
              return true;
            } catch (DeserializationException e) {
              return false;
            }
        }
    }

    /**
     * The implementation's handle for answering showCreatedWindow. It holds the core, the reply
     * receiver and the request id taken from the incoming header.
     */
    public static class LocalMainFrameHostShowCreatedWindowResponseParamsProxyToResponder
            implements LocalMainFrameHost.ShowCreatedWindow_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public LocalMainFrameHostShowCreatedWindowResponseParamsProxyToResponder(Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


    /**
     * Serializes an empty reply with showCreatedWindowOrdinal, flags 2 and mRequestId, then hands
     * it to the receiver.
     */
    @Override
    public void call() {

            LocalMainFrameHostShowCreatedWindowResponseParams _response = new LocalMainFrameHostShowCreatedWindowResponseParams();
            ServiceMessage _message =
                    _response.serializeWithHeader(
                          mCore,
                          new org.chromium.mojo.bindings.MessageHeader(
                              showCreatedWindowOrdinal,
                              2,
                              mRequestId));
            mMessageReceiver.accept(_message);

    }}

    /**
     * Empty reply body for showCreatedWindow; only its header is encoded.
     */
    public static final class LocalMainFrameHostShowCreatedWindowResponseParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostShowCreatedWindowResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostShowCreatedWindowResponseParams() {
            this(0);
        }
    
        public static LocalMainFrameHostShowCreatedWindowResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostShowCreatedWindowResponseParams result =
                    new LocalMainFrameHostShowCreatedWindowResponseParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostShowCreatedWindowResponseParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostShowCreatedWindowResponseParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request body for showCreatedWindow. The layout is fixed by offsets: token pointer at 8,
     * disposition int at 16, gesture bit at 20 and features pointer at 24.
     */
    public static final class LocalMainFrameHostShowCreatedWindowParams extends Struct {

        
        /**
         * Worked from the offsets: the int at 16 takes bytes 16 to 19, the boolean sits at 20, and
         * the last pointer occupies 24 to 31. That ends exactly at 32.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  /**
   * Field order here differs from the wire order. encode() writes windowFeatures after
   * openedByUserGesture because its offset, 24, is higher.
   */
  public  LocalFrameToken openerFrameToken;
  public  int disposition;
  public  WindowFeatures windowFeatures;
  public  boolean openedByUserGesture;

        public LocalMainFrameHostShowCreatedWindowParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostShowCreatedWindowParams() {
            this(0);
        }
    
        public static LocalMainFrameHostShowCreatedWindowParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostShowCreatedWindowParams result =
                    new LocalMainFrameHostShowCreatedWindowParams(mainVersion);


                {
                    
                    // The pointer at offset 8 is handed to LocalFrameToken.f, and the result is
                    // stored as openerFrameToken.
                    result.openerFrameToken = LocalFrameToken.f(decoder0.readPointer(8, false));
                }
                
                
        	  // The disposition int is read from offset 16, where encode() writes it with
        	  // r(disposition, 16).
        	  result.disposition=decoder0.readInt(16);
                    WindowOpenDisposition.c(result.disposition);
                    WindowOpenDisposition.b(result.disposition);
        
                
                // The boolean is read from offset 20 with 0, the same pair encode() passes to encode. It is
                // decoded before windowFeatures because decoding follows offset order, not field
                // order.
                result.openedByUserGesture = decoder0.readBoolean(20, 0);
                {
                    
                    // Read last, from offset 24, through WindowFeatures.f, matching encode()'s
                    // final write.
                    result.windowFeatures = WindowFeatures.f(decoder0.readPointer(24, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostShowCreatedWindowParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostShowCreatedWindowParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes in ascending offset order, 8, 16, 20, 24. decode() reads in the same order.
            encoder0.encode(openerFrameToken, 8, false);
            // The disposition is written as a plain 4-byte int. Bytes 21 to 23 between the boolean
            // and the pointer at 24 are not written by this method.
            encoder0.encode(disposition, 16);
            
            encoder0.encode(openedByUserGesture, 20, 0);
            encoder0.encode(windowFeatures, 24, false);
        }
    }

    /**
     * Empty request body for requestClose; decode only validates the 8-byte header.
     */
    public static final class LocalMainFrameHostRequestCloseParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostRequestCloseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostRequestCloseParams() {
            this(0);
        }
    
        public static LocalMainFrameHostRequestCloseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostRequestCloseParams result =
                    new LocalMainFrameHostRequestCloseParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostRequestCloseParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostRequestCloseParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Waits for the updateTargetUrl reply and runs the caller's callback when the reply header
     * matches.
     */
    public static class LocalMainFrameHostUpdateTargetUrlResponseParamsForwardToCallback extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final LocalMainFrameHost.UpdateTargetUrl_Response mCallback;

        public LocalMainFrameHostUpdateTargetUrlResponseParamsForwardToCallback(LocalMainFrameHost.UpdateTargetUrl_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
              ServiceMessage messageWithHeader = message.asServiceMessage();
              // Passes only a header with updateTargetUrlOrdinal and flags 2. A reply meant for
              // another method returns false here.
              if (!messageWithHeader.getHeader().validateHeader(updateTargetUrlOrdinal,
                  2)) {
                  return false;
              }
              // No payload is read; the callback just signals that the other side has answered.
              mCallback.call();
              return true;
            } catch (DeserializationException e) {
              return false;
            }
        }
    }

    /**
     * Responder that the Stub hands to the implementation's updateTargetUrl. It keeps what is
     * needed to address the reply.
     */
    public static class LocalMainFrameHostUpdateTargetUrlResponseParamsProxyToResponder
            implements LocalMainFrameHost.UpdateTargetUrl_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public LocalMainFrameHostUpdateTargetUrlResponseParamsProxyToResponder(Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


    /**
     * Builds the empty reply and sends it with updateTargetUrlOrdinal, flags 2 and the stored
     * request id. This is the header ForwardToCallback expects.
     */
    @Override
    public void call() {

            LocalMainFrameHostUpdateTargetUrlResponseParams _response = new LocalMainFrameHostUpdateTargetUrlResponseParams();
            ServiceMessage _message =
                    _response.serializeWithHeader(
                          mCore,
                          new org.chromium.mojo.bindings.MessageHeader(
                              updateTargetUrlOrdinal,
                              2,
                              mRequestId));
            mMessageReceiver.accept(_message);

    }}

    /**
     * Empty reply body for updateTargetUrl.
     */
    public static final class LocalMainFrameHostUpdateTargetUrlResponseParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostUpdateTargetUrlResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostUpdateTargetUrlResponseParams() {
            this(0);
        }
    
        public static LocalMainFrameHostUpdateTargetUrlResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostUpdateTargetUrlResponseParams result =
                    new LocalMainFrameHostUpdateTargetUrlResponseParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostUpdateTargetUrlResponseParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostUpdateTargetUrlResponseParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request body for updateTargetUrl: one Url pointer at offset 8, 16 bytes in all.
     */
    public static final class LocalMainFrameHostUpdateTargetUrlParams extends Struct {

        
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  public Url url;

        public LocalMainFrameHostUpdateTargetUrlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostUpdateTargetUrlParams() {
            this(0);
        }
    
        public static LocalMainFrameHostUpdateTargetUrlParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostUpdateTargetUrlParams result =
                    new LocalMainFrameHostUpdateTargetUrlParams(mainVersion);


                {
                    
                    // Read from offset 8 with false, matching encoder0.encode(url, 8, false) in encode().
                    result.url = Url.f(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostUpdateTargetUrlParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostUpdateTargetUrlParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes the Url pointer at offset 8 with false. decode() uses the same offset and
            // flag.
            encoder0.encode(url, 8, false);
        }
    }

    /**
     * Request body for takeFocus: the reverse flag as bit 0 at offset 8.
     */
    public static final class LocalMainFrameHostTakeFocusParams extends Struct {

        
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  public boolean reverse;

        public LocalMainFrameHostTakeFocusParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostTakeFocusParams() {
            this(0);
        }
    
        public static LocalMainFrameHostTakeFocusParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostTakeFocusParams result =
                    new LocalMainFrameHostTakeFocusParams(mainVersion);


                // Offset 8 and 0 are the same pair that encode() passes to encode.
                result.reverse = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostTakeFocusParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostTakeFocusParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes reverse to bit 0 at offset 8. decode() reads the same bit back.
            encoder0.encode(reverse, 8, 0);
        }
    }

    /**
     * Empty request body for focusPage.
     */
    public static final class LocalMainFrameHostFocusPageParams extends Struct {

        
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        


        public LocalMainFrameHostFocusPageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostFocusPageParams() {
            this(0);
        }
    
        public static LocalMainFrameHostFocusPageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostFocusPageParams result =
                    new LocalMainFrameHostFocusPageParams(mainVersion);


                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostFocusPageParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostFocusPageParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request body for textAutosizerPageInfoChanged: one pointer to a nested struct at offset 8.
     */
    public static final class LocalMainFrameHostTextAutosizerPageInfoChangedParams extends Struct {

        
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  public TextAutosizerPageInfo pageInfo;

        public LocalMainFrameHostTextAutosizerPageInfoChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostTextAutosizerPageInfoChangedParams() {
            this(0);
        }
    
        public static LocalMainFrameHostTextAutosizerPageInfoChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostTextAutosizerPageInfoChangedParams result =
                    new LocalMainFrameHostTextAutosizerPageInfoChangedParams(mainVersion);


                {
                    
                    // Read from offset 8 with false, matching encoder0.encode(pageInfo, 8, false) in
                    // encode().
                    result.pageInfo = TextAutosizerPageInfo.decode(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostTextAutosizerPageInfoChangedParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostTextAutosizerPageInfoChangedParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes pageInfo as a pointer at offset 8 with false. decode() passes the matching
            // pointer's decoder to TextAutosizerPageInfo.decode.
            encoder0.encode(pageInfo, 8, false);
        }
    }

    /**
     * Request body for contentsPreferredSizeChanged: one Size pointer at offset 8.
     */
    public static final class LocalMainFrameHostContentsPreferredSizeChangedParams extends Struct {

        
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  public Size prefSize;

        public LocalMainFrameHostContentsPreferredSizeChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostContentsPreferredSizeChangedParams() {
            this(0);
        }
    
        public static LocalMainFrameHostContentsPreferredSizeChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostContentsPreferredSizeChangedParams result =
                    new LocalMainFrameHostContentsPreferredSizeChangedParams(mainVersion);


                {
                    
                    // Read from offset 8 with false, matching encoder0.encode(prefSize, 8, false) in
                    // encode().
                    result.prefSize = Size.f(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostContentsPreferredSizeChangedParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostContentsPreferredSizeChangedParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes prefSize at offset 8 with false. decode() reads it through Size.f from that
            // same slot.
            encoder0.encode(prefSize, 8, false);
        }
    }

    /**
     * Request body for scaleFactorChanged: a 4-byte float at offset 8 inside a 16-byte struct.
     */
    public static final class LocalMainFrameHostScaleFactorChangedParams extends Struct {

        
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        

        
  /**
   * Carried as a raw float. encode and decode both use offset 8, with no conversion or range check
   * here.
   */
  public float scale;

        public LocalMainFrameHostScaleFactorChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LocalMainFrameHostScaleFactorChangedParams() {
            this(0);
        }
    
        public static LocalMainFrameHostScaleFactorChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                LocalMainFrameHostScaleFactorChangedParams result =
                    new LocalMainFrameHostScaleFactorChangedParams(mainVersion);


                // Read from offset 8, the same offset q writes to in encode().
                result.scale = decoder0.readFloat(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static LocalMainFrameHostScaleFactorChangedParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
    
        }


        public static LocalMainFrameHostScaleFactorChangedParams decodeMessage(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
    
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Writes the float at offset 8, the offset readFloat(8) reads in decode().
            encoder0.encode(scale, 8);
        }
    }


    /**
     * Public no-argument constructor. Everything in the class is static, so nothing here depends
     * on having an instance.
     */
    public LocalMainFrameHost_Internal() {}
}

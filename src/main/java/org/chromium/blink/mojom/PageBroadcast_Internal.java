/*
 * Connects callers of PageBroadcast to an implementation on the far end of a message pipe, and
 * reads incoming messages back into calls on that implementation. On the sending side, Proxy
 * copies each call's arguments into a params struct and serializes it behind a header that carries
 * the method ordinal. On the receiving side, Stub checks the header flags, switches on the
 * ordinal, decodes the matching struct and calls the implementation. For the two calls that have
 * replies (ordinals 0 and 2), the receiving side uses a ProxyToResponder to send the reply and the
 * calling side uses a ForwardToCallback to check it and run the caller's callback. Everything
 * shared is static: MANAGER and the ordinal constants. The encode() and decode() of each struct
 * must agree on offsets and null flags.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.AttributionSupport;
import org.chromium.skia.mojom.SkColor;

/**
 * Groups the wire-side pieces for PageBroadcast as static members. The Proxy, the Stub and the
 * reply helpers all read the same ordinal constants and MANAGER. None of them holds a reference to
 * an instance of this class.
 */
class PageBroadcast_Internal {
    /**
     * The bindings library uses this factory to bind a pipe to this interface. buildProxy wraps a
     * MessageReceiverWithResponder for the calling side, and buildStub wraps an implementation for
     * the receiving side. The Stub also passes MANAGER to InterfaceControlMessagesHelper for
     * header types -1 and -2, so those messages are answered for this interface without reaching
     * the implementation.
     */
    public static final Interface.Manager<PageBroadcast, PageBroadcast.Proxy> MANAGER =
            new Interface.Manager<PageBroadcast, PageBroadcast.Proxy>() {

                @Override
                public String getName() {
                    // The bindings library receives this fixed string whenever it asks for the
                    // interface name. Nothing else in this class reads it.
                    return "blink.mojom.PageBroadcast";
                }

                public int getVersion() {
                    // Reported as 0, the same version that each struct's single DataHeader entry
                    // in its VERSION_ARRAY carries.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // Builds a new Proxy on each call. Proxies keep no state of their own beyond
                    // the handler, so any number of them can share one receiver.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, PageBroadcast impl) {
                    // The Stub keeps core and impl, and hands every decoded call to impl on the
                    // thread that delivers the message.
                    return new Stub(core, impl);
                }

                @Override
                public PageBroadcast[] buildArray(int size) {
                    // Only allocates the array, so every slot starts out null.
                    return new PageBroadcast[size];
                }
            };

    /**
     * Ordinals 0 through 10 are the header type values. The Proxy writes them, the Stub switches
     * on them and the reply helpers check them. If one side changes alone, messages fall into the
     * wrong case or into a default branch that returns false.
     */
    public static final int setPageLifecycleState_Ordinal = 0;

    /**
     * Ordinal 1 is one-way, so its messages reach Stub.accept() and never acceptWithResponder().
     */
    public static final int audioStateChanged_Ordinal = 1;

    /**
     * Ordinal 2 and ordinal 0 are the only two ordinals whose messages go through
     * acceptWithResponder() and get a ProxyToResponder.
     */
    public static final int activatePrerenderedPage_Ordinal = 2;

    public static final int updateWebPreferences_Ordinal = 3;

    public static final int updateRendererPreferences_Ordinal = 4;

    /**
     * Ordinal 5 carries two ints in one struct, so both values arrive together in one message.
     */
    public static final int setHistoryIndexAndLength_Ordinal = 5;

    public static final int setPageBaseBackgroundColor_Ordinal = 6;

    /**
     * Ordinal 7 has the largest payload in this class: an 80-byte struct with eight fields.
     */
    public static final int createRemoteMainFrame_Ordinal = 7;

    public static final int updatePageBrowsingContextGroup_Ordinal = 8;

    public static final int setPageAttributionSupport_Ordinal = 9;

    /**
     * 10 is the highest ordinal. Any larger type value reaches a default branch and is refused
     * with false.
     */
    public static final int updateColorProviders_Ordinal = 10;

    /**
     * The calling side. Each method builds a fresh params struct, copies its arguments into it,
     * serializes it with a header built from the ordinal and passes it to the handler's receiver.
     * Nothing is kept between calls, so the methods can be called in any order and any number of
     * times.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PageBroadcast.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // AbstractProxy keeps core and messageReceiver in its handler. Every method below
            // reads both back through getProxyHandler() at call time, not at construction.
            super(core, messageReceiver);
        }

        @Override
        public void setPageLifecycleState(
                PageLifecycleState state,
                PageRestoreParams pageRestoreParams, SetPageLifecycleState_Response callback) {

            // encode() writes state with the false flag and pageRestoreParams with the true flag.
            // Encoder uses that flag to decide whether a null struct may be written, so null is
            // allowed only for pageRestoreParams.
            PageBroadcastSetPageLifecycleStateParams _message = new PageBroadcastSetPageLifecycleStateParams();

            _message.state = state;

            _message.pageRestoreParams = pageRestoreParams;

            // Calls with a reply put 1 and request id 0L in the header and go through acceptWithResponder()
            // together with a forwarder. The forwarder accepts only a message tagged 2 with the
            // same ordinal.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    setPageLifecycleState_Ordinal,
                                    1,
                    0L)),
                    new PageBroadcastSetPageLifecycleStateResponseParamsForwardToCallback(callback));
        }
        /**
         * One-way call. The header holds only the ordinal and the message goes through accept(),
         * so no forwarder is created and no reply is awaited.
         */
        @Override
        public void setAudioStateChanged(boolean isAudioPlaying) {


            // The struct has one boolean, which encode() writes as bit 0 of the byte at offset 8.
            PageBroadcastAudioStateChangedParams _message = new PageBroadcastAudioStateChangedParams();

            _message.isAudioPlaying = isAudioPlaying;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    audioStateChanged_Ordinal)));
        }
        /**
         * The argument is stored in the field activationParams. The Stub reads that same field
         * back and passes it to the implementation's activatePrerenderedPage.
         */
        @Override
        public void activatePrerenderedPage(
                PrerenderPageActivationParams prerenderPageActivationParams, ActivatePrerenderedPage_Response callback) {

            PageBroadcastActivatePrerenderedPageParams _message = new PageBroadcastActivatePrerenderedPageParams();

            _message.activationParams = prerenderPageActivationParams;

            // The request id written here is always 0L. The forwarder created below checks only
            // the ordinal and flags of a reply, never its request id.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    activatePrerenderedPage_Ordinal,
                                    1,
                    0L)),
                    new PageBroadcastActivatePrerenderedPageResponseParamsForwardToCallback(callback));
        }
        /**
         * One-way call. The whole WebPreferences struct travels in one message, behind a pointer
         * at offset 8 that encode() writes with the false flag.
         */
        @Override
        public void updateWebPreferences(WebPreferences preferences) {

            PageBroadcastUpdateWebPreferencesParams _message = new PageBroadcastUpdateWebPreferencesParams();

            _message.preferences = preferences;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    updateWebPreferences_Ordinal)));
        }
        /**
         * Same shape as updateWebPreferences but for RendererPreferences. The header holds only
         * ordinal 4, so the Stub routes the message through accept().
         */
        @Override
        public void updateRendererPreferences(RendererPreferences preferences) {

            PageBroadcastUpdateRendererPreferencesParams _message = new PageBroadcastUpdateRendererPreferencesParams();

            _message.preferences = preferences;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    updateRendererPreferences_Ordinal)));
        }
        /**
         * index and length are copied as plain ints with no range check. Negative values go out
         * unchanged, and the receiving struct reads them back from offsets 8 and 12.
         */
        @Override
        public void setHistoryIndexAndLength(int index, int length) {

            PageBroadcastSetHistoryIndexAndLengthParams _message = new PageBroadcastSetHistoryIndexAndLengthParams();

            _message.index = index;

            _message.length = length;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    setHistoryIndexAndLength_Ordinal)));
        }
        /**
         * color is written with the true flag at offset 8, so a null color is allowed for this
         * call.
         */
        @Override
        public void setPageBaseBackgroundColor(SkColor color) {

            PageBroadcastSetPageBaseBackgroundColorParams _message = new PageBroadcastSetPageBaseBackgroundColorParams();

            _message.color = color;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    setPageBaseBackgroundColor_Ordinal)));
        }
        /**
         * The parameter token goes into remoteFrameToken. All eight arguments are set before
         * serialization, and the Stub passes them back in this same order.
         */
        @Override
        public void createRemoteMainFrame(
                RemoteFrameToken token,
                FrameToken openerFrameToken,
                FrameReplicationState replicationState,
                boolean isLoading,
                UnguessableToken devtoolsFrameToken,
                UnguessableToken navigationMetricsToken,
                RemoteFrameInterfacesFromBrowser remoteFrameInterfaces,
                RemoteMainFrameInterfaces remoteMainFrameInterfaces) {

            PageBroadcastCreateRemoteMainFrameParams _message = new PageBroadcastCreateRemoteMainFrameParams();

            _message.remoteFrameToken = token;

            _message.openerFrameToken = openerFrameToken;

            _message.replicationState = replicationState;

            _message.isLoading = isLoading;

            _message.devtoolsFrameToken = devtoolsFrameToken;

            _message.navigationMetricsToken = navigationMetricsToken;

            _message.remoteFrameInterfaces = remoteFrameInterfaces;

            _message.remoteMainFrameInterfaces = remoteMainFrameInterfaces;

            // Although this call carries eight fields, it takes no callback. The header holds only
            // ordinal 7, and the message goes through accept().
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    createRemoteMainFrame_Ordinal)));
        }
        /**
         * The token is wrapped in its own struct and written behind a pointer at offset 8 with the
         * false flag.
         */
        @Override
        public void updatePageBrowsingContextGroup(UnguessableToken browsingContextGroupToken) {

            PageBroadcastUpdatePageBrowsingContextGroupParams _message = new PageBroadcastUpdatePageBrowsingContextGroupParams();

            _message.browsingContextGroupToken = browsingContextGroupToken;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    updatePageBrowsingContextGroup_Ordinal)));
        }
        /**
         * support is an int sent as is, with no check on this side. The receiving decode() hands
         * it to AttributionSupport.b before returning the struct.
         */
        @Override
        public void setPageAttributionSupport(int support) {

            PageBroadcastSetPageAttributionSupportParams _message = new PageBroadcastSetPageAttributionSupportParams();

            _message.attributionSupport = support;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    setPageAttributionSupport_Ordinal)));
        }
        /**
         * One-way call. The ColorProviderColorMaps struct is written behind a pointer at offset 8
         * with the false flag.
         */
        @Override
        public void updateColorProviders(ColorProviderColorMaps colorProviderColors) {

            PageBroadcastUpdateColorProvidersParams _message = new PageBroadcastUpdateColorProvidersParams();

            _message.colorProviderColors = colorProviderColors;

            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    updateColorProviders_Ordinal)));
        }

        /**
         * Returns the handler kept by Interface.AbstractProxy. Each method above calls this twice:
         * once for the receiver and once for the core used in serialization.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Created by the Proxy for each setPageLifecycleState call, and given the reply message later.
     * The reply struct has no fields, so this class never decodes the payload: once the header
     * checks pass, it invokes the callback with no arguments.
     */
    public static class PageBroadcastSetPageLifecycleStateResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable
             implements org.chromium.mojo.bindings.MessageReceiver {
        /**
         * Invoked once for each accept() that returns true, and never when the header check fails.
         */
        public final PageBroadcast.SetPageLifecycleState_Response mCallback;

        public PageBroadcastSetPageLifecycleStateResponseParamsForwardToCallback(
                PageBroadcast.SetPageLifecycleState_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            // A DeserializationException raised while reading the header is caught below and
            // turned into false, so a malformed reply never reaches the callback.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type and flags must both match. For example, a reply tagged 2 but carrying
                // ordinal 2, which is activatePrerenderedPage, is refused here, so the two
                // forwarders cannot take each other's replies.
                if (!messageWithHeader.getHeader().validateHeader(
                        setPageLifecycleState_Ordinal,
                        2)) {
                    return false;
                }
                // The callback runs on the thread that calls accept(). An exception it throws is
                // not caught here, because only DeserializationException is handled.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The receiving side's half of a reply. The Stub makes one per incoming request. call()
     * serializes an empty response and sends it back through the receiver that delivered the
     * request.
     */
    public static class PageBroadcastSetPageLifecycleStateResponseParamsProxyToResponder
             implements PageBroadcast.SetPageLifecycleState_Response {
        /**
         * The core used in serialization when call() builds the reply.
         */
        public final Core mCore;
        /**
         * The receiver that delivered the request. The reply goes back through it and not through
         * any other pipe.
         */
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header so the reply header carries the same id.
         */
        public final long mRequestId;

        public PageBroadcastSetPageLifecycleStateResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // The response struct has no fields, so its body is only the 8-byte data header
            // (STRUCT_SIZE 8).
            PageBroadcastSetPageLifecycleStateResponseParams response = new PageBroadcastSetPageLifecycleStateResponseParams();
            ServiceMessage message = response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            setPageLifecycleState_Ordinal,
                            2,
                            mRequestId));
            // The result of accept is not checked, so call() gives the implementation no sign of
            // whether the reply went out.
            mMessageReceiver.accept(message);
        }
    }

    /**
     * Same logic as the lifecycle forwarder above, but it accepts only replies with ordinal 2 and
     * flag 2.
     */
    public static class PageBroadcastActivatePrerenderedPageResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable
             implements org.chromium.mojo.bindings.MessageReceiver {
        /**
         * The caller's callback for activatePrerenderedPage. It is run with no arguments, since
         * the reply carries no data.
         */
        public final PageBroadcast.ActivatePrerenderedPage_Response mCallback;

        public PageBroadcastActivatePrerenderedPageResponseParamsForwardToCallback(
                PageBroadcast.ActivatePrerenderedPage_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // validateHeader is given the ordinal and flag 2 together. A reply with the right
                // flag but ordinal 0 fails here.
                if (!messageWithHeader.getHeader().validateHeader(
                        activatePrerenderedPage_Ordinal,
                        2)) {
                    return false;
                }
                // Reached only after the header check. The payload is not read, because the reply
                // struct has no fields.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Built by the Stub for each activatePrerenderedPage request. The implementation calls call()
     * to tell the caller that the activation is done.
     */
    public static class PageBroadcastActivatePrerenderedPageResponseParamsProxyToResponder
             implements PageBroadcast.ActivatePrerenderedPage_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Taken from the request header in Stub.acceptWithResponder() and written into the reply
         * header unchanged.
         */
        public final long mRequestId;

        public PageBroadcastActivatePrerenderedPageResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // The reply uses ordinal 2, flag 2 and the stored request id. Nothing in the header
            // depends on what the implementation did.
            PageBroadcastActivatePrerenderedPageResponseParams response = new PageBroadcastActivatePrerenderedPageResponseParams();
            ServiceMessage message = response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            activatePrerenderedPage_Ordinal,
                            2,
                            mRequestId));
            // Every call() sends a new message, so calling it twice sends two replies with the
            // same request id.
            mMessageReceiver.accept(message);
        }
    }

    /**
     * Receiving side. acceptWithResponder() takes the two calls with replies and accept() the nine one-way calls. Each
     * returns false for a message it does not accept.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<PageBroadcast> {
        /**
         * Interface.Stub keeps core and impl. getCore() and getImpl() read them back for every
         * message.
         */
        public Stub(Core core, PageBroadcast impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                // The header is parsed before any payload. A malformed header throws
                // DeserializationException, which is caught at the end of this method.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Proxy calls that take a callback build their header with 1, which is the value
                // accepted here (or 5 when the 4 test passes). accept() below checks 0 or 4 instead.
                // Keep these values in step with the Proxy. A message that fails the check returns
                // false before any payload is decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // type is the ordinal the Proxy put in the header. The check above covered only
                // the flags, so the type is checked by this switch alone.
                int type = header.getType();
                switch(type) {

                    case -1:
                        // Returns whatever handleRun returns. It passes receiver so the helper can
                        // answer through the same pipe, and it passes MANAGER so the helper knows
                        // which interface it answers for.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                MANAGER,
                                messageWithHeader, receiver);
                    case PageBroadcast_Internal.setPageLifecycleState_Ordinal:
                    {

                        // decodeFromMessage reads only the payload. The header has already been
                        // consumed through asServiceMessage().
                        PageBroadcastSetPageLifecycleStateParams data =
                                PageBroadcastSetPageLifecycleStateParams.decodeFromMessage(messageWithHeader.getPayload());
                        // A new responder is made for every request. It carries header.getRequestId() as its
                        // requestId so the reply can be matched to this request.
                        this.getImpl().setPageLifecycleState(data.state,
                                data.pageRestoreParams,
                                new PageBroadcastSetPageLifecycleStateResponseParamsProxyToResponder(
                                        this.getCore(),
                                        receiver,
                                        header.getRequestId()));
                        // true means the message was taken, not that a reply has been sent. The
                        // reply goes out only when the implementation calls the responder.
                        return true;
                    }
                    case PageBroadcast_Internal.activatePrerenderedPage_Ordinal:
                    {

                        PageBroadcastActivatePrerenderedPageParams data =
                                PageBroadcastActivatePrerenderedPageParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The implementation receives the decoded activationParams and a responder
                        // holding this request's id. No reply is sent if the responder is never
                        // called.
                        this.getImpl().activatePrerenderedPage(data.activationParams,
                                new PageBroadcastActivatePrerenderedPageResponseParamsProxyToResponder(
                                        this.getCore(),
                                        receiver,
                                        header.getRequestId()));
                        // Returns true as soon as the implementation method returns, whether or
                        // not it has called the responder yet.
                        return true;
                    }
                // acceptWithResponder() handles only ordinals 0 and 2. A one-way ordinal such as 1 arriving here,
                // or any value above 10, is refused with false.
                default:
                    return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Only DeserializationException is caught. Any other runtime exception, from
                // decoding or from the implementation, propagates out of this method.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // Parses the header the same way acceptWithResponder() does. The two methods
                // differ only in the flags they require and the set of types they handle.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Proxy one-way calls build their header from the ordinal alone, and those
                // messages are the ones expected here. The checked values 0 and 4 sit one below
                // the 1 and 5 in acceptWithResponder(), so neither entry point accepts the other's messages.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The flags have already been checked, so from here on only the type decides which
                // case runs.
                int type = header.getType();
                switch(type) {

                    case -2:
                        // handleRunOrClosePipe gets no receiver, since a one-way message leaves no
                        // responder to answer on.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER,
                                messageWithHeader);
                    case PageBroadcast_Internal.audioStateChanged_Ordinal:
                    {

                        // Each case below decodes its own struct, calls the implementation once
                        // with its fields and returns true. A decode failure throws before the
                        // call, so the implementation never sees a half-read struct.
                        PageBroadcastAudioStateChangedParams data =
                                PageBroadcastAudioStateChangedParams.decodeFromMessage(messageWithHeader.getPayload());
                        // isAudioPlaying is the bit decoded from offset 8. It is passed to
                        // setAudioStateChanged as a plain boolean.
                        this.getImpl().setAudioStateChanged(data.isAudioPlaying);
                        return true;
                    }
                    case PageBroadcast_Internal.updateWebPreferences_Ordinal:
                    {

                        PageBroadcastUpdateWebPreferencesParams data =
                                PageBroadcastUpdateWebPreferencesParams.decodeFromMessage(messageWithHeader.getPayload());
                        // preferences is the struct decoded behind the pointer at offset 8.
                        this.getImpl().updateWebPreferences(data.preferences);
                        return true;
                    }
                    case PageBroadcast_Internal.updateRendererPreferences_Ordinal:
                    {

                        PageBroadcastUpdateRendererPreferencesParams data =
                                PageBroadcastUpdateRendererPreferencesParams.decodeFromMessage(messageWithHeader.getPayload());
                        // preferences is the RendererPreferences struct decoded from the message.
                        this.getImpl().updateRendererPreferences(data.preferences);
                        return true;
                    }
                    case PageBroadcast_Internal.setHistoryIndexAndLength_Ordinal:
                    {

                        PageBroadcastSetHistoryIndexAndLengthParams data =
                                PageBroadcastSetHistoryIndexAndLengthParams.decodeFromMessage(messageWithHeader.getPayload());
                        // index and length go in that order, matching offsets 8 and 12 they were
                        // read from.
                        this.getImpl().setHistoryIndexAndLength(data.index,
                                data.length);
                        return true;
                    }
                    case PageBroadcast_Internal.setPageBaseBackgroundColor_Ordinal:
                    {

                        PageBroadcastSetPageBaseBackgroundColorParams data =
                                PageBroadcastSetPageBaseBackgroundColorParams.decodeFromMessage(messageWithHeader.getPayload());
                        // color can be null here, because decode() reads its pointer with the true
                        // flag.
                        this.getImpl().setPageBaseBackgroundColor(data.color);
                        return true;
                    }
                    case PageBroadcast_Internal.createRemoteMainFrame_Ordinal:
                    {

                        PageBroadcastCreateRemoteMainFrameParams data =
                                PageBroadcastCreateRemoteMainFrameParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The eight fields go to the implementation in the order of the Proxy's
                        // parameters. devtoolsFrameToken and navigationMetricsToken are both
                        // UnguessableToken, so the compiler would not catch it if those two were
                        // swapped.
                        this.getImpl().createRemoteMainFrame(data.remoteFrameToken,
                                data.openerFrameToken,
                                data.replicationState,
                                data.isLoading,
                                data.devtoolsFrameToken,
                                data.navigationMetricsToken,
                                data.remoteFrameInterfaces,
                                data.remoteMainFrameInterfaces);
                        return true;
                    }
                    case PageBroadcast_Internal.updatePageBrowsingContextGroup_Ordinal:
                    {

                        PageBroadcastUpdatePageBrowsingContextGroupParams data =
                                PageBroadcastUpdatePageBrowsingContextGroupParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The token is passed on as decoded. decode() reads its pointer with the
                        // false flag.
                        this.getImpl().updatePageBrowsingContextGroup(data.browsingContextGroupToken);
                        return true;
                    }
                    case PageBroadcast_Internal.setPageAttributionSupport_Ordinal:
                    {

                        PageBroadcastSetPageAttributionSupportParams data =
                                PageBroadcastSetPageAttributionSupportParams.decodeFromMessage(messageWithHeader.getPayload());
                        // attributionSupport arrives as the raw int stored by decode().
                        this.getImpl().setPageAttributionSupport(data.attributionSupport);
                        return true;
                    }
                    case PageBroadcast_Internal.updateColorProviders_Ordinal:
                    {

                        PageBroadcastUpdateColorProvidersParams data =
                                PageBroadcastUpdateColorProvidersParams.decodeFromMessage(messageWithHeader.getPayload());
                        // colorProviderColors is the struct decoded behind the pointer at offset
                        // 8.
                        this.getImpl().updateColorProviders(data.colorProviderColors);
                        return true;
                    }
                // Ordinals 0 and 2 land here, as do -1 and any value above 10, so a call that
                // expects a reply but was sent as one-way is refused with false.
                default:
                    return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // As in acceptWithResponder(), a decode failure is printed and reported as false, and no
                // implementation method runs.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Public no-argument constructor. Nothing in this class uses an instance, because everything
     * above is static.
     */
    public PageBroadcast_Internal() {}

    /**
     * Wire layout: the 8-byte data header, then a pointer to state at offset 8 and a pointer to
     * pageRestoreParams at offset 16.
     */
    public static final class PageBroadcastSetPageLifecycleStateParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 24 bytes: an 8-byte header plus two 8-byte pointers.
         */
        public static final int STRUCT_SIZE = 24;
        /**
         * A single entry, size 24 and version 0. readAndValidateDataHeader checks each incoming
         * header against this list before any field is read.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24,0)
                };
        /**
         * encode() writes this first and only entry as the header of every struct it sends.
         */
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PageLifecycleState state;
        public PageRestoreParams pageRestoreParams;

        /**
         * version is the value read from an incoming header, or 0 when the Proxy uses the
         * no-argument constructor.
         */
        public PageBroadcastSetPageLifecycleStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastSetPageLifecycleStateParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, so this path carries no handles.
         */
        public static PageBroadcastSetPageLifecycleStateParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastSetPageLifecycleStateParams decodeFromMessage(
                Message message) {
            // A new Decoder starts at the beginning of the message, where the data header is
            // expected.
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null, not an exception. increaseStackDepth() runs before the try and decreaseStackDepth() in
         * finally, so the pair stays matched even when a field read throws.
         */
        public static PageBroadcastSetPageLifecycleStateParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastSetPageLifecycleStateParams result =
                        new PageBroadcastSetPageLifecycleStateParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Reads the pointer at offset 8 with the false flag, the flag the Decoder uses to
                // decide whether a null pointer is allowed. The decoded struct becomes state.
                result.state = PageLifecycleState.decode(decoder0.readPointer(8,  false));
                // pageRestoreParams is read with true and state with false. The flag and offset
                // for each field must equal those used in encode() below.
                result.pageRestoreParams = PageRestoreParams.decode(decoder0.readPointer(16,  true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // getEncoderAtDataOffset writes the header from DEFAULT_STRUCT_INFO and returns the
            // encoder used for the fields. The offsets below count from the start of that header.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Same offsets and flags as decode(): state at 8 with false, pageRestoreParams at 16
            // with true.
            encoder0.encode(this.state,8,  false);
            encoder0.encode(this.pageRestoreParams,16,  true);
        }
    }

    /**
     * A reply with no fields: 8 bytes, header only. The responder writes exactly this, and the
     * forwarder never decodes it.
     */
    public static final class PageBroadcastSetPageLifecycleStateResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(8,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PageBroadcastSetPageLifecycleStateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastSetPageLifecycleStateResponseParams() {
            this(0);
        }

        public static PageBroadcastSetPageLifecycleStateResponseParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastSetPageLifecycleStateResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Decoding only validates the header and records its version, since the reply has no
         * fields.
         */
        public static PageBroadcastSetPageLifecycleStateResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastSetPageLifecycleStateResponseParams result =
                        new PageBroadcastSetPageLifecycleStateResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes only the data header. The returned encoder is not kept, because there are no
            // fields to write.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * 16 bytes in all: the 8-byte header plus one 8-byte slot. The boolean uses bit 0 of byte 8,
     * and the rest of the slot is padding.
     */
    public static final class PageBroadcastAudioStateChangedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean isAudioPlaying;

        public PageBroadcastAudioStateChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastAudioStateChangedParams() {
            this(0);
        }

        public static PageBroadcastAudioStateChangedParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastAudioStateChangedParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastAudioStateChangedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastAudioStateChangedParams result =
                        new PageBroadcastAudioStateChangedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // readBoolean(8, 0) reads bit 0 of the byte at offset 8, the same bit and byte
                // that encode() writes.
                result.isAudioPlaying = decoder0.readBoolean(8,  0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes bit 0 at offset 8, matching decode().
            encoder0.encode(this.isAudioPlaying,8,  0);
        }
    }

    /**
     * 16 bytes: the header plus one pointer at offset 8 to the activation struct.
     */
    public static final class PageBroadcastActivatePrerenderedPageParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PrerenderPageActivationParams activationParams;

        public PageBroadcastActivatePrerenderedPageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastActivatePrerenderedPageParams() {
            this(0);
        }

        public static PageBroadcastActivatePrerenderedPageParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastActivatePrerenderedPageParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastActivatePrerenderedPageParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastActivatePrerenderedPageParams result =
                        new PageBroadcastActivatePrerenderedPageParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer at offset 8 is read with the false flag, and the result is handed to
                // PrerenderPageActivationParams.f.
                result.activationParams = PrerenderPageActivationParams.f(decoder0.readPointer(8,  false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written at offset 8 with false, as decode() reads it.
            encoder0.encode(this.activationParams,8,  false);
        }
    }

    /**
     * Empty reply for ordinal 2: header only, 8 bytes, the same shape as the lifecycle reply.
     */
    public static final class PageBroadcastActivatePrerenderedPageResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(8,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PageBroadcastActivatePrerenderedPageResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastActivatePrerenderedPageResponseParams() {
            this(0);
        }

        public static PageBroadcastActivatePrerenderedPageResponseParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastActivatePrerenderedPageResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastActivatePrerenderedPageResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastActivatePrerenderedPageResponseParams result =
                        new PageBroadcastActivatePrerenderedPageResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes only the 8-byte header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * 16 bytes: the header plus one pointer at offset 8 to WebPreferences.
     */
    public static final class PageBroadcastUpdateWebPreferencesParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WebPreferences preferences;

        public PageBroadcastUpdateWebPreferencesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastUpdateWebPreferencesParams() {
            this(0);
        }

        public static PageBroadcastUpdateWebPreferencesParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastUpdateWebPreferencesParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastUpdateWebPreferencesParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastUpdateWebPreferencesParams result =
                        new PageBroadcastUpdateWebPreferencesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer at offset 8 is read with false, and the pointed-to struct is decoded
                // by WebPreferences.decode.
                result.preferences = WebPreferences.decode(decoder0.readPointer(8,  false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.preferences,8,  false);
        }
    }

    /**
     * Same 16-byte layout as the web preferences struct, with the pointer at offset 8 leading to
     * RendererPreferences.
     */
    public static final class PageBroadcastUpdateRendererPreferencesParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RendererPreferences preferences;

        public PageBroadcastUpdateRendererPreferencesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastUpdateRendererPreferencesParams() {
            this(0);
        }

        public static PageBroadcastUpdateRendererPreferencesParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastUpdateRendererPreferencesParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastUpdateRendererPreferencesParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastUpdateRendererPreferencesParams result =
                        new PageBroadcastUpdateRendererPreferencesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer at offset 8 is read with false, and the result is handed to
                // RendererPreferences.f.
                result.preferences = RendererPreferences.f(decoder0.readPointer(8,  false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.preferences,8,  false);
        }
    }

    /**
     * Both ints share one 8-byte slot after the header: index at 8 and length at 12, which gives
     * 16 bytes.
     */
    public static final class PageBroadcastSetHistoryIndexAndLengthParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int index;
        public int length;

        public PageBroadcastSetHistoryIndexAndLengthParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastSetHistoryIndexAndLengthParams() {
            this(0);
        }

        public static PageBroadcastSetHistoryIndexAndLengthParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastSetHistoryIndexAndLengthParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastSetHistoryIndexAndLengthParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastSetHistoryIndexAndLengthParams result =
                        new PageBroadcastSetHistoryIndexAndLengthParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // readInt returns the 32-bit value as is, so negative values pass through.
                // decode() does no range check.
                result.index = decoder0.readInt(8);
                result.length = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offsets 8 and 12 must match decode(). If they were swapped on one side only, index
            // and length would trade places without any error.
            encoder0.encode(this.index,8);
            encoder0.encode(this.length,12);
        }
    }

    /**
     * 16 bytes: the header plus one pointer at offset 8. It is the only pointer in this struct,
     * and it may be null.
     */
    public static final class PageBroadcastSetPageBaseBackgroundColorParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SkColor color;

        public PageBroadcastSetPageBaseBackgroundColorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastSetPageBaseBackgroundColorParams() {
            this(0);
        }

        public static PageBroadcastSetPageBaseBackgroundColorParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastSetPageBaseBackgroundColorParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastSetPageBaseBackgroundColorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastSetPageBaseBackgroundColorParams result =
                        new PageBroadcastSetPageBaseBackgroundColorParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The only pointer read with true in a one-way struct besides
                // navigationMetricsToken, so a color message may carry a null pointer.
                result.color = SkColor.decode(decoder0.readPointer(8,  true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.color,8,  true);
        }
    }

    /**
     * 80 bytes: header at 0, remoteFrameToken pointer at 8, openerFrameToken inline at 16 to 31,
     * replicationState pointer at 32, isLoading bit at 40, then pointers at 48, 56, 64 and 72,
     * each 8 bytes, so 72 + 8 = 80.
     */
    public static final class PageBroadcastCreateRemoteMainFrameParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 80 is the sum traced above. Adding a field would change it, and VERSION_ARRAY with it.
         */
        public static final int STRUCT_SIZE = 80;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(80,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteFrameToken remoteFrameToken;
        public FrameToken openerFrameToken;
        public FrameReplicationState replicationState;
        public boolean isLoading;
        public UnguessableToken devtoolsFrameToken;
        public UnguessableToken navigationMetricsToken;
        public RemoteFrameInterfacesFromBrowser remoteFrameInterfaces;
        public RemoteMainFrameInterfaces remoteMainFrameInterfaces;

        public PageBroadcastCreateRemoteMainFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastCreateRemoteMainFrameParams() {
            this(0);
        }

        public static PageBroadcastCreateRemoteMainFrameParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastCreateRemoteMainFrameParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastCreateRemoteMainFrameParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastCreateRemoteMainFrameParams result =
                        new PageBroadcastCreateRemoteMainFrameParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer at offset 8 is read with false, and the result is handed to
                // RemoteFrameToken.f.
                result.remoteFrameToken = RemoteFrameToken.f(decoder0.readPointer(8,  false));
                // The only field not read through readPointer. FrameToken.decode takes the decoder
                // and offset 16 and occupies 16 bytes, up to the next field at 32.
                result.openerFrameToken = FrameToken.decode(decoder0, 16);
                result.replicationState = FrameReplicationState.decode(decoder0.readPointer(32,  false));
                // isLoading sits alone in the 8-byte slot at 40, and the next pointer starts at
                // 48.
                result.isLoading = decoder0.readBoolean(40,  0);
                result.devtoolsFrameToken = UnguessableToken.f(decoder0.readPointer(48,  false));
                // navigationMetricsToken at 56 is read with true, while devtoolsFrameToken at 48
                // is read with false, so only the second token may be absent.
                result.navigationMetricsToken = UnguessableToken.f(decoder0.readPointer(56,  true));
                result.remoteFrameInterfaces = RemoteFrameInterfacesFromBrowser.f(decoder0.readPointer(64,  false));
                // The last field ends at 80, which is the STRUCT_SIZE checked through
                // VERSION_ARRAY.
                result.remoteMainFrameInterfaces = RemoteMainFrameInterfaces.decode(decoder0.readPointer(72,  false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.remoteFrameToken,8,  false);
            // openerFrameToken is written in place at 16 with true, and decode() reads it back
            // with FrameToken.decode(decoder0, 16).
            encoder0.encode(this.openerFrameToken, 16, true);
            encoder0.encode(this.replicationState,32,  false);
            // Bit 0 at offset 40, matching readBoolean(40, 0) in decode().
            encoder0.encode(this.isLoading,40,  0);
            encoder0.encode(this.devtoolsFrameToken,48,  false);
            encoder0.encode(this.navigationMetricsToken,56,  true);
            encoder0.encode(this.remoteFrameInterfaces,64,  false);
            encoder0.encode(this.remoteMainFrameInterfaces,72,  false);
        }
    }

    /**
     * 16 bytes: the header plus one pointer at offset 8 to the group token.
     */
    public static final class PageBroadcastUpdatePageBrowsingContextGroupParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken browsingContextGroupToken;

        public PageBroadcastUpdatePageBrowsingContextGroupParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastUpdatePageBrowsingContextGroupParams() {
            this(0);
        }

        public static PageBroadcastUpdatePageBrowsingContextGroupParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastUpdatePageBrowsingContextGroupParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastUpdatePageBrowsingContextGroupParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastUpdatePageBrowsingContextGroupParams result =
                        new PageBroadcastUpdatePageBrowsingContextGroupParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer at offset 8 is read with false, and the result is handed to
                // UnguessableToken.f.
                result.browsingContextGroupToken = UnguessableToken.f(decoder0.readPointer(8,  false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.browsingContextGroupToken,8,  false);
        }
    }

    /**
     * 16 bytes: the header, a 4-byte int at offset 8 and 4 bytes of padding.
     */
    public static final class PageBroadcastSetPageAttributionSupportParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int attributionSupport;

        public PageBroadcastSetPageAttributionSupportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastSetPageAttributionSupportParams() {
            this(0);
        }

        public static PageBroadcastSetPageAttributionSupportParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastSetPageAttributionSupportParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastSetPageAttributionSupportParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastSetPageAttributionSupportParams result =
                        new PageBroadcastSetPageAttributionSupportParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The raw int from offset 8 is stored unchanged. validate runs on it before result
                // is returned, so an exception from it ends the decode, and decreaseStackDepth() still runs in
                // finally.
                result.attributionSupport = decoder0.readInt(8);
                AttributionSupport.b(result.attributionSupport);
                AttributionSupport.b(result.attributionSupport);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written unchanged at offset 8, the same offset decode() reads.
            encoder0.encode(this.attributionSupport,8);
        }
    }

    /**
     * 16 bytes: the header plus one pointer at offset 8 to ColorProviderColorMaps.
     */
    public static final class PageBroadcastUpdateColorProvidersParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16,0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ColorProviderColorMaps colorProviderColors;

        public PageBroadcastUpdateColorProvidersParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PageBroadcastUpdateColorProvidersParams() {
            this(0);
        }

        public static PageBroadcastUpdateColorProvidersParams deserialize(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PageBroadcastUpdateColorProvidersParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PageBroadcastUpdateColorProvidersParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PageBroadcastUpdateColorProvidersParams result =
                        new PageBroadcastUpdateColorProvidersParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer at offset 8 is read with false, and the pointed-to struct is decoded
                // by ColorProviderColorMaps.decode.
                result.colorProviderColors = ColorProviderColorMaps.decode(decoder0.readPointer(8,  false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written at offset 8 with false, matching decode().
            encoder0.encode(this.colorProviderColors,8,  false);
        }
    }
}

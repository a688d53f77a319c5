/*
 * Carries CookieManager calls over a Mojo message pipe in both directions. A Proxy method copies
 * its arguments into a params struct, serializes it under a MessageHeader that holds the method's
 * ordinal, and sends it one-way through accept, or through acceptWithResponder with a
 * ForwardToCallback when a reply is due. The Stub validates the header, decodes the same struct by
 * ordinal and calls the implementation. For reply-bearing calls it also hands over a
 * ProxyToResponder, which serializes the response with flag 2 and the request id it received. The
 * ordinals, flag values and byte offsets used by each encode and decode pair are shared by both
 * ends, so they have to change together.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.components.content_settings.ContentSettingsType;
import org.chromium.content_settings.mojom.ContentSettingPatternSource;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.mojom.Url;

/**
 * Package-private holder for the CookieManager wire layer: one static Interface.Manager, twenty
 * ordinal constants, the Stub and Proxy, and a nested Struct, ProxyToResponder or
 * ForwardToCallback for each payload and reply. Every member is static, so the class itself holds
 * no per-instance state.
 */
class CookieManager_Internal {

    /**
     * The single Interface.Manager for this interface. The Stub hands this same object to
     * InterfaceControlMessagesHelper for control ordinals -2 and -1, and its buildProxy and
     * buildStub are the factories that attach this class's Proxy and Stub to a Core.
     */
    public static final Interface.Manager<CookieManager, CookieManager.Proxy> manager = new Interface.Manager<CookieManager, CookieManager.Proxy>() {
        @Override
        public String getName() {
            // A constant string made of the mojom module name followed by the interface name; it
            // does not depend on any Core or instance.
            return "network.mojom.CookieManager";
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Every Proxy method below reaches the receiver passed in here through
            // getProxyHandler().getMessageReceiver(), so this one receiver carries both the
            // one-way sends and the sends that expect replies.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CookieManager impl) {
            // The Stub stores impl and reaches it through getImpl() in both accept and
            // acceptWithResponder, so each successfully decoded message ends up as a single call
            // on this object.
            return new Stub(core, impl);
        }

        @Override
        public CookieManager[] buildArray(int size) { return new CookieManager[size]; }

        // Reports interface version 0. Every params and response struct in this class likewise
        // lists only a version-0 DataHeader in its VERSION_ARRAY.
        public int getVersion() {
            return 0;
        }
    };

    // Message ordinals of the CookieManager interface.
    public static final int insertOrUpdateCookiesOrdinal = 0;

    /**
     * Ordinal 1 goes out from Proxy.getAllCookies with flag 1 and is handled in
     * acceptWithResponder. The reply reuses ordinal 1 with flag 2 and carries a CanonicalCookie
     * array.
     */
    public static final int getAllCookiesOrdinal = 1;

    /**
     * Ordinal 2 pairs an empty request with a reply that holds a CanonicalCookie array and an int
     * array. Each entry of the int array is checked against CookieAccessSemantics while the reply
     * is decoded.
     */
    public static final int getAllCookiesWithAccessSemanticsOrdinal = 2;

    /**
     * Ordinal 3 is sent by getCookieList with three pointer arguments. It is answered with two
     * CookieWithAccessResult arrays, cookies and excludedCookies.
     */
    public static final int getCookieListOrdinal = 3;

    /**
     * Ordinal 4 carries a cookie, a source Url and options, 32 bytes in all, and is answered with
     * one CookieAccessResult.
     */
    public static final int setCanonicalCookieOrdinal = 4;

    /**
     * Ordinal 5 sends a single CanonicalCookie and gets back a boolean success read from bit 0 of
     * byte 8 of the reply.
     */
    public static final int deleteCanonicalCookieOrdinal = 5;

    /**
     * Ordinal 6 sends a CookieDeletionFilter and gets back numDeleted as an int at offset 8.
     */
    public static final int deleteCookiesOrdinal = 6;

    /**
     * Ordinals 7 and 8 both send an empty 8-byte struct and both reply with an int numDeleted at
     * offset 8. On the wire the two replies differ only in their ordinal.
     */
    public static final int deleteSessionOnlyCookiesOrdinal = 7;

    /**
     * Ordinal 8 is handled in acceptWithResponder, although ordinals 9, 10 and 11 after it are
     * one-way and handled in accept.
     */
    public static final int deleteStaleSessionOnlyCookiesOrdinal = 8;

    /**
     * Ordinal 9 is one-way. The Stub's accept decodes url, name and listener and calls
     * addCookieChangeListener, and sends no reply.
     */
    public static final int addCookieChangeListenerOrdinal = 9;

    /**
     * Ordinal 10 is one-way. Both the Proxy's sender and the Stub's handler pair it with
     * removeCookieChangeListener and with CookieManagerAddGlobalChangeListenerParams.
     */
    public static final int addGlobalChangeListenerOrdinal = 10;

    /**
     * Ordinal 11 is one-way and carries an InterfaceRequest handle. Both ends pair it with
     * bindRequest.
     */
    public static final int cloneInterfaceOrdinal = 11;

    /**
     * Ordinal 12 has an empty request and an empty reply, so the arrival of the reply is all the
     * caller learns.
     */
    public static final int flushCookieStoreOrdinal = 12;

    /**
     * Ordinal 13 sends a boolean allow and receives a boolean success. Both ends pair it with
     * setAllowFileSchemeCookies.
     */
    public static final int allowFileSchemeCookiesOrdinal = 13;

    /**
     * Ordinal 14 is the highest reply-bearing ordinal. Its request holds an int at offset 8 and a
     * pointer array at offset 16, and its reply is empty.
     */
    public static final int setContentSettingsOrdinal = 14;

    /**
     * Ordinal 15 is one-way with an empty struct. Both ends pair it with clearCookieStore.
     */
    public static final int setForceKeepSessionStateOrdinal = 15;

    /**
     * Ordinals 16 to 19 are all one-way, and each carries one field at offset 8: a block flag, two
     * enable flags and a TimeDelta pointer.
     */
    public static final int blockThirdPartyCookiesOrdinal = 16;

    /**
     * Ordinal 17 is paired with setPersistSessionCookies on both ends and is carried by
     * CookieManagerSetMitigationsEnabledFor3pcdParams.
     */
    public static final int setMitigationsEnabledFor3pcdOrdinal = 17;

    /**
     * Ordinal 18 is paired with setKeepSessionCookies on both ends and is carried by
     * CookieManagerSetTrackingProtectionEnabledFor3pcdParams.
     */
    public static final int setTrackingProtectionEnabledFor3pcdOrdinal = 18;

    /**
     * Ordinal 19 is paired with setExpiryLimit on both ends. It is the highest ordinal, so 0
     * through 19 are each used once across the two Stub switches.
     */
    public static final int setPreCommitCallbackDelayForTestingOrdinal = 19;

    /**
     * All members are static, so an instance of this class carries nothing and this public
     * constructor only creates an empty object.
     */
    public CookieManager_Internal() {}

    /**
     * Receives messages for an implementation and calls it. accept takes one-way messages and acceptWithResponder takes
     * messages that come with a responder. The method that lists an ordinal has to match how the
     * Proxy sends that ordinal.
     */
    public static final class Stub extends Interface.Stub<CookieManager> {

        /**
         * Interface.Stub keeps core and impl and supplies the getCore() and getImpl() that both
         * dispatch methods use.
         */
        public Stub(Core core, CookieManager impl) {
            super(core, impl);
        }

        /**
         * Dispatches one-way messages. It returns true once the implementation method has been
         * called. It returns false when the header fails validation, when the ordinal is outside
         * this switch, or when the payload throws DeserializationException.
         */
        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage exposes the header, which drives validation and the switch, and
                // the payload, which is the only part each case passes to deserializeMessage.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This check passes 4 or 0, which are exactly the values acceptWithResponder() passes minus the
                // response flag 1. Both methods choose between their two values with the same
                // header.hasFlag(4) test. The ordinals handled here are the ones the Proxy sends with a
                // one-argument MessageHeader and no callback.
                if (!header.validateHeader((header.hasFlag(4)) ? 4 : 0)) {
                    // Returning false leaves the implementation untouched and leaves it to the
                    // caller of accept to deal with the rejected message.
                    return false;
                }
                // Java rejects duplicate case labels inside one switch, but not between this
                // switch and the one in acceptWithResponder(). An ordinal listed in both would still compile.
                switch(header.getType()) {
                    case -2:
                        // Negative ordinals belong to Mojo's interface control messages and cannot
                        // clash with the 0 to 19 range above. -2 arrives here, without a
                        // responder; -1 arrives in acceptWithResponder(), with one.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(CookieManager_Internal.manager, messageWithHeader);
                    // Decodes url from offset 8, the nullable name from offset 16 and the listener
                    // from offset 24, then passes all three on. The caller gets no confirmation
                    // because this path has no responder.
                    case CookieManager_Internal.addCookieChangeListenerOrdinal: {
                        CookieManagerAddCookieChangeListenerParams data = CookieManagerAddCookieChangeListenerParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().addCookieChangeListener(data.url, data.name, data.listener);
                        return true;
                    }
                    // The listener at offset 8 arrives as a service interface built with
                    // CookieChangeListener.MANAGER and is passed straight to
                    // removeCookieChangeListener.
                    case CookieManager_Internal.addGlobalChangeListenerOrdinal: {
                        CookieManagerAddGlobalChangeListenerParams data = CookieManagerAddGlobalChangeListenerParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().removeCookieChangeListener(data.listener);
                        return true;
                    }
                    // The InterfaceRequest is read through readInterfaceRequest as a handle slot
                    // rather than as plain bytes, and bindRequest receives the decoded request
                    // object.
                    case CookieManager_Internal.cloneInterfaceOrdinal: {
                        CookieManagerCloneInterfaceParams data = CookieManagerCloneInterfaceParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().bindRequest(data.newInterface);
                        return true;
                    }
                    case CookieManager_Internal.setForceKeepSessionStateOrdinal: {
                        // The decoded struct has no fields and is dropped, but decoding still
                        // checks its data header. If that check throws, the catch below returns
                        // false and clearCookieStore is not called.
                        CookieManagerSetForceKeepSessionStateParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().clearCookieStore();
                        return true;
                    }
                    // The block flag comes from bit 0 of the byte at offset 8, matching
                    // CookieManagerBlockThirdPartyCookiesParams.encode, and is forwarded
                    // unchanged.
                    case CookieManager_Internal.blockThirdPartyCookiesOrdinal: {
                        CookieManagerBlockThirdPartyCookiesParams data = CookieManagerBlockThirdPartyCookiesParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().setBlockThirdPartyCookies(data.block);
                        return true;
                    }
                    // data.enable is read from bit 0 of byte 8 and passed to
                    // setPersistSessionCookies, the same method Proxy.setPersistSessionCookies
                    // sends this ordinal from.
                    case CookieManager_Internal.setMitigationsEnabledFor3pcdOrdinal: {
                        CookieManagerSetMitigationsEnabledFor3pcdParams data = CookieManagerSetMitigationsEnabledFor3pcdParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().setPersistSessionCookies(data.enable);
                        return true;
                    }
                    // Uses the same one-flag layout as ordinal 17 but is routed to
                    // setKeepSessionCookies. Moving either ordinal also means updating the Proxy
                    // method that sends it.
                    case CookieManager_Internal.setTrackingProtectionEnabledFor3pcdOrdinal: {
                        CookieManagerSetTrackingProtectionEnabledFor3pcdParams data = CookieManagerSetTrackingProtectionEnabledFor3pcdParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().setKeepSessionCookies(data.enable);
                        return true;
                    }
                    // delay is a TimeDelta decoded through TimeDelta's own decode from the pointer
                    // at offset 8, then handed to setExpiryLimit.
                    case CookieManager_Internal.setPreCommitCallbackDelayForTestingOrdinal: {
                        CookieManagerSetPreCommitCallbackDelayForTestingParams data = CookieManagerSetPreCommitCallbackDelayForTestingParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().setExpiryLimit(data.delay);
                        return true;
                    }
                    // Unknown ordinals return false without their body being read. This includes
                    // ordinals that belong to acceptWithResponder().
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The exception text goes to standard error and the message counts as unhandled.
                // One-way messages carry no responder, so nothing is sent back to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Dispatches requests that expect a reply. Each case builds a ProxyToResponder from
         * getCore(), receiver and this request's id. It returns true as soon as the implementation
         * method returns, whether or not that method has invoked the responder yet.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                // Uses the same header and payload split as accept. Here the header also supplies
                // getRequestId() for the responders built below.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests that expect a response carry flag 1.
                if (!header.validateHeader(
                        (header.hasFlag(4)) ? 5 : 1)) {
                    return false;
                }
                // Each case here matches a Proxy method that sends MessageHeader(ordinal, 1, 0L)
                // together with a ForwardToCallback. Moving an ordinal between this switch and the
                // one in accept has to be mirrored in the Proxy.
                switch(header.getType()) {
                    // Ordinal -1 is the control request that expects an answer, so handleRun
                    // receives the Core and receiver in the same way the reply-bearing cases below
                    // use them.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                CookieManager_Internal.manager, messageWithHeader, receiver);
                    // Ordinal 0 decodes a CanonicalCookie array. The responder returns one
                    // CookieAccessResult for the whole call, not one per cookie.
                    case CookieManager_Internal.insertOrUpdateCookiesOrdinal: {
                        CookieManagerInsertOrUpdateCookiesParams data = CookieManagerInsertOrUpdateCookiesParams.deserializeMessage(messageWithHeader.getPayload());



                        // header.getRequestId() is stored as the responder's requestId and copied into the
                        // reply header with flag 2. That copy is what lets the caller match the
                        // reply to this request.
                        getImpl().insertOrUpdateCookies(data.list, new CookieManagerInsertOrUpdateCookiesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.getAllCookiesOrdinal: {
                        // The request struct is empty and the result is dropped; decoding only
                        // validates its 8-byte header. If that throws, no responder is built and
                        // getAllCookies is not called.
                        CookieManagerGetAllCookiesParams.deserializeMessage(messageWithHeader.getPayload());



                        // getAllCookies takes no input. The responder later sends the cookie array
                        // under ordinal 1 with flag 2.
                        getImpl().getAllCookies(new CookieManagerGetAllCookiesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.getAllCookiesWithAccessSemanticsOrdinal: {
                        // As with ordinal 1, the empty request is decoded only for its header
                        // check before the implementation is reached.
                        CookieManagerGetAllCookiesWithAccessSemanticsParams.deserializeMessage(messageWithHeader.getPayload());



                        // The responder's onResult takes a cookie array and an int array. The
                        // receiving decoder checks each int against CookieAccessSemantics.
                        getImpl().getAllCookiesWithAccessSemantics(new CookieManagerGetAllCookiesWithAccessSemanticsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.getCookieListOrdinal: {
                        // The three pointers at offsets 8, 16 and 24 become url, cookieOptions and
                        // partitionKeys. They are passed in that order, which is also the order
                        // the Proxy fills them.
                        CookieManagerGetCookieListParams data = CookieManagerGetCookieListParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().getCookieList(data.url, data.cookieOptions, data.partitionKeys, new CookieManagerGetCookieListResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.setCanonicalCookieOrdinal: {
                        // cookie, sourceUrl and cookieOptions come from offsets 8, 16 and 24 of a
                        // 32-byte struct, all decoded as non-nullable pointers.
                        CookieManagerSetCanonicalCookieParams data = CookieManagerSetCanonicalCookieParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().setCanonicalCookie(data.cookie, data.sourceUrl, data.cookieOptions, new CookieManagerSetCanonicalCookieResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.deleteCanonicalCookieOrdinal: {
                        // Only the cookie at offset 8 is read. The answer is a boolean, which the
                        // responder writes at bit 0 of byte 8 of its reply.
                        CookieManagerDeleteCanonicalCookieParams data = CookieManagerDeleteCanonicalCookieParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().deleteCanonicalCookie(data.cookie, new CookieManagerDeleteCanonicalCookieResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.deleteCookiesOrdinal: {
                        // The CookieDeletionFilter is decoded by its own decode from the pointer
                        // at offset 8. The reply reports the number deleted as an int.
                        CookieManagerDeleteCookiesParams data = CookieManagerDeleteCookiesParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().deleteCookies(data.filter, new CookieManagerDeleteCookiesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.deleteSessionOnlyCookiesOrdinal: {
                        // Empty request, decoded only to validate its header. The reply carries
                        // numDeleted.
                        CookieManagerDeleteSessionOnlyCookiesParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().deleteSessionOnlyCookies(new CookieManagerDeleteSessionOnlyCookiesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.deleteStaleSessionOnlyCookiesOrdinal: {
                        // Same shape as ordinal 7: an empty request and an int reply, told apart
                        // only by the ordinal and by the implementation method called.
                        CookieManagerDeleteStaleSessionOnlyCookiesParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().deleteStaleSessionOnlyCookies(new CookieManagerDeleteStaleSessionOnlyCookiesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.flushCookieStoreOrdinal: {
                        // Empty request and empty reply, so the arrival of the reply is all the
                        // caller receives from flushCookieStore.
                        CookieManagerFlushCookieStoreParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().flushCookieStore(new CookieManagerFlushCookieStoreResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.allowFileSchemeCookiesOrdinal: {
                        // data.allow is a boolean at byte 8, bit 0. setAllowFileSchemeCookies
                        // answers with a boolean in the same position of its reply struct.
                        CookieManagerAllowFileSchemeCookiesParams data = CookieManagerAllowFileSchemeCookiesParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().setAllowFileSchemeCookies(data.allow, new CookieManagerAllowFileSchemeCookiesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CookieManager_Internal.setContentSettingsOrdinal: {
                        // contentSettingsType has already been passed to
                        // ContentSettingsType.validate during decoding, before the settings array
                        // at offset 16 was read.
                        CookieManagerSetContentSettingsParams data = CookieManagerSetContentSettingsParams.deserializeMessage(messageWithHeader.getPayload());



                        getImpl().setContentSettings(data.contentSettingsType, data.settings, new CookieManagerSetContentSettingsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Covers -2 and the one-way ordinals 9 to 11 and 15 to 19, which are handled
                    // in accept. Such messages are refused here without their payload being read.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Logs the same way as accept. The throw happens before the responder is built, so
                // this request gets no ProxyToResponder and this method sends no reply.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client side of the pipe. Each method copies its arguments into a params struct and sends it
     * through getProxyHandler(). The twelve methods that take a callback use a three-argument
     * header with flag 1 and request id 0L, plus a ForwardToCallback. The other eight use a
     * one-argument header and accept.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CookieManager.Proxy {

        /**
         * AbstractProxy keeps core and messageReceiver and returns them through getProxyHandler(),
         * which every method here uses both to serialize and to send.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        /**
         * Fills a 32-byte struct with cookie, sourceUrl and cookieOptions at offsets 8, 16 and 24,
         * and registers callback to receive one CookieAccessResult.
         */
        @Override
        public void setCanonicalCookie(CanonicalCookie cookie, Url sourceUrl, CookieOptions cookieOptions, SetCanonicalCookie_Response callback) {
            CookieManagerSetCanonicalCookieParams _message = new CookieManagerSetCanonicalCookieParams();
            _message.cookie = cookie;
            _message.sourceUrl = sourceUrl;
            _message.cookieOptions = cookieOptions;

            // Serialization uses the Core from the same handler that sends. The ForwardToCallback
            // passed as the second argument decodes the reply, after checking only for ordinal 4
            // and flag 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(setCanonicalCookieOrdinal,
                            1,
                            0L)),
                    new CookieManagerSetCanonicalCookieResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends an empty 8-byte struct under ordinal 1. The ForwardToCallback decodes the reply's
         * CanonicalCookie array and passes it to callback.onResult.
         */
        @Override
        public void getAllCookies(GetAllCookies_Response callback) {
            CookieManagerGetAllCookiesParams _message = new CookieManagerGetAllCookiesParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(getAllCookiesOrdinal,
                            1,
                            0L)),
                    new CookieManagerGetAllCookiesResponseParamsForwardToCallback(callback));
        }


        /**
         * Sends ordinal 15 with an empty struct and no callback. The Stub's accept maps ordinal 15
         * back to clearCookieStore.
         */
        @Override
        public void clearCookieStore() {
            CookieManagerSetForceKeepSessionStateParams _message = new CookieManagerSetForceKeepSessionStateParams();


            // The one-argument MessageHeader carries just the ordinal. That matches the Stub's
            // accept, which validates flags 0 or 4 and builds no responder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            setForceKeepSessionStateOrdinal)));
        }


        /**
         * Puts allow at bit 0 of byte 8 of a 16-byte struct and sends ordinal 13.
         * callback.onResult later gets the success flag from the same position in the reply.
         */
        @Override
        public void setAllowFileSchemeCookies(boolean allow, AllowFileSchemeCookies_Response callback) {
            CookieManagerAllowFileSchemeCookiesParams _message = new CookieManagerAllowFileSchemeCookiesParams();
            _message.allow = allow;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(allowFileSchemeCookiesOrdinal,
                            1,
                            0L)),
                    new CookieManagerAllowFileSchemeCookiesResponseParamsForwardToCallback(callback));
        }


        /**
         * Sends the InterfaceRequest under ordinal 11 as a non-nullable handle slot at offset 8.
         * No reply is requested.
         */
        @Override
        public void bindRequest(InterfaceRequest<CookieManager> newInterface) {
            CookieManagerCloneInterfaceParams _message = new CookieManagerCloneInterfaceParams();
            _message.newInterface = newInterface;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            cloneInterfaceOrdinal)));
        }

        /**
         * Sends ordinal 12 with an empty request. The callback's call() takes no arguments because
         * the reply struct has no fields.
         */
        @Override
        public void flushCookieStore(FlushCookieStore_Response callback) {
            CookieManagerFlushCookieStoreParams _message = new CookieManagerFlushCookieStoreParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(flushCookieStoreOrdinal,
                            1,
                            0L)),
                    new CookieManagerFlushCookieStoreResponseParamsForwardToCallback(callback));
        }


        /**
         * Sends enable under ordinal 18 inside
         * CookieManagerSetTrackingProtectionEnabledFor3pcdParams. The Stub passes it back to
         * setKeepSessionCookies.
         */
        @Override
        public void setKeepSessionCookies(boolean enable) {
            CookieManagerSetTrackingProtectionEnabledFor3pcdParams _message = new CookieManagerSetTrackingProtectionEnabledFor3pcdParams();
            _message.enable = enable;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            setTrackingProtectionEnabledFor3pcdOrdinal)));
        }


        /**
         * Sends one CanonicalCookie under ordinal 5 and receives a boolean success through the
         * callback.
         */
        @Override
        public void deleteCanonicalCookie(CanonicalCookie cookie, DeleteCanonicalCookie_Response callback) {
            CookieManagerDeleteCanonicalCookieParams _message = new CookieManagerDeleteCanonicalCookieParams();
            _message.cookie = cookie;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(deleteCanonicalCookieOrdinal,
                            1,
                            0L)),
                    new CookieManagerDeleteCanonicalCookieResponseParamsForwardToCallback(callback));
        }


        /**
         * Sends enable under ordinal 17 inside CookieManagerSetMitigationsEnabledFor3pcdParams.
         * The Stub routes it back to setPersistSessionCookies.
         */
        @Override
        public void setPersistSessionCookies(boolean enable) {
            CookieManagerSetMitigationsEnabledFor3pcdParams _message = new CookieManagerSetMitigationsEnabledFor3pcdParams();
            _message.enable = enable;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            setMitigationsEnabledFor3pcdOrdinal)));
        }

        /**
         * Sends the cookie array under ordinal 0. A null list and an empty list take different
         * encode branches in the params struct.
         */
        @Override
        public void insertOrUpdateCookies(CanonicalCookie[] list, InsertOrUpdateCookies_Response callback) {
            CookieManagerInsertOrUpdateCookiesParams _message = new CookieManagerInsertOrUpdateCookiesParams();
            _message.list = list;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(insertOrUpdateCookiesOrdinal,
                            1,
                            0L)),
                    new CookieManagerInsertOrUpdateCookiesResponseParamsForwardToCallback(callback));
        }


        /**
         * Sends ordinal 8 with an empty request. The callback receives numDeleted as decoded from
         * offset 8 of the reply.
         */
        @Override
        public void deleteStaleSessionOnlyCookies(DeleteStaleSessionOnlyCookies_Response callback) {
            CookieManagerDeleteStaleSessionOnlyCookiesParams _message = new CookieManagerDeleteStaleSessionOnlyCookiesParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(deleteStaleSessionOnlyCookiesOrdinal,
                            1,
                            0L)),
                    new CookieManagerDeleteStaleSessionOnlyCookiesResponseParamsForwardToCallback(callback));
        }


        /**
         * Sends the TimeDelta under ordinal 19 as a non-nullable pointer at offset 8. There is no
         * callback, so the caller gets no confirmation.
         */
        @Override
        public void setExpiryLimit(TimeDelta delay) {
            CookieManagerSetPreCommitCallbackDelayForTestingParams _message = new CookieManagerSetPreCommitCallbackDelayForTestingParams();
            _message.delay = delay;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            setPreCommitCallbackDelayForTestingOrdinal)));
        }


        /**
         * Packs url, name and listener at offsets 8, 16 and 24 of a 32-byte struct. name is the
         * one field encoded as nullable, so a null name encodes while a null url or listener is
         * written as non-nullable.
         */
        @Override
        public void addCookieChangeListener(Url url, String name, CookieChangeListener listener) {
            CookieManagerAddCookieChangeListenerParams _message = new CookieManagerAddCookieChangeListenerParams();
            _message.url = url;
            _message.name = name;
            _message.listener = listener;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            addCookieChangeListenerOrdinal)));
        }

        /**
         * Writes contentSettingsType at offset 8 as an int and settings at offset 16 as a pointer
         * array. callback.call() runs once the empty reply arrives and passes the header check.
         */
        @Override
        public void setContentSettings(int contentSettingsType, ContentSettingPatternSource[] settings, SetContentSettings_Response callback) {
            CookieManagerSetContentSettingsParams _message = new CookieManagerSetContentSettingsParams();
            _message.contentSettingsType = contentSettingsType;
            _message.settings = settings;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(setContentSettingsOrdinal,
                            1,
                            0L)),
                    new CookieManagerSetContentSettingsResponseParamsForwardToCallback(callback));
        }

        /**
         * Returns AbstractProxy's handler unchanged. Each sending method calls it twice, once for
         * the Core that serializes and once for the receiver that sends.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


        /**
         * Sends block under ordinal 16 at bit 0 of byte 8. No reply is requested.
         */
        @Override
        public void setBlockThirdPartyCookies(boolean block) {
            CookieManagerBlockThirdPartyCookiesParams _message = new CookieManagerBlockThirdPartyCookiesParams();
            _message.block = block;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            blockThirdPartyCookiesOrdinal)));
        }


        /**
         * Stores the parameter in the listener field of CookieManagerAddGlobalChangeListenerParams
         * and sends it under ordinal 10. The Stub hands that ordinal to
         * removeCookieChangeListener.
         */
        @Override
        public void removeCookieChangeListener(CookieChangeListener notificationPointer) {
            CookieManagerAddGlobalChangeListenerParams _message = new CookieManagerAddGlobalChangeListenerParams();
            _message.listener = notificationPointer;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            addGlobalChangeListenerOrdinal)));
        }

        /**
         * Sends ordinal 2 with an empty request. The callback receives the cookie array and the
         * int list decoded from offsets 8 and 16 of the reply.
         */
        @Override
        public void getAllCookiesWithAccessSemantics(GetAllCookiesWithAccessSemantics_Response callback) {
            CookieManagerGetAllCookiesWithAccessSemanticsParams _message = new CookieManagerGetAllCookiesWithAccessSemanticsParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(getAllCookiesWithAccessSemanticsOrdinal,
                            1,
                            0L)),
                    new CookieManagerGetAllCookiesWithAccessSemanticsResponseParamsForwardToCallback(callback));
        }

        /**
         * The collection argument is stored as partitionKeys at offset 24, after url and
         * cookieOptions. The Stub reads the three back in the same order.
         */
        @Override
        public void getCookieList(Url url, CookieOptions cookieOptions, CookiePartitionKeyCollection cookiePartitionKeyCollection, GetCookieList_Response callback) {
            CookieManagerGetCookieListParams _message = new CookieManagerGetCookieListParams();
            _message.url = url;
            _message.cookieOptions = cookieOptions;
            _message.partitionKeys = cookiePartitionKeyCollection;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(getCookieListOrdinal,
                            1,
                            0L)),
                    new CookieManagerGetCookieListResponseParamsForwardToCallback(callback));
        }


        /**
         * Sends ordinal 7 with an empty request. The callback gets numDeleted from offset 8 of the
         * reply.
         */
        @Override
        public void deleteSessionOnlyCookies(DeleteSessionOnlyCookies_Response callback) {
            CookieManagerDeleteSessionOnlyCookiesParams _message = new CookieManagerDeleteSessionOnlyCookiesParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(deleteSessionOnlyCookiesOrdinal,
                            1,
                            0L)),
                    new CookieManagerDeleteSessionOnlyCookiesResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends the filter under ordinal 6 as a non-nullable pointer at offset 8. numDeleted comes
         * back through the callback.
         */
        @Override
        public void deleteCookies(CookieDeletionFilter filter, DeleteCookies_Response callback) {
            CookieManagerDeleteCookiesParams _message = new CookieManagerDeleteCookiesParams();
            _message.filter = filter;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(deleteCookiesOrdinal,
                            1,
                            0L)),
                    new CookieManagerDeleteCookiesResponseParamsForwardToCallback(callback));
        }

    }

    /**
     * Payload of ordinal 19: the 8-byte data header plus one 8-byte pointer slot at offset 8, so 8
     * + 8 = 16 = STRUCT_SIZE. The TimeDelta body itself lies outside these 16 bytes and is reached
     * through the pointer.
     */
    public static final class CookieManagerSetPreCommitCallbackDelayForTestingParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * The single entry describes size 16 at version 0. readAndValidateDataHeader checks an
         * incoming header against this list.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * Written and read as a non-nullable pointer, so encode and decode both pass false for it.
         */
        public TimeDelta delay;
        /**
         * Passes the fixed size and the given version to Struct. decode calls this with the
         * version read from the wire.
         */
        public CookieManagerSetPreCommitCallbackDelayForTestingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * The no-argument form the Proxy uses; it gives version 0.
         */
        public CookieManagerSetPreCommitCallbackDelayForTestingParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes them the same way
         * deserializeMessage does.
         */
        public static CookieManagerSetPreCommitCallbackDelayForTestingParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Callers in this class pass the payload of a ServiceMessage whose header has already been
         * validated.
         */
        public static CookieManagerSetPreCommitCallbackDelayForTestingParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder instead of throwing. increaseStackDepth() and decreaseStackDepth() bracket the reads, and
         * decreaseStackDepth() sits in finally so it runs even when a field fails to decode.
         */
        public static CookieManagerSetPreCommitCallbackDelayForTestingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetPreCommitCallbackDelayForTestingParams result;
            try {
                // The version read here is kept in the object, but encode() always writes
                // DEFAULT_STRUCT_INFO, which is version 0.
                result = new CookieManagerSetPreCommitCallbackDelayForTestingParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Offset 8 and false have to match the z(this.delay, 8, false) call in encode().
                result.delay = org.chromium.mojo_base.mojom.TimeDelta.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Offsets below count from the start of the struct. Its first 8 bytes are the data
            // header, which is why an empty struct is 8 bytes and the first field sits at offset
            // 8.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Encodes the TimeDelta by reference at offset 8 with nullable false, the same pair
            // decode reads back.
            encoder0.encode(this.delay, 8, false);
        }

    }

    /**
     * Payload of ordinal 18: one boolean enable at bit 0 of byte 8, padded out to a 16-byte
     * struct.
     */
    public static final class CookieManagerSetTrackingProtectionEnabledFor3pcdParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * The flag the Stub passes to setKeepSessionCookies.
         */
        public boolean enable;
        /**
         * decode passes the wire version here, while the Proxy uses the no-argument constructor,
         * which gives version 0.
         */
        public CookieManagerSetTrackingProtectionEnabledFor3pcdParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerSetTrackingProtectionEnabledFor3pcdParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list. This struct has no handle
         * fields, so the bytes carry everything it reads.
         */
        public static CookieManagerSetTrackingProtectionEnabledFor3pcdParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * The Stub's accept calls this with the payload of a message whose header it has already
         * validated.
         */
        public static CookieManagerSetTrackingProtectionEnabledFor3pcdParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The header check and then the boolean read run between
         * increaseStackDepth and decreaseStackDepth, and the finally block undoes the depth
         * increase even if a read throws.
         */
        public static CookieManagerSetTrackingProtectionEnabledFor3pcdParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetTrackingProtectionEnabledFor3pcdParams result;
            try {
                result = new CookieManagerSetTrackingProtectionEnabledFor3pcdParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The arguments 8 and 0 are the same ones encode() passes to encode, so reader and writer
                // agree on where enable sits.
                result.enable = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes enable at byte 8, bit 0, the position decode reads. Changing either number on
            // one side alone would make reader and writer disagree.
            encoder0.encode(this.enable, 8, 0);
        }

    }

    /**
     * Payload of ordinal 17, laid out exactly like the ordinal 18 struct: one boolean at byte 8,
     * bit 0, in 16 bytes.
     */
    public static final class CookieManagerSetMitigationsEnabledFor3pcdParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * The flag the Stub passes to setPersistSessionCookies.
         */
        public boolean enable;
        public CookieManagerSetMitigationsEnabledFor3pcdParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerSetMitigationsEnabledFor3pcdParams() {
            this(0);
        }

        /**
         * Raw-bytes entry point with an empty handle list. That is enough here, because the struct
         * holds only a boolean.
         */
        public static CookieManagerSetMitigationsEnabledFor3pcdParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerSetMitigationsEnabledFor3pcdParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the version-checked header and the
         * single boolean inside one stack-depth bracket.
         */
        public static CookieManagerSetMitigationsEnabledFor3pcdParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetMitigationsEnabledFor3pcdParams result;
            try {
                result = new CookieManagerSetMitigationsEnabledFor3pcdParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads byte 8, bit 0, the same position encode writes below.
                result.enable = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Mirrors the readBoolean(8, 0) in decode.
            encoder0.encode(this.enable, 8, 0);
        }

    }

    /**
     * Payload of ordinal 16: a single block flag at byte 8, bit 0, in a 16-byte struct.
     */
    public static final class CookieManagerBlockThirdPartyCookiesParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * Passed unchanged by the Stub to setBlockThirdPartyCookies.
         */
        public boolean block;
        public CookieManagerBlockThirdPartyCookiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerBlockThirdPartyCookiesParams() {
            this(0);
        }

        /**
         * Raw-bytes entry point. The empty handle list suffices because only a boolean is stored.
         */
        public static CookieManagerBlockThirdPartyCookiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerBlockThirdPartyCookiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same decode shape as the other single-boolean structs: a null check, the depth bracket,
         * a header check against VERSION_ARRAY, then one readBoolean.
         */
        public static CookieManagerBlockThirdPartyCookiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerBlockThirdPartyCookiesParams result;
            try {
                result = new CookieManagerBlockThirdPartyCookiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads bit 0 of byte 8, the position encode writes.
                result.block = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the block flag at the position decode's readBoolean(8, 0) reads.
            encoder0.encode(this.block, 8, 0);
        }

    }

    /**
     * No fields, only the 8-byte header, so STRUCT_SIZE is 8 and encode() writes nothing beyond it.
     */
    public static final class CookieManagerSetForceKeepSessionStateParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerSetForceKeepSessionStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * The version-0 form that Proxy.clearCookieStore builds and sends.
         */
        public CookieManagerSetForceKeepSessionStateParams() {
            this(0);
        }

        public static CookieManagerSetForceKeepSessionStateParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerSetForceKeepSessionStateParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Decoding consists of the header check alone. That check is why the Stub's call to
         * deserializeMessage for ordinal 15 matters, even though it drops the result.
         */
        public static CookieManagerSetForceKeepSessionStateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetForceKeepSessionStateParams result;
            try {
                result = new CookieManagerSetForceKeepSessionStateParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // The body encoder that is returned goes unused, because nothing is written after the
            // header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Server-side responder for ordinal 14. The Stub builds one per request from its Core, the
     * receiver it was given and the request id, and the implementation calls call() to answer.
     */
    public static class CookieManagerSetContentSettingsResponseParamsProxyToResponder implements CookieManager.SetContentSettings_Response {

        /**
         * The Core used to serialize the reply; the Stub passes its own getCore() here.
         */
        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Fixed at construction. The Stub builds a new responder for each request, so each
         * responder holds the id of its own request.
         */
        public final long requestId;

        public CookieManagerSetContentSettingsResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Builds an empty response struct, serializes it under ordinal 14 with the stored id, and
         * passes it to the receiver. Nothing is returned to the implementation.
         */
        @Override
        public void call() {
            CookieManagerSetContentSettingsResponseParams response = new CookieManagerSetContentSettingsResponseParams();
            // Flag 2 marks the message as a response.
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            setContentSettingsOrdinal,
                                            2,
                                            requestId));
            // The reply is not itself answered, so it goes out one-way through accept rather than
            // acceptWithResponder.
            receiver.accept(_message);
        }
    }

    /**
     * Client-side reply handler for ordinal 14; Proxy.setContentSettings passes it to
     * acceptWithResponder.
     */
    public static class CookieManagerSetContentSettingsResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        /**
         * The caller's callback, invoked with no arguments once a reply header passes the check.
         */
        public final CookieManager.SetContentSettings_Response mCallback;

        public CookieManagerSetContentSettingsResponseParamsForwardToCallback(CookieManager.SetContentSettings_Response callback) {
            this.mCallback = callback;
        }


        /**
         * The reply body is never decoded here because the response struct is empty. A header that
         * does not show ordinal 14 with flag 2 returns false, and the callback is not called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(setContentSettingsOrdinal,
                        2)) {
                    return false;
                }
                // The header check above is the only guard on this call.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike the Stub's catch blocks, failures here return false without printing
                // anything.
                return false;
            }
        }
    }

    /**
     * Empty reply of ordinal 14, 8 bytes of header only.
     */
    public static final class CookieManagerSetContentSettingsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerSetContentSettingsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerSetContentSettingsResponseParams() {
            this(0);
        }

        public static CookieManagerSetContentSettingsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerSetContentSettingsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Decoding is the header check alone, and the ordinal 14 ForwardToCallback does not call
         * it.
         */
        public static CookieManagerSetContentSettingsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetContentSettingsResponseParams result;
            try {
                result = new CookieManagerSetContentSettingsResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // There is nothing to write beyond the header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Payload of ordinal 14: an int at offset 8 and a pointer to an array of
     * ContentSettingPatternSource at offset 16, 24 bytes in all.
     */
    public static final class CookieManagerSetContentSettingsParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * Read as a raw int and passed to ContentSettingsType.validate when decoded.
         */
        public int contentSettingsType;
        /**
         * Encoded as an array of non-nullable struct pointers. A null array is written as a null
         * pointer by encode.
         */
        public ContentSettingPatternSource[] settings;
        public CookieManagerSetContentSettingsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerSetContentSettingsParams() {
            this(0);
        }

        public static CookieManagerSetContentSettingsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerSetContentSettingsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the int and runs the two ContentSettingsType calls on it, then follows the pointer
         * at 16 to the array and decodes its elements one by one.
         */
        public static CookieManagerSetContentSettingsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetContentSettingsParams result;
            try {
                result = new CookieManagerSetContentSettingsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // A 4-byte int at offset 8. Its 8-byte slot puts the following pointer at 16.
                result.contentSettingsType = decoder0.readInt(8);
                // Runs on the raw value straight after it is read, before any array bytes are
                // touched.
                ContentSettingsType.validate(result.contentSettingsType);
                ContentSettingsType.toKnownValue(result.contentSettingsType);
                { Decoder decoder1 = decoder0.readPointer(16, false);
                    // The array header gives the element count. The -1 is the same value encode
                    // passes to encodePointerArray.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The Java array is sized from the count on the wire, so a count of 3 gives
                    // three slots, which the loop below fills.
                    result.settings = new ContentSettingPatternSource[si1.elementsOrVersion];
                    // Element i is a pointer at 8 + 8 * i inside the array. With three elements
                    // the pointers sit at 8, 16 and 24, after the array's 8-byte header.
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) { Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false); result.settings[i1] = ContentSettingPatternSource.decode(decoder2); }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The same offset decode reads with readInt(8).
            encoder0.encode(this.contentSettingsType, 8);
            // A null settings array becomes a null pointer at offset 16. An empty array still goes
            // through encodePointerArray, with length 0.
            if (this.settings == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Writes the element count and then each element pointer at 8 + 8 * i0, mirroring
                // the decode loop.
                Encoder encoder1 = encoder0.encodePointerArray(this.settings.length, 16, -1); for (int i0 = 0; i0 < this.settings.length; ++i0) { encoder1.encode(this.settings[i0], 8 + 8 * i0, false); }
            }
        }

    }

    /**
     * Responder for ordinal 13. The implementation answers setAllowFileSchemeCookies by calling
     * onResult with a boolean.
     */
    public static class CookieManagerAllowFileSchemeCookiesResponseParamsProxyToResponder implements CookieManager.AllowFileSchemeCookies_Response {

        public final Core core;
        public final MessageReceiver receiver;
        /**
         * The request id the Stub read from the incoming header. A fresh responder is built for
         * each request.
         */
        public final long requestId;

        public CookieManagerAllowFileSchemeCookiesResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Stores success in a new response struct and sends it under ordinal 13 with the stored
         * id. The caller's ForwardToCallback expects exactly that ordinal with flag 2.
         */
        @Override
        public void onResult(boolean success) {
            CookieManagerAllowFileSchemeCookiesResponseParams response = new CookieManagerAllowFileSchemeCookiesResponseParams();
            response.success = success;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            allowFileSchemeCookiesOrdinal,
                                            2,
                                            requestId));
            // Sent one-way; a reply expects nothing back.
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 13, registered by Proxy.setAllowFileSchemeCookies.
     */
    public static class CookieManagerAllowFileSchemeCookiesResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.AllowFileSchemeCookies_Response mCallback;

        public CookieManagerAllowFileSchemeCookiesResponseParamsForwardToCallback(CookieManager.AllowFileSchemeCookies_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Checks for ordinal 13 and flag 2, decodes the 16-byte reply and hands success to the
         * callback. A bad header, or a body that throws DeserializationException, returns false
         * without calling it.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(allowFileSchemeCookiesOrdinal,
                        2)) {
                    return false;
                }
                // The payload is decoded only after the header has passed. A throw here lands in
                // the catch below.
                CookieManagerAllowFileSchemeCookiesResponseParams response = CookieManagerAllowFileSchemeCookiesResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 13: success at byte 8, bit 0, in 16 bytes.
     */
    public static final class CookieManagerAllowFileSchemeCookiesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean success;
        public CookieManagerAllowFileSchemeCookiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerAllowFileSchemeCookiesResponseParams() {
            this(0);
        }

        public static CookieManagerAllowFileSchemeCookiesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerAllowFileSchemeCookiesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null check, then header validation and one readBoolean inside the stack-depth bracket.
         */
        public static CookieManagerAllowFileSchemeCookiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerAllowFileSchemeCookiesResponseParams result;
            try {
                result = new CookieManagerAllowFileSchemeCookiesResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads byte 8, bit 0, matching encode.
                result.success = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written where decode reads it.
            encoder0.encode(this.success, 8, 0);
        }

    }

    /**
     * Request of ordinal 13: allow at byte 8, bit 0, in 16 bytes.
     */
    public static final class CookieManagerAllowFileSchemeCookiesParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * The flag the Stub passes to setAllowFileSchemeCookies.
         */
        public boolean allow;
        public CookieManagerAllowFileSchemeCookiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerAllowFileSchemeCookiesParams() {
            this(0);
        }

        public static CookieManagerAllowFileSchemeCookiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerAllowFileSchemeCookiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same single-boolean decode as the reply struct; it reads allow from byte 8, bit 0.
         */
        public static CookieManagerAllowFileSchemeCookiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerAllowFileSchemeCookiesParams result;
            try {
                result = new CookieManagerAllowFileSchemeCookiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.allow = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Mirrors readBoolean(8, 0).
            encoder0.encode(this.allow, 8, 0);
        }

    }

    /**
     * Responder for ordinal 12. Its call() takes no result, since the reply struct has no fields.
     */
    public static class CookieManagerFlushCookieStoreResponseParamsProxyToResponder implements CookieManager.FlushCookieStore_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerFlushCookieStoreResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Sends an empty struct under ordinal 12 with the stored request id.
         */
        @Override
        public void call() {
            CookieManagerFlushCookieStoreResponseParams response = new CookieManagerFlushCookieStoreResponseParams();
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            flushCookieStoreOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 12, registered by Proxy.flushCookieStore.
     */
    public static class CookieManagerFlushCookieStoreResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.FlushCookieStore_Response mCallback;

        public CookieManagerFlushCookieStoreResponseParamsForwardToCallback(CookieManager.FlushCookieStore_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Only the header is checked; the empty body is not decoded before callback.call() runs.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(flushCookieStoreOrdinal,
                        2)) {
                    return false;
                }
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Empty reply of ordinal 12, header only.
     */
    public static final class CookieManagerFlushCookieStoreResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerFlushCookieStoreResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerFlushCookieStoreResponseParams() {
            this(0);
        }

        public static CookieManagerFlushCookieStoreResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerFlushCookieStoreResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Checks the header and nothing else. The ordinal 12 ForwardToCallback does not call this.
         */
        public static CookieManagerFlushCookieStoreResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerFlushCookieStoreResponseParams result;
            try {
                result = new CookieManagerFlushCookieStoreResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Empty request of ordinal 12, header only.
     */
    public static final class CookieManagerFlushCookieStoreParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerFlushCookieStoreParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerFlushCookieStoreParams() {
            this(0);
        }

        public static CookieManagerFlushCookieStoreParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerFlushCookieStoreParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The Stub calls this for ordinal 12 purely to validate the header before flushCookieStore
         * runs.
         */
        public static CookieManagerFlushCookieStoreParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerFlushCookieStoreParams result;
            try {
                result = new CookieManagerFlushCookieStoreParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Nothing follows the header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Payload of ordinal 11: one InterfaceRequest at offset 8, 16 bytes in all.
     */
    public static final class CookieManagerCloneInterfaceParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * Read by readInterfaceRequest as a non-nullable handle slot.
         */
        public InterfaceRequest<CookieManager> newInterface;
        public CookieManagerCloneInterfaceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerCloneInterfaceParams() {
            this(0);
        }

        /**
         * Wraps data in a Message with an empty handle list. The Stub does not take this path; it
         * calls deserializeMessage on the message it received.
         */
        public static CookieManagerCloneInterfaceParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerCloneInterfaceParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null check, then header validation and the interface-request read inside the
         * stack-depth bracket.
         */
        public static CookieManagerCloneInterfaceParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerCloneInterfaceParams result;
            try {
                result = new CookieManagerCloneInterfaceParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Offset 8 and false match encode(this.newInterface, 8, false) in encode().
                result.newInterface = decoder0.readInterfaceRequest(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the request at offset 8 with nullable false, the pair decode reads back.
            encoder0.encode(this.newInterface, 8, false);
        }

    }

    /**
     * Payload of ordinal 10: one CookieChangeListener at offset 8, 16 bytes, sent by
     * Proxy.removeCookieChangeListener.
     */
    public static final class CookieManagerAddGlobalChangeListenerParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * Passed to the Stub's removeCookieChangeListener after decoding.
         */
        public CookieChangeListener listener;
        public CookieManagerAddGlobalChangeListenerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerAddGlobalChangeListenerParams() {
            this(0);
        }

        /**
         * Uses an empty handle list, as the other raw-bytes entry points do. The Stub decodes from
         * the received message instead.
         */
        public static CookieManagerAddGlobalChangeListenerParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerAddGlobalChangeListenerParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null check, header validation, then the listener read, all under the stack-depth
         * bracket.
         */
        public static CookieManagerAddGlobalChangeListenerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerAddGlobalChangeListenerParams result;
            try {
                result = new CookieManagerAddGlobalChangeListenerParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The cast matches the declared field type. The same CookieChangeListener.MANAGER
                // is passed here and in encode().
                result.listener = (CookieChangeListener) decoder0.readServiceInterface(8, false, CookieChangeListener.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the listener at offset 8, non-nullable, through CookieChangeListener.MANAGER.
            encoder0.encode(this.listener, 8, false, CookieChangeListener.MANAGER);
        }

    }

    /**
     * Payload of ordinal 9: url, name and listener at offsets 8, 16 and 24, 32 bytes in all.
     */
    public static final class CookieManagerAddCookieChangeListenerParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * A non-nullable pointer to a Url struct.
         */
        public Url url;
        /**
         * The one nullable field in this struct; both readString and encode pass true for it.
         */
        public String name;
        /**
         * A non-nullable interface, read through CookieChangeListener.MANAGER.
         */
        public CookieChangeListener listener;
        public CookieManagerAddCookieChangeListenerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerAddCookieChangeListenerParams() {
            this(0);
        }

        public static CookieManagerAddCookieChangeListenerParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerAddCookieChangeListenerParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the three fields in offset order after the header check. A throw at any of them
         * stops decoding, and the Stub's catch handles it.
         */
        public static CookieManagerAddCookieChangeListenerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerAddCookieChangeListenerParams result;
            try {
                result = new CookieManagerAddCookieChangeListenerParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Url's own decode reads the struct behind the pointer at 8.
                result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
                // true lets name be absent, while url and listener are read with false.
                result.name = decoder0.readString(16, true);
                // Reads offset 24, the offset encode writes the listener to.
                result.listener = (CookieChangeListener) decoder0.readServiceInterface(24, false, CookieChangeListener.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The three writes use the same offsets and nullability as decode above. Changing one
            // side alone breaks the other.
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.name, 16, true);
            encoder0.encode(this.listener, 24, false, CookieChangeListener.MANAGER);
        }

    }

    /**
     * Responder for ordinal 8. The implementation calls onResult with the count of deleted
     * cookies.
     */
    public static class CookieManagerDeleteStaleSessionOnlyCookiesResponseParamsProxyToResponder implements CookieManager.DeleteStaleSessionOnlyCookies_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerDeleteStaleSessionOnlyCookiesResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Writes numDeleted into a new reply struct and sends it under ordinal 8 with the stored
         * id.
         */
        @Override
        public void onResult(int numDeleted) {
            CookieManagerDeleteStaleSessionOnlyCookiesResponseParams response = new CookieManagerDeleteStaleSessionOnlyCookiesResponseParams();
            response.numDeleted = numDeleted;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            deleteStaleSessionOnlyCookiesOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 8, registered by Proxy.deleteStaleSessionOnlyCookies.
     */
    public static class CookieManagerDeleteStaleSessionOnlyCookiesResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.DeleteStaleSessionOnlyCookies_Response mCallback;

        public CookieManagerDeleteStaleSessionOnlyCookiesResponseParamsForwardToCallback(CookieManager.DeleteStaleSessionOnlyCookies_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Validates ordinal 8 with flag 2, decodes numDeleted and passes it on; otherwise it
         * returns false without calling back.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(deleteStaleSessionOnlyCookiesOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerDeleteStaleSessionOnlyCookiesResponseParams response = CookieManagerDeleteStaleSessionOnlyCookiesResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.numDeleted);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 8: a 4-byte int at offset 8 in a 16-byte struct.
     */
    public static final class CookieManagerDeleteStaleSessionOnlyCookiesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int numDeleted;
        public CookieManagerDeleteStaleSessionOnlyCookiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteStaleSessionOnlyCookiesResponseParams() {
            this(0);
        }

        public static CookieManagerDeleteStaleSessionOnlyCookiesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteStaleSessionOnlyCookiesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null check, then header validation and readInt(8) under the depth bracket.
         */
        public static CookieManagerDeleteStaleSessionOnlyCookiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteStaleSessionOnlyCookiesResponseParams result;
            try {
                result = new CookieManagerDeleteStaleSessionOnlyCookiesResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads the 4 bytes at offset 8 that encode writes.
                result.numDeleted = decoder0.readInt(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Mirrors readInt(8).
            encoder0.encode(this.numDeleted, 8);
        }

    }

    /**
     * Empty request of ordinal 8, header only.
     */
    public static final class CookieManagerDeleteStaleSessionOnlyCookiesParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerDeleteStaleSessionOnlyCookiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteStaleSessionOnlyCookiesParams() {
            this(0);
        }

        public static CookieManagerDeleteStaleSessionOnlyCookiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteStaleSessionOnlyCookiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Checks the header and nothing else; the Stub relies on this check before it calls
         * deleteStaleSessionOnlyCookies.
         */
        public static CookieManagerDeleteStaleSessionOnlyCookiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteStaleSessionOnlyCookiesParams result;
            try {
                result = new CookieManagerDeleteStaleSessionOnlyCookiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Responder for ordinal 7. It sends the same int reply as ordinal 8, under a different
     * ordinal.
     */
    public static class CookieManagerDeleteSessionOnlyCookiesResponseParamsProxyToResponder implements CookieManager.DeleteSessionOnlyCookies_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerDeleteSessionOnlyCookiesResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Sends numDeleted under ordinal 7 with the stored id.
         */
        @Override
        public void onResult(int numDeleted) {
            CookieManagerDeleteSessionOnlyCookiesResponseParams response = new CookieManagerDeleteSessionOnlyCookiesResponseParams();
            response.numDeleted = numDeleted;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            deleteSessionOnlyCookiesOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 7, registered by Proxy.deleteSessionOnlyCookies.
     */
    public static class CookieManagerDeleteSessionOnlyCookiesResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.DeleteSessionOnlyCookies_Response mCallback;

        public CookieManagerDeleteSessionOnlyCookiesResponseParamsForwardToCallback(CookieManager.DeleteSessionOnlyCookies_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Rejects anything but ordinal 7 with flag 2 before decoding numDeleted.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(deleteSessionOnlyCookiesOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerDeleteSessionOnlyCookiesResponseParams response = CookieManagerDeleteSessionOnlyCookiesResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.numDeleted);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 7, laid out like the ordinal 8 reply: an int at offset 8, 16 bytes.
     */
    public static final class CookieManagerDeleteSessionOnlyCookiesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int numDeleted;
        public CookieManagerDeleteSessionOnlyCookiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteSessionOnlyCookiesResponseParams() {
            this(0);
        }

        public static CookieManagerDeleteSessionOnlyCookiesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteSessionOnlyCookiesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerDeleteSessionOnlyCookiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteSessionOnlyCookiesResponseParams result;
            try {
                result = new CookieManagerDeleteSessionOnlyCookiesResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads offset 8, as written by encode.
                result.numDeleted = decoder0.readInt(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.numDeleted, 8);
        }

    }

    /**
     * Empty request of ordinal 7, header only.
     */
    public static final class CookieManagerDeleteSessionOnlyCookiesParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerDeleteSessionOnlyCookiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteSessionOnlyCookiesParams() {
            this(0);
        }

        public static CookieManagerDeleteSessionOnlyCookiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteSessionOnlyCookiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Checks the header and nothing else, which guards the Stub's call to
         * deleteSessionOnlyCookies.
         */
        public static CookieManagerDeleteSessionOnlyCookiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteSessionOnlyCookiesParams result;
            try {
                result = new CookieManagerDeleteSessionOnlyCookiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Responder for ordinal 6; it returns numDeleted for a filter-based delete.
     */
    public static class CookieManagerDeleteCookiesResponseParamsProxyToResponder implements CookieManager.DeleteCookies_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerDeleteCookiesResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Sends numDeleted under ordinal 6 with the stored id.
         */
        @Override
        public void onResult(int numDeleted) {
            CookieManagerDeleteCookiesResponseParams response = new CookieManagerDeleteCookiesResponseParams();
            response.numDeleted = numDeleted;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            deleteCookiesOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 6, registered by Proxy.deleteCookies.
     */
    public static class CookieManagerDeleteCookiesResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.DeleteCookies_Response mCallback;

        public CookieManagerDeleteCookiesResponseParamsForwardToCallback(CookieManager.DeleteCookies_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Requires ordinal 6 and flag 2, then decodes numDeleted and hands it to the callback.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(deleteCookiesOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerDeleteCookiesResponseParams response = CookieManagerDeleteCookiesResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.numDeleted);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 6: an int at offset 8, 16 bytes.
     */
    public static final class CookieManagerDeleteCookiesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int numDeleted;
        public CookieManagerDeleteCookiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteCookiesResponseParams() {
            this(0);
        }

        public static CookieManagerDeleteCookiesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteCookiesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerDeleteCookiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteCookiesResponseParams result;
            try {
                result = new CookieManagerDeleteCookiesResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads offset 8, matching encode.
                result.numDeleted = decoder0.readInt(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.numDeleted, 8);
        }

    }

    /**
     * Request of ordinal 6: a non-nullable pointer to a CookieDeletionFilter at offset 8.
     */
    public static final class CookieManagerDeleteCookiesParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieDeletionFilter filter;
        public CookieManagerDeleteCookiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteCookiesParams() {
            this(0);
        }

        public static CookieManagerDeleteCookiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteCookiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerDeleteCookiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteCookiesParams result;
            try {
                result = new CookieManagerDeleteCookiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // CookieDeletionFilter's own decode reads the struct behind the pointer.
                result.filter = CookieDeletionFilter.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes offset 8 with nullable false, matching decode.
            encoder0.encode(this.filter, 8, false);
        }

    }

    /**
     * Responder for ordinal 5; it answers with a boolean.
     */
    public static class CookieManagerDeleteCanonicalCookieResponseParamsProxyToResponder implements CookieManager.DeleteCanonicalCookie_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerDeleteCanonicalCookieResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Sends success under ordinal 5 with the stored id.
         */
        @Override
        public void onResult(boolean success) {
            CookieManagerDeleteCanonicalCookieResponseParams response = new CookieManagerDeleteCanonicalCookieResponseParams();
            response.success = success;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            deleteCanonicalCookieOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 5, registered by Proxy.deleteCanonicalCookie.
     */
    public static class CookieManagerDeleteCanonicalCookieResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.DeleteCanonicalCookie_Response mCallback;

        public CookieManagerDeleteCanonicalCookieResponseParamsForwardToCallback(CookieManager.DeleteCanonicalCookie_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Accepts only ordinal 5 with flag 2, then passes the decoded success flag to the
         * callback.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(deleteCanonicalCookieOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerDeleteCanonicalCookieResponseParams response = CookieManagerDeleteCanonicalCookieResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 5: success at byte 8, bit 0.
     */
    public static final class CookieManagerDeleteCanonicalCookieResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean success;
        public CookieManagerDeleteCanonicalCookieResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteCanonicalCookieResponseParams() {
            this(0);
        }

        public static CookieManagerDeleteCanonicalCookieResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteCanonicalCookieResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerDeleteCanonicalCookieResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteCanonicalCookieResponseParams result;
            try {
                result = new CookieManagerDeleteCanonicalCookieResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads byte 8, bit 0, where encode writes it.
                result.success = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }

    }

    /**
     * Request of ordinal 5: one non-nullable CanonicalCookie pointer at offset 8.
     */
    public static final class CookieManagerDeleteCanonicalCookieParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CanonicalCookie cookie;
        public CookieManagerDeleteCanonicalCookieParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerDeleteCanonicalCookieParams() {
            this(0);
        }

        public static CookieManagerDeleteCanonicalCookieParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerDeleteCanonicalCookieParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerDeleteCanonicalCookieParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerDeleteCanonicalCookieParams result;
            try {
                result = new CookieManagerDeleteCanonicalCookieParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // CanonicalCookie's decode reads the struct behind the pointer.
                result.cookie = CanonicalCookie.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.cookie, 8, false);
        }

    }

    /**
     * Responder for ordinal 4; it answers with one CookieAccessResult.
     */
    public static class CookieManagerSetCanonicalCookieResponseParamsProxyToResponder implements CookieManager.SetCanonicalCookie_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerSetCanonicalCookieResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Puts accessResult into a new reply and sends it under ordinal 4 with the stored id.
         */
        @Override
        public void onResult(CookieAccessResult accessResult) {
            CookieManagerSetCanonicalCookieResponseParams response = new CookieManagerSetCanonicalCookieResponseParams();
            response.accessResult = accessResult;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            setCanonicalCookieOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 4, registered by Proxy.setCanonicalCookie.
     */
    public static class CookieManagerSetCanonicalCookieResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.SetCanonicalCookie_Response mCallback;

        public CookieManagerSetCanonicalCookieResponseParamsForwardToCallback(CookieManager.SetCanonicalCookie_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Requires ordinal 4 and flag 2 before it decodes accessResult for the callback.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(setCanonicalCookieOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerSetCanonicalCookieResponseParams response = CookieManagerSetCanonicalCookieResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.accessResult);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 4: a non-nullable pointer to a CookieAccessResult at offset 8.
     */
    public static final class CookieManagerSetCanonicalCookieResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieAccessResult accessResult;
        public CookieManagerSetCanonicalCookieResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerSetCanonicalCookieResponseParams() {
            this(0);
        }

        public static CookieManagerSetCanonicalCookieResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerSetCanonicalCookieResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerSetCanonicalCookieResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetCanonicalCookieResponseParams result;
            try {
                result = new CookieManagerSetCanonicalCookieResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // CookieAccessResult.decode reads the struct behind the pointer.
                result.accessResult = CookieAccessResult.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.accessResult, 8, false);
        }

    }

    /**
     * Request of ordinal 4: three non-nullable pointers at 8, 16 and 24, giving 32 bytes.
     */
    public static final class CookieManagerSetCanonicalCookieParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CanonicalCookie cookie;
        public Url sourceUrl;
        public CookieOptions cookieOptions;
        public CookieManagerSetCanonicalCookieParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerSetCanonicalCookieParams() {
            this(0);
        }

        public static CookieManagerSetCanonicalCookieParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerSetCanonicalCookieParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerSetCanonicalCookieParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerSetCanonicalCookieParams result;
            try {
                // The fields are read in offset order after the header check.
                result = new CookieManagerSetCanonicalCookieParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.cookie = CanonicalCookie.decode(decoder0.readPointer(8, false));
                result.sourceUrl = org.chromium.url.mojom.Url.decode(decoder0.readPointer(16, false));
                result.cookieOptions = CookieOptions.decode(decoder0.readPointer(24, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Uses the same offsets and nullability as decode.
            encoder0.encode(this.cookie, 8, false);
            encoder0.encode(this.sourceUrl, 16, false);
            encoder0.encode(this.cookieOptions, 24, false);
        }

    }

    /**
     * Responder for ordinal 3; it answers with two CookieWithAccessResult arrays.
     */
    public static class CookieManagerGetCookieListResponseParamsProxyToResponder implements CookieManager.GetCookieList_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerGetCookieListResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Puts both arrays into a new reply and sends it under ordinal 3 with the stored id.
         */
        @Override
        public void onResult(CookieWithAccessResult[] cookies, CookieWithAccessResult[] excludedCookies) {
            CookieManagerGetCookieListResponseParams response = new CookieManagerGetCookieListResponseParams();
            response.cookies = cookies;
            response.excludedCookies = excludedCookies;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            getCookieListOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 3, registered by Proxy.getCookieList.
     */
    public static class CookieManagerGetCookieListResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.GetCookieList_Response mCallback;

        public CookieManagerGetCookieListResponseParamsForwardToCallback(CookieManager.GetCookieList_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Requires ordinal 3 and flag 2, decodes both arrays and passes them to onResult in the
         * order cookies, then excludedCookies.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(getCookieListOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerGetCookieListResponseParams response = CookieManagerGetCookieListResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.cookies, response.excludedCookies);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 3: array pointers at offsets 8 and 16, 24 bytes.
     */
    public static final class CookieManagerGetCookieListResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieWithAccessResult[] cookies;
        public CookieWithAccessResult[] excludedCookies;
        public CookieManagerGetCookieListResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerGetCookieListResponseParams() {
            this(0);
        }

        public static CookieManagerGetCookieListResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerGetCookieListResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads two pointer arrays in turn, each through its own nested decoder block.
         */
        public static CookieManagerGetCookieListResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerGetCookieListResponseParams result;
            try {
                result = new CookieManagerGetCookieListResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                { Decoder decoder1 = decoder0.readPointer(8, false);
                    // The count from this header sizes result.cookies. A count of 2 puts the
                    // element pointers at 8 and 16 inside the array.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.cookies = new CookieWithAccessResult[si1.elementsOrVersion];
                    // Each element gets its own decoder from the pointer at 8 + 8 * i1.
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) { Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false); result.cookies[i1] = CookieWithAccessResult.decode(decoder2); }
                }
                { Decoder decoder1 = decoder0.readPointer(16, false);
                    // The second array is read the same way, from the pointer at offset 16.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.excludedCookies = new CookieWithAccessResult[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) { Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false); result.excludedCookies[i1] = CookieWithAccessResult.decode(decoder2); }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // A null array takes this branch, while a zero-length array goes through encodePointerArray with length
            // 0. The same split applies to excludedCookies.
            if (this.cookies == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Writes the count first, then element i0 at 8 + 8 * i0, mirroring decode.
                Encoder encoder1 = encoder0.encodePointerArray(this.cookies.length, 8, -1); for (int i0 = 0; i0 < this.cookies.length; ++i0) { encoder1.encode(this.cookies[i0], 8 + 8 * i0, false); }
            }
            if (this.excludedCookies == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // excludedCookies goes to offset 16 with the same element layout.
                Encoder encoder1 = encoder0.encodePointerArray(this.excludedCookies.length, 16, -1); for (int i0 = 0; i0 < this.excludedCookies.length; ++i0) { encoder1.encode(this.excludedCookies[i0], 8 + 8 * i0, false); }
            }
        }

    }

    /**
     * Request of ordinal 3: url, cookieOptions and partitionKeys at 8, 16 and 24.
     */
    public static final class CookieManagerGetCookieListParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public Url url;
        public CookieOptions cookieOptions;
        public CookiePartitionKeyCollection partitionKeys;
        public CookieManagerGetCookieListParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerGetCookieListParams() {
            this(0);
        }

        public static CookieManagerGetCookieListParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerGetCookieListParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerGetCookieListParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerGetCookieListParams result;
            try {
                // The fields are read in offset order after the header check.
                result = new CookieManagerGetCookieListParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
                result.cookieOptions = CookieOptions.decode(decoder0.readPointer(16, false));
                result.partitionKeys = CookiePartitionKeyCollection.decode(decoder0.readPointer(24, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Uses the same offsets and nullability as decode.
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.cookieOptions, 16, false);
            encoder0.encode(this.partitionKeys, 24, false);
        }

    }

    /**
     * Responder for ordinal 2; it answers with a cookie array and an int list.
     */
    public static class CookieManagerGetAllCookiesWithAccessSemanticsResponseParamsProxyToResponder implements CookieManager.GetAllCookiesWithAccessSemantics_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerGetAllCookiesWithAccessSemanticsResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Puts both arrays into a new reply and sends it under ordinal 2 with the stored id.
         */
        @Override
        public void onResult(CanonicalCookie[] cookies, int[] accessSemanticsList) {
            CookieManagerGetAllCookiesWithAccessSemanticsResponseParams response = new CookieManagerGetAllCookiesWithAccessSemanticsResponseParams();
            response.cookies = cookies;
            response.accessSemanticsList = accessSemanticsList;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            getAllCookiesWithAccessSemanticsOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 2, registered by Proxy.getAllCookiesWithAccessSemantics.
     */
    public static class CookieManagerGetAllCookiesWithAccessSemanticsResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.GetAllCookiesWithAccessSemantics_Response mCallback;

        public CookieManagerGetAllCookiesWithAccessSemanticsResponseParamsForwardToCallback(CookieManager.GetAllCookiesWithAccessSemantics_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Requires ordinal 2 and flag 2 before it decodes both arrays for the callback.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(getAllCookiesWithAccessSemanticsOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerGetAllCookiesWithAccessSemanticsResponseParams response = CookieManagerGetAllCookiesWithAccessSemanticsResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.cookies, response.accessSemanticsList);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 2: a pointer array of CanonicalCookie at 8 and an int array at 16.
     */
    public static final class CookieManagerGetAllCookiesWithAccessSemanticsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CanonicalCookie[] cookies;
        public int[] accessSemanticsList;
        public CookieManagerGetAllCookiesWithAccessSemanticsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerGetAllCookiesWithAccessSemanticsResponseParams() {
            this(0);
        }

        public static CookieManagerGetAllCookiesWithAccessSemanticsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerGetAllCookiesWithAccessSemanticsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerGetAllCookiesWithAccessSemanticsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerGetAllCookiesWithAccessSemanticsResponseParams result;
            try {
                result = new CookieManagerGetAllCookiesWithAccessSemanticsResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                { Decoder decoder1 = decoder0.readPointer(8, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.cookies = new CanonicalCookie[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) { Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false); result.cookies[i1] = CanonicalCookie.decode(decoder2); }
                }
                // The int array at offset 16 is read whole with readInts, unlike the struct array
                // above, which needs one decoder per element.
                result.accessSemanticsList = decoder0.readInts(16, 0, -1);
                // Each int goes through CookieAccessSemantics.validate and toKnownValue while the
                // decoder depth is still raised.
                for (int i0 = 0; i0 < result.accessSemanticsList.length; ++i0) {
                    CookieAccessSemantics.validate(result.accessSemanticsList[i0]);
                    CookieAccessSemantics.toKnownValue(result.accessSemanticsList[i0]);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (this.cookies == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.cookies.length, 8, -1); for (int i0 = 0; i0 < this.cookies.length; ++i0) { encoder1.encode(this.cookies[i0], 8 + 8 * i0, false); }
            }
            // Uses the same offset and the same 0 and -1 arguments that readInts uses.
            encoder0.encode(this.accessSemanticsList, 16, 0, -1);
        }

    }

    /**
     * Empty request of ordinal 2.
     */
    public static final class CookieManagerGetAllCookiesWithAccessSemanticsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerGetAllCookiesWithAccessSemanticsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerGetAllCookiesWithAccessSemanticsParams() {
            this(0);
        }

        public static CookieManagerGetAllCookiesWithAccessSemanticsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerGetAllCookiesWithAccessSemanticsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Checks the header and nothing else.
         */
        public static CookieManagerGetAllCookiesWithAccessSemanticsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerGetAllCookiesWithAccessSemanticsParams result;
            try {
                result = new CookieManagerGetAllCookiesWithAccessSemanticsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Responder for ordinal 1; it answers with one cookie array.
     */
    public static class CookieManagerGetAllCookiesResponseParamsProxyToResponder implements CookieManager.GetAllCookies_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerGetAllCookiesResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Puts cookies into a new reply and sends it under ordinal 1 with the stored id.
         */
        @Override
        public void onResult(CanonicalCookie[] cookies) {
            CookieManagerGetAllCookiesResponseParams response = new CookieManagerGetAllCookiesResponseParams();
            response.cookies = cookies;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            getAllCookiesOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 1, registered by Proxy.getAllCookies.
     */
    public static class CookieManagerGetAllCookiesResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.GetAllCookies_Response mCallback;

        public CookieManagerGetAllCookiesResponseParamsForwardToCallback(CookieManager.GetAllCookies_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Requires ordinal 1 and flag 2, then decodes the array for the callback.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(getAllCookiesOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerGetAllCookiesResponseParams response = CookieManagerGetAllCookiesResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.cookies);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 1: a pointer array of CanonicalCookie at offset 8.
     */
    public static final class CookieManagerGetAllCookiesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CanonicalCookie[] cookies;
        public CookieManagerGetAllCookiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerGetAllCookiesResponseParams() {
            this(0);
        }

        public static CookieManagerGetAllCookiesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerGetAllCookiesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerGetAllCookiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerGetAllCookiesResponseParams result;
            try {
                result = new CookieManagerGetAllCookiesResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                { Decoder decoder1 = decoder0.readPointer(8, false);
                    // The count comes from the array header, and element i sits at 8 + 8 * i.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.cookies = new CanonicalCookie[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) { Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false); result.cookies[i1] = CanonicalCookie.decode(decoder2); }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // A null cookies field becomes a null pointer, while an empty array still writes an
            // array header with count 0.
            if (this.cookies == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.cookies.length, 8, -1); for (int i0 = 0; i0 < this.cookies.length; ++i0) { encoder1.encode(this.cookies[i0], 8 + 8 * i0, false); }
            }
        }

    }

    /**
     * Empty request of ordinal 1.
     */
    public static final class CookieManagerGetAllCookiesParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieManagerGetAllCookiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerGetAllCookiesParams() {
            this(0);
        }

        public static CookieManagerGetAllCookiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerGetAllCookiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Checks the header and nothing else.
         */
        public static CookieManagerGetAllCookiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerGetAllCookiesParams result;
            try {
                result = new CookieManagerGetAllCookiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Responder for ordinal 0; it returns one CookieAccessResult.
     */
    public static class CookieManagerInsertOrUpdateCookiesResponseParamsProxyToResponder implements CookieManager.InsertOrUpdateCookies_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CookieManagerInsertOrUpdateCookiesResponseParamsProxyToResponder(
            Core core,
            MessageReceiver receiver,
            long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Sends accessResult under ordinal 0 with the stored id.
         */
        @Override
        public void onResult(CookieAccessResult accessResult) {
            CookieManagerInsertOrUpdateCookiesResponseParams response = new CookieManagerInsertOrUpdateCookiesResponseParams();
            response.accessResult = accessResult;
            ServiceMessage _message =
                    response
                            .serializeWithHeader(
                                    core,
                                    new MessageHeader(
                                            insertOrUpdateCookiesOrdinal,
                                            2,
                                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Reply handler for ordinal 0, registered by Proxy.insertOrUpdateCookies.
     */
    public static class CookieManagerInsertOrUpdateCookiesResponseParamsForwardToCallback extends
        org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final CookieManager.InsertOrUpdateCookies_Response mCallback;

        public CookieManagerInsertOrUpdateCookiesResponseParamsForwardToCallback(CookieManager.InsertOrUpdateCookies_Response callback) {
            this.mCallback = callback;
        }


        /**
         * Requires ordinal 0 and flag 2, decodes accessResult and passes it to the callback.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(insertOrUpdateCookiesOrdinal,
                        2)) {
                    return false;
                }
                CookieManagerInsertOrUpdateCookiesResponseParams response = CookieManagerInsertOrUpdateCookiesResponseParams.deserializeMessage(messageWithHeader.getPayload());

                mCallback.onResult(response.accessResult);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply of ordinal 0: a non-nullable CookieAccessResult pointer at offset 8.
     */
    public static final class CookieManagerInsertOrUpdateCookiesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CookieAccessResult accessResult;
        public CookieManagerInsertOrUpdateCookiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerInsertOrUpdateCookiesResponseParams() {
            this(0);
        }

        public static CookieManagerInsertOrUpdateCookiesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerInsertOrUpdateCookiesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerInsertOrUpdateCookiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerInsertOrUpdateCookiesResponseParams result;
            try {
                result = new CookieManagerInsertOrUpdateCookiesResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // CookieAccessResult's decode reads the struct behind the pointer.
                result.accessResult = CookieAccessResult.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.accessResult, 8, false);
        }

    }

    /**
     * Request of ordinal 0: a pointer array of CanonicalCookie at offset 8.
     */
    public static final class CookieManagerInsertOrUpdateCookiesParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CanonicalCookie[] list;
        public CookieManagerInsertOrUpdateCookiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieManagerInsertOrUpdateCookiesParams() {
            this(0);
        }

        public static CookieManagerInsertOrUpdateCookiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieManagerInsertOrUpdateCookiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieManagerInsertOrUpdateCookiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CookieManagerInsertOrUpdateCookiesParams result;
            try {
                result = new CookieManagerInsertOrUpdateCookiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                { Decoder decoder1 = decoder0.readPointer(8, false);
                    // The count sizes list. With five cookies the element pointers sit at 8
                    // through 40, in steps of 8.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.list = new CanonicalCookie[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) { Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false); result.list[i1] = CanonicalCookie.decode(decoder2); }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // A null list takes this branch. An empty array goes through encodePointerArray with length 0 and
            // writes no elements.
            if (this.list == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Writes the count, then element i0 at 8 + 8 * i0, matching the decode loop.
                Encoder encoder1 = encoder0.encodePointerArray(this.list.length, 8, -1); for (int i0 = 0; i0 < this.list.length; ++i0) { encoder1.encode(this.list[i0], 8 + 8 * i0, false); }
            }
        }

    }
}

/*
 * Carries WakeLockProvider calls over a message pipe. Each Proxy method fills a params struct,
 * serializes it with a header whose type is that method's ordinal, and sends it. On the other
 * side, Stub decodes the matching struct and calls the implementation. Three calls are one-way.
 * getActiveWakeLocksForTests expects a reply: the Stub hands the implementation a ProxyToResponder
 * that sends activeCount back under the request id, and on the caller's side ForwardToCallback
 * decodes that reply and passes it to the callback.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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

/**
 * WakeLockProvider provides access to creating WakeLock and WakeLockContext objects.
 */
class WakeLockProvider_Internal {
        /**
         * Builds Proxy objects around an outgoing receiver and Stub objects around a local
         * implementation; the Stub also passes it to the control-message helper. getName gives the
         * mojom interface name and getVersion reports version 0.
         */
        public static final Interface.Manager<WakeLockProvider, WakeLockProvider.Proxy> MANAGER = new Interface.Manager<WakeLockProvider, WakeLockProvider.Proxy>() {
            @Override
            public String getName() {
                return "device.mojom.WakeLockProvider";
            }

            public int getVersion() {
                return 0;
            }

            @Override
            public WakeLockProvider[] buildArray(int size) {
                return new WakeLockProvider[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, WakeLockProvider impl) {
                return new Stub(core, impl);
            }
        };

    /**
     * These are wire type ids, not positions in the interface: getWakeLockContextForId is 0
     * although getWakeLockWithoutContext is declared first. Proxy, Stub and ForwardToCallback must
     * all see the same values, or calls reach the wrong case or are refused.
     */
    public static final int GET_WAKE_LOCK_CONTEXT_FOR_ID_ORDINAL = 0;

    public static final int GET_WAKE_LOCK_WITHOUT_CONTEXT_ORDINAL = 1;

    public static final int NOTIFY_ON_WAKE_LOCK_DEACTIVATION_ORDINAL = 2;

    public static final int GET_ACTIVE_WAKE_LOCKS_FOR_TESTS_ORDINAL = 3;

    public static final class WakeLockProviderGetWakeLockContextForIdParams extends Struct {

        /**
         * With a 16-byte body, contextId takes bytes 8 to 11 and the context request is read from
         * offset 12.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int contextId;

        public InterfaceRequest<WakeLockContext> context;

        public WakeLockProviderGetWakeLockContextForIdParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public WakeLockProviderGetWakeLockContextForIdParams() {
            this(0);
        }

        public static WakeLockProviderGetWakeLockContextForIdParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WakeLockProviderGetWakeLockContextForIdParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null only when the decoder itself is null. Otherwise it checks the header
         * against VERSION_ARRAY and then reads each field at its fixed offset.
         */
        public static WakeLockProviderGetWakeLockContextForIdParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raised here and lowered in finally, so the decoder's depth count stays balanced even
            // when a read throws.
            decoder0.increaseStackDepth();
            try {


                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WakeLockProviderGetWakeLockContextForIdParams result = new WakeLockProviderGetWakeLockContextForIdParams(mainDataHeader.elementsOrVersion);




                // Offsets here must equal the ones encode() writes. Keep decode and encode() in step.
                result.contextId = decoder0.readInt(8);

                // Passing false makes the request non-nullable, so a message with no valid handle
                // here fails to decode instead of giving the implementation a null request.
                result.context = decoder0.readInterfaceRequest(12, false);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) { 
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder1.encode(contextId, 8);






            // Offset 12 and nullable false here mirror the read in decode.
            encoder1.encode(context, 12, false);

        }
    }

    public static final class WakeLockProviderGetWakeLockWithoutContextParams extends Struct {

        /**
         * The 32-byte body has fields at offsets 8, 12, 16 and 24. The string reference takes the
         * 8 bytes from 16 to 23, so the request starts at 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        public int reason;

        public String description;

        public InterfaceRequest<WakeLock> wakeLock;

        public WakeLockProviderGetWakeLockWithoutContextParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public WakeLockProviderGetWakeLockWithoutContextParams() {
            this(0);
        }

        public static WakeLockProviderGetWakeLockWithoutContextParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WakeLockProviderGetWakeLockWithoutContextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockProviderGetWakeLockWithoutContextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {


                // The header is checked before any field is read; a header that does not fit
                // VERSION_ARRAY stops the decode before the fields.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WakeLockProviderGetWakeLockWithoutContextParams result = new WakeLockProviderGetWakeLockWithoutContextParams(mainDataHeader.elementsOrVersion);




                // type and reason are each read as plain ints and passed to their enum's validate
                // before the next field is read.
                result.type = decoder0.readInt(8);
                WakeLockType.validate(result.type);
                WakeLockType.toKnownValue(result.type);

                result.reason = decoder0.readInt(12);
                WakeLockReason.validate(result.reason);
                WakeLockReason.toKnownValue(result.reason);

                // Non-nullable string: a null reference at offset 16 fails the decode rather than
                // leaving description null.
                result.description = decoder0.readString(16, false);

                // Also non-nullable, so every struct this returns carries a wakeLock request.
                result.wakeLock = decoder0.readInterfaceRequest(24, false);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) { 
            // The offsets 8, 12, 16 and 24 below must stay equal to the reads in decode.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder1.encode(type, 8);






            encoder1.encode(reason, 12);






            // description is written with nullable false, the same setting decode uses at offset
            // 16.
            encoder1.encode(description, 16, false);

            encoder1.encode(wakeLock, 24, false);

        }
    }

    public static final class WakeLockProviderGetActiveWakeLocksForTestsParams extends Struct {

        /**
         * Only type is carried, at bytes 8 to 11 of a 16-byte body.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        public WakeLockProviderGetActiveWakeLocksForTestsParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public WakeLockProviderGetActiveWakeLocksForTestsParams() {
            this(0);
        }

        public static WakeLockProviderGetActiveWakeLocksForTestsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WakeLockProviderGetActiveWakeLocksForTestsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockProviderGetActiveWakeLocksForTestsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {


                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WakeLockProviderGetActiveWakeLocksForTestsParams result = new WakeLockProviderGetActiveWakeLocksForTestsParams(mainDataHeader.elementsOrVersion);




                result.type = decoder0.readInt(8);
                WakeLockType.validate(result.type);
                WakeLockType.toKnownValue(result.type);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) { 
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder1.encode(type, 8);






        }
    }

    public static final class WakeLockProviderGetActiveWakeLocksForTestsResponseParams extends Struct {

        /**
         * Reply body for getActiveWakeLocksForTests. ProxyToResponder.onResult writes activeCount
         * at offset 8 of 16 bytes, and ForwardToCallback.accept reads it back.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int activeCount;

        public WakeLockProviderGetActiveWakeLocksForTestsResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public WakeLockProviderGetActiveWakeLocksForTestsResponseParams() {
            this(0);
        }

        public static WakeLockProviderGetActiveWakeLocksForTestsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WakeLockProviderGetActiveWakeLocksForTestsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockProviderGetActiveWakeLocksForTestsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {


                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WakeLockProviderGetActiveWakeLocksForTestsResponseParams result = new WakeLockProviderGetActiveWakeLocksForTestsResponseParams(mainDataHeader.elementsOrVersion);




                // activeCount is taken as read, with no range check, so zero, a negative number or
                // any other int is passed to the callback unchanged.
                result.activeCount = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) { 
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder1.encode(activeCount, 8);






        }
    }

    public static final class WakeLockProviderNotifyOnWakeLockDeactivationParams extends Struct {

        /**
         * The 24-byte body has type at offset 8 and the observer at offset 12.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        public WakeLockObserver observer;

        public WakeLockProviderNotifyOnWakeLockDeactivationParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public WakeLockProviderNotifyOnWakeLockDeactivationParams() {
            this(0);
        }

        public static WakeLockProviderNotifyOnWakeLockDeactivationParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WakeLockProviderNotifyOnWakeLockDeactivationParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockProviderNotifyOnWakeLockDeactivationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {


                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WakeLockProviderNotifyOnWakeLockDeactivationParams result = new WakeLockProviderNotifyOnWakeLockDeactivationParams(mainDataHeader.elementsOrVersion);




                result.type = decoder0.readInt(8);
                WakeLockType.validate(result.type);
                WakeLockType.toKnownValue(result.type);

                // The manager passed here is the same one encode() uses, so both sides encode and
                // decode the observer as the same interface.
                result.observer = (WakeLockObserver) decoder0.readServiceInterface(12, false, WakeLockObserver.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) { 
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder1.encode(type, 8);






            // Offset 12 and nullable false here match the read in decode, so both sides require an
            // observer.
            encoder1.encode(observer, 12, false, WakeLockObserver.MANAGER);

        }
    }

    public WakeLockProvider_Internal() {
    }

    /**
     * Reply sender that Stub.acceptWithResponder hands to the implementation. It keeps the core,
     * the receiver for replies and the request id from the incoming header, and onResult uses all
     * three to build and send the response.
     */
    public static class WakeLockProviderGetActiveWakeLocksForTestsResponseParamsProxyToResponder implements WakeLockProvider.GetActiveWakeLocksForTests_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WakeLockProviderGetActiveWakeLocksForTestsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


        @Override
        public void onResult(
int activeCount

) {

            // The response reuses ordinal 3 and carries mRequestId, so the reply can be matched to
            // the request that asked for it.
            WakeLockProviderGetActiveWakeLocksForTestsResponseParams _response = new WakeLockProviderGetActiveWakeLocksForTestsResponseParams();

            _response.activeCount = activeCount;

            // Flag 2 marks the message as a response.
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            GET_ACTIVE_WAKE_LOCKS_FOR_TESTS_ORDINAL,
                            2, mRequestId));
            // Sent with plain accept, because a response expects no further reply.
            mMessageReceiver.accept(_message);

        }
    }

    /**
     * Caller side of the interface: each method packs its arguments into the matching params
     * struct and sends it through the proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WakeLockProvider.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void getWakeLockContextForId(
int contextId,
InterfaceRequest<WakeLockContext> context

) {

            // One-way call: the header holds only the ordinal, and the message goes through
            // accept, so no reply comes back.
            WakeLockProviderGetWakeLockContextForIdParams _message = new WakeLockProviderGetWakeLockContextForIdParams();

            _message.contextId = contextId;

            _message.context = context;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(GET_WAKE_LOCK_CONTEXT_FOR_ID_ORDINAL)));

        }

        @Override
        public void getWakeLockWithoutContext(
int type,
int reason,
String description,
InterfaceRequest<WakeLock> wakeLock

) {

            // The four arguments go into the struct as given. The non-nullable encoding of
            // description and wakeLock takes effect when the struct is serialized below.
            WakeLockProviderGetWakeLockWithoutContextParams _message = new WakeLockProviderGetWakeLockWithoutContextParams();

            _message.type = type;

            _message.reason = reason;

            _message.description = description;

            _message.wakeLock = wakeLock;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(GET_WAKE_LOCK_WITHOUT_CONTEXT_ORDINAL)));

        }

        @Override
        public void getActiveWakeLocksForTests(
int type,
WakeLockProvider.GetActiveWakeLocksForTests_Response callback
) {

            // Unlike the other three methods, this one sends with acceptWithResponder. It passes a
            // ForwardToCallback that receives the reply and gives activeCount to callback, and the
            // header's request id is given as 0L.
            WakeLockProviderGetActiveWakeLocksForTestsParams _message = new WakeLockProviderGetActiveWakeLocksForTestsParams();

            _message.type = type;

            // Flag 1 marks the message as expecting a response.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            GET_ACTIVE_WAKE_LOCKS_FOR_TESTS_ORDINAL,
                            1, 0L)),
                                new WakeLockProviderGetActiveWakeLocksForTestsResponseParamsForwardToCallback(callback));
        }


        @Override
        public void notifyOnWakeLockDeactivation(
int type,
WakeLockObserver observer

) {

            // The observer object goes into the struct as given; encode writes it at offset 12
            // through WakeLockObserver.MANAGER when the message is serialized below.
            WakeLockProviderNotifyOnWakeLockDeactivationParams _message = new WakeLockProviderNotifyOnWakeLockDeactivationParams();

            _message.type = type;

            _message.observer = observer;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(NOTIFY_ON_WAKE_LOCK_DEACTIVATION_ORDINAL)));

        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Caller-side receiver for the getActiveWakeLocksForTests reply. The proxy passes it to
     * acceptWithResponder, and accept turns the reply message into one call of mCallback.onResult.
     */
    public static class WakeLockProviderGetActiveWakeLocksForTestsResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final WakeLockProvider.GetActiveWakeLocksForTests_Response mCallback;

        public WakeLockProviderGetActiveWakeLocksForTestsResponseParamsForwardToCallback(
                WakeLockProvider.GetActiveWakeLocksForTests_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message with ordinal 3 and flag 2 is taken as the reply; any other header
                // returns false without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(
                        GET_ACTIVE_WAKE_LOCKS_FOR_TESTS_ORDINAL,
                        2)) {
                    return false;
                }
                // A bad payload throws DeserializationException, caught below; unlike the Stub
                // methods, this path returns false without printing anything.
                WakeLockProviderGetActiveWakeLocksForTestsResponseParams response = WakeLockProviderGetActiveWakeLocksForTestsResponseParams.deserialize(messageWithHeader.getPayload());

                mCallback.onResult(response.activeCount
);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service side: decodes incoming messages and calls the wrapped implementation. One-way calls
     * arrive through accept, and the single call with a reply arrives through acceptWithResponder.
     */
    public static final class Stub extends Interface.Stub<WakeLockProvider> {

        public Stub(Core core, WakeLockProvider impl) {
            super(core, impl);
        }

         @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Control type -2 and ordinals 0, 1 and 2 are handled here. Ordinal 3 falls to
                // default and returns false, because getActiveWakeLocksForTests expects a reply
                // and is served only in acceptWithResponder.
                switch(header.getType()) {
                case -2:
                    // Interface control message.
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(WakeLockProvider_Internal.MANAGER, messageWithHeader);
                case GET_WAKE_LOCK_CONTEXT_FOR_ID_ORDINAL:
                    {

                    WakeLockProviderGetWakeLockContextForIdParams data =
                            WakeLockProviderGetWakeLockContextForIdParams.deserialize(messageWithHeader.getPayload());

                    getImpl().getWakeLockContextForId(data.contextId
,data.context

);
                    return true;
                }
                case GET_WAKE_LOCK_WITHOUT_CONTEXT_ORDINAL:
                    {

                    WakeLockProviderGetWakeLockWithoutContextParams data =
                            WakeLockProviderGetWakeLockWithoutContextParams.deserialize(messageWithHeader.getPayload());

                    getImpl().getWakeLockWithoutContext(data.type
,data.reason
,data.description
,data.wakeLock

);
                    return true;
                }
                case NOTIFY_ON_WAKE_LOCK_DEACTIVATION_ORDINAL:
                    {

                    WakeLockProviderNotifyOnWakeLockDeactivationParams data =
                            WakeLockProviderNotifyOnWakeLockDeactivationParams.deserialize(messageWithHeader.getPayload());

                    // The implementation receives the observer exactly as decode produced it.
                    getImpl().notifyOnWakeLockDeactivation(data.type
,data.observer

);
                    return true;
                }
                default:
                    return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decode failure in any case above ends here: the exception is printed to
                // standard error, false is returned, and the implementation is not called for that
                // message.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests carry flag 1, or 5 when the 4 bit is set; any other flags make the stub
                // return false before the type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                case -1:
                    // Interface control message expecting a response.
                    return InterfaceControlMessagesHelper.handleRun(getCore(), WakeLockProvider_Internal.MANAGER,
                            messageWithHeader, receiver);
                // The only interface method served here; ordinals 0 to 2 and unknown types fall to
                // default and return false.
                case GET_ACTIVE_WAKE_LOCKS_FOR_TESTS_ORDINAL:
                    {
                    WakeLockProviderGetActiveWakeLocksForTestsParams data =
                            WakeLockProviderGetActiveWakeLocksForTestsParams.deserialize(messageWithHeader.getPayload());

                    // The responder takes the request id from this message's header, so the
                    // activeCount it later sends back is tied to this request. The implementation
                    // decides when to call onResult.
                    getImpl().getActiveWakeLocksForTests(data.type,
                            new WakeLockProviderGetActiveWakeLocksForTestsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                default:
                    return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }
}

/*
 * Carries seven one-way calls of a message-pipe interface between a Proxy and a Stub. The Proxy
 * copies each call's arguments into a params struct and sends it under a numeric ordinal. The Stub
 * reads the ordinal from an incoming header, decodes the matching params struct and calls the
 * method of the same name on the implementation. MANAGER ties the two sides together: it names the
 * interface, reports version 0, builds Proxy and Stub instances, and is handed to the
 * control-message helper for negative ordinals. Each params struct has one version and writes its
 * fields at fixed byte offsets after an 8-byte header, which decode must read back at the same
 * offsets.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.system.Core;

/**
 * All members are static nested types or int constants. The seven ordinal constants at the bottom
 * are the contract both sides rely on: a Proxy method and the Stub case that serves it must name
 * the same constant and the same params class.
 */
class ResourceLoadInfoNotifier_Internal {

    /**
     * Single shared manager for this interface. The bindings call its factory methods to create
     * the sending and receiving sides. The Stub also passes it to InterfaceControlMessagesHelper,
     * so the helper answers control messages with the name and version reported here.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
            ResourceLoadInfoNotifier, ResourceLoadInfoNotifier.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            ResourceLoadInfoNotifier, ResourceLoadInfoNotifier.Proxy>() {
                        @Override
                        public String getName() {
                            // The interface name reported by the manager. It is a plain string
                            // constant, so renaming the Java types does not change it, and editing
                            // it changes the name the bindings see for this interface.
                            return "blink.mojom.ResourceLoadInfoNotifier";
                        }

                        public int getVersion() {
                            // Version 0 agrees with every params struct below, each of which lists
                            // only version 0 in its VERSION_ARRAY.
                            return 0;
                        }

                        @Override
                        public ResourceLoadInfoNotifier[] buildArray(int size) {
                            // Lets generic binding code allocate a typed array of the interface
                            // without knowing the concrete type. The elements start as null.
                            return new ResourceLoadInfoNotifier[size];
                        }

                        @Override
                        public ResourceLoadInfoNotifier_Internal.Proxy buildProxy(
                                Core core,
                                MessageReceiverWithResponder messageReceiverWithResponder) {
                            // Wraps the given receiver in a new Proxy, so every call made on the
                            // returned object is encoded and passed to that receiver's accept.
                            return new ResourceLoadInfoNotifier_Internal.Proxy(
                                    core, messageReceiverWithResponder);
                        }

                        @Override
                        public ResourceLoadInfoNotifier_Internal.Stub buildStub(
                                Core core, ResourceLoadInfoNotifier impl) {
                            // Pairs the implementation with a new Stub. The Stub later forwards
                            // each decoded message to this impl through getImpl().
                            return new ResourceLoadInfoNotifier_Internal.Stub(core, impl);
                        }
                    };

    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<ResourceLoadInfoNotifier> {

        /**
         * Hands core and impl to the base Stub. accept later reads them back through getImpl()
         * when dispatching decoded calls.
         */
        public Stub(Core core, ResourceLoadInfoNotifier impl) {
            super(core, impl);
        }

        /**
         * Entry point for messages that expect no reply. It returns true only after a known
         * ordinal has been decoded and forwarded, or when the control helper accepts a type -2
         * message. A header that fails validation, an unknown ordinal or a payload that fails to
         * decode all yield false.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // Converts the raw message into a view whose header and payload can be read
                // separately. The header selects the case below, and only the payload is handed to
                // the params decoders.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected value depends on the message itself. If flag bit 4 is set, the
                // header must validate against 4, otherwise against 0. A header that fails this
                // check is rejected before its type is looked at.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // Dispatch is purely by the integer type in the header. Negative values are
                // control messages. Values 0 to 6 are this interface's ordinals, each paired with
                // exactly one params class and one implementation method.
                switch (header.getType()) {
                    case -2:
                        // Type -2 is not part of the interface. The whole message goes to the
                        // helper together with MANAGER, and accept returns whatever the helper
                        // returns.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                ResourceLoadInfoNotifier_Internal.MANAGER, messageWithHeader);
                    case ResourceLoadInfoNotifier_Internal.ON_CONNECTION_CLOSED:
                        {
                            // The decoded struct has no fields and is thrown away. Decoding still
                            // runs, so a payload whose header does not match the 8-byte, version-0
                            // layout throws DeserializationException and the message is rejected
                            // instead of reaching JF.
                            ResourceLoadInfoNotifier_Internal
                                    .ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams
                                    .deserializeMessage(messageWithHeader.getPayload());
                            // Ordinal 0 carries no arguments, so the implementation's JF is called
                            // with none. Proxy.JF sends this same ordinal.
                            getImpl().JF();
                            return true;
                        }
                    case ResourceLoadInfoNotifier_Internal.ON_REDIRECT:
                        {
                            // Ordinal 1: decodes two non-nullable pointers at offsets 8 and 16 and
                            // passes them to sJ in that order.
                            ResourceLoadInfoNotifier_Internal
                                    .ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams
                                    data =
                                            ResourceLoadInfoNotifier_Internal
                                                    .ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // The argument order must match Proxy.sJ, which stores redirectInfo
                            // first and redirectResponse second.
                            getImpl().sJ(data.redirectInfo, data.redirectResponse);
                            return true;
                        }
                    case ResourceLoadInfoNotifier_Internal.ON_RESPONSE_RECEIVED:
                        {
                            // Ordinal 2 carries the largest struct in this file, 40 bytes. All
                            // five fields are decoded before dd runs, so a failure on any one of
                            // them means dd is not called at all.
                            ResourceLoadInfoNotifier_Internal
                                    .ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams
                                    data =
                                            ResourceLoadInfoNotifier_Internal
                                                    .ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // The arguments come back in the same order Proxy.dd stored them:
                            // request id, the SchemeHostPort, the response head, the int
                            // destination value and the boolean flag.
                            getImpl()
                                    .dd(
                                            data.requestId,
                                            data.finalResponseUrl,
                                            data.head,
                                            data.requestDestination,
                                            data.isAdResource);
                            return true;
                        }
                    case ResourceLoadInfoNotifier_Internal.ON_RESPONSE_STARTED:
                        {
                            // Ordinal 3: decodes a long at offset 8 and an int at offset 16 and
                            // forwards both to G5.
                            ResourceLoadInfoNotifier_Internal
                                    .ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams
                                    data =
                                            ResourceLoadInfoNotifier_Internal
                                                    .ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // transferSizeDiff is an int, so the implementation receives a signed
                            // 32-bit value exactly as the Proxy sent it. No range check is made
                            // here.
                            getImpl().G5(data.requestId, data.transferSizeDiff);
                            return true;
                        }
                    case ResourceLoadInfoNotifier_Internal.ON_LOAD_COMPLETE:
                        {
                            // Ordinal 4: both fields are non-nullable pointers. If either pointer
                            // is null, decoding throws and CE is not called.
                            ResourceLoadInfoNotifier_Internal
                                    .ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams
                                    data =
                                            ResourceLoadInfoNotifier_Internal
                                                    .ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().CE(data.resourceLoadInfo, data.status);
                            return true;
                        }
                    // Ordinal 5 carries only a request id, a long at offset 8.
                    case ResourceLoadInfoNotifier_Internal.ON_REQUEST_CANCELED:
                        {
                            ResourceLoadInfoNotifier_Internal
                                    .ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams
                                    data =
                                            ResourceLoadInfoNotifier_Internal
                                                    .ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().Qa(data.requestId);
                            return true;
                        }
                    case ResourceLoadInfoNotifier_Internal.BIND:
                        {
                            // Ordinal 6: the payload carries an interface request at offset 8,
                            // decoded with readInterfaceRequest and marked non-nullable.
                            ResourceLoadInfoNotifier_Internal.ResourceLoadInfoNotifierCloneParams data =
                                    ResourceLoadInfoNotifier_Internal.ResourceLoadInfoNotifierCloneParams
                                            .deserializeMessage(messageWithHeader.getPayload());
                            // The decoded interface request is passed as-is to the
                            // implementation's clone. What gets bound to it is up to that method.
                            getImpl().clone(data.pendingResourceLoadInfoNotifier);
                            return true;
                        }
                    default:
                        // Any ordinal above 6, or any negative type other than -2, is refused
                        // without being decoded.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Only decoding failures are caught. The error text goes to standard error and the
                // message is refused. Other exceptions thrown by the implementation propagate to
                // the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * This is the entry point for messages that expect a reply. Every Proxy method here passes
         * its message to accept and returns void, so none of this interface's own ordinals is served.
         * Only -1 goes to the control helper, and anything else returns false.
         */
        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Uses 5 or 1 where accept uses 4 or 0, so the two entry points test the header
                // against different values.
                int expectedFlag =
                        header.hasFlag(4)
                                ? 5
                                : 1;
                if (!header.validateHeader(expectedFlag)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is the only type served here. The helper gets the core and the
                    // receiver as well, so it can send its reply through that receiver.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                ResourceLoadInfoNotifier_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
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
     * This is the sending side. Each method copies its arguments into the params struct for its
     * ordinal, encodes it under that ordinal, and hands it to the handler's e().accept. No reply is
     * awaited and nothing is returned.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements ResourceLoadInfoNotifier.Proxy {

        /**
         * Stores core and receiver in the base proxy. getProxyHandler() later returns them for
         * every send.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends ordinal 4. Both arguments go into pointer slots marked non-nullable, so passing
         * null is not caught here and only surfaces when the struct is encoded.
         */
        @Override
        public void CE(
                ResourceLoadInfo resourceLoadInfo,
                org.chromium.network.mojom.UrlLoaderCompletionStatus status) {

            // A fresh params object is built on each call and holds references to the caller's
            // objects rather than copies, until serializeWithHeader encodes them.
            ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams _message =
                    new ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams();

            _message.resourceLoadInfo = resourceLoadInfo;

            _message.status = status;
            // Encoding happens inside this call, under a header carrying ordinal 4. The Stub maps
            // that ordinal back to ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams and
            // CE.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(ON_LOAD_COMPLETE)));
        }

        /**
         * Sends ordinal 3. With requestId 7 and transferSizeDiff -512, the struct holds 7 as a
         * long at offset 8 and -512 as an int at offset 16, in a 24-byte body.
         */
        @Override
        public void G5(long requestId, int transferSizeDiff) {

            ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams _message =
                    new ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams();

            _message.requestId = requestId;

            _message.transferSizeDiff = transferSizeDiff;
            // The header ordinal is the ON_RESPONSE_STARTED constant, value 3. The Stub's case for
            // 3 decodes this same params class, so the constant and the class must change
            // together.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_RESPONSE_STARTED)));
        }

        /**
         * Sends ordinal 0 with an empty params struct. The body is only its 8-byte header, so the
         * call carries nothing but its ordinal.
         */
        @Override
        public void JF() {

            ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams _message =
                    new ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams();

            // Even with no fields, the params struct is serialized so the message has a valid
            // header and an 8-byte body for the Stub to check.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_CONNECTION_CLOSED)));
        }

        /**
         * Sends ordinal 5 with only the request id. Its 16-byte struct is the 8-byte header plus
         * one long.
         */
        @Override
        public void Qa(long requestId) {

            ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams _message =
                    new ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams();

            _message.requestId = requestId;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_REQUEST_CANCELED)));
        }

        /**
         * Sent under ordinal 6. The Stub decodes the request from offset 8 and passes it to clone on
         * the implementation.
         */
        @Override
        public void clone(
                org.chromium.mojo.bindings.InterfaceRequest<ResourceLoadInfoNotifier>
                        pendingResourceLoadInfoNotifier) {

            ResourceLoadInfoNotifierCloneParams _message =
                    new ResourceLoadInfoNotifierCloneParams();

            // The interface request is stored by reference and encoded at offset 8 as non-nullable
            // when the message is serialized.
            _message.pendingResourceLoadInfoNotifier = pendingResourceLoadInfoNotifier;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(BIND)));
        }

        /**
         * Sends ordinal 2. The five arguments fill a 40-byte struct: a long at 8, pointers at 16
         * and 24, an int at 32 and the boolean in bit 0 of byte 36.
         */
        @Override
        public void dd(
                long requestId,
                org.chromium.url.mojom.SchemeHostPort finalResponseUrl,
                org.chromium.network.mojom.UrlResponseHead head,
                int requestDestination,
                boolean isAdResource) {

            ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams _message =
                    new ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams();

            // Field assignments only fill the params object. Nothing is validated until
            // serializeWithHeader encodes it.
            _message.requestId = requestId;

            _message.finalResponseUrl = finalResponseUrl;

            _message.head = head;

            _message.requestDestination = requestDestination;

            _message.isAdResource = isAdResource;
            // Ordinal 2 in the header selects the Stub case that decodes this 40-byte layout and
            // calls dd.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_RESPONSE_RECEIVED)));
        }

        /**
         * Overridden only to call the base method. Every send above goes through this handler for
         * both the message receiver and the core.
         */
        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Sends ordinal 1 with two non-nullable pointers, redirectInfo at offset 8 and
         * redirectResponse at offset 16.
         */
        @Override
        public void sJ(
                org.chromium.network.mojom.UrlRequestRedirectInfo redirectInfo,
                org.chromium.network.mojom.UrlResponseHead redirectResponse) {

            ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams _message =
                    new ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams();

            _message.redirectInfo = redirectInfo;

            _message.redirectResponse = redirectResponse;
            // Ordinal 1 in the header pairs with the Stub case that decodes
            // ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams and calls sJ.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(ON_REDIRECT)));
        }
    }

    /**
     * Params for ordinal 0. It has no fields, so the encoded form is just the data header.
     */
    public static final class ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * 8 bytes, all header. This equals the offset where the other structs put their first
         * field.
         */
        public static final int STRUCT_SIZE = 8;
        /**
         * The only accepted layout is size 8, version 0. readAndValidateDataHeader checks an
         * incoming header against this list.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(8, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // Writes only the data header. The returned encoder is not needed because there are no
            // fields to place.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams
                deserialize(java.nio.ByteBuffer data) {
            // Wraps a bare buffer in a Message with a new, empty handle list and decodes it. No
            // handles are available to the decoder on this path.
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams
                deserializeMessage(org.chromium.mojo.bindings.Message message) {
            // Builds a Decoder over the whole message and decodes the struct from it.
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder gives a null result instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() here is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a field
            // decode throws.
            decoder0.increaseStackDepth();
            try {
                // The version read from the validated header becomes the struct's version. With
                // only version 0 listed, a successful read gives 0.
                ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams
                        resourceLoadInfoNotifierUpdateUserGestureCarryoverInfoParams =
                                new ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams(
                                        decoder0.readAndValidateDataHeader(VERSION_ARRAY)
                                                .elementsOrVersion);
                return resourceLoadInfoNotifierUpdateUserGestureCarryoverInfoParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Passes the fixed size of 8 and the given version to the base Struct.
         */
        public ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * The no-argument form builds version 0, the only version this struct lists.
         */
        public ResourceLoadInfoNotifierNotifyUpdateUserGestureCarryoverInfoParams() {
            this(0);
        }
    }

    /**
     * Params for ordinal 5: one long request id after the header.
     */
    public static final class ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * 16 bytes: the 8-byte header plus one 8-byte long.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];

        public long requestId;

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The long goes at offset 8, the same offset decode reads it from.
            encoder1.encode(this.requestId, 8);
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams deserialize(
                java.nio.ByteBuffer data) {
            // Same wrapping as the other structs: the buffer becomes a Message with an empty
            // handle list.
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Stack depth is raised for the duration of decoding and lowered in the finally block
            // below.
            decoder0.increaseStackDepth();
            try {
                ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams
                        resourceLoadInfoNotifierNotifyResourceLoadCanceledParams =
                                new ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams(
                                        decoder0.readAndValidateDataHeader(VERSION_ARRAY)
                                                .elementsOrVersion);
                // Read at offset 8, after the header has been validated against the 16-byte,
                // version-0 layout.
                resourceLoadInfoNotifierNotifyResourceLoadCanceledParams.requestId =
                        decoder0.readLong(8);
                return resourceLoadInfoNotifierNotifyResourceLoadCanceledParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResourceLoadInfoNotifierNotifyResourceLoadCanceledParams() {
            this(0);
        }
    }

    /**
     * Params for ordinal 4: two struct pointers, both required.
     */
    public static final class ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * 24 bytes: header plus two 8-byte pointer slots at offsets 8 and 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];

        public ResourceLoadInfo resourceLoadInfo;
        public org.chromium.network.mojom.UrlLoaderCompletionStatus status;

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The false argument marks the field as non-nullable, so a null value is not accepted
            // in this slot.
            encoder1.encode(this.resourceLoadInfo, 8, false);
            // Second pointer slot at offset 16. Decode reads status back from this same offset.
            encoder1.encode(this.status, 16, false);
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams
                        resourceLoadInfoNotifierNotifyResourceLoadCompletedParams =
                                new ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams(
                                        decoder0.readAndValidateDataHeader(VERSION_ARRAY)
                                                .elementsOrVersion);
                // The pointer at offset 8 is read as non-nullable, and the resulting decoder is
                // handed to ResourceLoadInfo.f.
                resourceLoadInfoNotifierNotifyResourceLoadCompletedParams.resourceLoadInfo =
                        ResourceLoadInfo.f(decoder0.readPointer(8, false));
                // Offset 16 holds the status pointer. It is also non-nullable and is handed to
                // UrlLoaderCompletionStatus.f.
                resourceLoadInfoNotifierNotifyResourceLoadCompletedParams.status =
                        org.chromium.network.mojom.UrlLoaderCompletionStatus.f(
                                decoder0.readPointer(16, false));
                return resourceLoadInfoNotifierNotifyResourceLoadCompletedParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResourceLoadInfoNotifierNotifyResourceLoadCompletedParams() {
            this(0);
        }
    }

    /**
     * Params for ordinal 3: a long request id and an int size change.
     */
    public static final class ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * 24 bytes: 8-byte header, an 8-byte long at offset 8, and a 4-byte int at offset 16
         * padded out to the 8-byte boundary.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];

        public long requestId;

        public int transferSizeDiff;

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.requestId, 8);
            // The int is written at offset 16. The 4 bytes after it stay as padding.
            encoder1.encode(this.transferSizeDiff, 16);
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams
                deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams
                        resourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams =
                                new ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams(
                                        decoder0.readAndValidateDataHeader(VERSION_ARRAY)
                                                .elementsOrVersion);
                // The long comes from offset 8 and the int from offset 16, mirroring encode.
                resourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams.requestId =
                        decoder0.readLong(8);
                resourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams.transferSizeDiff =
                        decoder0.readInt(16);
                return resourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResourceLoadInfoNotifierNotifyResourceTransferSizeUpdatedParams() {
            this(0);
        }
    }

    /**
     * Params for ordinal 2, the widest struct here, mixing scalars and pointers.
     */
    public static final class ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * 40 bytes: header 8, long at 8, pointers at 16 and 24, int at 32, boolean bit at 36. The
         * rest up to 40 is padding.
         */
        public static final int STRUCT_SIZE = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(40, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];

        public long requestId;

        public org.chromium.url.mojom.SchemeHostPort finalResponseUrl;

        public org.chromium.network.mojom.UrlResponseHead head;

        public int requestDestination;

        public boolean isAdResource;

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The offsets here are the wire layout. Decode must read the same fields from 8, 16,
            // 24, 32 and bit 0 of 36.
            encoder1.encode(this.requestId, 8);
            encoder1.encode(this.finalResponseUrl, 16, false);
            encoder1.encode(this.head, 24, false);
            encoder1.encode(this.requestDestination, 32);
            // The boolean takes bit 0 of byte 36, so the four bytes after the int hold a single
            // bit.
            encoder1.encode(this.isAdResource, 36, 0);
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams
                deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams
                        resourceLoadInfoNotifierNotifyResourceResponseReceivedParams =
                                new ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams(
                                        decoder0.readAndValidateDataHeader(VERSION_ARRAY)
                                                .elementsOrVersion);
                resourceLoadInfoNotifierNotifyResourceResponseReceivedParams.requestId =
                        decoder0.readLong(8);
                // The URL field is decoded through SchemeHostPort.decode from a non-nullable
                // pointer at offset 16.
                resourceLoadInfoNotifierNotifyResourceResponseReceivedParams.finalResponseUrl =
                        org.chromium.url.mojom.SchemeHostPort.decode(decoder0.readPointer(16, false));
                // The response head at offset 24 is handed to UrlResponseHead.f.
                resourceLoadInfoNotifierNotifyResourceResponseReceivedParams.head =
                        org.chromium.network.mojom.UrlResponseHead.f(decoder0.readPointer(24, false));
                // The destination is read as a plain int from offset 32, then passed to two
                // RequestDestination calls whose return values are not used.
                resourceLoadInfoNotifierNotifyResourceResponseReceivedParams.requestDestination =
                        decoder0.readInt(32);
                org.chromium.network.mojom.RequestDestination.c(
                        resourceLoadInfoNotifierNotifyResourceResponseReceivedParams
                                .requestDestination);
                org.chromium.network.mojom.RequestDestination.b(
                        resourceLoadInfoNotifierNotifyResourceResponseReceivedParams
                                .requestDestination);
                // Reads bit 0 of byte 36, the same bit encode wrote.
                resourceLoadInfoNotifierNotifyResourceResponseReceivedParams.isAdResource =
                        decoder0.readBoolean(36, 0);
                return resourceLoadInfoNotifierNotifyResourceResponseReceivedParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResourceLoadInfoNotifierNotifyResourceResponseReceivedParams() {
            this(0);
        }
    }

    /**
     * Params for ordinal 1: two required struct pointers.
     */
    public static final class ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * 24 bytes: header plus pointer slots at offsets 8 and 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];

        public org.chromium.network.mojom.UrlRequestRedirectInfo redirectInfo;

        public org.chromium.network.mojom.UrlResponseHead redirectResponse;

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // redirectInfo takes the first slot and redirectResponse the second. The Stub relies
            // on this order when it calls sJ.
            encoder1.encode(this.redirectInfo, 8, false);
            encoder1.encode(this.redirectResponse, 16, false);
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams
                deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams
                        resourceLoadInfoNotifierNotifyResourceRedirectReceivedParams =
                                new ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams(
                                        decoder0.readAndValidateDataHeader(VERSION_ARRAY)
                                                .elementsOrVersion);
                // The pointer at offset 8 is read as non-nullable and handed to
                // UrlRequestRedirectInfo.f.
                resourceLoadInfoNotifierNotifyResourceRedirectReceivedParams.redirectInfo =
                        org.chromium.network.mojom.UrlRequestRedirectInfo.f(
                                decoder0.readPointer(8, false));
                // The same UrlResponseHead.f used for the response head in the ordinal-2 struct
                // decodes the redirect response here, from offset 16.
                resourceLoadInfoNotifierNotifyResourceRedirectReceivedParams.redirectResponse =
                        org.chromium.network.mojom.UrlResponseHead.f(decoder0.readPointer(16, false));
                return resourceLoadInfoNotifierNotifyResourceRedirectReceivedParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResourceLoadInfoNotifierNotifyResourceRedirectReceivedParams() {
            this(0);
        }
    }

    /**
     * Params for ordinal 6: a single interface request.
     */
    public static final class ResourceLoadInfoNotifierCloneParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 16 bytes: header plus one 8-byte slot at offset 8 for the interface request.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];

        public org.chromium.mojo.bindings.InterfaceRequest<ResourceLoadInfoNotifier>
                pendingResourceLoadInfoNotifier;

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The interface request goes into offset 8 and is marked non-nullable.
            encoder1.encode(
                    this.pendingResourceLoadInfoNotifier,
                    8,
                    false);
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierCloneParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ResourceLoadInfoNotifierCloneParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static ResourceLoadInfoNotifierCloneParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResourceLoadInfoNotifierCloneParams resourceLoadInfoNotifierCloneParams =
                        new ResourceLoadInfoNotifierCloneParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY)
                                        .elementsOrVersion);
                // Read back from offset 8 as non-nullable, matching encode.
                resourceLoadInfoNotifierCloneParams.pendingResourceLoadInfoNotifier =
                        decoder0.readInterfaceRequest(8, false);
                return resourceLoadInfoNotifierCloneParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public ResourceLoadInfoNotifierCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResourceLoadInfoNotifierCloneParams() {
            this(0);
        }
    }

    /**
     * Ordinal 0, sent by Proxy.JF. The Stub decodes the empty params struct for it.
     */
    public static final int ON_CONNECTION_CLOSED = 0;

    /**
     * Ordinal 1, sent by Proxy.sJ with the redirect params.
     */
    public static final int ON_REDIRECT = 1;

    /**
     * Ordinal 2, sent by Proxy.dd with the 40-byte params.
     */
    public static final int ON_RESPONSE_RECEIVED = 2;

    /**
     * Ordinal 3, sent by Proxy.G5 with the request id and size change.
     */
    public static final int ON_RESPONSE_STARTED = 3;

    /**
     * Ordinal 4, sent by Proxy.CE with the two required pointers.
     */
    public static final int ON_LOAD_COMPLETE = 4;

    /**
     * Ordinal 5, sent by Proxy.Qa with only the request id.
     */
    public static final int ON_REQUEST_CANCELED = 5;

    /**
     * Ordinal 6, sent by Proxy.clone. It is the highest value the Stub accepts, and any larger
     * type falls to the default case.
     */
    public static final int BIND = 6;
}

/*
 * Carries calls of one mojo interface with three methods across a message pipe, in both
 * directions. On the calling side, Proxy turns onShow, onClick and onClose into messages of type
 * 0, 1 and 2. onShow goes one way through accept. onClick and onClose go through
 * acceptWithResponder, paired with a ForwardToCallback receiver that runs the caller's callback
 * when the reply arrives. On the receiving side, Stub checks each header, decodes the empty params
 * struct and calls the implementation. For onClick and onClose, Stub hands over a
 * ProxyToResponder, which sends back an empty reply tagged with the request id. None of the five
 * params structs has any fields, so every message body is just an 8-byte header.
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

class NonPersistentNotificationListener_Internal {
    /**
     * Ties the interface name and version to the Proxy and Stub factories. The Stub also passes
     * this object to InterfaceControlMessagesHelper for the control types -2 and -1.
     */
    public static final Interface.Manager<NonPersistentNotificationListener, NonPersistentNotificationListener.Proxy> MANAGER = new Interface.Manager<NonPersistentNotificationListener, NonPersistentNotificationListener.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.NonPersistentNotificationListener";
        }

        public int getVersion() {
            // Version 0 matches the params structs, whose DataHeader arrays each list version 0
            // only.
            return 0;
        }

        @Override
        public NonPersistentNotificationListener[] buildArray(int size) {
            // Lets generic binding code make a typed array without knowing the interface type.
            return new NonPersistentNotificationListener[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // The receiver given here carries every outgoing call; each Proxy method serializes
            // into it.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, NonPersistentNotificationListener impl) {
            // Incoming messages reach impl only through this Stub's accept and
            // acceptWithResponder.
            return new Stub(core, impl);
        }
    };

    /**
     * These are the message ordinals used as case labels in the Stub: b for OnShow in accept, and
     * c and d for OnClick and OnClose in acceptWithResponder. The Proxy writes the same numbers as
     * literals (0, 1, 2), so changing one side means changing the other.
     */
    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;

    public NonPersistentNotificationListener_Internal() {}

    /**
     * Calling side: each method builds a new params object and serializes it with a header whose
     * type equals the ordinal the Stub switches on.
     */
    public static final class Proxy extends Interface.AbstractProxy implements NonPersistentNotificationListener.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onClose(NonPersistentNotificationListener.OnClose_Response callback) {
            // A fresh, field-less params object is made for each call, so nothing from the caller
            // goes into the message body.
            NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseParams _message = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseParams();
            // Ordinal 2 equals d. The second header argument, 1, is the same extra 1 the Stub's
            // acceptWithResponder() check adds over accept's.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1,  0)), new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseResponseParamsForwardToCallback(callback));
        }

        /**
         * OnShow is one-way: it has a plain MessageHeader(0) and no callback, so it reaches the
         * Stub's accept rather than acceptWithResponder.
         */
        @Override
        public void onShow() {
            NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnShowParams _message = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnShowParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the handler kept by AbstractProxy; every call method gets both the Core and
            // the outgoing receiver through it.
            return super.getProxyHandler();
        }

        @Override
        public void onClick(NonPersistentNotificationListener.OnClick_Response callback) {
            NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickParams _message = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickParams();
            // Type 1 matches c. The receiver sent along runs callback only after a reply passes
            // validateHeader(1, 2), so a reply for another ordinal is refused.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1,  0)), new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Receiving side: accept handles one-way messages and acceptWithResponder handles those that
     * need a reply. Both return false for anything unrecognised rather than throwing.
     */
    public static final class Stub extends Interface.Stub<NonPersistentNotificationListener> {
        public Stub(Core core, NonPersistentNotificationListener impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage gives access to both the header and the payload that follows
                // it.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // When flag 4 is set the expected value is 4, otherwise 0. A header that fails
                // this check is dropped with false before its type is looked at.
                if (!header.validateHeader( header.hasFlag( 4) ? 4 : 0 )) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // The helper gets MANAGER and the whole message, and its result becomes
                        // accept's result.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(NonPersistentNotificationListener_Internal.MANAGER, messageWithHeader);
                    case NonPersistentNotificationListener_Internal.b:
                        // The decoded params are thrown away; decoding runs only so that a payload
                        // that fails to decode throws and never reaches onShow.
                        NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnShowParams.h(messageWithHeader.getPayload());
                        getImpl().onShow();
                        return true;
                    // Types c and d need a responder, so they are refused here along with any
                    // unknown type.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false instead of
                // being passed up to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Passes 1 more than accept's check, the same 1 the Proxy puts in the OnClick and
                // OnClose request headers.
                if (!header.validateHeader( header.hasFlag( 4) ? 5 : 1 )) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // The receiver is passed to the helper so it can send the reply this
                        // control message expects.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), NonPersistentNotificationListener_Internal.MANAGER, messageWithHeader, receiver);
                    case NonPersistentNotificationListener_Internal.c:
                        // As in accept, decoding only checks the payload; the result is not kept.
                        NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickParams.h(messageWithHeader.getPayload());
                        // header.getRequestId() is carried into the responder so the reply can be paired with
                        // this request.
                        getImpl().onClick(new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case NonPersistentNotificationListener_Internal.d:
                        NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseParams.h(messageWithHeader.getPayload());
                        // The OnClose responder writes type 2 into its reply, which is what the
                        // Proxy's OnClose receiver checks for.
                        getImpl().onClose(new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        // Type b, the one-way OnShow, is refused here because its header does not
                        // ask for a responder.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Empty request body for OnShow. c is the byte size 8, d lists the one accepted header (size
     * 8, version 0), and e is a shortcut to that header.
     */
    public static final class NonPersistentNotificationListenerOnShowParams extends Struct {
        public static final int c = 8;

        public static final DataHeader[] d = new DataHeader[]{new DataHeader( 8,  0)};

        public static final DataHeader e = d[0];

        /**
         * The size stays 8 whatever version is passed; version only records what the decoder read.
         */
        public NonPersistentNotificationListenerOnShowParams(int version) {
            super( 8, version);
        }

        /**
         * A null decoder gives null rather than an exception. Otherwise the header is checked
         * against d and a struct carrying the version read is built; for example, header (8, 0)
         * gives a struct with version 0.
         */
        public static NonPersistentNotificationListenerOnShowParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainVersion = decoder0.readAndValidateDataHeader(d).elementsOrVersion;
                NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnShowParams result = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnShowParams(mainVersion);
                return result;
            } finally {
                // decreaseStackDepth() sits in finally so it is paired with increaseStackDepth() even when reading the header
                // throws.
                decoder0.decreaseStackDepth();
            }
        }

        public static NonPersistentNotificationListenerOnShowParams g(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, since this struct holds
            // no handles, then decodes through h and f.
            return h(new Message(data, new ArrayList()));
        }

        public static NonPersistentNotificationListenerOnShowParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // With no fields, encoding is only the step that places header e; nothing is written
            // after it.
            encoder0.getEncoderAtDataOffset(e);
        }

        public NonPersistentNotificationListenerOnShowParams() {
            // Default construction uses version 0, the only version d lists.
            this(0);
        }
    }

    /**
     * Empty OnClick request body, laid out the same way as the OnShow params. The Stub decodes it
     * in acceptWithResponder for type c.
     */
    public static final class NonPersistentNotificationListenerOnClickParams extends Struct {
        public static final int c = 8;

        public static final DataHeader[] d = new DataHeader[]{new DataHeader( 8,  0)};

        public static final DataHeader e = d[0];

        public NonPersistentNotificationListenerOnClickParams(int version) {
            super( 8, version);
        }

        /**
         * Same steps as the OnShow decoder: null in gives null out; otherwise the header is
         * checked against d and a struct stamped with the version read is returned.
         */
        public static NonPersistentNotificationListenerOnClickParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainVersion = decoder0.readAndValidateDataHeader(d).elementsOrVersion;
                NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickParams result = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickParams(mainVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NonPersistentNotificationListenerOnClickParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NonPersistentNotificationListenerOnClickParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(e);
        }

        public NonPersistentNotificationListenerOnClickParams() {
            this(0);
        }
    }

    /**
     * Empty OnClick reply body. The ProxyToResponder sends one, and the ForwardToCallback receiver
     * never decodes it because there is nothing in it to read.
     */
    public static final class NonPersistentNotificationListenerOnClickResponseParams extends Struct {
        public static final int c = 8;

        public static final DataHeader[] d = new DataHeader[]{new DataHeader( 8,  0)};

        public static final DataHeader e = d[0];

        public NonPersistentNotificationListenerOnClickResponseParams(int version) {
            super( 8, version);
        }

        public static NonPersistentNotificationListenerOnClickResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainVersion = decoder0.readAndValidateDataHeader(d).elementsOrVersion;
                NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickResponseParams result = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickResponseParams(mainVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NonPersistentNotificationListenerOnClickResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NonPersistentNotificationListenerOnClickResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(e);
        }

        public NonPersistentNotificationListenerOnClickResponseParams() {
            this(0);
        }
    }

    /**
     * Receives the OnClick reply on the calling side and turns it into a call on the caller's
     * callback b. The Proxy's onClick creates it and hands it to acceptWithResponder along with
     * the request.
     */
    public static class NonPersistentNotificationListenerOnClickResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final NonPersistentNotificationListener.OnClick_Response b;

        public NonPersistentNotificationListenerOnClickResponseParamsForwardToCallback(NonPersistentNotificationListener.OnClick_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply header must carry ordinal 1 and the value 2 that the matching
                // ProxyToResponder writes. Anything else is refused with false and b is not run.
                if (!messageWithHeader.getHeader().validateHeader( 1, 2)) {
                    return false;
                }
                // The reply body is empty, so call() takes no arguments and the payload is never
                // decoded.
                b.call();
                return true;
            } catch (DeserializationException e) {
                // Unlike in the Stub, a failure here is not printed; the method just returns
                // false.
                return false;
            }
        }
    }

    /**
     * Given to the implementation's onClick so it can reply later. a is the Core used to
     * serialize, b is the receiver the Stub got, and c is the request id from the incoming header.
     */
    public static class NonPersistentNotificationListenerOnClickResponseParamsProxyToResponder implements NonPersistentNotificationListener.OnClick_Response {
        public final Core a;

        public final MessageReceiver b;

        public final long c;

        public NonPersistentNotificationListenerOnClickResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call() {
            NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickResponseParams _result = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnClickResponseParams();
            // Header (1, 2, c) carries ordinal 1 as in the request, the value 2 that
            // ForwardToCallback checks for, and c to tie the reply to its request; for example,
            // request id 7 goes out as (1, 2, 7).
            ServiceMessage _message =_result.serializeWithHeader(a, new MessageHeader( 1, 2, c));
            b.accept(_message);
        }
    }

    /**
     * Empty OnClose request body. The Proxy sends it as type 2 and the Stub decodes it under case
     * d.
     */
    public static final class NonPersistentNotificationListenerOnCloseParams extends Struct {
        public static final int c = 8;

        public static final DataHeader[] d = new DataHeader[]{new DataHeader( 8,  0)};

        public static final DataHeader e = d[0];

        public NonPersistentNotificationListenerOnCloseParams(int version) {
            super( 8, version);
        }

        /**
         * A null decoder yields null; otherwise the header is checked against d before a struct
         * with the version read is built.
         */
        public static NonPersistentNotificationListenerOnCloseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainVersion = decoder0.readAndValidateDataHeader(d).elementsOrVersion;
                NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseParams result = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseParams(mainVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NonPersistentNotificationListenerOnCloseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NonPersistentNotificationListenerOnCloseParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(e);
        }

        public NonPersistentNotificationListenerOnCloseParams() {
            this(0);
        }
    }

    /**
     * Empty OnClose reply body, sent by the OnClose ProxyToResponder.
     */
    public static final class NonPersistentNotificationListenerOnCloseResponseParams extends Struct {
        public static final int c = 8;

        public static final DataHeader[] d = new DataHeader[]{new DataHeader( 8,  0)};

        public static final DataHeader e = d[0];

        public NonPersistentNotificationListenerOnCloseResponseParams(int version) {
            super( 8, version);
        }

        public static NonPersistentNotificationListenerOnCloseResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainVersion = decoder0.readAndValidateDataHeader(d).elementsOrVersion;
                NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseResponseParams result = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseResponseParams(mainVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NonPersistentNotificationListenerOnCloseResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NonPersistentNotificationListenerOnCloseResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(e);
        }

        public NonPersistentNotificationListenerOnCloseResponseParams() {
            this(0);
        }
    }

    /**
     * Calling-side receiver for OnClose replies, built by the Proxy's onClose around the caller's
     * callback.
     */
    public static class NonPersistentNotificationListenerOnCloseResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final NonPersistentNotificationListener.OnClose_Response b;

        public NonPersistentNotificationListenerOnCloseResponseParamsForwardToCallback(NonPersistentNotificationListener.OnClose_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects ordinal 2 and the value 2, the pair the OnClose responder writes; an
                // OnClick reply with ordinal 1 fails this check.
                if (!messageWithHeader.getHeader().validateHeader( 2, 2)) {
                    return false;
                }
                b.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply handle for onClose, holding the same three values as the OnClick responder.
     */
    public static class NonPersistentNotificationListenerOnCloseResponseParamsProxyToResponder implements NonPersistentNotificationListener.OnClose_Response {
        public final Core a;

        public final MessageReceiver b;

        public final long c;

        public NonPersistentNotificationListenerOnCloseResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call() {
            NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseResponseParams _result = new NonPersistentNotificationListener_Internal.NonPersistentNotificationListenerOnCloseResponseParams();
            // Same reply header as OnClick's except for ordinal 2, which is what the OnClose
            // receiver checks for.
            ServiceMessage _message =_result.serializeWithHeader(a, new MessageHeader( 2, 2, c));
            b.accept(_message);
        }
    }
}

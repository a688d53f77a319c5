/*
 * Carries the four ExamMode calls over a mojo message pipe in both directions. On the calling
 * side, Proxy packs each call's arguments into a params struct and stamps a MessageHeader with the
 * method's ordinal and the value 1. It sends the message together with a ForwardToCallback, which
 * later decodes the matching reply and passes its one boolean to the caller's callback. On the
 * serving side, Stub checks the incoming header, decodes the params by ordinal and calls the
 * ExamMode implementation with a ProxyToResponder; that responder encodes the boolean answer into
 * a response struct stamped with the same ordinal, the value 2 and the request id. Each ordinal
 * must agree across Proxy, the Stub switch, reply validation and responder headers, and each
 * struct's encode and deserialize must use the same offsets.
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

class ExamMode_Internal {
    /**
     * Assigned once in the static initializer below, and read by Stub whenever it hands a control
     * message to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<ExamMode, ExamMode.Proxy> MANAGER;
    /**
     * These ordinals must stay equal to the case labels in Stub.acceptWithResponder and to the first MessageHeader
     * argument in the Proxy and the responders. Changing one without the others sends a message to
     * the wrong method.
     */
    public static final int EXIT_EXAM_MODE_ORDINAL = 2;
    public static final int IS_EXAM_MODE_ORDINAL = 0;
    public static final int REQUEST_EXAM_MODE_ORDINAL = 1;
    public static final int SET_EXAM_MODE_OPTIONS_ORDINAL = 3;

    public ExamMode_Internal() {
    }

    static {
        // getVersion returns 0, the same version that every struct in this file lists as the only
        // entry in its VERSION_ARRAY.
        MANAGER = new Interface.Manager<ExamMode, ExamMode.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.ExamMode";
            }

            public int getVersion() {
                return 0;
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, ExamMode impl) {
                return new Stub(core, impl);
            }

            @Override
            public ExamMode[] buildArray(int size) {
                // Lets generic binding code create a typed ExamMode array of the requested size;
                // its elements start out null.
                return new ExamMode[size];
            }
        };
    }

    /**
     * Caller-side endpoint. Each method builds a fresh params struct, serializes it with a header
     * and sends it through the MessageReceiverWithResponder given at construction. No method waits
     * for the answer; it arrives later through the callback wrapped in the matching
     * ForwardToCallback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ExamMode.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void isExamMode(ExamMode.IsExamMode_Response callback) {
            ExamModeIsExamModeParams _message = new ExamModeIsExamModeParams();
            // MessageHeader(0, 1, 0) carries ordinal 0, the value 1 that Stub.acceptWithResponder
            // uses as its base flags, and 0 in the request id position. The ForwardToCallback is
            // passed in the same call as the responder, so its accept is what receives this
            // request's reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new ExamModeIsExamModeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestExamMode(String url, boolean showPrompt, ExamMode.RequestExamMode_Response callback) {
            ExamModeRequestExamModeParams _message = new ExamModeRequestExamModeParams();
            // The arguments are only copied into the struct. encode later writes url at offset 8
            // and showPrompt at offset 16, the positions that deserialize on the Stub side reads
            // back.
            _message.url = url;
            _message.showPrompt = showPrompt;
            // Ordinal 1 routes this message to case 1 in Stub.acceptWithResponder, and its reply
            // is checked with validateHeader(1, 2).
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new ExamModeRequestExamModeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void exitExamMode(boolean showPrompt, ExamMode.ExitExamMode_Response callback) {
            ExamModeExitExamModeParams _message = new ExamModeExitExamModeParams();
            _message.showPrompt = showPrompt;
            // Ordinal 2 pairs with case 2 in the Stub and with the validateHeader(2, 2) check in
            // ExamModeExitExamModeResponseParamsForwardToCallback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0)), new ExamModeExitExamModeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setExamModeOptions(ExamModeOptions options, ExamMode.SetExamModeOptions_Response callback) {
            ExamModeSetExamModeOptionsParams _message = new ExamModeSetExamModeOptionsParams();
            // options travels as a pointer at offset 8 to a nested ExamModeOptions struct, which
            // encode writes with its nullable argument set to false.
            _message.options = options;
            // Ordinal 3 pairs with case 3 in the Stub and with validateHeader(3, 2) on the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0)), new ExamModeSetExamModeOptionsResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Serving-side endpoint wrapping an ExamMode implementation. Messages that arrive without a
     * responder go to accept, and those that carry one go to acceptWithResponder.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ExamMode> {
        public Stub(Core core, ExamMode impl) {
            super(core, impl);
        }

        /**
         * This path handles only the value -2, passing it to InterfaceControlMessagesHelper.handleRunOrClosePipe.
         * Every ExamMode method expects a reply, so none of the ordinals 0 to 3 is dispatched here
         * and they return false.
         */
        public boolean accept(Message message) {
            try {
                // Any DeserializationException raised anywhere in this block is caught below and
                // turned into false.
                ServiceMessage _messageWithHeader = message.asServiceMessage();
                int flags = 0;
                // The expected flags take bit 4 from the incoming header itself. A header carrying
                // flags 4 gives flags = 4, and one carrying 0 gives 0.
                if (_messageWithHeader.getHeader().hasFlag(4)) {
                    flags = 0 | 4;
                }
                if (_messageWithHeader.getHeader().validateHeader(flags)) {
                    switch (_messageWithHeader.getHeader().getType()) {
                        case -2:
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(ExamMode_Internal.MANAGER, _messageWithHeader);
                    }
                }
                // Both a header that fails validateHeader and any type other than -2 end here and
                // are reported as not taken.
                return false;
            } catch (DeserializationException e) {
                // The exception is printed to standard error and then swallowed, so the caller
                // sees only false.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _messageWithHeader = message.asServiceMessage();
                // The base value here is 1, the same value the Proxy passes as the second
                // MessageHeader argument on every request. The 4 is added on the same header check
                // as in accept.
                int flags = 1;
                if (_messageWithHeader.getHeader().hasFlag(4)) {
                    flags = 1 | 4;
                }
                if (_messageWithHeader.getHeader().validateHeader(flags)) {
                    // Kept in a local because the request id it carries must be handed to each
                    // responder, which uses it to address the reply.
                    MessageHeader header = _messageWithHeader.getHeader();
                    switch (header.getType()) {
                        case -1:
                            // Type -1 is the control message that does get an answer; the helper
                            // replies through the same receiver the interface methods use.
                            return InterfaceControlMessagesHelper.handleRun(getCore(), ExamMode_Internal.MANAGER, _messageWithHeader, receiver);
                        case 0:
                            // The decoded params are discarded because isExamMode takes no
                            // arguments. The call still reads and validates the 8-byte data
                            // header, so a malformed payload throws DeserializationException
                            // before isExamMode runs.
                            ExamModeIsExamModeParams.deserialize(_messageWithHeader.getPayload());
                            ((ExamMode) getImpl()).isExamMode(new ExamModeIsExamModeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            // true is returned as soon as the implementation has been called. The
                            // reply goes out later, whenever the implementation calls onResponse
                            // on the responder.
                            return true;
                        case 1:
                            // data.url and data.showPrompt come from offsets 8 and 16, the same
                            // positions ExamModeRequestExamModeParams.encode wrote them to.
                            ExamModeRequestExamModeParams data = ExamModeRequestExamModeParams.deserialize(_messageWithHeader.getPayload());
                            ((ExamMode) getImpl()).requestExamMode(data.url, data.showPrompt, new ExamModeRequestExamModeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        case 2:
                            // data2.showPrompt is the single boolean read from offset 8, bit 0.
                            ExamModeExitExamModeParams data2 = ExamModeExitExamModeParams.deserialize(_messageWithHeader.getPayload());
                            ((ExamMode) getImpl()).exitExamMode(data2.showPrompt, new ExamModeExitExamModeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        case 3:
                            // options has already passed through ExamModeOptions.decode from the
                            // pointer at offset 8 before the implementation sees it.
                            ExamModeSetExamModeOptionsParams data3 = ExamModeSetExamModeOptionsParams.deserialize(_messageWithHeader.getPayload());
                            ((ExamMode) getImpl()).setExamModeOptions(data3.options, new ExamModeSetExamModeOptionsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        default:
                            // An unknown type returns false without creating a responder, so
                            // nothing is ever sent back for it.
                            return false;
                    }
                }
                // Reached only when validateHeader rejects the header against flags 1 or 1 | 4.
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * The isExamMode params carry no fields. STRUCT_SIZE 8 is just the data header, so encode
     * writes only that header and deserialize only validates it.
     */
    public static final class ExamModeIsExamModeParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];

        /**
         * deserialize uses this constructor, passing the version read from the data header. The
         * no-argument form below fixes the version at 0 for structs built locally to be sent.
         */
        public ExamModeIsExamModeParams(int version) {
            super(8, version);
        }

        public ExamModeIsExamModeParams() {
            this(0);
        }

        /**
         * A null decoder yields null rather than an exception. The ByteBuffer and Message
         * overloads below each build a new Decoder, so this case arises only when a caller passes
         * null directly.
         */
        public static ExamModeIsExamModeParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Each increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when reading the
            // header or a field throws.
            decoder.increaseStackDepth();
            try {
                // VERSION_ARRAY has a single entry, 8 bytes at version 0, that the incoming header
                // is validated against. elementsOrVersion from the validated header then becomes
                // the struct's version.
                ExamModeIsExamModeParams result = new ExamModeIsExamModeParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeIsExamModeParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a new Message with an empty handle list, then decodes it through
            // the Message overload.
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeIsExamModeParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the data header for VERSION_ARRAY_0. The body encoder returned by the call is
            // not used, because there are no fields to write.
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_0);
        }
    }

    /**
     * Reply for isExamMode: an 8-byte header plus one boolean at offset 8, bit 0, which rounds the
     * struct up to 16 bytes.
     */
    public static final class ExamModeIsExamModeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];
        public boolean result;

        public ExamModeIsExamModeResponseParams(int version) {
            super(16, version);
        }

        public ExamModeIsExamModeResponseParams() {
            this(0);
        }

        public static ExamModeIsExamModeResponseParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ExamModeIsExamModeResponseParams result = new ExamModeIsExamModeResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Offset 8 and bit 0 must match the D(this.result, 8, 0) call in encode(Encoder).
                // Otherwise the sender and the receiver read different bits.
                result.result = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeIsExamModeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeIsExamModeResponseParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes result at offset 8, bit 0, the exact position deserialize reads it from.
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_0).encode(this.result, 8, 0);
        }
    }

    /**
     * Caller-side receiver for the isExamMode reply. Proxy.isExamMode passes it to
     * acceptWithResponder, and it forwards the decoded boolean to the caller's callback.
     */
    public static class ExamModeIsExamModeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ExamMode.IsExamMode_Response mCallback;

        public ExamModeIsExamModeResponseParamsForwardToCallback(ExamMode.IsExamMode_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message with ordinal 0 and the value 2, as written by
                // ExamModeIsExamModeResponseParamsProxyToResponder, passes. Any other message is
                // refused, and the callback does not run.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // deserialize(Message) always builds a decoder, so the boolean at offset 8 is read
                // and handed on. A malformed body throws instead and ends in the catch below,
                // where the callback is skipped.
                this.mCallback.onResponse(ExamModeIsExamModeResponseParams.deserialize(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub, this path logs nothing, so false is the only trace of a reply
                // that could not be decoded.
                return false;
            }
        }
    }

    /**
     * Serving-side callback handed to the implementation. It keeps the core, the receiver and the
     * request id from the incoming header, so onResponse can address its reply to the right
     * request whenever it is called.
     */
    public static class ExamModeIsExamModeResponseParamsProxyToResponder implements ExamMode.IsExamMode_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Taken from header.getRequestId() in Stub.acceptWithResponder and written back into the
         * reply header, which is how the reply is paired with its request.
         */
        public final long mRequestId;

        public ExamModeIsExamModeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(boolean result) {
            ExamModeIsExamModeResponseParams _response = new ExamModeIsExamModeResponseParams();
            _response.result = result;
            // The return value of accept is ignored, so a reply the receiver declines is dropped
            // without notice.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }

    /**
     * Params for requestExamMode, 24 bytes in total: an 8-byte header, the url pointer at offset
     * 8, and showPrompt as one byte at offset 16 padded to the 8-byte boundary.
     */
    public static final class ExamModeRequestExamModeParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];
        public boolean showPrompt;
        public String url;

        public ExamModeRequestExamModeParams(int version) {
            super(24, version);
        }

        public ExamModeRequestExamModeParams() {
            this(0);
        }

        public static ExamModeRequestExamModeParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ExamModeRequestExamModeParams result = new ExamModeRequestExamModeParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // false is the nullable flag, the same value encode passes for url.
                result.url = decoder.readString(8, false);
                result.showPrompt = decoder.readBoolean(16, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeRequestExamModeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeRequestExamModeParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // encoder0 writes the body at the offsets deserialize reads: url at 8 and showPrompt
            // at 16, bit 0.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_0);
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.showPrompt, 16, 0);
        }
    }

    /**
     * Reply for requestExamMode: one boolean, success, at offset 8, bit 0, after the 8-byte
     * header, giving 16 bytes.
     */
    public static final class ExamModeRequestExamModeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];
        public boolean success;

        public ExamModeRequestExamModeResponseParams(int version) {
            super(16, version);
        }

        public ExamModeRequestExamModeResponseParams() {
            this(0);
        }

        public static ExamModeRequestExamModeResponseParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ExamModeRequestExamModeResponseParams result = new ExamModeRequestExamModeResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeRequestExamModeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeRequestExamModeResponseParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_0).encode(this.success, 8, 0);
        }
    }

    /**
     * Caller-side receiver for the requestExamMode reply, created in Proxy.requestExamMode around
     * the caller's callback.
     */
    public static class ExamModeRequestExamModeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ExamMode.RequestExamMode_Response mCallback;

        public ExamModeRequestExamModeResponseParamsForwardToCallback(ExamMode.RequestExamMode_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only replies with ordinal 1 and the value 2 pass, as written by
                // ExamModeRequestExamModeResponseParamsProxyToResponder.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                // success is read from offset 8, bit 0. A malformed body throws into the catch,
                // and the callback is not invoked.
                this.mCallback.onResponse(ExamModeRequestExamModeResponseParams.deserialize(messageWithHeader.getPayload()).success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder created by Stub case 1. The implementation calls onResponse once it knows whether
     * the request succeeded.
     */
    public static class ExamModeRequestExamModeResponseParamsProxyToResponder implements ExamMode.RequestExamMode_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ExamModeRequestExamModeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(boolean success) {
            ExamModeRequestExamModeResponseParams _response = new ExamModeRequestExamModeResponseParams();
            _response.success = success;
            // The header carries ordinal 1, the value 2 and the stored request id, the values the
            // matching ForwardToCallback checks. The boolean returned by accept is not examined.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }

    /**
     * Params for exitExamMode: one boolean, showPrompt, at offset 8, bit 0, after the 8-byte
     * header, giving 16 bytes.
     */
    public static final class ExamModeExitExamModeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];
        public boolean showPrompt;

        public ExamModeExitExamModeParams(int version) {
            super(16, version);
        }

        public ExamModeExitExamModeParams() {
            this(0);
        }

        public static ExamModeExitExamModeParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ExamModeExitExamModeParams result = new ExamModeExitExamModeParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.showPrompt = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeExitExamModeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeExitExamModeParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_0).encode(this.showPrompt, 8, 0);
        }
    }

    /**
     * Reply for exitExamMode, with the same 16-byte layout as the params: success at offset 8, bit
     * 0.
     */
    public static final class ExamModeExitExamModeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];
        public boolean success;

        public ExamModeExitExamModeResponseParams(int version) {
            super(16, version);
        }

        public ExamModeExitExamModeResponseParams() {
            this(0);
        }

        public static ExamModeExitExamModeResponseParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ExamModeExitExamModeResponseParams result = new ExamModeExitExamModeResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeExitExamModeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeExitExamModeResponseParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_0).encode(this.success, 8, 0);
        }
    }

    /**
     * Caller-side receiver for the exitExamMode reply, created in Proxy.exitExamMode.
     */
    public static class ExamModeExitExamModeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ExamMode.ExitExamMode_Response mCallback;

        public ExamModeExitExamModeResponseParamsForwardToCallback(ExamMode.ExitExamMode_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only replies with ordinal 2 and the value 2 pass. Anything else returns false
                // without calling mCallback.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                this.mCallback.onResponse(ExamModeExitExamModeResponseParams.deserialize(messageWithHeader.getPayload()).success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder created by Stub case 2. It holds the request id of the exitExamMode message it
     * answers.
     */
    public static class ExamModeExitExamModeResponseParamsProxyToResponder implements ExamMode.ExitExamMode_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ExamModeExitExamModeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(boolean success) {
            ExamModeExitExamModeResponseParams _response = new ExamModeExitExamModeResponseParams();
            _response.success = success;
            // Ordinal 2, the value 2 and mRequestId together let
            // ExamModeExitExamModeResponseParamsForwardToCallback accept this reply as its own.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(2, 2, this.mRequestId)));
        }
    }

    /**
     * Params for setExamModeOptions: an 8-byte header plus an 8-byte pointer at offset 8 to the
     * nested ExamModeOptions struct, giving 16 bytes.
     */
    public static final class ExamModeSetExamModeOptionsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];
        public ExamModeOptions options;

        public ExamModeSetExamModeOptionsParams(int version) {
            super(16, version);
        }

        public ExamModeSetExamModeOptionsParams() {
            this(0);
        }

        public static ExamModeSetExamModeOptionsParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ExamModeSetExamModeOptionsParams result = new ExamModeSetExamModeOptionsParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // options is a nested struct at offset 8, handed to ExamModeOptions.decode. Its
                // offset must match the z(this.options, 8, false) call in encode(Encoder).
                result.options = ExamModeOptions.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeSetExamModeOptionsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeSetExamModeOptionsParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes options as a pointer at offset 8 with nullable set to false, matching the
            // readPointer(8, false) in deserialize.
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_0).encode(this.options, 8, false);
        }
    }

    /**
     * Reply for setExamModeOptions: success at offset 8, bit 0, after the 8-byte header.
     */
    public static final class ExamModeSetExamModeOptionsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_0 = VERSION_ARRAY[0];
        public boolean success;

        public ExamModeSetExamModeOptionsResponseParams(int version) {
            super(16, version);
        }

        public ExamModeSetExamModeOptionsResponseParams() {
            this(0);
        }

        public static ExamModeSetExamModeOptionsResponseParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ExamModeSetExamModeOptionsResponseParams result = new ExamModeSetExamModeOptionsResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ExamModeSetExamModeOptionsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ExamModeSetExamModeOptionsResponseParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_0).encode(this.success, 8, 0);
        }
    }

    /**
     * Caller-side receiver for the setExamModeOptions reply, created in Proxy.setExamModeOptions.
     */
    public static class ExamModeSetExamModeOptionsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ExamMode.SetExamModeOptions_Response mCallback;

        public ExamModeSetExamModeOptionsResponseParamsForwardToCallback(ExamMode.SetExamModeOptions_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only replies with ordinal 3 and the value 2 pass, as written by
                // ExamModeSetExamModeOptionsResponseParamsProxyToResponder.
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                this.mCallback.onResponse(ExamModeSetExamModeOptionsResponseParams.deserialize(messageWithHeader.getPayload()).success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder created by Stub case 3. Like the other responders, it sends exactly one reply each
     * time onResponse is called.
     */
    public static class ExamModeSetExamModeOptionsResponseParamsProxyToResponder implements ExamMode.SetExamModeOptions_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ExamModeSetExamModeOptionsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(boolean success) {
            ExamModeSetExamModeOptionsResponseParams _response = new ExamModeSetExamModeOptionsResponseParams();
            _response.success = success;
            // Ordinal 3, the value 2 and mRequestId must match what
            // ExamModeSetExamModeOptionsResponseParamsForwardToCallback validates, or the caller's
            // callback never runs.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(3, 2, this.mRequestId)));
        }
    }
}

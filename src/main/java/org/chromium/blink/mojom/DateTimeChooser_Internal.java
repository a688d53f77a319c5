/*
 * Carries DateTimeChooser calls across a message pipe. The Proxy turns openDialog and closeDialog
 * into serialized messages tagged with OPEN_METHOD_ID or CLOSE_METHOD_ID, and the Stub decodes
 * incoming messages by that id and calls the implementation. openDialog travels through
 * acceptWithResponder: the proxy attaches a ForwardToCallback receiver that decodes the reply, and
 * the stub hands the implementation a ProxyToResponder that serializes the reply with the request
 * id. closeDialog travels through accept and has no reply path. The nested Params structs define
 * the payload layouts that both sides must share.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.system.Core;

class DateTimeChooser_Internal {

    /**
     * Ties together the interface name, the version and the proxy and stub factories.
     * DateTimeChooser.MANAGER points at this instance, and the Stub passes it to the
     * control-message helpers.
     */
    public static final Interface.Manager<DateTimeChooser, DateTimeChooser.Proxy> MANAGER = new Interface.Manager<DateTimeChooser, DateTimeChooser.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.DateTimeChooser";
        }

        public int getVersion() {
            // Version 0 is the only version declared here, and each nested Params struct likewise
            // lists a single version.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            // The Proxy wraps a receiver that can carry replies, while the Stub wraps the local
            // implementation.
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, DateTimeChooser impl) {
            return new Stub(core, impl);
        }

        @Override
        public DateTimeChooser[] buildArray(int size) {
            return new DateTimeChooser[size];
        }
    };

    /**
     * The Proxy writes these ids as the message type and the Stub switches on them. Changing one
     * without the other routes calls to the wrong method or gets them rejected.
     */
    public static final int OPEN_METHOD_ID = 0;

    public static final int CLOSE_METHOD_ID = 1;

    public DateTimeChooser_Internal() {}

    /**
     * Client-side end: each call builds a Params struct, serializes it with a header and hands it
     * to the handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DateTimeChooser.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void openDialog(DateTimeDialogValue value,
                OpenDateTimeDialog_Response callback) {
            DateTimeChooserOpenDateTimeDialogParams _message = new DateTimeChooserOpenDateTimeDialogParams();
            // The callback is not stored on the Proxy; it lives only inside the ForwardToCallback
            // passed along with this message.
            _message.value = value;
            // Flag 1: this request expects a response.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    this.getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            OPEN_METHOD_ID,
                            1,
                            0L)),
                    new DateTimeChooserOpenDateTimeDialogResponseParamsForwardToCallback(
                            callback));
        }

        /**
         * Sent through accept with only a method id, so no reply is awaited. The stub handles
         * CLOSE_METHOD_ID only in its accept path.
         */
        @Override
        public void closeDialog() {
            DateTimeChooserCloseDateTimeDialogParams _message = new DateTimeChooserCloseDateTimeDialogParams();
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    this.getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            CLOSE_METHOD_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service-side end: routes decoded messages to the wrapped DateTimeChooser implementation and
     * returns false for anything it does not recognise or cannot decode.
     */
    public static final class Stub extends Interface.Stub<DateTimeChooser> {

        public Stub(Core core, DateTimeChooser impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message,
                MessageReceiver receiver) {
            try {
                // A DeserializationException thrown anywhere below, from the header or the
                // payload, is caught at the end and turned into false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value passed to validateHeader depends on the header itself: 0x5 when flag 4
                // is set and 0x1 otherwise.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 0x5 : 0x1)) {
                    return false;
                }

                // Only the control case and OPEN_METHOD_ID are served here; a CLOSE_METHOD_ID
                // message arriving with a responder falls to default and is rejected.
                switch (header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    case OPEN_METHOD_ID: {
                        // If the payload fails to decode, the implementation is never called and
                        // no responder is created.
                        DateTimeChooserOpenDateTimeDialogParams data = DateTimeChooserOpenDateTimeDialogParams.decodeFromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the responder's request id, so the reply carries the
                        // id of the request it answers.
                        this.getImpl().openDialog(data.value,
                                new DateTimeChooserOpenDateTimeDialogResponseParamsProxyToResponder(
                                        this.getCore(),
                                        receiver, header.getRequestId()));
                        // true means the message was dispatched; the reply is sent later, whenever
                        // the implementation calls onResult.
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures are printed to standard error and reported as false; they are
                // not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Mirrors the check in acceptWithResponder, but with 0 as the base value instead
                // of 0x1.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }

                // OPEN_METHOD_ID is not handled on this path, so an openDialog message without a
                // responder falls to default and is rejected.
                switch (header.getType()) {
                    // Interface control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER,
                                messageWithHeader);
                    case CLOSE_METHOD_ID: {
                        // The result is discarded. Decoding only checks that the header-only
                        // payload is valid before closeDialog runs, and a bad header skips the
                        // call.
                        DateTimeChooserCloseDateTimeDialogParams.decodeFromMessage(messageWithHeader.getPayload());
                        this.getImpl().closeDialog();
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

    /**
     * Client-side reply handler: one is created for each openDialog call, and it decodes the
     * response message and passes its two fields to the caller's callback.
     */
    public static class DateTimeChooserOpenDateTimeDialogResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {

        /**
         * Supplied by the openDialog caller and invoked once for each reply message that passes
         * validation.
         */
        public final DateTimeChooser.OpenDateTimeDialog_Response mCallback;

        public DateTimeChooserOpenDateTimeDialogResponseParamsForwardToCallback(
                DateTimeChooser.OpenDateTimeDialog_Response callback) {
            super();
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 2: the message is a response.
                if (!messageWithHeader.getHeader().validateHeader(
                        OPEN_METHOD_ID,
                        2)) {
                    return false;
                }
                DateTimeChooserOpenDateTimeDialogResponseParams response = DateTimeChooserOpenDateTimeDialogResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // onResult runs only after both the header check and the payload decode succeed;
                // otherwise accept returns false and the callback does not fire for this message.
                mCallback.onResult(
                        response.success,
                        response.dialogValue);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub, this path returns false without printing the exception.
                return false;
            }
        }
    }

    /**
     * Service-side reply sender: the Stub creates one for each openDialog request, capturing the
     * core, the reply receiver and the request id so the implementation can answer later through
     * onResult.
     */
    public static class DateTimeChooserOpenDateTimeDialogResponseParamsProxyToResponder implements
            DateTimeChooser.OpenDateTimeDialog_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DateTimeChooserOpenDateTimeDialogResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(boolean success, double dialogValue) {
            // Each call builds and sends a fresh response, so calling onResult twice sends two
            // replies with the same request id.
            DateTimeChooserOpenDateTimeDialogResponseParams _response = new DateTimeChooserOpenDateTimeDialogResponseParams();
            _response.success = success;
            _response.dialogValue = dialogValue;
            // The header pairs OPEN_METHOD_ID with the value 2 that ForwardToCallback.accept
            // validates, so the two must change together.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            OPEN_METHOD_ID,
                            2,
                            mRequestId));
            // Sent through accept, so the reply itself expects no response.
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Request payload for openDialog: 16 bytes, the 8-byte header followed by one non-nullable
     * pointer to the DateTimeDialogValue.
     */
    public static final class DateTimeChooserOpenDateTimeDialogParams extends
            org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public org.chromium.blink.mojom.DateTimeDialogValue value;

        public DateTimeChooserOpenDateTimeDialogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DateTimeChooserOpenDateTimeDialogParams() {
            this(0);
        }

        public static DateTimeChooserOpenDateTimeDialogParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header's version is passed into the constructor, so the decoded params
                // record the version they arrived with.
                DateTimeChooserOpenDateTimeDialogParams result = new DateTimeChooserOpenDateTimeDialogParams(
                        decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // The value pointer is read with nullable set to false, matching encode's false
                // flag at the same offset.
                result.value = org.chromium.blink.mojom.DateTimeDialogValue.decode(
                        decoder0.readPointer((8), false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DateTimeChooserOpenDateTimeDialogParams decodeFromBuffer(java.nio.ByteBuffer data) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                    data,
                    new java.util.ArrayList<>()));
        }

        public static DateTimeChooserOpenDateTimeDialogParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(
                    new org.chromium.mojo.bindings.Decoder(message));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder
                    .getEncoderAtDataOffset(HEADER);

            encoder0.encode(value, 8, false);
        }
    }

    /**
     * Response payload: 24 bytes, with success at byte 8 and dialogValue at 16, leaving bytes 9 to
     * 15 unused so that the double starts on an 8-byte boundary.
     */
    public static final class DateTimeChooserOpenDateTimeDialogResponseParams extends
            org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public boolean success;
        public double dialogValue;

        public DateTimeChooserOpenDateTimeDialogResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DateTimeChooserOpenDateTimeDialogResponseParams() {
            this(0);
        }

        public static DateTimeChooserOpenDateTimeDialogResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DateTimeChooserOpenDateTimeDialogResponseParams result = new DateTimeChooserOpenDateTimeDialogResponseParams(
                        decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Read as bit 0 of byte 8; encode must use the same offset and bit, or the two
                // sides disagree on success.
                result.success = decoder0.readBoolean(8, 0);

                result.dialogValue = decoder0.readDouble(16);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DateTimeChooserOpenDateTimeDialogResponseParams decodeFromBuffer(java.nio.ByteBuffer data) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                    data,
                    new java.util.ArrayList<>()));
        }

        public static DateTimeChooserOpenDateTimeDialogResponseParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(
                    new org.chromium.mojo.bindings.Decoder(message));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder
                    .getEncoderAtDataOffset(HEADER);

            encoder0.encode(success, 8, 0);
            encoder0.encode(dialogValue, 16);
        }
    }

    /**
     * Request payload for closeDialog: only the 8-byte header, since the call has no parameters.
     */
    public static final class DateTimeChooserCloseDateTimeDialogParams extends
            org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public DateTimeChooserCloseDateTimeDialogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DateTimeChooserCloseDateTimeDialogParams() {
            this(0);
        }

        public static DateTimeChooserCloseDateTimeDialogParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DateTimeChooserCloseDateTimeDialogParams result = new DateTimeChooserCloseDateTimeDialogParams(
                        decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DateTimeChooserCloseDateTimeDialogParams decodeFromBuffer(java.nio.ByteBuffer data) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                    data,
                    new java.util.ArrayList<>()));
        }

        public static DateTimeChooserCloseDateTimeDialogParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(
                    new org.chromium.mojo.bindings.Decoder(message));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Only positions the encoder past the header; there are no fields to write.
            encoder
                    .getEncoderAtDataOffset(HEADER);
        }
    }
}

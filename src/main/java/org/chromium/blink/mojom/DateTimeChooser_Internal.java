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

/**
 * Wire glue for DateTimeChooser: manager, method ids, proxy, stub and parameter structs.
 */
class DateTimeChooser_Internal {

    public static final Interface.Manager<DateTimeChooser, DateTimeChooser.Proxy> MANAGER = new Interface.Manager<DateTimeChooser, DateTimeChooser.Proxy>() {

        @Override
        public String l() {
            // This name must match the one the peer uses for the interface.
            return "blink.mojom.DateTimeChooser";
        }

        public int m() {
            return 0;
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub i(Core core, DateTimeChooser impl) {
            return new Stub(core, impl);
        }

        @Override
        public DateTimeChooser[] g(int size) {
            return new DateTimeChooser[size];
        }
    };

    /**
     * Method ids go on the wire. The proxy headers, the stub switches and the response checks all
     * use them, so renumbering breaks every peer.
     */
    public static final int OPEN_METHOD_ID = 0;

    public static final int CLOSE_METHOD_ID = 1;

    public DateTimeChooser_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements DateTimeChooser.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        /**
         * The ForwardToCallback receiver keeps the callback until the reply with OPEN_METHOD_ID
         * and flag 2 arrives.
         */
        @Override
        public void openDialog(DateTimeDialogValue value,
                OpenDateTimeDialog_Response callback) {
            DateTimeChooserOpenDateTimeDialogParams _message = new DateTimeChooserOpenDateTimeDialogParams();
            _message.value = value;
            // Flag 1: this request expects a response.
            this.a().e().my(_message.e(
                    this.a().YF(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            OPEN_METHOD_ID,
                            1,
                            0L)),
                    new DateTimeChooserOpenDateTimeDialogResponseParamsForwardToCallback(
                            callback));
        }

        /**
         * Sent through i3 with only a method id, so no reply is awaited. The stub handles
         * CLOSE_METHOD_ID only in its i3 path.
         */
        @Override
        public void closeDialog() {
            DateTimeChooserCloseDateTimeDialogParams _message = new DateTimeChooserCloseDateTimeDialogParams();
            this.a().e().i3(_message.e(
                    this.a().YF(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            CLOSE_METHOD_ID)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<DateTimeChooser> {

        public Stub(Core core, DateTimeChooser impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect a response. Only OPEN_METHOD_ID and -1 are accepted here,
         * so a closeDialog arriving this way returns false.
         */
        @Override
        public boolean my(Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // The value checked is 0x5 when bit 4 is set and 0x1 otherwise. Bit 4 is carried
                // through, and flag 1 is added.
                if (!header.k(header.f(4)
                        ? 0x5 : 0x1)) {
                    return false;
                }

                switch (header.e()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                this.YF(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    case OPEN_METHOD_ID: {
                        DateTimeChooserOpenDateTimeDialogParams data = DateTimeChooserOpenDateTimeDialogParams.decodeFromMessage(messageWithHeader.e());
                        // header.c() becomes the responder's request id, so the reply carries the
                        // id of the request it answers.
                        this.a().openDialog(data.value,
                                new DateTimeChooserOpenDateTimeDialogResponseParamsProxyToResponder(
                                        this.YF(),
                                        receiver, header.c()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed message is printed to stderr and reported as not handled. No call
                // reaches the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages with no response. The value checked is 4 when bit 4 is set and 0
         * otherwise.
         */
        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(!header.f(4) ? 0 : 4)) {
                    return false;
                }

                switch (header.e()) {
                    // Interface control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                MANAGER,
                                messageWithHeader);
                    case CLOSE_METHOD_ID: {
                        // The decoded params are discarded. Decoding still runs so that a
                        // malformed message throws before closeDialog is called.
                        DateTimeChooserCloseDateTimeDialogParams.decodeFromMessage(messageWithHeader.e());
                        this.a().closeDialog();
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
     * Caller-side receiver for the openDialog reply. It checks the method id and response flag
     * before decoding, and it calls the callback once per accepted reply.
     */
    public static class DateTimeChooserOpenDateTimeDialogResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {

        public final DateTimeChooser.OpenDateTimeDialog_Response mCallback;

        public DateTimeChooserOpenDateTimeDialogResponseParamsForwardToCallback(
                DateTimeChooser.OpenDateTimeDialog_Response callback) {
            super();
            mCallback = callback;
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // Flag 2: the message is a response.
                if (!messageWithHeader.d().l(
                        OPEN_METHOD_ID,
                        2)) {
                    return false;
                }
                DateTimeChooserOpenDateTimeDialogResponseParams response = DateTimeChooserOpenDateTimeDialogResponseParams.decodeFromMessage(messageWithHeader.e());
                mCallback.onResult(
                        response.success,
                        response.dialogValue);
                return true;
            } catch (DeserializationException e) {
                // Unlike the stub, failures here are not logged. The message counts as unhandled,
                // and the callback is not called.
                return false;
            }
        }
    }

    /**
     * Implementation-side callback. It turns onResult into a reply message for the request it was
     * created for.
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
            DateTimeChooserOpenDateTimeDialogResponseParams _response = new DateTimeChooserOpenDateTimeDialogResponseParams();
            _response.success = success;
            _response.dialogValue = dialogValue;
            // OPEN_METHOD_ID, flag 2 and mRequestId are exactly what ForwardToCallback checks
            // before decoding.
            ServiceMessage _message = _response.e(
                    mCore,
                    new MessageHeader(
                            OPEN_METHOD_ID,
                            2,
                            mRequestId));
            // Sent through i3, so the reply itself expects no response.
            mMessageReceiver.i3(_message);
        }

    }

    public static final class DateTimeChooserOpenDateTimeDialogParams extends
            org.chromium.mojo.bindings.Struct {

        /**
         * 16 bytes: the value pointer at 8 follows the first 8 bytes.
         */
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
            decoder0.d();
            try {
                DateTimeChooserOpenDateTimeDialogParams result = new DateTimeChooserOpenDateTimeDialogParams(
                        decoder0.e(VERSIONS).b);

                result.value = org.chromium.blink.mojom.DateTimeDialogValue.decode(
                        decoder0.S((8), false));

                return result;
            } finally {
                decoder0.b();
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
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder
                    .i0(HEADER);

            encoder0.z(value, 8, false);
        }
    }

    public static final class DateTimeChooserOpenDateTimeDialogResponseParams extends
            org.chromium.mojo.bindings.Struct {

        /**
         * 24 bytes: success at 8, dialogValue at 16. The rest of the 8-byte slot after success
         * holds nothing in this struct.
         */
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
            decoder0.d();
            try {
                DateTimeChooserOpenDateTimeDialogResponseParams result = new DateTimeChooserOpenDateTimeDialogResponseParams(
                        decoder0.e(VERSIONS).b);

                // Must match the encode side's D(success, 8, 0).
                result.success = decoder0.k(8, 0);

                result.dialogValue = decoder0.A(16);

                return result;
            } finally {
                decoder0.b();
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
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder
                    .i0(HEADER);

            encoder0.D(success, 8, 0);
            encoder0.p(dialogValue, 16);
        }
    }

    public static final class DateTimeChooserCloseDateTimeDialogParams extends
            org.chromium.mojo.bindings.Struct {

        /**
         * 8 bytes with no fields. Encoding writes only the header.
         */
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
            decoder0.d();
            try {
                DateTimeChooserCloseDateTimeDialogParams result = new DateTimeChooserCloseDateTimeDialogParams(
                        decoder0.e(VERSIONS).b);

                return result;
            } finally {
                decoder0.b();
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
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            encoder
                    .i0(HEADER);
        }
    }
}

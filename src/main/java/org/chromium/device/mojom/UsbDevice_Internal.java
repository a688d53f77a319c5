/*
 * Carries calls of the UsbDevice interface across a mojo message pipe in both directions. On the
 * calling side, Proxy packs each call's arguments into a Params struct and sends it under a header
 * that holds the method's ordinal. It passes along a ForwardToCallback, which later checks the
 * reply, decodes the matching ResponseParams and calls the caller's callback. On the serving side,
 * Stub checks the header, switches on the ordinal, decodes the Params and calls the implementation
 * with a ProxyToResponder, which serializes the reply under the saved request id. Each struct's
 * decode reads fields at the byte offsets its encode writes, so the two must change together.
 */
package org.chromium.device.mojom;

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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

/**
 * Holds the MANAGER, the fourteen ordinals and the nested Proxy, Stub, struct and reply classes.
 * It has no instance fields, so all shared state is the static members declared here.
 */
class UsbDevice_Internal {
    /**
     * Builds the Proxy and Stub for this interface, and reports the interface name string and the
     * 0 returned by getVersion(). Changing the name string changes what this manager reports for every
     * binding that uses it.
     */
    public static final Interface.Manager<UsbDevice, UsbDevice.Proxy> MANAGER =
            new Interface.Manager<UsbDevice, UsbDevice.Proxy>() {
        // Returns a fixed string. Nothing in this class reads it directly, but MANAGER itself is
        // passed to InterfaceControlMessagesHelper in both Stub methods.
        @Override
        public String getName() {
            return "device.mojom.UsbDevice";
        }

        // Returns 0. Every VERSIONS table in this class also lists only version 0, so no struct
        // here has fields that depend on a later version.
        public int getVersion() {
            return 0;
        }

        // Lets generic binding code create typed UsbDevice arrays. The size is used as given, so a
        // negative size throws NegativeArraySizeException.
        @Override
        public UsbDevice[] buildArray(int size) {
            return new UsbDevice[size];
        }

        // The core and receiver go into the Proxy's handler, and every Proxy method reads them
        // back through getProxyHandler before sending.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // Pairs an implementation with a core. Before each dispatch the Stub casts getImpl() back
        // to UsbDevice.
        @Override
        public Stub buildStub(Core core, UsbDevice impl) {
            return new Stub(core, impl);
        }
    };

    // Message ordinals of the UsbDevice methods.
    public static final int OPEN_ORDINAL = 0;

    /**
     * Each ordinal is used three ways: as the header type a request is sent with, as the case
     * label the Stub switches on, and as the type its reply carries. Renumbering one constant
     * changes all three at once.
     */
    public static final int CLOSE_ORDINAL = 1;

    public static final int SET_CONFIGURATION_ORDINAL = 2;

    public static final int CLAIM_INTERFACE_ORDINAL = 3;

    public static final int RELEASE_INTERFACE_ORDINAL = 4;

    public static final int SET_INTERFACE_ALTERNATE_SETTING_ORDINAL = 5;

    public static final int RESET_ORDINAL = 6;

    public static final int CLEAR_HALT_ORDINAL = 7;

    public static final int CONTROL_TRANSFER_IN_ORDINAL = 8;

    public static final int CONTROL_TRANSFER_OUT_ORDINAL = 9;

    public static final int GENERIC_TRANSFER_IN_ORDINAL = 10;

    public static final int GENERIC_TRANSFER_OUT_ORDINAL = 11;

    public static final int ISOCHRONOUS_TRANSFER_IN_ORDINAL = 12;

    /**
     * Last ordinal. A request whose type is neither -1 nor in the range 0 to 13 falls to the
     * default case of acceptWithResponder and is refused with false.
     */
    public static final int ISOCHRONOUS_TRANSFER_OUT_ORDINAL = 13;


    /**
     * Calling-side UsbDevice. Each method fills a fresh Params struct and hands it to
     * acceptWithResponder, and returns nothing itself. The result reaches the caller only through
     * the callback, which a ForwardToCallback invokes once a reply is accepted.
     */
    public static final class Proxy extends Interface.AbstractProxy implements UsbDevice.Proxy {

        /**
         * Hands both arguments to AbstractProxy. The Proxy keeps no fields of its own, so all
         * sending state lives in the handler.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Only calls super. Every send below goes through the handler this returns, so its
         * receiver and core are the only outgoing path.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Sends a body with no fields. UsbDeviceOpenParams is 8 bytes, just the struct header, so
         * only the header's type tells the Stub which method is meant.
         */
        @Override
        public void open(UsbDevice.Open_Response callback) {
            // A new struct is built for every call and kept only in a local, so two calls made one
            // after the other never share a message object.
            UsbDeviceOpenParams _message = new UsbDeviceOpenParams();
            // The header arguments are the ordinal, flags 1 and request id 0. The Stub validates
            // requests against 1, or 5 when flag bit 4 is set, so changing these flags makes it
            // refuse the request before dispatch. The ForwardToCallback passed as responder later
            // decodes the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    OPEN_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceOpenResponseParamsForwardToCallback(callback));
        }


        /**
         * Like open, this sends a header-only body. The reply is empty too, so Close_Response is
         * notified through call() instead of respond.
         */
        @Override
        public void close(UsbDevice.Close_Response callback) {
            UsbDeviceCloseParams _message = new UsbDeviceCloseParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    CLOSE_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceCloseResponseParamsForwardToCallback(callback));
        }


        /**
         * value is a signed Java byte written at offset 8. A configuration value from 128 to 255
         * must be passed as its negative byte, for example (byte) 200 is -56, and the same 8 bits
         * go on the wire.
         */
        @Override
        public void setConfiguration(byte value, UsbDevice.SetConfiguration_Response callback) {
            UsbDeviceSetConfigurationParams _message = new UsbDeviceSetConfigurationParams();
            _message.value = value;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_CONFIGURATION_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceSetConfigurationResponseParamsForwardToCallback(callback));
        }


        /**
         * Only interfaceNumber is sent, one byte at offset 8. The callback later gets an int,
         * which the reply decoder runs through UsbClaimInterfaceResult.validate before the
         * callback sees it.
         */
        @Override
        public void claimInterface(byte interfaceNumber, UsbDevice.ClaimInterface_Response callback) {
            UsbDeviceClaimInterfaceParams _message = new UsbDeviceClaimInterfaceParams();
            _message.interfaceNumber = interfaceNumber;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    CLAIM_INTERFACE_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceClaimInterfaceResponseParamsForwardToCallback(callback));
        }


        /**
         * Same wire layout as claimInterface, a single byte at offset 8. Its reply is a boolean
         * read from bit 0 of the byte at offset 8 rather than an int.
         */
        @Override
        public void releaseInterface(byte interfaceNumber, UsbDevice.ReleaseInterface_Response callback) {
            UsbDeviceReleaseInterfaceParams _message = new UsbDeviceReleaseInterfaceParams();
            _message.interfaceNumber = interfaceNumber;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    RELEASE_INTERFACE_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceReleaseInterfaceResponseParamsForwardToCallback(callback));
        }


        /**
         * Both bytes share one 8-byte slot, interfaceNumber at offset 8 and alternateSetting at
         * offset 9, so the request stays a 16-byte struct.
         */
        @Override
        public void setInterfaceAlternateSetting(byte interfaceNumber, byte alternateSetting, UsbDevice.SetInterfaceAlternateSetting_Response callback) {
            UsbDeviceSetInterfaceAlternateSettingParams _message = new UsbDeviceSetInterfaceAlternateSettingParams();
            _message.interfaceNumber = interfaceNumber;
            _message.alternateSetting = alternateSetting;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_INTERFACE_ALTERNATE_SETTING_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceSetInterfaceAlternateSettingResponseParamsForwardToCallback(callback));
        }


        /**
         * Takes no arguments. The reply's boolean success is the only outcome passed back to the
         * callback.
         */
        @Override
        public void reset(UsbDevice.Reset_Response callback) {
            UsbDeviceResetParams _message = new UsbDeviceResetParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    RESET_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceResetResponseParamsForwardToCallback(callback));
        }


        /**
         * direction is sent as a plain int at offset 8 and endpointNumber as a byte at offset 12.
         * The receiving decode passes direction to UsbTransferDirection.validate, but nothing
         * checks it on this side.
         */
        @Override
        public void clearHalt(int direction, byte endpointNumber, UsbDevice.ClearHalt_Response callback) {
            UsbDeviceClearHaltParams _message = new UsbDeviceClearHaltParams();
            _message.direction = direction;
            _message.endpointNumber = endpointNumber;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    CLEAR_HALT_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceClearHaltResponseParamsForwardToCallback(callback));
        }


        /**
         * params goes out of line behind a non-nullable pointer at offset 8, and length and
         * timeout sit at offsets 16 and 20 of the main struct. The reply brings back a status and
         * a data buffer.
         */
        @Override
        public void controlTransferIn(UsbControlTransferParams params, int length, int timeout, UsbDevice.ControlTransferIn_Response callback) {
            UsbDeviceControlTransferInParams _message = new UsbDeviceControlTransferInParams();
            _message.params = params;
            _message.length = length;
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    CONTROL_TRANSFER_IN_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceControlTransferInResponseParamsForwardToCallback(callback));
        }


        /**
         * The data buffer is sent, not requested. Pointers for params and data sit at offsets 8
         * and 16 and timeout at 24, which makes this request 32 bytes, larger than
         * controlTransferIn's 24.
         */
        @Override
        public void controlTransferOut(UsbControlTransferParams params, org.chromium.mojo_base.mojom.ReadOnlyBuffer data, int timeout, UsbDevice.ControlTransferOut_Response callback) {
            UsbDeviceControlTransferOutParams _message = new UsbDeviceControlTransferOutParams();
            _message.params = params;
            _message.data = data;
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    CONTROL_TRANSFER_OUT_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceControlTransferOutResponseParamsForwardToCallback(callback));
        }


        /**
         * The layout is endpointNumber at 8, length at 12 and timeout at 16. Bytes 9 to 11 stay as
         * padding so the ints stay 4-byte aligned, which gives 20 bytes rounded up to 24.
         */
        @Override
        public void genericTransferIn(byte endpointNumber, int length, int timeout, UsbDevice.GenericTransferIn_Response callback) {
            UsbDeviceGenericTransferInParams _message = new UsbDeviceGenericTransferInParams();
            _message.endpointNumber = endpointNumber;
            _message.length = length;
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    GENERIC_TRANSFER_IN_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceGenericTransferInResponseParamsForwardToCallback(callback));
        }


        /**
         * The arguments arrive as endpoint, data and timeout, but on the wire timeout at 12 comes
         * before the data pointer at 16. Offsets follow the layout, not the parameter order.
         */
        @Override
        public void genericTransferOut(byte endpointNumber, org.chromium.mojo_base.mojom.ReadOnlyBuffer data, int timeout, UsbDevice.GenericTransferOut_Response callback) {
            UsbDeviceGenericTransferOutParams _message = new UsbDeviceGenericTransferOutParams();
            _message.endpointNumber = endpointNumber;
            _message.data = data;
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    GENERIC_TRANSFER_OUT_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceGenericTransferOutResponseParamsForwardToCallback(callback));
        }


        /**
         * packetLengths goes out of line as an int array behind the pointer at offset 16. The
         * callback later receives a data buffer and a UsbIsochronousPacket array.
         */
        @Override
        public void isochronousTransferIn(byte endpointNumber, int[] packetLengths, int timeout, UsbDevice.IsochronousTransferIn_Response callback) {
            UsbDeviceIsochronousTransferInParams _message = new UsbDeviceIsochronousTransferInParams();
            _message.endpointNumber = endpointNumber;
            _message.packetLengths = packetLengths;
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    ISOCHRONOUS_TRANSFER_IN_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceIsochronousTransferInResponseParamsForwardToCallback(callback));
        }


        /**
         * The largest request here: endpointNumber at 8, timeout at 12, the data pointer at 16 and
         * the packetLengths pointer at 24, which totals 32 bytes.
         */
        @Override
        public void isochronousTransferOut(byte endpointNumber, org.chromium.mojo_base.mojom.ReadOnlyBuffer data, int[] packetLengths, int timeout, UsbDevice.IsochronousTransferOut_Response callback) {
            UsbDeviceIsochronousTransferOutParams _message = new UsbDeviceIsochronousTransferOutParams();
            _message.endpointNumber = endpointNumber;
            _message.data = data;
            _message.packetLengths = packetLengths;
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    ISOCHRONOUS_TRANSFER_OUT_ORDINAL,
                                    1,
                                    0)),
                    new UsbDeviceIsochronousTransferOutResponseParamsForwardToCallback(callback));
        }

    }

    /**
     * Serving-side dispatcher. accept handles messages sent without a responder and
     * acceptWithResponder those that expect a reply. Both return false for a header they reject or
     * a body that throws DeserializationException, so the exception never reaches the caller of
     * the Stub.
     */
    public static final class Stub extends Interface.Stub<UsbDevice> {

        /**
         * Stores core and impl in Interface.Stub. getCore() and getImpl() read them back during
         * each dispatch.
         */
        public Stub(Core core, UsbDevice impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // A DeserializationException thrown by this conversion, or by any later step in
                // the try, lands in the catch below.
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Reject messages whose header flags are not valid here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only the interface control message with ordinal -2 is handled without a responder.
                if (header.getType() != -2) {
                    return false;
                }
                // Hands MANAGER and the message to the helper and returns its result unchanged.
                // The UsbDevice implementation is never called from this path.
                return InterfaceControlMessagesHelper
                        .handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A decode failure is written to standard error and turned into false. The same
                // happens in acceptWithResponder below.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles a request that expects a reply. Each case decodes the parameters and passes them
         * to the UsbDevice method together with a ProxyToResponder. That responder carries the
         * request id from header.getRequestId(). The method returns true once the call is made, not when the
         * reply is sent, so an implementation may reply later or from another place.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            // Every exit from this try returns a boolean. Only DeserializationException is caught,
            // so any other exception from the implementation propagates to the caller.
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // The values checked below are the ones used in accept plus 1: 5 against 4, and 1
                // against 0. Replies are built with 2, and the proxy side checks for 2, so the
                // three values must stay distinct.
                MessageHeader header = messageWithHeader.getHeader();
                // Reject messages whose header flags are not valid for a request.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The header type picks the method. Each case decodes its Params before calling
                // the implementation, so a malformed payload throws, lands in the catch and is
                // refused before any UsbDevice code runs.
                switch (header.getType()) {
                    // Type -1 goes to InterfaceControlMessagesHelper.handleRun together with the
                    // responder. Like -2 in accept, it never reaches the UsbDevice implementation.
                    case -1:
                        return InterfaceControlMessagesHelper
                                .handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    case OPEN_ORDINAL: {

                        // The decoded struct is discarded because it has no fields. The call still
                        // runs readAndValidateDataHeader, so a body with a bad header throws
                        // before open is invoked.
                        UsbDeviceOpenParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).open(new UsbDeviceOpenResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case CLOSE_ORDINAL: {

                        // Decoded only for its header check, as in the open case. The result is
                        // not kept because UsbDeviceCloseParams carries no fields.
                        UsbDeviceCloseParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).close(new UsbDeviceCloseResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case SET_CONFIGURATION_ORDINAL: {

                        // data.value is the signed byte read from offset 8 and is passed on
                        // unchanged, together with a responder bound to this request's id.
                        UsbDeviceSetConfigurationParams data =
                                UsbDeviceSetConfigurationParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).setConfiguration(data.value, new UsbDeviceSetConfigurationResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case CLAIM_INTERFACE_ORDINAL: {

                        // interfaceNumber comes from offset 8. The responder built here sends back
                        // the int result that the implementation hands to respond.
                        UsbDeviceClaimInterfaceParams data =
                                UsbDeviceClaimInterfaceParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).claimInterface(data.interfaceNumber, new UsbDeviceClaimInterfaceResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case RELEASE_INTERFACE_ORDINAL: {

                        // Same shape as the claimInterface case, but the responder built here
                        // sends a boolean reply.
                        UsbDeviceReleaseInterfaceParams data =
                                UsbDeviceReleaseInterfaceParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).releaseInterface(data.interfaceNumber, new UsbDeviceReleaseInterfaceResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case SET_INTERFACE_ALTERNATE_SETTING_ORDINAL: {

                        // Both bytes, from offsets 8 and 9, are passed to the implementation in
                        // the order the interface declares them.
                        UsbDeviceSetInterfaceAlternateSettingParams data =
                                UsbDeviceSetInterfaceAlternateSettingParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).setInterfaceAlternateSetting(data.interfaceNumber, data.alternateSetting, new UsbDeviceSetInterfaceAlternateSettingResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case RESET_ORDINAL: {

                        // Decoded only for its header check, as in the open and close cases. The
                        // reset request carries no fields.
                        UsbDeviceResetParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).reset(new UsbDeviceResetResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case CLEAR_HALT_ORDINAL: {

                        // data.direction has already gone through UsbTransferDirection.validate
                        // inside decode. endpointNumber comes from offset 12.
                        UsbDeviceClearHaltParams data =
                                UsbDeviceClearHaltParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).clearHalt(data.direction, data.endpointNumber, new UsbDeviceClearHaltResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case CONTROL_TRANSFER_IN_ORDINAL: {

                        // data.params is the nested struct decoded through the pointer at offset
                        // 8. length and timeout come from offsets 16 and 20.
                        UsbDeviceControlTransferInParams data =
                                UsbDeviceControlTransferInParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).controlTransferIn(data.params, data.length, data.timeout, new UsbDeviceControlTransferInResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case CONTROL_TRANSFER_OUT_ORDINAL: {

                        // Both params and data were reached through non-nullable pointers at
                        // offsets 8 and 16. timeout comes from offset 24.
                        UsbDeviceControlTransferOutParams data =
                                UsbDeviceControlTransferOutParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).controlTransferOut(data.params, data.data, data.timeout, new UsbDeviceControlTransferOutResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case GENERIC_TRANSFER_IN_ORDINAL: {

                        // The three values come from offsets 8, 12 and 16 and are passed in
                        // declaration order, with a responder for the status and data reply.
                        UsbDeviceGenericTransferInParams data =
                                UsbDeviceGenericTransferInParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).genericTransferIn(data.endpointNumber, data.length, data.timeout, new UsbDeviceGenericTransferInResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case GENERIC_TRANSFER_OUT_ORDINAL: {

                        // Decode reads timeout before data, but the call still passes
                        // endpointNumber, data and timeout in the interface's order.
                        UsbDeviceGenericTransferOutParams data =
                                UsbDeviceGenericTransferOutParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).genericTransferOut(data.endpointNumber, data.data, data.timeout, new UsbDeviceGenericTransferOutResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case ISOCHRONOUS_TRANSFER_IN_ORDINAL: {

                        // packetLengths is the int array decoded from the pointer at offset 16,
                        // passed through as the same array object.
                        UsbDeviceIsochronousTransferInParams data =
                                UsbDeviceIsochronousTransferInParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).isochronousTransferIn(data.endpointNumber, data.packetLengths, data.timeout, new UsbDeviceIsochronousTransferInResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    case ISOCHRONOUS_TRANSFER_OUT_ORDINAL: {

                        // Four values are passed: the byte, the buffer, the int array and the
                        // timeout. They are read from offsets 8, 16, 24 and 12 respectively.
                        UsbDeviceIsochronousTransferOutParams data =
                                UsbDeviceIsochronousTransferOutParams.fromMessage(messageWithHeader.getPayload());
                        ((UsbDevice) getImpl()).isochronousTransferOut(data.endpointNumber, data.data, data.packetLengths, data.timeout, new UsbDeviceIsochronousTransferOutResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    // Any other type, including ordinals above 13, is refused without decoding the
                    // payload.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Unlike the ForwardToCallback classes, which return false silently, the Stub
                // prints the exception before returning false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Public no-argument constructor. Every member used elsewhere is static, so an instance
     * carries nothing.
     */
    public UsbDevice_Internal() {}

    /**
     * Request body of open. It has no fields and consists only of the 8-byte struct header at
     * version 0.
     */
    public static final class UsbDeviceOpenParams extends Struct {

        /**
         * 8 bytes is exactly the struct header, so there is nothing after it.
         */
        public static final int STRUCT_SIZE = 8;
        /**
         * The table readAndValidateDataHeader checks an incoming header's size and version
         * against. Its only entry is size 8, version 0.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(8, 0)
                };
        /**
         * encode always writes this entry, VERSIONS[0], so every outgoing UsbDeviceOpenParams
         * announces size 8 and version 0.
         */
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceOpenParams(int version) {
            // Hands STRUCT_SIZE and the version to Struct. decode supplies the version read from
            // the wire, and the no-argument constructor supplies 0.
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceOpenParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header and builds the struct
         * with the version found there.
         */
        public static UsbDeviceOpenParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The stack depth is raised before reading and lowered in the finally block, so the
            // count stays balanced even when validation throws.
            decoder.increaseStackDepth();
            try {
                // Throws DeserializationException when the header fails the VERSIONS check. Stub
                // catches that and returns false.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceOpenParams result = new UsbDeviceOpenParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes them exactly as
         * fromMessage does.
         */
        public static UsbDeviceOpenParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        /**
         * Makes a fresh Decoder for each call, so decoding state is never shared between messages.
         */
        public static UsbDeviceOpenParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceOpenParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            // Writes only the header. The returned sub-encoder is not kept because there are no
            // fields to place.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }


    /**
     * Reply body of open, holding one UsbOpenDeviceResult stored inline in the struct rather than
     * behind a pointer.
     */
    public static final class UsbDeviceOpenResponseParams extends Struct {

        /**
         * 24 is the 8 header bytes plus the 16 bytes from offset 8 that result occupies inline.
         * Both decodeAt and encode use offset 8 with no pointer in between.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Filled by decode or by the responder's respond, and passed unchanged to
         * Open_Response.respond on the calling side.
         */
        public UsbOpenDeviceResult result;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceOpenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceOpenResponseParams() {
            this(0);
        }

        public static UsbDeviceOpenResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceOpenResponseParams result = new UsbDeviceOpenResponseParams(mainDataHeader.elementsOrVersion);
                // result is read with decodeAt at offset 8. encode() writes it back at the same offset,
                // and both sides must keep 8.
                result.result = UsbOpenDeviceResult.decodeAt(decoder, 8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceOpenResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceOpenResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceOpenResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The false argument marks result as non-nullable when it is written at offset 8.
            encoder0.encode(result, 8, false);
        }

    }

    /**
     * Reply handler for open. Proxy.open passes it to acceptWithResponder; its accept checks the
     * reply header, decodes the body and hands result to the stored callback.
     */
    public static class UsbDeviceOpenResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        /**
         * The caller's callback, set once in the constructor. accept invokes it once for each
         * message it accepts and never for a refused one.
         */
        public final UsbDevice.Open_Response mCallback;

        public UsbDeviceOpenResponseParamsForwardToCallback(UsbDevice.Open_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The reply must have type OPEN_ORDINAL and flags 2, exactly what
                // UsbDeviceOpenResponseParamsProxyToResponder writes. Any other header returns
                // false without touching the callback.
                if (!header.validateHeader(
                        OPEN_ORDINAL,
                        2)) {
                    return false;
                }

                // Decoding happens before the callback, so a malformed body throws into the catch
                // and the callback is never called.
                UsbDeviceOpenResponseParams response = UsbDeviceOpenResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                // Returns false without printing, unlike the Stub.
                return false;
            }
        }
    }



    /**
     * Serving-side reply path for open. The Stub creates one per request and passes it to the
     * implementation, which hands the device result to respond.
     */
    public static class UsbDeviceOpenResponseParamsProxyToResponder
            implements UsbDevice.Open_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * The id read from the request header. It is copied into the reply header so the reply
         * carries the same id as its request.
         */
        public final long mRequestId;

        public UsbDeviceOpenResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(UsbOpenDeviceResult result) {
            // A new reply struct is built on every call, holding whatever result is passed,
            // including null.
            UsbDeviceOpenResponseParams _response = new UsbDeviceOpenResponseParams();
            _response.result = result;
            // The reply header is OPEN_ORDINAL, flags 2 and the saved request id. The flags must
            // stay equal to the 2 that the open ForwardToCallback checks.
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            OPEN_ORDINAL,
                            2,
                            mRequestId));
            // The boolean returned by accept is ignored, so a refused reply is not reported back to
            // the implementation.
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of close: header only, the same 8-byte layout as UsbDeviceOpenParams.
     */
    public static final class UsbDeviceCloseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(8, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceCloseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceCloseParams() {
            this(0);
        }

        /**
         * Decoding validates the 8-byte header and nothing else, which is all the Stub's close
         * case relies on.
         */
        public static UsbDeviceCloseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceCloseParams result = new UsbDeviceCloseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceCloseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceCloseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceCloseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            // Writes only the header, since the close request has no fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }


    /**
     * Reply body of close, also header only. It is 8 bytes where the open reply needs 24.
     */
    public static final class UsbDeviceCloseResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(8, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceCloseResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceCloseResponseParams() {
            this(0);
        }

        /**
         * Never reached by the close ForwardToCallback, which checks only the reply header.
         * Callers of fromMessage or fromBuffer still get the header check.
         */
        public static UsbDeviceCloseResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceCloseResponseParams result = new UsbDeviceCloseResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceCloseResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceCloseResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceCloseResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Reply handler for close. The reply body has no fields, so accept checks only the header and
     * never decodes the payload.
     */
    public static class UsbDeviceCloseResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.Close_Response mCallback;

        public UsbDeviceCloseResponseParamsForwardToCallback(UsbDevice.Close_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Type CLOSE_ORDINAL and flags 2 must match what
                // UsbDeviceCloseResponseParamsProxyToResponder writes, or the callback is skipped.
                if (!header.validateHeader(
                        CLOSE_ORDINAL,
                        2)) {
                    return false;
                }

                // call() takes no arguments, matching the empty reply. It runs only after the
                // header check passes.
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of close. Its method is call() rather than respond because there is nothing to
     * return.
     */
    public static class UsbDeviceCloseResponseParamsProxyToResponder
            implements UsbDevice.Close_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceCloseResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // The reply body is only the 8-byte struct header. The message header carries
            // CLOSE_ORDINAL, flags 2 and the request id.
            UsbDeviceCloseResponseParams _response = new UsbDeviceCloseResponseParams();
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            CLOSE_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of setConfiguration: a single byte at offset 8.
     */
    public static final class UsbDeviceSetConfigurationParams extends Struct {

        /**
         * 16 is the 8 header bytes plus 1 byte for value at offset 8, which is 9 bytes padded up
         * to the next multiple of 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Signed byte. The full unsigned range 0 to 255 fits, with 128 to 255 stored as negative
         * values.
         */
        public byte value;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceSetConfigurationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceSetConfigurationParams() {
            this(0);
        }

        /**
         * Reads the header, then the byte at 8. A payload whose header fails validation never
         * reaches the field read.
         */
        public static UsbDeviceSetConfigurationParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceSetConfigurationParams result = new UsbDeviceSetConfigurationParams(mainDataHeader.elementsOrVersion);
                // Offset 8 here must match the offset used in encode().
                result.value = decoder.readByte(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceSetConfigurationParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceSetConfigurationParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceSetConfigurationParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes value at the offset decode reads it from. The padding bytes 9 to 15 are not
            // written by this method.
            encoder0.encode(value, 8);
        }

    }


    /**
     * Reply body of setConfiguration: a boolean kept as bit 0 of the byte at offset 8.
     */
    public static final class UsbDeviceSetConfigurationResponseParams extends Struct {

        /**
         * 16 is the 8 header bytes plus one byte holding the flag, padded to 16.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean success;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceSetConfigurationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceSetConfigurationResponseParams() {
            this(0);
        }

        public static UsbDeviceSetConfigurationResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceSetConfigurationResponseParams result = new UsbDeviceSetConfigurationResponseParams(mainDataHeader.elementsOrVersion);
                // readBoolean(8, 0) takes bit 0 of the byte at offset 8. encode uses the same
                // offset and bit pair.
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceSetConfigurationResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceSetConfigurationResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceSetConfigurationResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }

    }

    /**
     * Reply handler for setConfiguration. It passes the decoded success flag to the callback after
     * the header check.
     */
    public static class UsbDeviceSetConfigurationResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.SetConfiguration_Response mCallback;

        public UsbDeviceSetConfigurationResponseParamsForwardToCallback(UsbDevice.SetConfiguration_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Refuses any reply not typed SET_CONFIGURATION_ORDINAL with flags 2, so a reply
                // for another method cannot reach this callback.
                if (!header.validateHeader(
                        SET_CONFIGURATION_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceSetConfigurationResponseParams response = UsbDeviceSetConfigurationResponseParams.fromMessage(messageWithHeader.getPayload());
                // Only the boolean is passed on. The struct's version is not given to the
                // callback.
                mCallback.respond(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of setConfiguration. It wraps the boolean in a reply struct and sends it with
     * the request id it was given.
     */
    public static class UsbDeviceSetConfigurationResponseParamsProxyToResponder
            implements UsbDevice.SetConfiguration_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceSetConfigurationResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds a 16-byte reply with success at bit 0 of byte 8 and sends it under
         * SET_CONFIGURATION_ORDINAL, flags 2 and the saved id.
         */
        @Override
        public void respond(boolean success) {
            UsbDeviceSetConfigurationResponseParams _response = new UsbDeviceSetConfigurationResponseParams();
            _response.success = success;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            SET_CONFIGURATION_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of claimInterface. It has the same 16-byte layout as
     * UsbDeviceSetConfigurationParams, with the byte named interfaceNumber.
     */
    public static final class UsbDeviceClaimInterfaceParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public byte interfaceNumber;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceClaimInterfaceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceClaimInterfaceParams() {
            this(0);
        }

        /**
         * Reads the header and then the byte at offset 8. Bytes 9 to 15 are not read.
         */
        public static UsbDeviceClaimInterfaceParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceClaimInterfaceParams result = new UsbDeviceClaimInterfaceParams(mainDataHeader.elementsOrVersion);
                result.interfaceNumber = decoder.readByte(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceClaimInterfaceParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceClaimInterfaceParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceClaimInterfaceParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the byte at 8, the offset decode reads.
            encoder0.encode(interfaceNumber, 8);
        }

    }


    /**
     * Reply body of claimInterface: a 4-byte int at offset 8, 12 bytes used and padded to 16.
     */
    public static final class UsbDeviceClaimInterfaceResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Holds a UsbClaimInterfaceResult value as a plain int, which is what
         * ClaimInterface_Response.respond takes.
         */
        public int result;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceClaimInterfaceResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceClaimInterfaceResponseParams() {
            this(0);
        }

        public static UsbDeviceClaimInterfaceResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceClaimInterfaceResponseParams result = new UsbDeviceClaimInterfaceResponseParams(mainDataHeader.elementsOrVersion);
                // The int is assigned to result.result inside the argument, so the field is
                // already set when UsbClaimInterfaceResult.validate receives it.
                UsbClaimInterfaceResult.validate(result.result = decoder.readInt(8));
                UsbClaimInterfaceResult.toKnownValue(result.result);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceClaimInterfaceResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceClaimInterfaceResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceClaimInterfaceResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the int as it is. No enum check runs while encoding;
            // UsbClaimInterfaceResult.validate runs only in decode on the receiving side.
            encoder0.encode(result, 8);
        }

    }

    /**
     * Reply handler for claimInterface. It passes the decoded int result to the callback.
     */
    public static class UsbDeviceClaimInterfaceResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.ClaimInterface_Response mCallback;

        public UsbDeviceClaimInterfaceResponseParamsForwardToCallback(UsbDevice.ClaimInterface_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Checks for CLAIM_INTERFACE_ORDINAL with flags 2, the pair written by
                // UsbDeviceClaimInterfaceResponseParamsProxyToResponder.
                if (!header.validateHeader(
                        CLAIM_INTERFACE_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceClaimInterfaceResponseParams response = UsbDeviceClaimInterfaceResponseParams.fromMessage(messageWithHeader.getPayload());
                // By this point response.result has passed the enum check inside decode.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of claimInterface. It sends the implementation's int result back with the saved
     * request id.
     */
    public static class UsbDeviceClaimInterfaceResponseParamsProxyToResponder
            implements UsbDevice.ClaimInterface_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceClaimInterfaceResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Stores the int in a new reply struct and sends it under CLAIM_INTERFACE_ORDINAL and
         * flags 2.
         */
        @Override
        public void respond(int result) {
            UsbDeviceClaimInterfaceResponseParams _response = new UsbDeviceClaimInterfaceResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            CLAIM_INTERFACE_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of releaseInterface. It is byte for byte the same layout as
     * UsbDeviceClaimInterfaceParams.
     */
    public static final class UsbDeviceReleaseInterfaceParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public byte interfaceNumber;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceReleaseInterfaceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceReleaseInterfaceParams() {
            this(0);
        }

        public static UsbDeviceReleaseInterfaceParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceReleaseInterfaceParams result = new UsbDeviceReleaseInterfaceParams(mainDataHeader.elementsOrVersion);
                // interfaceNumber is read from offset 8, as in every one-byte request here.
                result.interfaceNumber = decoder.readByte(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceReleaseInterfaceParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceReleaseInterfaceParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceReleaseInterfaceParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the byte at offset 8, matching decode.
            encoder0.encode(interfaceNumber, 8);
        }

    }


    /**
     * Reply body of releaseInterface. Unlike the claim reply, it carries a boolean, bit 0 of the
     * byte at offset 8.
     */
    public static final class UsbDeviceReleaseInterfaceResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean success;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceReleaseInterfaceResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceReleaseInterfaceResponseParams() {
            this(0);
        }

        public static UsbDeviceReleaseInterfaceResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceReleaseInterfaceResponseParams result = new UsbDeviceReleaseInterfaceResponseParams(mainDataHeader.elementsOrVersion);
                // Same offset and bit pair as encode, bit 0 of byte 8.
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceReleaseInterfaceResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceReleaseInterfaceResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceReleaseInterfaceResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }

    }

    /**
     * Reply handler for releaseInterface. It hands the success flag to the callback once header
     * and body both pass.
     */
    public static class UsbDeviceReleaseInterfaceResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.ReleaseInterface_Response mCallback;

        public UsbDeviceReleaseInterfaceResponseParamsForwardToCallback(UsbDevice.ReleaseInterface_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Expects RELEASE_INTERFACE_ORDINAL and flags 2, and otherwise returns false
                // before decoding.
                if (!header.validateHeader(
                        RELEASE_INTERFACE_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceReleaseInterfaceResponseParams response = UsbDeviceReleaseInterfaceResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of releaseInterface. It sends a boolean reply tied to the request id it was
     * built with.
     */
    public static class UsbDeviceReleaseInterfaceResponseParamsProxyToResponder
            implements UsbDevice.ReleaseInterface_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceReleaseInterfaceResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Each call sends one 16-byte reply with success at bit 0 of byte 8.
         */
        @Override
        public void respond(boolean success) {
            UsbDeviceReleaseInterfaceResponseParams _response = new UsbDeviceReleaseInterfaceResponseParams();
            _response.success = success;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            RELEASE_INTERFACE_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of setInterfaceAlternateSetting: two bytes side by side.
     */
    public static final class UsbDeviceSetInterfaceAlternateSettingParams extends Struct {

        /**
         * 16 is the 8 header bytes plus the bytes at 8 and 9. The other six bytes of that slot are
         * padding.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Read from and written to offset 8.
         */
        public byte interfaceNumber;
        /**
         * Read from and written to offset 9, right after interfaceNumber.
         */
        public byte alternateSetting;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceSetInterfaceAlternateSettingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceSetInterfaceAlternateSettingParams() {
            this(0);
        }

        /**
         * Validates the header first, then reads both bytes. Reading them in the other order would
         * give the same values because each read uses a fixed offset.
         */
        public static UsbDeviceSetInterfaceAlternateSettingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceSetInterfaceAlternateSettingParams result = new UsbDeviceSetInterfaceAlternateSettingParams(mainDataHeader.elementsOrVersion);
                result.interfaceNumber = decoder.readByte(8);
                // Offset 9 immediately follows interfaceNumber. encode() writes it at the same place.
                result.alternateSetting = decoder.readByte(9);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceSetInterfaceAlternateSettingParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceSetInterfaceAlternateSettingParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceSetInterfaceAlternateSettingParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // Written at 8 and then 9, the same offsets decode reads.
            encoder0.encode(interfaceNumber, 8);

            encoder0.encode(alternateSetting, 9);
        }

    }


    /**
     * Reply body of setInterfaceAlternateSetting: one boolean at bit 0 of byte 8.
     */
    public static final class UsbDeviceSetInterfaceAlternateSettingResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean success;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceSetInterfaceAlternateSettingResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceSetInterfaceAlternateSettingResponseParams() {
            this(0);
        }

        public static UsbDeviceSetInterfaceAlternateSettingResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceSetInterfaceAlternateSettingResponseParams result = new UsbDeviceSetInterfaceAlternateSettingResponseParams(mainDataHeader.elementsOrVersion);
                // Same bit position as the other boolean replies here, offset 8 bit 0.
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceSetInterfaceAlternateSettingResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceSetInterfaceAlternateSettingResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceSetInterfaceAlternateSettingResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }

    }

    /**
     * Reply handler for setInterfaceAlternateSetting. It delivers the decoded success flag to the
     * callback.
     */
    public static class UsbDeviceSetInterfaceAlternateSettingResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.SetInterfaceAlternateSetting_Response mCallback;

        public UsbDeviceSetInterfaceAlternateSettingResponseParamsForwardToCallback(UsbDevice.SetInterfaceAlternateSetting_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Checks for SET_INTERFACE_ALTERNATE_SETTING_ORDINAL with flags 2 before any
                // decoding.
                if (!header.validateHeader(
                        SET_INTERFACE_ALTERNATE_SETTING_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceSetInterfaceAlternateSettingResponseParams response = UsbDeviceSetInterfaceAlternateSettingResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of setInterfaceAlternateSetting. It sends the success flag back with the saved
     * request id.
     */
    public static class UsbDeviceSetInterfaceAlternateSettingResponseParamsProxyToResponder
            implements UsbDevice.SetInterfaceAlternateSetting_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceSetInterfaceAlternateSettingResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds the 16-byte reply and sends it with SET_INTERFACE_ALTERNATE_SETTING_ORDINAL and
         * flags 2.
         */
        @Override
        public void respond(boolean success) {
            UsbDeviceSetInterfaceAlternateSettingResponseParams _response = new UsbDeviceSetInterfaceAlternateSettingResponseParams();
            _response.success = success;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            SET_INTERFACE_ALTERNATE_SETTING_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of reset. It is header only, like the open and close requests.
     */
    public static final class UsbDeviceResetParams extends Struct {

        /**
         * 8 bytes, just the struct header, with no fields after it.
         */
        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(8, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceResetParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceResetParams() {
            this(0);
        }

        /**
         * Only the header is validated. The Stub's reset case discards the result and relies on
         * this check alone.
         */
        public static UsbDeviceResetParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceResetParams result = new UsbDeviceResetParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceResetParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceResetParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceResetParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            // Writes only the header, since reset takes no arguments.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }


    /**
     * Reply body of reset: a boolean at bit 0 of byte 8.
     */
    public static final class UsbDeviceResetResponseParams extends Struct {

        /**
         * 16 is the 8 header bytes plus the byte holding success, padded to 16.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean success;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceResetResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceResetResponseParams() {
            this(0);
        }

        public static UsbDeviceResetResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceResetResponseParams result = new UsbDeviceResetResponseParams(mainDataHeader.elementsOrVersion);
                // Reads bit 0 of byte 8, the position encode writes.
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceResetResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceResetResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceResetResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }

    }

    /**
     * Reply handler for reset. It passes success to the callback after the header and body checks.
     */
    public static class UsbDeviceResetResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.Reset_Response mCallback;

        public UsbDeviceResetResponseParamsForwardToCallback(UsbDevice.Reset_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // A reply with RESET_ORDINAL but flags other than 2 is refused here too.
                if (!header.validateHeader(
                        RESET_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceResetResponseParams response = UsbDeviceResetResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of reset. It sends success back with the id of the request it belongs to.
     */
    public static class UsbDeviceResetResponseParamsProxyToResponder
            implements UsbDevice.Reset_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceResetResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Sends one reply per call, under RESET_ORDINAL, flags 2 and mRequestId.
         */
        @Override
        public void respond(boolean success) {
            UsbDeviceResetResponseParams _response = new UsbDeviceResetResponseParams();
            _response.success = success;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            RESET_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of clearHalt: an int enum value and a byte.
     */
    public static final class UsbDeviceClearHaltParams extends Struct {

        /**
         * 16 is the 8 header bytes plus direction at 8 to 11 plus endpointNumber at 12, which is
         * 13 bytes rounded up to 16.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * A UsbTransferDirection value kept as a plain int.
         */
        public int direction;
        /**
         * Placed after the 4-byte int, so it sits at offset 12 rather than 9.
         */
        public byte endpointNumber;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceClearHaltParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceClearHaltParams() {
            this(0);
        }

        public static UsbDeviceClearHaltParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceClearHaltParams result = new UsbDeviceClearHaltParams(mainDataHeader.elementsOrVersion);
                // direction is read from offset 8 and passed to validate before endpointNumber is
                // read. If validate throws, decode ends here and the finally block still lowers
                // the stack depth.
                UsbTransferDirection.validate(result.direction = decoder.readInt(8));
                UsbTransferDirection.toKnownValue(result.direction);
                // Read at 12, the first byte after the int.
                result.endpointNumber = decoder.readByte(12);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceClearHaltParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceClearHaltParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceClearHaltParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            // Writes direction at 8 and endpointNumber at 12 with no enum check. Only decode calls
            // UsbTransferDirection.validate.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(direction, 8);

            encoder0.encode(endpointNumber, 12);
        }

    }


    /**
     * Reply body of clearHalt: one boolean at bit 0 of byte 8.
     */
    public static final class UsbDeviceClearHaltResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean success;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceClearHaltResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceClearHaltResponseParams() {
            this(0);
        }

        public static UsbDeviceClearHaltResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceClearHaltResponseParams result = new UsbDeviceClearHaltResponseParams(mainDataHeader.elementsOrVersion);
                // Bit 0 of byte 8, as in the other boolean replies.
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceClearHaltResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceClearHaltResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceClearHaltResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }

    }

    /**
     * Reply handler for clearHalt. It forwards success to the callback.
     */
    public static class UsbDeviceClearHaltResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.ClearHalt_Response mCallback;

        public UsbDeviceClearHaltResponseParamsForwardToCallback(UsbDevice.ClearHalt_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Requires CLEAR_HALT_ORDINAL and flags 2, the values its responder writes.
                if (!header.validateHeader(
                        CLEAR_HALT_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceClearHaltResponseParams response = UsbDeviceClearHaltResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of clearHalt. It sends back the success flag with the saved request id.
     */
    public static class UsbDeviceClearHaltResponseParamsProxyToResponder
            implements UsbDevice.ClearHalt_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceClearHaltResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds the 16-byte reply and sends it under CLEAR_HALT_ORDINAL and flags 2.
         */
        @Override
        public void respond(boolean success) {
            UsbDeviceClearHaltResponseParams _response = new UsbDeviceClearHaltResponseParams();
            _response.success = success;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            CLEAR_HALT_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of controlTransferIn: a nested params struct, a length and a timeout.
     */
    public static final class UsbDeviceControlTransferInParams extends Struct {

        /**
         * 24 is the 8 header bytes plus the params pointer at 8 to 15, length at 16 to 19 and
         * timeout at 20 to 23. No padding is needed.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Stored out of line. Offset 8 of this struct holds only the pointer to it.
         */
        public UsbControlTransferParams params;
        public int length;
        public int timeout;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceControlTransferInParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceControlTransferInParams() {
            this(0);
        }

        public static UsbDeviceControlTransferInParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                // The version from the header goes to the constructor before any field is read.
                UsbDeviceControlTransferInParams result = new UsbDeviceControlTransferInParams(mainDataHeader.elementsOrVersion);
                {
                    // readPointer(8, false) follows the pointer stored at offset 8 and returns a
                    // decoder for the nested struct. The false argument means a null pointer is
                    // not accepted.
                    Decoder decoderForParams = decoder.readPointer(8, false);
                    // UsbControlTransferParams.decode runs on that sub-decoder. Its size does not
                    // move the offsets read next.
                    result.params = UsbControlTransferParams.decode(decoderForParams);
                }
                // length and timeout are read at fixed offsets in the main struct. Out-of-line
                // data never shifts them.
                result.length = decoder.readInt(16);
                result.timeout = decoder.readInt(20);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceControlTransferInParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceControlTransferInParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceControlTransferInParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // The nested struct is written out of line. Offset 8 receives only the pointer to it.
            encoder0.encode(params, 8, false);

            encoder0.encode(length, 16);

            // timeout ends at byte 23, which fills the 24-byte struct exactly.
            encoder0.encode(timeout, 20);
        }

    }


    /**
     * Reply body of controlTransferIn: a transfer status and the data read.
     */
    public static final class UsbDeviceControlTransferInResponseParams extends Struct {

        /**
         * 24 is the 8 header bytes plus status at 8 to 11, four padding bytes, and the data
         * pointer at 16 to 23. The pointer takes a full 8-byte slot, so it starts at 16, not 12.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * A UsbTransferStatus value kept as a plain int.
         */
        public int status;
        /**
         * Reached through the pointer at offset 16 and decoded out of line.
         */
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceControlTransferInResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceControlTransferInResponseParams() {
            this(0);
        }

        public static UsbDeviceControlTransferInResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceControlTransferInResponseParams result = new UsbDeviceControlTransferInResponseParams(mainDataHeader.elementsOrVersion);
                // The int is stored in status first and then passed to UsbTransferStatus.validate,
                // before the data pointer is read.
                UsbTransferStatus.validate(result.status = decoder.readInt(8));
                UsbTransferStatus.toKnownValue(result.status);
                {
                    // A non-nullable pointer, so a reply must carry data even when the status
                    // reports a failure.
                    Decoder decoderForData = decoder.readPointer(16, false);
                    // The sub-decoder is handed to ReadOnlyBuffer.f and the result is stored in
                    // data.
                    result.data = ReadOnlyBuffer.f(decoderForData);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceControlTransferInResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceControlTransferInResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceControlTransferInResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes status at 8 without any enum check. Bytes 12 to 15 stay as padding.
            encoder0.encode(status, 8);

            // Writes data as a non-nullable pointer at 16, the offset decode reads through
            // readPointer(16, false).
            encoder0.encode(data, 16, false);
        }

    }

    /**
     * Reply handler for controlTransferIn. It hands status and data to the callback.
     */
    public static class UsbDeviceControlTransferInResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.ControlTransferIn_Response mCallback;

        public UsbDeviceControlTransferInResponseParamsForwardToCallback(UsbDevice.ControlTransferIn_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The header must carry CONTROL_TRANSFER_IN_ORDINAL and flags 2, or the data is
                // never decoded.
                if (!header.validateHeader(
                        CONTROL_TRANSFER_IN_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceControlTransferInResponseParams response = UsbDeviceControlTransferInResponseParams.fromMessage(messageWithHeader.getPayload());
                // Passes status and then data, in the order respond declares them.
                mCallback.respond(response.status, response.data);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of controlTransferIn. The implementation passes status and data, and this sends
     * them back under the request id.
     */
    public static class UsbDeviceControlTransferInResponseParamsProxyToResponder
            implements UsbDevice.ControlTransferIn_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceControlTransferInResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Both values go into one new reply struct. status is written unchecked, and data is
         * written as a non-nullable pointer.
         */
        @Override
        public void respond(int status, org.chromium.mojo_base.mojom.ReadOnlyBuffer data) {
            UsbDeviceControlTransferInResponseParams _response = new UsbDeviceControlTransferInResponseParams();
            _response.status = status;
            _response.data = data;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            CONTROL_TRANSFER_IN_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of controlTransferOut: nested params, the outgoing data and a timeout.
     */
    public static final class UsbDeviceControlTransferOutParams extends Struct {

        /**
         * 32 is the 8 header bytes plus pointers at 8 and 16 plus timeout at 24 to 27. Those 28
         * bytes round up to 32.
         */
        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(32, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Out of line, behind the pointer at offset 8.
         */
        public UsbControlTransferParams params;
        /**
         * Out of line, behind the pointer at offset 16.
         */
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;
        public int timeout;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceControlTransferOutParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceControlTransferOutParams() {
            this(0);
        }

        public static UsbDeviceControlTransferOutParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                // The version is taken from the validated header before the two pointers are
                // followed.
                UsbDeviceControlTransferOutParams result = new UsbDeviceControlTransferOutParams(mainDataHeader.elementsOrVersion);
                {
                    // params is read through a non-nullable pointer, the same way as in
                    // controlTransferIn.
                    Decoder decoderForParams = decoder.readPointer(8, false);
                    result.params = UsbControlTransferParams.decode(decoderForParams);
                }
                {
                    Decoder decoderForData = decoder.readPointer(16, false);
                    // The data sub-decoder goes to ReadOnlyBuffer.f, exactly as in the reply
                    // structs.
                    result.data = ReadOnlyBuffer.f(decoderForData);
                }
                // timeout is read after both pointers, matching the order encode() writes them in.
                result.timeout = decoder.readInt(24);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceControlTransferOutParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceControlTransferOutParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceControlTransferOutParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // The three fields are written in offset order, 8, 16 and 24, the same order decode
            // reads them.
            encoder0.encode(params, 8, false);

            encoder0.encode(data, 16, false);

            encoder0.encode(timeout, 24);
        }

    }


    /**
     * Reply body of controlTransferOut: only a status, since nothing is read back.
     */
    public static final class UsbDeviceControlTransferOutResponseParams extends Struct {

        /**
         * 16 is the 8 header bytes plus the status int at 8 to 11, which is 12 bytes rounded up to
         * 16.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int status;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceControlTransferOutResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceControlTransferOutResponseParams() {
            this(0);
        }

        public static UsbDeviceControlTransferOutResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceControlTransferOutResponseParams result = new UsbDeviceControlTransferOutResponseParams(mainDataHeader.elementsOrVersion);
                // Stores the raw int and then passes it to UsbTransferStatus.validate, the same
                // check the In replies make.
                UsbTransferStatus.validate(result.status = decoder.readInt(8));
                UsbTransferStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceControlTransferOutResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceControlTransferOutResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceControlTransferOutResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes status without validating it. Only decode checks it.
            encoder0.encode(status, 8);
        }

    }

    /**
     * Reply handler for controlTransferOut. It hands the status to the callback.
     */
    public static class UsbDeviceControlTransferOutResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.ControlTransferOut_Response mCallback;

        public UsbDeviceControlTransferOutResponseParamsForwardToCallback(UsbDevice.ControlTransferOut_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // CONTROL_TRANSFER_OUT_ORDINAL and flags 2 are required. A reply carrying the In
                // ordinal is refused here.
                if (!header.validateHeader(
                        CONTROL_TRANSFER_OUT_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceControlTransferOutResponseParams response = UsbDeviceControlTransferOutResponseParams.fromMessage(messageWithHeader.getPayload());
                // Only status is passed. No data comes back for an outgoing transfer.
                mCallback.respond(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of controlTransferOut. It sends back the status under the saved request id.
     */
    public static class UsbDeviceControlTransferOutResponseParamsProxyToResponder
            implements UsbDevice.ControlTransferOut_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceControlTransferOutResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Wraps status in a 16-byte reply and sends it under CONTROL_TRANSFER_OUT_ORDINAL and
         * flags 2.
         */
        @Override
        public void respond(int status) {
            UsbDeviceControlTransferOutResponseParams _response = new UsbDeviceControlTransferOutResponseParams();
            _response.status = status;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            CONTROL_TRANSFER_OUT_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of genericTransferIn: an endpoint byte, a length and a timeout.
     */
    public static final class UsbDeviceGenericTransferInParams extends Struct {

        /**
         * 24 is the 8 header bytes plus endpointNumber at 8, padding at 9 to 11, length at 12 to
         * 15 and timeout at 16 to 19. Those 20 bytes round up to 24.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Read from and written to offset 8.
         */
        public byte endpointNumber;
        /**
         * Requested byte count, at offset 12.
         */
        public int length;
        public int timeout;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceGenericTransferInParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceGenericTransferInParams() {
            this(0);
        }

        public static UsbDeviceGenericTransferInParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceGenericTransferInParams result = new UsbDeviceGenericTransferInParams(mainDataHeader.elementsOrVersion);
                result.endpointNumber = decoder.readByte(8);
                // Unlike UsbDeviceControlTransferInParams, length sits at 12, because a single
                // byte rather than a pointer comes before it.
                result.length = decoder.readInt(12);
                // timeout at 16 ends at byte 19. Bytes 20 to 23 are padding.
                result.timeout = decoder.readInt(16);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceGenericTransferInParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceGenericTransferInParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceGenericTransferInParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // Written at 8, 12 and 16 in turn, the same offsets decode uses.
            encoder0.encode(endpointNumber, 8);

            encoder0.encode(length, 12);

            encoder0.encode(timeout, 16);
        }

    }


    /**
     * Reply body of genericTransferIn. It has the same layout as the controlTransferIn reply:
     * status at 8 and the data pointer at 16.
     */
    public static final class UsbDeviceGenericTransferInResponseParams extends Struct {

        /**
         * 24 is the 8 header bytes plus status at 8 to 11, padding at 12 to 15 and the data
         * pointer at 16 to 23.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int status;
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceGenericTransferInResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceGenericTransferInResponseParams() {
            this(0);
        }

        public static UsbDeviceGenericTransferInResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceGenericTransferInResponseParams result = new UsbDeviceGenericTransferInResponseParams(mainDataHeader.elementsOrVersion);
                // Status is validated before the data pointer is read. Fields are read in
                // ascending offset order, matching the order encode() writes them.
                UsbTransferStatus.validate(result.status = decoder.readInt(8));
                // The return value of this call is not kept; status keeps the value read from
                // offset 8.
                UsbTransferStatus.toKnownValue(result.status);
                {
                    // Non-nullable, so a null data pointer in the reply is refused.
                    Decoder decoderForData = decoder.readPointer(16, false);
                    // The data sub-decoder goes to ReadOnlyBuffer.f and its result fills data.
                    result.data = ReadOnlyBuffer.f(decoderForData);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceGenericTransferInResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceGenericTransferInResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceGenericTransferInResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(status, 8);

            // data goes out as a non-nullable pointer at 16, matching decode.
            encoder0.encode(data, 16, false);
        }

    }

    /**
     * Reply handler for genericTransferIn. It hands status and data to the callback.
     */
    public static class UsbDeviceGenericTransferInResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.GenericTransferIn_Response mCallback;

        public UsbDeviceGenericTransferInResponseParamsForwardToCallback(UsbDevice.GenericTransferIn_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Requires GENERIC_TRANSFER_IN_ORDINAL and flags 2 before decoding.
                if (!header.validateHeader(
                        GENERIC_TRANSFER_IN_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceGenericTransferInResponseParams response = UsbDeviceGenericTransferInResponseParams.fromMessage(messageWithHeader.getPayload());
                // Status first, then data, matching the respond signature.
                mCallback.respond(response.status, response.data);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of genericTransferIn. It sends back status and data with the saved request id.
     */
    public static class UsbDeviceGenericTransferInResponseParamsProxyToResponder
            implements UsbDevice.GenericTransferIn_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceGenericTransferInResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Writes status unchecked and data as a non-nullable pointer into a fresh 24-byte reply.
         */
        @Override
        public void respond(int status, org.chromium.mojo_base.mojom.ReadOnlyBuffer data) {
            UsbDeviceGenericTransferInResponseParams _response = new UsbDeviceGenericTransferInResponseParams();
            _response.status = status;
            _response.data = data;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            GENERIC_TRANSFER_IN_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of genericTransferOut: an endpoint byte, the outgoing data and a timeout.
     */
    public static final class UsbDeviceGenericTransferOutParams extends Struct {

        /**
         * 24 is the 8 header bytes plus endpointNumber at 8, timeout at 12 to 15 and the data
         * pointer at 16 to 23. That fills the struct exactly, with bytes 9 to 11 as padding.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Offset 8.
         */
        public byte endpointNumber;
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;
        /**
         * Offset 12. It is placed ahead of data in the layout because the 4-byte int fits after
         * the endpoint byte.
         */
        public int timeout;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceGenericTransferOutParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceGenericTransferOutParams() {
            this(0);
        }

        public static UsbDeviceGenericTransferOutParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceGenericTransferOutParams result = new UsbDeviceGenericTransferOutParams(mainDataHeader.elementsOrVersion);
                // Reads the byte at 8 first. Each read uses a fixed offset, so the reading order
                // does not change the values.
                result.endpointNumber = decoder.readByte(8);
                // timeout is read before data because it has the lower offset. encode() writes the
                // fields in the same order.
                result.timeout = decoder.readInt(12);
                {
                    Decoder decoderForData = decoder.readPointer(16, false);
                    // The data sub-decoder goes to ReadOnlyBuffer.f, as in the other structs that
                    // carry data.
                    result.data = ReadOnlyBuffer.f(decoderForData);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceGenericTransferOutParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceGenericTransferOutParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceGenericTransferOutParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // Writes the fields at 8, 12 and 16. That is the same sequence decode reads, not the
            // order of the Java field declarations.
            encoder0.encode(endpointNumber, 8);

            encoder0.encode(timeout, 12);

            encoder0.encode(data, 16, false);
        }

    }


    /**
     * Reply body of genericTransferOut: only a status.
     */
    public static final class UsbDeviceGenericTransferOutResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int status;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceGenericTransferOutResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceGenericTransferOutResponseParams() {
            this(0);
        }

        /**
         * Validates the 16-byte header, then reads status.
         */
        public static UsbDeviceGenericTransferOutResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceGenericTransferOutResponseParams result = new UsbDeviceGenericTransferOutResponseParams(mainDataHeader.elementsOrVersion);
                // The int is stored before UsbTransferStatus.validate receives it, the same
                // pattern as the other status replies.
                UsbTransferStatus.validate(result.status = decoder.readInt(8));
                UsbTransferStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceGenericTransferOutResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceGenericTransferOutResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceGenericTransferOutResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes status at offset 8 without validating it.
            encoder0.encode(status, 8);
        }

    }

    /**
     * Reply handler for genericTransferOut. It hands the status to the callback.
     */
    public static class UsbDeviceGenericTransferOutResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.GenericTransferOut_Response mCallback;

        public UsbDeviceGenericTransferOutResponseParamsForwardToCallback(UsbDevice.GenericTransferOut_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Requires GENERIC_TRANSFER_OUT_ORDINAL and flags 2. Only then is the body
                // decoded.
                if (!header.validateHeader(
                        GENERIC_TRANSFER_OUT_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceGenericTransferOutResponseParams response = UsbDeviceGenericTransferOutResponseParams.fromMessage(messageWithHeader.getPayload());
                // One int is passed; nothing else comes back for an outgoing transfer.
                mCallback.respond(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of genericTransferOut. It sends the status back under the saved request id.
     */
    public static class UsbDeviceGenericTransferOutResponseParamsProxyToResponder
            implements UsbDevice.GenericTransferOut_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceGenericTransferOutResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds a 16-byte reply holding status and sends it under GENERIC_TRANSFER_OUT_ORDINAL
         * and flags 2.
         */
        @Override
        public void respond(int status) {
            UsbDeviceGenericTransferOutResponseParams _response = new UsbDeviceGenericTransferOutResponseParams();
            _response.status = status;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            GENERIC_TRANSFER_OUT_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of isochronousTransferIn: an endpoint byte, a timeout and the lengths of the
     * packets to read.
     */
    public static final class UsbDeviceIsochronousTransferInParams extends Struct {

        /**
         * 24 is the 8 header bytes plus endpointNumber at 8, timeout at 12 to 15 and the
         * packetLengths pointer at 16 to 23.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public byte endpointNumber;
        /**
         * An int array stored out of line, with offset 16 holding only the pointer to it.
         */
        public int[] packetLengths;
        public int timeout;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceIsochronousTransferInParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceIsochronousTransferInParams() {
            this(0);
        }

        public static UsbDeviceIsochronousTransferInParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceIsochronousTransferInParams result = new UsbDeviceIsochronousTransferInParams(mainDataHeader.elementsOrVersion);
                // The byte at offset 8 is read first, as in the generic transfer requests.
                result.endpointNumber = decoder.readByte(8);
                // timeout is at 12 here, between the endpoint byte and the array pointer.
                result.timeout = decoder.readInt(12);
                // The arguments 0 and -1 are the same on decode and in encode(). With -1, the array has
                // no fixed element count.
                result.packetLengths = decoder.readInts(16, 0, -1);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceIsochronousTransferInParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceIsochronousTransferInParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceIsochronousTransferInParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder0.encode(endpointNumber, 8);

            encoder0.encode(timeout, 12);

            // packetLengths is written behind the pointer at 16. The 0 and -1 match the arguments
            // decode gives readInts.
            encoder0.encode(packetLengths, 16, 0, -1);
        }

    }


    /**
     * Reply body of isochronousTransferIn: the data read and an array of packet structs.
     */
    public static final class UsbDeviceIsochronousTransferInResponseParams extends Struct {

        /**
         * 24 is the 8 header bytes plus two 8-byte pointers, data at 8 and packets at 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(24, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;
        /**
         * An array of pointers, each one leading to a separately encoded UsbIsochronousPacket.
         */
        public UsbIsochronousPacket[] packets;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceIsochronousTransferInResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceIsochronousTransferInResponseParams() {
            this(0);
        }

        public static UsbDeviceIsochronousTransferInResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                // The version from the header is taken before either pointer is followed.
                UsbDeviceIsochronousTransferInResponseParams result = new UsbDeviceIsochronousTransferInResponseParams(mainDataHeader.elementsOrVersion);
                {
                    // data comes through a non-nullable pointer at 8.
                    Decoder decoderForData = decoder.readPointer(8, false);
                    // The data sub-decoder is handed to ReadOnlyBuffer.f and the result stored in
                    // data.
                    result.data = ReadOnlyBuffer.f(decoderForData);
                }
                {
                    // Follows the non-nullable pointer at 16 to the packets array.
                    Decoder decoderForPackets = decoder.readPointer(16, false);
                    // The -1 here is the same value encode passes to encodePointerArray, so
                    // neither side fixes how many packets there are.
                    DataHeader readArrayHeader = decoderForPackets.readDataHeaderForPointerArray(-1);
                    // The array is sized from the count in the array header before any element is
                    // read.
                    result.packets = new UsbIsochronousPacket[readArrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < readArrayHeader.elementsOrVersion; ++i1) {
                        // Element i's pointer sits at 8 + 8 * i inside the array. The first 8
                        // bytes are the array header and each pointer takes 8 bytes, so element 2
                        // is read at 24.
                        Decoder decoder1 = decoderForPackets.readPointer(8 + 8 * i1, false);
                        // Each packet is decoded from its own sub-decoder. Because false is passed
                        // to readPointer, a null element pointer is not accepted.
                        result.packets[i1] = UsbIsochronousPacket.decode(decoder1);
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceIsochronousTransferInResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceIsochronousTransferInResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceIsochronousTransferInResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // data is written as a non-nullable pointer at 8, matching decode.
            encoder0.encode(data, 8, false);

            // A null packets array is written as a null pointer at 16 instead of an array.
            if (packets == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // encodePointerArray writes the array header for packets.length elements at the
                // pointer from offset 16. It returns an encoder for the array body.
                Encoder encoder1 = encoder0.encodePointerArray(packets.length, 16, -1);
                for (int i0 = 0; i0 < packets.length; ++i0) {
                    // For three packets, their pointers are written at 8, 16 and 24 inside the
                    // array, after its 8-byte header.
                    encoder1.encode(packets[i0], 8 + 8 * i0, false);
                }
            }
        }

    }

    /**
     * Reply handler for isochronousTransferIn. It hands data and packets to the callback.
     */
    public static class UsbDeviceIsochronousTransferInResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.IsochronousTransferIn_Response mCallback;

        public UsbDeviceIsochronousTransferInResponseParamsForwardToCallback(UsbDevice.IsochronousTransferIn_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Requires ISOCHRONOUS_TRANSFER_IN_ORDINAL and flags 2 before decoding the
                // packets.
                if (!header.validateHeader(
                        ISOCHRONOUS_TRANSFER_IN_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceIsochronousTransferInResponseParams response = UsbDeviceIsochronousTransferInResponseParams.fromMessage(messageWithHeader.getPayload());
                // data and packets are passed in that order, matching the respond signature.
                mCallback.respond(response.data, response.packets);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of isochronousTransferIn. It sends back data and packets with the saved request
     * id.
     */
    public static class UsbDeviceIsochronousTransferInResponseParamsProxyToResponder
            implements UsbDevice.IsochronousTransferIn_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceIsochronousTransferInResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Both arrays go into a fresh 24-byte reply. packets is written as a pointer array,
         * element by element.
         */
        @Override
        public void respond(org.chromium.mojo_base.mojom.ReadOnlyBuffer data, UsbIsochronousPacket[] packets) {
            UsbDeviceIsochronousTransferInResponseParams _response = new UsbDeviceIsochronousTransferInResponseParams();
            _response.data = data;
            _response.packets = packets;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            ISOCHRONOUS_TRANSFER_IN_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }


    /**
     * Request body of isochronousTransferOut: an endpoint byte, a timeout, the outgoing data and
     * the packet lengths.
     */
    public static final class UsbDeviceIsochronousTransferOutParams extends Struct {

        /**
         * 32 is the 8 header bytes plus endpointNumber at 8, timeout at 12 to 15, the data pointer
         * at 16 to 23 and the packetLengths pointer at 24 to 31.
         */
        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(32, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public byte endpointNumber;
        /**
         * Out of line, behind the pointer at 16.
         */
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;
        /**
         * Out of line, behind the pointer at 24.
         */
        public int[] packetLengths;
        public int timeout;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceIsochronousTransferOutParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceIsochronousTransferOutParams() {
            this(0);
        }

        public static UsbDeviceIsochronousTransferOutParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceIsochronousTransferOutParams result = new UsbDeviceIsochronousTransferOutParams(mainDataHeader.elementsOrVersion);
                // Read first at 8, then timeout at 12, then the two pointers.
                result.endpointNumber = decoder.readByte(8);
                result.timeout = decoder.readInt(12);
                {
                    Decoder decoderForData = decoder.readPointer(16, false);
                    // The data sub-decoder goes to ReadOnlyBuffer.f, as in the other data-carrying
                    // structs.
                    result.data = ReadOnlyBuffer.f(decoderForData);
                }
                // packetLengths is read last because it has the highest offset, and it takes the
                // same 0 and -1 as in encode().
                result.packetLengths = decoder.readInts(24, 0, -1);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceIsochronousTransferOutParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceIsochronousTransferOutParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceIsochronousTransferOutParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder0.encode(endpointNumber, 8);

            encoder0.encode(timeout, 12);

            // data is written as a non-nullable pointer at 16, the offset decode reads.
            encoder0.encode(data, 16, false);

            // Written last at 24, with the same 0 and -1 that decode passes to readInts.
            encoder0.encode(packetLengths, 24, 0, -1);
        }

    }


    /**
     * Reply body of isochronousTransferOut: only the array of packet results.
     */
    public static final class UsbDeviceIsochronousTransferOutResponseParams extends Struct {

        /**
         * 16 is the 8 header bytes plus the single packets pointer at 8 to 15.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * A pointer array behind offset 8. Each element leads to its own UsbIsochronousPacket.
         */
        public UsbIsochronousPacket[] packets;

        /**
         * Constructor for struct payload (versioned serialization).
         */
        public UsbDeviceIsochronousTransferOutResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceIsochronousTransferOutResponseParams() {
            this(0);
        }

        public static UsbDeviceIsochronousTransferOutResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                UsbDeviceIsochronousTransferOutResponseParams result = new UsbDeviceIsochronousTransferOutResponseParams(mainDataHeader.elementsOrVersion);
                {
                    // The array pointer is at 8 here, not 16, because there is no data field
                    // before it.
                    Decoder decoderForPackets = decoder.readPointer(8, false);
                    // The -1 matches encodePointerArray in encode, leaving the element count open.
                    DataHeader readArrayHeader = decoderForPackets.readDataHeaderForPointerArray(-1);
                    // Sized from the count in the array header, before any element is decoded.
                    result.packets = new UsbIsochronousPacket[readArrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < readArrayHeader.elementsOrVersion; ++i1) {
                        // Element offsets inside the array are 8 + 8 * i whatever the outer offset
                        // is, so element 0 is at 8 and element 1 at 16.
                        Decoder decoder1 = decoderForPackets.readPointer(8 + 8 * i1, false);
                        // Each element is decoded through a non-nullable pointer, as in the
                        // isochronousTransferIn reply.
                        result.packets[i1] = UsbIsochronousPacket.decode(decoder1);
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UsbDeviceIsochronousTransferOutResponseParams fromBuffer(ByteBuffer data) {
            return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static UsbDeviceIsochronousTransferOutResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        /**
         * Serializes this UsbDeviceIsochronousTransferOutResponseParams into the provided encoder.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            if (packets == null) {
                // A null packets array becomes a null pointer at offset 8.
                encoder0.encodeNullPointer(8, false);
            } else {
                // Writes the array header for packets.length pointers at the array reached from
                // offset 8.
                Encoder encoder1 = encoder0.encodePointerArray(packets.length, 8, -1);
                for (int i0 = 0; i0 < packets.length; ++i0) {
                    // Pointer i is written at 8 + 8 * i, the same offsets decode reads.
                    encoder1.encode(packets[i0], 8 + 8 * i0, false);
                }
            }
        }

    }

    /**
     * Reply handler for isochronousTransferOut. It hands the decoded packet array to the callback.
     */
    public static class UsbDeviceIsochronousTransferOutResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements MessageReceiver {

        public final UsbDevice.IsochronousTransferOut_Response mCallback;

        public UsbDeviceIsochronousTransferOutResponseParamsForwardToCallback(UsbDevice.IsochronousTransferOut_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Requires ISOCHRONOUS_TRANSFER_OUT_ORDINAL and flags 2, the values its responder
                // writes.
                if (!header.validateHeader(
                        ISOCHRONOUS_TRANSFER_OUT_ORDINAL,
                        2)) {
                    return false;
                }

                UsbDeviceIsochronousTransferOutResponseParams response = UsbDeviceIsochronousTransferOutResponseParams.fromMessage(messageWithHeader.getPayload());
                // Only packets is passed. No data buffer comes back for an outgoing transfer.
                mCallback.respond(response.packets);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Serving side of isochronousTransferOut. It sends the packet array back under the saved
     * request id.
     */
    public static class UsbDeviceIsochronousTransferOutResponseParamsProxyToResponder
            implements UsbDevice.IsochronousTransferOut_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public UsbDeviceIsochronousTransferOutResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds a 16-byte reply whose only field is the packets pointer array.
         */
        @Override
        public void respond(UsbIsochronousPacket[] packets) {
            UsbDeviceIsochronousTransferOutResponseParams _response = new UsbDeviceIsochronousTransferOutResponseParams();
            _response.packets = packets;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            ISOCHRONOUS_TRANSFER_OUT_ORDINAL,
                            2,
                            mRequestId));
            // The reply goes through the same MessageReceiver the Stub received along with the
            // request.
            mMessageReceiver.accept(_message);
        }
    }
}

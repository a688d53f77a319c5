/*
 * Carries the four HidConnection calls (read, write, getFeatureReport, sendFeatureReport) across a
 * message pipe. A Proxy turns each call into a request struct and sends it, and a Stub on the
 * serving side decodes the request and invokes the implementation. Each Proxy method sends its
 * params struct with a header naming the call's ordinal, plus a ForwardToCallback object that
 * later validates the reply header, decodes the response struct and calls the caller's callback.
 * Stub.acceptWithResponder gives the implementation a ProxyToResponder, whose call method
 * serializes the response struct under the request id from the incoming header. The ordinal
 * constants are the key both sides share, and each struct encodes and decodes its fields at fixed
 * byte offsets that encode and decode must agree on.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Message structs, proxy and stub for the HidConnection interface.
 */
class HidConnection_Internal {


    /**
     * Binds the interface to its name and version and builds the Proxy or Stub for a pipe; the
     * Stub also passes MANAGER to the interface control helpers. The version 0 returned here
     * matches the single version 0 entry in each struct's VERSION_ARRAY below.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<HidConnection, HidConnection.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<HidConnection, HidConnection.Proxy>() {


        @Override
        public String getName() {
            return "device.mojom.HidConnection";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public HidConnection[] buildArray(int size) {
            return new HidConnection[size];
        }

        @Override
        public Proxy buildProxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(
                org.chromium.mojo.system.Core core, HidConnection impl) {
            return new Stub(core, impl);
        }


    };
    

    /**
     * Each ordinal names one call on the wire. The Proxy writes it into request headers, the Stub
     * switches on it, and each ForwardToCallback checks that a reply carries the same one.
     * Renumbering on one side only would send requests to the wrong method and make replies fail
     * validation.
     */
    public static final int kReadOrdinal = 0;
    public static final int kWriteOrdinal = 1;
    public static final int kGetFeatureReportOrdinal = 2;
    public static final int kSendFeatureReportOrdinal = 3;
    
    /**
     * Receives the reply to a read request and turns it back into a Read_Response call. It returns
     * false and leaves the callback uncalled when the header names another ordinal or flag value,
     * or when the payload fails to decode.
     */
    public static class HidConnectionReadResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        /**
         * The caller's callback, captured when the Proxy sends the request and invoked at most
         * once per accepted reply by accept below.
         */
        public final HidConnection.Read_Response mCallback;

        public HidConnectionReadResponseParamsForwardToCallback(HidConnection.Read_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // The header is validated before the payload is decoded, so a reply meant for
                // another call never reaches this callback.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // 2: response flag
                if (!header.validateHeader(kReadOrdinal, 2)) {
                    return false;
                }
                // Decoding reads success, reportId and buffer from the fixed offsets that
                // HidConnectionReadResponseParams.encode writes.
                HidConnectionReadResponseParams response =
                    HidConnectionReadResponseParams.deserialize(messageWithHeader.getPayload());
                // The decoded fields are passed on as they stand, so the callback gets reportId
                // and buffer even when success is false.
                mCallback.call(response.success, response.reportId, response.buffer);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its read callback. It keeps the Core used for serialization,
     * the receiver the reply goes to, and the request id from the incoming request header.
     */
    public static class HidConnectionReadResponseParamsProxyToResponder implements HidConnection.Read_Response {

        public final org.chromium.mojo.system.Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * The id is copied from the request header by Stub.acceptWithResponder and written
         * unchanged into the reply header.
         */
        public final long mRequestId;

        public HidConnectionReadResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


        @Override
        public void call(boolean success, byte reportId, byte[] buffer) {
            // A new struct is built for each reply. The no-argument constructor passes version 0,
            // which matches DEFAULT_STRUCT_INFO used by encode.
            HidConnectionReadResponseParams _response = new HidConnectionReadResponseParams();
            _response.success = success;
            _response.reportId = reportId;
            _response.buffer = buffer;
            // The header carries kReadOrdinal and flag 2, the exact pair
            // HidConnectionReadResponseParamsForwardToCallback validates, plus the saved request
            // id.
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(mCore,
                            new org.chromium.mojo.bindings.MessageHeader(kReadOrdinal,
                                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }


    }



    /**
     * Handles the reply to a write request in the same steps as the read reply handler, but the
     * payload holds only the success flag.
     */
    public static class HidConnectionWriteResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final HidConnection.Write_Response mCallback;

        public HidConnectionWriteResponseParamsForwardToCallback(HidConnection.Write_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Ordinal 1 with flag 2: only a write reply passes this check.
                if (!header.validateHeader(kWriteOrdinal, 2)) {
                    return false;
                }
                HidConnectionWriteResponseParams response =
                    HidConnectionWriteResponseParams.deserialize(messageWithHeader.getPayload());
                // Only success is decoded, from bit 0 of byte 8 of the response struct.
                mCallback.call(response.success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The write callback given to the implementation. Its call sends a reply of kWriteOrdinal and
     * flag 2 under the request id captured when the request arrived.
     */
    public static class HidConnectionWriteResponseParamsProxyToResponder implements HidConnection.Write_Response {

        public final org.chromium.mojo.system.Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public HidConnectionWriteResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


        @Override
        public void call(boolean success) {
            HidConnectionWriteResponseParams _response = new HidConnectionWriteResponseParams();
            _response.success = success;
            // The response struct holds one boolean, so the body written here is STRUCT_SIZE 16
            // bytes, header included.
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(mCore,
                            new org.chromium.mojo.bindings.MessageHeader(kWriteOrdinal,
                                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }


    }



    /**
     * Handles the reply to getFeatureReport. Its header must carry kGetFeatureReportOrdinal and
     * flag 2, and the payload decodes to success plus a buffer.
     */
    public static class HidConnectionGetFeatureReportResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final HidConnection.GetFeatureReport_Response mCallback;

        public HidConnectionGetFeatureReportResponseParamsForwardToCallback(HidConnection.GetFeatureReport_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(kGetFeatureReportOrdinal, 2)) {
                    return false;
                }
                HidConnectionGetFeatureReportResponseParams response =
                    HidConnectionGetFeatureReportResponseParams.deserialize(messageWithHeader.getPayload());
                // There is no reportId in this reply; only success and buffer reach the callback.
                mCallback.call(response.success, response.buffer);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The getFeatureReport callback given to the implementation. It serializes success and buffer
     * into one reply addressed with the captured request id.
     */
    public static class HidConnectionGetFeatureReportResponseParamsProxyToResponder implements HidConnection.GetFeatureReport_Response {

        public final org.chromium.mojo.system.Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public HidConnectionGetFeatureReportResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


        @Override
        public void call(boolean success, byte[] buffer) {
            HidConnectionGetFeatureReportResponseParams _response = new HidConnectionGetFeatureReportResponseParams();
            _response.success = success;
            _response.buffer = buffer;
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(mCore,
                            new org.chromium.mojo.bindings.MessageHeader(kGetFeatureReportOrdinal,
                                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }


    }



    /**
     * Handles the reply to sendFeatureReport. Its header must carry kSendFeatureReportOrdinal and
     * flag 2, and the payload decodes to the success flag alone.
     */
    public static class HidConnectionSendFeatureReportResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final HidConnection.SendFeatureReport_Response mCallback;

        public HidConnectionSendFeatureReportResponseParamsForwardToCallback(HidConnection.SendFeatureReport_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(kSendFeatureReportOrdinal, 2)) {
                    return false;
                }
                HidConnectionSendFeatureReportResponseParams response =
                    HidConnectionSendFeatureReportResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback receives only the decoded success value.
                mCallback.call(response.success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The sendFeatureReport callback given to the implementation. Each call sends one reply of
     * kSendFeatureReportOrdinal and flag 2 under the captured request id.
     */
    public static class HidConnectionSendFeatureReportResponseParamsProxyToResponder implements HidConnection.SendFeatureReport_Response {

        public final org.chromium.mojo.system.Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public HidConnectionSendFeatureReportResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }


        @Override
        public void call(boolean success) {
            HidConnectionSendFeatureReportResponseParams _response = new HidConnectionSendFeatureReportResponseParams();
            _response.success = success;
            // Uses the same header shape as the other responders: ordinal, flag 2 and the request
            // id from the incoming request.
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(mCore,
                            new org.chromium.mojo.bindings.MessageHeader(kSendFeatureReportOrdinal,
                                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }


    }


    /**
     * Client side of the interface. Each method fills a params struct, serializes it with a header
     * of its ordinal, flag 1 and request id 0, and passes it to acceptWithResponder together with
     * a ForwardToCallback wrapping the caller's callback.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements HidConnection.Proxy {

        /**
         * The Core and the receiver given here are the ones the methods later read back through
         * getProxyHandler().
         */
        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void read(HidConnection.Read_Response callback) {


            // Read has no arguments, so the struct has no fields and serializes to its 8-byte
            // header alone.
            HidConnectionReadParams _message = new HidConnectionReadParams();

            // 1: the request expects a response
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    kReadOrdinal, 1, 0)),
                    new HidConnectionReadResponseParamsForwardToCallback(callback));


        }

        @Override
        public void write(byte reportId, byte[] buffer, HidConnection.Write_Response callback) {


            // reportId goes to byte 8 and buffer to the pointer at byte 16 of a 24-byte struct
            // when serializeWithHeader calls encode.
            HidConnectionWriteParams _message = new HidConnectionWriteParams();
            _message.reportId = reportId;
            _message.buffer = buffer;

            // Same header shape as read, with kWriteOrdinal (1) in place of kReadOrdinal. The
            // reply reaches callback only through the
            // HidConnectionWriteResponseParamsForwardToCallback built here.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    kWriteOrdinal, 1, 0)),
                    new HidConnectionWriteResponseParamsForwardToCallback(callback));


        }

        @Override
        public void getFeatureReport(byte reportId, HidConnection.GetFeatureReport_Response callback) {


            // Only reportId is sent. The report bytes come back in the reply's buffer, which is
            // decoded by HidConnectionGetFeatureReportResponseParamsForwardToCallback.
            HidConnectionGetFeatureReportParams _message = new HidConnectionGetFeatureReportParams();
            _message.reportId = reportId;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    kGetFeatureReportOrdinal, 1, 0)),
                    new HidConnectionGetFeatureReportResponseParamsForwardToCallback(callback));


        }

        @Override
        public void sendFeatureReport(byte reportId, byte[] buffer, HidConnection.SendFeatureReport_Response callback) {


            // The struct layout matches the write request: reportId at byte 8 and buffer at byte
            // 16.
            HidConnectionSendFeatureReportParams _message = new HidConnectionSendFeatureReportParams();
            _message.reportId = reportId;
            _message.buffer = buffer;

            // The header uses kSendFeatureReportOrdinal (3) with flag 1. The reply is matched
            // against the same ordinal with flag 2 by the forwarder passed alongside.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    kSendFeatureReportOrdinal, 1, 0)),
                    new HidConnectionSendFeatureReportResponseParamsForwardToCallback(callback));


        }

        /**
         * Delegates to AbstractProxy. The four methods above take both the message receiver and
         * the Core from this handler.
         */
        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Dispatches incoming messages to the HidConnection implementation. accept takes messages that
     * want no reply, and acceptWithResponder takes those that want one together with the receiver the reply goes
     * to.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<HidConnection> {

        public Stub(org.chromium.mojo.system.Core core, HidConnection impl) {
            super(core, impl);
        }

        /**
         * Only messages that need no reply arrive here. The single handled type is -2, an
         * interface control message. Any of the four HidConnection ordinals falls into default and
         * is rejected, because each of them needs a responder.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The accepted flag value is 0, or 4 when the header has flag 4. A message with
                // bit 1 set therefore fails here and must come through acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message without a response
                    case -2:
                        // The helper handles run-or-close-pipe control messages, using MANAGER for
                        // the interface's name and version.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures are printed to standard error and reported as a rejected message
                // rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Serving path for every HidConnection request. After the header check, the type picks a
         * case, the payload is decoded into the matching params struct, and the implementation is
         * called with the decoded arguments plus a ProxyToResponder bound to receiver and this
         * request's id. True means the call was dispatched, not that it finished; the reply is
         * sent whenever the implementation invokes the responder.
         */
        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                    message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // This is the same check as in accept with bit 1 added: 1, or 5 when f(4) holds. That
                // matches the value the proxy writes on each of the four requests, so only
                // messages expecting a reply get here.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message with a response
                    case -1:
                        // Type -1 is an interface control message that expects a reply. The helper
                        // answers it through the same receiver, using getCore() and MANAGER.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER, messageWithHeader, receiver);
                    case kReadOrdinal: {
                        // The decoded struct is discarded because read takes no arguments.
                        // Decoding still reads and validates the data header, so a payload that
                        // fails decoding ends in the catch block and read is never called.
                        HidConnectionReadParams.deserialize(messageWithHeader.getPayload());
                        // The request id is read from this header now and stored in the responder,
                        // so a reply sent later, after this method has returned, still carries it.
                        getImpl().read(new HidConnectionReadResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case kWriteOrdinal: {
                        HidConnectionWriteParams data =
                                HidConnectionWriteParams.deserialize(messageWithHeader.getPayload());
                        // reportId and buffer are passed straight from the decoded struct; the
                        // implementation receives the decoded array itself.
                        getImpl().write(data.reportId,data.buffer, new HidConnectionWriteResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case kGetFeatureReportOrdinal: {
                        HidConnectionGetFeatureReportParams data =
                                HidConnectionGetFeatureReportParams.deserialize(messageWithHeader.getPayload());
                        // Only reportId is decoded. The report bytes are expected back through the
                        // responder's buffer argument.
                        getImpl().getFeatureReport(data.reportId, new HidConnectionGetFeatureReportResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case kSendFeatureReportOrdinal: {
                        HidConnectionSendFeatureReportParams data =
                                HidConnectionSendFeatureReportParams.deserialize(messageWithHeader.getPayload());
                        // Same steps as the write case, with the sendFeatureReport responder and
                        // ordinal.
                        getImpl().sendFeatureReport(data.reportId,data.buffer, new HidConnectionSendFeatureReportResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Any other type, including a known ordinal that reached the wrong method,
                        // returns false.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // As in accept, the exception is printed and the message is refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public HidConnection_Internal() {}
    /**
     * Request struct for read. It has no fields, so STRUCT_SIZE is just the 8-byte data header.
     */
    public static final class HidConnectionReadParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * The single entry describes version 0 with size 8. decode checks incoming headers against
         * it, and encode writes it through DEFAULT_STRUCT_INFO.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public HidConnectionReadParams(int version) {
            super(STRUCT_SIZE, version);
        }
        
        public HidConnectionReadParams() {
            this(0);
        }
        
        /**
         * Wraps the bytes in a Message with an empty handle list, since none of these structs
         * carry handles.
         */
        public static HidConnectionReadParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static HidConnectionReadParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }
        
        /**
         * Returns null for a null decoder. Otherwise the version read from the validated header
         * becomes the struct's version.
         */
        public static HidConnectionReadParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HidConnectionReadParams result;
            // increaseStackDepth() is paired with the decreaseStackDepth() in the finally block. decreaseStackDepth() runs even when decoding throws,
            // so the decoder is never left between the two calls.
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // For a struct header, elementsOrVersion holds the version number.
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new HidConnectionReadParams(mainDataVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // Writes only the header; there is no body to encode.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        

    }
    /**
     * Layout: 8-byte header, success as bit 0 of byte 8, reportId at byte 9, padding up to the
     * 8-aligned offset 16, then the buffer pointer in bytes 16 to 23, which gives 16 + 8 = 24 =
     * STRUCT_SIZE.
     */
    public static final class HidConnectionReadResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Version 0 with size 24. It must change together with STRUCT_SIZE if fields are added.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        // True if the read operation was successful.
        public boolean success;

        public byte reportId;

        public byte[] buffer;

        public HidConnectionReadResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
        
        public HidConnectionReadResponseParams() {
            this(0);
        }
        
        public static HidConnectionReadResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static HidConnectionReadResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }
        
        public static HidConnectionReadResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HidConnectionReadResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new HidConnectionReadResponseParams(mainDataVersion);
                // These offsets must mirror encode exactly. Moving a field on one side only makes
                // every later read land on the wrong bytes.
                result.success = decoder0.readBoolean(8, 0);
                
                // reportId shares the first 8-byte word of the body with success, one byte after
                // it.
                result.reportId = decoder0.readByte(9);
                
                // Decoded with 1 as its second argument, while the write and sendFeatureReport
                // request buffers use 0; all three pass -1 as the last argument.
                result.buffer = decoder0.readBytes(16, 1, -1);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // getEncoderAtDataOffset writes the header and returns the encoder for this struct's
            // body. Offsets count from the struct's start, header included, which is why the first
            // field sits at 8.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.success, 8, 0);
            
            encoder1.encode(this.reportId, 9);
            
            
            // The arguments 16, 1 and -1 match the readBytes call in decode.
            encoder1.encode(this.buffer, 16, 1, -1);
            
        }

        

    }
    /**
     * Write request layout: reportId at byte 8, padded to 16, then the buffer pointer, which gives
     * 8 + 8 + 8 = 24 bytes.
     */
    public static final class HidConnectionWriteParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public byte reportId;

        public byte[] buffer;

        public HidConnectionWriteParams(int version) {
            super(STRUCT_SIZE, version);
        }
        
        public HidConnectionWriteParams() {
            this(0);
        }
        
        public static HidConnectionWriteParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static HidConnectionWriteParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }
        
        public static HidConnectionWriteParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HidConnectionWriteParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new HidConnectionWriteParams(mainDataVersion);
                // Byte 8 is the first body byte after the 8-byte header.
                result.reportId = decoder0.readByte(8);
                
                // The buffer pointer sits at 16, not 9, because the pointer is placed on an 8-byte
                // boundary.
                result.buffer = decoder0.readBytes(16, 0, -1);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // Writes the same two offsets decode reads, 8 and 16.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.reportId, 8);
            
            
            encoder1.encode(this.buffer, 16, 0, -1);
            
        }

        

    }
    /**
     * One boolean at bit 0 of byte 8, with the body padded to a full 8 bytes, which gives 8 + 8 =
     * 16.
     */
    public static final class HidConnectionWriteResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public HidConnectionWriteResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
        
        public HidConnectionWriteResponseParams() {
            this(0);
        }
        
        public static HidConnectionWriteResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static HidConnectionWriteResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }
        
        public static HidConnectionWriteResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HidConnectionWriteResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new HidConnectionWriteResponseParams(mainDataVersion);
                // Reads bit 0 of byte 8, the position encode writes success to.
                result.success = decoder0.readBoolean(8, 0);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.success, 8, 0);
            
        }

        

    }
    /**
     * getFeatureReport request: reportId alone at byte 8, padded to a 16-byte struct.
     */
    public static final class HidConnectionGetFeatureReportParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public byte reportId;

        public HidConnectionGetFeatureReportParams(int version) {
            super(STRUCT_SIZE, version);
        }
        
        public HidConnectionGetFeatureReportParams() {
            this(0);
        }
        
        public static HidConnectionGetFeatureReportParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static HidConnectionGetFeatureReportParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }
        
        public static HidConnectionGetFeatureReportParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HidConnectionGetFeatureReportParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new HidConnectionGetFeatureReportParams(mainDataVersion);
                // The only field; the remaining body bytes after byte 8 are padding.
                result.reportId = decoder0.readByte(8);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.reportId, 8);
            
        }

        

    }
    /**
     * Same layout as the write request: reportId at byte 8, buffer pointer at 16, 24 bytes in
     * total.
     */
    public static final class HidConnectionSendFeatureReportParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public byte reportId;

        public byte[] buffer;

        public HidConnectionSendFeatureReportParams(int version) {
            super(STRUCT_SIZE, version);
        }
        
        public HidConnectionSendFeatureReportParams() {
            this(0);
        }
        
        public static HidConnectionSendFeatureReportParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static HidConnectionSendFeatureReportParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }
        
        public static HidConnectionSendFeatureReportParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HidConnectionSendFeatureReportParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new HidConnectionSendFeatureReportParams(mainDataVersion);
                result.reportId = decoder0.readByte(8);
                
                // Uses the same readBytes arguments as the write request's buffer.
                result.buffer = decoder0.readBytes(16, 0, -1);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.reportId, 8);
            
            
            encoder1.encode(this.buffer, 16, 0, -1);
            
        }

        

    }
    /**
     * Same shape as the write response: success at bit 0 of byte 8 in a 16-byte struct.
     */
    public static final class HidConnectionSendFeatureReportResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public HidConnectionSendFeatureReportResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
        
        public HidConnectionSendFeatureReportResponseParams() {
            this(0);
        }
        
        public static HidConnectionSendFeatureReportResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static HidConnectionSendFeatureReportResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }
        
        public static HidConnectionSendFeatureReportResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HidConnectionSendFeatureReportResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new HidConnectionSendFeatureReportResponseParams(mainDataVersion);
                // Must stay at byte 8, bit 0, to match encode below.
                result.success = decoder0.readBoolean(8, 0);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.success, 8, 0);
            
        }

        

    }
}

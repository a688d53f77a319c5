/*
 * Carries CdmStorage.open calls and their replies over a Mojo message pipe. Proxy.open serializes
 * the file name as CdmStorageOpenParams and sends it with a responder that decodes the reply and
 * calls the caller's Open_Response. Stub.acceptWithResponder decodes the params and gives the
 * implementation a CdmStorageOpenResponseParamsProxyToResponder. When that responder is called, it
 * serializes status and cdmFile as CdmStorageOpenResponseParams and sends them back under the
 * incoming request id. Status is checked against CdmStorage.Status whenever a reply is decoded.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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

class CdmStorage_Internal {
    /**
     * getVersion returns 0, matching VERSION; the name identifies the interface on both ends.
     */
    public static final Interface.Manager<CdmStorage, CdmStorage.Proxy> MANAGER =
            new Interface.Manager<CdmStorage, CdmStorage.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.CdmStorage";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public CdmStorage[] buildArray(int size) {
            return new CdmStorage[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CdmStorage impl) {
            return new Stub(core, impl);
        }

    };

    public static final int VERSION = 0;

    public CdmStorage_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements CdmStorage.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }



        /**
         * Sent with header arguments (0, 1, 0L), so the stub takes it in acceptWithResponder, not accept. The reply
         * goes to the forwarding callback.
         */
        @Override
        public void open(String fileName, Open_Response callback) {
            CdmStorageOpenParams _message = new CdmStorageOpenParams();

            _message.fileName = fileName;
            // A new CdmStorageOpenResponseParamsForwardToCallback wraps the caller's callback on
            // each call, so every open call gets its own reply handler.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new CdmStorageOpenResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<CdmStorage> {

        public Stub(Core core, CdmStorage impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // open always expects a reply, so a type 0 message here has no case and returns
                // false; the only one-way message handled is control type -2, and its flags must
                // equal 0, or 4 when bit 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2 : {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException ex) {
                System.err.println(ex.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags are 1, or 5 when bit 4 is set, so only messages marked as
                // needing a reply pass.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case 0: {
                        // fileName is read as a string that is not nullable, from payload offset
                        // 8.
                        CdmStorageOpenParams data =
                                CdmStorageOpenParams.deserialize(messageWithHeader.getPayload());

                        ((CdmStorage) getImpl()).open(data.fileName, new CdmStorageOpenResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // Returning true only means the call was dispatched; the reply goes out
                        // whenever the implementation calls onResponse on the responder built with
                        // this message's request id.
                        return true;
                    }

                    case -1 : {
                        // Control message -1 is answered by the library helper through the same
                        // receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException ex) {
                // A payload that fails to decode is printed to standard error and reported as
                // unhandled, and the implementation is not called, so no reply is produced.
                System.err.println(ex.toString());
                return false;
            }
        }

    }


    /**
     * Argument struct for open, 16 bytes: the 8-byte header and the fileName string pointer at
     * offset 8.
     */
    public static final class CdmStorageOpenParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];


        public String fileName;


        public CdmStorageOpenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CdmStorageOpenParams() {
            this(0);
        }

        public static CdmStorageOpenParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        
        public static CdmStorageOpenParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally keeps increaseStackDepth() paired with decreaseStackDepth() even when
         * decoding throws.
         */
        public static CdmStorageOpenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CdmStorageOpenParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new CdmStorageOpenParams(mainDataHeader.elementsOrVersion);

                result.fileName = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder1.encode(fileName, 8, false);

        }
    }

    /**
     * Client-side reply handler: it validates the reply header, decodes the payload and calls the
     * stored callback once for each accepted message.
     */
    public static class CdmStorageOpenResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final CdmStorage.Open_Response mCallback;

        public CdmStorageOpenResponseParamsForwardToCallback(CdmStorage.Open_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply must have type 0 and flags exactly 2; any other header returns false
                // without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                CdmStorageOpenResponseParams response =
                        CdmStorageOpenResponseParams.deserialize(messageWithHeader.getPayload());
                // cdmFile is always null here because decode discards that slot; status has
                // already passed the check for the range 0 to 2.
                mCallback.onResponse(response.status, response.cdmFile);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails decoding, for example one with a status of 3, is dropped:
                // false is returned and the callback is not called for it.
                return false;
            }
        }

    }

    /**
     * Service-side Open_Response: it keeps the Core, the stub's responder receiver and the request
     * id so that onResponse can address its reply to the matching request.
     */
    public static class CdmStorageOpenResponseParamsProxyToResponder implements CdmStorage.Open_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CdmStorageOpenResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(int status, AssociatedInterfaceNotSupported cdmFile) {
            CdmStorageOpenResponseParams _response = new CdmStorageOpenResponseParams();
            _response.status = status;
            _response.cdmFile = cdmFile;
            // Header (0, 2, mRequestId) carries type 0 like the request, flags 2, which is the
            // value ForwardToCallback checks, and the id of the request being answered.
            ServiceMessage _messageReply = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(0,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_messageReply);
        }
    }
    /**
     * Reply struct for open, 24 bytes: the 8-byte header, the status int at 8 and the nullable
     * associated interface slot at 12.
     */
    public static final class CdmStorageOpenResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(24, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];


        public int status;

        public AssociatedInterfaceNotSupported cdmFile;


        public CdmStorageOpenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CdmStorageOpenResponseParams() {
            this(0);
        }

        public static CdmStorageOpenResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        
        public static CdmStorageOpenResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CdmStorageOpenResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CdmStorageOpenResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new CdmStorageOpenResponseParams(mainDataHeader.elementsOrVersion);

                result.status = decoder0.readInt(8);
                // validate throws DeserializationException for values outside 0 to 2, so a status
                // of 7, for example, aborts decoding; toKnownValue then leaves valid values as
                // they are.
                org.chromium.media.mojom.CdmStorage.Status.validate(result.status);
                result.status = org.chromium.media.mojom.CdmStorage.Status.toKnownValue(result.status);

                // The nullable associated interface at 12 is read through the NotSupported path,
                // and cdmFile is then set to null whatever the slot held.
                decoder0.readAssociatedServiceInterfaceNotSupported(12, true);
                result.cdmFile = null;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder1.encode(status, 8);

            // true allows a null cdmFile, which is the only value decode ever yields.
            encoder1.encode(cdmFile, 12, true);

        }
    }

}

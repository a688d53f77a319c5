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
import org.chromium.mojo_base.mojom.FileInfo;
import org.chromium.mojo_base.mojom.FilePath;

/**
 * Wire bindings for blink.mojom.FileUtilitiesHost: a proxy that encodes calls, a stub that
 * dispatches decoded calls to the implementation, and the parameter structs both sides share.
 */
class FileUtilitiesHost_Internal {
    /**
     * Ties the interface name returned by l() to its Proxy and Stub factories and to an array
     * factory.
     */
    public static final Interface.Manager<FileUtilitiesHost, FileUtilitiesHost.Proxy> MANAGER = new Interface.Manager<FileUtilitiesHost, FileUtilitiesHost.Proxy>() {
        @Override
        public String l() {
            return "blink.mojom.FileUtilitiesHost";
        }

        public int m() {
            return 0;
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(Core core, FileUtilitiesHost impl) {
            return new Stub(core, impl);
        }

        @Override
        public FileUtilitiesHost[] g(int size) {
            return new FileUtilitiesHost[size];
        }
    };

    /**
     * Message ordinal for getFileInfo. Proxy writes it into the request header and Stub.my
     * switches on it, so both must change together.
     */
    public static final int GET_FILE_INFO_ID = 0;

    public static final class Proxy extends Interface.AbstractProxy implements FileUtilitiesHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void getFileInfo(FilePath path, GetFileInfo_Response callback) {
            FileUtilitiesHostGetFileInfoParams _message = new FileUtilitiesHostGetFileInfoParams();
            _message.path = path;
            // Sent through my() with a forwarding receiver so the reply reaches callback. The
            // request header carries 1 and id 0L, while the reply carries 6 and the echoed request
            // id.
            a().e().my(_message.e(a().YF(), new MessageHeader(GET_FILE_INFO_ID, 1, 0L)), new FileUtilitiesHostGetFileInfoResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    /**
     * Receives the reply to getFileInfo and hands the decoded FileInfo to the caller's callback.
     */
    public static class FileUtilitiesHostGetFileInfoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileUtilitiesHost.GetFileInfo_Response mCallback;

        public FileUtilitiesHostGetFileInfoResponseParamsForwardToCallback(FileUtilitiesHost.GetFileInfo_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // Rejects any reply whose header does not pass l(0, 6). The 6 is the same value
                // the responder writes into its reply header.
                if (!messageWithHeader.d().l(0, 6)) {
                    return false;
                }
                FileUtilitiesHostGetFileInfoResponseParams response = FileUtilitiesHostGetFileInfoResponseParams
                        .decodeFromMessage(messageWithHeader.e());
                mCallback.call(response.fileInfo);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation as the getFileInfo callback. Calling onFileInfo encodes the
     * reply and sends it back over mMessageReceiver.
     */
    public static class FileUtilitiesHostGetFileInfoResponseParamsProxyToResponder
            implements FileUtilitiesHost.GetFileInfo_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileUtilitiesHostGetFileInfoResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(FileInfo fileInfo) {
            FileUtilitiesHostGetFileInfoResponseParams _response =
                    new FileUtilitiesHostGetFileInfoResponseParams();
            _response.fileInfo = fileInfo;
            // Carries the id taken from the request header in Stub.my, so the reply can be paired
            // with its request.
            mMessageReceiver.i3(_response.e(mCore, new MessageHeader(GET_FILE_INFO_ID,
                    6, mRequestId)));
        }
    }

    public static final class Stub
            extends Interface.Stub<FileUtilitiesHost> {
        public Stub(Core core, FileUtilitiesHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages delivered without a responder. getFileInfo is dispatched only in my(),
         * so here only the -2 control message is accepted.
         */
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
                        return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Receiver is kept so the response can be sent
         * later.
         */
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case GET_FILE_INFO_ID:
                        FileUtilitiesHostGetFileInfoParams data =
                                FileUtilitiesHostGetFileInfoParams.decodeFromMessage(messageWithHeader.e());
                        // header.c() becomes the responder's request id, so the reply goes back to
                        // the request that produced it.
                        a().getFileInfo(data.path, new FileUtilitiesHostGetFileInfoResponseParamsProxyToResponder(YF(), receiver, header.c()));
                        return true;
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.a(YF(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request struct layout: an 8-byte header, then one 8-byte pointer field at offset 8, giving
     * STRUCT_SIZE 16.
     */
    public static final class FileUtilitiesHostGetFileInfoParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)
        };
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public FilePath path;

        public FileUtilitiesHostGetFileInfoParams() {
            this(0);
        }

        public FileUtilitiesHostGetFileInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileUtilitiesHostGetFileInfoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Paired with decoder0.b() in the finally block, so it is undone even when a read
            // throws.
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSIONS);
                // The version read from the header is kept on the result.
                FileUtilitiesHostGetFileInfoParams result = new FileUtilitiesHostGetFileInfoParams(mainDataHeader.b);
                // Offset 8 and the false flag must match encoder1.z(path, 8, false) in a().
                result.path = FilePath.decode(decoder0.S(8, false));
                return result;
            } finally {
                decoder0.b();
            }
        }

        public static FileUtilitiesHostGetFileInfoParams deserialize(ByteBuffer data) {
            // Wraps the bytes in a Message with an empty handle list, so only the data in the
            // buffer is decoded.
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static FileUtilitiesHostGetFileInfoParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder0) {
            Encoder encoder1 = encoder0.i0(CURRENT_HEADER);
            encoder1.z(path, 8, false);
        }
    }

    /**
     * Reply struct with the same 16-byte layout as the request, holding fileInfo at offset 8.
     */
    public static final class FileUtilitiesHostGetFileInfoResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)
        };
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public FileInfo fileInfo;

        public FileUtilitiesHostGetFileInfoResponseParams() {
            this(0);
        }

        public FileUtilitiesHostGetFileInfoResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileUtilitiesHostGetFileInfoResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSIONS);
                FileUtilitiesHostGetFileInfoResponseParams result = new FileUtilitiesHostGetFileInfoResponseParams(mainDataHeader.b);
                // The flag here is true, where the request path uses false. The encoder in a()
                // passes the same true, and the two must stay equal.
                result.fileInfo = FileInfo.decode(decoder0.S(8, true));
                return result;
            } finally {
                decoder0.b();
            }
        }

        public static FileUtilitiesHostGetFileInfoResponseParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static FileUtilitiesHostGetFileInfoResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder0) {
            Encoder encoder1 = encoder0.i0(CURRENT_HEADER);
            encoder1.z(fileInfo, 8, true);
        }
    }
}

/*
 * Java bindings for the BlobRegistry message interface, carrying each call between a caller and an
 * implementation as serialized messages. The Proxy packs arguments into a parameter struct, writes
 * a header with ordinal 0 or 1, and registers a ForwardToCallback receiver for the reply. On the
 * other side the Stub checks the header, decodes the matching struct, calls the implementation,
 * and hands it a ProxyToResponder that stores the request id. That responder later serializes a
 * response struct under the same id and ordinal, and the ForwardToCallback on the calling side
 * checks the header before invoking the user callback. Each struct's encode and f methods must use
 * the same byte offsets and sizes, or the two sides will misread each other's messages.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

class BlobRegistry_Internal {
    /**
     * Single manager that ties the interface name and version to the Proxy and Stub factories; the
     * Stub also passes it to the control-message helpers when a message is not an interface call.
     */
    public static final Interface.Manager<BlobRegistry, BlobRegistry.Proxy> MANAGER =
            new Interface.Manager<BlobRegistry, BlobRegistry.Proxy>() {

                @Override // org.chromium.mojo.bindings.Interface.Manager
                public String getName() {
                    // Fully qualified interface name reported through getName(); the manager that
                    // carries it is what the Stub hands to both control-message helpers.
                    return "blink.mojom.BlobRegistry";
                }

                public int getVersion() {
                    return 0;
                }

                @Override // org.chromium.mojo.bindings.Interface.Manager
                public BlobRegistry[] buildArray(int size) {
                    // Lets generic binding code create typed BlobRegistry arrays without knowing
                    // the concrete type.
                    return new BlobRegistry[size];
                }

                @Override // org.chromium.mojo.bindings.Interface.Manager
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override // org.chromium.mojo.bindings.Interface.Manager
                public Stub buildStub(Core core, BlobRegistry impl) {
                    return new Stub(core, impl);
                }
            };
    // Message ordinal of tn
    public static final int b = 0;
    // Message ordinal of jz
    public static final int c = 1;

    /**
     * Caller-side implementation: each method only builds and sends a message, and any result
     * arrives later through the callback passed in.
     */
    public static final class Proxy extends Interface.AbstractProxy implements BlobRegistry.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.blink.mojom.BlobRegistry
        public void register(InterfaceRequest<Blob> blob, String uuid, String contentType, String contentDisposition, DataElement[] elements, BlobRegistry.Register_Response callback) {
            // The message is sent with header (0, 1, 0): ordinal 0 must match case 0 in Stub.acceptWithResponder,
            // and flags 1 is what Stub.acceptWithResponder expects when bit 4 is clear.
            BlobRegistryRegisterParams _message = new BlobRegistryRegisterParams();
            // Fields c through g are written at payload offsets 8, 16, 24, 32 and 40 by
            // BlobRegistryRegisterParams.encode, in this order.
            _message.c = blob;
            _message.d = uuid;
            _message.e = contentType;
            _message.f = contentDisposition;
            _message.g = elements;
            // The forwarder is registered as the responder for this message, so the reply carrying
            // the same request id is delivered to it and from there to callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new BlobRegistryRegisterResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.blink.mojom.BlobRegistry
        public void registerFromStream(String contentType, String contentDisposition, long lengthHint, DataPipe.ConsumerHandle data, AssociatedInterfaceNotSupported progressClient, BlobRegistry.RegisterFromStream_Response callback) {
            // Sent with ordinal 1, which must match case 1 in Stub.acceptWithResponder; the flags follow the same
            // rule as in tn.
            BlobRegistryRegisterFromStreamParams _message = new BlobRegistryRegisterFromStreamParams();
            // Fields c through g are written at offsets 8, 16, 24, 32 and 36 by
            // BlobRegistryRegisterFromStreamParams.encode; e is a plain long and f carries a pipe
            // handle.
            _message.c = contentType;
            _message.d = contentDisposition;
            _message.e = lengthHint;
            _message.f = data;
            _message.g = progressClient;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new BlobRegistryRegisterFromStreamResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Implementation-side reply object for register: it keeps the core, the receiver that carries
     * replies back, and the caller's request id, and needs all three to send a reply.
     */
    public static class BlobRegistryRegisterResponseParamsProxyToResponder implements BlobRegistry.Register_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public BlobRegistryRegisterResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override // org.chromium.blink.mojom.BlobRegistry.Register_Response
        public void call() {
            BlobRegistryRegisterResponseParams _response = new BlobRegistryRegisterResponseParams();
            // The response struct has no fields, so only the header matters here; ordinal 0 and
            // flags 6 must match validateHeader(0, 6) in the Register forwarder, and request id c
            // routes the reply to the waiting caller.
            ServiceMessage _result = _response.serializeWithHeader(this.a, new MessageHeader(0, 6, this.c));
            this.b.accept(_result);
        }
    }

    /**
     * Caller-side receiver for the register reply; the reply has no payload, so this class only
     * checks the header before calling the callback.
     */
    public static class BlobRegistryRegisterResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BlobRegistry.Register_Response b;

        public BlobRegistryRegisterResponseParamsForwardToCallback(BlobRegistry.Register_Response callback) {
            this.b = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header with a different ordinal or flags returns false without calling the
                // callback; a DeserializationException from asServiceMessage or getHeader also
                // ends in false.
                if (header.validateHeader(0, 6)) {
                    this.b.call();
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side reply object for registerFromStream; it works like the Register
     * responder but also serializes the SerializedBlob passed to onResult.
     */
    public static class BlobRegistryRegisterFromStreamResponseParamsProxyToResponder implements BlobRegistry.RegisterFromStream_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public BlobRegistryRegisterFromStreamResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override // org.chromium.blink.mojom.BlobRegistry.RegisterFromStream_Response
        public void onResult(SerializedBlob blob) {
            BlobRegistryRegisterFromStreamResponseParams _response = new BlobRegistryRegisterFromStreamResponseParams();
            // c is written as a nullable pointer at offset 8, so a null blob is encoded and passed
            // on to the caller rather than rejected.
            _response.c = blob;
            // Ordinal 1 with flags 2 must match the header.validateHeader(1, 2) check in the stream forwarder.
            ServiceMessage _result = _response.serializeWithHeader(this.a, new MessageHeader(1, 2, this.c));
            this.b.accept(_result);
        }
    }

    /**
     * Caller-side receiver for the registerFromStream reply: it checks the header, decodes the
     * payload and forwards the blob to the callback.
     */
    public static class BlobRegistryRegisterFromStreamResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BlobRegistry.RegisterFromStream_Response b;

        public BlobRegistryRegisterFromStreamResponseParamsForwardToCallback(BlobRegistry.RegisterFromStream_Response callback) {
            this.b = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (header.validateHeader(1, 2)) {
                    // Decoding runs only after the header matches; an error in the payload throws
                    // DeserializationException, which returns false below, so the callback is
                    // never called with a partly decoded response.
                    BlobRegistryRegisterFromStreamResponseParams response = BlobRegistryRegisterFromStreamResponseParams.h(messageWithHeader.getPayload());
                    this.b.onResult(response.c);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side dispatcher: messages that expect a reply go through acceptWithResponder,
     * and the rest go through accept.
     */
    public static final class Stub extends Interface.Stub<BlobRegistry> {
        public Stub(Core core, BlobRegistry impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only bit 4 of the incoming flags is kept, so this path matches flags 0 or 4,
                // while acceptWithResponder() matches 1 or 5.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (header.validateHeader(flags)) {
                    // Both interface methods expect a reply and arrive through acceptWithResponder(). Here only
                    // ordinal -2 goes to the control-message helper; anything else returns false.
                    if (header.getType() == -2) {
                        // Control messages with type -2 are passed to the helper together with
                        // MANAGER, and the helper's result becomes the return value.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(BlobRegistry_Internal.MANAGER, messageWithHeader);
                    }
                    return false;
                }
                return false;
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as false; the exception
                // is not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is kept if set, and 1 is always expected, so a header must carry flags 1
                // or 5 exactly; for example, flags 3 fails validation and returns false.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (header.validateHeader(flags)) {
                    int e = header.getType();
                    // Type -1 skips the switch and is handled as a control message at the end;
                    // ordinals 0 and 1 reach the implementation, and any other value, such as 2,
                    // falls to default and returns false.
                    if (e != -1) {
                        switch (e) {
                            case 0:
                                // Payload decoding can throw DeserializationException, which is
                                // caught below, so the implementation is only called once its
                                // arguments have fully decoded.
                                BlobRegistryRegisterParams data = BlobRegistryRegisterParams.h(messageWithHeader.getPayload());
                                ((BlobRegistry) this.getImpl()).register(data.c, data.d, data.e, data.f, data.g, new BlobRegistryRegisterResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                                return true;
                            case 1:
                                BlobRegistryRegisterFromStreamParams data2 = BlobRegistryRegisterFromStreamParams.h(messageWithHeader.getPayload());
                                ((BlobRegistry) this.getImpl()).registerFromStream(data2.c, data2.d, data2.e, data2.f, data2.g, new BlobRegistryRegisterFromStreamResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                                return true;
                            default:
                                return false;
                        }
                    }
                    // Reached only for type -1; the helper receives the core, MANAGER, the message
                    // and the receiver so it can send its own reply.
                    return InterfaceControlMessagesHelper.handleRun(this.getCore(), BlobRegistry_Internal.MANAGER, messageWithHeader, receiver);
                }
                return false;
            } catch (DeserializationException e2) {
                System.err.println(e2.toString());
                return false;
            }
        }
    }

    public BlobRegistry_Internal() {
    }

    /**
     * Wire layout for register arguments: an 8-byte header, then fields at offsets 8, 16, 24, 32
     * and 40, giving the 48 bytes that are declared.
     */
    public static final class BlobRegistryRegisterParams extends Struct {
        public static final int h = 48;
        /**
         * Only version 0 at 48 bytes is listed, and readAndValidateDataHeader in f checks incoming
         * headers against this array.
         */
        public static final DataHeader[] i = {new DataHeader(48, 0)};
        public static final DataHeader j = i[0];
        public InterfaceRequest<Blob> c = null;
        public String d = null;
        public String e = null;
        public String f = null;
        public DataElement[] g = null;

        public BlobRegistryRegisterParams(int version) {
            super(48, version);
        }

        /**
         * A null decoder yields null instead of throwing; otherwise every field is read at the
         * same offset encode wrote it to.
         */
        public static BlobRegistryRegisterParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() are paired; the finally block keeps them paired when a read throws
            // DeserializationException.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(i);
                BlobRegistryRegisterParams result = new BlobRegistryRegisterParams(mainDataHeader.elementsOrVersion);
                // The interface request and all three strings are read as non-nullable, so a null
                // value in any of them makes decoding fail.
                result.c = decoder.readInterfaceRequest(8, false);
                result.d = decoder.readString(16, false);
                result.e = decoder.readString(24, false);
                result.f = decoder.readString(32, false);
                // The element array is a non-nullable pointer at offset 40; decoder1 reads from
                // the array's own data, not from the struct.
                Decoder decoder1 = decoder.readPointer(40, false);
                DataHeader si = decoder1.readDataHeaderForUnionArray(-1);
                // elementsOrVersion from the array header sets the array length; a count of 0
                // gives an empty array and the loop does not run.
                result.g = new DataElement[si.elementsOrVersion];
                for (int i1 = 0; i1 < si.elementsOrVersion; i1++) {
                    // Each union element takes 16 bytes after the 8-byte array header; for
                    // example, element 2 is read at 2 * 16 + 8 = 40.
                    result.g[i1] = DataElement.decodeAt(decoder1, (i1 * 16) + 8);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static BlobRegistryRegisterParams g(ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list before decoding through h and
            // f.
            return h(new Message(data, new ArrayList()));
        }

        public static BlobRegistryRegisterParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24, false);
            encoder0.encode(this.f, 32, false);
            DataElement[] dataElementArr = this.g;
            // A null element array is written as a null pointer, and encoding stops there without
            // writing any array body.
            if (dataElementArr == null) {
                encoder0.encodeNullPointer(40, false);
                return;
            }
            // Allocates the union array for pointer slot 40 and returns an encoder for its body;
            // the loop below fills the elements in order.
            Encoder encoder1 = encoder0.encodeUnionArray(dataElementArr.length, 40, -1);
            int i0 = 0;
            while (true) {
                DataElement[] dataElementArr2 = this.g;
                if (i0 < dataElementArr2.length) {
                    // Uses the same 16-byte stride and 8-byte offset that f reads with, so element
                    // i0 at index 1 goes to offset 24.
                    encoder1.encode(dataElementArr2[i0], (i0 * 16) + 8, false);
                    i0++;
                } else {
                    return;
                }
            }
        }

        public BlobRegistryRegisterParams() {
            this(0);
        }
    }

    /**
     * Empty response struct for register: 8 bytes of header and no fields.
     */
    public static final class BlobRegistryRegisterResponseParams extends Struct {
        public static final int c = 8;
        public static final DataHeader[] d = {new DataHeader(8, 0)};
        public static final DataHeader e = d[0];

        public BlobRegistryRegisterResponseParams(int version) {
            super(8, version);
        }

        public static BlobRegistryRegisterResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Only the header is validated against d; no fields follow it.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(d);
                BlobRegistryRegisterResponseParams result = new BlobRegistryRegisterResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static BlobRegistryRegisterResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static BlobRegistryRegisterResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Encoding an empty struct only reserves and writes the 8-byte header.
            encoder.getEncoderAtDataOffset(e);
        }

        public BlobRegistryRegisterResponseParams() {
            this(0);
        }
    }

    /**
     * Wire layout for registerFromStream arguments: strings at 8 and 16, the long at 24, the pipe
     * handle at 32 and the nullable associated slot at 36, within 48 bytes.
     */
    public static final class BlobRegistryRegisterFromStreamParams extends Struct {
        public static final int h = 48;
        public static final DataHeader[] i = {new DataHeader(48, 0)};
        public static final DataHeader j = i[0];
        public String c = null;
        public String d = null;
        public long e = 0;
        /**
         * The pipe handle starts as InvalidHandle.INSTANCE instead of null, so encode always has a
         * handle object to write at offset 32.
         */
        public DataPipe.ConsumerHandle f = InvalidHandle.INSTANCE;
        public AssociatedInterfaceNotSupported g = null;

        public BlobRegistryRegisterFromStreamParams(int version) {
            super(48, version);
        }

        public static BlobRegistryRegisterFromStreamParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(i);
                BlobRegistryRegisterFromStreamParams result = new BlobRegistryRegisterFromStreamParams(mainDataHeader.elementsOrVersion);
                result.c = decoder.readString(8, false);
                result.d = decoder.readString(16, false);
                result.e = decoder.readLong(24);
                // The consumer handle is read as non-nullable, so a message without a valid handle
                // at 32 fails to decode.
                result.f = decoder.readConsumerHandle(32, false);
                // The slot at 36 is read as nullable so it still gets checked, but the value is
                // dropped and g is set to null afterwards.
                decoder.readAssociatedServiceInterfaceNotSupported(36, true);
                result.g = null;
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static BlobRegistryRegisterFromStreamParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static BlobRegistryRegisterFromStreamParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24);
            encoder0.encode(this.f, 32, false);
            // g is written as nullable at 36, the same slot and nullability that f reads.
            encoder0.encode(this.g, 36, true);
        }

        public BlobRegistryRegisterFromStreamParams() {
            this(0);
        }
    }

    /**
     * Response for registerFromStream: an 8-byte header plus one pointer at offset 8, 16 bytes in
     * all.
     */
    public static final class BlobRegistryRegisterFromStreamResponseParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public SerializedBlob c = null;

        public BlobRegistryRegisterFromStreamResponseParams(int version) {
            super(16, version);
        }

        public static BlobRegistryRegisterFromStreamResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                BlobRegistryRegisterFromStreamResponseParams result = new BlobRegistryRegisterFromStreamResponseParams(mainDataHeader.elementsOrVersion);
                // The pointer at 8 is read as nullable, which matches encode at the bottom, so a
                // missing blob decodes as null.
                result.c = SerializedBlob.f(decoder.readPointer(8, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static BlobRegistryRegisterFromStreamResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static BlobRegistryRegisterFromStreamResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // The only field is written as a nullable pointer at offset 8, right after the header.
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, true);
        }

        public BlobRegistryRegisterFromStreamResponseParams() {
            this(0);
        }
    }
}

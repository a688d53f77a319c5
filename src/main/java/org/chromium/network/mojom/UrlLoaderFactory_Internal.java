/*
 * Connects the UrlLoaderFactory interface to message pipes. MANAGER builds a Proxy for the sending
 * end or a Stub around an implementation. A Proxy call packs its arguments into a params struct
 * and sends it one-way with message type 0 or 1. The Stub checks the header, decodes the matching
 * params struct and calls the implementation with the decoded fields. Control messages go to
 * InterfaceControlMessagesHelper: type -2 through accept and type -1 through acceptWithResponder.
 * The two nested Struct classes define the byte layout both ends rely on.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class UrlLoaderFactory_Internal {

    public static final Interface.Manager<UrlLoaderFactory, UrlLoaderFactory.Proxy> MANAGER =
            new Interface.Manager<UrlLoaderFactory, UrlLoaderFactory.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.URLLoaderFactory";
                }

                public int getVersion() {
                    // Version 0 matches the params structs, whose header arrays each list only a
                    // version-0 entry.
                    return 0;
                }

                @Override
                public UrlLoaderFactory[] buildArray(int size) {
                    return new UrlLoaderFactory[size];
                }

                @Override
                public Proxy buildProxy(Core core,
            MessageReceiverWithResponder messageReceiverWithResponder) {
                    // The proxy is given a receiver-with-responder, but both proxy methods use it
                    // only as a plain MessageReceiver, since neither call takes a reply.
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public Stub buildStub(Core core, UrlLoaderFactory urlLoaderFactory) {
                    // Messages with type 0 or 1 that the Stub accepts end as calls on this
                    // implementation, reached through getImpl.
                    return new Stub(core, urlLoaderFactory);
                }
            };
    // Message ordinals: 0 creates a loader and starts it, 1 clones the factory.
    public static final int CREATE_LOADER_AND_START_ORDINAL = 0;
    public static final int CLONE_ORDINAL = 1;

    public UrlLoaderFactory_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements UrlLoaderFactory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * Sends ordinal 1, which the stub maps back to clone. The two numbers must stay paired.
         */
        @Override
        public void clone(InterfaceRequest<UrlLoaderFactory> interfaceRequest) {
            // A new params object is built for each call and passed to the receiver's accept. The
            // call returns without waiting, and the boolean that accept returns is not used.
            UrlLoaderFactoryCloneParams urlLoaderFactoryCloneParams =
                    new UrlLoaderFactoryCloneParams();
            urlLoaderFactoryCloneParams.c = interfaceRequest;
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            urlLoaderFactoryCloneParams.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(1)));
        }

        /**
         * Sends ordinal 0 with the six arguments copied into fields c to h in order. The stub
         * passes them back to createLoaderAndStart in that same order.
         */
        @Override
        public void createLoaderAndStart(
                InterfaceRequest<UrlLoader> interfaceRequest,
                int requestId,
                int options,
                UrlRequest urlRequest,
                UrlLoaderClient urlLoaderClient,
                MutableNetworkTrafficAnnotationTag mutableNetworkTrafficAnnotationTag) {
            UrlLoaderFactoryCreateLoaderAndStartParams urlLoaderFactoryCreateLoaderAndStartParams =
                    new UrlLoaderFactoryCreateLoaderAndStartParams();
            // requestId and options go to the ints d and e, written at offsets 12 and 16.
            urlLoaderFactoryCreateLoaderAndStartParams.c = interfaceRequest;
            urlLoaderFactoryCreateLoaderAndStartParams.d = requestId;
            urlLoaderFactoryCreateLoaderAndStartParams.e = options;
            urlLoaderFactoryCreateLoaderAndStartParams.f = urlRequest;
            urlLoaderFactoryCreateLoaderAndStartParams.g = urlLoaderClient;
            urlLoaderFactoryCreateLoaderAndStartParams.h =
                    mutableNetworkTrafficAnnotationTag;
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            urlLoaderFactoryCreateLoaderAndStartParams.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(0)));
        }
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<UrlLoaderFactory> {

        public Stub(Core core, UrlLoaderFactory urlLoaderFactory) {
            super(core, urlLoaderFactory);
        }

        /**
         * accept handles one-way messages. After the header check, type -2 goes to control
         * handling, types 0 and 1 go to the implementation, and every other type returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The value passed to k differs only by 4, depending on whether header.hasFlag(4) is
                // true.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // -2 marks an interface control message.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(UrlLoaderFactory_Internal.MANAGER, serviceMessage);
                }
                // Ordinal 0: decode the create-loader params and hand all six fields to
                // createLoaderAndStart.
                if (type == 0) {
                    // If decoding the payload raises DeserializationException, the catch below
                    // returns false, and createLoaderAndStart is not called.
                    UrlLoaderFactoryCreateLoaderAndStartParams params =
                            UrlLoaderFactoryCreateLoaderAndStartParams.h(serviceMessage.getPayload());
                    ((UrlLoaderFactory) getImpl())
                            .createLoaderAndStart(
                                    params.c,
                                    params.d,
                                    params.e,
                                    params.f,
                                    params.g,
                                    params.h);
                    return true;
                }
                // Only type 1 gets past this check. Its params hold a single request, which is
                // passed to clone.
                if (type != 1) {
                    return false;
                }
                ((UrlLoaderFactory) getImpl())
                        .clone(UrlLoaderFactoryCloneParams.h(serviceMessage.getPayload()).c);
                return true;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * acceptWithResponder refuses types 0 and 1, which are one-way calls. Only type -1 gets
         * through, and handleRun answers it through messageReceiver.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Same bit-4 rule as accept, with 1 added to the expected value: 1 or 5.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(
                        getCore(), UrlLoaderFactory_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class UrlLoaderFactoryCloneParams extends Struct {

        /**
         * The struct is 16 bytes: the 8-byte header plus the 4-byte interface request at 8, padded
         * up to a multiple of 8.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        /**
         * encode's getEncoderAtDataOffset(f) uses this DataHeader field, not the static method
         * f(Decoder), which shares its name.
         */
        public static final DataHeader f = e[0];
        public InterfaceRequest<UrlLoaderFactory> c;

        public UrlLoaderFactoryCloneParams(int version) {
            super(16, version);
        }

        public UrlLoaderFactoryCloneParams() {
            this(0);
        }

        public static UrlLoaderFactoryCloneParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                UrlLoaderFactoryCloneParams urlLoaderFactoryCloneParams =
                        new UrlLoaderFactoryCloneParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                // c is read with nullability false, the same flag encode uses when it writes c at
                // 8.
                urlLoaderFactoryCloneParams.c =
                        decoder.readInterfaceRequest(8, false);
                return urlLoaderFactoryCloneParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UrlLoaderFactoryCloneParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList()));
        }

        public static UrlLoaderFactoryCloneParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false);
        }
    }

    public static final class UrlLoaderFactoryCreateLoaderAndStartParams extends Struct {

        /**
         * Layout of the 48 bytes: request c at 8 and int d at 12 share the first slot. Int e at 16
         * leaves 20 to 23 empty, so pointer f starts at 24. Interface g takes 32 to 39 and pointer
         * h takes 40 to 47.
         */
        public static final int i = 48;
        public static final DataHeader[] j = new DataHeader[]{new DataHeader(48, 0)};
        public static final DataHeader k = j[0];
        public InterfaceRequest<UrlLoader> c;
        public int d;
        public int e;
        public UrlRequest f;
        public UrlLoaderClient g;
        public MutableNetworkTrafficAnnotationTag h;

        /**
         * Every reference field is encoded as non-nullable, so c, f, g and h must all be set
         * before encode(Encoder).
         */
        public UrlLoaderFactoryCreateLoaderAndStartParams(int version) {
            super(48, version);
        }

        public UrlLoaderFactoryCreateLoaderAndStartParams() {
            this(0);
        }

        public static UrlLoaderFactoryCreateLoaderAndStartParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                UrlLoaderFactoryCreateLoaderAndStartParams urlLoaderFactoryCreateLoaderAndStartParams =
                        new UrlLoaderFactoryCreateLoaderAndStartParams(
                                decoder.readAndValidateDataHeader(j).elementsOrVersion);
                // Each read mirrors encode offset by offset, and c, f, g and h use nullability
                // false on both sides.
                urlLoaderFactoryCreateLoaderAndStartParams.c =
                        decoder.readInterfaceRequest(8, false);
                urlLoaderFactoryCreateLoaderAndStartParams.d = decoder.readInt(12);
                urlLoaderFactoryCreateLoaderAndStartParams.e = decoder.readInt(16);
                urlLoaderFactoryCreateLoaderAndStartParams.f =
                        UrlRequest.f(decoder.readPointer(24, false));
                // UrlLoaderClient.MANAGER is passed both here and in encode for the interface at
                // 32.
                urlLoaderFactoryCreateLoaderAndStartParams.g =
                        (UrlLoaderClient)
                                decoder.readServiceInterface(32, false, UrlLoaderClient.MANAGER);
                urlLoaderFactoryCreateLoaderAndStartParams.h =
                        MutableNetworkTrafficAnnotationTag.f(decoder.readPointer(40, false));
                return urlLoaderFactoryCreateLoaderAndStartParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * As in the other structs, g wraps the buffer in a Message with an empty handle list
         * before decoding.
         */
        public static UrlLoaderFactoryCreateLoaderAndStartParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList()));
        }

        public static UrlLoaderFactoryCreateLoaderAndStartParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(k);
            structEncoder.encode(this.c, 8, false);
            structEncoder.encode(this.d, 12);
            structEncoder.encode(this.e, 16);
            structEncoder.encode(this.f, 24, false);
            structEncoder.encode(this.g, 32, false, UrlLoaderClient.MANAGER);
            structEncoder.encode(this.h, 40, false);
        }
    }
}

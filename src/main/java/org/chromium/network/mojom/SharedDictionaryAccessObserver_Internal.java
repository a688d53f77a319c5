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

class SharedDictionaryAccessObserver_Internal {

    /**
     * The name string and the version returned by m(), here 0, identify the interface to the
     * binding helpers.
     */
    public static final Interface.Manager<SharedDictionaryAccessObserver, SharedDictionaryAccessObserver.Proxy> MANAGER =
            new Interface.Manager<SharedDictionaryAccessObserver, SharedDictionaryAccessObserver.Proxy>() {
                public String l() {
                    return "network.mojom.SharedDictionaryAccessObserver";
                }

                public int m() {
                    return 0;
                }

                public SharedDictionaryAccessObserver[] g(int size) {
                    return new SharedDictionaryAccessObserver[size];
                }

                public SharedDictionaryAccessObserver.Proxy h(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                public Stub i(
                        Core core, SharedDictionaryAccessObserver impl) {
                    return new Stub(core, impl);
                }
            };

    // Message ordinal of onSharedDictionaryAccessed.
    public static final int b = 0;

    // Message ordinal of clone.
    public static final int c = 1;

    public SharedDictionaryAccessObserver_Internal() {}

    /**
     * Each call packs its arguments into a params struct and sends it one-way with the method
     * ordinal in the header. Nothing waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SharedDictionaryAccessObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSharedDictionaryAccessed(SharedDictionaryAccessDetails details) {

            SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams _message =
                    new SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams();
            _message.details = details;

            // The message is built with the YF() core and handed to the receiver's i3. A send
            // failure is not reported to the caller.
            a()
                    .e()
                    .i3(_message.e(
                            a().YF(),
                            new MessageHeader(SharedDictionaryAccessObserver_Internal.b)));
        }

        @Override
        public void clone(
                      InterfaceRequest<SharedDictionaryAccessObserver> observer) {

            SharedDictionaryAccessObserverCloneParams _message =
                    new SharedDictionaryAccessObserverCloneParams();
            _message.observer = observer;

            a()
                    .e()
                    .i3(_message.e(
                            a().YF(),
                            new MessageHeader(SharedDictionaryAccessObserver_Internal.c)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            // This exposes the base proxy handler, for example for closing or error handling.
            return super.a();
        }
    }

    /**
     * The stub decodes incoming messages and calls the matching method on impl. Returning false
     * from i3 or my rejects the message.
     */
    public static final class Stub
            extends Interface.Stub<SharedDictionaryAccessObserver> {

        public Stub(Core core, SharedDictionaryAccessObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();

                // A message that fails the header k check is rejected before any dispatch.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                SharedDictionaryAccessObserver_Internal.MANAGER, messageWithHeader);
                    case SharedDictionaryAccessObserver_Internal.b:
                        {

                            // A malformed body throws DeserializationException out of h(). The
                            // catch below turns it into false, and impl is never called.
                            SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams
                                    data =
                                            SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams
                                                    .h(
                                                            messageWithHeader.e());
                            a().onSharedDictionaryAccessed(data.details);
                            return true;
                        }
                    case SharedDictionaryAccessObserver_Internal.c:
                        {

                            SharedDictionaryAccessObserverCloneParams data =
                                    SharedDictionaryAccessObserverCloneParams
                                            .h(
                                                    messageWithHeader.e());
                            a().clone(data.observer);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode error is only printed to stderr and rejects the message. It never
                // propagates to the sender.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();

                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.a(YF(),
                                SharedDictionaryAccessObserver_Internal.MANAGER, messageWithHeader, receiver);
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
     * The layout is 16 bytes: a header plus a pointer at offset 8 to the details struct.
     */
    public static final class SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams
            extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        public SharedDictionaryAccessDetails details;

        public SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams(int version) {
            super(d, version);
        }

        public SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams() {
            this(0);
        }

        public static SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams result =
                        new SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams(
                                decoder.e(e).b);

                // details is decoded recursively, so invalid enum values in it fail this whole
                // message.
                result.details =
                        SharedDictionaryAccessDetails.f(decoder.S(8, false));

                return result;
            } finally {
                decoder.b();
            }
        }

        public static SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static SharedDictionaryAccessObserverOnSharedDictionaryAccessedParams h(
                Message mess) {
            return f(new Decoder(mess));
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(f);

            encoder0.z(this.details, 8, false);
        }
    }

    /**
     * The layout is 16 bytes: a header and, at offset 8, the handle of the interface request being
     * passed along.
     */
    public static final class SharedDictionaryAccessObserverCloneParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        public InterfaceRequest<SharedDictionaryAccessObserver>
                observer;

        public SharedDictionaryAccessObserverCloneParams(int version) {
            super(d, version);
        }

        public SharedDictionaryAccessObserverCloneParams() {
            this(0);
        }

        public static SharedDictionaryAccessObserverCloneParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                SharedDictionaryAccessObserverCloneParams result =
                        new SharedDictionaryAccessObserverCloneParams(
                                decoder.e(e).b);

                // K reads the request handle from offset 8. The matching write is y() at the same
                // offset in a().
                result.observer = decoder.K(8, false);

                return result;
            } finally {
                decoder.b();
            }
        }

        public static SharedDictionaryAccessObserverCloneParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static SharedDictionaryAccessObserverCloneParams h(
                Message mess) {
            return f(new Decoder(mess));
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(f);

            encoder0.y(this.observer, 8, false);
        }
    }
}

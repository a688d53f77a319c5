package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.mojom.Url;

/**
 * Wire glue for DevToolsAgentHost: the Manager, the Proxy that encodes calls, the Stub that
 * decodes and dispatches them, and one params struct per message.
 */
class DevToolsAgentHost_Internal {

    public static final Interface.Manager<DevToolsAgentHost, DevToolsAgentHost.Proxy> MANAGER =
            new Interface.Manager<DevToolsAgentHost, DevToolsAgentHost.Proxy>() {
                @Override
                public String l() {
                    return "blink.mojom.DevToolsAgentHost";
                }

                public int m() {
                    return 0;
                }

                @Override
                public Proxy h(Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, DevToolsAgentHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DevToolsAgentHost[] g(int size) {
                    return new DevToolsAgentHost[size];
                }
            };

    // Message ordinals: child target created.
    public static final int b = 0;

    // Main thread debugger paused.
    public static final int c = 1;

    // Main thread debugger resumed.
    public static final int d = 2;

    // Bring to foreground.
    public static final int e = 3;

    /**
     * Every method here sends one-way: the message goes out without a responder and nothing comes
     * back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevToolsAgentHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler mi() {
            return super.a();
        }

        @Override
        public void attachAgent(DevToolsAgent workerDevtoolsAgent,
                InterfaceRequest<DevToolsAgentHost> workerDevtoolsAgentHost, Url url,
                String name, UnguessableToken devtoolsWorkerToken, boolean waitingForDebugger,
                int contextType) {
            // Each argument goes into the params field at a fixed offset, so argument order and
            // field order are kept apart on purpose.
            DevToolsAgentHostChildTargetCreatedParams _message =
                    new DevToolsAgentHostChildTargetCreatedParams();
            _message.c = workerDevtoolsAgent;
            _message.d = workerDevtoolsAgentHost;
            _message.e = url;
            _message.f = name;
            _message.g = devtoolsWorkerToken;
            _message.h = waitingForDebugger;
            _message.i = contextType;
            a().e().i3(
                    _message.e(a().YF(), new MessageHeader(
                            DevToolsAgentHost_Internal.b)));

        }

        @Override
        public void detach() {
            DevToolsAgentHostMainThreadDebuggerPausedParams _message = new DevToolsAgentHostMainThreadDebuggerPausedParams();

            a().e().i3(_message.e(
                    a().YF(),
                    new MessageHeader(
                            DevToolsAgentHost_Internal.c)));
        }

        @Override
        public void reset() {
            DevToolsAgentHostMainThreadDebuggerResumedParams _message = new DevToolsAgentHostMainThreadDebuggerResumedParams();

            a().e().i3(_message.e(
                    a().YF(),
                    new MessageHeader(
                            DevToolsAgentHost_Internal.d)));
        }

        @Override
        public void close() {
            DevToolsAgentHostBringToForegroundParams _message = new DevToolsAgentHostBringToForegroundParams();

            a().e().i3(_message.e(
                    a().YF(),
                    new MessageHeader(
                            DevToolsAgentHost_Internal.e)));
        }
    }

    public static final class Stub extends Interface.Stub<DevToolsAgentHost> {

        public Stub(Core core, DevToolsAgentHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply: the four ordinals plus control message -2.
         * Anything else, a failed header check, or a decoding error returns false.
         */
        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();

                // flags is 4 when header.f(4) holds and 0 otherwise, so k is checked against the
                // message's own bit 4 rather than a fixed value.
                int flags = header.f(4)
                    ? 4 : 0;
                if (!header.k(flags)) {
                    return false;
                }

                switch(header.e()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.b(DevToolsAgentHost_Internal.MANAGER, messageWithHeader);

                    case DevToolsAgentHost_Internal.b:{
                        DevToolsAgentHostChildTargetCreatedParams data =
                                DevToolsAgentHostChildTargetCreatedParams.h(messageWithHeader.e());
                        a().attachAgent(data.c, data.d, data.e, data.f, data.g, data.h, data.i);
                        return true;
                    }
                    case DevToolsAgentHost_Internal.c:{
                        // The result is discarded, but decoding still runs so a malformed empty
                        // payload throws and returns false before the implementation is called.
                        DevToolsAgentHostMainThreadDebuggerPausedParams.h(messageWithHeader.e());
                        a().detach();
                        return true;
                    }
                    case DevToolsAgentHost_Internal.d:{
                        DevToolsAgentHostMainThreadDebuggerResumedParams.h(messageWithHeader.e());
                        a().reset();
                        return true;
                    }
                    case DevToolsAgentHost_Internal.e:{
                        DevToolsAgentHostBringToForegroundParams.h(messageWithHeader.e());
                        a().close();
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed and reported as unhandled, never passed on to the
                // implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();

                // Same bit 4 test as i3, with 1 added, giving 5 or 1.
                int flags = header.f(4)
                    ? 5 : 1;
                if (!header.k(flags)) {
                    return false;
                }

                switch(header.e()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                this.YF(), DevToolsAgentHost_Internal.MANAGER, messageWithHeader, receiver);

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
     * Layout of 56 bytes: an 8-byte header, then fields at offsets 8 to 48. The int at 48 takes 4
     * bytes and is padded up to 56.
     */
    public static final class DevToolsAgentHostChildTargetCreatedParams extends
            Struct {

        public static final int j = 56;
        public static final DataHeader[] k = new DataHeader[]{new DataHeader(j, 0)};
        public static final DataHeader l = k[0];
        public DevToolsAgent c;
        public InterfaceRequest<DevToolsAgentHost> d;
        public Url e;
        public String f;
        public UnguessableToken g;
        public boolean h;
        public int i;

        public DevToolsAgentHostChildTargetCreatedParams(int version) {
            super(j, version);
        }

        public DevToolsAgentHostChildTargetCreatedParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes.
         */
        public static DevToolsAgentHostChildTargetCreatedParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static DevToolsAgentHostChildTargetCreatedParams h(Message message) {
            return f(new Decoder(message));
        }

        public static DevToolsAgentHostChildTargetCreatedParams f(Decoder decoder0) {
            // A null decoder yields null instead of throwing.
            if (decoder0 == null) {
                return null;
            }
            // d() is paired with b() in the finally block, so b() runs even when a field read
            // throws.
            decoder0.d();
            try {
                DataHeader si0 = decoder0.e(k);

                // The struct takes the version read from the incoming header, not the default 0.
                DevToolsAgentHostChildTargetCreatedParams result = new DevToolsAgentHostChildTargetCreatedParams(si0.b);

                // Offsets match those in a(Encoder). The boolean at 20 sits in the 4 bytes after
                // the handle at 16, and the pointer at 24 starts on the next 8-byte boundary.
                result.c =
                        (DevToolsAgent) decoder0.V(8, false, DevToolsAgent.MANAGER);
                result.d =
                        decoder0.K(16, false);
                // The boolean is read before offset 24 because it shares the 8-byte slot that
                // starts at 16.
                result.h = decoder0.k(20, 0);
                result.e = Url.f(decoder0.S(24, false));
                result.f = decoder0.c0(32, false);
                result.g = UnguessableToken.f(decoder0.S(40, false));
                result.i = decoder0.I(48);
                DevToolsExecutionContextType.c(result.i);
                DevToolsExecutionContextType.b(result.i);
                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            // Writes the header first. Every field below uses the same offset its decoder reads,
            // so changing one offset on only one side breaks the exchange.
            Encoder encoder0 = encoder.i0(l);

            encoder0.x(this.c,
                    8, false, DevToolsAgent.MANAGER);
            encoder0.y(this.d, 16, false);
            encoder0.D(this.h,
                    20, 0);
            encoder0.z(this.e, 24, false);
            encoder0.t(this.f, 32, false);
            encoder0.z(this.g, 40, false);

            encoder0.r(this.i, 48);
        }
    }

    /**
     * A header-only struct: size 8 with no fields, since this message carries no arguments.
     */
    public static final class DevToolsAgentHostMainThreadDebuggerPausedParams extends
            Struct {

        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[]{new DataHeader(c, 0)};
        public static final DataHeader e = d[0];

        public DevToolsAgentHostMainThreadDebuggerPausedParams(int version) {
            super(c, version);
        }

        public DevToolsAgentHostMainThreadDebuggerPausedParams() {
            this(0);
        }

        public static DevToolsAgentHostMainThreadDebuggerPausedParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static DevToolsAgentHostMainThreadDebuggerPausedParams h(Message message) {
            return f(new Decoder(message));
        }

        public static DevToolsAgentHostMainThreadDebuggerPausedParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader si0 = decoder0.e(d);

                DevToolsAgentHostMainThreadDebuggerPausedParams result = new DevToolsAgentHostMainThreadDebuggerPausedParams(si0.b);

                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            // Only the header is written; there are no fields.
            encoder.i0(e);

        }
    }

    /**
     * A header-only struct of size 8 with no fields.
     */
    public static final class DevToolsAgentHostMainThreadDebuggerResumedParams extends
            Struct {

        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[]{new DataHeader(c, 0)};
        public static final DataHeader e = d[0];

        public DevToolsAgentHostMainThreadDebuggerResumedParams(int version) {
            super(c, version);
        }

        public DevToolsAgentHostMainThreadDebuggerResumedParams() {
            this(0);
        }

        public static DevToolsAgentHostMainThreadDebuggerResumedParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static DevToolsAgentHostMainThreadDebuggerResumedParams h(Message message) {
            return f(new Decoder(message));
        }

        public static DevToolsAgentHostMainThreadDebuggerResumedParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader si0 = decoder0.e(d);

                DevToolsAgentHostMainThreadDebuggerResumedParams result = new DevToolsAgentHostMainThreadDebuggerResumedParams(si0.b);

                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            encoder.i0(e);

        }
    }

    /**
     * A header-only struct of size 8 with no fields.
     */
    public static final class DevToolsAgentHostBringToForegroundParams extends
            Struct {

        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[]{new DataHeader(c, 0)};
        public static final DataHeader e = d[0];

        public DevToolsAgentHostBringToForegroundParams(int version) {
            super(c, version);
        }

        public DevToolsAgentHostBringToForegroundParams() {
            this(0);
        }

        public static DevToolsAgentHostBringToForegroundParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static DevToolsAgentHostBringToForegroundParams h(Message message) {
            return f(new Decoder(message));
        }

        public static DevToolsAgentHostBringToForegroundParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader si0 = decoder0.e(d);

                DevToolsAgentHostBringToForegroundParams result = new DevToolsAgentHostBringToForegroundParams(si0.b);

                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            encoder.i0(e);

        }
    }
}

/*
 * Carries the blink.mojom.DevToolsAgentHost interface over Mojo message pipes. Proxy turns each of
 * its four calls into a one-way message, and Stub decodes incoming messages and calls the matching
 * method on an implementation. The constants b through e are the message ordinals both sides
 * share, so a Proxy method and the Stub case that serves it must use the same one. Each call has
 * its own parameter struct: its encode writes fields at fixed byte offsets, and its static f reads
 * them back from the same offsets. MANAGER ties these together by building proxies and stubs and
 * naming the interface for control messages.
 */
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
 * Holds only static members and nested classes, and is package-private, so MANAGER and the structs
 * are reachable only from within org.chromium.blink.mojom.
 */
class DevToolsAgentHost_Internal {

    /**
     * Factory that the binding runtime uses to build a Proxy or a Stub. Stub also passes it to
     * InterfaceControlMessagesHelper, so the name and version returned here are the ones that
     * helper works with.
     */
    public static final Interface.Manager<DevToolsAgentHost, DevToolsAgentHost.Proxy> MANAGER =
            new Interface.Manager<DevToolsAgentHost, DevToolsAgentHost.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.DevToolsAgentHost";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DevToolsAgentHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DevToolsAgentHost[] buildArray(int size) {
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
     * Client side of the pipe. Each method fills its params struct, serializes it with the
     * matching ordinal in the header, and hands it to the message receiver. No responder is
     * passed, so every call returns without waiting for the other end to run it.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevToolsAgentHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void attachAgent(DevToolsAgent workerDevtoolsAgent,
                InterfaceRequest<DevToolsAgentHost> workerDevtoolsAgentHost, Url url,
                String name, UnguessableToken devtoolsWorkerToken, boolean waitingForDebugger,
                int contextType) {
            // Each argument goes into the field that encode writes at a fixed offset. The Stub
            // reads the fields back in the same order, c to i, when it calls attachAgent.
            DevToolsAgentHostChildTargetCreatedParams _message =
                    new DevToolsAgentHostChildTargetCreatedParams();
            _message.c = workerDevtoolsAgent;
            _message.d = workerDevtoolsAgentHost;
            _message.e = url;
            _message.f = name;
            _message.g = devtoolsWorkerToken;
            _message.h = waitingForDebugger;
            _message.i = contextType;
            // Ordinal b in the header routes this message to the Stub's case b. The header is
            // built from the type alone, so it carries no response flag and arrives through accept
            // rather than acceptWithResponder.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            DevToolsAgentHost_Internal.b)));

        }

        @Override
        public void detach() {
            // The struct has no fields, but it is still sent so that the Stub has an 8-byte header
            // to validate, and ordinal c routes it to detach.
            DevToolsAgentHostMainThreadDebuggerPausedParams _message = new DevToolsAgentHostMainThreadDebuggerPausedParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                            DevToolsAgentHost_Internal.c)));
        }

        @Override
        public void reset() {
            // Empty struct sent with ordinal d, which the Stub maps to reset.
            DevToolsAgentHostMainThreadDebuggerResumedParams _message = new DevToolsAgentHostMainThreadDebuggerResumedParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                            DevToolsAgentHost_Internal.d)));
        }

        @Override
        public void close() {
            // Empty struct sent with ordinal e, which the Stub maps to close.
            DevToolsAgentHostBringToForegroundParams _message = new DevToolsAgentHostBringToForegroundParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                            DevToolsAgentHost_Internal.e)));
        }
    }

    /**
     * Server side of the pipe. It routes each incoming message by header type to the
     * implementation from getImpl(). It returns false for an unknown type or a payload that fails
     * to decode, telling the caller the message was not handled.
     */
    public static final class Stub extends Interface.Stub<DevToolsAgentHost> {

        public Stub(Core core, DevToolsAgentHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage gives access to the parsed header and the payload that follows
                // it.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // flags is 4 when header.hasFlag(4) holds and 0 otherwise, so k is checked against the
                // message's own bit 4 rather than a fixed value.
                int flags = header.hasFlag(4)
                    ? 4 : 0;
                // A header whose flags do not match the expected value is refused before any
                // payload is read.
                if (!header.validateHeader(flags)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // The helper serves this message with MANAGER, so the implementation never
                        // sees it.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(DevToolsAgentHost_Internal.MANAGER, messageWithHeader);

                    case DevToolsAgentHost_Internal.b:{
                        // h builds a Decoder over the whole message, so the handles carried with
                        // it stay available for the interface and request fields.
                        DevToolsAgentHostChildTargetCreatedParams data =
                                DevToolsAgentHostChildTargetCreatedParams.h(messageWithHeader.getPayload());
                        // Arguments are passed in field order c to i, the same order in which
                        // Proxy.attachAgent stored them.
                        getImpl().attachAgent(data.c, data.d, data.e, data.f, data.g, data.h, data.i);
                        return true;
                    }
                    case DevToolsAgentHost_Internal.c:{
                        // The decoded struct is discarded, but decoding still runs. A payload with
                        // a bad header therefore throws DeserializationException, and the message
                        // is refused before detach is called.
                        DevToolsAgentHostMainThreadDebuggerPausedParams.h(messageWithHeader.getPayload());
                        getImpl().detach();
                        return true;
                    }
                    case DevToolsAgentHost_Internal.d:{
                        DevToolsAgentHostMainThreadDebuggerResumedParams.h(messageWithHeader.getPayload());
                        getImpl().reset();
                        return true;
                    }
                    case DevToolsAgentHost_Internal.e:{
                        DevToolsAgentHostBringToForegroundParams.h(messageWithHeader.getPayload());
                        getImpl().close();
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as unhandled instead
                // of propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Same bit 4 test as accept, with 1 added, giving 5 or 1.
                int flags = header.hasFlag(4)
                    ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // The helper runs the control request and sends any reply through receiver
                        // itself.
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), DevToolsAgentHost_Internal.MANAGER, messageWithHeader, receiver);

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
     * Parameters of attachAgent. An 8-byte data header comes first, followed by fields at offsets
     * 8 through 48.
     */
    public static final class DevToolsAgentHostChildTargetCreatedParams extends
            Struct {

        /**
         * Total size in bytes. The int at offset 48 ends at byte 52, and the size rounds that up
         * to the next multiple of 8, giving 56.
         */
        public static final int j = 56;
        /**
         * This single entry is the header f validates incoming data against; l, the same object,
         * is what encode writes.
         */
        public static final DataHeader[] k = new DataHeader[]{new DataHeader(j, 0)};
        public static final DataHeader l = k[0];
        public DevToolsAgent c;
        public InterfaceRequest<DevToolsAgentHost> d;
        public Url e;
        public String f;
        public UnguessableToken g;
        public boolean h;
        /**
         * Stays a plain int in this struct; the Stub passes it to attachAgent as contextType.
         */
        public int i;

        public DevToolsAgentHostChildTargetCreatedParams(int version) {
            super(j, version);
        }

        public DevToolsAgentHostChildTargetCreatedParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list, then decodes it through h and
         * f.
         */
        public static DevToolsAgentHostChildTargetCreatedParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static DevToolsAgentHostChildTargetCreatedParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the header and every field, and the
         * decoder throws DeserializationException on a bad header or field.
         */
        public static DevToolsAgentHostChildTargetCreatedParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a field read
            // throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(k);

                // The result keeps the version read from the incoming header rather than
                // defaulting to 0.
                DevToolsAgentHostChildTargetCreatedParams result = new DevToolsAgentHostChildTargetCreatedParams(si0.elementsOrVersion);

                // Offsets match those in encode(Encoder). The boolean at 20 sits in the 4 bytes after
                // the handle at 16, and the pointer at 24 starts on the next 8-byte boundary.
                result.c =
                        (DevToolsAgent) decoder0.readServiceInterface(8, false, DevToolsAgent.MANAGER);
                result.d =
                        decoder0.readInterfaceRequest(16, false);
                result.h = decoder0.readBoolean(20, 0);
                // Url.f and UnguessableToken.f decode the nested structs these pointers lead to.
                // The false argument marks each pointer as not nullable.
                result.e = Url.f(decoder0.readPointer(24, false));
                result.f = decoder0.readString(32, false);
                result.g = UnguessableToken.f(decoder0.readPointer(40, false));
                result.i = decoder0.readInt(48);
                DevToolsExecutionContextType.c(result.i);
                DevToolsExecutionContextType.b(result.i);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // These offsets must stay equal to the ones in f. Moving a field on one side only
            // would make the other side read the wrong bytes.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(l);

            // The interface field spans offsets 8 to 15, which is why the request handle starts at
            // 16.
            encoder0.encode(this.c,
                    8, false, DevToolsAgent.MANAGER);
            encoder0.encode(this.d, 16, false);
            // The boolean occupies bit 0 of byte 20, in the space left after the 4-byte handle at
            // offset 16.
            encoder0.encode(this.h,
                    20, 0);
            encoder0.encode(this.e, 24, false);
            encoder0.encode(this.f, 32, false);
            encoder0.encode(this.g, 40, false);

            encoder0.encode(this.i, 48);
        }
    }

    /**
     * Parameters of detach. There are no fields, so the size c of 8 covers only the data header.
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

        /**
         * Only the header is checked, and the version read from it is kept in the result.
         */
        public static DevToolsAgentHostMainThreadDebuggerPausedParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(d);

                DevToolsAgentHostMainThreadDebuggerPausedParams result = new DevToolsAgentHostMainThreadDebuggerPausedParams(si0.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // No fields follow, so the returned encoder is not kept; the call is made only for the
            // header it writes.
            encoder.getEncoderAtDataOffset(e);

        }
    }

    /**
     * Parameters of reset, using the same empty 8-byte layout as the detach struct.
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
            decoder0.increaseStackDepth();
            try {
                // Validates against d, whose single entry is size 8 at version 0.
                DataHeader si0 = decoder0.readAndValidateDataHeader(d);

                DevToolsAgentHostMainThreadDebuggerResumedParams result = new DevToolsAgentHostMainThreadDebuggerResumedParams(si0.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the header only, just as in the detach struct.
            encoder.getEncoderAtDataOffset(e);

        }
    }

    /**
     * Parameters of close, also an empty 8-byte struct.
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

        /**
         * Checks the header alone and keeps its version, like the other empty structs.
         */
        public static DevToolsAgentHostBringToForegroundParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(d);

                DevToolsAgentHostBringToForegroundParams result = new DevToolsAgentHostBringToForegroundParams(si0.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the header only, since nothing follows it.
            encoder.getEncoderAtDataOffset(e);

        }
    }
}

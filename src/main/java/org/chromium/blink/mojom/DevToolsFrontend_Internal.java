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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Params, Stub, Proxy and Manager for blink.mojom.DevToolsFrontend. The ordinals and field offsets
 * here must match the other end of the pipe.
 */
class DevToolsFrontend_Internal {

    /**
     * Params for setupDevToolsFrontend. apiScript is at offset 8 and host at offset 16, each in an
     * 8-byte slot, so STRUCT_SIZE is 8 + 16 = 24.
     */
    public static final class DevToolsFrontendSetupDevToolsFrontendParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is listed, at STRUCT_SIZE bytes.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String apiScript;
        public AssociatedInterfaceNotSupported host;

        public DevToolsFrontendSetupDevToolsFrontendParams() {
            this(0);
        }

        public DevToolsFrontendSetupDevToolsFrontendParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null only when decoder is null. Any other failure surfaces as an exception from
         * the reads below.
         */
        public static DevToolsFrontendSetupDevToolsFrontendParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Paired with decoder.b() in the finally block, which runs even if a read below
            // throws.
            decoder.d();
            try {
                // The version comes from the decoded header, not the default 0 used by the no-arg
                // constructor.
                DevToolsFrontendSetupDevToolsFrontendParams result =
                        new DevToolsFrontendSetupDevToolsFrontendParams(
                                decoder.e(VERSION_ARRAY).b);

                // The offsets read here must stay identical to the ones a() writes.
                result.apiScript = decoder.c0(8, false);
                {
                    decoder.h(16, false);
                    result.host = null;
                }
                return result;
            } finally {
                decoder.b();
            }
        }

        public static DevToolsFrontendSetupDevToolsFrontendParams decodeFromBuffer(ByteBuffer bb) {
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static DevToolsFrontendSetupDevToolsFrontendParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the same offsets decode reads: apiScript at 8 and host at 16.
         */
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.t(this.apiScript, 8, false);

            encoder0.u(this.host, 16, false);
        }
    }

    /**
     * Params for setupDevToolsExtensionApi. The single field is at offset 8, so STRUCT_SIZE is 16.
     */
    public static final class DevToolsFrontendSetupDevToolsExtensionApiParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String extensionApi;

        public DevToolsFrontendSetupDevToolsExtensionApiParams() {
            this(0);
        }

        public DevToolsFrontendSetupDevToolsExtensionApiParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static DevToolsFrontendSetupDevToolsExtensionApiParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                DevToolsFrontendSetupDevToolsExtensionApiParams result =
                        new DevToolsFrontendSetupDevToolsExtensionApiParams(
                                decoder.e(VERSION_ARRAY).b);

                result.extensionApi = decoder.c0(8, false);
                return result;
            } finally {
                decoder.b();
            }
        }

        public static DevToolsFrontendSetupDevToolsExtensionApiParams decodeFromBuffer(
                ByteBuffer bb) {
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static DevToolsFrontendSetupDevToolsExtensionApiParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.t(this.extensionApi, 8, false);
        }
    }

    /**
     * Receives messages for a DevToolsFrontend implementation and dispatches on the header's
     * ordinal.
     */
    public static final class Stub extends Interface.Stub<DevToolsFrontend> {
        public Stub(Core core, DevToolsFrontend impl) {
            super(core, impl);
        }

        /**
         * Handles messages without a responder. It returns false for a failed header check, an
         * unknown ordinal, or a payload that throws DeserializationException. The exception is
         * only printed and never rethrown.
         */
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    // Ordinal -2 is a control message. It goes to InterfaceControlMessagesHelper,
                    // not to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                frontendManager, messageWithHeader);

                    // Uses the same constants as Proxy, so renumbering them changes what the other
                    // end sees.
                    case setupDevToolsFrontendId:
                        {
                            DevToolsFrontendSetupDevToolsFrontendParams data =
                                    DevToolsFrontendSetupDevToolsFrontendParams.decodeFromMessage(
                                            messageWithHeader.e());

                            a().setupDevToolsFrontend(data.apiScript, data.host);
                            return true;
                        }
                    case setupDevToolsExtensionApiId:
                        {
                            DevToolsFrontendSetupDevToolsExtensionApiParams data =
                                    DevToolsFrontendSetupDevToolsExtensionApiParams
                                            .decodeFromMessage(messageWithHeader.e());

                            a().setupDevToolsExtensionApi(data.extensionApi);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that carry a responder. Only control ordinal -1 is accepted. Neither
         * DevToolsFrontend method has a reply, so their ordinals return false here.
         */
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                this.YF(), frontendManager, messageWithHeader, receiver);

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
     * Ties the interface name to factories for the Proxy, Stub and array types.
     */
    public static final Interface.Manager<DevToolsFrontend, DevToolsFrontend.Proxy> frontendManager =
            new Interface.Manager<DevToolsFrontend, DevToolsFrontend.Proxy>() {
                @Override
                public String l() {
                    // The name both ends identify this interface by.
                    return "blink.mojom.DevToolsFrontend";
                }

                public int m() {
                    return 0;
                }

                @Override
                public DevToolsFrontend[] g(int size) {
                    return new DevToolsFrontend[size];
                }

                @Override
                public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, DevToolsFrontend impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals written by Proxy and matched by Stub. Both ends must agree on these values.
     */
    public static final int setupDevToolsFrontendId = 0;

    public static final int setupDevToolsExtensionApiId = 1;

    /**
     * Sends each call as a one-way message through i3. No method here waits for a response.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevToolsFrontend.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setupDevToolsFrontend(
                String apiScript, AssociatedInterfaceNotSupported host) {

            // Arguments are copied into the params struct and sent with ordinal
            // setupDevToolsFrontendId.
            DevToolsFrontendSetupDevToolsFrontendParams _message =
                    new DevToolsFrontendSetupDevToolsFrontendParams();

            _message.apiScript = apiScript;

            _message.host = host;

            ((MessageReceiver) a().e())
                    .i3(_message.e(this.a().YF(), new MessageHeader(setupDevToolsFrontendId)));
        }

        @Override
        public void setupDevToolsExtensionApi(String extensionApi) {

            // Sent with ordinal setupDevToolsExtensionApiId. Nothing comes back.
            DevToolsFrontendSetupDevToolsExtensionApiParams _message =
                    new DevToolsFrontendSetupDevToolsExtensionApiParams();

            _message.extensionApi = extensionApi;

            ((MessageReceiver) a().e())
                    .i3(_message.e(this.a().YF(), new MessageHeader(setupDevToolsExtensionApiId)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public DevToolsFrontend_Internal() {}
}

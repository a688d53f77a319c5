/*
 * Carries the one-way requestInstalledScript call of ServiceWorkerInstalledScriptsManagerHost over
 * a message pipe. Proxy puts the script Url into a 16-byte params struct and sends it with header
 * type 0 and no responder. Stub checks the header flags, decodes that struct and passes the Url to
 * the implementation. Control messages of type -2, and of type -1 when a responder is given, go to
 * InterfaceControlMessagesHelper with MANAGER. The static block builds MANAGER, which names the
 * interface and builds Proxy, Stub and arrays.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

class ServiceWorkerInstalledScriptsManagerHost_Internal {
    public static final Interface.Manager<ServiceWorkerInstalledScriptsManagerHost, ServiceWorkerInstalledScriptsManagerHost.Proxy> MANAGER;

    /**
     * Equals the header type that requestInstalledScript sends and that Stub.accept dispatches to
     * the implementation.
     */
    public static final int b = 0;

    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerInstalledScriptsManagerHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.blink.mojom.ServiceWorkerInstalledScriptsManagerHost
        public void requestInstalledScript(Url scriptUrl) {
            // accept gets no responder, which matches acceptWithResponder refusing type 0.
            ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams _message = new ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams();
            _message.c = scriptUrl;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    /**
     * 16 bytes: the 8-byte struct header plus one 8-byte pointer to the Url at offset 8. f accepts
     * only version 0.
     */
    public static final class ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public Url c;

        /**
         * A null decoder gives null. decreaseStackDepth() in finally balances increaseStackDepth() even when Url decoding throws.
         */
        public static ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams result = new ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                // false makes the Url pointer required. Url.f then decodes the struct found at
                // that pointer.
                result.c = Url.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * The Message carries no handles, only the given bytes.
         */
        public static ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * On decode, elementsOrVersion from the validated header becomes the struct's version. 16
         * stays the fixed size.
         */
        public ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams(int version) {
            super(16, version);
        }

        public ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            // Writes the version-0 header, then the Url pointer at offset 8, the offset that f
            // reads from.
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false);
        }
    }

    public static final class Stub extends Interface.Stub<ServiceWorkerInstalledScriptsManagerHost> {
        public Stub(Core core, ServiceWorkerInstalledScriptsManagerHost impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when the header itself has flag 4 and 0 otherwise, so
                // bit 4 comes from the message rather than being fixed here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 skips this block and goes to handleRunOrClosePipe below. Every type
                // other than -2 and 0 returns false.
                if (type != -2) {
                    if (type != 0) {
                        return false;
                    }
                    // The payload is fully decoded before the implementation sees the Url. A
                    // decoding error lands in the catch below instead.
                    ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams data = ServiceWorkerInstalledScriptsManagerHostRequestInstalledScriptParams.h(messageWithHeader.getPayload());
                    ((ServiceWorkerInstalledScriptsManagerHost) getImpl()).requestInstalledScript(data.c);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(ServiceWorkerInstalledScriptsManagerHost_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // The error is printed to standard error and the message is reported as not
                // accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * requestInstalledScript sends no reply, so only control message type -1 is accepted here. Every other type
         * returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same choice of flags as accept, plus 1 in both cases.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                if (type != -1) {
                    return false;
                }
                // handleRun gets the Core, MANAGER and the receiver, so that any reply to the
                // control message can go back through that receiver.
                return InterfaceControlMessagesHelper.handleRun(getCore(), ServiceWorkerInstalledScriptsManagerHost_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ServiceWorkerInstalledScriptsManagerHost_Internal() {
    }

    static {
        // getName() yields the qualified name. The Manager builds Proxy and Stub for this interface, and
        // g sizes arrays of it.
        Interface.Manager<ServiceWorkerInstalledScriptsManagerHost, ServiceWorkerInstalledScriptsManagerHost.Proxy> manager = new Interface.Manager<ServiceWorkerInstalledScriptsManagerHost, ServiceWorkerInstalledScriptsManagerHost.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.ServiceWorkerInstalledScriptsManagerHost";
            }

            public int getVersion() {
                return 0;
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Stub buildStub(Core core, ServiceWorkerInstalledScriptsManagerHost impl) {
                return new Stub(core, impl);
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public ServiceWorkerInstalledScriptsManagerHost[] buildArray(int size) {
                return new ServiceWorkerInstalledScriptsManagerHost[size];
            }
        };
        MANAGER = manager;
    }
}

/*
 * Carries NetworkAnnotationMonitor.report calls across a mojo pipe. A Proxy from MANAGER writes
 * the int argument into a 16-byte NetworkAnnotationMonitorReportParams, at offset 8 after the data
 * header, and sends it one-way with ordinal 0. The Stub on the other end validates the header,
 * decodes the struct with the same offsets and calls report on its implementation.
 * Interface-control messages are forwarded to InterfaceControlMessagesHelper: type -2 from accept
 * and type -1 from acceptWithResponder.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class NetworkAnnotationMonitor_Internal {
    /**
     * Lets the bindings build a Proxy over a message receiver or a Stub around an implementation;
     * the interface is named network.mojom.NetworkAnnotationMonitor and is at version 0.
     */
    public static final Interface.Manager<NetworkAnnotationMonitor, NetworkAnnotationMonitor.Proxy> MANAGER = new Interface.Manager<NetworkAnnotationMonitor, NetworkAnnotationMonitor.Proxy>() {
        public String getName() {
            return "network.mojom.NetworkAnnotationMonitor";
        }

        public int getVersion() {
            return 0;
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, NetworkAnnotationMonitor impl) {
            return new Stub(core, impl);
        }

        public NetworkAnnotationMonitor[] buildArray(int size) {
            return new NetworkAnnotationMonitor[size];
        }
    };

    // Ordinal of the report message.
    public static final int REPORT_ORDINAL = 0;

    public NetworkAnnotationMonitor_Internal() {}

    /**
     * Single-field params struct: 8 bytes of data header, the int c at offset 8 and 4 bytes of
     * padding, 16 in all. e lists the only accepted header, size 16 at version 0, and f is that
     * entry.
     */
    public static final class NetworkAnnotationMonitorReportParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public NetworkAnnotationMonitorReportParams() {
            this(0);
        }

        public NetworkAnnotationMonitorReportParams(int version) {
            super(16, version);
        }

        public static NetworkAnnotationMonitorReportParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NetworkAnnotationMonitorReportParams h(Message message) {
            return f(new Decoder(message));
        }

        public static NetworkAnnotationMonitorReportParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() are paired through finally, so a decode failure still restores the
            // decoder.
            decoder0.increaseStackDepth();
            try {
                NetworkAnnotationMonitorReportParams result = new NetworkAnnotationMonitorReportParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                // readInt(8) mirrors encode, which writes c at offset 8; the int is returned as
                // sent, with no range check here.
                result.c = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            // Claims the struct's space, writes the 16-byte header from f and then c at offset 8.
            encoder0.getEncoderAtDataOffset(f).encode(this.c, 8);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements NetworkAnnotationMonitor.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        /**
         * No responder is passed, so the report is fire-and-forget and the boolean from accept is
         * not looked at.
         */
        public void report(int annotationHashCode) {
            NetworkAnnotationMonitorReportParams _message = new NetworkAnnotationMonitorReportParams();
            _message.c = annotationHashCode;
            // Ordinal 0 here must match REPORT_ORDINAL and the stub's dispatch.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<NetworkAnnotationMonitor> {
        public Stub(Core core, NetworkAnnotationMonitor impl) {
            super(core, impl);
        }

        /**
         * One-way dispatch: type 0 decodes the params and calls report, -2 is the control
         * run-or-close-pipe request, and any other type yields false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 of the header is echoed into the expected value, so its presence never
                // fails this check; only the other bits are compared, against 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Decoding happens before report is called, so a bad payload ends in the catch
                // below and report is never reached.
                if (header.getType() == 0) {
                    ((NetworkAnnotationMonitor) getImpl()).report(NetworkAnnotationMonitorReportParams.h(messageWithHeader.getPayload()).c);
                    return true;
                } else if (header.getType() != -2) {
                    return false;
                } else {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(NetworkAnnotationMonitor_Internal.MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * report expects no answer, so the only message taken with a responder is the control run
         * request, type -1, and the header must also carry flag 1.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), NetworkAnnotationMonitor_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}

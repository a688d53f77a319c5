/*
 * Wire plumbing for the install interface: a manager that names the interface and builds proxies
 * and stubs, an empty parameter struct, a sending proxy and a receiving stub. Proxy.install
 * serializes the empty params under message type INSTALL_ORDINAL and hands them to the message
 * receiver without waiting for a reply. On the other end, Stub.accept validates the header,
 * decodes the params and calls the implementation's install. Control messages are routed to
 * InterfaceControlMessagesHelper.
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

class InstallationService_Internal {
    public static final Interface.Manager<InstallationService, InstallationService.Proxy> MANAGER =
            new Interface.Manager<InstallationService, InstallationService.Proxy>() {
                @Override
                public String getName() {
                    // Fully qualified mojom name reported for this interface.
                    return "blink.mojom.InstallationService";
                }

                @Override
                public int getVersion() {
                    // Version 0, since no later interface versions are declared.
                    return 0;
                }

                @Override
                public InstallationService[] buildArray(int size) {
                    return new InstallationService[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, InstallationService impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type written into the header by Proxy.install and matched by Stub.accept.
     */
    public static final int INSTALL_ORDINAL = 0;

    public InstallationService_Internal() {}

    /**
     * Parameter struct for install. It has no fields, so its payload is only the 8-byte header,
     * which is why STRUCT_SIZE is 8.
     */
    public static final class InstallationServiceOnInstallParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public InstallationServiceOnInstallParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InstallationServiceOnInstallParams() {
            this(0);
        }

        public static InstallationServiceOnInstallParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                // Nothing follows the header, so the result carries only the version.
                InstallationServiceOnInstallParams result = new InstallationServiceOnInstallParams(elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static InstallationServiceOnInstallParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static InstallationServiceOnInstallParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Only the header is written, since there are no fields to encode.
            encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        }

    }

    public static final class Proxy
            extends Interface.AbstractProxy implements InstallationService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void install() {
            // Even with no arguments, an empty params struct is sent so the receiver has a payload
            // to decode.
            Struct _result = new InstallationServiceOnInstallParams();
            MessageReceiver _mr = this.getProxyHandler().getMessageReceiver();
            // accept is used rather than a responder because install returns nothing.
            _mr.accept(_result.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(
                    INSTALL_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<InstallationService> {
        public Stub(Core core, InstallationService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // The header is checked against expected flags of 4 when flag 4 is set and 0
                // otherwise, and a failed check drops the message by returning false.
                if (!_header.validateHeader(
                        _header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (_header.getType()) {
                    // Interface control message (run or close pipe)
                    case -2:
                        // Type -2 is a run-or-close-pipe control message, handled by the shared
                        // helper with this interface's manager.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(InstallationService_Internal.MANAGER, _message);
                    case INSTALL_ORDINAL: {
                        // The decoded params are discarded, because decoding runs only so that a
                        // malformed payload throws before install is called.
                        InstallationServiceOnInstallParams.fromMessage(_message.getPayload());
                        getImpl().install();
                        return true;
                    }
                    default:
                        // Unknown message types are rejected.
                        return false;
                }} catch (DeserializationException exception) {
                // A payload that fails to decode is printed to stderr and rejected, so install is
                // never reached.
                System.err.println(exception.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Messages that expect a reply are checked against expected flags of 5 or 1
                // instead.
                if (!_header.validateHeader(
                        _header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (_header.getType()) {
                    // Interface control message (run)
                    case -1:
                        // Only type -1 run control messages are handled here, so an install
                        // message arriving with a responder falls to default and is rejected.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), InstallationService_Internal.MANAGER,
                                _message, receiver);
                    default:
                        return false;
                }} catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }

    }

}

/*
 * Message plumbing for the ProcessMetadata interface. The Proxy turns a setPid call into a
 * ProcessMetadataSetPidParams struct, serialises it under a header with ordinal 0 and hands it to
 * the message receiver without waiting for a reply. On the receiving side, the Stub validates each
 * header, decodes the params for ordinal 0 and calls setPid on the implementation. Control
 * messages go to InterfaceControlMessagesHelper instead. MANAGER ties the two sides together by
 * building Proxy and Stub instances under the interface name and version 0.
 */
package org.chromium.service_manager.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.Nullable;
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
import org.chromium.mojo_base.mojom.ProcessId;

class ProcessMetadata_Internal {

    // Message type of setPid.
    public static final int SET_PID_ORDINAL = 0;
    /**
     * ProcessMetadata.MANAGER and both control-message handlers use this same instance, and
     * getName and getVersion identify the interface to them.
     */
    public static final Interface.Manager<ProcessMetadata, ProcessMetadata.Proxy> MANAGER = new Interface.Manager<ProcessMetadata, ProcessMetadata.Proxy>() {
        @Override
        public String getName() {
            return "service_manager.mojom.ProcessMetadata";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public ProcessMetadata[] buildArray(int size) {
            return new ProcessMetadata[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(
                Core core, ProcessMetadata impl) {
            return new Stub(core, impl);
        }
    };

    public ProcessMetadata_Internal() {}

    public static final class Proxy
            extends Interface.AbstractProxy
            implements ProcessMetadata.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setPid(ProcessId pid) {
            // A new params struct is built for every call, and nothing is kept on the proxy
            // between calls.
            ProcessMetadataSetPidParams _message = new ProcessMetadataSetPidParams();

            _message.pid = pid;

            // The message goes through accept and not acceptWithResponder, so no reply is expected
            // and the call returns once the message is handed off.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(SET_PID_ORDINAL)));}}


    public static final class Stub extends Interface.Stub<ProcessMetadata> {

        public Stub(Core core, ProcessMetadata impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Flag 4 is passed through when present; no other flags are accepted.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                // Type -2 is a run-or-close-pipe control message. Ordinal 0 decodes the payload
                // into params and forwards its pid. Any other type is refused with false.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case SET_PID_ORDINAL: {
                        ProcessMetadataSetPidParams data =
                                ProcessMetadataSetPidParams.fromMessage(messageWithHeader.getPayload());
                        // After the implementation runs, returning true reports the message as
                        // handled.
                        getImpl().setPid((data.pid));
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

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Flag 1 is required; flag 4 is passed through when present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    	public static final class ProcessMetadataSetPidParams extends Struct {

        	/**
        	 * The layout is an 8-byte header plus one 8-byte pointer to the ProcessId at offset 8.
        	 */
        	public static final int SIZE = 16;
        	public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(SIZE, 0)};
        	public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

            public @Nullable ProcessId pid;


            public ProcessMetadataSetPidParams(int version) {
                super(SIZE,version);
            }
            public ProcessMetadataSetPidParams() {
                this(0);
            }
            public static ProcessMetadataSetPidParams decode(Decoder decoder) {
                if (decoder == null) {
                    return null;
                }
                decoder.increaseStackDepth();
                try {
                    int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                    ProcessMetadataSetPidParams result = new ProcessMetadataSetPidParams(elementsOrVersion);
                    // The pid pointer is read with nullable set to false, which matches the flag
                    // passed in encode below.
                    result.pid = ProcessId.decode(decoder.readPointer(8, false));
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            }

            public static ProcessMetadataSetPidParams fromBuffer(ByteBuffer byteBuffer) {
                return ProcessMetadataSetPidParams.fromMessage(new Message(byteBuffer, new ArrayList<>()));
            }

            public static ProcessMetadataSetPidParams fromMessage(Message message) {
                return ProcessMetadataSetPidParams.decode(new Decoder(message));
            }

            public final void encode(Encoder encoder) {
                org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
                encoder0.encode((Struct) pid, 8, false);
            }
        }

}

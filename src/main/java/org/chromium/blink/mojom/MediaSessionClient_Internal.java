/*
 * Implements the message wiring for MediaSessionClient. Proxy packs the arguments of
 * didReceiveAction into a params struct and sends it one-way with DID_RECEIVE_ACTION_ORDINAL. Stub
 * validates incoming messages, decodes that struct and calls the implementation. MANAGER names the
 * interface, reports version 0, builds both ends and is passed to the control message helpers. The
 * params struct keeps the union inline rather than behind a pointer, so its encode and decode both
 * place it at offset 16.
 */
package org.chromium.blink.mojom;

class MediaSessionClient_Internal {
    /**
     * buildProxy wraps a message receiver and buildStub wraps an implementation, each with the
     * Core it is given.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<MediaSessionClient, MediaSessionClient.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<MediaSessionClient, MediaSessionClient.Proxy>() {
        @Override
        public String getName() { return "blink.mojom.MediaSessionClient"; }

        public int getVersion() { return 0; }

        @Override
        public MediaSessionClient[] buildArray(int size) { return new MediaSessionClient[size]; }
        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, MediaSessionClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Proxy keeps no fields of its own; every call goes through getProxyHandler for both the
     * receiver and the Core.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements MediaSessionClient.Proxy {
        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void didReceiveAction(int action, MediaSessionActionDetails details) {
            // The params struct is sent through accept with no responder, so the caller gets nothing
            // back.
            MediaSessionClientDidReceiveActionParams _message = new MediaSessionClientDidReceiveActionParams();
            _message.action = action;
            // The details union is stored by reference and may be null, since the params struct
            // encodes it as nullable.
            _message.details = details;
            ((org.chromium.mojo.bindings.MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(DID_RECEIVE_ACTION_ORDINAL)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<MediaSessionClient> {
        public Stub(org.chromium.mojo.system.Core core, MediaSessionClient impl) {
            super(core, impl);
        }

        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // header.hasFlag(4) selects 5 or 1 here, against 4 or 0 on the one-way path in accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // Only type -1, the control run message, is answered; didReceiveAction has no
                // reply, so if it arrives with a responder it falls to default and returns false.
                switch(type) {
                    // Interface control message.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 goes to handleRunOrClosePipe, DID_RECEIVE_ACTION_ORDINAL is the only
                // method, and any other type returns false.
                switch(type) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case DID_RECEIVE_ACTION_ORDINAL:
                        {

                            // The payload is decoded into the params struct and its two fields are
                            // handed to the implementation; true means the message was dispatched.
                            MediaSessionClientDidReceiveActionParams data =
                                    MediaSessionClientDidReceiveActionParams.deserializeMessage(messageWithHeader.getPayload());
                            getImpl().didReceiveAction(data.action, data.details);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A DeserializationException, including one raised while decoding the params, is
                // printed to standard error and reported as unhandled; other exceptions are not
                // caught.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public MediaSessionClient_Internal() {}

    /**
     * Shared by Proxy, which puts it in the message header, and by Stub.accept, which dispatches
     * on it.
     */
    public static final int DID_RECEIVE_ACTION_ORDINAL = 0;

    /**
     * Wire layout: an 8-byte header, the int action at offset 8 plus 4 bytes of padding, and the
     * 16-byte inline union at offset 16, so STRUCT_SIZE is 8 + 8 + 16 = 32.
     */
    public static final class MediaSessionClientDidReceiveActionParams extends org.chromium.mojo.bindings.Struct {
        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSIONS[0];

        public int action;
        public org.chromium.blink.mojom.MediaSessionActionDetails details;

        public MediaSessionClientDidReceiveActionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaSessionClientDidReceiveActionParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list before decoding.
         */
        public static MediaSessionClientDidReceiveActionParams deserializeBuffer(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaSessionClientDidReceiveActionParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise it reads the header against VERSIONS, then
         * action and details, and lowers the stack depth in finally even on failure.
         */
        public static MediaSessionClientDidReceiveActionParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            MediaSessionClientDidReceiveActionParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new MediaSessionClientDidReceiveActionParams(elementsOrVersion);
                {

                    int intValue = decoder.readInt(8);
                    result.action = intValue;
                    // action is checked against MediaSessionAction from the media_session package,
                    // not against a blink type.
                    org.chromium.media_session.mojom.MediaSessionAction.validate(result.action);
                    org.chromium.media_session.mojom.MediaSessionAction.toKnownValue(result.action);
                }
                {

                    // The union is read in place at offset 16 of this decoder, not through
                    // readPointer, and comes back null when its size field is 0.
                    result.details = MediaSessionActionDetails.decode(decoder, 16);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode((int) this.action, 8);

            // Passing true lets details be null; the offsets 8 and 16 are the ones decode reads.
            encoder0.encode((org.chromium.mojo.bindings.Union) this.details, 16, true);
        }
    }
}

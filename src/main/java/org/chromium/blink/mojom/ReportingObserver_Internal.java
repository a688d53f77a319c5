/*
 * Carries Report objects across a Mojo pipe for the ReportingObserver interface. A caller's
 * Proxy.notify puts the Report into a one-pointer params struct, serializes it with message
 * ordinal 0, and hands it to the proxy handler's receiver without waiting for a reply. On the
 * other end, Stub.accept validates the header, decodes the params from the payload through h and
 * f, and calls notify on the implementation. Decoding errors are printed and the message is
 * refused. Control messages of types -2 and -1 go to the interface-control helpers together with
 * MANAGER.
 */
package org.chromium.blink.mojom;

/**
 * Bindings for blink.mojom.ReportingObserver: its Manager, the parameter struct for notify, a Stub
 * that dispatches incoming messages, and a Proxy that sends them.
 */
class ReportingObserver_Internal {

    /**
     * Interface version that MANAGER.getVersion() returns.
     */
    public static final int b = 0;

    /**
     * The object that ReportingObserver.MANAGER refers to. Its name string, version and factories
     * make up the interface's identity to the bindings.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<ReportingObserver, ReportingObserver.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ReportingObserver, ReportingObserver.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.ReportingObserver";
        }

        @Override
        public int getVersion() {
            return ReportingObserver_Internal.b;
        }

        @Override
        public ReportingObserver[] buildArray(int size) {
            // Returns an array of nulls of the requested length.
            return new ReportingObserver[size];
        }

        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, ReportingObserver impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * 16 bytes: an 8-byte header and one pointer to the Report at offset 8.
     */
    public static final class ReportingObserverNotifyParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int d = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] e =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(d, 0)};
        /**
         * The header that encode writes. e holds the same one, and it is the only header f
         * accepts.
         */
        public static final org.chromium.mojo.bindings.DataHeader f =
                e[0];

        /**
         * Written and read at offset 8 with nullable false.
         */
        public Report c;

        /**
         * Receives the version decoded from the header in f, or 0 through the no-argument
         * constructor.
         */
        public ReportingObserverNotifyParams(int version) {
            super(d, version);
        }

        public ReportingObserverNotifyParams() {
            this(0);
        }

        /**
         * A null decoder yields null. The finally block runs decreaseStackDepth() after increaseStackDepth() even when reading the
         * Report throws.
         */
        public static ReportingObserverNotifyParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);

                // Stores the version the sender declared instead of 0.
                ReportingObserverNotifyParams result = new ReportingObserverNotifyParams(mainDataHeader.elementsOrVersion);
                {

                    // Offset 8 and false match encode. Report.f then decodes the nested struct
                    // with its own stack-depth step.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(8, false);
                    result.c = Report.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Deserializes a message into an instance of
         * {@link ReportingObserverNotifyParams}.
         *
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
         */

        public static ReportingObserverNotifyParams g(java.nio.ByteBuffer data) {

            // Wraps the bytes in a Message with an empty handle list before decoding.
            return h(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        /**
         * Deserializes a message into an instance of
         * {@link ReportingObserverNotifyParams}.
         *
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
         */

        public static ReportingObserverNotifyParams h(org.chromium.mojo.bindings.Message message) {

            // Shared path for both g and Stub.accept.
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Offsets are relative to the end of header f, so 8 is the first field slot.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8, false);
        }
    }

    /**
     * Receiving side. getImpl() returns the implementation passed to the constructor.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ReportingObserver> {

        public Stub(org.chromium.mojo.system.Core core, ReportingObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when flag 4 is present and 0 otherwise. A failed check
                // refuses the message before anything is decoded.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(ReportingObserver_Internal.MANAGER, messageWithHeader);
                    // Ordinal 0 must equal the MessageHeader(0) built by Proxy.notify. Otherwise
                    // reports would fall into default and be dropped.
                    case 0:
                        org.chromium.mojo.bindings.Message message1 =
                                messageWithHeader.getPayload();
                        // A malformed payload throws DeserializationException here, so notify is
                        // not called.
                        ReportingObserverNotifyParams data =
                                ReportingObserverNotifyParams.h(message1);
                        ((ReportingObserver) getImpl())
                                .notify(data.c);
                        return true;
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The error goes to stderr, and false tells the caller the message was not
                // handled.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 5 or 1 depending on flag 4. notify sends only one-way
                // messages, so just type -1 is served here.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), ReportingObserver_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending side: each notify call produces exactly one one-way message.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements ReportingObserver.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void notify(Report report) {
            // Creates a new version-0 params struct per call, matching the single header in e.
            ReportingObserverNotifyParams _message =
                    new ReportingObserverNotifyParams();

            // Stores a reference to the caller's Report, which the next statement serializes.
            _message.c = report;
            (getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(getProxyHandler()
                                            .getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(0)));
        }
    }

    /**
     * Instances hold no state; every member that is used is static.
     */
    public ReportingObserver_Internal() {
    }
}

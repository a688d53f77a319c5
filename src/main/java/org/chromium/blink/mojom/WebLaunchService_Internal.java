/*
 * Carries the two one-way calls of WebLaunchService over a message pipe. Proxy packs the arguments
 * into a params struct and sends it with a header holding only the method ordinal, so no reply is
 * expected. Stub.accept reads that ordinal, decodes the matching struct and calls the
 * implementation. Ordinal 0 is setLaunchFiles and 1 is enqueueLaunch, the reverse of their order
 * in the interface. Because neither call replies, acceptWithResponder serves only the -1 control
 * message.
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
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.url.mojom.Url;

class WebLaunchService_Internal {
    /**
     * The ordinal number of SetLaunchFiles.
     */
    public static final int setLaunchFilesOrdinal = 0;
    /**
     * The ordinal number of EnqueueLaunch.
     */
    public static final int enqueueLaunchOrdinal = 1;

    /**
     * Names the interface and builds its Proxy and Stub, and it is also passed to the
     * control-message helpers.
     */
    public static final Interface.Manager<WebLaunchService, WebLaunchService.Proxy> MANAGER =
            new Interface.Manager<WebLaunchService, WebLaunchService.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.WebLaunchService";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WebLaunchService impl) {
                    return new Stub(core, impl);
                }

                @Override
                public WebLaunchService[] buildArray(int size) {
                    return new WebLaunchService[size];
                }
            };


    /**
     * Receiving side: decodes one-way messages into calls on the wrapped implementation, returning
     * false for anything it cannot decode or does not know.
     */
    public static final class Stub extends Interface.Stub<WebLaunchService> {
        public Stub(Core core, WebLaunchService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag may be set on messages without a responder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatch: -2 goes to the control helper, 0 to setLaunchFiles and 1 to
                // enqueueLaunch, and any other type returns false.
                int type = header.getType();
                if (type != -2) {
                    if (type != setLaunchFilesOrdinal) {
                        if (type != enqueueLaunchOrdinal) {
                            return false;
                        }
                        WebLaunchServiceEnqueueLaunchParamsParams params =
                                WebLaunchServiceEnqueueLaunchParamsParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        // The struct field timeNavigationStarted feeds the interface's
                        // timeNavigationStartedInBrowser argument.
                        getImpl().enqueueLaunch(
                                params.launchUrl, params.timeNavigationStarted, params.navigationStarted);
                        return true;
                    }
                    WebLaunchServiceSetLaunchFilesParams params =
                            WebLaunchServiceSetLaunchFilesParams.deserializeMessage(
                                    messageWithHeader.getPayload());
                    getImpl().setLaunchFiles(params.files);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        WebLaunchService_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // Decode failures are printed and turned into false, so a bad payload never
                // reaches the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same flag rule as accept, but with the value 1 added, since a responder is
                // present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Both methods are one-way, so a request for either that arrives with a responder
                // is refused, and only the -1 control message is served.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(
                        getCore(), WebLaunchService_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller side: each method serializes its arguments into the matching params struct and sends
     * it without waiting for anything.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebLaunchService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void enqueueLaunch(Url launchUrl, TimeTicks timeNavigationStartedInBrowser, boolean navigationStarted) {
            WebLaunchServiceEnqueueLaunchParamsParams params = new WebLaunchServiceEnqueueLaunchParamsParams();
            params.launchUrl = launchUrl;
            params.timeNavigationStarted = timeNavigationStartedInBrowser;
            params.navigationStarted = navigationStarted;
            // The header is built from the ordinal alone, and accept is used rather than
            // acceptWithResponder, so no reply is registered for enqueueLaunch.
            getProxyHandler().getMessageReceiver().accept(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(enqueueLaunchOrdinal)));
        }

        @Override
        public void setLaunchFiles(FileSystemAccessEntry[] files) {
            WebLaunchServiceSetLaunchFilesParams params = new WebLaunchServiceSetLaunchFilesParams();
            params.files = files;
            // Same one-way send as enqueueLaunch, under ordinal 0.
            getProxyHandler().getMessageReceiver().accept(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(setLaunchFilesOrdinal)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }


    public WebLaunchService_Internal() {
    }

    /**
     * Layout: the 8-byte header plus one pointer at offset 8 to an array of entry pointers, 16
     * bytes in all.
     */
    public static final class WebLaunchServiceSetLaunchFilesParams extends Struct {
        public FileSystemAccessEntry[] files;
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
                new DataHeader(16, 0)
        };
        public static final DataHeader DEFAULT_VERSION_HEADER = STRUCT_VERSIONS[0];

        public WebLaunchServiceSetLaunchFilesParams(int version) {
            super(16, version);
        }

        public WebLaunchServiceSetLaunchFilesParams() {
            this(0);
        }

        public static WebLaunchServiceSetLaunchFilesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WebLaunchServiceSetLaunchFilesParams result =
                        new WebLaunchServiceSetLaunchFilesParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                // The array pointer is non-nullable, so a null at offset 8 fails decoding.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // -1 sets no required element count, and the count read from the array header
                    // sizes the Java array, so an empty array yields a zero-length result.
                    DataHeader filesHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.files = new FileSystemAccessEntry[filesHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < filesHeader.elementsOrVersion; ++i1) {
                        // The array's own 8-byte header comes first, then one 8-byte pointer per
                        // entry, so entry 2 sits at 8 + 8*2 = 24, and a null entry fails decoding.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                        result.files[i1] = FileSystemAccessEntry.decode(decoder2);
                    }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebLaunchServiceSetLaunchFilesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebLaunchServiceSetLaunchFilesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            // A null Java array is written as a null pointer at offset 8. Otherwise an array
            // header is laid out with one pointer slot per entry at 8 + 8*i, matching decode.
            if (this.files == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.files.length, 8, -1);
                for (int i0 = 0; i0 < this.files.length; ++i0) {
                    encoder1.encode(this.files[i0], 8 + 8 * i0, false);
                }
            }
        }
    }


    /**
     * Layout: launchUrl pointer at offset 8, timeNavigationStarted pointer at 16 and the boolean
     * at 24, padded to 32 bytes.
     */
    public static final class WebLaunchServiceEnqueueLaunchParamsParams extends Struct {
        public Url launchUrl;
        public TimeTicks timeNavigationStarted;
        public boolean navigationStarted;
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
                new DataHeader(32, 0)
        };
        public static final DataHeader DEFAULT_VERSION_HEADER = STRUCT_VERSIONS[0];

        public WebLaunchServiceEnqueueLaunchParamsParams(int version) {
            super(32, version);
        }

        public WebLaunchServiceEnqueueLaunchParamsParams() {
            this(0);
        }

        public static WebLaunchServiceEnqueueLaunchParamsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WebLaunchServiceEnqueueLaunchParamsParams result =
                        new WebLaunchServiceEnqueueLaunchParamsParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                {

                    // launchUrl is non-nullable, so a null pointer here fails the decode.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.launchUrl = Url.decode(decoder1);
                }
                {

                    // The time value is likewise read from a non-nullable pointer, at offset 16.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    result.timeNavigationStarted = TimeTicks.f(decoder1);
                }

                // The flag is bit 0 of the byte at offset 24, and encode writes the same bit.
                result.navigationStarted = decoder0.readBoolean(24, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebLaunchServiceEnqueueLaunchParamsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebLaunchServiceEnqueueLaunchParamsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            encoder0.encode(this.launchUrl, 8, false);

            encoder0.encode(this.timeNavigationStarted, 16, false);

            encoder0.encode(this.navigationStarted, 24, 0);
        }
    }

}

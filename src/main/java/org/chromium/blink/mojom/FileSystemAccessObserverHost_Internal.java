/*
 * Carries FileSystemAccessObserverHost calls over a message pipe in both directions. On the
 * calling side, Proxy packs each call's arguments into a params struct and serializes it with a
 * header holding the method ordinal. For observe, it also registers a ForwardToCallback that
 * decodes the reply and invokes the caller's Observe_Response. On the receiving side, Stub checks
 * each header, decodes the params and calls the implementation. It gives observe a
 * ProxyToResponder that sends the reply tagged with the request id. Ordinals, header values and
 * struct offsets must agree on both sides.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

class FileSystemAccessObserverHost_Internal {
    /**
     * Describes the interface to the bindings: its name, version 0, and factories for arrays,
     * Proxy and Stub. FileSystemAccessObserverHost.MANAGER refers to this instance.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
            FileSystemAccessObserverHost, FileSystemAccessObserverHost.Proxy> MANAGER =
            new org.chromium.mojo.bindings.Interface.Manager<
                    FileSystemAccessObserverHost, FileSystemAccessObserverHost.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.FileSystemAccessObserverHost";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public FileSystemAccessObserverHost[] buildArray(int size) {
                    return new FileSystemAccessObserverHost[size];
                }

                @Override
                public Proxy buildProxy(org.chromium.mojo.system.Core core,
                                     org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(
                        org.chromium.mojo.system.Core core, FileSystemAccessObserverHost impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals become the header type that Stub switches on, so changing one breaks any peer still
     * using the old number.
     */
    public static final int UNOBSERVE_ORDINAL = 1;
    public static final int OBSERVE_ORDINAL = 0;



    /**
     * Client-side implementation; each call serializes a params struct and passes it to the
     * handler's message receiver, so calls return before the other side acts.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements FileSystemAccessObserverHost.Proxy {

        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void unobserve(FileSystemAccessTransferToken token) {

            FileSystemAccessObserverHostUnobserveParams _message =
                    new FileSystemAccessObserverHostUnobserveParams();

            _message.token = token;

            // unobserve is sent through accept with a header built from the ordinal alone and no
            // responder, so nothing waits for a reply.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    UNOBSERVE_ORDINAL)));

        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void observe(FileSystemAccessTransferToken token, boolean isRecursive, FileSystemAccessObserverHost.Observe_Response callback) {

            // The token is written at offset 8 and isRecursive at offset 16 of this struct by its
            // encode.
            FileSystemAccessObserverHostObserveParams _message =
                    new FileSystemAccessObserverHostObserveParams();

            _message.token = token;

            _message.isRecursive = isRecursive;

            // observe is sent through acceptWithResponder with a header built from 1 and 0, plus a forwarder that
            // takes the reply. The responder answers with 2, and the forwarder checks for that
            // value.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    OBSERVE_ORDINAL,
                                    1,
                                    0)),
                    new FileSystemAccessObserverHostObserveResponseParamsForwardToCallback(callback));

        }

    }

    /**
     * Service-side Observe_Response handed to the implementation. It keeps the core, the receiver
     * and the request id taken from the incoming header, so the reply can be serialized and routed
     * back to the pending call.
     */
    public static class FileSystemAccessObserverHostObserveResponseParamsProxyToResponder implements FileSystemAccessObserverHost.Observe_Response {

      public final org.chromium.mojo.system.Core mCore;
      public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
      public final long mRequestId;

      public FileSystemAccessObserverHostObserveResponseParamsProxyToResponder(
              org.chromium.mojo.system.Core core,
              org.chromium.mojo.bindings.MessageReceiver messageReceiver,
              long requestId) {
          mCore = core;
          mMessageReceiver = messageReceiver;
          mRequestId = requestId;
      }

      /**
       * Each call builds one response struct and sends it with accept. The header repeats
       * OBSERVE_ORDINAL and mRequestId and sets 2, the value ForwardToCallback validates.
       */
      @Override
      public void call(FileSystemAccessError result, 
org.chromium.mojo.bindings.InterfaceRequest<FileSystemAccessObserver> observerReceiver) {
          FileSystemAccessObserverHostObserveResponseParams _response = new FileSystemAccessObserverHostObserveResponseParams();
          _response.result = result;
          _response.observerReceiver = observerReceiver;
          org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                  mCore,
                  new org.chromium.mojo.bindings.MessageHeader(
                          OBSERVE_ORDINAL,
                          2,
                          mRequestId));
          mMessageReceiver.accept(_message);
      }
    }

    /**
     * Client-side receiver for the observe reply, registered by Proxy.observe; it turns the reply
     * message back into a call on the caller's callback.
     */
    public static class FileSystemAccessObserverHostObserveResponseParamsForwardToCallback extends
            org.chromium.mojo.bindings.SideEffectFreeCloseable
                    implements
                        org.chromium.mojo.bindings.MessageReceiver {

        public final FileSystemAccessObserverHost.Observe_Response mCallback;

        public FileSystemAccessObserverHostObserveResponseParamsForwardToCallback(
                FileSystemAccessObserverHost.Observe_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Requires the type to be OBSERVE_ORDINAL and the value 2 set by
                // ProxyToResponder.call, so a reply to another method or a non-reply is refused.
                if (!header.validateHeader(
                        OBSERVE_ORDINAL,
                        2)) {
                    return false;
                }

                // Decoding checks the struct header and requires a result, while observerReceiver
                // may be absent, as ObserveResponseParams.decode allows.
                FileSystemAccessObserverHostObserveResponseParams response =
                        FileSystemAccessObserverHostObserveResponseParams.fromMessage(messageWithHeader.getPayload());

                mCallback.call(response.result, response.observerReceiver);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Receives messages for impl. accept takes calls with no reply, and acceptWithResponder takes those that answer
     * through a receiver.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<FileSystemAccessObserverHost> {

        public Stub(org.chromium.mojo.system.Core core, FileSystemAccessObserverHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {

            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // accept and acceptWithResponder check different values (4 or 0 here, 5 or 1 there). The 1 equals the
                // value the proxy sets for observe.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                // Negative ids are interface control messages.
                switch (header.getType()) {
                    case -2:
                            // Control messages of type -2 are passed to the helper with MANAGER,
                            // so they are handled without reaching impl.
                            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                    .handleRunOrClosePipe(MANAGER, messageWithHeader);

                    // Only unobserve is handled here. An observe arriving through accept falls to
                    // default and is refused.
                    case UNOBSERVE_ORDINAL: {
                        // If the payload fails to decode, the DeserializationException is caught
                        // below and impl.unobserve is not called.
                        FileSystemAccessObserverHostUnobserveParams data =
                                FileSystemAccessObserverHostUnobserveParams.fromMessage(messageWithHeader.getPayload());
                        ((FileSystemAccessObserverHost) getImpl()).unobserve(
                                data.token
                        );
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The failure is printed to standard error and the message is reported as not
                // accepted by returning false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // The 1 here equals the middle value Proxy.observe puts in its header, so an
                // observe call passes this check.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Negative ids are interface control messages.
                switch (header.getType()) {
                    case -1:
                            // Control messages of type -1 get the core and receiver, so the helper
                            // can send its own reply back on the same path.
                            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                    .handleRun(
                                            getCore(),
                                            MANAGER,
                                            messageWithHeader,
                                            receiver);

                    case OBSERVE_ORDINAL: {

                        // The responder keeps receiver and the id from header.getRequestId(), so impl replies
                        // by calling it, possibly later.
                        FileSystemAccessObserverHostObserveParams data =
                                FileSystemAccessObserverHostObserveParams.fromMessage(messageWithHeader.getPayload());
                        
                        ((FileSystemAccessObserverHost) getImpl()).observe(data.token, data.isRecursive, new FileSystemAccessObserverHostObserveResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FileSystemAccessObserverHost_Internal() {}



     /**
      * Request struct for observe: 24 bytes, made of an 8-byte header, the token at offset 8, and
      * isRecursive at offset 16, padded to the end.
      */
     public static final class FileSystemAccessObserverHostObserveParams extends
             org.chromium.mojo.bindings.Struct {

         public static final int STRUCT_SIZE = 24;
         /**
          * Lists version 0 alone; readAndValidateDataHeader in decode checks the incoming header
          * against it.
          */
         public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0) };
         public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

         public  FileSystemAccessTransferToken token;
         public boolean isRecursive;

         /**
          * version is the one read from the incoming header in decode; the no-argument constructor
          * uses 0 for outgoing messages.
          */
         public FileSystemAccessObserverHostObserveParams(int version) {
             super(STRUCT_SIZE, version);
         }

         public FileSystemAccessObserverHostObserveParams() {
             this(0);
         }

         /**
          * Wraps the bytes in a Message with an empty handle list, so only the raw bytes are
          * available to decode.
          */
         public static FileSystemAccessObserverHostObserveParams deserialize(ByteBuffer data) {
             return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
         }

         public static FileSystemAccessObserverHostObserveParams fromMessage(org.chromium.mojo.bindings.Message message) {
             return decode(new org.chromium.mojo.bindings.Decoder(message));
         }

         /**
          * Returns null for a null decoder. The stack depth is raised before reading and lowered
          * in finally, so a throw in any read still restores it.
          */
         public static FileSystemAccessObserverHostObserveParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
             if (decoder0 == null) {
                 return null;
             }
             decoder0.increaseStackDepth();
             try {
                 org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                 FileSystemAccessObserverHostObserveParams result =
                         new FileSystemAccessObserverHostObserveParams(mainDataHeader.elementsOrVersion);
                 // Non-nullable interface read at offset 8; the result holds the
                 // FileSystemAccessTransferToken built through its MANAGER.
                 result.token = decoder0
                         .readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER)
                     ;
                 // Reads bit 0 of the byte at offset 16; encode writes isRecursive to the same
                 // bit.
                 result.isRecursive = decoder0.readBoolean(16, 0);
                 return result;
             } finally {
                 decoder0.decreaseStackDepth();
             }
         }

         @SuppressWarnings("unchecked")
         @Override
         public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
             org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
             encoder0.encode(token, 8, false, FileSystemAccessTransferToken.MANAGER);
             encoder0.encode(isRecursive, 16, 0);
         }

     }


     /**
      * Request struct for unobserve: 16 bytes, made of an 8-byte header and the token at offset 8.
      */
     public static final class FileSystemAccessObserverHostUnobserveParams extends
             org.chromium.mojo.bindings.Struct {

         public static final int STRUCT_SIZE = 16;
         public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0) };
         public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

         public  FileSystemAccessTransferToken token;

         public FileSystemAccessObserverHostUnobserveParams(int version) {
             super(STRUCT_SIZE, version);
         }

         public FileSystemAccessObserverHostUnobserveParams() {
             this(0);
         }

         public static FileSystemAccessObserverHostUnobserveParams deserialize(ByteBuffer data) {
             return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
         }

         public static FileSystemAccessObserverHostUnobserveParams fromMessage(org.chromium.mojo.bindings.Message message) {
             return decode(new org.chromium.mojo.bindings.Decoder(message));
         }

         /**
          * Same pattern as ObserveParams.decode, with the token as the only field; a null decoder
          * gives null.
          */
         public static FileSystemAccessObserverHostUnobserveParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
             if (decoder0 == null) {
                 return null;
             }
             decoder0.increaseStackDepth();
             try {
                 org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                 FileSystemAccessObserverHostUnobserveParams result =
                         new FileSystemAccessObserverHostUnobserveParams(mainDataHeader.elementsOrVersion);
                 result.token = decoder0
                         .readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER)
                     ;
                 return result;
             } finally {
                 decoder0.decreaseStackDepth();
             }
         }

         @SuppressWarnings("unchecked")
         @Override
         public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
             org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
             encoder0.encode(token, 8, false, FileSystemAccessTransferToken.MANAGER);
         }

     }


     /**
      * Reply struct for observe: 24 bytes, with a pointer to result at offset 8 and
      * observerReceiver at offset 16.
      */
     public static final class FileSystemAccessObserverHostObserveResponseParams extends
             org.chromium.mojo.bindings.Struct {

         public static final int STRUCT_SIZE = 24;
         public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0) };
         public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

         public  FileSystemAccessError result;
         public  org.chromium.mojo.bindings.InterfaceRequest<FileSystemAccessObserver> observerReceiver;

         public FileSystemAccessObserverHostObserveResponseParams(int version) {
             super(STRUCT_SIZE, version);
         }

         public FileSystemAccessObserverHostObserveResponseParams() {
             this(0);
         }

         public static FileSystemAccessObserverHostObserveResponseParams deserialize(ByteBuffer data) {
             return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
         }

         public static FileSystemAccessObserverHostObserveResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
             return decode(new org.chromium.mojo.bindings.Decoder(message));
         }

         public static FileSystemAccessObserverHostObserveResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
             if (decoder0 == null) {
                 return null;
             }
             decoder0.increaseStackDepth();
             try {
                 org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                 FileSystemAccessObserverHostObserveResponseParams result =
                         new FileSystemAccessObserverHostObserveResponseParams(mainDataHeader.elementsOrVersion);
                 // Pointer read with nullable false, so a reply without a result fails to decode
                 // instead of giving a null result.
                 result.result = FileSystemAccessError
                         .decode(decoder0.readPointer(8, false));
                 // Read with nullable true, so a reply may carry no observer receiver; the
                 // callback then gets whatever readInterfaceRequest yields for an absent one.
                 result.observerReceiver = decoder0.readInterfaceRequest(16, true);
                 return result;
             } finally {
                 decoder0.decreaseStackDepth();
             }
         }

         @SuppressWarnings("unchecked")
         @Override
         public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
             // Mirrors decode: result non-nullable at 8 and observerReceiver nullable at 16.
             org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
             encoder0.encode(result, 8, false);
             encoder0.encode(observerReceiver, 16, true);
         }

     }

}

/*
 * Carries FileSystemAccessObserver's one-way onFileChanges call over a message pipe. Proxy packs
 * the changes array into OnFileChangesParams and sends it with a header holding
 * ON_FILE_CHANGES_ORDINAL. Stub validates the header, decodes the array and calls the
 * implementation. The params struct stores the array as a pointer to an array of pointers, each
 * leading to one encoded FileSystemAccessChange. Since no method replies, acceptWithResponder
 * serves only control messages.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

class FileSystemAccessObserver_Internal {
    /**
     * Describes the interface to the bindings: its name, version 0, and factories for arrays,
     * Proxy and Stub. FileSystemAccessObserver.MANAGER refers to this instance.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
            FileSystemAccessObserver, FileSystemAccessObserver.Proxy> MANAGER =
            new org.chromium.mojo.bindings.Interface.Manager<
                    FileSystemAccessObserver, FileSystemAccessObserver.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.FileSystemAccessObserver";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public FileSystemAccessObserver[] buildArray(int size) {
                    return new FileSystemAccessObserver[size];
                }

                @Override
                public Proxy buildProxy(org.chromium.mojo.system.Core core,
                                     org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(
                        org.chromium.mojo.system.Core core, FileSystemAccessObserver impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * The only ordinal. The Stub's accept dispatches on it.
     */
    public static final int ON_FILE_CHANGES_ORDINAL = 0;



    /**
     * Client-side implementation: onFileChanges returns once the serialized message has been
     * passed to the handler's receiver.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements FileSystemAccessObserver.Proxy {

        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void onFileChanges(FileSystemAccessChange[] changes) {

            FileSystemAccessObserverOnFileChangesParams _message =
                    new FileSystemAccessObserverOnFileChangesParams();

            _message.changes = changes;

            // Sent through accept with a header built from the ordinal alone. No reply is expected.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    ON_FILE_CHANGES_ORDINAL)));

        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }


    /**
     * Receives messages for impl. accept serves onFileChanges and the -2 control message, and
     * acceptWithResponder serves only the -1 control message.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<FileSystemAccessObserver> {

        public Stub(org.chromium.mojo.system.Core core, FileSystemAccessObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {

            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // Uses the same check as FileSystemAccessObserverHost_Internal.Stub.accept: 4 when
                // that flag is present, else 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                // Negative ids are interface control messages.
                switch (header.getType()) {
                    case -2:
                            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                    .handleRunOrClosePipe(MANAGER, messageWithHeader);

                    case ON_FILE_CHANGES_ORDINAL: {
                        // If the array or any element fails to decode, the exception is caught
                        // below, and impl is not called with a partial list.
                        FileSystemAccessObserverOnFileChangesParams data =
                                FileSystemAccessObserverOnFileChangesParams.fromMessage(messageWithHeader.getPayload());
                        ((FileSystemAccessObserver) getImpl()).onFileChanges(
                                data.changes
                        );
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Prints the failure to standard error and returns false to mark the message as
                // not accepted.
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

                // The accepted values match the host Stub's acceptWithResponder, but no method of
                // this interface expects a reply.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only the interface control message expects a response here.
                switch (header.getType()) {
                    case -1:
                            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                    .handleRun(
                                            getCore(),
                                            MANAGER,
                                            messageWithHeader,
                                            receiver);

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FileSystemAccessObserver_Internal() {}



     /**
      * Params struct of 16 bytes: an 8-byte header followed by a pointer at offset 8 to the
      * changes array.
      */
     public static final class FileSystemAccessObserverOnFileChangesParams extends
             org.chromium.mojo.bindings.Struct {

         public static final int STRUCT_SIZE = 16;
         public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0) };
         public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

         public  FileSystemAccessChange[] changes;

         public FileSystemAccessObserverOnFileChangesParams(int version) {
             super(STRUCT_SIZE, version);
         }

         public FileSystemAccessObserverOnFileChangesParams() {
             this(0);
         }

         public static FileSystemAccessObserverOnFileChangesParams deserialize(ByteBuffer data) {
             return fromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
         }

         public static FileSystemAccessObserverOnFileChangesParams fromMessage(org.chromium.mojo.bindings.Message message) {
             return decode(new org.chromium.mojo.bindings.Decoder(message));
         }

         /**
          * Returns null for a null decoder; the stack depth is raised and then lowered in finally,
          * even when a read throws.
          */
         public static FileSystemAccessObserverOnFileChangesParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
             if (decoder0 == null) {
                 return null;
             }
             decoder0.increaseStackDepth();
             try {
                 org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                 FileSystemAccessObserverOnFileChangesParams result =
                         new FileSystemAccessObserverOnFileChangesParams(mainDataHeader.elementsOrVersion);
                 // Non-nullable pointer, so a message without an array fails to decode instead of
                 // giving null changes.
                 org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                 {
                     // The element count comes from elementsOrVersion in the array's header, and
                     // the result array is sized to it; -1 matches the value encode passes to
                     // encodePointerArray.
                     org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                     result.changes = new
                         FileSystemAccessChange
                     [si1.elementsOrVersion];
                     for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                         // Element pointers follow the 8-byte array header.
                         org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                         // Each element pointer is read as non-nullable, so a null entry makes the
                         // whole message fail to decode.
                         result.changes[i1] =
                             FileSystemAccessChange.decode(decoder2);
                     }
                 }
                 return result;
             } finally {
                 decoder0.decreaseStackDepth();
             }
         }

         @SuppressWarnings("unchecked")
         @Override
         public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
             org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
             // A null changes goes through encodeNullPointer at offset 8 and no array is written.
             if (changes == null) {
               encoder0.encodeNullPointer(8, false);
             } else {
               // Writes the array header with changes.length elements and stores a pointer to it
               // at offset 8 of the struct.
               org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(changes.length, 8, -1);
               for (int i0 = 0; i0 < changes.length; ++i0) {
                       // Element i0 goes at 8 + 8 * i0; with three changes, the pointers sit at 8,
                       // 16 and 24, matching decode's loop.
                       encoder1.encode(changes[i0], 8 + 8 * i0, false);
               }
             }
         }

     }


}

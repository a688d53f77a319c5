/*
 * Holds a name, a URL and an integer file system type, and converts them to and from a fixed
 * binary layout. decode reads that layout through a Decoder and encode writes it through an
 * Encoder; both use the offsets 8, 16 and 24 inside a 32-byte struct whose only accepted version
 * is 0. decodeBuffer and decodeMessage just wrap their input in a Message and a Decoder before
 * calling decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class FileSystemInfo extends Struct {

            /**
             * Layout: an 8-byte header, the name pointer at 8, the url pointer at 16, the 4-byte
             * type at 24, and four trailing bytes that bring the total to 32.
             */
            public static final int STRUCT_SIZE = 32;
            public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)};
            public static final DataHeader HEADER = VERSION_HEADERS[0];


            public String name;

            public Url url;

            public int type;



    public FileSystemInfo(int version) {
        super(STRUCT_SIZE, version);
        this.type = 0;
    }

        public FileSystemInfo() {
                this(0);
        }
    
        public static FileSystemInfo decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The depth is raised before reading and lowered in the finally block, so it is
            // restored even when header validation or a nested read throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                FileSystemInfo result = new FileSystemInfo(mainDataHeader.elementsOrVersion);

                        
    
            result.name = decoder.readString(8, false);


    
            result.url = Url.decode(decoder.readPointer(16, false));


    
            
            result.type = decoder.readInt(24);
            FileSystemType.validate(result.type);
            
                FileSystemType.toKnownValue(result.type);
            

    


                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemInfo decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileSystemInfo decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

         @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

                                      
            
            // The offsets and false flags here mirror the reads in decode; changing one side alone
            // shifts or misreads the fields that follow.
            encoder0.encode(this.name, 8, false);
            

                                      
            
            encoder0.encode(this.url, 16, false);
            

                                      
            
            encoder0.encode(this.type, 24);
            

            
        }

}

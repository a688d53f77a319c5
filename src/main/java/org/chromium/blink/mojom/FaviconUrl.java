/*
 * Holds a favicon entry (its URL, an int icon type, a default flag and a list of sizes) and
 * converts it to and from the mojo wire form. decode validates the icon type and reads the sizes
 * as a pointer array of Size structs, decodeBuffer and decodeMessage first wrap raw bytes, and
 * encode writes the same layout back.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class FaviconUrl extends Struct {

    /**
     * 32 bytes: the 8-byte header, the url pointer at 8, the iconType int at 16, isDefault as bit
     * 0 of byte 20, and the sizes pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;

    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(32, 0)
    };

    /** Mojo Version information. */
    public static final DataHeader STRUCT_VERSION =
        FaviconUrl.STRUCT_VERSIONS[0];

    public Url url;

    public int iconType;

    public boolean isDefault;

    public Size[] sizes;

    public FaviconUrl(int version) {
        super(32, version);
    }

    public FaviconUrl() {
        this(0);
    }

    public static FaviconUrl decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int mainDataHeaderBVersion = decoder.readAndValidateDataHeader( STRUCT_VERSIONS ).elementsOrVersion;
            FaviconUrl result = new FaviconUrl(mainDataHeaderBVersion);
            
                result.url = Url.decode(decoder.readPointer(8, false));
            
                result.iconType = decoder.readInt(16);
            
                FaviconIconType.validate(result.iconType);
            
                FaviconIconType.toKnownValue(result.iconType);
            
                result.isDefault = decoder.readBoolean(20, 0);
            
            {
                
                Decoder decoder1 = decoder.readPointer(24, false);
                
                // -1 is also passed to encodePointerArray in encode(). The element count comes from si1.b and sizes the
                // new array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                // A count of zero gives an empty array, not null.
                result.sizes = new Size[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    
                    // Element pointers follow the 8-byte array header at 8 bytes each, so element
                    // 2 sits at 8 + 8 * 2 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    
                    result.sizes[i1] = Size.decode(decoder2);
                    
                }
            }
            
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static FaviconUrl decodeBuffer(ByteBuffer data) {
        return decodeMessage(new Message(
                data, new ArrayList<>()));
    }

    public static FaviconUrl decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_VERSION);
        
        encoder0.encode(url, 8, false);
        
        
        encoder0.encode(iconType, 16);
        
        // isDefault takes bit 0 of byte 20, right after the 4-byte iconType at 16, and decode
        // reads the same byte and bit.
        encoder0.encode(isDefault, 20, 0);
        
        
        // A null sizes is written as a null pointer at offset 24. Otherwise the array header is
        // written with sizes.length and each Size pointer follows at 8 + 8 * i0, the layout that
        // decode reads.
        if (sizes == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(sizes.length, 24, -1);
            for (int i0 = 0; i0 < sizes.length; ++i0) {
                
                encoder1.encode(sizes[i0], 8 + 8 * i0, false);
                
            }
        }
        
    }
}

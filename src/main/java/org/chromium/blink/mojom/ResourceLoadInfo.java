/*
 * Mojo struct of 17 fields, among them three Urls, two strings, enum ints for RequestDestination
 * and RequestPriority, a CommonNetworkInfo, a ProxyChain, a LoadTimingInfo and an array of
 * RedirectInfo. f decodes each field from a fixed byte offset, and encode writes each one back at
 * the same offset. g and h wrap a ByteBuffer or a Message and then call f. The order of the field
 * declarations does not follow the wire order, so the offsets, not the declarations, define the
 * layout.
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
import org.chromium.network.mojom.LoadTimingInfo;
import org.chromium.network.mojom.ProxyChain;
import org.chromium.network.mojom.RequestDestination;
import org.chromium.network.mojom.RequestPriority;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ResourceLoadInfo extends Struct {

    /**
     * Serialized size: an 8-byte header plus fields that end with the int at 120, which fills
     * bytes 120 to 123 and is padded out to 128.
     */
    public static final int t = 128;
    public static final DataHeader[] u = new DataHeader[] {new DataHeader(128, 0)};
    public static final DataHeader v = u[0];

    public long c;
    public Url d;
    public Url e;
    public Url f;
    public String g;
    /**
     * A {@link RequestDestination} value.
     */
    public int h;
    /**
     * A {@link RequestPriority} value.
     */
    public int i;
    public String j;
    public boolean k;
    /**
     * m is declared before l but is packed at offset 68, in the four bytes after the boolean at
     * 64, while l takes the pointer slot at 72.
     */
    public int m;
    public CommonNetworkInfo l;
    public ProxyChain n;
    public LoadTimingInfo o;
    public long p;
    public long q;
    public RedirectInfo[] r;
    public int s;

    public ResourceLoadInfo(int version) {
        super(t, version);
    }

    public ResourceLoadInfo() {
        this(0);
    }

    /**
     * @param decoder decoder for this data type.
     * @return Deserialized struct.
     */
    public static ResourceLoadInfo f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth is raised for the nested decodes below and lowered in finally, so an exception
        // from any field still restores it.
        decoder.increaseStackDepth();
        try {
            int elementsVersion = decoder.readAndValidateDataHeader(u).elementsOrVersion;
            ResourceLoadInfo result = new ResourceLoadInfo(elementsVersion);
            
            result.c = decoder.readLong(8);
            
            {
                result.d = Url.decode(decoder.readPointer(16, false));
            }
            {
                result.e = Url.decode(decoder.readPointer(24, false));
            }
            {
                result.f = Url.decode(decoder.readPointer(32, false));
            }
            
            result.g = decoder.readString(40, false);
            
            // h and i are two ints that share the 8-byte slot at 48; each value is passed to calls
            // on its enum class right after it is read.
            result.h = decoder.readInt(48);
            RequestDestination.c(result.h);
            RequestDestination.b(result.h);
            
            result.i = decoder.readInt(52);
            RequestPriority.c(result.i);
            RequestPriority.b(result.i);
            
            result.j = decoder.readString(56, false);
            
            result.k = decoder.readBoolean(64, 0);
            
            result.m = decoder.readInt(68);
            
            {
                result.l =
                        CommonNetworkInfo.decode(
                                decoder.readPointer(72, false));
            }
            
            {
                result.n = ProxyChain.decode(decoder.readPointer(80, false));
            }
            
            {
                result.o =
                        LoadTimingInfo.decode(
                                decoder.readPointer(88, false));
            }
            
            result.p = decoder.readLong(96);
            
            result.q = decoder.readLong(104);
            
            {
                Decoder decoder1 = decoder.readPointer(112, false);
                {
                    // The -1 lets the array have any length. Each RedirectInfo is reached through
                    // an 8-byte pointer at 8 + 8 * i, so the third entry's pointer is at 24.
                    org.chromium.mojo.bindings.DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.r = new RedirectInfo[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.r[i1] = RedirectInfo.decode(decoder2);
                    }
                }
            }
            
            // s closes the layout at 120, and no field is read from bytes 124 to 127.
            result.s = decoder.readInt(120);
            
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
    
    /**
     * @param buf The buffer to deserialize.
     * @return Deserialized struct.
     */
    public static ResourceLoadInfo g(ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }
    
    /**
     * @param message Message to deserialize.
     * @return Deserialized struct.
     */
    public static ResourceLoadInfo h(Message message) {
        return f(new Decoder(message));
    }
    /**
     * @param encoder The encoder where the struct will be serialized.
     */
    public final void encode(Encoder encoder) {
        // The encoder returned here is positioned on the struct body described by header v, so the
        // offsets below are relative to that struct.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(v);
        
        encoder0.encode(this.c, 8);
        
        encoder0.encode(this.d, 16, false);
        
        encoder0.encode(this.e, 24, false);
        
        encoder0.encode(this.f, 32, false);
        
        encoder0.encode(this.g, 40, false);
        
        encoder0.encode(this.h, 48);
        
        encoder0.encode(this.i, 52);
        
        encoder0.encode(this.j, 56, false);
        
        encoder0.encode(this.k, 64, 0);
        
        encoder0.encode(this.m, 68);
        
        encoder0.encode(this.l, 72, false);
        
        encoder0.encode(this.n, 80, false);
        
        encoder0.encode(this.o, 88, false);
        
        encoder0.encode(this.p, 96);
        
        encoder0.encode(this.q, 104);
        
        // Encoding must mirror f offset for offset; a shifted offset here would make f read a
        // different field.
        if (r == null) {
            encoder0.encodeNullPointer(112, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(r.length, 112, -1);
            for (int i0 = 0; i0 < this.r.length; ++i0) {
                
                encoder1.encode(
                        this.r[i0], 8 + 8 * i0, false /* nullable element */);
            }
        }
        
        encoder0.encode(this.s, 120);
        
    }
}

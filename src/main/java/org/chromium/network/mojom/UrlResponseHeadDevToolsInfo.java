/*
 * Converts a 112-byte struct holding a time, response headers, four strings, a load-timing record,
 * several ints, four packed flags, a long and three nested structs. g and h wrap a ByteBuffer or
 * Message in a Decoder. f validates the header and reads each field at the offset where encode
 * writes it. Adding or moving a field means changing both f and encode and the size constant u.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;

@NullMarked
public final class UrlResponseHeadDevToolsInfo extends Struct {

    /**
     * 112 is the 8 header bytes plus the data up to the IpEndPoint pointer at 104, which takes 8
     * bytes.
     */
    public static final int u = 112;
    public static final DataHeader[] v = new DataHeader[] {new DataHeader(112, 0)};
    public static final DataHeader w = v[0];

    public Time c;

    public HttpResponseHeaders d;

    public String e;

    public String f;

    public LoadTimingInfo g;

    public int h;

    public boolean j;

    public boolean k;

    public boolean o;

    public boolean t;

    /**
     * Declared after the flags but stored at 56, the first 8-aligned slot after the int at 48 and
     * the flag byte at 52.
     */
    public long i;

    public String l;

    public String m;

    public int n;

    public int p;

    public ServiceWorkerRouterInfo q;

    public SslInfo r;

    public IpEndPoint s;

    public UrlResponseHeadDevToolsInfo(int version) {
        super(u, version);
    }

    public UrlResponseHeadDevToolsInfo() {
        this(0);
    }

    /**
     * A null decoder gives null. Reads follow the encoder's offsets, decreaseStackDepth() runs in finally even if a
     * read throws, and the header's version goes to the constructor.
     */
    public static UrlResponseHeadDevToolsInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UrlResponseHeadDevToolsInfo result =
                    new UrlResponseHeadDevToolsInfo(decoder0.readAndValidateDataHeader(v).elementsOrVersion);

            result.c = Time.f(decoder0.readPointer(8, false));

            result.d = HttpResponseHeaders.f(decoder0.readPointer(16, false));

            result.e = decoder0.readString(24, false);

            result.f = decoder0.readString(32, false);

            result.g = LoadTimingInfo.f(decoder0.readPointer(40, false));

            result.h = decoder0.readInt(48);

            // Four flags share byte 52, bits 0 to 3. h fills bytes 48 to 51 of the same slot, and
            // bytes 53 to 55 carry nothing.
            result.j = decoder0.readBoolean(52, 0);

            result.k = decoder0.readBoolean(52, 1);

            result.o = decoder0.readBoolean(52, 2);

            result.t = decoder0.readBoolean(52, 3);

            result.i = decoder0.readLong(56);

            result.l = decoder0.readString(64, false);

            result.m = decoder0.readString(72, false);

            result.n = decoder0.readInt(80);
            AlternateProtocolUsage.c(result.n);
            AlternateProtocolUsage.b(result.n);

            result.p = decoder0.readInt(84);
            FetchResponseSource.c(result.p);
            FetchResponseSource.b(result.p);

            // q and r are read with the nullable flag set, so either may come back null. s at 104
            // is read as required.
            result.q = ServiceWorkerRouterInfo.f(decoder0.readPointer(88, true));

            result.r = SslInfo.f(decoder0.readPointer(96, true));

            result.s = IpEndPoint.f(decoder0.readPointer(104, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UrlResponseHeadDevToolsInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static UrlResponseHeadDevToolsInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(w);

        encoder1.encode(this.c, 8, false);

        encoder1.encode(this.d, 16, false);

        encoder1.encode(this.e, 24, false);

        encoder1.encode(this.f, 32, false);

        encoder1.encode(this.g, 40, false);

        encoder1.encode(this.h, 48);

        encoder1.encode(this.j, 52, 0);

        encoder1.encode(this.k, 52, 1);

        encoder1.encode(this.o, 52, 2);

        encoder1.encode(this.t, 52, 3);

        encoder1.encode(this.i, 56);

        encoder1.encode(this.l, 64, false);

        encoder1.encode(this.m, 72, false);

        encoder1.encode(this.n, 80);

        encoder1.encode(this.p, 84);

        encoder1.encode(this.q, 88, true);

        encoder1.encode(this.r, 96, true);

        // The nullable flags here must match the reads in f: true for q and r only.
        encoder1.encode(this.s, 104, false);
    }
    public static UrlResponseHeadDevToolsInfo decode(Decoder a0) { return f(a0); }
}

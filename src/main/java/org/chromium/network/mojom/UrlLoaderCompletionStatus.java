/*
 * Serializes a fixed record of sixteen fields to and from the Mojo wire format: ints, four packed
 * booleans, three longs and five pointers to nested structs. Decoding starts at g(ByteBuffer) or
 * h(Message), which wrap the input and call f(Decoder). decode(Decoder) is another name for f. f
 * checks the header, builds an instance carrying the header's version, then assigns every field
 * from its byte offset. encode(Encoder) writes the same fields back at those offsets.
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
import org.chromium.mojo_base.mojom.TimeTicks;

/**
 * Fixed-layout struct of 96 bytes at version 0. encode(Encoder) and f(Decoder) must use the same offset
 * for every field, or encoded data decodes into the wrong members.
 */
@NullMarked
public final class UrlLoaderCompletionStatus extends Struct {

    /**
     * s repeats the size given to super and to the DataHeader. An 8-byte header plus fields ending
     * with the pointer at 88 gives 88 + 8 = 96.
     */
    public static final int s = 96;
    /**
     * t lists one accepted header, 96 bytes at version 0. f passes it to readAndValidateDataHeader
     * and uses the version found there to build the new instance.
     */
    public static final DataHeader[] t = new DataHeader[]{new DataHeader(96, 0)};
    /**
     * u is the header that encode(Encoder) writes, so the output carries version 0 whatever
     * version the instance was built with.
     */
    public static final DataHeader u = t[0];
    public int c;
    public int d;
    /**
     * e, f, p and r share the single byte at offset 16 as bits 0 to 3.
     */
    public boolean e;
    public boolean f;
    public boolean p;
    public boolean r;
    /**
     * l is the 4-byte int at 20. It fills the slot after the boolean byte, so pointer g starts on
     * the next 8-byte boundary at 24.
     */
    public int l;
    public TimeTicks g;
    public long h;
    public long i;
    public long j;
    public CorsErrorStatus k;
    public int m;
    public SslInfo n;
    public BlockedByResponseReasonWrapper o;
    public ResolveErrorInfo q;

    /**
     * Only the scalar fields get defaults here; g, k, n, o and q start null. g and q are written
     * with nullability false, so both must be set before encode(Encoder).
     */
    public UrlLoaderCompletionStatus(int version) {
        super(96, version);
        // These defaults matter only for instances built and filled locally. f assigns all sixteen
        // fields after construction, so no default survives decoding.
        this.c = 0;
        this.d = 0;
        this.e = false;
        this.f = false;
        this.h = 0L;
        this.i = 0L;
        this.j = 0L;
        this.l = 0;
        this.m = 0;
        this.p = false;
        this.r = false;
    }

    public UrlLoaderCompletionStatus() {
        this(0);
    }

    public static UrlLoaderCompletionStatus f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // decoder.increaseStackDepth() is paired with decoder.decreaseStackDepth() in the finally block, so the pair stays balanced
        // even when a read throws.
        decoder.increaseStackDepth();
        try {
            UrlLoaderCompletionStatus urlLoaderCompletionStatus =
                    new UrlLoaderCompletionStatus(decoder.readAndValidateDataHeader(t).elementsOrVersion);
            urlLoaderCompletionStatus.c = decoder.readInt(8);
            urlLoaderCompletionStatus.d = decoder.readInt(12);
            urlLoaderCompletionStatus.e = decoder.readBoolean(16, 0);
            urlLoaderCompletionStatus.f = decoder.readBoolean(16, 1);
            urlLoaderCompletionStatus.p = decoder.readBoolean(16, 2);
            urlLoaderCompletionStatus.r = decoder.readBoolean(16, 3);
            // The int at 20 is stored in l exactly as read. Its only other use is as the argument
            // to PrivateNetworkAccessPreflightResult's c and b, whose return values are not kept.
            int preflightResult = decoder.readInt(20);
            PrivateNetworkAccessPreflightResult.c(preflightResult);
            PrivateNetworkAccessPreflightResult.b(preflightResult);
            urlLoaderCompletionStatus.l = preflightResult;
            // Each pointer slot is read with the same nullability flag that encode(Encoder) uses
            // at that offset: false at 24 and 88, true at 56, 72 and 80.
            urlLoaderCompletionStatus.g =
                    TimeTicks.f(decoder.readPointer(24, false));
            urlLoaderCompletionStatus.h = decoder.readLong(32);
            urlLoaderCompletionStatus.i = decoder.readLong(40);
            urlLoaderCompletionStatus.j = decoder.readLong(48);
            urlLoaderCompletionStatus.k =
                    CorsErrorStatus.f(decoder.readPointer(56, true));
            // The int at 64 follows the pattern of offset 20: it goes to
            // TrustTokenOperationStatus's c and b and is stored unchanged in m.
            int operationStatus = decoder.readInt(64);
            TrustTokenOperationStatus.c(operationStatus);
            TrustTokenOperationStatus.b(operationStatus);
            urlLoaderCompletionStatus.m = operationStatus;
            urlLoaderCompletionStatus.n = SslInfo.f(decoder.readPointer(72, true));
            urlLoaderCompletionStatus.o =
                    BlockedByResponseReasonWrapper.f(decoder.readPointer(80, true));
            urlLoaderCompletionStatus.q =
                    ResolveErrorInfo.f(decoder.readPointer(88, false));
            return urlLoaderCompletionStatus;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * g wraps the buffer in a Message with an empty handle list, then h builds a Decoder over it
     * and calls f.
     */
    public static UrlLoaderCompletionStatus g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList()));
    }

    public static UrlLoaderCompletionStatus h(Message message) {
        return f(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Offsets below count from the start of the struct, header included, so 8 is the first
        // byte after the header.
        Encoder structEncoder = encoder.getEncoderAtDataOffset(u);
        structEncoder.encode(this.c, 8);
        structEncoder.encode(this.d, 12);
        structEncoder.encode(this.e, 16, 0);
        structEncoder.encode(this.f, 16, 1);
        structEncoder.encode(this.p, 16, 2);
        structEncoder.encode(this.r, 16, 3);
        structEncoder.encode(this.l, 20);
        structEncoder.encode(this.g, 24, false);
        structEncoder.encode(this.h, 32);
        structEncoder.encode(this.i, 40);
        structEncoder.encode(this.j, 48);
        structEncoder.encode(this.k, 56, true);
        structEncoder.encode(this.m, 64);
        structEncoder.encode(this.n, 72, true);
        structEncoder.encode(this.o, 80, true);
        structEncoder.encode(this.q, 88, false);
    }
    public static UrlLoaderCompletionStatus decode(Decoder a0) { return f(a0); }
}

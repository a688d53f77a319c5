/*
 * Holds the fields of a URL request as a fixed-size Mojo struct and converts it to and from its
 * wire form. f(Decoder) validates the version-0 header and reads every field from a fixed offset;
 * g(ByteBuffer) and h(Message) both end in f. encode(Encoder) writes each field back at the offset
 * f reads it from, so the two methods must be changed together. The layout packs 23 booleans as
 * bits in bytes 8 to 10, puts ints in 4-byte slots, and puts strings, arrays and nested structs in
 * 8-byte pointer slots, with nested structs such as UrlRequestBody read through their own f inside
 * this struct's stack-depth bracket.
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

/**
 * A URL request.
 */
@NullMarked
public final class UrlRequest extends Struct {

  /**
   * The last slot, the pointer at 304, ends at 304 + 8 = 312; a field placed past it means raising
   * this size and the single version-0 header built from it.
   */
  public static final int STRUCT_SIZE = 312;
  public static final DataHeader[] VERSION_HEADERS =
      new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
  public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

  // The wire offset of each field is the one read in f(Decoder) and written in encode(Encoder).
  public String z;
  public Url f;
  public SiteForCookies g;
  public Origin i;
  public Url[] j;
  public Origin k;
  public Url l;
  public HttpRequestHeaders n;
  public HttpRequestHeaders o;
  public int p;
  public int q;
  public int r;
  public int M;
  public boolean c;
  public int t;
  public String e;
  public int m;
  public UnguessableToken k0;
  public String[] d;
  public String[] A;
  public boolean D;
  public boolean E;
  public boolean F;
  public int w;
  public int x;
  public int y;
  public int B;
  public boolean G;
  public int N;
  public boolean u;
  public boolean H;
  public boolean I;
  public boolean J;
  public UnguessableToken Q;
  public UnguessableToken R;
  public String S;
  public TrustedUrlRequestParams Y;
  public boolean P;
  public boolean U;
  public boolean V;
  public UnguessableToken Z;
  public TrustTokenParams a0;
  public boolean W;
  public WebBundleTokenParams b0;
  public UrlRequestBody C;
  public String T;
  public int X;
  public int[] c0;
  public NetLogSource d0;
  public NetLogSource e0;
  public int f0;
  public int g0;
  public boolean h;
  public int h0;
  public boolean q0;
  public int i0;
  /**
   * j0, m0, n0 and o0 start with explicit values, but f overwrites all four from the wire, so
   * those values matter only for a struct built with a constructor and then encoded.
   */
  public int j0 = 0;
  public boolean m0 = false;
  public boolean n0 = false;
  public boolean o0 = false;
  public UnguessableToken l0;
  public SocketTag p0;
  public PermissionsPolicy r0;
  public boolean s;
  public boolean v;
  public FetchRetryOptions s0;
  public boolean K;
  public boolean L;
  public boolean O;

  /** Default constructor. */
  public UrlRequest() {
    this(0);
  }

  public UrlRequest(int version) {
    super(STRUCT_SIZE, version);
  }

  /**
   * Deserialize this Struct value given a {@link Decoder} which represents the encoded struct.
   */
  public static UrlRequest f(Decoder decoder) {
    // A null decoder yields null. Otherwise, the depth counter is raised before the try and
    // lowered in the finally, so nested reads such as UrlRequestBody.f are bracketed inside this
    // one.
    if (decoder == null) {
      return null;
    }
    UrlRequest result;
    decoder.increaseStackDepth();
    try {
      DataHeader si = decoder.readAndValidateDataHeader(VERSION_HEADERS);
      result = new UrlRequest(si.elementsOrVersion);

      // Bit k of byte 8, 9 or 10 holds one boolean: byte 8 takes c through F, byte 9 takes G
      // through P, and byte 10 takes U through q0 in bits 0 to 6, so bit 7 of byte 10 and all of
      // byte 11 are never read.
      result.c = decoder.readBoolean(8, 0);

      result.h = decoder.readBoolean(8, 1);

      result.s = decoder.readBoolean(8, 2);

      result.u = decoder.readBoolean(8, 3);

      result.v = decoder.readBoolean(8, 4);

      result.D = decoder.readBoolean(8, 5);

      result.E = decoder.readBoolean(8, 6);

      result.F = decoder.readBoolean(8, 7);

      result.G = decoder.readBoolean(9, 0);

      result.H = decoder.readBoolean(9, 1);

      result.I = decoder.readBoolean(9, 2);

      result.J = decoder.readBoolean(9, 3);

      result.K = decoder.readBoolean(9, 4);

      result.L = decoder.readBoolean(9, 5);

      result.O = decoder.readBoolean(9, 6);

      result.P = decoder.readBoolean(9, 7);

      result.U = decoder.readBoolean(10, 0);

      result.V = decoder.readBoolean(10, 1);

      result.W = decoder.readBoolean(10, 2);

      result.m0 = decoder.readBoolean(10, 3);

      result.n0 = decoder.readBoolean(10, 4);

      result.o0 = decoder.readBoolean(10, 5);

      result.q0 = decoder.readBoolean(10, 6);

      // m is stored first and then passed to UrlRequestReferrerPolicy.c and .b. Every int read
      // with such a pair of calls (r, t, w, x, y, B, X, f0, g0, h0, i0, j0) follows the same
      // pattern, while p, q, M and N are taken as read.
      UrlRequestReferrerPolicy.c(result.m = decoder.readInt(12));

      UrlRequestReferrerPolicy.b(result.m);

      // d is a string array behind the pointer at 16: the array header gives the count, and string
      // i sits at 8 + 8 × i, so with three entries the strings are at 8, 16 and 24.
      Decoder decoder0 = decoder.readPointer(16, false);
      {
        DataHeader si1 = decoder0.readDataHeaderForPointerArray(-1);
        result.d = new String[si1.elementsOrVersion];
        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
          result.d[i1] = decoder0.readString(8 + 8 * i1, false);
        }
      }

      result.e = decoder.readString(24, false);

      result.f = Url.f(
            decoder.readPointer(32, false));

      result.g = SiteForCookies.f(decoder.readPointer(40, false));

      // The fields at 48 and 64 are read with the flag set, unlike those at 32, 40 and 72 around
      // them; encode passes the same flags at the same offsets.
      result.i = Origin.f(
            decoder.readPointer(48, true));

      // j is an array of Url structs: each element is its own pointer at 8 + 8 × i inside the
      // array, gets a separate decoder, and is passed to Url.f one at a time.
      Decoder decoder1 = decoder.readPointer(56, false);
      {
        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
        result.j = new Url[si1.elementsOrVersion];
        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
          {
            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
            result.j[i1] = Url.f(decoder2);
          }
        }
      }

      result.k = Origin.f(
            decoder.readPointer(64, true));

      result.l = Url.f(
            decoder.readPointer(72, false));

      result.n = HttpRequestHeaders.f(decoder.readPointer(80, false));

      result.o = HttpRequestHeaders.f(decoder.readPointer(88, false));

      // The ints at 96 and 100 begin a run of eight 4-byte ints that ends at 124, just before the
      // next pointer slot at 128.
      result.p = decoder.readInt(96);

      result.q = decoder.readInt(100);

      RequestPriority.c(result.r = decoder.readInt(104));

      RequestPriority.b(result.r);

      CorsPreflightPolicy.c(result.t = decoder.readInt(108));

      CorsPreflightPolicy.b(result.t);

      RequestMode.c(result.w = decoder.readInt(112));

      RequestMode.b(result.w);

      CredentialsMode.c(result.x = decoder.readInt(116));

      CredentialsMode.b(result.x);

      RedirectMode.c(result.y = decoder.readInt(120));

      RedirectMode.b(result.y);

      RequestDestination.c(result.B = decoder.readInt(124));

      RequestDestination.b(result.B);

      // z is read here at 128 even though it is declared first in the class; declaration order has
      // no effect on the wire.
      result.z = decoder.readString(128, false);

      Decoder decoder3 = decoder.readPointer(136, false);
      {
        DataHeader si1 = decoder3.readDataHeaderForPointerArray(-1);
        result.A = new String[si1.elementsOrVersion];
        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
          result.A[i1] = decoder3.readString(8 + 8 * i1, false);
        }
      }

      // The pointer at 144 is read with the flag set and goes to UrlRequestBody.f, which itself
      // returns null when given a null decoder.
      result.C = UrlRequestBody.f(decoder.readPointer(144, true));

      result.M = decoder.readInt(152);

      result.N = decoder.readInt(156);

      result.Q = UnguessableToken.f(
            decoder.readPointer(160, true));

      result.R = UnguessableToken.f(
            decoder.readPointer(168, true));

      // S and T are read with readString with the flag set, whereas e and z at 24 and 128 are read
      // with it clear.
      result.S = decoder.readString(176, true);

      result.T = decoder.readString(184, true);

      RequestDestination.c(result.X = decoder.readInt(192));

      RequestDestination.b(result.X);

      IpAddressSpace.c(result.f0 = decoder.readInt(196));

      IpAddressSpace.b(result.f0);

      result.Y = TrustedUrlRequestParams.f(decoder.readPointer(200, true));

      result.Z = UnguessableToken.f(
            decoder.readPointer(208, true));

      result.a0 = TrustTokenParams.f(decoder.readPointer(216, true));

      result.b0 = WebBundleTokenParams.f(decoder.readPointer(224, true));

      {
        // c0 is the only int array. The null check means the SourceType calls run on each element
        // only when an array came back. Flags 1 and -1 must match the H call in encode(Encoder).
        result.c0 = decoder.readInts(232, 1, -1);
        if (result.c0 != null) {
          for (int i1 = 0; i1 < result.c0.length; ++i1) {
            SourceType.c(result.c0[i1]);
            SourceType.b(result.c0[i1]);
          }
        }
      }

      result.d0 = NetLogSource.f(decoder.readPointer(240, true));

      result.e0 = NetLogSource.f(decoder.readPointer(248, true));

      IpAddressSpace.c(result.g0 = decoder.readInt(256));

      IpAddressSpace.b(result.g0);

      StorageAccessApiStatus.c(result.h0 = decoder.readInt(260));

      StorageAccessApiStatus.b(result.h0);

      AttributionSupport.c(result.i0 = decoder.readInt(264));

      AttributionSupport.b(result.i0);

      AttributionReportingEligibility.c(
              result.j0 = decoder.readInt(268));

      AttributionReportingEligibility.b(result.j0);

      result.k0 = UnguessableToken.f(
            decoder.readPointer(272, true));

      result.l0 = UnguessableToken.f(
            decoder.readPointer(280, true));

      // p0 at 288 is the only pointer in the run from 272 to 304 that is read with the flag clear.
      result.p0 = SocketTag.f(decoder.readPointer(288, false));

      result.r0 = PermissionsPolicy.f(decoder.readPointer(296, true));

      result.s0 = FetchRetryOptions.f(decoder.readPointer(304, true));

    } finally {
      decoder.decreaseStackDepth();
    }
    return result;
  }

  /**
   * Deserialize this Struct value given a {@link ByteBuffer} which represents the encoded struct.
   */
  public static UrlRequest g(ByteBuffer data) {
    // As in the other structs, g goes through h and then f, so a ByteBuffer and a Message are read
    // the same way.
    return h(new Message(data, new ArrayList<>()));
  }

  /**
   * Deserialize this Struct value given a {@link Message} which represents the encoded struct.
   */
  public static UrlRequest h(Message message) {
    return f(new Decoder(message));
  }

  /**
   * Writes every field at the offset f reads it from, in increasing offset order. It makes none of
   * the paired calls that f makes on ints such as m or r, so those values go out exactly as
   * stored.
   */
  public final void encode(Encoder encoder0) {
    Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
    encoder1.encode(c, 8, 0);

    encoder1.encode(h, 8, 1);

    encoder1.encode(s, 8, 2);

    encoder1.encode(u, 8, 3);

    encoder1.encode(v, 8, 4);

    encoder1.encode(D, 8, 5);

    encoder1.encode(E, 8, 6);

    encoder1.encode(F, 8, 7);

    encoder1.encode(G, 9, 0);

    encoder1.encode(H, 9, 1);

    encoder1.encode(I, 9, 2);

    encoder1.encode(J, 9, 3);

    encoder1.encode(K, 9, 4);

    encoder1.encode(L, 9, 5);

    encoder1.encode(O, 9, 6);

    encoder1.encode(P, 9, 7);

    encoder1.encode(U, 10, 0);

    encoder1.encode(V, 10, 1);

    encoder1.encode(W, 10, 2);

    encoder1.encode(m0, 10, 3);

    encoder1.encode(n0, 10, 4);

    encoder1.encode(o0, 10, 5);

    encoder1.encode(q0, 10, 6);

    encoder1.encode(m, 12);

    // A null d becomes a null pointer at 16. Otherwise, a pointer array of d.length slots is
    // written and each string is placed at 8 + 8 × i, the same formula f reads with.
    if (d == null) {
      encoder1.encodeNullPointer(16, false);
    } else {
      Encoder encoder2 = encoder1.encodePointerArray(d.length, 16, -1);
      for (int i0 = 0; i0 < d.length; ++i0) {
        encoder2.encode(d[i0], 8 + 8 * i0, false);
      }
    }

    encoder1.encode(e, 24, false);

    encoder1.encode(f, 32, false);

    encoder1.encode(g, 40, false);

    encoder1.encode(i, 48, true);

    // j is handled like d at offset 56, with each Url struct encoded into its own slot at 8 + 8 ×
    // i; A below follows the same shape at 136.
    if (j == null) {
      encoder1.encodeNullPointer(56, false);
    } else {
      Encoder encoder2 = encoder1.encodePointerArray(j.length, 56, -1);
      for (int i0 = 0; i0 < j.length; ++i0) {
        encoder2.encode(j[i0], 8 + 8 * i0, false);
      }
    }

    encoder1.encode(k, 64, true);

    encoder1.encode(l, 72, false);

    encoder1.encode(n, 80, false);

    encoder1.encode(o, 88, false);

    encoder1.encode(p, 96);

    encoder1.encode(q, 100);

    encoder1.encode(r, 104);

    encoder1.encode(t, 108);

    encoder1.encode(w, 112);

    encoder1.encode(x, 116);

    encoder1.encode(y, 120);

    encoder1.encode(B, 124);

    encoder1.encode(z, 128, false);

    if (A == null) {
      encoder1.encodeNullPointer(136, false);
    } else {
      Encoder encoder2 = encoder1.encodePointerArray(A.length, 136, -1);
      for (int i0 = 0; i0 < A.length; ++i0) {
        encoder2.encode(A[i0], 8 + 8 * i0, false);
      }
    }

    encoder1.encode(C, 144, true);

    encoder1.encode(M, 152);

    encoder1.encode(N, 156);

    encoder1.encode(Q, 160, true);

    encoder1.encode(R, 168, true);

    encoder1.encode(S, 176, true);

    encoder1.encode(T, 184, true);

    encoder1.encode(X, 192);

    encoder1.encode(f0, 196);

    encoder1.encode(Y, 200, true);

    encoder1.encode(Z, 208, true);

    encoder1.encode(a0, 216, true);

    encoder1.encode(b0, 224, true);

    // c0 is written in one call with the same 1 and -1 arguments that f passes to readInts at 232.
    encoder1.encode(c0, 232, 1, -1);

    encoder1.encode(d0, 240, true);

    encoder1.encode(e0, 248, true);

    encoder1.encode(g0, 256);

    encoder1.encode(h0, 260);

    encoder1.encode(i0, 264);

    encoder1.encode(j0, 268);

    encoder1.encode(k0, 272, true);

    encoder1.encode(l0, 280, true);

    encoder1.encode(p0, 288, false);

    encoder1.encode(r0, 296, true);

    // The write at 304 fills the last 8 bytes of the 312-byte struct.
    encoder1.encode(s0, 304, true);

  }

}

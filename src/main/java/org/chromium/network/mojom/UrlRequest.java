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
   * 312 bytes: an 8-byte header, flag bytes 8 to 10, then ints and pointers. The last pointer slot
   * starts at 304, and 304 + 8 = 312.
   */
  public static final int STRUCT_SIZE = 312;
  public static final DataHeader[] VERSION_HEADERS =
      new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
  public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

  // The wire offset of each field is the one read in f(Decoder) and written in a(Encoder).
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
   * These four are set to the values Java gives the other fields anyway, and f(Decoder) overwrites
   * all of them.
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
    // A null decoder yields null rather than an exception.
    if (decoder == null) {
      return null;
    }
    UrlRequest result;
    decoder.d();
    try {
      DataHeader si = decoder.e(VERSION_HEADERS);
      result = new UrlRequest(si.b);

      // Booleans are stored as single bits: bits 0-7 of byte 8, bits 0-7 of byte 9, and bits 0-6
      // of byte 10. Neither method reads or writes bit 7 of byte 10 or byte 11.
      result.c = decoder.k(8, 0);

      result.h = decoder.k(8, 1);

      result.s = decoder.k(8, 2);

      result.u = decoder.k(8, 3);

      result.v = decoder.k(8, 4);

      result.D = decoder.k(8, 5);

      result.E = decoder.k(8, 6);

      result.F = decoder.k(8, 7);

      result.G = decoder.k(9, 0);

      result.H = decoder.k(9, 1);

      result.I = decoder.k(9, 2);

      result.J = decoder.k(9, 3);

      result.K = decoder.k(9, 4);

      result.L = decoder.k(9, 5);

      result.O = decoder.k(9, 6);

      result.P = decoder.k(9, 7);

      result.U = decoder.k(10, 0);

      result.V = decoder.k(10, 1);

      result.W = decoder.k(10, 2);

      result.m0 = decoder.k(10, 3);

      result.n0 = decoder.k(10, 4);

      result.o0 = decoder.k(10, 5);

      result.q0 = decoder.k(10, 6);

      // Each enum-typed int is assigned inside the first call's argument, so the field already
      // holds the raw value when both of the type's calls run.
      UrlRequestReferrerPolicy.c(result.m = decoder.I(12));

      UrlRequestReferrerPolicy.b(result.m);

      // In the string arrays, d at 16 and A at 136, element i is stored at 8 + 8 * i, so d's third
      // element is at 24.
      Decoder decoder0 = decoder.S(16, false);
      {
        DataHeader si1 = decoder0.x(-1);
        result.d = new String[si1.b];
        for (int i1 = 0; i1 < si1.b; ++i1) {
          result.d[i1] = decoder0.c0(8 + 8 * i1, false);
        }
      }

      result.e = decoder.c0(24, false);

      result.f = Url.f(
            decoder.S(32, false));

      result.g = SiteForCookies.f(decoder.S(40, false));

      result.i = Origin.f(
            decoder.S(48, true));

      // Each Url in j has its own pointer slot at 8 + 8 * i and is decoded through a separate
      // sub-decoder. Its elements are read with the flag cleared.
      Decoder decoder1 = decoder.S(56, false);
      {
        DataHeader si1 = decoder1.x(-1);
        result.j = new Url[si1.b];
        for (int i1 = 0; i1 < si1.b; ++i1) {
          {
            Decoder decoder2 = decoder1.S(8 + 8 * i1, false);
            result.j[i1] = Url.f(decoder2);
          }
        }
      }

      result.k = Origin.f(
            decoder.S(64, true));

      result.l = Url.f(
            decoder.S(72, false));

      result.n = HttpRequestHeaders.f(decoder.S(80, false));

      result.o = HttpRequestHeaders.f(decoder.S(88, false));

      result.p = decoder.I(96);

      result.q = decoder.I(100);

      RequestPriority.c(result.r = decoder.I(104));

      RequestPriority.b(result.r);

      CorsPreflightPolicy.c(result.t = decoder.I(108));

      CorsPreflightPolicy.b(result.t);

      RequestMode.c(result.w = decoder.I(112));

      RequestMode.b(result.w);

      CredentialsMode.c(result.x = decoder.I(116));

      CredentialsMode.b(result.x);

      RedirectMode.c(result.y = decoder.I(120));

      RedirectMode.b(result.y);

      // RequestDestination checks both B at 124 and X at 192, and IpAddressSpace covers both f0 at
      // 196 and g0 at 256. A change to either enum affects two fields.
      RequestDestination.c(result.B = decoder.I(124));

      RequestDestination.b(result.B);

      result.z = decoder.c0(128, false);

      Decoder decoder3 = decoder.S(136, false);
      {
        DataHeader si1 = decoder3.x(-1);
        result.A = new String[si1.b];
        for (int i1 = 0; i1 < si1.b; ++i1) {
          result.A[i1] = decoder3.c0(8 + 8 * i1, false);
        }
      }

      result.C = UrlRequestBody.f(decoder.S(144, true));

      result.M = decoder.I(152);

      result.N = decoder.I(156);

      result.Q = UnguessableToken.f(
            decoder.S(160, true));

      result.R = UnguessableToken.f(
            decoder.S(168, true));

      result.S = decoder.c0(176, true);

      result.T = decoder.c0(184, true);

      RequestDestination.c(result.X = decoder.I(192));

      RequestDestination.b(result.X);

      IpAddressSpace.c(result.f0 = decoder.I(196));

      IpAddressSpace.b(result.f0);

      result.Y = TrustedUrlRequestParams.f(decoder.S(200, true));

      result.Z = UnguessableToken.f(
            decoder.S(208, true));

      result.a0 = TrustTokenParams.f(decoder.S(216, true));

      result.b0 = WebBundleTokenParams.f(decoder.S(224, true));

      {
        // c0 is the only int array. The null check means the SourceType calls run on each element
        // only when an array came back. Flags 1 and -1 must match the H call in a(Encoder).
        result.c0 = decoder.M(232, 1, -1);
        if (result.c0 != null) {
          for (int i1 = 0; i1 < result.c0.length; ++i1) {
            SourceType.c(result.c0[i1]);
            SourceType.b(result.c0[i1]);
          }
        }
      }

      result.d0 = NetLogSource.f(decoder.S(240, true));

      result.e0 = NetLogSource.f(decoder.S(248, true));

      IpAddressSpace.c(result.g0 = decoder.I(256));

      IpAddressSpace.b(result.g0);

      StorageAccessApiStatus.c(result.h0 = decoder.I(260));

      StorageAccessApiStatus.b(result.h0);

      AttributionSupport.c(result.i0 = decoder.I(264));

      AttributionSupport.b(result.i0);

      AttributionReportingEligibility.c(
              result.j0 = decoder.I(268));

      AttributionReportingEligibility.b(result.j0);

      result.k0 = UnguessableToken.f(
            decoder.S(272, true));

      result.l0 = UnguessableToken.f(
            decoder.S(280, true));

      // p0 at 288 is read with the flag cleared, unlike the other pointers from 272 to 304.
      result.p0 = SocketTag.f(decoder.S(288, false));

      result.r0 = PermissionsPolicy.f(decoder.S(296, true));

      result.s0 = FetchRetryOptions.f(decoder.S(304, true));

    } finally {
      decoder.b();
    }
    return result;
  }

  /**
   * Deserialize this Struct value given a {@link ByteBuffer} which represents the encoded struct.
   */
  public static UrlRequest g(ByteBuffer data) {
    return h(new Message(data, new ArrayList<>()));
  }

  /**
   * Deserialize this Struct value given a {@link Message} which represents the encoded struct.
   */
  public static UrlRequest h(Message message) {
    return f(new Decoder(message));
  }

  public final void a(Encoder encoder0) {
    // Writes the version-0 header whatever version this instance holds. Every write mirrors a read
    // in f(Decoder) with the same offset and flag, and any mismatch breaks round-tripping.
    Encoder encoder1 = encoder0.i0(DEFAULT_HEADER);
    encoder1.D(c, 8, 0);

    encoder1.D(h, 8, 1);

    encoder1.D(s, 8, 2);

    encoder1.D(u, 8, 3);

    encoder1.D(v, 8, 4);

    encoder1.D(D, 8, 5);

    encoder1.D(E, 8, 6);

    encoder1.D(F, 8, 7);

    encoder1.D(G, 9, 0);

    encoder1.D(H, 9, 1);

    encoder1.D(I, 9, 2);

    encoder1.D(J, 9, 3);

    encoder1.D(K, 9, 4);

    encoder1.D(L, 9, 5);

    encoder1.D(O, 9, 6);

    encoder1.D(P, 9, 7);

    encoder1.D(U, 10, 0);

    encoder1.D(V, 10, 1);

    encoder1.D(W, 10, 2);

    encoder1.D(m0, 10, 3);

    encoder1.D(n0, 10, 4);

    encoder1.D(o0, 10, 5);

    encoder1.D(q0, 10, 6);

    encoder1.r(m, 12);

    if (d == null) {
      encoder1.Y(16, false);
    } else {
      Encoder encoder2 = encoder1.Z(d.length, 16, -1);
      for (int i0 = 0; i0 < d.length; ++i0) {
        encoder2.t(d[i0], 8 + 8 * i0, false);
      }
    }

    encoder1.t(e, 24, false);

    encoder1.z(f, 32, false);

    encoder1.z(g, 40, false);

    encoder1.z(i, 48, true);

    if (j == null) {
      encoder1.Y(56, false);
    } else {
      Encoder encoder2 = encoder1.Z(j.length, 56, -1);
      for (int i0 = 0; i0 < j.length; ++i0) {
        encoder2.z(j[i0], 8 + 8 * i0, false);
      }
    }

    encoder1.z(k, 64, true);

    encoder1.z(l, 72, false);

    encoder1.z(n, 80, false);

    encoder1.z(o, 88, false);

    encoder1.r(p, 96);

    encoder1.r(q, 100);

    encoder1.r(r, 104);

    encoder1.r(t, 108);

    encoder1.r(w, 112);

    encoder1.r(x, 116);

    encoder1.r(y, 120);

    encoder1.r(B, 124);

    encoder1.t(z, 128, false);

    if (A == null) {
      encoder1.Y(136, false);
    } else {
      Encoder encoder2 = encoder1.Z(A.length, 136, -1);
      for (int i0 = 0; i0 < A.length; ++i0) {
        encoder2.t(A[i0], 8 + 8 * i0, false);
      }
    }

    encoder1.z(C, 144, true);

    encoder1.r(M, 152);

    encoder1.r(N, 156);

    encoder1.z(Q, 160, true);

    encoder1.z(R, 168, true);

    encoder1.t(S, 176, true);

    encoder1.t(T, 184, true);

    encoder1.r(X, 192);

    encoder1.r(f0, 196);

    encoder1.z(Y, 200, true);

    encoder1.z(Z, 208, true);

    encoder1.z(a0, 216, true);

    encoder1.z(b0, 224, true);

    encoder1.H(c0, 232, 1, -1);

    encoder1.z(d0, 240, true);

    encoder1.z(e0, 248, true);

    encoder1.r(g0, 256);

    encoder1.r(h0, 260);

    encoder1.r(i0, 264);

    encoder1.r(j0, 268);

    encoder1.z(k0, 272, true);

    encoder1.z(l0, 280, true);

    encoder1.z(p0, 288, false);

    encoder1.z(r0, 296, true);

    encoder1.z(s0, 304, true);

  }

}

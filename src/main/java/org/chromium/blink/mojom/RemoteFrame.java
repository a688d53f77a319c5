/*
 * Declares the Java binding surface of the RemoteFrame Mojo interface: the set of methods an
 * implementation provides, a Proxy subtype for the calling side, and the MANAGER that connects the
 * two. Every method returns void and none takes a response callback, so each call is one-way and
 * the caller gets no reply through this interface. Most arguments are other generated Mojo
 * structs, unions and arrays, or plain ints, booleans and strings.
 */
package org.chromium.blink.mojom;

import org.chromium.cc.mojom.RenderFrameMetadata;
import org.chromium.gfx.mojom.RectF;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.ParsedPermissionsPolicyDeclaration;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.viz.mojom.FrameSinkId;

public interface RemoteFrame extends Interface {

    /**
     * Manager used to bind implementations and build RemoteFrame.Proxy instances. It comes from
     * RemoteFrame_Internal.MANAGER.
     */
    public static final Interface.Manager<RemoteFrame, RemoteFrame.Proxy> MANAGER = RemoteFrame_Internal.MANAGER;

    /**
     * Proxy adds no members of its own. It joins RemoteFrame with Interface.Proxy, so an object
     * built through MANAGER can be called like an implementation and also exposes the proxy handle
     * operations.
     */
    public interface Proxy extends RemoteFrame, Interface.Proxy {
    }

    void B6(Size viewportSize, Size visibleViewportSize);

    void Ba(RectF recf, ScrollIntoViewParams itVParams);

    void E0(int first, int second);

    void E1(int value);

    void Ex(FrameSinkId frameSinkId, boolean setFlag);

    void KB(RemoteFrameToken remoteFrameToken, FrameToken frameToken, int value, FrameReplicationState frameReplicationState, FrameOwnerProperties frameOwnerProperties, boolean flag, UnguessableToken unguessableToken, RemoteFrameInterfacesFromBrowser remoteFrameInterfacesFromBrowser);

    void Nk(boolean flag);

    void Or(UnguessableToken unguessableToken);

    void TM(int value, ParsedPermissionsPolicyDeclaration[] declarations);

    void YL(IntrinsicSizingInfo intrinsicSizingInfo);

    void ac();

    void b2();

    void d8(ResourceTimingInfo resourceTimingInfo);

    void ev(boolean setFlag);

    void ib();

    void iz(RenderFrameMetadata renderFrameMetadata);

    void j2(int[] values);

    void n7();

    void oh();

    void or(FullscreenOptions fullscreenOptions);

    void p1(FrameOwnerProperties frameOwnerProperties);

    void q0(boolean setFlag);

    void s2(boolean setFlag);

    void sD(String first, String second);

    void t1();

    void tH(String text);

    void tf();

    void vC(CreateRemoteChildParams[] params, UnguessableToken unguessableToken);

    void w3(int first, int second);

    void wI();

    void x1(boolean setFlag);

    void xo(Origin origin, boolean isTransient);

    void y1(FrameToken frameToken);

    void z1(FramePolicy framePolicy);
}

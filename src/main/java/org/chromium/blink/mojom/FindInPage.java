/*
 * Declares seven find-in-page operations. getFindMatchRects and getNearestFindResult return their
 * results through the two nested callback interfaces, while the other five take no callback.
 * MANAGER is taken from FindInPage_Internal, and Proxy joins the methods with Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.RectF;
import org.chromium.mojo.bindings.Interface;

public interface FindInPage extends Interface {
    public static final Manager<FindInPage, FindInPage.Proxy> MANAGER = FindInPage_Internal.MANAGER;

    void getFindMatchRects(int currentVersion, FindMatchRects_Response callback);

    void clearActiveMatch();

    void getNearestFindResult(PointF point, GetNearestFindResult_Response callback);

    void activateMatchAt(int requestId, PointF point);

    void startFinding(int requestId, String searchText, FindOptions options);

    void setClient(FindInPageClient client);

    void stopFinding(int action);

    interface FindMatchRects_Response {
        void onMatchRects(int currentVersion, RectF[] rects, RectF activeMatchRect);
    }

    interface GetNearestFindResult_Response {
        void onNearestFindResult(float result);
    }


    public interface Proxy extends FindInPage, Interface.Proxy {
    }
}

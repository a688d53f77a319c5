/*
 * Implements WebContentsAccessibilityImpl.Natives by passing each call straight through to a
 * static method on GEN_JNI, and keeps no state beyond an optional test override. Callers get an
 * implementation from getInstance, which returns an object stored through setInstance if one is
 * present and otherwise a fresh instance of this class. Most methods take a long handle as their
 * first argument and forward it unchanged with the remaining arguments. initAccessibilityTree,
 * createNodeInfoTree and createAssistStructure instead pass the caller object and return a long.
 * Results are handed back as given, with a cast for the array and String results.
 */
package org.chromium.content.browser.accessibility;

import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.chromium.content_public.browser.WebContents;
import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class WebContentsAccessibilityImplJni implements WebContentsAccessibilityImpl.Natives {
    /**
     * Stays null until setInstance first runs. While it is null, or while the value it holds is
     * null, getInstance falls back to a new instance of this class. Being public and static, it is
     * shared by every caller in the process.
     */
    public static JniTestInstanceHolder instanceHolder;

    /**
     * The class has no instance fields, so separate instances behave identically; that is why
     * getInstance can create a new one on each call.
     */
    public WebContentsAccessibilityImplJni() {}

    /**
     * Resolves in two checks. With no holder, or with a holder whose stored value is null, it
     * returns a new object, so two calls give two distinct but equivalent instances. Once
     * setInstance has stored an implementation, every call returns that same object.
     */
    public static WebContentsAccessibilityImpl.Natives getInstance() {
        if (instanceHolder != null) {
            Object obj = instanceHolder.a;
            if (obj != null) {
                // The holder stores a plain Object, so this cast throws ClassCastException if
                // anything other than a Natives implementation was placed there.
                return (WebContentsAccessibilityImpl.Natives) obj;
            }
        }
        return new WebContentsAccessibilityImplJni();
    }

    /**
     * Assigns a holder only when the field is still null, then overwrites the stored value, so a
     * later call replaces an earlier one. Passing null keeps the holder but sends getInstance back
     * to returning new instances of this class.
     */
    public static void setInstance(WebContentsAccessibilityImpl.Natives impl) {
        if (instanceHolder == null) {
            instanceHolder = JniTestInstanceHolder.a();
        }
        instanceHolder.a = impl;
    }

    /**
     * Forwards the handle, node id and target value unchanged and returns the boolean as given; no
     * clamping or range check happens on this side.
     */
    @Override
    public boolean setRangeValue(long nativeWebContentsAccessibilityAndroid, int id, float value) {
        return GEN_JNI.kG(nativeWebContentsAccessibilityAndroid, id, value);
    }

    @Override
    public void signalEndOfTestForTesting(long nativeWebContentsAccessibilityAndroid) {
        // Test-only entry points such as this one call a GEN_JNI method with a long descriptive
        // name rather than a short one.
        GEN_JNI.org_chromium_content_browser_accessibility_WebContentsAccessibilityImpl_signalEndOfTestForTesting(
                nativeWebContentsAccessibilityAndroid);
    }

    /**
     * The granularity and extend flag go ahead of the node id and cursor index. moveTextCursor
     * further down passes the same five values in the same order to a different entry.
     */
    @Override
    public boolean moveSelectionByGranularity(
            long nativeWebContentsAccessibilityAndroid, int selectionGranularity, boolean extendSelection,
            int id, int cursorIndex) {
        return GEN_JNI.dG(nativeWebContentsAccessibilityAndroid, selectionGranularity, extendSelection, id,
                cursorIndex);
    }

    @Override
    public void onNodeDestroyed(long nativeWebContentsAccessibilityAndroid, int id) {
        GEN_JNI.CF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public void destroy(long nativeWebContentsAccessibilityAndroid) {
        GEN_JNI.zF(nativeWebContentsAccessibilityAndroid);
    }

    /**
     * Takes no handle. It passes the calling object, its WebContents and the builder, and returns
     * the long produced on the other side without storing it here.
     */
    @Override
    public long initAccessibilityTree(WebContentsAccessibilityImpl caller,
            WebContents webContents, AccessibilityNodeInfoBuilder builder) {
        return GEN_JNI.MF(caller, webContents, builder);
    }

    /**
     * All eight arguments are forwarded by position, and five booleans sit side by side. Swapping
     * two of them at a call site still compiles, so callers must keep the order declared here.
     */
    @Override
    public int findNextElement(long nativeWebContentsAccessibilityAndroid, int startId, String elementType,
            boolean forwards, boolean canWrapToLastElement, boolean useDefaultPredicate,
            boolean isTalkbackEnabled, boolean isOnlyTalkbackEnabled) {
        return GEN_JNI.BF(nativeWebContentsAccessibilityAndroid, startId, elementType, forwards,
                canWrapToLastElement, useDefaultPredicate, isTalkbackEnabled, isOnlyTalkbackEnabled);
    }

    @Override
    public int[] getNodeBounds(long nativeWebContentsAccessibilityAndroid, int id) {
        // A null result passes the cast as null, while an object of any other type raises
        // ClassCastException.
        return (int[]) GEN_JNI.DF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public void resetAccessibility(long nativeWebContentsAccessibilityAndroid) {
        GEN_JNI.yF(nativeWebContentsAccessibilityAndroid);
    }

    @Override
    public void setTextSelection(long nativeWebContentsAccessibilityAndroid, int id, int start, int end) {
        GEN_JNI.lG(nativeWebContentsAccessibilityAndroid, id, start, end);
    }

    @Override
    public void setWebContents(long nativeWebContentsAccessibilityAndroid, WebContents webContents) {
        GEN_JNI.eG(nativeWebContentsAccessibilityAndroid, webContents);
    }

    @Override
    public int getRootId(long nativeWebContentsAccessibilityAndroid) {
        return GEN_JNI.HF(nativeWebContentsAccessibilityAndroid);
    }

    @Override
    public int getFocusedId(long nativeWebContentsAccessibilityAndroid) {
        return GEN_JNI.JF(nativeWebContentsAccessibilityAndroid);
    }

    @Override
    public void setAllowImageDescriptions(long nativeWebContentsAccessibilityAndroid,
            boolean allowImageDescriptions) {
        GEN_JNI.iG(nativeWebContentsAccessibilityAndroid, allowImageDescriptions);
    }

    @Override
    public boolean isEditable(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.RF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public void setFocusedNode(long nativeWebContentsAccessibilityAndroid, int id) {
        GEN_JNI.VF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public boolean isClickable(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.SF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public void onNodeVisible(long nativeWebContentsAccessibilityAndroid, int id) {
        GEN_JNI.oG(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public void notifyNodeHidden(long nativeWebContentsAccessibilityAndroid, int id) {
        GEN_JNI.xF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public boolean isScrollable(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.UF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public int getNodeRole(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.GF(nativeWebContentsAccessibilityAndroid, id);
    }

    /**
     * The Runnable is passed along with the structure and view rather than run here, so any
     * completion signal comes from the other side of the call.
     */
    @Override
    public void populateViewStructure(long nativeWebContentsAccessibilityAndroid, ViewStructure viewRoot,
            AccessibilityDelegate.AccessibilityCoordinates accessibilityCoordinates, View view,
            Runnable onDoneCallback) {
        GEN_JNI.fG(nativeWebContentsAccessibilityAndroid, viewRoot, accessibilityCoordinates, view,
                onDoneCallback);
    }

    @Override
    public int getNodeIndex(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.LF(nativeWebContentsAccessibilityAndroid, id);
    }

    /**
     * The four flags are forwarded in declared order and are not combined or validated on this
     * side.
     */
    @Override
    public void setAccessibilityState(long nativeWebContentsAccessibilityAndroid,
            boolean isKnownScreenReaderEnabled, boolean isComplexAccessibilityServiceEnabled,
            boolean isFormControlsCandidate, boolean isOnScreenModeCandidate) {
        GEN_JNI.jG(nativeWebContentsAccessibilityAndroid, isKnownScreenReaderEnabled,
                isComplexAccessibilityServiceEnabled, isFormControlsCandidate, isOnScreenModeCandidate);
    }

    @Override
    public boolean populateNodeInfo(
            long nativeWebContentsAccessibilityAndroid, AccessibilityNodeInfoCompat info, int id) {
        return GEN_JNI.cG(nativeWebContentsAccessibilityAndroid, info, id);
    }

    @Override
    public void clearEvents(long nativeWebContentsAccessibilityAndroid) {
        GEN_JNI.YF(nativeWebContentsAccessibilityAndroid);
    }

    @Override
    public void updateNodeId(long nativeWebContentsAccessibilityAndroid, int oldId, int newId) {
        GEN_JNI.WF(nativeWebContentsAccessibilityAndroid, oldId, newId);
    }

    /**
     * Takes a raw long named axTreePtr in place of the usual handle and returns a long, in the
     * same caller-first shape as initAccessibilityTree.
     */
    @Override
    public long createNodeInfoTree(WebContentsAccessibilityImpl caller,
            long axTreePtr, AccessibilityNodeInfoBuilder builder) {
        return GEN_JNI.OF(caller, axTreePtr, builder);
    }

    @Override
    public boolean isNodeVisible(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.PF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public void resetNodeCache(long nativeWebContentsAccessibilityAndroid) {
        GEN_JNI.wF(nativeWebContentsAccessibilityAndroid);
    }

    /**
     * Same shape as initAccessibilityTree, but with an AssistDataBuilder in place of the node info
     * builder.
     */
    @Override
    public long createAssistStructure(WebContentsAccessibilityImpl caller,
            WebContents webContents, AssistDataBuilder builder) {
        return GEN_JNI.NF(caller, webContents, builder);
    }

    @Override
    public void invalidateNode(long nativeWebContentsAccessibilityAndroid, int id) {
        GEN_JNI.hG(nativeWebContentsAccessibilityAndroid, id);
    }

    /**
     * The hasSentPreviousRequest flag is passed through untouched; this class tracks no earlier
     * requests of its own.
     */
    @Override
    public boolean populateNodeText(long nativeWebContentsAccessibilityAndroid, AccessibilityNodeInfoCompat info,
            int id, boolean hasSentPreviousRequest) {
        return GEN_JNI.IF(nativeWebContentsAccessibilityAndroid, info, id, hasSentPreviousRequest);
    }

    @Override
    public boolean hitTest(long nativeWebContentsAccessibilityAndroid, float x, float y) {
        return GEN_JNI.aG(nativeWebContentsAccessibilityAndroid, x, y);
    }

    @Override
    public void updateNodeState(long nativeWebContentsAccessibilityAndroid, int id) {
        GEN_JNI.mG(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public void enableAccessibility(long nativeWebContentsAccessibilityAndroid) {
        GEN_JNI.AF(nativeWebContentsAccessibilityAndroid);
    }

    /**
     * Test-only setter; getMaxContentChangedEventsToFireForTesting further down reads the value
     * back through its own entry point.
     */
    @Override
    public void setMaxContentChangedEventsToFireForTesting(long nativeWebContentsAccessibilityAndroid,
            int maxEvents) {
        GEN_JNI
                .org_chromium_content_browser_accessibility_WebContentsAccessibilityImpl_setMaxContentChangedEventsToFireForTesting(
                        nativeWebContentsAccessibilityAndroid, maxEvents);
    }

    @Override
    public String getTreeSnapshot(long nativeWebContentsAccessibilityAndroid) {
        // The cast to String lets a null result through as null.
        return (String) GEN_JNI.KF(nativeWebContentsAccessibilityAndroid);
    }

    @Override
    public void setNodeValue(long nativeWebContentsAccessibilityAndroid, int id, String newValue) {
        GEN_JNI.nG(nativeWebContentsAccessibilityAndroid, id, newValue);
    }

    @Override
    public boolean isNodeSelected(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.vF(nativeWebContentsAccessibilityAndroid, id);
    }

    @Override
    public int[] getTextBounds(long nativeWebContentsAccessibilityAndroid, int id, int start, int len) {
        // Like getNodeBounds, casts the returned Object to int[]; start and len are forwarded
        // exactly as given.
        return (int[]) GEN_JNI.EF(nativeWebContentsAccessibilityAndroid, id, start, len);
    }

    @Override
    public void clearFocus(long nativeWebContentsAccessibilityAndroid) {
        GEN_JNI.ZF(nativeWebContentsAccessibilityAndroid);
    }

    @Override
    public boolean scrollInDirection(long nativeWebContentsAccessibilityAndroid, int id, int direction,
            boolean pageScroll) {
        return GEN_JNI.gG(nativeWebContentsAccessibilityAndroid, id, direction, pageScroll);
    }

    @Override
    public int getMaxContentChangedEventsToFireForTesting(long nativeWebContentsAccessibilityAndroid) {
        return GEN_JNI
                .org_chromium_content_browser_accessibility_WebContentsAccessibilityImpl_getMaxContentChangedEventsToFireForTesting(
                        nativeWebContentsAccessibilityAndroid);
    }

    /**
     * The event object and eventType are forwarded together with the node id, and the boolean
     * result is returned unchanged.
     */
    @Override
    public boolean populateEvent(long nativeWebContentsAccessibilityAndroid, AccessibilityEvent event, int id,
            int eventType) {
        return GEN_JNI.bG(nativeWebContentsAccessibilityAndroid, event, id, eventType);
    }

    @Override
    public void addSpellingErrorForTesting(long nativeWebContentsAccessibilityAndroid, int id, int startOffset,
            int endOffset) {
        GEN_JNI
                .org_chromium_content_browser_accessibility_WebContentsAccessibilityImpl_addSpellingErrorForTesting(
                        nativeWebContentsAccessibilityAndroid, id, startOffset, endOffset);
    }

    @Override
    public boolean isNodeInteractable(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.QF(nativeWebContentsAccessibilityAndroid, id);
    }

    /**
     * Only the increment flag chooses the direction here, and no step size is sent from this side.
     * setRangeValue, by contrast, sends an exact value.
     */
    @Override
    public boolean adjustRangeValue(long nativeWebContentsAccessibilityAndroid, int id, boolean increment) {
        return GEN_JNI.uF(nativeWebContentsAccessibilityAndroid, id, increment);
    }

    @Override
    public boolean populateNodeCollection(
            long nativeWebContentsAccessibilityAndroid, AccessibilityNodeInfoCompat info, int id) {
        return GEN_JNI.pG(nativeWebContentsAccessibilityAndroid, info, id);
    }

    /**
     * Same five arguments, in the same order, as moveSelectionByGranularity, but routed to a
     * different GEN_JNI entry.
     */
    @Override
    public boolean moveTextCursor(long nativeWebContentsAccessibilityAndroid, int selectionGranularity,
            boolean extendSelection, int id, int cursorIndex) {
        return GEN_JNI.XF(nativeWebContentsAccessibilityAndroid, selectionGranularity, extendSelection, id,
                cursorIndex);
    }

    @Override
    public boolean isAccessibilityReady(long nativeWebContentsAccessibilityAndroid) {
        return GEN_JNI.TF(nativeWebContentsAccessibilityAndroid);
    }

    /**
     * Returns the int from the call as is; this class keeps no cache of parent ids, so each call
     * crosses to the other side.
     */
    @Override
    public int getParentId(long nativeWebContentsAccessibilityAndroid, int id) {
        return GEN_JNI.FF(nativeWebContentsAccessibilityAndroid, id);
    }
}

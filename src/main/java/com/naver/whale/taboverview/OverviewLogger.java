package com.naver.whale.taboverview;

import com.naver.whale.log.WLog;

/**
 * 탭 오버뷰 관련 통계 데이터를 기록하는 객체.
 * <p>
 * bottom과 full, 그리고 normal과 secret 모드 여부에 따라 페이지 이름이 동적으로 변경된다.
 */
public class OverviewLogger {
    /**
     * 화면 하단의 축약된(bottom) 오버뷰 여부. 아니면 전체(full) 오버뷰.
     */
    public boolean simpleOverview;
    /**
     * 현재 페이지. 1이면 시크릿 모드 페이지.
     */
    public int page;

    /**
     * 생성자
     * @param page 현재 페이지. 1이면 시크릿 모드 페이지.
     * @param simpleOverview 화면 하단의 축약된 오버뷰 여부
     */
    public OverviewLogger(int page, boolean simpleOverview) {
        this.page = page;
        this.simpleOverview = simpleOverview;
    }

    public void logBottomViewTap() {
        logTap("bottomView");
    }

    public void logCloseAllTabsTap() {
        logTap("closeAllTabs");
    }

    public void logCloseTabTap() {
        logTap("closeTab");
    }

    public void logFullViewTap() {
        logTap("fullView");
    }

    public void logNewTabTap() {
        logTap("newTab");
    }

    public void logRecentTabsTap() {
        logTap("recentTabs");
    }

    public void logSecretModeTap() {
        logTap("secretMode");
    }

    public void logViewSwipe() {
        logSwipe("tabList_view");
    }

    public void logTabSwipe() {
        logSwipe("tabList_tab");
    }

    /**
     * Drag and tab swipe use the same cell name and differ only in the action.
     */
    public void logTabDrag() {
        logDrag("tabList_tab");
    }


    public void setSimpleOverview(boolean simpleOverview) {
        this.simpleOverview = simpleOverview;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 현재 상태에 맞는 페이지 이름을 반환한다.
     * @return {@link #simpleOverview}와 {@link #page}를 고려한 이름을 반환한다. 화면 하단에
     * 축약된 오버뷰가 나와있는지, 그리고 화면이 secret mode인지의 여부가 들어간다.
     */
    public final String getPageName() {
        // Only page 1 counts as secret mode; 0, 2 or any other value logs as normal.
        final boolean isSecretMode = page == 1;

        if (simpleOverview) {
            if (isSecretMode) {
                return "tabList_bottomSecretMode";
            }
            return "tabList_bottomNormal";
        } else {
            if (isSecretMode) {
                return "tabList_fullSecretMode";
            }
            return "tabList_fullNormal";
        }
    }
    public final void logDrag(String cell) {
        WLog.logEvent(getPageName(), cell, "drag");
    }

    public final void logSwipe(String cell) {
        WLog.logEvent(getPageName(), cell, "swipe");
    }

    /**
     * The page name is worked out at log time, so events after setPage or setSimpleOverview report
     * the new state. Example: simpleOverview true and page 1 log logCloseTabTap as
     * ("tabList_bottomSecretMode", "closeTab", "tap").
     */
    public final void logTap(String cell) {
        WLog.logEvent(getPageName(), cell, "tap");
    }

}

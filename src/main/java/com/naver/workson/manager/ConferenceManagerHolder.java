package com.naver.workson.manager;

/*
컨퍼런스 매니저 인스턴스 홀더 클래스
 */
public abstract class ConferenceManagerHolder {

    /**
     * Created when this holder is first loaded, giving one shared conference manager.
     */
    public static final WhaleOnConferenceManager conferenceManagerInstance = new WhaleOnConferenceManager();
}

package com.naver.workson.features.service;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Collections;

/**
 * One of the two fetches run before the study is shown, by kind: 0 my study time, 1 my account's
 * uid (the member sessions of my own member). Each ends in the emitter through
 * StudyTimeResultHandler.
 */
public final class StudyControllerCommand implements SingleOnSubscribe<Boolean> {
    public final StudyControllerImpl controller;
    public final int kind;

    public StudyControllerCommand(StudyControllerImpl controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        StudyTimeResultHandler handler = new StudyTimeResultHandler(controller, emitter, kind);
        if (kind == 0) {
            controller.fetchMyStudyTime(true, null, handler);
        } else {
            controller.fetchStudyTimeOfMembers(Collections.singletonList(((MemberBridge) controller.memberHolder.get()).getMe()), handler);
        }
    }
}

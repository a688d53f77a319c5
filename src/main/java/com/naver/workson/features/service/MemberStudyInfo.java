/*
 * Mutable per-member study record holding a name, user id and study time info.
 */
package com.naver.workson.features.service;

public final class MemberStudyInfo {
    public String name;
    public String userId;
    public StudyTimeInfoImpl studyTimeInfo;
}

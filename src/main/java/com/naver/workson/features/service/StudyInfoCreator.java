/*
 * Rebuilds a StudyInfoImpl from a Parcel. The configuration is a fresh default instance, so
 * whatever configuration was written is not restored.
 */
package com.naver.workson.features.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.features.api.model.WhaleOnStudyConfiguration;

public final class StudyInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        StudyInfoImpl studyInfo = new StudyInfoImpl();
        studyInfo.configuration = new WhaleOnStudyConfiguration();
        //TODO 현재버전은 studyCode만 사용합니다.
        studyInfo.studyCode = parcel.readString();

        return studyInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new StudyInfoImpl[size];
    }
}

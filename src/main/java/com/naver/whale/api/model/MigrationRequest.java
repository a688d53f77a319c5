/*
 * Parcelable request to start a migration from a source into a chosen category, with a flag saying
 * whether to overwrite.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.MigrationRequestCreator;

@Keep
public class MigrationRequest implements Parcelable {
  String source; // local 또는 s3key 가 들어갑니다.
  String categoryId; // 선택한 폴더 아이디가 들어갑니다.
  boolean isOverwrite; // 덮어쓰기 여부

  public MigrationRequest(String source, String categoryId, boolean isOverwrite) {
    this.source = source;
    this.categoryId = categoryId;
    this.isOverwrite = isOverwrite;
  }

  // API parcelable

  public static final Creator<MigrationRequest> CREATOR = new MigrationRequestCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int options) {
    dest.writeString(source);
    dest.writeString(categoryId);
    dest.writeByte(isOverwrite ? (byte) 1 : 0);
  }

  public MigrationRequest(Parcel source) {
    this.source = source.readString();
    this.categoryId = source.readString();
    // Only a byte equal to 1 reads as true, matching writeToParcel, which writes 1 or 0.
    this.isOverwrite = source.readByte() == 1;
  }
}

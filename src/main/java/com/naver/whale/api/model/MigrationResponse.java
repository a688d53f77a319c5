package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.MigrationResponseCreator;

@Keep
public class MigrationResponse implements Parcelable {
  // returned value
  long lastSourceTime; // 마지막 소스 동기화 시간
  long updateAt; // 마지막 업데이트 시간
  int currentCount; // 현재 동기화 된 수
  int id; // import 의 id 값
  int totalCount; // 총 몇 개의 파일을 동기화 해야하는 지
  String source; // local 또는 s3key 가 들어갑니다.
  String state; // inProgress,completed,failed,aborted 상태값

  /**
   * Private. Instances come only from deserialization or the Parcel constructor.
   */
  private MigrationResponse() {}

  // API parcelable

  public static final Creator<MigrationResponse> CREATOR = new MigrationResponseCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public int getCurrentCount() {
    return currentCount;
  }

  public int getId() {
    return id;
  }

  public long getLastSourceTime() {
    return lastSourceTime;
  }

  public String getSource() {
    return source;
  }

  public String getState() {
    return state;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public long getUpdateAt() {
    return updateAt;
  }

  /**
   * The order is id, source, state, updateAt, lastSourceTime, totalCount, currentCount. This is
   * not the declaration order, and the Parcel constructor must read the same sequence.
   */
  @Override
  public void writeToParcel(Parcel dest, int options) {
    dest.writeInt(id);
    dest.writeString(source);
    dest.writeString(state);
    dest.writeLong(updateAt);
    dest.writeLong(lastSourceTime);
    dest.writeInt(totalCount);
    dest.writeInt(currentCount);
  }

  /**
   * Reads must mirror writeToParcel exactly. Swapping one long or int shifts every value read
   * after it.
   */
  public MigrationResponse(Parcel source) {
    this.id = source.readInt();
    this.source = source.readString();
    this.state = source.readString();
    this.updateAt = source.readLong();
    this.lastSourceTime = source.readLong();
    this.totalCount = source.readInt();
    this.currentCount = source.readInt();
  }
}

/*
 * File entry with name, size, status and content type, built only from a Parcel; the Parcel
 * constructor and writeToParcel both use the order name, size, status, contentType, and must keep
 * matching.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.ScrapbookFileInfoCreator;

@Keep
public class ScrapbookFileInfo implements Parcelable {
  String name;
  /**
   * size and status have no getters in this class; they are carried through the parcel with the
   * other fields.
   */
  long size;
  int status;
  String contentType;

  public ScrapbookFileInfo(Parcel parcel) {
    this.name = parcel.readString();
    this.size = parcel.readLong();
    this.status = parcel.readInt();
    this.contentType = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getContentType() {
    return contentType;
  }

  public String getName() {
    return name;
  }

  // API parcelable

  public static final Creator<ScrapbookFileInfo> CREATOR = new ScrapbookFileInfoCreator();

  @Override
  public void writeToParcel(Parcel dest, int options) {
    dest.writeString(name);
    dest.writeLong(size);
    dest.writeInt(status);
    dest.writeString(contentType);
  }
}

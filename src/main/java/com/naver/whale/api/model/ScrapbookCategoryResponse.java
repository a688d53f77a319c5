/*
 * Category record with its item count, an optional shared category id and a list of shared
 * memberships, each holding a user profile. All three classes implement Parcelable, and for each
 * one writeToParcel and the Parcel constructor must keep the same field order. Memberships are
 * written as nested parcelables inside the category, and profiles inside each membership.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScrapbookCategoryResponseCreator;

@Keep
public class ScrapbookCategoryResponse implements Parcelable {
  private ScrapbookCategoryResponse() {}

  /**
   * Starts as an empty string, so getId returns "" rather than null when no id was filled in.
   */
  String id = "";
  String name;
  int count;
  String sharedCategoryId;

  /**
   * Starts empty so writeToParcel can call size() on it; a category without memberships writes a
   * count of 0 and no items.
   */
  List<SharedMembership> sharedMemberships = new ArrayList<>();

  public int getCount() {
    return count;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getSharedCategoryId() {
    return sharedCategoryId;
  }

  public List<SharedMembership> getSharedMemberships() {
    return sharedMemberships;
  }

  // API parcelable

  public static final Creator<ScrapbookCategoryResponse> CREATOR = new ScrapbookCategoryResponseCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int options) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeInt(count);
    dest.writeString(sharedCategoryId);
    // The membership count is written as a long before the items, and the Parcel constructor reads
    // it back as a long to learn how many nested parcelables follow; changing only one side shifts
    // every later read.
    dest.writeLong(sharedMemberships.size());
    for (SharedMembership m : sharedMemberships) {
      dest.writeParcelable(m, 0);
    }
  }

  public ScrapbookCategoryResponse(Parcel source) {
    this.id = source.readString();
    this.name = source.readString();
    this.count = source.readInt();
    this.sharedCategoryId = source.readString();

    // A fresh list is filled from the parcel, each element read with SharedMembership's class
    // loader; a stored count of 2, for example, leads to exactly two readParcelable calls.
    this.sharedMemberships = new ArrayList<SharedMembership>();
    long size = source.readLong();
    for (int i = 0; i < size; i++) {
      this.sharedMemberships.add(source.readParcelable(SharedMembership.class.getClassLoader()));
    }
  }

  @Keep
  public static class SharedMembership implements Parcelable {
    long id;
    UserProfile userProfile;
    int sharedCategoryId;
    String inviteeId;
    String permission;
    String status;

    /**
     * Returns -1 when no profile is attached, otherwise the profile's id, so -1 stands for a
     * missing profile.
     */
    public long getUserUid() {
      return userProfile == null ? -1 : userProfile.id;
    }

    public String getPermission() {
      return permission;
    }

    public String getStatus() {
      return status;
    }

    public SharedMembership(Parcel source) {
      this.id = source.readLong();
      // Read in the same order writeToParcel writes: id, profile, sharedCategoryId, inviteeId,
      // permission, status.
      this.userProfile = source.readParcelable(UserProfile.class.getClassLoader());
      this.sharedCategoryId = source.readInt();
      this.inviteeId = source.readString();
      this.permission = source.readString();
      this.status = source.readString();
    }

    /**
     * Lets readParcelable rebuild memberships from a parcel; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<SharedMembership> CREATOR = new Creator<SharedMembership>() {
      @Override
      public SharedMembership createFromParcel(Parcel in) {
        return new SharedMembership(in);
      }

      @Override
      public SharedMembership[] newArray(int size) {
        return new SharedMembership[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int options) {
      dest.writeLong(id);
      dest.writeParcelable(userProfile, 0);
      dest.writeInt(sharedCategoryId);
      dest.writeString(inviteeId);
      dest.writeString(permission);
      dest.writeString(status);
    }
  }

  @Keep
  public static class UserProfile implements Parcelable {
    long id;
    String userId;
    String nickName;
    String profileImage;

    /**
     * Returns the numeric id, the same value getUserUid reports for a membership holding this
     * profile.
     */
    public long getUid() {
      return id;
    }

    public UserProfile(Parcel source) {
      this.id = source.readLong();
      this.userId = source.readString();
      this.nickName = source.readString();
      this.profileImage = source.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int options) {
      dest.writeLong(id);
      dest.writeString(userId);
      dest.writeString(nickName);
      dest.writeString(profileImage);
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
      @Override
      public UserProfile createFromParcel(Parcel in) {
        return new UserProfile(in);
      }

      @Override
      public UserProfile[] newArray(int size) {
        return new UserProfile[size];
      }
    };
  }
}

/*
 * Gson-mapped holder for a single userId string read from JSON.
 */
package com.naver.whale.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserInfo {
    @SerializedName("userId")
    public String userId;
}

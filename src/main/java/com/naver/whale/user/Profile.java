/*
 * Gson-mapped profile reply: a return code and message, a nickname and an image URL, each read
 * from its snake_case JSON key.
 */
package com.naver.whale.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Profile {
    @SerializedName("rtn_msg")
    public String msg;
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("rtn_cd")
    public String rtnCd;
    @SerializedName("image_url")
    public String imageUrl;
}

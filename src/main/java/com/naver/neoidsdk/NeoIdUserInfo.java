package com.naver.neoidsdk;

/**
 * The signed-in user's id and id number, kept in memory for the session.
 */
public class NeoIdUserInfo {
    public static NeoIdUserInfo instance;
    public String userId;
    public String idNo;

    public static synchronized NeoIdUserInfo getInstance() {
        if (instance == null) {
            instance = new NeoIdUserInfo();
        }
        return instance;
    }

    public void clear() {
        userId = null;
        idNo = null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}

/*
 * Groups string constants for a user's permission level: admin, participant or none.
 */
package com.naver.workson.pure.model;

public interface WhaleOnProfileModel {


    @interface MyPermission {
        String ADMIN = "ADMIN";
        String PARTICIPANT = "PARTICIPANT";
        String NONE = "NONE";
    }



}

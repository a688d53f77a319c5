/*
 * Declares the single join-screen action: verifying a room id with its password.
 */
package com.naver.workson.content.join;

public interface WhaleOnJoinRoomContract$Presenter {

	void verifyInvitation(String roomId, String password);
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.naver.workson.content.waiting;

public class WhaleOnWaitingRoomContract {
}

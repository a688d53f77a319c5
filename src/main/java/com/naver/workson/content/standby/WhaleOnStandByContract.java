/*
 * Declares no members; the screen's callback contract is the WhaleOnStandByView interface.
 */
package com.naver.workson.content.standby;

public class WhaleOnStandByContract {
}

package com.navercorp.nid.login.ui.broadcast;

import android.content.Context;

import com.navercorp.nid.login.ext.ContextExtKt;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 로그인 시작/종료, 로그아웃 실행 시 관련 이벤트 앱에 브로드캐스트 전송에 필요한 클래스
 * 
 * @deprecated This class was deprecated.
 * 
 */
@kotlin.Deprecated(message = "This class was deprecated.")
public final class NidBroadcastSender {
	
	@NotNull
	public final Context getContext() {
		return this.context;
	}
	
	public NidBroadcastSender(@NotNull Context context) {
		this.context = context;
	}
	
	public final Context context;
	
	/**
	 * 로그인을 시작했다는 브로드캐스트를 전송한다.
	 * 
	 * @deprecated This method was deprecated.
	 * 
	 * @param account
	 * 사용자 로그인 계정 또는 아이디를 입력한다.
	 */
	@kotlin.Deprecated(message = "This method was deprecated.", replaceWith = @ReplaceWith(expression = "context.sendLoginStartBroadcast(id)", imports = "import com.navercorp.nid.login.ext.sendLoginStartBroadcast"))
	public final void sendLoginStartBroadcast(@Nullable String account) {
		ContextExtKt.sendLoginStartedBroadcast(this.context, account);
	}
	
	/**
	 * 로그인을 종료했다는 브로드캐스트를 전송한다.
	 * 
	 * @deprecated This method was deprecated.
	 */
	@kotlin.Deprecated(message = "This method was deprecated.", replaceWith = @ReplaceWith(expression = "context.sendLoginFinishBroadcast()", imports = "import com.navercorp.nid.login.ext.sendLoginFinishBroadcast"))
	public final void sendLoginFinishBroadcast() {
		ContextExtKt.sendLoginFinishedBroadcast(this.context);
	}
	
	/**
	 * 로그아웃을 실행했다는 브로드캐스트를 전송한다.
	 * 
	 * @deprecated This method was deprecated.
	 * 
	 * @param account
	 * 사용자 로그인 계정 또는 아이디를 입력한다.
	 */
	@kotlin.Deprecated(message = "This method was deprecated.", replaceWith = @ReplaceWith(expression = "context.sendLogoutStartBroadcast(id)", imports = "import com.navercorp.nid.login.ext.sendLogoutStartBroadcast"))
	public final void sendLogoutStartBroadcast(@Nullable String account) {
		ContextExtKt.sendLogoutStartedBroadcast(this.context, account);
	}
	
	/**
	 * 로그아웃을 완료했다는 브로드캐스트를 전송한다.
	 * 
	 * @deprecated This method was deprecated.
	 */
	@kotlin.Deprecated(message = "This method was deprecated.", replaceWith = @ReplaceWith(expression = "context.sendLogoutFinishBroadcast()", imports = "import com.navercorp.nid.login.ext.sendLogoutFinishBroadcast"))
	public final void sendLogoutFinishBroadcast() {
		ContextExtKt.sendLogoutFinishedBroadcast(this.context);
	}
	
}

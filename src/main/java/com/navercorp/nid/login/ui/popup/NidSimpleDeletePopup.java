package com.navercorp.nid.login.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.legacy.util.NLoginGlobalString;
import com.navercorp.nid.login.databinding.NidSimpleDeletePopupContentViewBinding;
import com.navercorp.nid.popup.NidCustomPopup;
import com.navercorp.nid.utils.NidNetworkUtil;

import gen.base_module.R;

import org.jetbrains.annotations.NotNull;

/**
 * 삭제 확인 팝업을 정의하는 클래스
 * 
 */
public final class NidSimpleDeletePopup {
	
	public final NidCustomPopup popup;
	
	/**
	 * 생성자
	 */
	public NidSimpleDeletePopup(@NotNull Context context, @NotNull Callback callback) {
		final NidSimpleDeletePopupContentViewBinding binding = NidSimpleDeletePopupContentViewBinding.inflate(LayoutInflater.from(context));
		final NidCustomPopup.Builder builder = new NidCustomPopup.Builder(context);
		
		builder.setPositiveButton(R.string.nid_simple_delete_popup_positive, v -> onPositiveClick(context, callback, v));
		builder.setNegativeButton(R.string.nid_simple_delete_popup_negative, v -> onNegativeClick(callback, v));
		
		this.popup = builder.build();
		this.popup.setView(binding.getRoot());
		this.popup.setButtonDescription(
				context.getString(R.string.nid_simple_delete_popup_positive), // positive
				context.getString(R.string.nid_simple_delete_popup_negative)); // negative
	}
	
	/**
	 * 사용자가 "삭제" 버튼을 눌렀을 때를 처리한다.
	 * 네트워크에 연결되어 있지 않으면 안내 메시지만 출력한다.
	 * 
	 * @param context
	 * 안내 메시지 문자열을 가져오는 데 사용할 컨텍스트를 입력한다.
	 * 
	 * @param callback
	 * 사용자가 "삭제" 버튼을 누른 경우 수행되는 콜백 구현체를 입력한다.
	 * 
	 * @param view
	 * 클릭된 뷰를 입력한다.
	 */
	public static final void onPositiveClick(@NotNull Context context, @NotNull Callback callback, View view) {
		if (NidNetworkUtil.isDataConnected() == false) {
			final String message = NLoginGlobalString.NETWORK_STATE_NOT_AVAILABLE.getLocalizedString(context);
			NidAppContext.Companion.toast(message);
		} else {
			callback.onClickConfirm();
		}
	}
	
	/**
	 * 사용자가 "취소" 버튼을 눌렀을 때를 처리한다.
	 * 
	 * @param callback
	 * 사용자가 "취소" 버튼을 누른 경우 수행되는 콜백 구현체를 입력한다.
	 * 
	 * @param view
	 * 클릭된 뷰를 입력한다.
	 */
	public static final void onNegativeClick(@NotNull Callback callback, View view) {
		callback.onClickCancel();
	}
	
	/**
	 * 팝업을 출력한다.
	 */
	public final void show() {
		this.popup.show(true);
	}
	
	public interface Callback {
		
		/**
		 * 사용자가 "삭제"를 선택한 경우 수행할 작업을 정의한다.
		 */
		void onClickConfirm();
		
		/**
		 * 사용자가 "취소"를 선택한 경우 수행할 작업을 정의한다.
		 */
		void onClickCancel();
		
		final class DefaultImpls {
			public static void onClickConfirm(@NotNull Callback callback) {}
		}
		
	}
	
}

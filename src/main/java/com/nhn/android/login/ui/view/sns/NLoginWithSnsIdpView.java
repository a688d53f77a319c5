/*
 * Builds a login panel of SNS provider buttons plus a collapsible "more" section, inflating its
 * layout once in initView and routing every button's clicks to this view's onClick. A provider
 * click first checks whether another simple ID may be added. If not, a dialog shows the limit.
 * Otherwise a token activity starts for that provider, using the stored context cast to an
 * Activity. The more button toggles expandState between 0 and 1 and keeps moreLayout's visibility
 * and the arrow's selected state in step with it.
 */
package com.nhn.android.login.ui.view.sns;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nhn.android.login.NLoginGlobalUIManager;
import com.nhn.android.login.proguard.AccountManager;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.SnsType;
import com.nhn.android.login.ui.dialog.NLoginTabletDialog;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringRes;

/**
 * sns 세개의 버튼이 나오고 더보기 버튼만 나오는 뷰.
 *
 */
public class NLoginWithSnsIdpView extends LinearLayout implements View.OnClickListener {
	/**
	 * Kept for onClick, which casts it to Activity, so this view must be created with an Activity
	 * context.
	 */
	public Context context;



	public LinearLayout moreButton = null;
	public RelativeLayout facebookButton = null;
	public RelativeLayout lineButton = null;
	public RelativeLayout weiboButton = null;
	public RelativeLayout wechatButton = null;
	public RelativeLayout spaceLayout = null;

	public LinearLayout moreLayout = null;
	public ImageView arrowImage = null;


	public ExpandState expandState = new ExpandState();

	public class ExpandState {

		/**
		 * 0 means collapsed and 1 means expanded. Only onClick changes it, and the initial
		 * visibility of moreLayout comes from the inflated layout, not from this field.
		 */
		public int expanded = 0;
	}


	public NLoginWithSnsIdpView(Context context){
		super(context);
		initView(context);
	}

	public NLoginWithSnsIdpView(Context context, AttributeSet attrs){
		super(context, attrs);
		initView(context);
	}

	/**
	 * 뷰에서 사용되는 객체들을 초기화
	 */
	public final void initView(Context context) {
		LayoutInflater li = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the parent with attachToRoot false gives the inflated root layout params
		// from this LinearLayout. The next line then attaches it as a child.
		View rootView = li.inflate(LayoutRes.nloginresource_view_snslogin, this, false);
		addView(rootView);

		this.context = context;



		moreButton = (LinearLayout)this.findViewById(IdRes.nloginresource_bt_snslogin_more);
		moreButton.setClickable(true);
		moreButton.setOnClickListener(this);

		facebookButton = (RelativeLayout)this.findViewById(IdRes.nloginresource_bt_snslogin_with_facebook);
		facebookButton.setClickable(true);
		facebookButton.setOnClickListener(this);

		spaceLayout = (RelativeLayout)this.findViewById(IdRes.nloginresource_snslogin_space);

		// With Facebook login off, the button is removed from layout while the spacer turns
		// INVISIBLE, so the spacer still takes up its room.
		if(!DebugConfig.facebookLoginEnabled){
			facebookButton.setVisibility(View.GONE);
			spaceLayout.setVisibility(View.INVISIBLE);
		}

		lineButton = (RelativeLayout)this.findViewById(IdRes.nloginresource_bt_snslogin_with_line);
		lineButton.setClickable(true);
		lineButton.setOnClickListener(this);

		weiboButton = (RelativeLayout)this.findViewById(IdRes.nloginresource_bt_snslogin_with_weibo);
		weiboButton.setClickable(true);
		weiboButton.setOnClickListener(this);

		wechatButton = (RelativeLayout)this.findViewById(IdRes.nloginresource_bt_snslogin_with_wechat);
		wechatButton.setClickable(true);
		wechatButton.setOnClickListener(this);

		moreLayout = (LinearLayout)this.findViewById(IdRes.nloginresource_layout_snslogin_more);
		arrowImage = (ImageView) this.findViewById(IdRes.nloginresource_bt_snslogin_arrow);

	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Android calls this after XML inflation, making the container itself clickable.
		setClickable(true);
	}

	@Override
	public void onClick(View v) {
		// 더 이상 아이디를 추가할 수 없으면 SNS 로그인 대신 안내 메시지를 띄운다.
		if(((facebookButton == v || lineButton == v) || weiboButton == v || wechatButton == v) && !AccountManager.canAddSimpleId(context)) {
			// The limit text is filled with the constant 3 as its argument.
			String msg = String.format(context.getString(StringRes.nloginglobal_simple_add_id_limited_max_num), Integer.valueOf(3));
			NLoginTabletDialog.showConfirmDlgNoTitleOneBtn(context, msg);
		} else if (facebookButton == v) {
			NLoginGlobalUIManager.startGetTokenActivityForResult((Activity) context, SnsType.FACEBOOK,  NLoginGlobalUIManager.LoginRequestCodeType.SNSLOGIN_ACTIVITY_REQUEST_CODE);
		} else if (lineButton == v) {
			NLoginGlobalUIManager.startGetTokenActivityForResult((Activity) context, SnsType.LINE,  NLoginGlobalUIManager.LoginRequestCodeType.SNSLOGIN_ACTIVITY_REQUEST_CODE);
		} else if (weiboButton == v) {
			NLoginGlobalUIManager.startGetTokenActivityForResult((Activity) context, SnsType.WEIBO,  NLoginGlobalUIManager.LoginRequestCodeType.SNSLOGIN_ACTIVITY_REQUEST_CODE);
		} else if (wechatButton == v) {
			NLoginGlobalUIManager.startGetTokenActivityForResult((Activity) context, SnsType.WECHAT,  NLoginGlobalUIManager.LoginRequestCodeType.SNSLOGIN_ACTIVITY_REQUEST_CODE);
		} else if (moreButton == v) {
			// Flips the stored state and reads the new value. For example, 0 becomes 1 and the
			// section expands; the next click turns 1 back to 0 and it collapses.
			boolean isExpanded = (expandState.expanded = (expandState.expanded == 1 ? 0:1)) == 1 ? true:false;
			if(isExpanded){
				arrowImage.setSelected(true);
				moreLayout.setVisibility(View.VISIBLE);
			} else{
				arrowImage.setSelected(false);
				moreLayout.setVisibility(View.GONE);
			}

		}
	}
}

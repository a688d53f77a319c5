/*
 * Shows the stored accounts as a tappable list with a message line and a divider, for picking an
 * account to log in with or deleting one. Callers configure it through setup or its show variants,
 * which store options and then call updateView. updateView builds the id list, and populateList
 * wraps each id in an AccountItem and installs a new AccountListAdapter wired to the two click
 * listeners. Login taps and finished deletions leave as messages to the handlers given to
 * setHandlers; deletions pass through confirmDelete and AccountDeleteListener.
 */
package com.nhn.android.login.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.os.Message;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.login.core.account.NidAccountManager;
import com.naver.login.core.nclicks.NidNClicks;
import com.nhn.android.login.LoginDefine;

import java.util.ArrayList;

import org.chromium.base.TraceEvent;

import unnamed.AccountInfo;
import unnamed.AccountInfoCallback;
import unnamed.AccountInfoLoader;
import unnamed.AccountInfoResult;
import unnamed.AccountItem;
import unnamed.AccountListAdapter;
import unnamed.AppResources;
import unnamed.DialogHelper;
import unnamed.ListViewHelper;
import unnamed.LoginMessageHandler;

public class NLoginTabletSimpleIdListView extends LinearLayout {

	public static final String TAG = NLoginTabletSimpleIdListView.class.getSimpleName();

	public String title;
	/**
	 * Shown only while title is empty; set by showWithMessageAndOptions and setMessage.
	 */
	public CharSequence subtitle;
	/**
	 * Set by setup; AccountRemoveTask takes it from here for the removal call.
	 */
	public Activity activity;
	public boolean showCheckbox;
	public boolean showNewLabel = false; 
	/**
	 * Id that updateView leaves out of the list; setup stores null for it when
	 * showCurrentAccountOnly is used.
	 */
	public String excludedId;
	/**
	 * Once showCurrentAccountOnly sets it, nothing here resets it, and the list holds at most the
	 * logged-in id.
	 */
	public boolean useCurrentIdOnly = false;
	public boolean showDivider = false;

	/**
	 * Gets what 0 with the tapped account id; while null, login taps send nothing.
	 */
	public LoginMessageHandler loginHandler;
	/**
	 * Gets what 0 with the deleted id from AccountDeleteListener.
	 */
	public LoginMessageHandler deleteHandler;	

	public LinearLayout listContainer;
	/**
	 * Rebuilt on every populateList call; both click listeners look items up by position in the
	 * current adapter.
	 */
	public AccountListAdapter adapter;
	public ListView listView;	
	public View divider;
	public TextView messageText;


	/**
	 * 생성자
	 * @param context
	 */
	public NLoginTabletSimpleIdListView(Context context) {
		super(context);
		loadAccountInfo(context);
		initViews();
	}

	public NLoginTabletSimpleIdListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAccountInfo(context);
		initViews();
	}

	public static AccountListAdapter getAdapter(NLoginTabletSimpleIdListView view) {
		return view.adapter;
	}

	/**
	 * Always calls updateView with false, whatever refreshCheckbox holds.
	 */
	public static void refresh(NLoginTabletSimpleIdListView view, boolean refreshCheckbox) {
		view.updateView(false);
	}

	public static LoginMessageHandler getLoginHandler(NLoginTabletSimpleIdListView view) {
		return view.loginHandler;
	}

	public static LoginMessageHandler getDeleteHandler(NLoginTabletSimpleIdListView view) {
		return view.deleteHandler;
	}

	public static Activity getActivity(NLoginTabletSimpleIdListView view) {
		return view.activity;
	}

	/**
	 * 뷰 초기화
	 */
	public final void initViews() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with attachToRoot false and then added, so the layout root becomes a child of
		// this view.
		View baseView = inflater.inflate(AppResources.layout.nlogin_tablet_simple_id_list_view, this, false);
		addView(baseView);

		listContainer = (LinearLayout) findViewById(AppResources.id.simple_id_list_container);
		listView = (ListView) findViewById(AppResources.id.simple_id_list);
		// Not marked as a scroll container, so the window does not shrink this list to make room
		// for the soft keyboard.
		listView.setScrollContainer(false);
		divider = findViewById(AppResources.id.simple_id_list_divider);		
		messageText = (TextView) findViewById(AppResources.id.simple_id_list_message);
	}

	/**
	 * 계정 정보 가져오기
	 * @param context
	 */
	public final void loadAccountInfo(Context context) {
		int count = NidAccountManager.getAccountCount();
		// With zero stored accounts no loader runs and no refresh is triggered from here.
		if (count > 0) {
			AccountInfoLoader loader = new AccountInfoLoader();
			loader.load(context, NidAccountManager.getAccountList(), false, new AccountInfoCallback() {
				/**
				 * 리스트 재 로딩
				 */
				@Override
				public void onResult(AccountInfoResult result) {
					super.onResult(result);
					// Rebuilds the list so that the loaded account info is shown.
					refresh(NLoginTabletSimpleIdListView.this, false);
				}
			});
		}
	}


    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginTabletSimpleIdListView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginTabletSimpleIdListView.draw");
    }

	/**
	 * 뷰 업데이트
	 * @param refreshCheckbox
	 */
	public final void updateView(boolean refreshCheckbox) {
		// get account list without excluded id
		ArrayList<String> accountList = null;
		try {
			// Any exception leaves accountList null, which hides the list below.
			accountList = NidAccountManager.getAccountListWithoutTarget(excludedId);
		} catch(Exception e) {
		}
		// Current-id mode replaces the list and ignores excludedId: one entry when logged in with
		// a non-empty current id, otherwise empty.
		if(useCurrentIdOnly) {	
			String currentId = AccountInfo.getCurrentId();
			accountList = new ArrayList<String>();
			if(AccountInfo.isLoggedIn() && !TextUtils.isEmpty(currentId)) {
				accountList.add(currentId);
			}
		}
		// if have account, then show list. else hide list.
		if(accountList != null && accountList.size() > 0) {
			listContainer.setVisibility(VISIBLE);
			populateList(accountList, refreshCheckbox);
		} else {
			listContainer.setVisibility(GONE);
		}

		// show title or subtitle
		if(TextUtils.isEmpty(title)) {
			if(TextUtils.isEmpty(subtitle)) {
				messageText.setVisibility(GONE);
			} else {
				messageText.setVisibility(VISIBLE);
				messageText.setText(subtitle);
			}
		} else {
			messageText.setVisibility(VISIBLE);
			messageText.setText(title);
		}

		if(showDivider) {
			divider.setVisibility(View.VISIBLE);
		} else {
			divider.setVisibility(View.GONE);
		}
	}

	/**
	 * 리스트 설정
	 * @param accountList
	 * @param refreshCheckbox
	 */
	public final void populateList(ArrayList<String> accountList, boolean refreshCheckbox) {
		// make arraylist of accountitem
		ArrayList<AccountItem> items = new ArrayList<AccountItem>();
		for(String id : accountList) {
			// Needs both a login and a matching current id, so when logged out every item gets
			// false.
			boolean isCurrentId = AccountInfo.isLoggedIn() && AccountInfo.getCurrentId().equals(id);
			boolean isConfid = NidAccountManager.hasConfidentId(id);
			items.add(new AccountItem(id, isConfid, isCurrentId));
		}

		// Create AccountAdapter
		adapter = new AccountListAdapter(getContext(), items, showCheckbox, showNewLabel, refreshCheckbox,
				loginClickListener, deleteClickListener);
		listView.setAdapter(adapter);
		try {
			// Fits the ListView's height to its rows; any failure here is ignored.
			ListViewHelper.adjustHeight(listView);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * 클릭 등록
	 */
	public OnClickListener loginClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Rows tag their views as "action|position"; for example "login|2" splits into
			// ["login","2"] and picks item 2. The second part must parse as an int.
			String tag = (String) v.getTag();
			String[] tags = tag.split("\\|");
			// Tags that do not split into exactly two parts are ignored.
			if(tags != null && tags.length == 2) {
				int position = Integer.valueOf(tags[1]);
				AccountItem item = adapter.getItem(position);
				if("login".equals(tags[0])) {
					if(AccountInfo.isLoggedIn()) {
						NidNClicks.getInstance().send("sso.acclist");
					} else {
						NidNClicks.getInstance().send("ssi.acclist");
					}        		
					// While a login is in progress a tap sends nothing; only debug builds show a
					// toast.
					if(AccountInfo.isLoginInProgress()) {
						if(LoginDefine.DEBUG) {
							Toast.makeText(getContext(), "이미 로그인 진행 중 (개발버젼만나오는메시지)", Toast.LENGTH_SHORT).show();
						}
					} else if(loginHandler != null) {
						Message msg = new Message();
						msg.what = 0;
						msg.obj = item.id;
						loginHandler.sendMessage(msg);
					}
				}
			}
		}
	};

	/**
	 * 클릭 이벤트 등록
	 */
	public OnClickListener deleteClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			String tag = (String) v.getTag();
			String[] tags = tag.split("\\|");
			if(tags != null && tags.length == 2) {
				int position = Integer.valueOf(tags[1]);
				AccountItem item = adapter.getItem(position);
				// Only the "del" action leads to a delete confirmation.
				if("del".equals(tags[0])){
					if(AccountInfo.isLoggedIn()) {
						NidNClicks.getInstance().send("sso.acclistdel");  // #del NClicks
					} else {
						NidNClicks.getInstance().send("ssi.acclistdel");  // #del NClicks
					}
					// Passing isCurrentId as removeCookies means cookies are cleared only when the
					// deleted account is the logged-in one.
					confirmDelete(item.id, item.isCurrentId);
				}
			}
		}
	};

	/**
	 * 계정 정보 설정
	 * @param excludedId
	 */	
	public void setExcludedId(String excludedId) {
		setExcludedIdAndRefresh(excludedId, false);
	}

	/**
	 * 계정 정보 설정
	 * @param excludedId
	 * @param refreshCheckbox
	 */
	public void setExcludedIdAndRefresh(String excludedId, boolean refreshCheckbox) {
		this.excludedId = excludedId;
		updateView(refreshCheckbox);
	}

	/**
	 * show with message
	 * @param activity
	 * @param message
	 * @param excludedId
	 * @param showCheckbox
	 * @param showDivider
	 */
	public void showWithMessage(Activity activity, CharSequence message, String excludedId,
			boolean showCheckbox, boolean showDivider) {
		showWithMessageAndOptions(activity, message, excludedId, showCheckbox, false, showDivider);
	}

	/**
	 * show with messages and options
	 * @param activity
	 * @param message
	 * @param excludedId
	 * @param showCheckbox
	 * @param showNewLabel
	 * @param showDivider
	 */
	public void showWithMessageAndOptions(
			Activity activity, 
			CharSequence message, 
			String excludedId, 
			boolean showCheckbox, 
			boolean showNewLabel, 
			boolean showDivider) {	
		// Title is passed as null below, so updateView shows this message instead.
		this.subtitle = message;
		this.setup(activity, null, excludedId, showCheckbox, showNewLabel, showDivider);
	}

	/**
	 * 타이틀 보여주기
	 * @param activity
	 * @param title
	 * @param excludedId
	 * @param showCheckbox
	 * @param showDivider
	 */
	public void showWithTitle(Activity activity,
			String title,
			String excludedId,
			boolean showCheckbox, 
			boolean showDivider) {
		this.setup(activity, title, excludedId, showCheckbox, false, showDivider);
	}

	public void setup(Activity activity, 
			String title,
			String excludedId,
			boolean showCheckbox, 
			boolean showNewLabel, 
			boolean showDivider) {
		// Every option is stored before updateView reads them.
		this.activity = activity;
		this.excludedId = excludedId;
		this.showCheckbox = showCheckbox;
		this.showNewLabel = showNewLabel;
		this.showDivider = showDivider;
		this.title = title;
		updateView(false);
	}

	@Override
	public void onFinishInflate() {
		// Clickable, so touches on this view are consumed rather than passed to views behind it.
		this.setClickable(true);    	
	}	

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("NLoginTabletSimpleIdListView.onLayout");
		super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginTabletSimpleIdListView.onLayout");

	}	

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginTabletSimpleIdListView.onMeasure");
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginTabletSimpleIdListView.onMeasure");

	}	

	/**
	 * 현재 계정만 
	 * @param activity
	 * @param title
	 */
	public void showCurrentAccountOnly(Activity activity, String title) {
		useCurrentIdOnly = true;
		// Shows checkboxes, with no excluded id, no new label and no divider.
		this.setup(activity, title, null, true, false, false);
	}

	/**
	 * 핸들러 등록
	 * @param loginHandler
	 * @param deleteHandler
	 */
	public void setHandlers(LoginMessageHandler loginHandler, LoginMessageHandler deleteHandler) {
		this.loginHandler = loginHandler;
		this.deleteHandler = deleteHandler;
	}

	/**
	 * 삭제 확인 창
	 * @param accountId
	 * @param removeCookies
	 */
	public void confirmDelete(final String accountId, final boolean removeCookies) {
		// The confirm button runs AccountDeleteListener; the cancel button only records a cancel
		// event.
		DialogHelper.showConfirmDialog(this.getContext(), AppResources.string.delete_account_title, 
				AppResources.string.delete_account_message, 
				new AccountDeleteListener(this, accountId, removeCookies),
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// #canceldel NClicks - 계정삭제
				if(AccountInfo.isLoggedIn()) {
					NidNClicks.getInstance().send("sso.canceldel");
				} else {
					NidNClicks.getInstance().send("ssi.canceldel");
				}
			}
		});
	}

	public void setMessage(Spanned message) {
		// An empty message keeps the earlier subtitle; title is not checked here, so a shown
		// title's text can be replaced.
		if(!TextUtils.isEmpty(message)) {
			subtitle = message;
		}
		if (TextUtils.isEmpty(subtitle)) {
			messageText.setVisibility(GONE);
		} else {
			messageText.setVisibility(VISIBLE);
			messageText.setText(subtitle);
		}
	}
}

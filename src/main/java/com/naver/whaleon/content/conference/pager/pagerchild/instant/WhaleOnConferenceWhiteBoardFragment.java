/*
 * Hosts a whiteboard web page in a WebView and connects it to the surrounding conference screen.
 * The page is loaded from UrlProvider and reaches native code through the "whaleOnMobile" bridge.
 * The signing and identity calls answer only while the page being loaded has the same origin as
 * the first URL. Tool activation from the page sets toolsActive and, through the callback posted
 * on mainHandler, turns the pager's scrolling on or off. Image downloads sent as data URIs are
 * decoded into the public Downloads folder, after a storage permission check below Android 13. The
 * toggle button's visibility and vertical offset follow the conference view model's menu LiveData.
 */
package com.naver.whaleon.content.conference.pager.pagerchild.instant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.naver.whaleon.AppSession;
import com.naver.whaleon.TextLinkifier;
import com.naver.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whaleon.service.UrlProvider;
import com.naver.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whaleon.viewmodel.StudyViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConferenceService;
import unnamed.HmacUrlSigner;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds;
import unnamed.ViewLifecycle;
import unnamed.ViewModelResolver;

@SuppressWarnings("FieldCanBeLocal")
public class WhaleOnConferenceWhiteBoardFragment extends Fragment implements WhaleOnConferenceFragment.MenuListener {

	public static final String CHANNEL_ID_KEY = "channel_id";
	public static final String CLIENT_ID_KEY = "client_id";
	/**
	 * Evaluated in the page only after saveImageFromDataUri has written and scanned the file.
	 */
	public static final String IMAGE_SAVED_SCRIPT = "(function() { window.dispatchEvent(new CustomEvent(\"webkit:imageSaved\", { detail: true })); }) ();";
	public static final String SLASH = "/";
	public static final String COMMA = ",";
	/**
	 * Evaluated in the page when the host screen reports through onMenuOpening that its menu is
	 * opening.
	 */
	public static final String TOOLBAR_ACTIVATED_SCRIPT = "(function() { window.dispatchEvent(new CustomEvent(\"webkit:toolbarActivated\", { detail: true })); }) ();";
	public static final String SEMICOLON = ";";
	public static final String DATA_URI_PREFIX = "data:";
	public static final String DOT = ".";
	public static final int WRITE_STORAGE_REQUEST_CODE = 100;
	/**
	 * The request code that onRequestPermissionsResult matches against.
	 */
	public static final int PERMISSION_REQUEST_CODE = 100;

	public interface WhiteBoardCallback {
		void close();
		void onCanvasTapped();
		void onToolsActivated();
		void onToolsDeactivated2();
		void setPageScrollingEnabled(boolean enable);
		void onToggleRequested();
	}

	/**
	 * Sent to the page as channel_id by the bridge's getCurrent.
	 */
	@NonNull2
	public String channelId;

	public WebView webView;
	@NonNull2
	public ConferenceService whiteBoardMode = ConferenceService.DEFAULT;

	public ImageView toggleImage;

	@NonNull2
	public ShareStateViewModel shareStateViewModel;
	@NonNull2
	public StudyViewModel studyViewModel;
	@NonNull2
	public InConferenceCommonViewModel inConferenceViewModel;

	public WhiteBoardCallback listener;
	public int toolbarHeight;
	/**
	 * Set by the bridge's tool callbacks and read by the tap handler, which forwards canvas taps
	 * only while this is false.
	 */
	public boolean toolsActive = false;

	/**
	 * Bound to the looper of the thread that creates the fragment; bridge methods post listener
	 * calls through it so they do not run on the JavaScript bridge thread.
	 */
	public Handler mainHandler = new Handler();

	/**
	 * Set once in onViewCreated before the load starts, and read from the bridge thread as the
	 * reference origin.
	 */
	@Nullable2
	private volatile String whiteBoardUrl;
	/**
	 * Overwritten on every page start, including navigations away from the whiteboard, so the
	 * bridge checks where the WebView currently is.
	 */
	@Nullable2
	private volatile String loadedPageUrl;

	public WhaleOnConferenceWhiteBoardFragment() {
	}

	/**
	 * Fields are assigned directly instead of through an arguments Bundle, so a fragment recreated
	 * through the empty constructor has them at their defaults.
	 */
	public static WhaleOnConferenceWhiteBoardFragment newInstance(@NonNull2 ConferenceService whiteBoardMode,
																  @NonNull2 WhiteBoardCallback listener,
																  int toolbarHeight,
																  @NonNull2 String channelId) {
		final WhaleOnConferenceWhiteBoardFragment whiteBoardFragment = new WhaleOnConferenceWhiteBoardFragment();
		whiteBoardFragment.whiteBoardMode = whiteBoardMode;
		whiteBoardFragment.listener = listener;
		whiteBoardFragment.toolbarHeight = toolbarHeight;
		whiteBoardFragment.channelId = channelId;
		return whiteBoardFragment;
	}

	@Override
	@Nullable2
	public View onCreateView(@NonNull2 LayoutInflater inflater,
							 @Nullable2 ViewGroup container,
							 @Nullable2 Bundle savedInstanceState) {
		return inflater.inflate(ResourceIds.layout.fragment_white_board, container, false);
	}

	@Nullable2
	public Runnable pendingPermissionAction = null;

	@Override
	public void onViewCreated(@NonNull2 View view, @Nullable2 Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		shareStateViewModel =
				ViewModelResolver.get(getActivity(), whiteBoardMode, ShareStateViewModel.class);
		studyViewModel =
				ViewModelResolver.get(getActivity(), whiteBoardMode, StudyViewModel.class);
		inConferenceViewModel =
				ViewModelResolver.get(getActivity(), whiteBoardMode, InConferenceCommonViewModel.class);
		// The view models must be resolved before this line, because the observers and
		// updateToolbarVisibility read them.
		observeViewModels();

		webView = view.findViewById(ResourceIds.id.white_board_web_view);

		toggleImage = view.findViewById(ResourceIds.id.white_board_toggle);
		toggleImage.setOnClickListener(this::onToggleClicked);

		// toggleImage must already be found here, because this method changes its visibility.
		updateToolbarVisibility();

		setupWebView();

		final String url = UrlProvider.getUrl(2);
		// Recorded before loadUrl so the page can never call the bridge while the reference origin
		// is still unset.
		whiteBoardUrl = url;
		webView.loadUrl(url);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode,
										   final String[] permissions,
										   final int[] grantResults) {
		switch (requestCode) {
			case PERMISSION_REQUEST_CODE:
				// An empty result, for example when the request was interrupted, counts as a
				// denial. On denial the stored action is not run, and the next
				// runWithStoragePermission call replaces it.
				boolean isPermissionOnDenied = grantResults.length == 0;
				for (int i = 0; i < grantResults.length; i++) {
					if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
						isPermissionOnDenied = true;
						break;
					}
				}
				if (!isPermissionOnDenied) {
					if (pendingPermissionAction != null) {
						pendingPermissionAction.run();
						pendingPermissionAction = null;
					}
				}
				break;
		}
	}

	/**
	 * Stores the action first so that both paths can reach it. It runs at once when no check is
	 * needed or the permission is already held; otherwise it runs later from
	 * onRequestPermissionsResult.
	 */
	public final void runWithStoragePermission(Runnable runnable) {
		Context context = getContext();
		if (context == null) return;

		PackageManager packageManager = context.getPackageManager();
		if (packageManager == null) return;

		pendingPermissionAction = runnable;
		// 파일 다운로드 권한 확인 (android Tiramisu 미만 버전만 확인하도록)
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			int permit = packageManager.checkPermission(
					Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName());
			// 권한이 없을 때
			if (permit != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
			} else {
				// 권한이 있을 때
				if (pendingPermissionAction != null) {
					pendingPermissionAction.run();
					pendingPermissionAction = null;
				}
			}
		} else {
			if (pendingPermissionAction != null) {
				pendingPermissionAction.run();
				pendingPermissionAction = null;
			}
		}
	}

	private void handleDataUri(String uri) {
		saveImageFromDataUri(uri);
	}

	// data URI를 디코딩해 다운로드 폴더에 저장
	public final void saveImageFromDataUri(String dataUri) {
		final Context context = getContext();
		if (TextUtils.isEmpty(dataUri) || context == null) {
			return;
		}
		int typeEnd = dataUri.indexOf(SEMICOLON);
		if (typeEnd < 0) {
			return;
		}
		// When the URI has no slash, indexOf returns -1 and the substring starts at 0, so
		// "data:text;base64,..." gives the file type "data:text".
		String fileType =  dataUri.substring(dataUri.indexOf(SLASH) + SLASH.length(), typeEnd);
		String fileName = System.currentTimeMillis() + DOT + fileType;

		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File tempPath = new File(file, fileName);
		try {
			boolean error = false;
			if (!file.exists()) {
				if (!file.mkdirs()) {
					error = true;
				}
			}
			// A file that already has the same millisecond name is reused, and the stream below
			// overwrites it.
			if (!tempPath.exists()) {
				if (!tempPath.createNewFile()) {
					error = true;
				}
			}
			if (error) {
				return;
			}
			// Without a comma, indexOf plus one is 0 and the whole URI is decoded. Its colon is
			// not valid Base64, so decode throws IllegalArgumentException.
			String base64Image = dataUri.substring(dataUri.indexOf(COMMA) + 1);
			byte[] decodedImage = Base64.decode(base64Image, Base64.DEFAULT);
			try (OutputStream imageFile = new FileOutputStream(tempPath)) {
				imageFile.write(decodedImage);
			}

			// Makes the new file visible to media and gallery apps.
			MediaScannerConnection.scanFile(
					context,
					new String[] {tempPath.toString()},
					null,
					null);

			webView.evaluateJavascript(IMAGE_SAVED_SCRIPT, null);
		} catch (IOException e) {
			// do nothing
		} catch (IllegalArgumentException e) {
			// Removes the file that createNewFile made before the Base64 decode failed.
			tempPath.delete();
		}
	}

	@SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
	public final void setupWebView() {
		TextLinkifier.configureWebView(webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Runs before the new page's scripts, so the bridge compares against the page that
				// is now loading rather than the previous one.
				loadedPageUrl = url;
				super.onPageStarted(view, url, favicon);
			}
		});
		// The page reaches this object as window.whaleOnMobile.
		webView.addJavascriptInterface(new WhiteBoardJsBridge(), "whaleOnMobile");

		if(getContext() != null) {
			final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
				private void sendCanvasTapped() {
					// While the drawing tools are active, taps are treated as drawing and are not
					// sent to the listener.
					if(toolsActive) {
					} else {
						if(listener != null) {
							listener.onCanvasTapped();
						}
					}
				}

				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					// An inactive tap waits 100 ms. toolsActive is read again when the runnable
					// runs, so a tool activation that arrives in that gap suppresses the tap.
					// Returning false leaves the tap unconsumed.
					mainHandler.postDelayed(this::sendCanvasTapped, toolsActive? 0 : 100);
					return false;
				}
			} );

			// The WebView still handles the event itself whenever the detector returns false.
			webView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
		}

		// 화이트보드 이미지 저장기능
		webView.setDownloadListener(this::onDownloadRequested);

		// Remote WebView debugging is enabled only for builds with the debuggable flag.
		WebView.setWebContentsDebuggingEnabled(
				(webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
	}

	private static boolean isSameOrigin(@Nullable2 String first, @Nullable2 String second) {
		if (first == null || second == null) {
			return false;
		}
		final Uri a = Uri.parse(first);
		final Uri b = Uri.parse(second);
		return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
				&& a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
				&& a.getPort() == b.getPort();
	}

	private void onDownloadRequested(
			String url,
			String userAgent,
			String contentDisposition,
			String mimetype,
			long contentLength
	) {
		// Only data URIs are saved here; download requests for http or other schemes are ignored.
		if (!TextUtils.isEmpty(url) && url.startsWith(DATA_URI_PREFIX)) {
			// 데이터 URI 형태일 때 동작
			runWithStoragePermission(() -> handleDataUri(url));
		}
	}

	/**
	 * The observers are tied to the view lifecycle, so they stop at onDestroyView.
	 */
	public final void observeViewModels() {
		inConferenceViewModel.getTopMenuTranslationY().observe(getViewLifecycleOwner(),
				this::onTopMenuTranslationChanged);
		inConferenceViewModel.getTopBottomMenuOpened().observe(getViewLifecycleOwner(),
				this::onTopBottomMenuOpenedChanged);
	}

	private void onTopMenuTranslationChanged(InConferenceCommonViewModel.MenuTranslation menuTranslation) {
		// Values that arrive before the view is resumed are dropped, and nothing here replays them
		// on resume.
		if (!getViewLifecycleOwner().getLifecycle().getCurrentState()
				.isAtLeast(ViewLifecycle.State.RESUMED)) {
			return;
		}

		toggleImage.setTranslationY(menuTranslation.getTranslationY());
	}

	private void onTopBottomMenuOpenedChanged(Boolean aBoolean) {
		if (!getViewLifecycleOwner().getLifecycle().getCurrentState()
				.isAtLeast(ViewLifecycle.State.RESUMED)) {
			return;
		}

		updateToolbarVisibility();
	}

	private void onToggleClicked(View v) {
		listener.onToggleRequested();
	}

	/**
	 * Example: if the menu is known to be closed, the toggle is hidden. If it is open or not yet
	 * set, the toggle shows only when study mode is on and this user is not sharing their own
	 * whiteboard.
	 */
	public final void updateToolbarVisibility() {
		final boolean isMyScreenShare = shareStateViewModel.isMyWhiteBoardSharing();
		final boolean isStudyMode = studyViewModel.isStudyMode();

		// 액션바 열린 상태, 액션바 닫힌 상태 둘 다 핸들링
		if(inConferenceViewModel.getTopBottomMenuOpened().getValue() != null
				&& !(Boolean) inConferenceViewModel.getTopBottomMenuOpened().getValue()) {
			toggleImage.setVisibility(View.GONE);
		} else {
			toggleImage.setVisibility(isStudyMode && !isMyScreenShare ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onMenuOpening() {
		// Skips the script while the fragment is not attached to its host.
		if(!isAdded()) {
			return;
		}

		webView.evaluateJavascript(TOOLBAR_ACTIVATED_SCRIPT, null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Turns pager scrolling back on so the pager is not left locked when the view goes away
		// while the tools are active.
		if(listener != null) {
			listener.setPageScrollingEnabled(true);
		}

		webView.setOnTouchListener(null);
		webView.setDownloadListener(null);
		// Loads a blank page to stop the whiteboard before the WebView is destroyed; the field is
		// then cleared.
		webView.loadUrl("about:blank");
		webView.destroy();
		webView = null;
	}

	@Keep
	public class WhiteBoardJsBridge {
		@JavascriptInterface
		public String getHmacURL(String url) {
			// Returns null unless the page that is loading shares scheme, host and port with
			// whiteBoardUrl.
			if (!isSameOrigin(loadedPageUrl, whiteBoardUrl)) {
				return null;
			}
			return HmacUrlSigner.sign(url);
		}

		@JavascriptInterface
		public String getCurrent() {
			if (!isSameOrigin(loadedPageUrl, whiteBoardUrl)) {
				return null;
			}
			// Returns JSON such as {"channel_id":"c1","client_id":"x"}. If put throws, the
			// exception is printed and whatever keys were already added are still returned.
			final JSONObject json = new JSONObject();
			try {
				json.put(CHANNEL_ID_KEY, channelId);
				json.put(CLIENT_ID_KEY, AppSession.getInstance().getClientId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return json.toString();
		}

		@JavascriptInterface
		public void onToolsActivated() {
			// The flag changes at once on the bridge thread, while the listener is notified later
			// on the main thread.
			toolsActive = true;
			disablePageScrolling();
			mainHandler.post(() -> {
				if(listener != null) {
					listener.onToolsActivated();
				}
			});
		}

		@JavascriptInterface
		public void onToolsDeactivated() {
			toolsActive = false;
			enablePageScrolling();
			mainHandler.post(() -> {
				if(listener != null) {
					listener.onToolsDeactivated2();
				}
			});
		}

		@JavascriptInterface
		public int getToolbarHeight() {
			return toolbarHeight;
		}

		@JavascriptInterface
		public void onToolsDragStart() {
			disablePageScrolling();
		}

		@JavascriptInterface
		public void onToolsDragEnd() {
			enablePageScrolling();
		}

		private void enablePageScrolling() {
			mainHandler.post(() -> {
				if(listener != null) {
					listener.setPageScrollingEnabled(true);
				}
			});
		}

		private void disablePageScrolling() {
			mainHandler.post(() -> {
				if(listener != null) {
					listener.setPageScrollingEnabled(false);
				}
			});
		}

	}
}

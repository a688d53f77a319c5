/*
 * Shows a web panel over the new tab page that slides vertically between an open position
 * (minTranslationY) and a collapsed one (maxTranslationY), where only the profile header and
 * handle stay visible. attach() derives both bounds from the container size, adds the view once
 * and inflates it on first use; later calls reload account data and snap the panel back to
 * collapsed. Touch interception decides whether a gesture is a vertical drag, onDrag moves the
 * panel, and release animates it to one end through slideTo. Every vertical move lands in
 * applyTranslation, which clamps, tracks isExpanded and resizes on tablets, while heightSubject
 * reports the collapsed height, or 0 on destroy.
 */
package org.chromium.chrome.browser.ntp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.naver.whale.instantpanel.BackPressable;
import com.naver.whale.lifecycle.TabLifeTimeHandler;
import com.naver.whale.profile.CircleProfileView;
import com.naver.whale.user.LoginManager;
import com.naver.whale.whale_space.account.WhaleSpaceGSaaSAccountManager;
import com.naver.whale.whale_space.account.WhaleSpaceLegacyAccountManager;

import gen.base_module.R;

import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.user_prefs.UserPrefs;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * Through BackPressable, back first goes back in the WebView's history and then slides an open
 * panel to the collapsed position.
 */
public class NewTabPageSpaceWeb extends FrameLayout implements BackPressable {

    public static final int ANIMATION_DURATION_MS = 200;	// 이동 애니메이션 시간

    /**
     * Appended to the WebView's existing user agent, with the app's versionName filled into %s.
     */
    public static final String userAgentFormat = " Whale/%s";
    /**
     * Preference key for the URL loaded into the WebView; NewTabPageSpaceWebHolder reads the same
     * key, written there as a literal, to decide whether the panel is enabled.
     */
    public static final String embeddedPagePrefKey = "whale.embedded_page_for_ntp";

    public static final float verticalSlop = 30.0f;	// 이 값 이상의 수직 드래그 시 스페이스 스크롤 시작
    public static final float horizontalSlop = 50.0f;	// 이 값 이상의 수평 스와이프 시 웹페이지 스크롤 시작

    /**
     * Receives expansion changes on phones and open-in-NTP clicks; destroy sets it to null, so
     * each use checks for null first.
     */
    @Nullable
    public Delegate delegate;
    /**
     * Null before initView and after destroy; the input, back and scroll methods test it before
     * use.
     */
    public WebView webView;
    /**
     * Its translationY is the panel position; null until initView.
     */
    public View rootView;
    /**
     * Current slide animation; it is cancelled before a new one starts and by destroy.
     */
    public ValueAnimator slideAnimator;
    /**
     * Emits getCollapsedHeight() each time the header height is applied to maxTranslationY, and 0
     * from destroy.
     */
    public PublishSubject<Integer> heightSubject;

    /**
     * Measured height of the profile header; once measured it has already been subtracted from
     * maxTranslationY.
     */
    public int headerHeight = 0;
    public float initialTouchY = 0;
    /**
     * Raw Y of the previous drag event; onDrag moves the panel by the distance from here, and
     * onTouchEvent updates it after each step.
     */
    public float lastTouchY = 0;
    public float initialTouchX = 0;
    public boolean isExpanded = false;
    public boolean isVerticalDrag = false;
    public boolean isHorizontalSwipe = false;
    public boolean isAnimating = false;
    /**
     * Direction of the last drag step that moved the panel: true toward maxTranslationY
     * (collapsed), false toward minTranslationY (open), null until a drag has moved it. It is kept
     * across gestures and read by slideTo(AUTO).
     */
    public Boolean lastDragDirection = null;
    /**
     * Set by destroy; it turns applyTranslation and canScroll into no-ops.
     */
    public boolean isDestroyed = false;

    /**
     * Bounds for rootView's translationY: min is the open position and max the collapsed one.
     * attach recomputes both from the container height.
     */
    public int minTranslationY;
    public int maxTranslationY;

    public boolean isAttached = false;		// parent에 추가된 상태
    public boolean isInitialized = false;	// 뷰 생성

    // 태블릿
    public boolean isTablet;
    public View parentView;
    /**
     * Container size passed to attach; the tablet layout in applyTranslation scales the panel's
     * height and width from these.
     */
    public int containerHeight;
    public int containerWidth;

    // 뷰
    public View handleView;
    public View profileContainer;
    public CircleProfileView profileImage;
    public TextView profileName;
    public TextView profileId;
    public TextView profileUnit;
    public View openInNtpContainer;
    public TextView openInNtpText;
    public ImageView openInNtpIcon;
    public ImageView tabletExpandIcon;
    public CardView cardContainer;
    /**
     * Told to refresh its state after every translation change and before the WebView follows a
     * link.
     */
    public NewTabPageBackPressHandler backPressHandler;

    /**
     * Stores the handler and creates the height subject; views are built later by initView from
     * attach, so the view fields stay null until the first attach.
     */
    public NewTabPageSpaceWeb(Activity activity, NewTabPageBackPressHandler backPressHandler) {
        super(activity);
        heightSubject = PublishSubject.create();
        this.backPressHandler = backPressHandler;
    }

    public static NewTabPageSpaceWeb create(Activity activity, NewTabPageBackPressHandler backPressHandler) {
        return new NewTabPageSpaceWeb(activity, backPressHandler);
    }

    /**
     * 스페이스 첫 생성 시 뷰 생성
     */
    private void initView() {
        // Set first; attach reads it so the layout is never inflated twice.
        isInitialized = true;

        setBackgroundColor(Color.TRANSPARENT);

        // inflate with this as root attaches the layout to this view and returns the root, so
        // rootView and this are the same object.
        rootView = inflate(getContext(), R.layout.new_tab_page_space_web, this);
        rootView.setBackgroundColor(Color.TRANSPARENT);

        cardContainer = rootView.findViewById(R.id.ntp_space_card_container);
        cardContainer.getBackground().setAlpha(0);
        cardContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_1));

        webView = (WebView) rootView.findViewById(R.id.ntp_space_content_web);
        webView.setWebChromeClient(new WebChromeClient());
        // Each followed link first refreshes the back-press state, since the WebView may now have
        // history; returning false lets the WebView load the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                backPressHandler.updateBackPressState();
                return false;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);

        handleView = rootView.findViewById(R.id.ntp_space_handle_view);
        profileContainer = rootView.findViewById(R.id.ntp_space_profile_container);
        profileImage = (CircleProfileView) rootView.findViewById(R.id.ntp_space_profile_image);
        profileName = (TextView) rootView.findViewById(R.id.ntp_space_profile_name);
        profileId = (TextView) rootView.findViewById(R.id.ntp_space_profile_id);
        profileUnit = (TextView) rootView.findViewById(R.id.ntp_space_profile_unit);
        openInNtpContainer = rootView.findViewById(R.id.ntp_space_open_in_ntp_container);
        openInNtpText = (TextView) rootView.findViewById(R.id.ntp_space_open_in_ntp_text);
        openInNtpIcon = (ImageView) rootView.findViewById(R.id.ntp_space_open_in_ntp_icon);
        tabletExpandIcon = (ImageView) rootView.findViewById(R.id.ntp_space_tablet_expand);
        // Stays hidden until applyTranslation reports the open position.
        openInNtpContainer.setVisibility(GONE);

        rootView.findViewById(R.id.ntp_space_profile_container);

        // These calls use the views found above, so they must follow the lookups. loadAccountInfo
        // loads the page into webView, and updateLayout needs the FrameLayout.LayoutParams that
        // attach sets before it calls initView.
        loadAccountInfo();
        bindClickListeners();
        updateLayout();

        // Called only here, and initView runs once per instance; each call appends the tag again.
        appendUserAgent(webView);

        // cookie 공유 활성화
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // 로그인 쿠키 동기화
        syncCookies();

        // The collapsed bound depends on the header height. With a 200 px header, maxTranslationY
        // drops by 200 so that both the header and the handle stay on screen.
        if (this.profileContainer != null) {
            // Before its first layout the header measures 0, so the adjustment waits for that
            // layout pass.
            if (this.profileContainer.getMeasuredHeight() == 0) {
                this.profileContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Removed at once so the header height is subtracted only one time.
                        NewTabPageSpaceWeb.this.profileContainer.removeOnLayoutChangeListener(this);
                        // bottom - top is the laid-out header height; the panel then snaps to
                        // collapsed and subscribers receive header plus handle height.
                        maxTranslationY = maxTranslationY - (headerHeight = (bottom - top));

                        applyTranslation(maxTranslationY);
                        heightSubject.onNext(getCollapsedHeight());
                    }
                });
            } else {
                maxTranslationY = maxTranslationY - (headerHeight = this.profileContainer.getMeasuredHeight());

                applyTranslation(maxTranslationY);
                heightSubject.onNext(getCollapsedHeight());
            }
        }
    }

    /**
     * NTP에서 바로 열기 버튼 클릭
     */
    public final void onOpenInNtpClick(View v) {
        // Opens the page currently shown in the WebView, which may differ from the preference URL
        // after navigation.
        if (delegate == null || webView == null) {
            return;
        }
        delegate.openUrl(webView.getUrl());
    }

    /**
     * 스페이스 펼치기/접기 버튼 클릭
     */
    public final void onExpandClick(View v) {
        // Toggles the panel: EXPAND slides to maxTranslationY, the collapsed position, and
        // COLLAPSE slides to minTranslationY, the open one.
        if (isExpanded) {
            slideTo(SlideAnimateOption.EXPAND);
        } else {
            slideTo(SlideAnimateOption.COLLAPSE);
        }
    }

    /**
     * 태블릿 프로필 영역 클릭
     */
    public final void onProfileClick(View v) {
        // On tablets, tapping the header of a panel that is not open opens it, because COLLAPSE
        // targets minTranslationY; tapping an open panel does nothing.
        if (!isExpanded) {
            slideTo(SlideAnimateOption.COLLAPSE);
        }
    }

    /**
     * 애니메이션 업데이트
     */
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Each animated frame goes through applyTranslation, so animated moves get the same
        // clamping and side effects as drags.
        applyTranslation((float) animator.getAnimatedValue());
    }

    /**
     * 로그인 쿠키 동기화
     */
    public final void syncCookies() {
        // getLoginKey() is used as the cookie URL. The auth cookie string is split on ';' and each
        // piece is set separately, so "a=1;b=2" makes two setCookie calls, and an empty string
        // sets nothing.
        String domain = LoginManager.getInstance().getLoginKey();
        String cookieList = LoginManager.getInstance().getAuthCookie();
        if (!TextUtils.isEmpty(cookieList)) {
            String[] cookieSplit = cookieList.split(";");

            for (String c : cookieSplit) {
                CookieManager.getInstance().setCookie(domain, c);
            }
        }
    }

    /**
     * 버튼 클릭 리스너 바인딩
     */
    public final void bindClickListeners() {
        // setOnClickListener replaces any earlier listener, so repeated calls from attach don't
        // stack listeners.
        openInNtpContainer.setOnClickListener(v -> onOpenInNtpClick(v));

        tabletExpandIcon.setOnClickListener(v -> onExpandClick(v));

        if (isTablet) {
            profileContainer.setOnClickListener(v -> onProfileClick(v));
        }

    }

    /**
     * 스페이스 이동
     */
    public final void applyTranslation(float  y) {
        // After destroy the views may be gone, so nothing is moved.
        if (isDestroyed) {
            return;
        }

        // Clamped to [minTranslationY, maxTranslationY], so callers may pass any value.
        if (y < minTranslationY) {
            y = (float) minTranslationY;
        }
        if (y > maxTranslationY) {
            y = (float) maxTranslationY;
        }

        // 펼쳐진 상태(min)면 0f가 되고 접힌 상태(max)면 1f가 됨
        float ratio = (y - getMinTranslationY()) / (getMaxTranslationY() - getMinTranslationY());

        if (rootView != null) {
            if (!isTablet) {
                // 라운드 적용
                float radiusMax = getResources().getDimensionPixelSize(R.dimen.ntp_space_web_radius_max);
                // Example: with min 0 and max 1740, y 870 gives ratio 0.5, so a phone panel gets
                // half the maximum corner radius; it is square when open and fully rounded when
                // collapsed.
                float radius = radiusMax * ratio;
                cardContainer.setRadius(radius);
            }

            // 펼쳐진 상태 변화 노티
            boolean isNowExpanded = y == getMinTranslationY();
            // isExpanded is true only at exactly minTranslationY, so every partial position counts
            // as not expanded. The block runs only when that state flips, so a drag that stays on
            // one side sends no repeated callbacks.
            if (isNowExpanded != isExpanded) {
                isExpanded = isNowExpanded;
                // The delegate hears about the change only on phones.
                if (delegate != null && !isTablet) {
                    delegate.onExpandedChanged();
                }

                // 상태변화 시 NTP에서 바로 열기 버튼
                openInNtpContainer.setVisibility(isExpanded ? VISIBLE : GONE);

                // 상태변화 시 태블릿 화살표 이미지
                if (isTablet) {
                    tabletExpandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                            isExpanded ? R.drawable.common_ic_reduce : R.drawable.common_ic_enlarge));
                }
            }


            if (isTablet) {	// 태블릿 예외
                if (y == getMaxTranslationY()) {	// 접힌 상태
                    if (webView != null) {
                        webView.setVisibility(GONE);
                    }
                    // When collapsed on a tablet, the WebView is hidden and the panel shrinks to
                    // the header at a fixed width.
                    rootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rootView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.ntp_space_web_width);
                    setTranslationX(0);
                } else {	// Expanded
                    if (webView != null) {
                        webView.setVisibility(VISIBLE);
                    }

                    // Height 조절
                    float collapsedHeight = headerHeight + getResources().getDimensionPixelSize(R.dimen.ntp_space_web_handle_height);
                    float expandedHeight = (containerHeight * 0.75f) - collapsedHeight;	// 전체 높이의 75%
                    float ratioHeight = 1f - ratio;
                    // Example: containerHeight 2000 and collapsedHeight 260 give expandedHeight
                    // 1240. Ratio 0.5 then gives 260 + 620 = 880, and ratio 0 gives 1500, three
                    // quarters of the container.
                    float height = collapsedHeight + expandedHeight * ratioHeight;

                    // Width 조절
                    float collapsedWidth = getResources().getDimensionPixelSize(R.dimen.ntp_space_web_width);
                    float expandedWidth = containerWidth * 0.65f;	// 전체 너비의 65%
                    // Width grows linearly from the fixed collapsed width toward 65% of the
                    // container as ratio falls to 0.
                    float finalWidth = collapsedWidth + (expandedWidth - collapsedWidth) * ratioHeight;

                    // Horizontal Translation
                    float startExpandedX = 0f;
                    float expandedMargin = getResources().getDimensionPixelSize(R.dimen.ntp_space_web_start_end_margin) * 2f;
                    // Shifts the right-aligned panel left by half the leftover width. For example,
                    // containerWidth 1600 gives expandedWidth 1040, and with 48 px of total
                    // margin, endExpandedX = -(1600 - 1040 - 48) / 2 = -256.
                    float endExpandedX = ((containerWidth - expandedWidth - expandedMargin) * (-1f)/2f) - 0f;	// 왼쪽으로 조절
                    float finalX = startExpandedX + endExpandedX * ratioHeight;

                    rootView.getLayoutParams().height = (int) height;
                    rootView.getLayoutParams().width = (int) finalWidth;

                    rootView.setTranslationX(finalX);
                }
                // Needed for the changed layout params to take effect.
                rootView.requestLayout();
            }

            rootView.setTranslationY(y);
            // Back handling depends on position (see canHandleBack), so it is refreshed on every
            // move.
            backPressHandler.updateBackPressState();
        }
    }

    /**
     * 계정 정보 표시
     */
    public final void loadAccountInfo() {
        String unitPath = null;
        String fullName = null;
        String primaryEmail = null;

        // Login types WHALESPACE and GSAAS pick the account source. Any other type leaves all three values
        // null, so the texts are cleared.
        if (LoginManager.getInstance().getLoginType() == LoginManager.LoginType.WHALESPACE) {
            WhaleSpaceLegacyAccountManager legacyAccountManager = WhaleSpaceLegacyAccountManager.getInstance();

            unitPath = legacyAccountManager.getUnitPath();
            fullName = legacyAccountManager.getFullName();
            primaryEmail = legacyAccountManager.getPrimaryEmail();

        } else if (LoginManager.getInstance().getLoginType() == LoginManager.LoginType.GSAAS) {
            WhaleSpaceGSaaSAccountManager gsaasAccountManager = WhaleSpaceGSaaSAccountManager.getInstance();

            unitPath = gsaasAccountManager.getPrimaryOrgUnitName();
            fullName = gsaasAccountManager.getDisplayName();
            primaryEmail = gsaasAccountManager.getEmail();
        }

        // unit path가 있으면 '/' -> ' '치환
        if (!TextUtils.isEmpty(unitPath)) {
            // Example: "/Sales/Team A" becomes " Sales Team A", and trim then gives "Sales Team
            // A".
            unitPath = unitPath.replaceAll("/", " ").trim();
        }

        profileUnit.setText(unitPath);
        profileName.setText(fullName);
        profileId.setText(primaryEmail);

        profileImage.refreshProfile(null);

        // Each call loads the page from the preference again, so every reattach reloads the
        // WebView.
        String embeddedPageUrl = getEmbeddedPageUrl();

        webView.loadUrl(embeddedPageUrl);
    }

    /**
     * user-agent 변경
     */
    public final void appendUserAgent(@NonNull WebView webView) {
        Context context = webView.getContext();

        String packageName = context.getPackageName();
        String appNameVersion = "";
        try {
            // If the package lookup fails, the version stays empty and the tag is appended without
            // one.
            appNameVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) { }

        String tag = String.format(userAgentFormat, appNameVersion);

        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString().concat(tag));
    }

    /**
     * Must run before any drag, theme or back handling, since it sets the bounds and builds the
     * views the first time. Example on a phone: containerHeight 2000 and a 60 px handle give min 0
     * and max 1940, which becomes 1740 once a 200 px header is subtracted.
     */
    public void attach(Delegate delegate, ViewGroup container, int containerHeight, int containerWidth) {
        this.delegate = delegate;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(container.getContext());
        minTranslationY = 0;
        maxTranslationY = containerHeight - getResources().getDimensionPixelOffset(R.dimen.ntp_space_web_handle_height);

        // Tablets leave a top gap of 12.5% of the container in the open position (250 px for a
        // height of 2000) and collapse higher by an extra offset.
        if (isTablet) {
            maxTranslationY = maxTranslationY - getResources().getDimensionPixelSize(R.dimen.ntp_space_web_translation_offset_y);
            minTranslationY = minTranslationY + (int) (containerHeight * 0.125);
        }

        parentView = container;

        // When isAttached is set, the view is not added to container again; account data,
        // listeners and layout are refreshed and the panel snaps to collapsed.
        if (this.isAttached) {
            // 계정정보 초기화
            loadAccountInfo();

            //버튼 클릭 리스너 재바인드
            bindClickListeners();

            // 태블릿 <-> 핸드폰 레이아웃 전환 처리
            updateLayout();

            if (this.profileContainer != null) {
                // Uses the header's current measurement rather than waiting for a layout pass as
                // initView does.
                maxTranslationY = maxTranslationY - (headerHeight = this.profileContainer.getMeasuredHeight());

                heightSubject.onNext(getCollapsedHeight());
            }

            applyTranslation(maxTranslationY);
            return;
        }

        // Uses FrameLayout.LayoutParams, which updateLayout casts to.
        container.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, containerHeight));
        this.isAttached = true;

        if (this.isInitialized) {	// 초기 attach 체크, attach가 안되나 초기화는 된 상태
            if (this.profileContainer != null) {
                maxTranslationY = maxTranslationY - (headerHeight = this.profileContainer.getMeasuredHeight());

                heightSubject.onNext(getCollapsedHeight());
            }

            applyTranslation(maxTranslationY);
        } else {
            initView();
        }
    }

    // 드래그 터치 처리
    public final void onDrag(MotionEvent e) {
        // Moves the panel by the finger's travel since lastTouchY. For example, translation 1740,
        // lastTouchY 500 and rawY 400 give 1640, so the panel rises 100 px and lastDragDirection
        // becomes false.
        float y = e.getRawY();
        float currentTransY = getRootTranslationY();
        float deltaY = y - lastTouchY + currentTransY;
        float newTransY;
        int minTransY = getMinTranslationY();
        int maxTransY = getMaxTranslationY();

        // Clamped here as well so that differ reflects the real movement; at a bound differ is 0
        // and the earlier direction is kept.
        if (deltaY < minTransY) {
            newTransY = minTransY;
        } else if (deltaY > maxTransY) {
            newTransY = maxTransY;
        } else {
            newTransY = deltaY;
        }

        float differ = newTransY - currentTransY;
        if (differ > 0) {
            lastDragDirection = true;
        } else if (differ < 0) {
            lastDragDirection = false;
        }

        applyTranslation(newTransY);
    }

    // 이동 애니메이션 시작
    public final void slideTo(@SlideAnimateOption int slideAmimateOption) {
        // EXPAND targets maxTranslationY (collapsed) and COLLAPSE targets minTranslationY (open).
        // AUTO follows lastDragDirection and does nothing if no drag has ever moved the panel.
        int destinationY;

        if (slideAmimateOption == SlideAnimateOption.EXPAND) {
            destinationY = getMaxTranslationY();
        } else if (slideAmimateOption == SlideAnimateOption.COLLAPSE) {
            destinationY = getMinTranslationY();
        } else {
            if (lastDragDirection == null) {
                return;
            }
            destinationY = lastDragDirection ? getMaxTranslationY() : getMinTranslationY();
        }

        float targetValue = destinationY;
        float currentTransY = getRootTranslationY();

        // No animation runs when the panel is already at the target.
        if (currentTransY != targetValue) {
            // Cancelling fires onAnimationCancel and onAnimationEnd, which clear isAnimating, so
            // the flag is set to true only afterwards.
            if (slideAnimator != null) {
                slideAnimator.cancel();
            }
            isAnimating = true;
            slideAnimator = ValueAnimator.ofFloat(currentTransY, targetValue);
            slideAnimator.addUpdateListener(animator -> {
                onAnimationUpdate(animator);
            });
            slideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimating = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                }
            });
            slideAnimator.setDuration(ANIMATION_DURATION_MS);
            slideAnimator.setInterpolator(new DecelerateInterpolator());
            slideAnimator.start();
        }
    }

    /**
     * 태블릿일시 이에 맞게 구성
     */
    public final void updateLayout() {
        // Phones show the drag handle and a full-size WebView. Tablets show the expand icon, keep
        // the handle's space (INVISIBLE) and hide the WebView until the panel opens.
        tabletExpandIcon.setVisibility(isTablet ? VISIBLE : GONE);
        handleView.setVisibility(isTablet ? INVISIBLE : VISIBLE);
        webView.setVisibility(isTablet ? GONE : VISIBLE);
        // The casts below assume the FrameLayout.LayoutParams set by attach; getLayoutParams() is
        // null before the view is added.
        getLayoutParams().width = isTablet ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        getLayoutParams().height = isTablet ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        ((LayoutParams) getLayoutParams()).gravity = isTablet ? Gravity.RIGHT : Gravity.CENTER;

        ((LayoutParams) getLayoutParams()).leftMargin = getResources().getDimensionPixelSize(R.dimen.ntp_space_web_start_end_margin);
        ((LayoutParams) getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.ntp_space_web_start_end_margin);

        requestLayout();
    }

    /**
     * 다크모드 대응
     */
    public void applyTheme(boolean isDark) {
        // The views exist only after initView.
        if (!isInitialized) {
            return;
        }

        // A theme change also returns the panel to collapsed.
        applyTranslation(getMaxTranslationY());

        cardContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_1));

        profileName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_4));
        openInNtpText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_4));
        profileId.setTextColor(ContextCompat.getColor(getContext(), R.color.text_3));
        profileUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_3));

        if (isTablet) {
            tabletExpandIcon.getDrawable().setTint(ContextCompat.getColor(getContext(), R.color.icon_5));
        }

        openInNtpContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.new_tab_space_web_open_in_ntp_bg));

        // setForceDark exists from Android Q (API 29), so older versions keep the page's own
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isDark) {
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * Mirrors onBackPressed: true when back would either go back in the WebView or collapse a
     * panel that sits anywhere above maxTranslationY, including mid-drag.
     */
    public boolean canHandleBack() {
        if (webView != null) {
            if (webView.canGoBack()) {
                return true;
            }

            // 스페이스가 접혀 있지 않으면 우선권 가져오기
            if (getRootTranslationY() < getMaxTranslationY()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }

            // 백버튼으로 핸들 접기
            if (getRootTranslationY() < getMaxTranslationY()) {
                // EXPAND targets maxTranslationY, the collapsed position.
                slideTo(SlideAnimateOption.EXPAND);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Decides per gesture whether the panel takes over. Returning true takes the rest of the
     * gesture from the WebView and routes it to onTouchEvent; otherwise events go to the children
     * as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates stay stable while the panel itself moves.
            initialTouchY = ev.getRawY();
            lastTouchY = initialTouchY;
            initialTouchX = ev.getRawX();
            isVerticalDrag = false;
            isHorizontalSwipe = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float currentY = ev.getRawY();
            float currentX = ev.getRawX();

            if (!isVerticalDrag) {
                // More than 50 px of sideways travel marks a horizontal swipe, which stays set for
                // the rest of the gesture so the panel never intercepts it.
                if (!isHorizontalSwipe && Math.abs(currentX - initialTouchX) > horizontalSlop) {
                    isHorizontalSwipe = true;
                    isVerticalDrag = false;
                } else if (!isHorizontalSwipe){
                    // A finger moving down asks canScroll(-1), so the page must be at its top; a
                    // finger moving up asks canScroll(1), so the panel must not be fully open yet.
                    // Example: down at y 500 and a move to 540 with the page at top crosses the 30
                    // px slop and intercepts; a move to 520 does not.
                    boolean scrollDown = (currentY - initialTouchY > 0);
                    boolean canScroll = canScroll(scrollDown ? -1 : 1);
                    boolean isOverTouchSlop = Math.abs(currentY - initialTouchY) > verticalSlop;
                    if (canScroll && isOverTouchSlop) {
                        isVerticalDrag = true;
                        return true;
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            initialTouchY = 0f;
            initialTouchX = 0f;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            isVerticalDrag = false;
            isHorizontalSwipe = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Drag steps are ignored while a slide animation runs; lastTouchY is updated after
            // onDrag because onDrag measures from the previous event.
            if (!isHorizontalSwipe && isVerticalDrag && !isAnimating) {
                onDrag(event);
                lastTouchY = event.getRawY();
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releasing settles the panel at an end chosen from the last drag direction.
            slideTo(SlideAnimateOption.AUTO);
            initialTouchY = 0;
            initialTouchX = 0;
        }

        return super.onTouchEvent(event);
    }

    /**
     * direction < 0 means pulling the panel down, which is allowed only when the page is scrolled
     * to its top. Any other direction means pushing it up, which is allowed while the panel sits
     * lower than minTranslationY.
     */
    public final boolean canScroll(int direction) {
        if (isDestroyed || webView == null) {
            return false;
        }

        if (direction < 0) {
            return webView.getScrollY() == 0;
        }

        if (getRootTranslationY() > getMinTranslationY()) {
            return true;
        }

        return false;
    }

    /**
     * isDestroyed is set first so that later callbacks do nothing. Then the animator is stopped,
     * subscribers receive 0, and the WebView is removed from its parent before WebView.destroy()
     * and set to null so that null checks elsewhere see it gone.
     */
    public void destroy() {
        isDestroyed = true;

        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }

        heightSubject.onNext(0);

        delegate = null;

        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Header plus handle height; for example 200 + 60 = 260 px, which equals containerHeight minus
     * maxTranslationY on phones.
     */
    public final int getCollapsedHeight() {
        return headerHeight + getResources().getDimensionPixelOffset(R.dimen.ntp_space_web_handle_height);
    }

    public PublishSubject<Integer> getHeightSubject() {
        return heightSubject;
    }

    public final int getMaxTranslationY() {
        return maxTranslationY;
    }

    public final int getMinTranslationY() {
        return minTranslationY;
    }

    /**
     * rootView is null until initView, so this needs an initialized view.
     */
    public final float getRootTranslationY() {
        return rootView.getTranslationY();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Reads the same preference that NewTabPageSpaceWebHolder checks; loadAccountInfo loads the
     * result as it is.
     */
    public final String getEmbeddedPageUrl() {
        return UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).getString(embeddedPagePrefKey);
    }

    /**
     * Int constants checked only at compile time; AUTO lets slideTo pick the end from
     * lastDragDirection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SlideAnimateOption {
        int AUTO = 0;
        int COLLAPSE = 1;
        int EXPAND = 2;
    }

    /**
     * onExpandedChanged is sent only on phones, after isExpanded already holds the new value.
     */
    public interface Delegate {
        void onExpandedChanged();
        void openUrl(String url);
    }

    /**
     * One shared handler, created lazily when Holder is first used; both getInstance methods
     * return that same object.
     */
    public static class NtpSpaceTabLifeTimeHandler extends TabLifeTimeHandler {
        public static class Holder {
            @SuppressLint("StaticFieldLeak")
            public static final NtpSpaceTabLifeTimeHandler instance = new NtpSpaceTabLifeTimeHandler();

            public static NtpSpaceTabLifeTimeHandler getInstance() {
                return Holder.instance;
            }
        }

        public static TabLifeTimeHandler getInstance() {
            return Holder.getInstance();
        }
    }
}

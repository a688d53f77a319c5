package com.naver.whale.whaleon.content;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.service.PhoneStateMonitorDelegate;

import unnamed.AppResources;
import unnamed.ConferenceConfig;
import unnamed.ContextResources;
import unnamed.LayoutResource;
import unnamed.MaybeNull;
import unnamed.NeverNull;

/**
 * 메인 컨텐츠를 구성하는 기본 프래그먼트
 */
public abstract class WhaleOnContentFragment extends Fragment {

    /**
     * Null until setMainFragment is called.
     */
    @MaybeNull
    public WhaleOnMainFragment mainFragment;
    /**
     * Starts as a shared empty object so the getters below never return null, even before onAttach
     * or when the host does not implement the interface.
     */
    @NeverNull
    public PhoneStateMonitorDelegate phoneStateMonitor = PhoneStateMonitorDelegate.sEmpty;
    @NeverNull
    public ConferenceConfig stateListener = ConferenceConfig.sEmpty;
    @NeverNull
    public InConferenceService conferenceService = InConferenceService.sEmpty;

    /**
     * Each interface is checked on its own, so a host may implement any subset; the others keep
     * their empty defaults.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PhoneStateMonitorDelegate) {
            phoneStateMonitor = (PhoneStateMonitorDelegate) context;
        }
        if (context instanceof ConferenceConfig) {
            stateListener = (ConferenceConfig) context;
        }
        if (context instanceof InConferenceService) {
            conferenceService = (InConferenceService) context;
        }
    }

    public void setMainFragment(WhaleOnMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    /**
     * 메인 프래그먼트를 리턴한다.
     * @see #setMainFragment(WhaleOnMainFragment)
     * @return 메인 프래그먼트
     */
    @MaybeNull
    public WhaleOnMainFragment getMainFragment() {
        return mainFragment;
    }

    @NeverNull
    public PhoneStateMonitorDelegate getPhoneStateMonitor() {
        return phoneStateMonitor;
    }

    @NeverNull
    public ConferenceConfig getStateListener() {
        return stateListener;
    }

    @NeverNull
    public InConferenceService getConferenceService() {
        return conferenceService;
    }

    /**
     * 백그라운드의 배경색을 적용한다.
     * @param context a context
     * @param parent a found view related to parent layout
     * @param child a found view related to content layout
     */
    public void applyBackground(@NeverNull Context context, @NeverNull View parent, @NeverNull View child) {
        if (WhaleOnUtils.isTabletMode()) {
            parent.setBackground(ContextResources.getDrawable(context, AppResources.DrawableIds.contentParentBackground));
            child.setBackground(ContextResources.getDrawable(context, AppResources.DrawableIds.contentChildBackground));
        } else {
            parent.setBackgroundColor(ContextResources.getColor(context, AppResources.ColorIds.contentParentBackground));
            child.setBackgroundColor(ContextResources.getColor(context, AppResources.ColorIds.contentChildBackground));
        }
    }

    /**
     * child와 parent의 사이즈를 맞춘다.
     * child가 그 컨텐츠로 인해 레이아웃 사이즈가 부모를 넘어서는 경우,
     * child의 사이즈를 parent에 맞게 고정한다.
     * @param parentView parent view
     * @param childView child view
     */
    public void matchLayoutSizes(@NeverNull View parentView, @NeverNull View childView) {
        // Only tablet layouts are resized; on phones the child keeps its own size.
        if (!WhaleOnUtils.isTabletMode()) {
            return;
        }

        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback, so the sizes are checked once, after the first
                // layout pass.
                parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int childMeasuredWidth = childView.getMeasuredWidth();
                int childMeasuredHeight = childView.getMeasuredHeight();
                int parentMeasuredWidth = parentView.getMeasuredWidth();
                int parentMeasuredHeight = parentView.getMeasuredHeight();

                boolean needUpdate = false;
                int childWidth = childMeasuredWidth;
                int childHeight = childMeasuredHeight;
                // Sizes are in pixels and an 8 px margin applies: with a parent 1000 wide, a child
                // 1010 wide becomes 992, but a child 1005 wide is left as is.
                if (childMeasuredWidth >= (parentMeasuredWidth + 8)) {
                    needUpdate = true;
                    childWidth = parentMeasuredWidth - 8;
                }

                if (childMeasuredHeight >= (parentMeasuredHeight + 8)) {
                    needUpdate = true;
                    childHeight = parentMeasuredHeight - 8;
                }

                // Any dimension that did not overflow is fixed at its measured size. The new
                // params replace the child's old ones, so margins and weight are dropped.
                if (needUpdate) {
                    childView.setLayoutParams(new LinearLayout.LayoutParams(childWidth, childHeight));
                }
            }
        });
    }

    /**
     * 기본 구현은 아무것도 하지 않는다.
     * @param activity activity
     */
    public void onActivityAttached(Activity activity) {
    }

    /**
     * 기본 구현은 아무것도 하지 않는다.
     * @param activity previous attached activity
     */
    public void onActivityDetached(Activity activity) {
    }

    /**
     * @param visible true if this is visible to the user
     */
    public abstract void onVisibilityChanged(boolean visible);

    /**
     * 기본 구현은 아무것도 하지 않는다.
     * @param focused focused or unfocused
     */
    public void onFocusChanged(boolean focused) {

    }

    /**
     * @return 현재 프래그먼트에서 뒤로가기를 막지 않을 경우엔 false
     */
    public boolean shouldInterceptBack() {
        // The default lets back presses through.
        return false;
    }

    /**
     * @return 메인 컨텐츠의 타이틀 문구 (app bar에 노출될 컨텐츠 명칭)
     */
    public abstract int getTitleResId();

    /**
     * @return 메인 컨텐츠 뷰의 레이아웃 ResID
     */
    @LayoutResource
    public abstract int getContentLayoutId();

    /**
     * @return true 이 화면이 가로전용 모드로만 동작할 경우
     */
    public abstract boolean isLandscapeOnly();

    /**
     * 이 값의 기본 값은 true 다
     */
    public boolean canExitOnBack(){
        // The default allows leaving on back.
        return true;
    }
}

package com.naver.whale.taboverview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.naver.whale.widget.IconSliderTabLayout;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 텝 오버뷰에서 텝 목록 아이콘으로 사용하기 위한 드로어블 프로바이더.
 * <p>
 * 보여야 할 드로어블이 바뀌는 정보는 이 클래스내에서 처리하고, {@link #destroy()}를 호출하면 모든 구독이 정리된다.
 */
public class CounterDrawableProvider implements IconSliderTabLayout.DrawableProvider {
    public final int iconWidth;
    public final int iconHeight;
    public final TabCountIconCachedDrawable icon;
    public CompositeDisposable subscription;

    public CounterDrawableProvider(Context context) {
        Resources r = context.getResources();
        iconWidth = r.getDimensionPixelSize(R.dimen.grid_tab_overview_icon_width);
        iconHeight = r.getDimensionPixelSize(R.dimen.grid_tab_overview_icon_height);
        // Must come after the size fields are set, because createIcon reads iconWidth and
        // iconHeight.
        icon = createIcon(context);
    }

    @Override
    public Observable<Drawable> getDrawable() {
        // Emits the same drawable instance once. Later count and mode changes go into that
        // instance and are never emitted again.
        return Observable.just(icon);
    }

    /**
     * 카운터 관련 정보를 담은 새로운 탭 리스트를 구독한다.
     * <p>
     * 이 드로어블은 이를 통해서 탭 카운트, 시크릿 모드 여부를 받는다.
     *
     * @param tabItemList 새 탭 리스트.
     */
    public void subscribeTabList(OverviewModels.TabItemList tabItemList) {
        // The previous list's subscription is disposed first, so only the newest list updates the
        // icon.
        disposeSubscription();
        subscription = new CompositeDisposable();
        subscription.add(tabItemList.observeCurrentPosition()
                .subscribe(currentPosition -> updateIcon(tabItemList, currentPosition)));
    }

    public final TabCountIconCachedDrawable createIcon(Context context) {
        return TabCountIconCachedDrawable.createFromResourceWithDefaults(
                context,
                R.drawable.toolbar_ic_tablist,
                iconWidth,
                iconHeight,
                true,
                false,
                0
        );
    }

    @Override
    public void destroy() {
        // This does not block reuse: a later subscribeTabList starts a new subscription.
        disposeSubscription();
    }

    public final void disposeSubscription() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    public final void updateIcon(OverviewModels.TabItemList tabItemList, Integer position) throws
            Exception {
        icon.setSecret(tabItemList.isIncognito());
        // The emitted value goes to setTabCount unchanged, and the incognito flag is read from the
        // list at each emission.
        icon.setTabCount(position);
    }
}

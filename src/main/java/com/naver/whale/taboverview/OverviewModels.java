/*
 * Groups the tab overview's shared contracts: source-retained annotations holding int constants
 * for exit, enter and direction kinds, interfaces for tab items, the tab list and several
 * listeners, and two small value holders for view geometry and row display. The class serves only
 * as a namespace, and its constructor throws. Values emitted by TabItemList.observeCurrentPosition
 * are what CounterDrawableProvider passes to its icon as the tab count, and
 * TabItemChangeNotifier.EMPTY gives callers a notifier whose callbacks do nothing.
 */
package com.naver.whale.taboverview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

/**
 * 탭 오버뷰와 관련된 다양한 계층구조의 모델객체, 인터페이스와 유틸 함수를 모아놓았다.
 */
public final class OverviewModels {
    /**
     * Retention SOURCE means the compiler discards the annotation itself; the int constants
     * declared in it remain usable as ordinary static constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExitType {
        int EXIT_CLOSE = 0;
        int EXIT_SWITCH = 1;
        int EXIT_NEW = 2;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnterType {
        int ENTER_NORMAL = 0;
        int ENTER_RESTORE = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
        int LEFT = 0;
        int RIGHT = 1;
    }
    /**
     * 탭 오버뷰 디버그용 플래그.
     */
    public static final boolean DEBUG_ENABLED = true;

    public static final String DEBUG_THUMBNAIL_TAG = "DebugThumbnail";

    public OverviewModels() {
        // Any instantiation fails at runtime; the class offers only static members and nested
        // types.
        throw new UnsupportedOperationException("Do not create instances!");
    }

    // 메시지 문자열만 만들고 출력하지는 않는다.
    public static void logDebug(String fmt, Object... args) {
        final String threadName = Thread.currentThread().getName();
        String text = String.format("[%s] ", threadName) + String.format(fmt, args);
    }

    /**
     * 탭 오버뷰의 탭 아이템.
     */
    public interface TabItem {
        boolean isSelected();

        void select();

        void deselect();

        boolean isIncognito();

        String getTitle();

        String getUrl();

        int getPosition();

        /**
         * The annotation allows a null result, so callers must check it before disposing.
         */
        @Nullable
        Disposable loadFaviconRx(ImageView iv);

        void loadFavicon(ImageView imageView);

        void close();
    }

    /**
     * 전체 탭 아이템 목록을 감싸는 모델.
     */
    public interface TabItemList {
        boolean isEmpty();

        boolean isItemSelected(int position);

        int getCurrentPosition();

        void addAll(Collection<TabItem> tabs);

        void addItem(TabItem item);

        TabItem getItemAt(int position);

        TabItem getItem(int position);

        int getItemCount();

        void insertItem(int index, TabItem item);

        boolean removeItem(int position);

        boolean swapItems(int from, int to);

        /**
         * @return 정수 값을 방출하는 {@link Observable}
         */
        Observable<Integer> observeCurrentPosition();

        int getItemIdAt(int tabId);

        boolean removeTabItem(TabItem item);

        boolean isIncognito();

        boolean canMoveItem(int vh1Pos, int vh2Pos);
    }

    public interface OnOverviewTranslationChanged {
        void onTranslationChanged(int translation);
    }

    // 리스트의 탭 변경을 알리는 리스너
    public interface TabItemChangeNotifier {
        void onItemMoved(int fromIndex, int to);

        void onItemInserted(int position, int count);

        void onItemRemoved(int position, int count);

        /**
         * Shared no-op notifier for places that require a notifier but need no reaction to moves,
         * inserts or removals.
         */
        TabItemChangeNotifier EMPTY = new TabItemChangeNotifier() {
            @Override
            public void onItemMoved(int fromIndex, int to) {
            }

            @Override
            public void onItemInserted(int position, int count) {
            }

            @Override
            public void onItemRemoved(int position, int count) {

            }
        };
    }

    public interface SelectedItemListener {
        /**
         * Per the nullability annotations, only expectedId and cached may be null.
         */
        void onItemSelected(int position, @Nullable Integer expectedId, @NonNull TabItem item,
                @NonNull OverviewModels.ViewInfo info,
                @Nullable Drawable cached);
    }

    /**
     * x and y are floats while width and height are ints, so a position may be fractional but a
     * size is always whole-numbered.
     */
    public static class ViewInfo {
        public final float x;
        public final float y;
        public final int width;
        public final int height;

        public ViewInfo(float x, float y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public static final class RowItem {
        /**
         * The favicon arrives as an Observable, so a row can be built before its bitmap exists and
         * show it once it is emitted.
         */
        public final Observable<Bitmap> faviconRx;
        public final String title;
        public final String url;

        public RowItem(Observable<Bitmap> faviconRx, String title, String url) {
            this.faviconRx = faviconRx;
            this.title = title;
            this.url = url;
        }
    }

    public interface Scrollable {
        boolean canScrollVertically(int dy);
    }

    public interface ScrollTopListener {
        void onScrollTopChanged(boolean collapsed);
    }

    public interface TouchOverviewListener {
        /**
         * 오버뷰를 터치했을 때 호출된다.
         */
        void onTouchOverview();
    }
}

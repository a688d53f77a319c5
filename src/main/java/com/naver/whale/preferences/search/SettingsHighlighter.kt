package com.naver.whale.preferences.search

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import java.util.WeakHashMap

/**
 * 설정 검색 결과 클릭 후 해당 설정 항목을 리플(잉크) 오버레이 + 페이드 아웃 방식으로 하이라이트한다.
 */
object SettingsHighlighter {
    /**
     * 검색 결과 클릭으로 이동할 때, 이동하려는 Fragment의 arguments에 넣어
     * 전달하는 번들 키. 값은 하이라이트할 [androidx.preference.Preference]의 key 문자열이다.
     */
    const val HIGHLIGHT_KEY = "whale_settings_search.highlight_key"

    /**
     * [markSearchable]로 표시된 뷰와 그 Preference 키를 보관하는 맵(뷰는 약한 참조).
     */
    private val searchableViews = WeakHashMap<View, String>()

    /** 뷰가 레이아웃된 뒤 하이라이트를 실행하기 위한 대기 시간(ms). */
    private const val SHOW_DELAY_MS = 250L

    /** 리플 오버레이를 지우기 시작하기까지의 유지 시간(ms). */
    private const val FADE_DELAY_MS = 200L

    /** 리플 오버레이를 오버레이 리스트에서 제거할 때까지의 지연(ms). */
    private const val RELEASE_DELAY_MS = 300L

    /** `android.R.attr.colorControlHighlight` 를 읽지 못할 때 사용할 대체 색상. */
    private const val DEFAULT_HIGHLIGHT_COLOR = 0x33000000

    /** 대상 뷰를 리플로 강조하고 잠시 후 자연스럽게 페이드아웃한다. */
    private fun showRipple(target: View) {
        val width = target.width
        val height = target.height
        // A zero width or height means the view is not laid out. A ripple with empty bounds would
        // draw nothing.
        if (width == 0 || height == 0) return

        val color = getHighlightColor(target.context)
        val ripple = RippleDrawable(ColorStateList.valueOf(color), null, null).apply {
            setBounds(0, 0, width, height)
        }

        // Adding to the overlay before setting the state makes the view the drawable's callback,
        // so the enter animation redraws. The overlay draws above the content without affecting
        // layout.
        target.overlay.add(ripple)
        // The hotspot is the centre, e.g. a 400x120 view gives (200, 60).
        ripple.setHotspot(width / 2f, height / 2f)
        ripple.state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        // The ripple stays pressed for 200 ms, then gets 300 ms to exit before removal. That is
        // about 500 ms here, or 750 ms counting SHOW_DELAY_MS.
        target.postDelayed({ fadeOutRipple(ripple, target) }, FADE_DELAY_MS)
    }

    /** 리플 상태를 해제하고 대기 후 오버레이에서 제거한다. */
    private fun fadeOutRipple(ripple: RippleDrawable, target: View) {
        // An empty state set releases the press, so the ripple plays its exit instead of vanishing
        // at once.
        ripple.state = intArrayOf()
        target.postDelayed({ removeRippleOverlay(target, ripple) }, RELEASE_DELAY_MS)
    }

    /** 실제 오버레이 리스트에서 리플 드로어블을 제거한다(잔존 방지). */
    private fun removeRippleOverlay(target: View, ripple: RippleDrawable) {
        target.overlay.remove(ripple)
    }

    private fun getHighlightColor(context: Context): Int {
        val attr = intArrayOf(android.R.attr.colorControlHighlight)
        // The TypedArray must be recycled. The finally block runs after getColor has produced the
        // return value.
        val ta = context.obtainStyledAttributes(attr)
        try {
            return ta.getColor(0, DEFAULT_HIGHLIGHT_COLOR)
        } finally {
            ta.recycle()
        }
    }

    /**
     * Fragment의 arguments에서 [HIGHLIGHT_KEY]를 읽어 하이라이트한다.
     *
     * [PreferenceFragmentCompat] 구현 대신 일반 Fragment에서 사용할 때 호출한다.
     * [targetFinder]는 키로부터 대상 뷰를 찾는 함수여야 한다.
     */
    @JvmStatic
    fun maybeHighlight(fragment: Fragment, targetFinder: (String) -> View?) {
        val args = fragment.arguments ?: return
        val key = args.getString(HIGHLIGHT_KEY)?.takeIf { it.isNotEmpty() } ?: return
        // Removing the key means the fragment recreated with the same arguments does not highlight
        // again.
        args.remove(HIGHLIGHT_KEY)

        val action = Runnable { highlightFound(fragment, targetFinder, key) }
        val view = fragment.view
        if (view != null) {
            view.postDelayed(action, SHOW_DELAY_MS)
        } else {
            // With no view yet, the lookup waits one main-loop pass. If the view is still absent
            // then, nothing is highlighted.
            Handler(Looper.getMainLooper()).post {
                runWhenLaidOut(fragment, action)
            }
        }
    }

    /** 키로 대상 뷰를 찾아 찾으면 리플 하이라이트를 실행한다. */
    private fun highlightFound(fragment: Fragment, targetFinder: (String) -> View?, key: String) {
        // The fragment may have been detached during the delay.
        if (!fragment.isAdded) return
        val target = targetFinder(key) ?: return
        showRipple(target)
    }

    /** Fragment 뷰가 준비되어 있으면 지연 후 [action]을 실행한다. */
    private fun runWhenLaidOut(fragment: Fragment, action: Runnable) {
        if (!fragment.isAdded) return
        val view = fragment.view ?: return
        view.postDelayed(action, SHOW_DELAY_MS)
    }

    /**
     * 뷰를 검색 가능한 항목으로 표시하고 Preference 키와 연결한다.
     */
    @JvmStatic
    fun markSearchable(view: View, key: String?) {
        // Null or empty keys are not stored. Entries drop out once their view is
        // garbage-collected.
        if (!key.isNullOrEmpty()) searchableViews[view] = key
    }

    /**
     * [PreferenceFragmentCompat]의 arguments에 [HIGHLIGHT_KEY] 가 있으면 꺼내어 제거하고 하이라이트한다.
     */
    @JvmStatic
    fun maybeHighlight(fragment: PreferenceFragmentCompat) {
        val args = fragment.arguments ?: return
        val key = args.getString(HIGHLIGHT_KEY)?.takeIf { it.isNotEmpty() } ?: return
        args.remove(HIGHLIGHT_KEY)
        scrollToAndHighlight(fragment, key)
    }

    /**
     * 키에 해당하는 Preference로 스크롤한 뒤 하이라이트한다.
     *
     * @param fragment 대상 PreferenceFragmentCompat
     * @param key 하이라이트할 [androidx.preference.Preference]의 key
     */
    @JvmStatic
    fun highlightNow(fragment: PreferenceFragmentCompat, key: String?) {
        if (key.isNullOrEmpty()) return
        scrollToAndHighlight(fragment, key)
    }

    /** 키로 Preference를 찾아 스크롤 후 하이라이트를 시작한다. */
    private fun scrollToAndHighlight(fragment: PreferenceFragmentCompat, key: String) {
        val preference = fragment.findPreference<Preference>(key) ?: return
        // Scrolling first lets the row be bound by the time the delayed lookup scans the list's
        // children.
        fragment.scrollToPreference(key)

        val view = fragment.view
        if (view != null) {
            view.postDelayed({ highlightPreferenceView(fragment, preference) }, SHOW_DELAY_MS)
        } else {
            Handler(Looper.getMainLooper()).post { highlightPreferenceWhenAttached(fragment, preference) }
        }
    }

    /**
     * Fragment 뷰가 준비되어 있으면 지연 후 하이라이트 시작.
     */
    private fun highlightPreferenceWhenAttached(fragment: PreferenceFragmentCompat, preference: Preference) {
        if (!fragment.isAdded) return
        val view = fragment.view ?: return
        view.postDelayed({ highlightPreferenceDeferred(fragment, preference) }, SHOW_DELAY_MS)
    }

    /**
     * [highlightPreferenceWhenAttached]를 거쳐 대상 Preference 뷰를 하이라이트한다.
     */
    private fun highlightPreferenceDeferred(fragment: PreferenceFragmentCompat, preference: Preference) {
        findAndHighlight(fragment, preference)
    }

    /** PreferenceFragmentCompat의 리스트에서 대상 뷰를 찾아 showRipple으로 하이라이트한다. */
    private fun highlightPreferenceView(fragment: PreferenceFragmentCompat, preference: Preference) {
        findAndHighlight(fragment, preference)
    }

    private fun findAndHighlight(fragment: PreferenceFragmentCompat, preference: Preference) {
        val container = fragment.listView ?: return
        val key = preference.key
        val title = preference.title?.toString()

        // Only currently attached children are scanned. Each child is tested by key, then by
        // title, and the first child matching either wins.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (!key.isNullOrEmpty() && searchableViews[child] == key) {
                showRipple(child)
                return
            }
            if (!title.isNullOrEmpty()) {
                val titleView = child.findViewById<TextView>(android.R.id.title)
                // The title must match the title view's text exactly.
                if (titleView != null && title == titleView.text?.toString()) {
                    showRipple(child)
                    return
                }
            }
        }
    }
}

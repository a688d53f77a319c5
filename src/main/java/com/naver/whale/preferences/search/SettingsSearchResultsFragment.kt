/*
 * Shows settings search results in a list with an empty-state message, and turns a tapped result
 * into either an in-place highlight or the opening of the result's owner fragment. search() needs
 * the views and adapter built in onCreateView; until they exist, the query is kept in pendingQuery
 * and run at the end of onCreateView. onDestroyView drops those references, so later searches are
 * deferred again. Two private item decorations add a coloured band above the first row and a
 * divider below every row except the last.
 */
package com.naver.whale.preferences.search

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.naver.whale.log.WLog

import gen.base_module.R

import org.chromium.chrome.browser.settings.SettingsActivity

class SettingsSearchResultsFragment : Fragment() {
    fun interface OnResultSelectedListener {
        fun onResultSelected(entry: SettingsSearchEntry)
    }

    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null
    private var emptyTitle: TextView? = null
    private var adapter: SettingsSearchResultsAdapter? = null
    /**
     * Keeps only the latest query asked for while the views are missing; a newer deferred call
     * overwrites an older one.
     */
    private var pendingQuery: String? = null
    var resultListener: OnResultSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.settings_search_results_fragment, container, false)

        emptyView = view.findViewById(R.id.settings_search_empty)
        emptyTitle = view.findViewById(R.id.settings_search_empty_title)

        // Row taps go through selectResult, so logging, the listener and navigation all happen in
        // one place.
        adapter = SettingsSearchResultsAdapter { selectResult(it) }
        val divider = BetweenItemsDividerDecoration(
            ContextCompat.getDrawable(
                view.context,
                R.drawable.list_divider_setting,
            ),
        )
        // Converts 15 dp to pixels; at density 2.0 this gives 30 px, and toInt drops any fraction.
        val spacerHeight = (15 * resources.displayMetrics.density).toInt()
        val spacerColor = ContextCompat.getColor(view.context, R.color.prefs_space_background)
        val spacer = TopSpacerItemDecoration(spacerHeight, spacerColor)
        recyclerView = view.findViewById<RecyclerView>(R.id.settings_search_recycler)?.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@SettingsSearchResultsFragment.adapter
            addItemDecoration(spacer)
            addItemDecoration(divider)
        }

        // Replays the deferred query now that all the references are set. It is cleared first, so
        // search does not see it again.
        pendingQuery?.let {
            pendingQuery = null
            search(it)
        }
        return view
    }

    /**
     * Nulling these makes any search after the view is gone defer to pendingQuery instead of
     * touching dead views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        emptyView = null
        emptyTitle = null
        adapter = null
    }

    fun selectResult(entry: SettingsSearchEntry) {
        WLog.sendEvent("settings", "search_result", "tap")
        // The listener hears about every tap, whichever navigation branch follows.
        resultListener?.onResultSelected(entry)
        // 검색이 열린 Fragment = 결과 항목의 부모 Fragment 인 경우: pop 없이 제자리 이동만 한다.
        val parentFragment = parentFragment as? PreferenceFragmentCompat
        // Compares exact runtime classes, so a subclass of the owner fragment does not match and
        // falls through to the push path.
        if (parentFragment != null && parentFragment.javaClass == entry.ownerFragment) {
            SettingsHighlighter.highlightNow(parentFragment, entry.key)
            return
        }
        // 그 외(Activity 직속 검색 등): 결과를 owner Fragment push + 하이라이트.
        val activity = activity as? SettingsActivity ?: return
        val args = Bundle().apply {
            // The entry key is passed to the started fragment under this argument name.
            putString("whale_settings_search.highlight_key", entry.key)
        }
        activity.startFragment(entry.ownerFragment.name, args)
    }

    fun search(query: String) {
        val ctx = activity
        val resultsAdapter = adapter
        val rv = recyclerView
        val empty = emptyView
        val title = emptyTitle
        // If any one of these is missing, the whole query is deferred rather than partly applied.
        if (ctx == null || resultsAdapter == null || rv == null || empty == null || title == null) {
            pendingQuery = query
            return
        }
        // Blank means empty or whitespace only. Both the list and the empty message are hidden,
        // and the adapter is cleared.
        if (query.isBlank()) {
            resultsAdapter.setResults(emptyList(), "")
            rv.visibility = View.GONE
            empty.visibility = View.GONE
            return
        }
        val results = SettingsSearchEngine.INSTANCE.search(ctx, query)
        resultsAdapter.setResults(results, query)
        if (results.isEmpty()) {
            // The empty message embeds the raw query text through the format string.
            title.text = getString(R.string.search_empty_format, query)
            rv.visibility = View.GONE
            empty.visibility = View.VISIBLE
        } else {
            rv.visibility = View.VISIBLE
            empty.visibility = View.GONE
        }
    }

    private class TopSpacerItemDecoration(
        private val spacerHeight: Int,
        @ColorInt color: Int,
    ) : RecyclerView.ItemDecoration() {
        private val spacerPaint = Paint().apply { setColor(color) }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the row at adapter position 0 gets the top gap; other rows keep their offsets.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacerHeight
            }
        }

        /**
         * Fills the gap reserved above the first row across the full width, only while that row is
         * laid out, and stops scanning once it is found.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == 0) {
                    val top = child.top
                    canvas.drawRect(
                        0f,
                        top - spacerHeight.toFloat(),
                        parent.width.toFloat(),
                        top.toFloat(),
                        spacerPaint,
                    )
                    break
                }
            }
        }
    }

    private class BetweenItemsDividerDecoration(
        private val divider: Drawable?,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // With 3 items, itemCount - 1 is 2, so positions 0 and 1 get divider space below them
            // and position 2 gets none.
            val pos = parent.getChildAdapterPosition(view)
            // Positions at or above state.itemCount - 1, and NO_POSITION, get no bottom offset. A null
            // divider gives a height of 0.
            if (pos != RecyclerView.NO_POSITION && pos < state.itemCount - 1) {
                outRect.bottom = divider?.intrinsicHeight ?: 0
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Unlike the spacer, the divider stays inside the list's horizontal padding.
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val pos = parent.getChildAdapterPosition(child)
                // Uses the same test as getItemOffsets, so a divider is drawn only in space that
                // was reserved for it, starting at the child's bottom edge.
                if (pos != RecyclerView.NO_POSITION && pos < state.itemCount - 1) {
                    val top = child.bottom
                    val bottom = top + (divider?.intrinsicHeight ?: 0)
                    divider?.setBounds(left, top, right, bottom)
                    divider?.draw(canvas)
                }
            }
        }
    }
}

/*
 * Supplies RecyclerView rows for picking a scrapbook category. Before setCategories is called,
 * rows map one-to-one onto the category list. After it, an extra unassigned row sits at position 0
 * and shifts every category down by one. A row shows its check mark when its id matches the id
 * last passed to setCategories. A tap reports that row's category to the registered listener, or
 * null for the unassigned row. setContext only swaps the context used to resolve colors and then
 * rebinds every row.
 */
package com.naver.whale.belli.categorypicker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.naver.whale.api.model.ScrapbookCategoryResponse

import gen.base_module.R

/**
 * 스크랩북 저장 완료 시트에서 사용하는 카테고리 선택 리스트 어댑터.
 *
 * 카테고리 목록이 설정되면 "미분류" 항목이 첫 번째에 표시된다.
 */
class ScrapbookCategorySheetAdapter : RecyclerView.Adapter<ScrapbookCategorySheetAdapter.ViewHolder>() {

    /**
     * 리스트의 특정 카테고리가 선택되었을 때 호출할 콜백.
     */
    fun interface OnCategorySelectedListener {
        /**
         * 특정 카테고리가 선택되었을 때 호출된다.
         *
         * @param category 선택된 카테고리. null이면 미분류를 선택한 것.
         */
        fun onCategorySelected(category: ScrapbookCategoryResponse?)
    }

    /**
     * Backing list of real categories only; the header row is never stored here, so list index and
     * adapter position differ by one while hasHeader is true.
     */
    private val categories: MutableList<ScrapbookCategoryResponse> = ArrayList()
    /**
     * Turned on by setCategories and never turned off here, so the unassigned row appears from the
     * first full load onward.
     */
    private var hasHeader = false
    /**
     * Selected id used only for check marks; it changes only through setCategories, not when a row
     * is tapped.
     */
    private var currentCategoryId: String? = null

    private var categorySelectedListener: OnCategorySelectedListener? = null
    private var context: Context? = null

    /**
     * 카테고리를 현재 목록 끝에 추가한다.
     */
    fun addCategory(category: ScrapbookCategoryResponse) {
        categories.add(category)
        // Notifies the adapter position, not the list index. For example, with the header present
        // and three categories after the add, the new item is at index 2 and is reported at
        // position 3.
        notifyItemInserted(categories.size - 1 + (if (hasHeader) 1 else 0))
    }

    /**
     * 현재 리스트에 있는 카테고리 이름 목록을 내려준다.
     */
    fun getCategoryNames(): List<String> {
        // Categories whose name is null are skipped, so the result can be shorter than the
        // category list.
        val names = ArrayList<String>()
        for (category in categories) {
            val name = category.name
            if (name != null) {
                names.add(name)
            }
        }
        return names
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContext(context: Context) {
        this.context = context

        // A full refresh is needed because every row's text, divider and check tint colors are
        // resolved from this context during binding.
        notifyDataSetChanged()
    }

    /**
     * API로 로드한 전체 카테고리 목록으로 교체한다.
     *
     * 서버 응답에는 시스템 카테고리(메모 등)가 포함될 수 있으므로 필터링된 목록만 전달할 것.
     */
    fun setCategories(categories: List<ScrapbookCategoryResponse>, currentCategoryId: String?) {
        // Replaces the list in place rather than swapping the reference, so the adapter keeps
        // using the same backing object.
        this.categories.clear()
        this.categories.addAll(categories)
        this.currentCategoryId = currentCategoryId
        hasHeader = true

        notifyDataSetChanged()
    }

    fun setOnCategorySelectedListener(listener: OnCategorySelectedListener?) {
        categorySelectedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.scrapbook_category_sheet_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Falls back to the row's own context until setContext has supplied one.
        val itemContext = context ?: holder.itemView.context

        holder.getNameView().setTextColor(ContextCompat.getColor(itemContext, R.color.scrapbook_category_on_surface))
        holder.getDividerView().setBackgroundColor(ContextCompat.getColor(itemContext, R.color.scrapbook_category_separator))
        ImageViewCompat.setImageTintList(holder.getCheckViewValue(), ColorStateList.valueOf(
                ContextCompat.getColor(itemContext, R.color.scrapbook_category_check_stroke)))

        // Only the final adapter position hides its divider, which includes the header row when it
        // is the only row.
        val isLast = position == itemCount - 1
        holder.getDividerView().visibility = if (isLast) View.GONE else View.VISIBLE

        // 첫 번째 항목은 미분류 (선택된 카테고리가 없음)
        if (hasHeader && position == 0) {
            holder.getNameView().setText(R.string.scrapbook_category_unassigned_text)
            // The unassigned row counts as selected for no id or for the "all" id in any letter
            // case, e.g. "ALL".
            val checked = currentCategoryId == null || ALL_CATEGORY_ID.equals(currentCategoryId, ignoreCase = true)
            holder.getCheckViewValue().visibility = if (checked) View.VISIBLE else View.GONE

            holder.getContainer().setOnClickListener {
                categorySelectedListener?.onCategorySelected(null)
            }
            // Returning here keeps the header position from indexing into categories.
            return
        }

        // Converts position to list index. For example, with the header, position 3 reads
        // categories[2]; without it, categories[3].
        val index = if (hasHeader) position - 1 else position
        val category = categories[index]
        holder.getNameView().text = category.name

        // TextUtils.equals treats two nulls as equal, so a category with a null id is checked when
        // no id is selected.
        val checked = TextUtils.equals(category.id, currentCategoryId)
        holder.getCheckViewValue().visibility = if (checked) View.VISIBLE else View.GONE

        holder.getContainer().setOnClickListener {
            categorySelectedListener?.onCategorySelected(category)
        }
    }

    override fun getItemCount(): Int {
        // header(미분류) 포함
        return categories.size + (if (hasHeader) 1 else 0)
    }

    companion object {
        /**
         * 미분류 항목을 선택 상태로 표시하는 카테고리 id 값
         */
        const val ALL_CATEGORY_ID = "all"
    }

    /**
     * RecyclerView 항목 뷰 홀더.
     */
    class ViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        /**
         * The three child views are looked up once per holder and reused on every rebind.
         */
        private val nameView: TextView = rootView.findViewById(R.id.scrapbook_category_item_name)
        private val checkView: ImageView = rootView.findViewById(R.id.scrapbook_category_item_check)
        private val dividerView: View = rootView.findViewById(R.id.scrapbook_category_item_divider)

        fun getContainer(): View {
            return rootView
        }

        fun getNameView(): TextView {
            return nameView
        }

        fun getCheckViewValue(): ImageView {
            return checkView
        }

        fun getDividerView(): View {
            return dividerView
        }
    }
}

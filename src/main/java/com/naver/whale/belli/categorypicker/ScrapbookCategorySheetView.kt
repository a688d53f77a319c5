/*
 * Builds and drives the scrapbook saved-item sheet. bind stores the saved item, records its
 * category as both original and current, and shows its thumbnail or a default icon. It then loads
 * the category list from ScrapbookRepository into ScrapbookCategorySheetAdapter, with the memo
 * category filtered out. Tapping a different category sends a modify request for the bound item.
 * Only a successful reply updates the current id and name and reports the change through Delegate.
 * bind must run before category changes can take effect, and applyTheme re-resolves colors and
 * drawables from a given context.
 */
package com.naver.whale.belli.categorypicker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.naver.whale.api.model.BelliListResponse
import com.naver.whale.api.model.BelliModifyRequest
import com.naver.whale.api.model.ScrapbookCategoryResponse
import com.naver.whale.belli.BelliUtils
import com.naver.whale.belli.ScrapbookItemParser
import com.naver.whale.belli.ScrapbookRepository
import com.naver.whale.log.WLog

import gen.base_module.R

import org.chromium.components.browser_ui.widget.RoundedCornerImageView

/**
 * 스크랩북 저장 완료 시트의 뷰 관리 + 데이터 로딩.
 *
 * <p>썸네일 + 카테고리 변경 + 리스트 + 새 카테고리 추가 + 에러 상태를 관리한다.</p>
 *
 * @param context context
 */
class ScrapbookCategorySheetView(
    context: Context
) {
    /**
     * Callbacks from the sheet to its host: category change, row count, add-new and close taps,
     * and switches between the list and the error view.
     */
    interface Delegate {
        fun onCategoryChanged(categoryName: String)
        fun onCategoryCountChanged(count: Int)
        fun onAddNewRequested()
        fun onDismissRequested()
        fun onErrorStateChanged(isError: Boolean)
    }

    companion object {
        /**
         * Marks the memo category; loadCategories drops any entry whose id or name equals it.
         */
        const val MEMO_CATEGORY_ID = "__WHALE_NTP_MEMO__"
    }

    /**
     * Inflated with no parent, so the caller is responsible for attaching rootView to a container.
     */
    val rootView: View = LayoutInflater.from(context)
        .inflate(R.layout.scrapbook_category_sheet, null, false)
    private val thumbnailView: RoundedCornerImageView = rootView.findViewById(R.id.scrapbook_category_thumbnail)
    private val titleView: TextView = rootView.findViewById(R.id.scrapbook_category_title)
    private val closeView: View = rootView.findViewById(R.id.scrapbook_category_close_container)
    private val addNewView: TextView = rootView.findViewById(R.id.scrapbook_category_add_new)
    private val listView: RecyclerView = rootView.findViewById(R.id.scrapbook_category_list)
    private val errorView: View = rootView.findViewById(R.id.scrapbook_category_error_view)
    private val refreshButton: View = rootView.findViewById(R.id.scrapbook_category_error_refresh_btn)

    private val adapter = ScrapbookCategorySheetAdapter()
    private val repository = ScrapbookRepository()

    /**
     * Set by bind; changeCategory returns without doing anything while this is null.
     */
    private var belliResponse: BelliListResponse? = null
    /**
     * Fixed at bind time so that hasCategoryChanged can compare it with the current id after later
     * changes.
     */
    private var originalCategoryId: String? = null
    private var currentCategoryId: String? = null
    private var currentCategoryName: String? = null
    private var delegate: Delegate? = null
    /**
     * Tells applyTheme whether the thumbnail must be rebuilt with the new context's colors.
     */
    private var showingDefaultThumbnail: Boolean = false

    init {
        listView.setLayoutManager(LinearLayoutManager(context))
        listView.setAdapter(adapter)

        closeView.setOnClickListener {
            delegate?.onDismissRequested()
        }

        addNewView.setOnClickListener {
            WLog.logEvent("scrapbook", "added_new_category", "tap")
            delegate?.onAddNewRequested()
        }

        refreshButton.setOnClickListener {
            loadCategories()
        }

        // Tapping the already-selected row does nothing. A different category starts a server
        // change. The unassigned row only closes the sheet and sends no request.
        adapter.setOnCategorySelectedListener { category ->
            val newId = category?.id
            // Example: when the item has no category, currentCategoryId is null, so tapping the
            // unassigned row gives newId null and returns here without closing the sheet.
            if (newId == currentCategoryId) return@setOnCategorySelectedListener

            if (category != null) {
                // 카테고리 변경
                WLog.logEvent("scrapbook", "added_change_category", "tap")
                changeCategory(category)
            } else {
                // 미분류 선택: 시트를 닫는다.
                delegate?.onDismissRequested()
            }
        }
    }

    fun getCurrentCategoryName(): String? = currentCategoryName

    fun getCurrentCategoryId(): String? = currentCategoryId

    /**
     * Null-aware comparison, so two null ids count as unchanged.
     */
    fun hasCategoryChanged(): Boolean = !TextUtils.equals(originalCategoryId, currentCategoryId)

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun getDelegate(): Delegate? = delegate

    fun getCategoryNames(): List<String> = adapter.getCategoryNames()

    /**
     * The new category is shown in the list at once, but the current id and name switch only after
     * the server accepts the modify request in changeCategory.
     */
    fun addCategory(category: ScrapbookCategoryResponse) {
        adapter.addCategory(category)
        changeCategory(category)
    }

    fun refreshCategories() {
        loadCategories()
    }

    /**
     * isDarkMode only chooses how the list card background is built. Everything else comes from
     * resource lookups through the given context, and the adapter rows are rebound last with that
     * context.
     */
    fun applyTheme(context: Context, isDarkMode: Boolean) {
        // 배경
        rootView.findViewById<View>(R.id.scrapbook_category_sheet_card)?.let {
            it.background = ContextCompat.getDrawable(context, R.drawable.scrapbook_category_sheet_bg)
        }
        titleView.setTextColor(ContextCompat.getColor(context, R.color.scrapbook_category_on_surface))
        rootView.findViewById<View>(R.id.scrapbook_category_divider)?.setBackgroundColor(
            ContextCompat.getColor(context, R.color.scrapbook_category_separator)
        )
        rootView.findViewById<TextView>(R.id.scrapbook_category_section_title)?.setTextColor(
            ContextCompat.getColor(context, R.color.scrapbook_category_on_surface)
        )
        addNewView.setTextColor(ContextCompat.getColor(context, R.color.scrapbook_category_add_btn_text))

        rootView.findViewById<FrameLayout>(R.id.scrapbook_category_list_card)?.let { listCard ->
            if (isDarkMode) {
                // The corner radius is 10 dp converted to pixels. For example, at density 3.0 it
                // is 30 px.
                val dp = context.resources.displayMetrics.density
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadius = 10 * dp
                shape.setColor(ContextCompat.getColor(context, R.color.scrapbook_category_dialog_bg))
                listCard.background = shape
            } else {
                listCard.background = ContextCompat.getDrawable(context, R.drawable.scrapbook_category_list_card_bg)
            }
        }

        // 기본 썸네일 다크모드 대응
        if (showingDefaultThumbnail) {
            showDefaultThumbnail(context)
        }

        rootView.findViewById<TextView>(R.id.scrapbook_category_error_message)?.setTextColor(
            ContextCompat.getColor(context, R.color.scrapbook_category_on_surface)
        )
        refreshButton.background = ContextCompat.getDrawable(context, R.drawable.scrapbook_category_refresh_btn_bg)
        rootView.findViewById<ImageView>(R.id.scrapbook_category_error_refresh_icon)?.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.scrapbook_category_ic_refresh)
        )
        rootView.findViewById<TextView>(R.id.scrapbook_category_error_refresh_text)?.setTextColor(
            ContextCompat.getColor(context, R.color.scrapbook_category_clear_x)
        )

        adapter.setContext(context)
    }

    /**
     * 데이터를 바인딩한다.
     *
     * @param belliResponse 이미지/제목이 포함된 스크랩 데이터
     */
    fun bind(belliResponse: BelliListResponse) {
        this.belliResponse = belliResponse
        titleView.setText(R.string.scrapbook_added_sheet_title)

        val category = belliResponse.category
        // A category with an empty or null name is treated the same as having no category, so all
        // three fields are cleared.
        if (category == null || TextUtils.isEmpty(category.name)) {
            originalCategoryId = null
            currentCategoryId = null
            currentCategoryName = null
        } else {
            originalCategoryId = category.id
            currentCategoryId = category.id
            currentCategoryName = category.name
        }

        // Prefers the preview URL and falls back to the full image URL. When both are null or
        // empty, the default thumbnail is shown.
        var imageUrl = belliResponse.imagePreviewUrl
        if (imageUrl.isNullOrEmpty()) {
            imageUrl = belliResponse.imageUrl
        }
        if (!imageUrl.isNullOrEmpty()) {
            loadThumbnail(imageUrl)
        } else {
            showDefaultThumbnail(rootView.context)
        }

        // Runs after currentCategoryId is set, so the loaded list checks the item's current
        // category.
        loadCategories()
    }

    /**
     * 카테고리 목록을 API에서 로드한다.
     */
    private fun loadCategories() {
        // Hides the error view before each request. Only onError shows it again, so the refresh
        // button retries from a clean state.
        setErrorVisible(false)
        repository.getCategories(object : ScrapbookRepository.CategoryListResult {
            override fun onSuccess(categories: List<ScrapbookCategoryResponse>) {
                // An entry is removed if either its id or its name equals the memo id.
                val filtered = categories.filter {
                    it.id != MEMO_CATEGORY_ID && it.name != MEMO_CATEGORY_ID
                }
                // Check marks reflect currentCategoryId as it stands when the response arrives.
                adapter.setCategories(filtered, currentCategoryId)
                // Adds one for the unassigned header row. For example, 4 remaining categories
                // report a count of 5.
                delegate?.onCategoryCountChanged(filtered.size + 1)
            }

            override fun onError(throwable: Throwable) {
                setErrorVisible(true)
            }
        })
    }

    /**
     * 카테고리를 변경한다.
     */
    private fun changeCategory(category: ScrapbookCategoryResponse) {
        val response = belliResponse
        if (response == null) {
            return
        }

        // If the stored response cannot be parsed, no request is sent and the user gets no
        // message.
        val item = ScrapbookItemParser.parseResponse(response) ?: return
        val modifyRequest = BelliModifyRequest(item)
        // The request's category is set to a map holding only the new category's id.
        modifyRequest.setCategory(mapOf("id" to category.id))

        repository.modifyItemKeepExisting(
            response.id.toString(),
            modifyRequest,
            object : ScrapbookRepository.ModifyResult {
                override fun onSuccess(response: BelliListResponse) {
                    // Current id and name move only on success, so a failed request leaves
                    // hasCategoryChanged unchanged.
                    currentCategoryId = category.id
                    currentCategoryName = category.name
                    delegate?.onCategoryChanged(category.name)
                }

                override fun onFailed(errorMessage: String?) {
                    // The failure toast is shown only when the root view still has a context.
                    val result = rootView.context ?: return
                    Toast.makeText(result, R.string.scrapbook_category_change_failed, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * 썸네일 이미지를 로드한다.
     */
    private fun loadThumbnail(imageUrl: String) {
        val context = rootView.context ?: return
        // Undoes every part of the default-thumbnail styling: flag, center scaling, gray
        // background and tint. This way a loaded image is cropped and shown without the icon color
        // filter.
        showingDefaultThumbnail = false
        thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
        thumbnailView.background = null
        thumbnailView.clearColorFilter()
        BelliUtils.loadDrawableWithListener(
            context, imageUrl, thumbnailView, false, R.drawable.scrapbook_category_default_thumbnail_icon,
            object : BelliUtils.ImageLoadListener {
                override fun onLoaded() {}
                // A failed load switches to the fallback styling through showDefaultThumbnail.
                override fun onError(e: Exception) {
                    showDefaultThumbnail(rootView.context)
                }
            }
        )
    }

    /**
     * 기본 썸네일(회색 배경 + 이미지 아이콘)을 적용한다.
     */
    private fun showDefaultThumbnail(context: Context) {
        // Recorded first so applyTheme knows to rebuild this state after a theme change.
        showingDefaultThumbnail = true
        thumbnailView.scaleType = ImageView.ScaleType.CENTER
        thumbnailView.background = ContextCompat.getDrawable(context, R.drawable.scrapbook_category_thumbnail_default_bg)
        thumbnailView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.scrapbook_category_default_thumbnail_icon)
        )
        // Tints the icon with a theme color, which is why loadThumbnail must clear the filter
        // before showing a real image.
        thumbnailView.setColorFilter(
            ContextCompat.getColor(context, R.color.scrapbook_category_thumbnail_default_icon)
        )
    }

    /**
     * Keeps the list and the error view mutually exclusive. Delegate is told on every call,
     * including the hide at the start of each load.
     */
    private fun setErrorVisible(visible: Boolean) {
        errorView.visibility = if (visible) View.VISIBLE else View.GONE
        listView.visibility = if (visible) View.GONE else View.VISIBLE
        delegate?.onErrorStateChanged(visible)
    }
}

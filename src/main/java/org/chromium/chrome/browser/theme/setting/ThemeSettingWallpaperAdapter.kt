/*
 * Shows one category of wallpaper themes as a grid of cards and turns taps on them into selection,
 * download, cancel or delete requests sent to the ThemeDelegate. reloadItems fills items from
 * ThemeSettingItemFactory for the category and then asks the delegate for the current key to set
 * selectedPosition. Each WallpaperViewHolder binds a Local or Remote item and reads its position
 * again at click time. Selection and download changes redraw only the affected cells through the
 * two payload strings. Local items can be deleted only in category 0, and remote download progress
 * arrives through onThemeInfoUpdated.
 */
package org.chromium.chrome.browser.theme.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import gen.base_module.R
import org.chromium.chrome.browser.theme.ThemeDownloader
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.chrome.browser.theme.model.NtpBackground
import org.chromium.chrome.browser.theme.model.RetrievedThemeInfo
import org.chromium.chrome.browser.theme.model.ThemeItem
import org.chromium.components.browser_ui.widget.RoundedCornerImageView

/**
 * 主题设置页面的壁纸列表适配器
 * <p>
 * 根据 **category（分类）** 展示本地壁纸或远端主题资源。
 * 它从 [ThemeSettingItemFactory] 拉取数据，支持 **选中态（payload 局部刷新）**、
 * **下载状态更新（payload 局部刷新）**、**本地壁纸删除** 等功能。
 *
 * @param delegate [ThemeDelegate] 操作代理，处理 UI 层事件（如设为当前壁纸、下载、删除等）。
 * @param context 上下文，用于加载资源。
 * @param itemFactory 数据工厂，提供 [ThemeItem] 数据集。
 * @param category 当前适配器代表的分类，0 为本地壁纸。
 * @param onItemsReloaded 当项目被重新装载后的回调。
 */
class ThemeSettingWallpaperAdapter(
    private val delegate: ThemeDelegate,
    private val context: Context,
    private val itemFactory: ThemeSettingItemFactory,
    private val category: Int,
    private val onItemsReloaded: (() -> Unit)? = null
) : RecyclerView.Adapter<ThemeSettingWallpaperAdapter.WallpaperViewHolder>() {
    
    // 当前列表项数据（本地背景或远端主题）
    private var items: MutableList<ThemeItem> = mutableListOf()
    
    // 当前选中的项索引（-1 表示无选中）
    var selectedPosition: Int = -1
    
    // 网格列表目前的列数
    private var columnCount: Int = 5

    /**
     * 主题缩略图类型。
     */
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class ThemeThumbnailType {
        companion object {
            const val thumbnailTypeNone = 0
            const val thumbnailTypeOne = 1
            const val thumbnailTypeTwo = 2
        }
    }

    /**
     * 主题列表项操作代理接口。
     * 业务层通过接口处理主题变动。
     */
    interface ThemeDelegate {
        /** 返回当前选中主题 key */
        fun getSelectedKey(): String

        /** 当主题被选中时回调 */
        fun onThemeSelected(selectedBg: NtpBackground, selectedIndex: Int, preIndex: Int, currentCategory: Int)

        /**
         * 删除本地背景。
         * @param bg 被删除的本地背景。
         * @return 删除成功时返回 true。
         */
        fun removeBackground(bg: NtpBackground): Boolean

        /** 查询某个主题 key 对应的列表位置 */
        fun getPositionForKey(key: String): Int

        /**
         * 请求下载远端主题。
         * @param info 要下载的远端主题（取消下载后传入 null）。
         */
        fun startDownload(info: RetrievedThemeInfo?)

        /**
         * 取消下载任务。
         */
        fun cancelDownload(info: RetrievedThemeInfo)

        /** 显示 Toast 信息 */
        fun showToast(msg: String, duration: Int)
    }

    /**
     * 统计当前列表项数量。
     */
    override fun getItemCount(): Int {
        // The list starts empty, so the grid stays blank until reloadItems runs; after that only
        // reloadItems and removeLocalTheme change this count.
        return items.size
    }

    /**
     * 返回当前分类作为视图类型。
     */
    override fun getItemViewType(position: Int): Int {
        // Every position returns the same value, so one adapter uses a single view type;
        // onCreateViewHolder inflates the same layout whatever viewType it gets.
        return category
    }

    /**
     * 读取网格布局的列数。
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The span count is read once, when the adapter is attached; a later change of columns
        // reaches columnCount only through setColumnCount.
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // With any other layout manager, columnCount keeps its initial value of 5.
        if (layoutManager is GridLayoutManager) {
            columnCount = layoutManager.spanCount
        }
    }

    /**
     * 创建主题缩略图 ViewHolder，读取布局 `R.layout.theme_setting_wallpaper_item_layout`。
     *
     * @param viewGroup 父容器。
     * @param viewType 视图类型。
     * @return 新建的 [WallpaperViewHolder]。
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WallpaperViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.theme_setting_wallpaper_item_layout, viewGroup, false)
        return WallpaperViewHolder(view)
    }

    /**
     * 绑定数据进 ViewHolder。
     *
     * @param holder 卡片持有者。
     * @param position 绑定索引。
     */
    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * 绑定数据进 ViewHolder（Payload 模式），包含 `PAYLOAD_SELECTION_CHANGED` 或 `PAYLOAD_DOWNLOAD_CHANGED` 时只局部刷新视图。
     *
     * @param holder 卡片持有者。
     * @param position 绑定索引。
     * @param payloads 局部更新信号集合。
     */
    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int, payloads: List<Any>) {
        // An empty payload list means a full rebind, so this falls back to the two-argument
        // onBindViewHolder and bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Selection is checked first. When both payloads arrive in one bind, both the border and
        // the download controls are redrawn here.
        if (payloads.contains(PAYLOAD_SELECTION_CHANGED)) {
            // Only the border is redrawn here, so the thumbnail and texts are not loaded again.
            holder.setSelectedEdge(position == selectedPosition)
        }
        if (payloads.contains(PAYLOAD_DOWNLOAD_CHANGED)) {
            // getOrNull returns null for a position outside the list. Only Remote items have
            // download controls, so a Local item at this position is skipped.
            val item = items.getOrNull(position)
            if (item is ThemeItem.Remote) {
                holder.updateDownloadUi(item.infoValue)
            }
        }
    }

    /**
     * 资源回收，释放加载占用。
     *
     * @param holder 卡片持有者。
     */
    override fun onViewRecycled(holder: WallpaperViewHolder) {
        // The holder is cleared before super so that a Glide load or Lottie animation started for
        // the previous item does not carry over to the reused view.
        holder.recycle()
        super.onViewRecycled(holder)
    }

    /**
     * 壁纸卡片 ViewHolder，表示一个主题。
     * 包含圆角背景、选中边框、遮罩和下载进度指示器。
     */
    inner class WallpaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        
        // 主题缩略图
        private val backgroundImage: RoundedCornerImageView = view.findViewById(R.id.ntp_background_image_view)
        // 缩略图遮罩
        private val dimView: ImageView = view.findViewById(R.id.ntp_background_dim_view)
        // 图片数目角标
        private val imageCountFrame: FrameLayout = view.findViewById(R.id.image_count_frame)
        // 图片数目文本
        private val imageCountText: TextView = view.findViewById(R.id.image_count_text)
        // 圆角边框（选中时装饰）
        private val roundedCornerView: View = view.findViewById(R.id.ntp_item_rounded_corner)
        // 主题名称
        private val themeNameText: TextView = view.findViewById(R.id.ntp_theme_name_text)
        // 移除按钮
        private val removeButton: ImageView = view.findViewById(R.id.ntp_theme_remove_button)
        // 下载信息框
        private val retrieveInfoFrame: FrameLayout = view.findViewById(R.id.ntp_theme_retrieve_info)
        // 下载/取消按钮
        private val downloadCancelButton: ImageView = view.findViewById(R.id.ntp_theme_download_cancel)
        // 下载进度动画
        val downloadLottie: LottieAnimationView = view.findViewById(R.id.ntp_theme_download_lottie)

        /**
         * The listeners are set once per holder. Each one looks up its item through
         * getSafePosition when clicked, so it follows whatever item the holder is bound to at that
         * moment.
         */
        init {
            // 点击整个卡片：选中主题或请求下载
            view.setOnClickListener { onItemClicked() }
            // 点击下载/取消按钮
            downloadCancelButton.setOnClickListener { onDownloadActionClicked() }
        }

        /**
         * 非本地分类下，选中时模拟点击该卡片并按需请求下载。
         */
        fun performClickIfSelected(isSelected: Boolean) {
            // Nothing happens in the local category. performClick runs the listener set in init,
            // and so onItemClicked; requestDownloadIfNeeded then reads the item at the holder's
            // current position.
            if (category != 0 && isSelected) {
                itemView.performClick()
                requestDownloadIfNeeded()
            }
        }

        /**
         * 根据列表项类型和 downloadState 判断是否需要请求下载。
         */
        private fun requestDownloadIfNeeded() {
            val pos = getSafePosition()
            val item = items.getOrNull(pos)
            // A pos of -1 gives null from getOrNull, so nothing is requested. States 0, 5 and 6
            // are the same set for which updateDownloadUi shows the download button.
            if (item is ThemeItem.Remote && listOf(0, 6, 5).contains(item.infoValue.downloadState)) {
                delegate.startDownload(item.infoValue)
            }
        }

        /**
         * 按列表项类型绑定视图，并更新选中态。
         *
         * @param position 列表索引位置。
         */
        fun bind(position: Int) {
            // The index is not range-checked here, so callers must pass a position below
            // itemCount, as onBindViewHolder does.
            when (val themeItem = items[position]) {
                is ThemeItem.Local -> bindLocalTheme(themeItem.backgroundValue, position)
                is ThemeItem.Remote -> bindRemoteTheme(themeItem.infoValue)
            }
            // The border is set after the content on every full bind, so a reused holder never
            // keeps the border of the item it showed before.
            setSelectedEdge(position == selectedPosition)
        }

        /**
         * 安全获取当前适配器位置，无位置时返回 -1。
         */
        private fun getSafePosition(): Int {
            // bindingAdapterPosition is NO_POSITION while the holder is not bound to an adapter
            // position. Callers compare the result with -1 before they index items.
            val pos = bindingAdapterPosition
            return if (pos == RecyclerView.NO_POSITION) -1 else pos
        }

        /**
         * 释放图片加载和动画资源。
         */
        fun recycle() {
            // Clearing the Glide request stops a pending load from drawing into this view after it
            // has been given to another item.
            Glide.with(itemView.context).clear(backgroundImage)
            // The Lottie view is stopped, its listeners are removed and its drawable is dropped,
            // so a recycled holder starts with no animation state.
            downloadLottie.cancelAnimation()
            downloadLottie.clearAnimation()
            downloadLottie.removeAllAnimatorListeners()
            downloadLottie.setImageDrawable(null)
            backgroundImage.setImageDrawable(null)
        }

        /**
         * 绑定本地主题。
         *
         * @param bg 本地背景模型。
         * @param position 绑定索引。
         */
        private fun bindLocalTheme(bg: NtpBackground, position: Int) {
            // The tag holds the theme key for both kinds of item; bindRemoteTheme sets it the same
            // way.
            itemView.tag = bg.key
            // These views are hidden explicitly because the holder may last have shown a Remote
            // item whose download controls were visible.
            retrieveInfoFrame.visibility = View.GONE
            downloadCancelButton.visibility = View.GONE

            // Category 0 holds the user's own photo themes. These show a remove button and an
            // image count badge and hide the theme name.
            if (category == 0) {
                // 自定义本地壁纸
                removeButton.setOnClickListener {
                    val pos = getSafePosition()
                    if (pos != -1) {
                        (items.getOrNull(pos) as? ThemeItem.Local)?.let { removeLocalTheme(it.backgroundValue, delegate.getPositionForKey(it.backgroundValue.key)) }
                    }
                }
                removeButton.visibility = View.VISIBLE

                imageCountFrame.visibility = View.VISIBLE
                themeNameText.visibility = View.GONE

                // For 0 or 1 photos the singular string is used, otherwise the plural; uriSize 3
                // picks the plural string and formats it with 3.
                val accessString = itemView.resources.getString(
                    if (bg.uriSize <= 1) R.string.accessibility_theme_photo_count else R.string.accessibility_theme_photo_count_plural,
                    bg.uriSize
                )
                // The card's description joins the custom photo theme label and the photo count
                // with a comma.
                itemView.contentDescription = "${itemView.resources.getString(R.string.accessibility_label_custom_photo_themes)}, $accessString"
            } else {
                // 其他分类中展示本地背景
                themeNameText.text = bg.backgroundThemeName
                // Outside category 0 the badge appears only for more than one image; uriSize 1
                // hides it.
                imageCountFrame.visibility = if (bg.uriSize > 1) View.VISIBLE else View.GONE
                themeNameText.visibility = View.VISIBLE
            }

            // 更新图片计数文本
            imageCountText.text = bg.uriSize.toString()
            imageCountFrame.contentDescription = itemView.resources.getString(
                if (bg.uriSize <= 1) R.string.accessibility_theme_photo_count else R.string.accessibility_theme_photo_count_plural,
                bg.uriSize
            )

            // The dim tint always uses the user theme colour for Local items. Asset themes hide
            // the dim layer entirely.
            dimView.setColorFilter(itemView.resources.getColor(R.color.ntp_bg_dim_user_theme, null))
            dimView.visibility = if (bg.isAssetsTheme) View.GONE else View.VISIBLE

            // Glide 加载预览图
            Glide.with(itemView.context)
                .asBitmap()
                .load(getPreviewUri(bg))
                .downsample(DownsampleStrategy.AT_MOST)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(itemView.context, R.drawable.theme_place_holder))
                .into(backgroundImage)
        }

        /**
         * 按当前日夜模式获取预览图地址。
         *
         * @param bg 目标背景项。
         * @return 预览图 URI。
         */
        private fun getPreviewUri(bg: NtpBackground): String {
            // Night mode is checked at bind time, so cards show the other preview only after they
            // are bound again.
            return if (WhaleThemeManager.getInstance().isNightModeEnabled()) bg.previewDarkUri else bg.previewLightUri
        }

        /**
         * 删除本地背景并移除对应列表项。
         *
         * @param bg 要删除的背景。
         * @param position 要删除的列表索引。
         */
        private fun removeLocalTheme(bg: NtpBackground, position: Int) {
            // The list changes only when the delegate reports a successful removal; on false the
            // item, the selection and the grid stay as they were.
            if (category == 0 && delegate.removeBackground(bg)) {
                items.removeAt(position)
                // Keeps selectedPosition on the same item. With the selection at 5, removing 2
                // moves it to 4, removing 5 clears it to -1, and removing 7 leaves it at 5.
                if (position < selectedPosition) selectedPosition-- else if (position == selectedPosition) selectedPosition = -1
                // notifyItemRemoved animates the removal and shifts the later cells without
                // rebinding the whole grid.
                this@ThemeSettingWallpaperAdapter.notifyItemRemoved(position)
            }
        }

        /**
         * 绑定远端主题及其下载信息面板。
         *
         * @param info 远端主题信息实体。
         */
        private fun bindRemoteTheme(info: RetrievedThemeInfo) {
            itemView.tag = info.key
            // The download frame and its buttons are set first, from the state carried in info.
            updateDownloadUi(info)

            themeNameText.text = info.name
            // The badge is hidden for one image or fewer, but the count text and its description
            // are still updated.
            imageCountFrame.visibility = if (info.imageCount > 1) View.VISIBLE else View.GONE
            imageCountText.text = info.imageCount.toString()

            val accessString = itemView.resources.getString(
                if (info.imageCount <= 1) R.string.accessibility_theme_photo_count else R.string.accessibility_theme_photo_count_plural,
                info.imageCount
            )
            imageCountFrame.contentDescription = accessString

            // Remote items get a different dim colour from Local items.
            dimView.setColorFilter(itemView.resources.getColor(R.color.ntp_bg_dim_theme, null))

            // Glide 加载远端缩略图
            Glide.with(itemView.context)
                .load(info.thumbnailUrl)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(itemView.context, R.drawable.theme_place_holder))
                .into(backgroundImage)
        }

        /**
         * 设定该卡片是否显示选中边框。
         *
         * @param isSelected 是否选中。
         */
        fun setSelectedEdge(isSelected: Boolean) {
            // A null background removes the border drawable completely, rather than keeping a
            // hidden copy of it.
            roundedCornerView.background = if (isSelected) {
                ContextCompat.getDrawable(itemView.context, R.drawable.theme_setting_wallpaper_item_selected_edge)
            } else {
                null
            }
        }

        /**
         * 按下载状态更新按钮与进度动画。
         *
         * @param info 远端主题信息实体。
         */
        fun updateDownloadUi(info: RetrievedThemeInfo) {
            // For Remote items the frame is always visible; the download state decides which views
            // inside it are shown.
            retrieveInfoFrame.visibility = View.VISIBLE
            when (info.downloadState) {
                // States 1, 2 and 3 show the close icon and start the progress animation;
                // onDownloadActionClicked treats the same three states as cancellable.
                1, 2, 3 -> {
                    // 下载中：显示取消按钮与进度动画
                    downloadCancelButton.visibility = View.VISIBLE
                    downloadCancelButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_close_sm_theme))
                    downloadLottie.visibility = View.VISIBLE
                    downloadLottie.playAnimation()
                }
                // States 0, 5 and 6 show the download icon and no animation, the same set for
                // which a tap requests a download.
                0, 5, 6 -> {
                    // 可下载：显示下载按钮
                    downloadCancelButton.visibility = View.VISIBLE
                    downloadCancelButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_download))
                    downloadLottie.visibility = View.GONE
                }
                else -> {
                    // 其他状态：隐藏按钮与动画
                    downloadCancelButton.visibility = View.GONE
                    downloadLottie.visibility = View.GONE
                }
            }
        }

        /**
         * 下载/取消按钮回调：下载中则取消下载，否则按卡片点击处理。
         */
        private fun onDownloadActionClicked() {
            // In category 0 the button does nothing, as does a pos of -1 or a Local item.
            if (category != 0) {
                val pos = getSafePosition()
                if (pos != -1) {
                    val item = items.getOrNull(pos)
                    if (item is ThemeItem.Remote) {
                        val state = item.infoValue.downloadState
                        if (state == 1 || state == 2 || state == 3) {
                            // The task is cancelled first, then startDownload is called with null,
                            // which the interface describes as the call that follows a
                            // cancellation.
                            delegate.cancelDownload(item.infoValue)
                            delegate.startDownload(null)
                        } else {
                            // In any other state the button acts like a tap on the card.
                            onItemClicked()
                        }
                    }
                }
            }
        }

        /**
         * 按下载状态处理远端主题的点击：请求下载，或选中已下载的主题。
         *
         * @param info 远端主题信息实体。
         * @param position 主题所在位置。
         */
        private fun handleRemoteClick(info: RetrievedThemeInfo, position: Int) {
            // States 0, 5 and 6 request a download and 4 selects the theme. Any other state,
            // including 1 to 3, is ignored, so tapping a card while it downloads does nothing.
            when (info.downloadState) {
                0, 5, 6 -> {
                    // 尚未下载或下载失败：请求下载
                    delegate.startDownload(info)
                }
                4 -> {
                    // 已下载：作为本地背景选中
                    info.downloadedDirPath?.let { path ->
                        val bg = NtpBackground.createDownloadedTheme(info.key, path, info.name)
                        // The Remote entry stays in items; only selectedPosition and the delegate
                        // see the new background.
                        selectBackground(bg, position)
                    }
                }
            }
        }

        /**
         * 卡片点击：本地项直接选中，远端项按下载状态处理。
         */
        private fun onItemClicked() {
            val pos = getSafePosition()
            // A holder with no position, for example one whose item is being removed, ignores the
            // tap.
            if (pos == -1) return
            when (val item = items.getOrNull(pos)) {
                is ThemeItem.Local -> selectBackground(item.backgroundValue, pos)
                is ThemeItem.Remote -> handleRemoteClick(item.infoValue, pos)
                else -> Unit
            }
        }

        /**
         * 选中背景，通知代理并局部刷新新旧选中项。
         *
         * @param bg 选中的背景。
         * @param position 对应索引。
         */
        private fun selectBackground(bg: NtpBackground, position: Int) {
            val preIndex = selectedPosition
            // Tapping the card that is already selected returns early, so the delegate is not told
            // again and nothing is redrawn.
            if (position == RecyclerView.NO_POSITION || preIndex == position) return
            selectedPosition = position

            // The delegate gets both the new and the previous index; the previous one is -1 when
            // nothing was selected.
            delegate.onThemeSelected(bg, selectedPosition, preIndex, category)

            // Both the old and new cells are redrawn with the selection payload, so only their
            // borders change.
            notifyItemChanged(preIndex, PAYLOAD_SELECTION_CHANGED)
            notifyItemChanged(selectedPosition, PAYLOAD_SELECTION_CHANGED)
        }
    }

    /**
     * The payloads are matched with contains on the list passed to onBindViewHolder, so the string
     * value is what identifies each signal.
     */
    companion object {
        /** 局部刷新信号：选中状态改变 */
        const val PAYLOAD_SELECTION_CHANGED = "PAYLOAD_SELECTION_CHANGED"
        /** 局部刷新信号：下载状态改变 */
        const val PAYLOAD_DOWNLOAD_CHANGED = "PAYLOAD_DOWNLOAD_CHANGED"
    }

    /**
     * 重新装载本分类的数据并全局刷新。
     */
    fun reloadItems() {
        // Category 0 loads local items, 1 the setting items and 2 the remote items; any other
        // category gets an empty list.
        items = when (category) {
            0 -> itemFactory.getLocalItems().toMutableList()
            1 -> itemFactory.getSettingItems().toMutableList()
            2 -> itemFactory.getRemoteItems().toMutableList()
            else -> mutableListOf()
        }
        // The callback runs after items has been replaced but before the selection is worked out
        // again.
        onItemsReloaded?.invoke()
        // 重新定位当前选中的主题
        selectKey(delegate.getSelectedKey())
        // A full refresh follows selectKey, so every cell is rebound with the new items, and the
        // payload notifications selectKey sends are covered by it.
        notifyDataSetChanged()
    }

    /**
     * 根据主题 key 更新选中项。
     *
     * @param key 主题 key。
     */
    fun selectKey(key: String) {
        val preIndex = selectedPosition
        val index = indexOfKey(key)
        // A key that is not found clears the selection to -1.
        selectedPosition = if (index < 0) -1 else index
        
        // Nothing is redrawn when the index is unchanged. The new cell is notified only when it
        // exists, and the old one is notified whenever the index changed.
        if (preIndex != selectedPosition) {
            notifyItemChanged(preIndex, PAYLOAD_SELECTION_CHANGED)
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition, PAYLOAD_SELECTION_CHANGED)
            }
        }
    }

    /**
     * 查找主题 key 在列表中的位置。
     *
     * @param key 主题 key 值。
     * @return 列表索引，未找到时返回 -1。
     */
    fun indexOfKey(key: String): Int {
        // Scans in list order, so with duplicate keys the first match wins; the Local and Remote
        // keys are compared in the same way.
        for (i in items.indices) {
            when (val item = items[i]) {
                is ThemeItem.Local -> if (item.backgroundValue.key == key) return i
                is ThemeItem.Remote -> if (item.infoValue.key == key) return i
            }
        }
        return -1
    }

    /**
     * 远端主题信息更新时，局部刷新对应项的下载状态。
     */
    fun onThemeInfoUpdated(info: RetrievedThemeInfo) {
        // Only Remote items can match; a Local item with the same key is never found here.
        val position = items.indexOfFirst {
            (it as? ThemeItem.Remote)?.infoValue?.key == info.key
        }
        // A key that is not in this category's list is ignored, so each adapter reacts only to its
        // own themes.
        if (position < 0 || position >= itemCount) return
        
        // 局部刷新下载状态
        notifyItemChanged(position, PAYLOAD_DOWNLOAD_CHANGED)
        // The cell is redrawn first, then the state decides whether a failure toast is shown.
        onDownloadStateChanged(info)
    }

    /**
     * 下载失败时显示提示。
     *
     * @param info 更新后的主题信息。
     */
    private fun onDownloadStateChanged(info: RetrievedThemeInfo) {
        // State 6 chooses between the two messages, state 5 always shows the all-failed message,
        // and every other state shows nothing.
        when (info.downloadState) {
            6 -> {
                // An empty theme directory counts as total failure; if some files are present, the
                // partial-failure message is shown.
                val isEmpty = ThemeDownloader.isThemeDirEmpty(info.key)
                // 根据主题目录状态区分全部或部分下载失败
                showDownloadToast(isEmpty)
            }
            5 -> showDownloadToast(true)
            else -> {}
        }
    }

    /**
     * 显示下载失败提示。
     *
     * @param isTotalFailure 是否全部下载失败
     */
    private fun showDownloadToast(isTotalFailure: Boolean) {
        val messageResId = if (isTotalFailure) {
            R.string.theme_all_download_failed
        } else {
            R.string.theme_some_download_failed
        }
        // The text is resolved from this adapter's context. The duration value 2 is passed on
        // unchanged for showToast to interpret.
        delegate.showToast(context.getString(messageResId), 2)
    }

    /**
     * 设置网格列数并全局刷新。
     */
    fun setColumnCount(count: Int) {
        // Only the stored count changes here; the full refresh then rebinds every visible cell.
        columnCount = count
        notifyDataSetChanged()
    }
}

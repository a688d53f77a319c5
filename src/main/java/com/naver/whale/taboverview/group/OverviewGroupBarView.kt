/*
 * A horizontal chip bar that turns each GroupBarUpdate into a list of chips (ungrouped tabs, one
 * per tab group, then an add chip) and works out which chip a drag is hovering over. applyState
 * builds the list with buildChipList, hands it to chipAdapter, and then applies the selection
 * right away, defers it to a pre-draw pass, or posts it until the first layout. Each posted
 * runnable gets the stateVersion current when it was posted. During a drag, findDropTarget and
 * setSelectedTarget track the hovered chip, and endDrag clears touch state. finishDrop then
 * applies whatever update was held back while isWaitingForDrop was set.
 */
package com.naver.whale.taboverview.group

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import org.chromium.base.Token

import unnamed.AddChip
import unnamed.ApplyStateRunnable
import unnamed.ChipAdapter
import unnamed.ChipAnimationState
import unnamed.ChipItem
import unnamed.ChipKey
import unnamed.DeferredSelectionRunnable
import unnamed.DragHelper
import unnamed.DragHelperCallback
import unnamed.DragOrigin
import unnamed.DropTarget
import unnamed.FixedChipKey
import unnamed.FixedDropTarget
import unnamed.GroupBarHost
import unnamed.GroupBarUpdate
import unnamed.GroupChip
import unnamed.GroupChipKey
import unnamed.GroupDragOrigin
import unnamed.GroupDropTarget
import unnamed.GroupEntry
import unnamed.GroupedEntry
import unnamed.LongPressRunnable
import unnamed.NamedTabGroup
import unnamed.PendingDrag
import unnamed.PreDrawListener
import unnamed.ResColors
import unnamed.ResDimens
import unnamed.ResIds
import unnamed.ResPlurals
import unnamed.ResStrings
import unnamed.TabGroupController
import unnamed.TabOverviewGroupBarState
import unnamed.UngroupedChip
import unnamed.UngroupedDragOrigin
import unnamed.UngroupedEntry
import unnamed.UngroupedTabGroup
import unnamed.ViewVisibilityUtils

class OverviewGroupBarView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    companion object {
        /**
         * Half of this height is the corner radius, which makes chips pill-shaped: 44 / 2 = 22 dp,
         * or 44 px at density 2.
         */
        private const val CHIP_HEIGHT_DP = 44

        @JvmField
        val lockToken = Any()

        @JvmField
        val idleToken = Any()

        /**
         * Styles one chip view. It wraps a rounded surface background in a ripple, adds elevation
         * and shadow colours where the platform allows, then fills in the colour dot and label, or
         * the add icon, depending on the kind of chip.
         */
        @JvmStatic
        fun bindChip(
            host: OverviewGroupBarView,
            view: View,
            item: ChipItem
        ) {
            val chipRadius = host.dpToPx(CHIP_HEIGHT_DP / 2).toFloat()
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = chipRadius
                setColor(host.context.getColor(ResColors.sys_surface_variant_container))
            }
            val typedValue = TypedValue()
            // Passing true resolves references, so typedValue.data holds the final highlight
            // colour rather than a reference to it.
            host.context.theme
                .resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true)
            val rippleColor = ColorStateList.valueOf(typedValue.data)
            // With a null mask, the ripple is clipped by the rounded content drawable, so it stays
            // inside the pill shape.
            view.background = RippleDrawable(rippleColor, background, null)
            // outlineAmbientShadowColor and outlineSpotShadowColor exist only from API 28, so
            // older devices keep the default shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val shadowColor = view.context.getColor(ResColors.shadow_overview_chip)
                view.elevation = view.context.resources
                    .getDimensionPixelSize(ResDimens.whale_tab_group_chip_elevation)
                    .toFloat()
                view.outlineAmbientShadowColor = shadowColor
                view.outlineSpotShadowColor = shadowColor
            }
            when (item) {
                is UngroupedChip -> {
                    view.isSelected = item.isSelected
                    val dot = view.findViewById<View>(ResIds.whale_tab_group_chip_dot)
                    val color = host.context.getColor(item.color.colorRes)
                    val dotBackground = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(color)
                    }
                    dot.background = dotBackground
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument. For example, 1 picks the singular string and 3 the plural.
                    view.findViewById<TextView>(ResIds.whale_tab_group_chip_label).text =
                        host.context.resources.getQuantityString(
                            ResPlurals.tab_group_ungrouped_tab_count,
                            item.tabCount,
                            item.tabCount
                        )
                }
                is GroupChip -> {
                    view.isSelected = item.isSelected
                    val dot = view.findViewById<View>(ResIds.whale_tab_group_chip_dot)
                    val color = host.context.getColor(item.color.colorRes)
                    val dotBackground = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(color)
                    }
                    dot.background = dotBackground
                    // A title that is empty or only whitespace falls back to the default group
                    // name.
                    view.findViewById<TextView>(ResIds.whale_tab_group_chip_label).text =
                        item.title
                        .ifBlank { host.context.getString(ResStrings.tab_group_default_new_name) }
                }
                is AddChip -> {
                    view.findViewById<ImageView>(ResIds.whale_tab_group_chip_add_icon).imageTintList =
                        ColorStateList.valueOf(
                            host.context.getColor(ResColors.sys_on_surface)
                        )
                    view.contentDescription =
                        host.context.getString(ResStrings.tab_group_add_label)
                    ViewVisibilityUtils.setInfoPopupRole(view, 6)
                }
            }
        }

        /**
         * Maps selection to fully opaque or fully transparent, the same way for every chip kind.
         */
        @JvmStatic
        fun getChipAlpha(host: OverviewGroupBarView, item: ChipItem): Float {
            return when (item) {
                is UngroupedChip -> if (item.isSelected) 1f else 0f
                is GroupChip -> if (item.isSelected) 1f else 0f
                is AddChip -> if (item.isSelected) 1f else 0f
            }
        }

        /**
         * Turns the state's selected group into the adapter key of the chip that should appear
         * selected.
         */
        @JvmStatic
        fun selectionFor(state: TabOverviewGroupBarState): ChipKey {
            return when (val selected = state.selected) {
                UngroupedTabGroup ->
                    FixedChipKey.UNGROUPED
                is NamedTabGroup ->
                    GroupChipKey(selected.tabGroupId)
            }
        }

        /**
         * Maps a drop target to its chip key, so the adapter can find and refresh the matching
         * row.
         */
        @JvmStatic
        fun chipKeyFor(target: DropTarget): ChipKey {
            return when (target) {
                FixedDropTarget.UNGROUPED ->
                    FixedChipKey.UNGROUPED
                is GroupDropTarget ->
                    GroupChipKey(target.groupId)
                FixedDropTarget.ADD ->
                    FixedChipKey.ADD
            }
        }

        /**
         * The add chip has no group entry, so ADD yields null.
         */
        @JvmStatic
        fun groupEntryFor(key: ChipKey): GroupEntry? {
            return when (key) {
                FixedChipKey.UNGROUPED ->
                    UngroupedEntry
                is GroupChipKey ->
                    GroupedEntry(key.groupId)
                FixedChipKey.ADD ->
                    null
            }
        }
    }

    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    @JvmField
    val chipLayoutManager = LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false)

    @JvmField
    val chipAdapter = ChipAdapter(this)

    /**
     * The slop distance in pixels, already scaled for the screen density by ViewConfiguration.
     */
    @JvmField
    val touchSlop = ViewConfiguration.get(context)
        .scaledTouchSlop
        .toFloat()

    /**
     * Reused by getLocationOnScreen as [x, y], so hit tests do not allocate a new array on every
     * call.
     */
    @JvmField
    val locationBuffer = IntArray(2)

    /**
     * A cubic Bézier curve with control points (0.4, 0) and (0.2, 1).
     */
    @JvmField
    val easingInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)

    /**
     * Attached in init; endDrag detaches and reattaches it to reset it.
     */
    @JvmField
    val dragHelper = DragHelper(DragHelperCallback(this))

    @JvmField
    val longPressRunnable = LongPressRunnable(this)

    @JvmField
    var chipAnimationState = ChipAnimationState()

    @JvmField
    val isDragEnabled = true

    /**
     * Registered by applyState while a selection is deferred, and removed by
     * removePreDrawListener.
     */
    @JvmField
    val preDrawListener: ViewTreeObserver.OnPreDrawListener = PreDrawListener(this)

    @JvmField
    var dragProgress: Float? = null

    @JvmField
    var controller: TabGroupController? = null

    @JvmField
    var currentUpdate: GroupBarUpdate? = null

    @JvmField
    var queuedUpdate: GroupBarUpdate? = null

    @JvmField
    var queuedTimestamp: Long? = null

    @JvmField
    var pendingDownTouch: PendingDrag? = null

    @JvmField
    var pendingLongPress: PendingDrag? = null

    @JvmField
    var selectedTarget: DropTarget? = null

    @JvmField
    var isWaitingForDrop = false

    /**
     * Incremented by every applyState call; the new value is passed to the runnable posted for
     * that call.
     */
    @JvmField
    var stateVersion = 0

    /**
     * While this is false, applyState stores the selection in pendingSelection and posts
     * ApplyStateRunnable instead of selecting directly.
     */
    @JvmField
    var hasLaidOut = false

    @JvmField
    var pendingSelection: ChipKey? = null

    /**
     * When set, it blocks hit testing, makes isIdle false and stops endDrag from reattaching
     * dragHelper.
     */
    @JvmField
    var isDisabled = false

    @JvmField
    var dragAnimationStep = 0

    @JvmField
    var isLongPressActive = false

    @JvmField
    var downX: Float? = null

    @JvmField
    var downY: Float? = null

    @JvmField
    var dragOrigin: DragOrigin? = null

    @JvmField
    var isAddChipSelected = false

    // Non-null while the pre-draw listener is registered.
    @JvmField
    var deferredSelection: FixedChipKey? = null

    /**
     * Uptime in milliseconds of the moment the add-chip selection was deferred.
     */
    @JvmField
    var deferredSince = 0L

    @JvmField
    var isDeferred = false

    @JvmField
    var layoutPassCount = 0

    /**
     * Turning off clipping lets chip shadows and scrolled chips draw into the padding, outside the
     * bar's own bounds.
     */
    init {
        layoutManager = chipLayoutManager
        adapter = chipAdapter
        N = true

        val horizontalPadding = resources
            .getDimensionPixelSize(ResDimens.whale_tab_group_bar_padding_horizontal)
        val verticalPadding = resources
            .getDimensionPixelSize(ResDimens.whale_tab_group_bar_padding_vertical)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        clipToPadding = false
        clipChildren = false
        isHorizontalScrollBarEnabled = false
        dragHelper.attachTo(this)
    }

    /**
     * Replaces the chip list with the one built from update and then chooses how to apply the
     * selection. Before the first layout it posts the selection. If the list grew while the add
     * chip was on screen, it defers to a pre-draw pass. Otherwise it posts the selection only when
     * it changed.
     */
    fun applyState(update: GroupBarUpdate) {
        val addKey = FixedChipKey.ADD
        val previous = currentUpdate
        val previousSelected = previous?.state?.selected
        val previousCount = chipAdapter.items.size
        val addIndex = chipAdapter.indexOfKey(addKey)
        // This reads positions from the old list, before the new items are submitted. For example,
        // with addIndex 3 and visible range 0..4, the add chip counts as visible.
        val addChipVisible = if (addIndex != -1) {
            val firstVisible = chipLayoutManager.findFirstVisibleItemPosition()
            addIndex <= chipLayoutManager.findLastVisibleItemPosition() && firstVisible <= addIndex
        } else {
            false
        }
        val state = update.state
        val items = buildChipList(state)
        val targetKey = selectedTarget?.let { chipKeyFor(it) }
        // Drop the hover highlight when its chip is no longer in the list.
        if (targetKey != null && items.none { it.key == targetKey }) {
            setSelectedTarget(null)
        }
        chipAdapter.submitItems(items)
        // Applying an update also clears any queued update and drop timestamp, so isIdle can
        // become true again.
        currentUpdate = update
        queuedUpdate = null
        queuedTimestamp = null
        val version = stateVersion + 1
        stateVersion = version
        if (!hasLaidOut) {
            pendingSelection = selectionFor(state)
            removePreDrawListener()
            post(ApplyStateRunnable(this, version, 0))
            return
        }
        // The list grew while the add chip was visible. The listener is added only when no
        // deferral is already registered, so a repeated call just refreshes the key and start
        // time.
        if (addChipVisible && items.size > previousCount) {
            J0()
            if (deferredSelection == null) {
                viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }
            deferredSelection = addKey
            deferredSince = SystemClock.uptimeMillis()
            isDeferred = false
            return
        }
        // Skipped while an add-chip deferral is pending, and also when the selected group did not
        // change.
        if (deferredSelection == null && previousSelected != state.selected) {
            val selection = selectionFor(state)
            removePreDrawListener()
            post(DeferredSelectionRunnable(this, version, selection))
        }
    }

    /**
     * Chips follow the order of state.entries. A GroupedEntry whose id is missing from
     * state.groups is skipped. While the add chip is selected, no other chip is marked selected.
     * For example, entries [Ungrouped, a, b] with groups {a} give Ungrouped, a, Add; with no
     * groups and no entries the result is empty.
     */
    fun buildChipList(state: TabOverviewGroupBarState): List<ChipItem> {
        val selected = state.selected
        val dragEnabled = isDragEnabled
        val addSelected = dragEnabled && isAddChipSelected
        val selectedGroupId: Token? =
            if (selected is NamedTabGroup && !addSelected) selected.tabGroupId else null
        val groupsById = state.groups.associateBy { it.id }
        return buildList<ChipItem> {
            for (entry in state.entries) {
                when (entry) {
                    UngroupedEntry -> {
                        // The ungrouped chip is only shown next to at least one group.
                        if (groupsById.isNotEmpty()) {
                            add(
                                UngroupedChip(
                                    state.ungroupedTabCount,
                                    state.ungroupedColor,
                                    !addSelected && selected === UngroupedTabGroup
                                )
                            )
                        }
                    }
                    is GroupedEntry -> {
                        val group = groupsById[entry.groupId] ?: continue
                        // Comparing against selectedGroupId, which is null when the add chip is
                        // selected or no named group is selected, marks at most one group chip.
                        add(GroupChip(group.id, group.title, group.color, group.id == selectedGroupId))
                    }
                }
            }
            // An empty bar gets no add chip either.
            if (dragEnabled && isNotEmpty()) {
                add(AddChip(isAddChipSelected))
            }
        }
    }

    /**
     * True only when the bar is enabled, no drag, long press, drop or hover is in progress, and
     * both an update and a controller are present.
     */
    fun isIdle(): Boolean {
        return !isDisabled &&
                !isWaitingForDrop &&
                pendingDownTouch == null &&
                pendingLongPress == null &&
                queuedTimestamp == null &&
                selectedTarget == null &&
                currentUpdate != null &&
                controller != null
    }

    /**
     * Ends any drag in progress. It cancels the in-flight touch, releases the drag source, tells
     * the controller, clears all touch fields and the hover target, and then settles any drop that
     * is waiting.
     */
    fun endDrag(dropped: Boolean) {
        val downTouch = pendingDownTouch
        // A pending down-touch drag takes precedence over a pending long-press drag.
        val drag = downTouch ?: pendingLongPress
        pendingDownTouch = null
        pendingLongPress = null
        if (downTouch != null) {
            val now = SystemClock.uptimeMillis()
            // The synthetic ACTION_CANCEL makes the RecyclerView and its children abandon the
            // gesture they are tracking, before dragHelper is detached and reattached.
            val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
            dispatchTouchEvent(event)
            event.recycle()
            dragHelper.attachTo(null)
            if (!isDisabled) {
                dragHelper.attachTo(this)
            }
        }
        if (drag != null) {
            val controller = this.controller
            if (controller != null) {
                (controller.owner as GroupBarHost).dragTracker.release(drag.source)
            }
        }
        if (drag != null) {
            controller?.onDragEnded()
        }
        dragAnimationStep = 0
        removeCallbacks(longPressRunnable)
        isLongPressActive = false
        downX = null
        downY = null
        dragOrigin = null
        setSelectedTarget(null)
        // A completed drop applies the queued update, or else reapplies the current one. A drop
        // that did not complete simply discards anything queued.
        if (isWaitingForDrop) {
            if (dropped) {
                finishDrop(false, drag?.timestamp)
                return
            }
            isWaitingForDrop = false
            queuedUpdate = null
            queuedTimestamp = null
        }
    }

    fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    /**
     * Does nothing unless a drop is waiting. With waitForUpdate, timestamp must be non-null, or
     * checkNotNull throws. A queued update newer than the drop is applied. Otherwise the queued
     * update is dropped and the drop time is kept in queuedTimestamp. For example, with a drop at
     * 1000, a queued update at 1200 is applied, while one at 900 is discarded and queuedTimestamp
     * becomes 1000.
     */
    fun finishDrop(waitForUpdate: Boolean, timestamp: Long?) {
        if (isWaitingForDrop) {
            isWaitingForDrop = false
            var queued = queuedUpdate
            queuedUpdate = null
            if (waitForUpdate) {
                val dropTime = checkNotNull(timestamp)
                if (queued != null && queued.timestamp > dropTime) {
                    applyState(queued)
                    return
                }
                queuedTimestamp = dropTime
                return
            }
            if (queued == null) {
                // Without a queued update, the current update is reapplied so that the list is
                // rebuilt after the drop.
                queued = currentUpdate
            }
            if (queued != null) {
                applyState(queued)
            }
        }
    }

    /**
     * Expects screen coordinates and uses half-open bounds. For example, a 300 px wide bar at
     * screen x 100 contains x 399 but not x 400.
     */
    fun isPointInside(x: Float, y: Float): Boolean {
        if (!isDisabled && isShown && width > 0 && height > 0) {
            getLocationOnScreen(locationBuffer)
            val offsetX = x - locationBuffer[0]
            val offsetY = y - locationBuffer[1]
            if (offsetX >= 0f && offsetX < width &&
                offsetY >= 0f && offsetY < height
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Refreshes both the old chip and the new chip, so one loses its hover look and the other
     * gains it. Setting an equal target does nothing.
     */
    fun setSelectedTarget(target: DropTarget?) {
        if (selectedTarget != target) {
            val previous = selectedTarget
            val previousKey = previous?.let { chipKeyFor(it) }
            selectedTarget = target
            if (previousKey != null) {
                chipAdapter.notifyKeyChanged(previousKey)
            }
            if (target != null) {
                chipAdapter.notifyKeyChanged(chipKeyFor(target))
            }
        }
    }

    /**
     * Safe to call repeatedly. Clearing deferredSelection also lets the next deferral in
     * applyState register the listener again.
     */
    fun removePreDrawListener() {
        if (deferredSelection == null) {
            return
        }
        deferredSelection = null
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    /**
     * Takes screen coordinates and converts them to view-local ones to find the chip under the
     * point. Gaps, padding and positions outside the list give null. As a side effect it always
     * updates the hover target, even when that means clearing it.
     */
    fun findDropTarget(
        x: Float,
        y: Float,
        origin: DragOrigin?
    ): DropTarget? {
        val inside = isPointInside(x, y)
        var result: DropTarget? = null
        if (!inside) {
            setSelectedTarget(null)
            return null
        }

        getLocationOnScreen(locationBuffer)

        val child = findChildViewUnder(x - locationBuffer[0], y - locationBuffer[1])
        // getOrNull turns -1 or a stale position into null instead of throwing.
        val chip = chipAdapter.items.getOrNull(if (child != null) RecyclerView.O(child) else -1)
        if (chip != null) {
            val chipTarget: DropTarget = when (chip) {
                is UngroupedChip -> FixedDropTarget.UNGROUPED
                is GroupChip -> GroupDropTarget(chip.groupId)
                is AddChip -> FixedDropTarget.ADD
            }

            // A chip is no target for a drag that started from that same chip.
            when (chipTarget) {
                // UngroupedDragOrigin is compared by identity.
                FixedDropTarget.UNGROUPED ->
                    if (origin !== UngroupedDragOrigin) result = chipTarget
                is GroupDropTarget ->
                    if (origin !is GroupDragOrigin || origin.groupId != chipTarget.groupId) result = chipTarget
                FixedDropTarget.ADD ->
                    result = chipTarget
            }
        }
        setSelectedTarget(result)
        return result
    }

    /**
     * The deferral listener is removed before detaching, so it is not left registered on the view
     * tree.
     */
    override fun onDetachedFromWindow() {
        removePreDrawListener()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // A new touch-down cancels any pending add-chip selection.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            removePreDrawListener()
        }
        return super.onInterceptTouchEvent(event)
    }
}

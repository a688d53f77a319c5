package com.naver.whale.preferences.search

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** 설정 검색에서 대상 설정 화면과 항목을 가리키는 엔트리. */
data class SettingsSearchEntry(
    /** 해당 설정 항목이 속한 Fragment 클래스. */
    val ownerFragment: Class<out Fragment>,
    /** [androidx.preference.Preference] 키. */
    val key: String,
    /** 검색 결과에 표시할 타이틀 리소스 ID. */
    @StringRes val title: Int,
    /** 설명 리소스 ID(없으면 0). */
    @StringRes val summary: Int = 0,
    /** 브레드크럼(경로) 리소스 ID 체인(예: "설정 › 개인정보"). */
    val breadcrumb: List<Int> = emptyList(),
    /**
     * 주어진 [Activity]에서 이 항목이 검색 결과에 노출되어야 하는지 판단한다.
     * 기본값은 항상 표시([defaultVisibility]).
     */
    val isVisible: (Activity) -> Boolean = defaultVisibility,
) {
    /**
     * A missing resource yields an empty string instead of throwing.
     */
    fun getTitleText(context: Context): String = runCatching { context.getString(title) }.getOrDefault("")

    fun getSummaryText(context: Context): String {
        // 0 means the entry has no summary, so the lookup is skipped.
        if (summary == 0) return ""
        return runCatching { context.getString(summary) }.getOrDefault("")
    }

    /**
     * For example, ids for "Settings" and "Privacy" give "Settings › Privacy". An unresolvable id
     * leaves an empty segment between separators.
     */
    fun formatBreadcrumb(context: Context): String =
        breadcrumb.joinToString(" › ") { id -> resolveString(context, id) }

    companion object {
        /** 기본 가시성 필터: 항상 표시. */
        val defaultVisibility: (Activity) -> Boolean = { true }

        private fun resolveString(context: Context, id: Int): CharSequence =
            runCatching { context.getString(id) }.getOrDefault("")
    }
}

/*
 * Describes one caption entry by language, country, locale, label, subLabel, source, type and
 * fanName, all declared as non-null strings and tagged Fe1.
 */
package com.naver.zentemex.api.playinfo

import unnamed.Fe1

internal class Caption(
		@Fe1
		val language: String,
		@Fe1
		val country: String,
		@Fe1
		val locale: String,
		@Fe1
		val label: String,
		@Fe1
		val source: String,
		@Fe1
		val type: String,
		@Fe1
		val fanName: String,
		@Fe1
		val subLabel: String) {
}

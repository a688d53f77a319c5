/*
 * Describes a live broadcast by start time, optional open time, channel id and status, all kept as
 * strings, plus a timeMachine flag.
 */
package com.naver.zentemex.api.playinfo

import unnamed.Fe1

internal class Live(
	@Fe1
	val startTime: String,
	@Fe1
	val openTime: String?,
	@Fe1
	val channelId: String,
	@Fe1
	val status: String,
	@Fe1
	val timeMachine: Boolean
)

/*
 * Holds the QoE log constants and helpers that build a log envelope and print nested debug output.
 * logJsonObjectOf wraps a JsonArray with a time, version and level. print, printArray and
 * printObject share the module-level depth counter to indent lines, so every opening bracket
 * printed must later be matched by a closing one or later output stays shifted.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.naver.zentemex.logger.Logger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal const val SDK_VERSION = "1.2.19"

internal const val QOE_VERSION = 2

internal val DEFAULT_QOE_USER_DATA_ALIAS_MAP = mapOf(
  "customInfo" to "ci",
  "clientInfo" to "cli",
  "userInfo" to "ui",
  "screenInfo" to "si",
  "campaignInfo" to "cai",
  "serviceCategoryCode" to "scc",
  "serviceTrackingId" to "stid",
  "customField1" to "c1",
  "customField2" to "c2",
  "customField3" to "c3",
  "customField4" to "c4",
  "customField5" to "c5",
  "customField6" to "c6",
  "customField7" to "c7",
  "customField8" to "c8",
  "customField9" to "c9",
  "customField10" to "c10",
  "viewerInfo" to "vi",
  "entryPoint" to "ep",
  "stmsId" to "sti"
)

internal fun logJsonObjectOf(
  time: Long = now(),
  version: String = SDK_VERSION,
  level: Int = 2,
  array: JsonArray
): JsonObject {
  return JsonObject().apply {
    addProperty("ltt", time)
    addProperty("lsv", version)
    addProperty("lv", level)
    add("ld", array)
  }
}

internal fun now(): Long = System.currentTimeMillis()

private val DATE_FORMAT = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

private var depth = 0

private var filter: Set<String> = setOf()

internal fun print(message: String) {
  // A closing bracket lowers depth before printing so it lines up with its opener.
  if (message.last() == ']' || message.last() == '}') {
    depth--
  }
  // Prints depth+1 indents, so depth 0 gives two spaces and depth 2 gives six.
  val prefix = (0..depth).joinToString("") { "  " }
  Logger.d("QoE", "$prefix$message")
  if (message.last() == '[' || message.last() == '{') {
    depth++
  }
}

internal fun printArray(
  name: String,
  omitName: Boolean = false,
  block: () -> Unit
) {
  print(if (omitName) "[" else "$name [")
  block()
  print("]")
}

internal fun printObject(
  name: String,
  omitName: Boolean = false,
  block: () -> Unit
) {
  // With a non-empty filter, an object whose name is absent prints nothing and its block never
  // runs.
  if (filter.isNotEmpty() && !filter.contains(name)) {
    return
  }
  print(if (omitName) "{" else "$name {")
  block()
  print("}")
}

internal fun toTimeString(timeMs: Long) = DATE_FORMAT.format(Date(timeMs))

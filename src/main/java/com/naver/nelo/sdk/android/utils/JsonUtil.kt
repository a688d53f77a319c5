/*
 * Pretty-prints a JSON string by scanning it one character at a time and inserting newlines and
 * tab indentation after commas, after opening brackets and before closing brackets. A flag tracks
 * whether the scan is inside a quoted string, so punctuation within string values is left as is.
 * The output always begins with a newline, and a null, empty or failing input gives "". Example:
 * {"a":1} becomes a newline, then {, newline, tab, "a":1, newline, }.
 */
package com.naver.nelo.sdk.android.utils

/**
 * An indent of zero or less appends nothing.
 */
fun addIndent(list: StringBuilder, indent: Int) {
    try {
        for (i in 0 until indent) {
            list.append('\t')
        }
    } catch (e: Exception) {
        RuntimeUtils.logger.error("addIndentBlank error", e)
    }
}

fun formatJson(str: String?): String? {
    try {
        if(null == str || "" == str){
            return ""
        }

        val strLen = str.length
        var indent = 0

        // Holds the previous character so that an escaped quote or comma can be recognised.
        var lastChar: Char = 0.toChar()
        var isInQuotationMarks = false

        val list = StringBuilder()
        list.append('\n')

        for (i in 0 until strLen) {

            val char = str[i]
            when {
                char == '"' -> {
                    // An escaped quote such as \" stays inside the string and does not end it.
                    if (lastChar != '\\') {
                        isInQuotationMarks = !isInQuotationMarks
                    }
                    list.append(char)
                }
                char == ',' -> {
                    list.append(char)
                    if (lastChar != '\\' && !isInQuotationMarks) {
                        list.append('\n')
                        addIndent(list, indent)
                    }
                }
                char == '[' || char == '{' -> {
                    list.append(char)
                    if (!isInQuotationMarks) {
                        list.append('\n')
                        indent++

                        addIndent(list, indent)
                    }
                }
                // The newline and dedent come before the bracket, so it lines up with the line
                // that opened it.
                char == ']' || char == '}' -> {

                    if (!isInQuotationMarks) {
                        list.append('\n')
                        indent--
                        addIndent(list, indent)
                    }
                    list.append(char)
                }
                else -> list.append(char)
            }
            // A pair of backslashes is an escaped backslash, so the memory is cleared; in "a\\"
            // the last quote then correctly closes the string.
            lastChar = if (char == '\\' && lastChar == '\\') 0.toChar() else char
        }

        return list.toString()

    } catch (e: Exception) {
        RuntimeUtils.logger.error("formatJSON error", e)
        return ""
    }

}

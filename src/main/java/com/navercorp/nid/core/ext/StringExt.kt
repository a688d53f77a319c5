/*
 * Removes every whitespace character matched by \s, so " a b\n" becomes "ab".
 */
package com.navercorp.nid.core.ext

import androidx.annotation.Keep
import java.util.regex.Pattern

@Keep
fun String.refine(): String = Pattern.compile("\\s").matcher(this).replaceAll("")

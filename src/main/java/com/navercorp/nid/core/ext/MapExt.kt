/*
 * Builds a URL query string from a map as key=value pairs joined by "&", percent-encoding each
 * value but never the keys. For example, {"a":"x y","b":"1"} gives "a=x%20y&b=1", and an empty map
 * gives "".
 */
package com.navercorp.nid.core.ext

import android.net.Uri
import androidx.annotation.Keep
import java.io.UnsupportedEncodingException

@Keep
fun Map<String, String>.toQuery(): String {
    val keys = this.keys
    val stringBuilder = StringBuilder()

    for (key in keys) {
        val value = get(key)

        // The separator goes only before the second and later pairs, so no leading or trailing "&"
        // appears.
        if (stringBuilder.isNotEmpty()) stringBuilder.append("&")
        stringBuilder.append("$key=")
        try {
            stringBuilder.append(Uri.encode(value))
        } catch (ignored: UnsupportedEncodingException) {
            stringBuilder.append(value)
        }
    }

    return stringBuilder.toString()
}

/*
 * Describes a playable item by id: url and data default to the id, and title, description, cover
 * url and a mutable extras map are optional. copy builds a new Source with its own extras map, and
 * toString gives a shortened debug form.
 */
package com.naver.zentemex

import com.naver.zentemex.utils.ellipsize

open class Source(
    val id: String,
    val url: String = id,
    val data: Any = id,
    val extras: MutableMap<String, Any> = mutableMapOf(),
    val title: String? = null,
    val description: String? = null,
    val coverUrl: String? = null
) {
    /**
     * Always returns a plain Source, even when called on a subclass; the default extras is a new
     * map, so changing the copy's extras leaves the original's untouched.
     */
    @JvmOverloads
    fun copy(
        id: String = this.id,
        url: String = this.url,
        data: Any = this.data,
        extras: MutableMap<String, Any> = this.extras.toMutableMap(),
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl
    ) = Source(id, url, data, extras, title, description, coverUrl)

    /**
     * The id is shortened to 10 and the url to 50 characters by ellipsize; data shows only its
     * class name and extras only its size.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(this.javaClass.simpleName)
        stringBuilder.append("@")
        stringBuilder.append(Integer.toHexString(this.hashCode()))
        stringBuilder.append("(")
        stringBuilder.append("id='")
        stringBuilder.append(id.ellipsize(10))
        stringBuilder.append("', url='")
        stringBuilder.append(url.ellipsize(50))
        stringBuilder.append("', data class=")
        stringBuilder.append(data.javaClass.name)
        stringBuilder.append(", extras size=")
        stringBuilder.append(extras.size)
        stringBuilder.append(", title='")
        stringBuilder.append(title)
        stringBuilder.append("'description='")
        stringBuilder.append(description)
        stringBuilder.append("'coverUrl='")
        stringBuilder.append(coverUrl)
        stringBuilder.append("')")
        return stringBuilder.toString()
    }

    companion object {
        /**
         * An empty id, so url and data are also the empty string.
         */
        @JvmField
        val EMPTY = Source("")
    }
}

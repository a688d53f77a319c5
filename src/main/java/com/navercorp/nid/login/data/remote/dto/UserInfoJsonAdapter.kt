/*
 * Maps the additional user info JSON object onto UserInfo and back with Moshi, reading and writing
 * all twelve fields as strings through one shared String adapter. fromJson requires no key: each
 * field starts null and is filled only when its key appears, so a partial object still yields a
 * UserInfo. toJson writes every key in the same order as options.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * Index i in this list is the value selectName returns for that key and must match branch i in
     * fromJson; for example "adult" is index 7 and lands in the adult variable. Adding a field
     * means appending a name here and a matching branch and constructor argument below.
     */
    private val options: Options = Options.of("id", "id_no", "id_type", "junior", "nbpterms", "private_sign", "birthday", "adult", "confidential_id", "realname", "isgroup", "same_login_env")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(UserInfo)"
    override fun fromJson(reader: JsonReader): Any? {
        reader.beginObject()
        var id: String? = null
        var idNo: String? = null
        var idType: String? = null
        var junior: String? = null
        var nbpTerms: String? = null
        var privateSign: String? = null
        var birthday: String? = null
        var adult: String? = null
        var confidentialId: String? = null
        var realName: String? = null
        var isGroup: String? = null
        var isSameLoginEnv: String? = null
        while (reader.hasNext()) {
            // Values stay raw strings here; flags such as "yes" are only turned into booleans
            // later by UserInfo.toModel.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> idNo = stringAdapter.fromJson(reader)
                2 -> idType = stringAdapter.fromJson(reader)
                3 -> junior = stringAdapter.fromJson(reader)
                4 -> nbpTerms = stringAdapter.fromJson(reader)
                5 -> privateSign = stringAdapter.fromJson(reader)
                6 -> birthday = stringAdapter.fromJson(reader)
                7 -> adult = stringAdapter.fromJson(reader)
                8 -> confidentialId = stringAdapter.fromJson(reader)
                9 -> realName = stringAdapter.fromJson(reader)
                10 -> isGroup = stringAdapter.fromJson(reader)
                11 -> isSameLoginEnv = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed in constructor order, which matches the declaration order of the
        // options list.
        return UserInfo(id, idNo, idType, junior, nbpTerms, privateSign, birthday, adult, confidentialId, realName, isGroup, isSameLoginEnv)
    }
    override fun toJson(writer: JsonWriter, value: Any?) {
        val value_ = value as UserInfo? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("id_no")
        stringAdapter.toJson(writer, value_.idNo)
        writer.name("id_type")
        stringAdapter.toJson(writer, value_.idType)
        writer.name("junior")
        stringAdapter.toJson(writer, value_.junior)
        writer.name("nbpterms")
        stringAdapter.toJson(writer, value_.nbpTerms)
        writer.name("private_sign")
        stringAdapter.toJson(writer, value_.privateSign)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("adult")
        stringAdapter.toJson(writer, value_.adult)
        writer.name("confidential_id")
        stringAdapter.toJson(writer, value_.confidentialId)
        writer.name("realname")
        stringAdapter.toJson(writer, value_.realName)
        writer.name("isgroup")
        stringAdapter.toJson(writer, value_.isGroup)
        writer.name("same_login_env")
        stringAdapter.toJson(writer, value_.isSameLoginEnv)
        writer.endObject()
    }
}

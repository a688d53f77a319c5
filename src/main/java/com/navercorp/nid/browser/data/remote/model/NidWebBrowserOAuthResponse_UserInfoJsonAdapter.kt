/*
 * Moshi adapter that reads and writes NidWebBrowserOAuthResponse.UserInfo as a flat JSON object of
 * eleven string fields. fromJson walks the object's keys, matches each against the options table
 * by index, decodes the value through the shared stringAdapter, and builds UserInfo from the
 * results. Any key that is missing stays null. toJson writes all eleven keys back in the same
 * order. The options list, the when-branches and the toJson names must stay aligned, so adding a
 * field means changing all three.
 */
package com.navercorp.nid.browser.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NidWebBrowserOAuthResponse_UserInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<NidWebBrowserOAuthResponse.UserInfo>() {
    /**
     * Index in this list is what selectName returns, so position here fixes which when-branch
     * handles a key; for example "private_sign" is index 5 and lands in privacySign.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "id_no", "id_type",
            "junior", "nbpterms", "private_sign", "birthday", "adult", "confidential_id",
            "realname", "isgroup")

    /**
     * One String adapter is shared by every field, since all values are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    public override fun fromJson(reader: JsonReader): NidWebBrowserOAuthResponse.UserInfo {
        var id: String? = null
        var idNo: String? = null
        var idType: String? = null
        var junior: String? = null
        var nbpterms: String? = null
        var privacySign: String? = null
        var birthday: String? = null
        var adult: String? = null
        var confidentialId: String? = null
        var realname: String? = null
        var isgroup: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats in the input, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> idNo = stringAdapter.fromJson(reader)
                2 -> idType = stringAdapter.fromJson(reader)
                3 -> junior = stringAdapter.fromJson(reader)
                4 -> nbpterms = stringAdapter.fromJson(reader)
                5 -> privacySign = stringAdapter.fromJson(reader)
                6 -> birthday = stringAdapter.fromJson(reader)
                7 -> adult = stringAdapter.fromJson(reader)
                8 -> confidentialId = stringAdapter.fromJson(reader)
                9 -> realname = stringAdapter.fromJson(reader)
                10 -> isgroup = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NidWebBrowserOAuthResponse.UserInfo(id, idNo, idType, junior, nbpterms, privacySign,
                birthday, adult, confidentialId, realname, isgroup)
    }

    /**
     * A null UserInfo is rejected here; callers needing null support wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: NidWebBrowserOAuthResponse.UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        stringAdapter.toJson(writer, value_.nbpterms)
        writer.name("private_sign")
        stringAdapter.toJson(writer, value_.privacySign)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("adult")
        stringAdapter.toJson(writer, value_.adult)
        writer.name("confidential_id")
        stringAdapter.toJson(writer, value_.confidentialId)
        writer.name("realname")
        stringAdapter.toJson(writer, value_.realname)
        writer.name("isgroup")
        stringAdapter.toJson(writer, value_.isgroup)
        writer.endObject()
    }

    /**
     * 57 is only the builder's starting capacity and does not limit the text.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("NidWebBrowserOAuthResponse.UserInfo")
        append(')')
    }
}

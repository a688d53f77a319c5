/*
 * Pairs a category number with a JSON object, with a toString that prints both.
 */
package com.naver.chatting.library.model

import org.json.JSONObject

class CategoryInfo(val categoryNo: Int, val jsonObject: JSONObject) {
    override fun toString(): String {
        return "CategoryInfo{" +
                "categoryNo=" + categoryNo +
                ", jsonObject=" + jsonObject +
                '}'
    }
}

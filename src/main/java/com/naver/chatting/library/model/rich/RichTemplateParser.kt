/*
 * Turns a rich-template JSON object into its type and a typed template. Gson runs twice: once on
 * the whole object for the shared message and topic, and once on the "all", "send" or "recv" body
 * for the kind-specific fields, which are then merged.
 */
package com.naver.chatting.library.model.rich

import org.json.JSONObject

import com.naver.chatting.library.helper.GsonParser

private const val TEMPLATE_TYPE = "template_type"
private const val ALL = "all"
private const val SEND = "send"
private const val RECV = "recv"

class RichTemplateParser {
    companion object {
        /**
         * A missing or JSON-null key becomes "{}", so a template without that body parses to an
         * object whose fields are all null.
         */
        private fun JSONObject.getJsonString(
            name: String
        ): String {
            return if (isNull(name)) {
                "{}"
            } else {
                optString(name)
            }
        }

        private fun <T> parse(jsonObject: JSONObject, clazz: Class<T>): T {
            return GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), clazz)
        }

        private fun parseRichTemplate(type: RichTemplateType, jsonObject: JSONObject): RichTemplate {
            return when (type) {
                RichTemplateType.SIMPLE -> parse(jsonObject, RichTemplateSimple::class.java)
                RichTemplateType.UNSUPPORTED -> parse(jsonObject, RichTemplateUnsupported::class.java)
            }
        }

        fun parse(isMyMessage: Boolean, jsonObject: JSONObject): Pair<RichTemplateType, RichTemplate?> {
            // The text is upper-cased, e.g. "simple" becomes SIMPLE; a missing or unknown value
            // makes valueOf throw IllegalArgumentException to the caller.
            val type = RichTemplateType.valueOf(jsonObject.optString(TEMPLATE_TYPE).uppercase())
            val richTemplate = parse(jsonObject, RichTemplate::class.java)
            // "all" takes precedence; otherwise own messages read "send", so isMyMessage true with
            // only "recv" present yields an empty body.
            val parseRichTemplate = if (jsonObject.has(ALL)) {
                parseRichTemplate(type, JSONObject(jsonObject.getJsonString(ALL)))
            } else if (isMyMessage) {
                parseRichTemplate(type, JSONObject(jsonObject.getJsonString(SEND)))
            } else {
                parseRichTemplate(type, JSONObject(jsonObject.getJsonString(RECV)))
            }
            parseRichTemplate.templateType = type
            parseRichTemplate.message = richTemplate.message
            parseRichTemplate.topic = richTemplate.topic
            return Pair<RichTemplateType, RichTemplate?>(type, parseRichTemplate)
        }
    }
}

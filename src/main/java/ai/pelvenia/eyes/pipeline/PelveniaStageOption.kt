package ai.pelvenia.eyes.pipeline

import kotlin.reflect.KProperty

/**
 * Base for stage options whose subclasses declare properties. toJson finds them through Kotlin
 * reflection.
 */
abstract class PelveniaStageOption {
    private fun appendPropertyToJson(sb: StringBuilder, prop: KProperty<*>) {
        val value = prop.getter.call(this)
        value?.let {
            // The buffer is empty only before the first field, so later fields get a leading
            // comma: two set properties give {\n"a":"1",\n"b":"2"\n}.
            if(sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append("\n")
            // Every value is quoted as a string whatever its type, so a Float 0.5 becomes "0.5".
            sb.append("\"${prop.name}\":\"$value\"")
        }
    }

    // Serializes every non-null property of the concrete option class via reflection.
    internal fun toJson(): String {
        val sb = StringBuilder()
        val props = this::class.members.filterIsInstance<KProperty<*>>()
        props.forEach { prop ->
            appendPropertyToJson(sb, prop)
        }
        return """{$sb
}"""
    }
}

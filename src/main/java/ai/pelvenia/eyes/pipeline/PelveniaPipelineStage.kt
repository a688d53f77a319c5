/*
 * Base for a pipeline stage that writes itself as a JSON object. The object holds the stage's name
 * and, only when present, its option's JSON object and a base string.
 */
package ai.pelvenia.eyes.pipeline

import androidx.annotation.Keep

@Keep
abstract class PelveniaPipelineStage(
    val name: String,
    val option: PelveniaStageOption? = null,
    val base: String? = null) {
    internal fun toJson(): String {
        val optionJson = option?.toJson()
        val sb = StringBuilder()

        sb.append("""{
""")
        sb.append("\"name\":\"${name}\"")
        if(option != null) {
            sb.append(",\n")
            sb.append("\"option\":${option?.toJson()}")
        }
        if(base != null) {
            sb.append(",\n")
            sb.append("\"base\":\"$base\"")
        }
        sb.append("\n}")
        return sb.toString()
    }
}

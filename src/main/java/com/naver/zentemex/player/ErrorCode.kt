/*
 * Wraps an integer error code in an inline value class and sorts the known codes into CODE_
 * constants inside nested objects per area, such as player, API, DRM and IO. On first access,
 * errorCodeNames uses reflection over ErrorCode and its nested classes to map each constant's
 * value to its dotted group path. toString and describe render a code as that group followed by
 * the number in parentheses, or as UNKNOWN when no constant holds it.
 */
package com.naver.zentemex.player

@JvmInline
value class ErrorCode(val code: Int) {

  companion object {

    const val CODE_1000 = 1000
    const val CODE_1001 = 1001
    const val CODE_1002 = 1002

    /** The group that holds each code, e.g. 6201 -> "Player.Decode"; the codes above are "General". */
    internal val errorCodeNames: Map<Int, String> by lazy {
      val names = HashMap<Int, String>()
      // Walks a class and then each of its nested classes. A nested group name is the parent name
      // plus the nested simple name, joined by dots, with empty parts and the name Companion
      // dropped so that companion members stay in the parent's group.
      fun collect(holder: Class<*>, name: String) {
        holder.declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name.startsWith("CODE_") }
          .forEach { names[it.getInt(null)] = name.ifEmpty { "General" } }
        holder.declaredClasses.forEach { collect(it, listOf(name, it.simpleName).filter { n -> n.isNotEmpty() && n != "Companion" }.joinToString(".")) }
      }
      // Starting at ErrorCode with an empty name puts the companion's constants into General,
      // because Kotlin stores them as static fields of ErrorCode itself.
      collect(ErrorCode::class.java, "")
      names
    }

    /** Formats a code as NAME(code), see [toString]. */
    fun describe(code: Int): String = ErrorCode(code).toString()
  }

  object Player {
    const val CODE_6000 = 6000
    const val CODE_6001 = 6001
    const val CODE_6002 = 6002

    /* =========================
     * Load
     * ========================= */
    object Load {
      const val CODE_6100 = 6100
      const val CODE_6101 = 6101
      const val CODE_6102 = 6102
      const val CODE_6103 = 6103
    }

    /* =========================
     * Decode
     * ========================= */
    object Decode {
      const val CODE_6200 = 6200
      const val CODE_6201 = 6201
      const val CODE_6202 = 6202
      const val CODE_6203 = 6203
    }

    /* =========================
     * Clip
     * ========================= */
    object Clip {
      const val CODE_6300 = 6300
      const val CODE_6301 = 6301
      const val CODE_6302 = 6302
    }

    /* =========================
     * Renderer
     * ========================= */
    object Renderer {
      const val CODE_6400 = 6400
      const val CODE_6401 = 6401
    }
  }

  object Ad {

    const val CODE_8000 = 8000
  }

  object Api {
    const val CODE_2000 = 2000

    object Play {
      const val CODE_2100 = 2100
      const val CODE_2101 = 2101
      const val CODE_2102 = 2102
      const val CODE_2103 = 2103
      const val CODE_2104 = 2104
      const val CODE_2105 = 2105
      const val CODE_2106 = 2106
      const val CODE_2107 = 2107
      const val CODE_2108 = 2108
      const val CODE_2109 = 2109
      const val CODE_2110 = 2110
      const val CODE_2111 = 2111
      const val CODE_2112 = 2112
      const val CODE_2113 = 2113
      const val CODE_2114 = 2114
      const val CODE_2115 = 2115
      const val CODE_2116 = 2116
      const val CODE_2117 = 2117
      const val CODE_2118 = 2118
      const val CODE_2119 = 2119
      const val CODE_2120 = 2120
      const val CODE_2121 = 2121
      const val CODE_2122 = 2122
      const val CODE_2123 = 2123
      const val CODE_2124 = 2124
      const val CODE_2125 = 2125
      const val CODE_2126 = 2126
      const val CODE_2127 = 2127
    }
  }


  object Cast {
    const val CODE_7000 = 7000
  }

  object Drm {
    const val CODE_5000 = 5000
    const val CODE_5001 = 5001
    const val CODE_5002 = 5002
    const val CODE_5003 = 5003
    const val CODE_5004 = 5004

    object Shls {
      const val CODE_5200 = 5200
      const val CODE_5201 = 5201
      const val CODE_5202 = 5202
    }

    object Ncg {
      const val CODE_5100 = 5100
    }
  }

  object Live {
    const val CODE_4000 = 4000
    const val CODE_4001 = 4001
    const val CODE_4002 = 4002
  }

  object Io {
    const val CODE_3000 = 3000
    const val CODE_3001 = 3001
    const val CODE_3002 = 3002
    const val CODE_3003 = 3003
    const val CODE_3004 = 3004
    const val CODE_3005 = 3005
    const val CODE_3006 = 3006
    const val CODE_3007 = 3007
    const val CODE_3008 = 3008

    object Text {
      const val CODE_3100 = 3100
      const val CODE_3101 = 3101
    }

    object Container {
      const val CODE_3200 = 3200
    }

    object Dash {
      const val CODE_3300 = 3300
      const val CODE_3301 = 3301
      const val CODE_3302 = 3302
    }

    object Hls {
      const val CODE_3400 = 3400
    }
  }

  /**
   * The first call builds the lazy map through the reflection walk. For example, 3400 gives
   * Io.Hls(3400) and 9999 gives UNKNOWN(9999).
   */
  override fun toString(): String {
    val name = errorCodeNames[code]
    return if (name != null) {
      "$name($code)"
    } else {
      "UNKNOWN($code)"
    }
  }

}

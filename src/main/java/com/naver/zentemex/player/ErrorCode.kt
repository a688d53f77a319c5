package com.naver.zentemex.player

@JvmInline
value class ErrorCode(val code: Int) {

  companion object {

    val CODE_1000: ErrorCode = ErrorCode(1000)
    val CODE_1001: ErrorCode = ErrorCode(1001)
    val CODE_1002: ErrorCode = ErrorCode(1002)
  }

  /**
   * Player codes are 6xxx. Each nested group owns one hundred: Load 61xx, Decode 62xx, Clip 63xx,
   * Renderer 64xx.
   */
  object Player {
    val CODE_6000 = ErrorCode(6000)
    val CODE_6001 = ErrorCode(6001)
    val CODE_6002 = ErrorCode(6002)

    /* =========================
     * Load
     * ========================= */
    object Load {
      val CODE_6100 = ErrorCode(6100)
      val CODE_6101 = ErrorCode(6101)
      val CODE_6102 = ErrorCode(6102)
      val CODE_6103 = ErrorCode(6103)
    }

    /* =========================
     * Decode
     * ========================= */
    object Decode {
      val CODE_6200 = ErrorCode(6200)
      val CODE_6201 = ErrorCode(6201)
      val CODE_6202 = ErrorCode(6202)
      val CODE_6203 = ErrorCode(6203)
    }

    /* =========================
     * Clip
     * ========================= */
    object Clip {
      val CODE_6300 = ErrorCode(6300)
      val CODE_6301 = ErrorCode(6301)
      val CODE_6302 = ErrorCode(6302)
    }

    /* =========================
     * Renderer
     * ========================= */
    object Renderer {
      val CODE_6400 = ErrorCode(6400)
      val CODE_6401 = ErrorCode(6401)
    }
  }

  object Ad {

    val CODE_8000: ErrorCode = ErrorCode(8000)
  }

  /**
   * Api codes are 2xxx, and Play owns 21xx.
   */
  object Api {
    val CODE_2000: ErrorCode = ErrorCode(2000)

    object Play {
      val CODE_2100: ErrorCode = ErrorCode(2100)
      val CODE_2101: ErrorCode = ErrorCode(2101)
      val CODE_2102: ErrorCode = ErrorCode(2102)
      val CODE_2103: ErrorCode = ErrorCode(2103)
      val CODE_2104: ErrorCode = ErrorCode(2104)
      val CODE_2105: ErrorCode = ErrorCode(2105)
      val CODE_2106: ErrorCode = ErrorCode(2106)
      val CODE_2107: ErrorCode = ErrorCode(2107)
      val CODE_2108: ErrorCode = ErrorCode(2108)
      val CODE_2109: ErrorCode = ErrorCode(2109)
      val CODE_2110: ErrorCode = ErrorCode(2110)
      val CODE_2111: ErrorCode = ErrorCode(2111)
      val CODE_2112: ErrorCode = ErrorCode(2112)
      val CODE_2113: ErrorCode = ErrorCode(2113)
      val CODE_2114: ErrorCode = ErrorCode(2114)
      val CODE_2115: ErrorCode = ErrorCode(2115)
      val CODE_2116: ErrorCode = ErrorCode(2116)
      val CODE_2117: ErrorCode = ErrorCode(2117)
      val CODE_2118: ErrorCode = ErrorCode(2118)
      val CODE_2119: ErrorCode = ErrorCode(2119)
      val CODE_2120: ErrorCode = ErrorCode(2120)
      val CODE_2121: ErrorCode = ErrorCode(2121)
      val CODE_2122: ErrorCode = ErrorCode(2122)
      val CODE_2123: ErrorCode = ErrorCode(2123)
      val CODE_2124: ErrorCode = ErrorCode(2124)
      val CODE_2125: ErrorCode = ErrorCode(2125)
      val CODE_2126: ErrorCode = ErrorCode(2126)
      val CODE_2127: ErrorCode = ErrorCode(2127)
    }
  }


  object Cast {
    val CODE_7000: ErrorCode = ErrorCode(7000)
  }

  /**
   * Drm codes are 5xxx. Ncg owns 51xx and Shls 52xx, though they are declared in the opposite
   * order.
   */
  object Drm {
    val CODE_5000: ErrorCode = ErrorCode(5000)
    val CODE_5001: ErrorCode = ErrorCode(5001)
    val CODE_5002: ErrorCode = ErrorCode(5002)
    val CODE_5003: ErrorCode = ErrorCode(5003)
    val CODE_5004: ErrorCode = ErrorCode(5004)

    object Shls {
      val CODE_5200: ErrorCode = ErrorCode(5200)
      val CODE_5201: ErrorCode = ErrorCode(5201)
      val CODE_5202: ErrorCode = ErrorCode(5202)
    }

    object Ncg {
      val CODE_5100: ErrorCode = ErrorCode(5100)
    }
  }

  object Live {
    val CODE_4000: ErrorCode = ErrorCode(4000)
    val CODE_4001: ErrorCode = ErrorCode(4001)
    val CODE_4002: ErrorCode = ErrorCode(4002)
  }

  /**
   * Io codes are 3xxx. Text owns 31xx, Container 32xx, Dash 33xx and Hls 34xx.
   */
  object Io {
    val CODE_3000: ErrorCode = ErrorCode(3000)
    val CODE_3001: ErrorCode = ErrorCode(3001)
    val CODE_3002: ErrorCode = ErrorCode(3002)
    val CODE_3003: ErrorCode = ErrorCode(3003)
    val CODE_3004: ErrorCode = ErrorCode(3004)
    val CODE_3005: ErrorCode = ErrorCode(3005)
    val CODE_3006: ErrorCode = ErrorCode(3006)
    val CODE_3007: ErrorCode = ErrorCode(3007)
    val CODE_3008: ErrorCode = ErrorCode(3008)

    object Text {
      val CODE_3100: ErrorCode = ErrorCode(3100)
      val CODE_3101: ErrorCode = ErrorCode(3101)
    }

    object Container {
      val CODE_3200: ErrorCode = ErrorCode(3200)
    }

    object Dash {
      val CODE_3300: ErrorCode = ErrorCode(3300)
      val CODE_3301: ErrorCode = ErrorCode(3301)
      val CODE_3302: ErrorCode = ErrorCode(3302)
    }

    object Hls {
      val CODE_3400: ErrorCode = ErrorCode(3400)
    }
  }

  /**
   * A code with an entry in errorCodeNames prints as NAME(code). Without one it prints as, for
   * example, UNKNOWN(9999), so codes not added to that map still format.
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

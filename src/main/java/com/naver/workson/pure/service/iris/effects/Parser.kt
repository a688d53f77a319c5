/*
 * Turns a LUT display name into a Lut effect whose file path comes from the luts table, so effects
 * held as strings can be rebuilt.
 */
package com.naver.workson.pure.service.iris.effects

object Parser {
    val luts = mapOf(
        "Natural" to "01_g_natural",
        "Bright" to "02_g_natural_light",
        "Soft" to "03_g_natural_light_pink",
        "Pastel" to "04_g_pinkish_1",
        "Spring" to "05_g_pinkish_2",
        "Sunshine" to "06_g_natural_light_yellow",
        "Mood" to "07_g_warm_dark",
        "Forest" to "08_g_nature",
        "City" to "09_g_city",
        "Summer" to "10_g_japanese_film",
        "Yummy" to "11_g_food",
        "Cafe" to "12_g_cafe",
        "Film" to "13_g_bw_1",
        "Gray" to "14_g_bw_2",
        "Pop" to "15_g_teenage",
        "Dreamy" to "16_g_y2k",
        "Retro" to "17_g_vintage_1",
        "80's" to "18_g_vintage_2"
    )

    /**
     * effect string -> parsing -> Effect
     */
    fun parse(effect: String): Effect {
        // Linear, case-sensitive match on the display name; a hit gives full intensity and the
        // path models/lut/<value>.dat.
        for((key,value) in luts) {
            if(key == effect) {
                return Effect.Lut(1.0f, "models/lut/$value.dat")
            }
        }
        // Unknown names give a Lut with a blank path, which starts disabled.
        return Effect.Lut(1.0f, "")
    }
}

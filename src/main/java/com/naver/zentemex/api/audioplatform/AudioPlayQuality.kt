/*
 * Models an audio record mapped by Gson, with three required strings, several optional strings and
 * a list of Quality entries, sent under short keys through @Expose and @SerializedName. A
 * deprecated secondary constructor takes its arguments in a different order and fills the rest
 * with defaults. getDefaultQuality reads the first list entry. The private properties and the
 * nested Quality type hold more exposed fields that no constructor sets.
 */
package com.naver.zentemex.api.audioplatform

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AudioPlayQuality(
        @Expose
        @SerializedName("sid") val serviceId: String,
        @Expose
        @SerializedName("aid") val audioId: String,
        @Expose
        @SerializedName("du") val duration: String,
        @Expose
        val it: String = "",
        @Expose
        val st: String = "",
        @Expose
        @SerializedName("ql") val qualityList: List<Quality> = emptyList(),
        @Expose
        val ct: String = "",
        @Expose
        val ns: String = "0",
        @Expose
        val extra: String = "",
        @Expose
        val stg: String = ""
) {
        /**
         * These private properties start empty and have no constructor parameter, so only Gson can
         * give them other values, by writing fields through reflection during deserialization;
         * nothing in this class reads them.
         */
        @Expose
        private val pt: String = ""

        @Expose
        private val pv: String = ""

        @Expose
        private val cc: String = ""

        @Expose
        private val os: String = ""

        @Expose
        private val osv: String = ""

        @Expose
        private val lv: String = ""

        @Expose
        private val prtc: String = ""

        @Expose
        private val ec: String = ""

        @Expose
        private val cdn: String = ""

        @Expose
        private val cip: String = ""

        @Expose
        private val age: String = ""

        @Expose
        private val g: String = ""

        @Expose
        private val uid: String = ""

        @Expose
        private val ucc: String = ""

        @Expose
        private val nmb: String = ""

        @Expose
        private val ua: String = ""

        @Expose
        private val cc_id: String = ""

        /**
         * One entry of qualityList, with quality mapped to key "q"; bt, bc and sp act like the
         * outer private fields.
         */
        data class Quality(
                @Expose
                @SerializedName("q") val quality: String,
                @Expose
                val wt: String,
                @Expose
                val qit: String
        ) {
                @Expose
                private val bt: String = ""

                @Expose
                private val bc: String = ""

                @Expose
                private val sp: String = ""
        }

        /**
         * Takes audioId before serviceId, and every argument is optional, so AudioPlayQuality()
         * resolves here. It passes "" for st, ct and ns, so ns becomes "" instead of the primary
         * default "0".
         */
        @Deprecated("Use another constructor.",
                ReplaceWith("AudioPlayQuality(serviceId, audioId, duration, it, \"\", qualityList, \"\", \"\", extra, stg)")
        )
        constructor(audioId: String = "",
                    serviceId: String = "",
                    duration: String = "",
                    it: String = "",
                    extra: String = "",
                    stg: String = "",
                    qualityList: List<Quality> = emptyList()
        ) : this(
                serviceId,
                audioId,
                duration,
                it,
                "",
                qualityList,
                "",
                "",
                extra,
                stg)


        /**
         * Treats the first list entry as the default; with the default emptyList, or any empty
         * list, qualityList[0] throws IndexOutOfBoundsException.
         */
        fun getDefaultQuality() : Quality {
                return qualityList[0]
        }
}

/*
 * Plan code strings. StringDef lets lint accept only WSO_STD and WSO_STD_T for annotated values,
 * and SOURCE retention drops the annotation after compiling.
 */
package com.naver.workson.pure.api.model.v2_1

import androidx.annotation.StringDef

@StringDef(PlanCode.WSO_STD, PlanCode.WSO_STD_T)
@Retention(AnnotationRetention.SOURCE)
annotation class PlanCode {
    companion object{
        const val NON = "NON"
        const val WSO_STD = "WSO_STD"
        const val WSO_STD_T = "WSO_STD_T"
        const val B2C = "B2C"
        const val CLB_FR = "CLB_FR"
        const val CLB_STD = "CLB_STD"
        const val CLB_ADV = "CLB_ADV"
        const val CLB_ADV_T = "CLB_ADV_T"
    }
}

/*
 * Holds one optional text value that @Keep protects from shrinking.
 */
package com.jallenia.videoduoduo.bean

import androidx.annotation.Keep

@Keep
data class RuleBean(
    val text: String?
)

/*
 * Sets the span text color to a fixed gray for the plain part of the agreement tip.
 */
package com.jallenia.videoduoduo.dialog

import android.graphics.Color
import unnamed.SpanBuilder

val GrayTextStyle: SpanBuilder.() -> Unit = { this.color = Color.parseColor("#999999") }

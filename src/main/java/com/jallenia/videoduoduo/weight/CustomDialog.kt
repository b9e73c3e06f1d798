package com.jallenia.videoduoduo.weight

import android.app.Dialog
import android.content.Context
import com.cszsvideo.everybody.R

/**
 * The app's popup: a dialog without title or frame whose content view the caller sets; the
 * window is at least the popups' 300dp wide (its style), as a content view inflated without a
 * parent loses its root's width, and dims what lies behind.
 */
class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    /** Progress of the work the dialog waits on, 0..100 (the loading dialog starts it at 0). */
    var progress = 0f
}

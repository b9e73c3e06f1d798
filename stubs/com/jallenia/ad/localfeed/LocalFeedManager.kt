// Stand-in for the maker's ad library (com.jallenia.ad, not served): the local feed ad's click handlers.
package com.jallenia.ad.localfeed

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.jallenia.ad.listener.FeedAdListener

object LocalFeedManager {
    /** The close text of a local feed view: hides the feed view that holds it. */
    @JvmStatic
    fun handleClick(textView: TextView, view: View?) {
        (textView.parent as? View)?.visibility = View.GONE
    }

    /** A click in a local feed dialog closes the dialog. */
    @JvmStatic
    fun handleClick(dialog: Dialog, anchorView: View?, listener: FeedAdListener?, view: View?) {
        dialog.dismiss()
    }

    /** The close button of a local feed dialog: closes it, then runs the caller's action. */
    @JvmStatic
    fun handleDialogClick(dialog: Dialog, action: (() -> Unit)?, view: View?) {
        dialog.dismiss()
        action?.invoke()
    }
}

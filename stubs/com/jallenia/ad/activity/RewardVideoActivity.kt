// Stand-in for the maker's ad library (com.jallenia.ad, not served): its reward-video screen. The stand-in
// bridge never opens it (it grants rewards directly); the app calls only its click handlers.
package com.jallenia.ad.activity

import android.app.Activity
import android.app.Dialog
import android.view.View

class RewardVideoActivity : Activity() {
    companion object {
        /** The close button: the video screen goes. */
        @JvmStatic
        fun onClick(activity: RewardVideoActivity, view: View?) = activity.finish()

        /** A button of the screen's dialog: the dialog goes, then the callback runs. */
        @JvmStatic
        fun onDialogClick(dialog: Dialog, callback: () -> Unit, view: View?) {
            dialog.dismiss()
            callback()
        }
    }
}

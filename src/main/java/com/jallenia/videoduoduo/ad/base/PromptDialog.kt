/*
 * Alert dialog fragment that keeps its title and text in its arguments, so they are still there
 * when the fragment is recreated.
 */
package com.jallenia.videoduoduo.ad.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A message with a title and an OK button. */
class PromptDialog : DialogFragment() {

    /**
     * requireArguments throws if the dialog was created without the bundle that showBaseDialog
     * attaches.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("text"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // Packs both strings into the arguments and shows the dialog under the tag "prompt".
        fun showBaseDialog(parentFragmentManager: FragmentManager, title: String, text: String) {
            PromptDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("text", text)
                }
            }.show(parentFragmentManager, "prompt")
        }
    }
}

/*
 * Zero-argument function object that flips the wrapped SmoothCheckBox's checked state on each
 * call.
 */
package unnamed

import com.jallenia.videoduoduo.weight.SmoothCheckBox

class CheckBoxToggleAction(private val checkBox: SmoothCheckBox) : () -> Unit {

    override fun invoke() {
        checkBox.isChecked = !checkBox.isChecked
    }
}

package unnamed

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.jallenia.videoduoduo.weight.SmoothCheckBox

/**
 * The identity dialog's submit: name, 18-character ID number, 11-digit phone and the agreement are checked in that
 * order (the first failure is toasted); then the dialog closes and [onSubmit] gets name, ID and phone.
 */
class SubmitClickListener(
    private val name: EditText,
    private val identity: EditText,
    private val phone: EditText,
    private val checkBox: SmoothCheckBox,
    private val onSubmit: (String, String, String) -> Unit,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val realName = name.text.toString().trim()
        val idCardNo = identity.text.toString().trim()
        val mobile = phone.text.toString().trim()
        when {
            realName.isEmpty() -> ToastHelper.show("请输入真实姓名")
            !Regex("\\d{17}[\\dXx]").matches(idCardNo) -> ToastHelper.show("请输入正确的身份证号")
            !Regex("1\\d{10}").matches(mobile) -> ToastHelper.show("请输入正确的手机号")
            !checkBox.isChecked -> ToastHelper.show("请阅读并同意提现服务协议")
            else -> {
                dialog.dismiss()
                onSubmit(realName, idCardNo, mobile)
            }
        }
    }
}

/*
 * Builds and shows the app's dialogs and collects unrelated helpers: string formatting, XXTEA byte
 * encryption, summing and accumulating map values, a JSON float parser, a response-body-to-string
 * converter and a concurrent-map factory. Most show methods follow one order: create the dialog,
 * inflate a layout with no parent, find views, attach listeners, set the content view, then show.
 * The sign, storm and gold dialogs also share a countdown pattern: a CountdownState set to 4 and a
 * java.util.Timer scheduled at once and then every 1000 ms, handed to a task together with the
 * views and the timer. The companion object also holds Symbol and lock-state constants and two
 * instances of the class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.moshi.JsonReader as JsonValueReader
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.Empty
import kotlinx.coroutines.internal.Symbol
import unnamed.Empty as LockState
import retrofit2.Converter
import com.maning.pswedittextlibrary.MNPasswordEditText

import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.ResponseBody

/**
 * Deprecated with an empty message, so callers compile with a warning but get no replacement hint.
 */
@Deprecated("")
class DialogUtils : ScaledValueParser, Converter<Any?, Any?>, ObjectConstructor<Any> {

    /**
     * Delegates to Lottie's shared FloatParser, which reads the next JSON number and multiplies it
     * by scale; read errors surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(reader: JsonValueReader, scale: Float): Any? {
        return FloatParser.INSTANCE.parse(reader, scale)
    }

    /**
     * Reads the whole body into one String. Any value that is not a ResponseBody throws
     * ClassCastException, and OkHttp's string() consumes and closes the body, so a body can be
     * converted only once.
     */
    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        return (value as ResponseBody).string()
    }

    /**
     * Each call returns a new, empty ConcurrentHashMap; such a map rejects null keys and values.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    companion object {

        @JvmField
        val DEFAULT_VALUE: Int = 0

        /**
         * Two separate instances; the class keeps no state, so they behave alike and differ only
         * in identity.
         */
        @JvmField
        val INSTANCE: DialogUtils = DialogUtils()

        @JvmField
        val OTHER_INSTANCE: DialogUtils = DialogUtils()

        /**
         * Each Symbol is a distinct object meant to be tested with ===; the string only labels it
         * when printed.
         */
        @JvmField
        val RESUME_TOKEN: Symbol = Symbol("RESUME_TOKEN")

        @JvmField
        val COMPLETING_ALREADY: Symbol = Symbol("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN: Symbol = Symbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY: Symbol = Symbol("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL: Symbol = Symbol("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED: Symbol = Symbol("SEALED")

        // Built on first use: kotlinx.coroutines.Empty is private to its package, so naming it
        // while this class loads would fail.
        val EMPTY_NEW: Any by lazy<Any> { Empty(false) }

        val EMPTY_ACTIVE: Any by lazy<Any> { Empty(true) }

        @JvmField
        val UNLOCK_FAIL: Symbol = Symbol("UNLOCK_FAIL")

        @JvmField
        val LOCKED: Symbol = Symbol("LOCKED")

        @JvmField
        val UNLOCKED: Symbol = Symbol("UNLOCKED")

        /**
         * Wraps LOCKED and UNLOCKED in unnamed.Empty, imported as LockState; this Empty lives in
         * this package, so unlike the coroutines Empty above it can be built when the class loads.
         */
        @JvmField
        val EMPTY_LOCKED: LockState = LockState(LOCKED)

        @JvmField
        val EMPTY_UNLOCKED: LockState = LockState(UNLOCKED)

        /**
         * setCancelable(false) keeps back presses from closing it, so dismissal is left to code
         * such as the two click listeners, which both receive the dialog; the returned dialog is
         * already showing.
         */
        @JvmStatic
        fun showWechatLoginDialog(activity: FragmentActivity): CustomDialog {
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_login, null)
            val mLoginView = view.findViewById<TextView>(R.id.tv_login)
            val mCloseView = view.findViewById<ImageView>(R.id.iv_close)
            mLoginView.setOnClickListener(CloseDialogClick(dialog, 0))
            mCloseView.setOnClickListener(DismissDialogClick(dialog, 0))
            dialog.setContentView(view)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }

        /** The gold tip: what gold is worth; OK closes it. */
        @JvmStatic
        fun showTipDialog(activity: FragmentActivity): CustomDialog {
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
            // The title id comes from the ad module's R class, so the inflated layout must contain
            // that id, or the text assignment throws on a null view.
            view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "温馨提示"
            view.findViewById<TextView>(R.id.tv_des).setText(R.string.gold_tip)
            // With the left button hidden, only OK remains; this dialog stays cancelable by back,
            // unlike most others here.
            view.findViewById<TextView>(R.id.tv_not_allow).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_allow).setOnClickListener { dialog.dismiss() }
            dialog.setContentView(view)
            dialog.show()
            return dialog
        }

        /** A confirm dialog whose OK hands the dialog to [onConfirm], which decides when it closes. */
        @JvmStatic
        fun showConfirmDialog(activity: FragmentActivity, title: String, content: String?, onConfirm: (Dialog) -> Unit) {
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
            view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = title
            view.findViewById<TextView>(R.id.tv_des).text = content
            // The left button only dismisses and never calls onConfirm.
            view.findViewById<TextView>(R.id.tv_not_allow).setOnClickListener { dialog.dismiss() }
            view.findViewById<TextView>(R.id.tv_allow).setOnClickListener(OkClickListener(onConfirm, dialog, 0))
            dialog.setContentView(view)
            dialog.show()
        }

        /**
         * The left label is fixed, while title, right label and both callbacks have defaults, so
         * showCommonDialog(activity, content = text) gives a dialog titled 温馨提示 with buttons 取消
         * and 确定. The content view is set before texts and listeners, which works because every
         * view comes from the inflated tree.
         */
        @JvmStatic
        fun showCommonDialog(
            activity: FragmentActivity,
            title: String = "温馨提示",
            content: String?,
            rightString: String = "确定",
            onCancel: () -> Unit = {},
            onOK: (view: View?) -> Unit = {},
        ) {
            val leftString = "取消"
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
            val mTitleView = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            val mContentView = view.findViewById<TextView>(R.id.tv_des)
            val mNotAllowView = view.findViewById<TextView>(R.id.tv_not_allow)
            val mAllowView = view.findViewById<TextView>(R.id.tv_allow)
            dialog.setContentView(view)
            mTitleView.text = title
            mContentView.text = content
            mNotAllowView.text = leftString
            mAllowView.text = rightString
            mNotAllowView.setOnClickListener(DialogButtonListener(dialog, onCancel, 1))
            mAllowView.setOnClickListener(OkClickListener(onOK, dialog, 1))
            dialog.setOnShowListener(ShowListener(dialog, 0))
            // Back presses and outside touches are both disabled, so the dialog closes only
            // through code such as the button listeners.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        /**
         * The stored password is read once, when the dialog opens, from SpStore key
         * "switchAdolescentModePassWord" with "" as default. It is cast to String, so a non-String
         * value throws. The listener gets it with onOpen and the dialog, and a password changed
         * while the dialog is open is not seen.
         */
        @JvmStatic
        fun showAdolescentOpenDialog(activity: Activity, onOpen: () -> Unit) {
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_adolescent_mode_open, null)
            val et = view.findViewById<MNPasswordEditText>(R.id.et)
            view.setOnClickListener(DialogDismissListener(dialog, 2))
            et.setOnTextChangeListener(
                PasswordMatchListener(
                    SpStore.get("switchAdolescentModePassWord", "") as String,
                    onOpen,
                    dialog
                )
            )
            dialog.setContentView(view)
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * When the app reports it is not visible to the user, nothing is shown and no callback is
         * wired. Otherwise both sign buttons get onSign and the dialog, each with a different int,
         * and the close button gets onCloseByUser.
         */
        @JvmStatic
        fun showSignDialog(
            activity: AdBaseActivity<*, *>,
            data: ReceiveGoldData,
            onSign: ((dialog: Dialog) -> Unit)?,
            onCloseByUser: (() -> Unit)?,
        ) {
            if (!AppUtils.config.isVisibleToUser()) {
                CustomDialog(activity)
                return
            }
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sign, null)
            val mSignView: FrameLayout = view.findViewById(R.id.fl_top_sign)
            val mSignDoubleView: FrameLayout =
                view.findViewById(R.id.fl_bottom_sign)
            val mCloseView: ImageView = view.findViewById(R.id.iv_close)
            val mGoldBalanceView: TextView =
                view.findViewById(R.id.tv_gold_balance)
            val tvCountdownNum = view.findViewById<TextView>(R.id.tv_countdownNum)

            // With a network available, the compound drawables around the two texts are removed;
            // without one they keep what the layout sets.
            if (AppUtils.config.isNetworkAvailable()) {
                view.findViewById<TextView>(R.id.tv_action).setCompoundDrawables(null, null, null, null)
                view.findViewById<TextView>(R.id.tv_pt).setCompoundDrawables(null, null, null, null)
            }
            // Values are concatenated unformatted: point 1200 and money 0.12 show 金币余额1200≈0.12元.
            mGoldBalanceView.text = "金币余额" + data.point + "≈" + data.money + "元"
            val mAdViewContainer = view.findViewById<FrameLayout>(R.id.ad_view)
            AdManager.showAdView(
                activity,
                mAdViewContainer,
                null,
                30
            )
            AnimationHelper.startPulse(mSignView)

            // The close view goes to ShowViewRunnable after 4000 ms and is also handed to the
            // countdown task below.
            mCloseView.postDelayed(
                ShowViewRunnable(1, mCloseView), 4000L
            )
            mCloseView.setOnClickListener(DismissOnClickListener(onCloseByUser, dialog))
            mSignView.setOnClickListener(SignTopClick(2, onSign, dialog))

            mSignDoubleView.setOnClickListener(SignDoubleClick(1, onSign, dialog))
            // The task runs at once and then every 1000 ms on the Timer's own background thread,
            // and it is handed the activity, both views and the timer itself.
            val countdownState = CountdownState()
            countdownState.state = 4
            val timer = Timer()
            val countdownTask = CountdownTask(activity, countdownState, tvCountdownNum, mCloseView, timer)
            timer.schedule(countdownTask, 0, 1000)
            // Registered before show, so any dismissal hands task and timer to DismissCancelTimer;
            // a java.util.Timer keeps its thread alive until it is cancelled.
            dialog.setOnDismissListener(DismissCancelTimer(countdownTask, timer))
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            return
        }

        /**
         * Same flow as showAdolescentOpenDialog: ClickDispatcher goes on the root view, and
         * AdolescentPasswordListener gets the stored password, onClose and the dialog.
         */
        @JvmStatic
        fun showAdolescentCloseDialog(activity: Activity, onClose: () -> Unit) {
            val dialog = CustomDialog(activity)
            val view =
                LayoutInflater.from(activity).inflate(R.layout.dialog_adolescent_mode_close, null)
            val et = view.findViewById<MNPasswordEditText>(R.id.et)
            view.setOnClickListener(ClickDispatcher(12, dialog))
            et.setOnTextChangeListener(
                AdolescentPasswordListener(SpStore.get("switchAdolescentModePassWord", "") as String, onClose, dialog)
            )
            dialog.setContentView(view)
            dialog.setCancelable(false)
            dialog.show()
            return
        }

        /**
         * Identical references, two nulls included, give true; otherwise a non-null a is compared
         * with equals, so equal(null, "x") is false without calling equals.
         */
        @JvmStatic
        fun equal(a: Any?, b: Any?): Boolean {
            return a === b || a != null && a == b
        }

        /**
         * Replaces each "%s" in the template with the next argument; arguments left over
         * are appended in square brackets. Arguments whose toString() throws are described instead.
         */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // The caller's array is filled with the string forms, as the arguments are converted in place.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // i counts consumed arguments and is shared by the substitution loop and the trailing
            // bracket list.
            var i = 0
            for (index in values.indices) {
                val arg = values[index]
                // Kotlin's toString on Any? gives "null" for a null argument, so only a toString
                // that throws reaches the catch.
                val formatted: Any? = try {
                    arg.toString()
                } catch (e: Exception) {
                    // Describes the argument by class name and hex identity hash without calling
                    // its own methods again, logs at WARNING under that logger name, and yields
                    // text shaped like <Cls@hash threw ExceptionClass>.
                    val objectToString =
                        arg!!.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
                values[index] = formatted
            }
            // A null template throws here; the capacity allows 16 characters per argument plus the
            // template length.
            val length = template!!.length
            val builder = StringBuilder(values.size * 16 + length)
            var start = 0
            // Stops when arguments run out or no "%s" remains after start: template "a=%s b=%s"
            // with args 1, 2, 3 gives "a=1 b=2 [3]", and with arg 1 alone it gives "a=1 b=%s".
            while (i < values.size) {
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(values[i])
                // Moves past the two placeholder characters so the next search starts after them.
                start = placeholder + 2
                i++
            }
            // Copies the rest of the template, unmatched "%s" included.
            builder.append(template, start, template.length)
            // Leftover arguments go in one bracketed, comma-separated list: 3 and 4 left over give
            // " [3, 4]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Uses a plain Dialog with ADDialogStyle, not CustomDialog. The activity must be an
         * AdBaseActivity, because it is cast for the ad view and any other Activity throws
         * ClassCastException there.
         */
        @JvmStatic
        fun showStormSuccessDialog(
            activity: Activity,
            canDouble: Boolean,
            gold: Int,
            myGold: Int,
            money: Float,
            fragmentCount: Int = 0,
            onOK: (view: View?) -> Unit = {},
            onCancel: () -> Unit = {},
        ) {
            val dialog = Dialog(activity, R.style.ADDialogStyle)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_storm_success_app, null)
            val ivGift = view.findViewById<ImageView>(R.id.iv_gift)
            val ivX2 = view.findViewById<ImageView>(R.id.iv_x2)
            val tvGiftDes = view.findViewById<TextView>(R.id.tv_gift_des)
            val flButton = view.findViewById<FrameLayout>(R.id.fl_button)
            val tvButton = view.findViewById<TextView>(R.id.tv_button)
            val tvMyGold = view.findViewById<TextView>(R.id.tv_my_gold)
            val tvCountdownNum = view.findViewById<TextView>(R.id.tv_countdownNum)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val flAdContent = view.findViewById<FrameLayout>(R.id.fl_ad_content)
            AnimationHelper.startRotation(view.findViewById<View>(R.id.iv_light))
            if (AppUtils.config.isNetworkAvailable()) {
                tvButton.setCompoundDrawables(null, null, null, null)
            }
            // Same countdown pattern, but this task also gets canDouble, the main button and the
            // close icon.
            val countdownState = CountdownState()
            countdownState.state = 4
            val timer = Timer()
            val task = StormCountdownTask(activity, countdownState, tvCountdownNum, canDouble, flButton, ivClose, timer)
            timer.schedule(task, 0L, 1000L)
            // Clicks on close and on the main button are throttled to one per 2000 ms, and both
            // listeners receive the task, the timer and the dialog.
            ivClose.setThrottledClickListener(2000L, DialogDismissClickAction(task, timer, dialog, onCancel))
            // A positive fragmentCount takes priority and the gold amount is not shown:
            // fragmentCount 2 shows 恭喜获得2手机碎片 with the 2 colored.
            if (fragmentCount > 0) {
                ivGift.setImageResource(R.mipmap.icon_big_huawei_app)
                tvGiftDes.text = Html.fromHtml(
                    "恭喜获得<font color='#FFED54'>" + fragmentCount + "</font>手机碎片"
                )
            } else {
                ivGift.setImageResource(R.mipmap.icon_reward_sign)
                tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#FFED54'>" + gold + "</font>金币")
            }
            flButton.setThrottledClickListener(
                2000L,
                StormButtonClick(task, timer, activity, canDouble, flButton, tvCountdownNum, ivClose, onOK, dialog, onCancel)
            )
            // canDouble picks the button: pulsing with an x2 badge, or a gray, non-clickable
            // button labeled 开心收下.
            if (canDouble) {
                tvButton.text = "奖励翻倍"
                ivX2.visibility = View.VISIBLE
                AnimationHelper.startPulse(flButton)
                flButton.setBackgroundResource(R.mipmap.bg_luck_rule_button_app)
                if (AppUtils.config.isNetworkAvailable()) {
                    tvButton.setCompoundDrawables(null, null, null, null)
                }
            } else {
                flButton.setBackgroundResource(R.drawable.bg_round_gray_20)
                flButton.isClickable = false
                tvButton.text = "开心收下"
                tvButton.setCompoundDrawables(null, null, null, null)
                ivX2.visibility = View.GONE
            }
            tvMyGold.text = "$myGold≈${money}元"
            // The countdown text starts at 3 while the state starts at 4.
            tvCountdownNum.text = "3"
            AdManager.showAdView(activity as AdBaseActivity<*, *>, flAdContent, null, 30)
            dialog.setOnDismissListener(AnimationStopOnDismiss(flButton))
            dialog.setContentView(view)
            dialog.setOnShowListener(StormShowListener(dialog))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // Showing a dialog on a finishing activity can fail with a window token error, so show
            // is skipped then.
            if (!activity.isFinishing) {
                dialog.show()
            }
        }

        /**
         * The same number string appears in the tv_qq text and is passed to the commit listener,
         * so both must change together; close and root clicks go to DialogDismissListener with
         * different ints.
         */
        @JvmStatic
        fun showContactServiceDialog(activity: FragmentActivity) {
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
            val btCommit = view.findViewById<View>(R.id.bt_commit)
            val ivClose = view.findViewById<View>(R.id.iv_close)
            view.findViewById<TextView>(R.id.tv_qq).text = "官方客服QQ：123456789"
            ivClose.setOnClickListener(DialogDismissListener(dialog, 7))
            view.setOnClickListener(DialogDismissListener(dialog, 3))
            btCommit.setOnClickListener(ItemClickListener2(1, dialog, "123456789"))
            dialog.setContentView(view)
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * When the app is not visible to the user, a new dialog that is never shown is returned,
         * so callers always get a non-null dialog.
         */
        @JvmStatic
        fun showGetGoldDialog(
            activity: AdBaseActivity<*, *>,
            data: ReceiveGoldData,
            onDouble: ((dialog: Dialog) -> Unit)?,
            onClose: () -> Unit,
        ): CustomDialog {
            if (!AppUtils.config.isVisibleToUser()) {
                return CustomDialog(activity)
            }
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
            val flStartDouble: FrameLayout = view.findViewById(R.id.fl_start_double)
            val clNormalButton: ConstraintLayout = view.findViewById(R.id.cl_normal_button)
            val tvHappy: TextView = view.findViewById(R.id.tv_happy)
            val ivClose: ImageView = view.findViewById(R.id.iv_close)
            val tvGetGold: TextView = view.findViewById(R.id.tv_get_gold)
            val tvWithdrawMoney: TextView = view.findViewById(R.id.tv_withdraw_money)
            val tvHaicha: TextView = view.findViewById(R.id.tv_haicha)
            val tvUnit: TextView = view.findViewById(com.jallenia.ad.R.id.tv_unit)
            val tvWithdrawDes: TextView = view.findViewById(R.id.tv_withdraw_des)
            val tvGoldBalance: TextView = view.findViewById(R.id.tv_gold_balance)
            val tvCountdownNum: TextView = view.findViewById(R.id.tv_countdownNum)
            val ivCenter: ImageView = view.findViewById(R.id.iv_center)
            // Account types 1 and 8 hide the double button here, but the accessDoublePoint check
            // below decides final visibility: with accessDoublePoint 1, type 1 shows it again.
            if (data.accountType == 1 || data.accountType == 8) {
                flStartDouble.visibility = View.GONE
            }
            if (AppUtils.config.isNetworkAvailable()) {
                view.findViewById<TextView>(R.id.tv_double_text).setCompoundDrawables(null, null, null, null)
            }
            tvGoldBalance.text = "金币余额" + data.point + "≈" + data.money + "元"
            // The normal close button starts disabled and is passed to the countdown task below.
            clNormalButton.isEnabled = false
            AdManager.showAdView(activity, view.findViewById<FrameLayout>(R.id.ad_view), null, 30)
            val point = data.point
            // Points still needed for the withdrawal threshold, shown as money at 10000 points per
            // unit: a threshold of 30000 and point 12345 leave 17655, which is 1.7655 and formats
            // as 1.77.
            val missingPoints = GoldConfig.getWithdrawPoint() - point
            val missingMoney: String
            if (missingPoints > 0) {
                // Locale.US fixes '.' as decimal separator so toFloat below parses the text in any
                // device locale; HALF_UP rounds to two places.
                val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                format.roundingMode = RoundingMode.HALF_UP
                missingMoney = format.format(missingPoints.toDouble() / 10000).toString()
            } else {
                missingMoney = "0"
            }
            val missingAmount = missingMoney.toFloat()
            // Zero or less counts as withdrawable, which covers point at or above the threshold
            // and gaps that round to 0, such as 40 points giving 0.004 and "0".
            if (missingAmount <= 0.0f) {
                tvHaicha.text = Html.fromHtml(
                    activity.getString(
                        R.string.get_gold_text_can_withdraw,
                        GoldConfig.getWithdrawPoint().toString()
                    )
                )
                tvHaicha.setOnClickListener(WithdrawClick(dialog, view, activity))
                tvWithdrawMoney.visibility = View.GONE
                tvUnit.visibility = View.GONE
                tvWithdrawDes.visibility = View.GONE
            } else {
                tvWithdrawMoney.text = missingAmount.toString()
            }
            // Close and normal buttons both receive onClose; the double button receives onDouble,
            // which may be null.
            ivClose.setOnClickListener(CloseCallbackClick(dialog, onClose, 0))
            clNormalButton.setOnClickListener(DialogButtonListener(dialog, onClose, 0))
            flStartDouble.setOnClickListener(OkClickListener(onDouble, dialog, 0))
            dialog.setOnDismissListener(GoldDialogDismissListener())
            val countdownState = CountdownState()
            countdownState.state = 4
            val timer = Timer()
            timer.schedule(
                CountdownTimerTask(activity, countdownState, tvCountdownNum, tvHappy, clNormalButton, ivClose, timer),
                0L,
                1000L
            )
            // Builds 获得{receivePoint}金币 with the number in orange at size 60 and the words in dark
            // gray at 30.
            val builder = SpannableStringBuilder()
            builder.append(SpanUtils.styledText("获得", "#333333", 30))
            builder.append(SpanUtils.styledText(data.receivePoint.toString(), "#ff5919", 60))
            builder.append(SpanUtils.styledText("金币", "#333333", 30))
            tvGetGold.text = builder
            // With accessDoublePoint 1 only the double button can show, and for account type 8
            // both buttons end up gone, leaving only the close icon; otherwise only the normal
            // button shows.
            if (data.accessDoublePoint == 1) {
                if (data.accountType == 8) {
                    flStartDouble.visibility = View.GONE
                } else {
                    AnimationHelper.startPulse(flStartDouble)
                    flStartDouble.visibility = View.VISIBLE
                }
                clNormalButton.visibility = View.GONE
            } else {
                flStartDouble.visibility = View.GONE
                clNormalButton.visibility = View.VISIBLE
            }
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }

        /**
         * Pads the data to a multiple of four bytes (each pad byte holds the pad length)
         * and encrypts it with the XXTEA block algorithm under the given key.
         */
        @JvmStatic
        fun encrypt(data: ByteArray, key: ByteArray): ByteArray {
            // Empty input is returned as the same array, without padding.
            if (data.isEmpty()) {
                return data
            }
            var length = data.size
            // Always adds 1 to 4 pad bytes, never 0: 8 bytes get padding 4 and become 12, and 5
            // bytes get padding 3 and become 8.
            val padding = 4 - length % 4
            val paddedLength = (length / 4 + 1) * 4
            val padded = ByteArray(paddedLength)
            System.arraycopy(data, 0, padded, 0, data.size)
            while (length < paddedLength) {
                padded[length] = padding.toByte()
                length++
            }
            val v = toIntArray(padded)
            // The key goes through toIntArray, so its length must be a multiple of four; only k[0]
            // to k[3] are indexed below, so bytes past sixteen are ignored.
            var k = toIntArray(key)
            val n = v.size - 1
            // Rounds run only when the padded data spans two or more ints, that is, for input of
            // four bytes or more.
            if (n > 0) {
                // Keys of 4, 8 or 12 bytes are zero-extended to four ints.
                if (k.size < 4) {
                    val fullKey = IntArray(4)
                    System.arraycopy(k, 0, fullKey, 0, k.size)
                    k = fullKey
                }
                var z = v[n]
                // Fewer rounds for longer data: 12 padded bytes give n = 2 and 52 / 3 + 6 = 23
                // rounds, and 16 ints give n = 15 and 52 / 16 + 6 = 9.
                var rounds = 52 / (n + 1) + 6
                var sum = 0
                while (rounds-- > 0) {
                    // sum changes by a fixed step each round and wraps as a 32-bit Int; e,
                    // combined with p, selects which key word is mixed into each word.
                    sum -= 1640531527
                    val e = (sum ushr 2) and 3
                    var p = 0
                    // Words are updated in order: z holds the word just updated (v[n] on the first
                    // pass) and y the next word not yet updated this round, so the order cannot
                    // change.
                    while (p < n) {
                        val y = v[p + 1]
                        z = ((((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                                ((y xor sum) + (z xor k[(p and 3) xor e]))) + v[p]
                        v[p] = z
                        p++
                    }
                    // The last word wraps around and mixes with v[0], which has already been
                    // updated in this round.
                    val y = v[0]
                    z = ((((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                            ((y xor sum) + (z xor k[e xor (p and 3)]))) + v[n]
                    v[n] = z
                }
            }
            // Output length equals the padded length, with ints unpacked little-endian, the
            // reverse of toIntArray.
            val outLength = v.size shl 2
            val result = ByteArray(outLength)
            for (i in 0 until outLength) {
                result[i] = ((v[i ushr 2] ushr ((i and 3) shl 3)) and 0xff).toByte()
            }
            return result
        }

        /** Packs the bytes little-endian into ints, four bytes per int. */
        @JvmStatic
        fun toIntArray(bytes: ByteArray): IntArray {
            // Length must be a multiple of four; otherwise the trailing 1 to 3 bytes index one
            // past the end and throw ArrayIndexOutOfBoundsException.
            val result = IntArray(bytes.size ushr 2)
            for (i in bytes.indices) {
                // Bytes 01 02 03 04 give 0x04030201; masking with 0xff keeps negative bytes from
                // filling the high bits with ones.
                result[i ushr 2] = result[i ushr 2] or ((bytes[i].toInt() and 0xff) shl ((i and 3) shl 3))
            }
            return result
        }

        /**
         * Values must be Float or null: nulls are skipped, any other type throws
         * ClassCastException when unboxed, and an empty map gives 0.0. Despite the Float? type,
         * the result is never null.
         */
        @JvmStatic
        fun sumValues(map: HashMap<*, *>): Float? {
            var sum = 0.0f
            @Suppress("UNCHECKED_CAST")
            for (value in map.values as Collection<Float?>) {
                if (value != null) {
                    sum += value
                }
            }
            return sum
        }

        @JvmStatic
        fun addCardsReal(
            counts: HashMap<String?, Long?>?,
            key: String?,
            fetchedCount: Long?,
        ): Long? {
            // A null map returns -1 and stores nothing.
            if (counts == null) return -1L
            var newCount = fetchedCount
            // An existing count for key is added to fetchedCount, so repeated keys accumulate:
            // stored 3 plus fetched 2 stores and returns 5. With an existing count, a null
            // fetchedCount throws. Without one, fetchedCount is stored as given, null included.
            val stored = counts[key]
            if (stored != null) {
                newCount = newCount!! + stored
            }
            // A null key is stored like any other, since HashMap accepts one.
            counts.put(key, newCount)
            return newCount
        }
    }
}

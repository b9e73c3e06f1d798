/*
 * Shows the user-agreement and privacy-policy consent dialog, which back presses and outside taps
 * cannot close. setupViews inflates one of two bottom layouts from ViewStubs. It builds link text
 * whose spans open each policy in WebViewActivity, and wires the agree control to store
 * isAgreePolicy, fire onAgreed once and dismiss. A coroutine on the dialog's own scope loads a
 * stored business id to personalize the greeting, and onDestroy cancels that scope. A banner ad is
 * also placed in the dialog when AppPrefs.isBlack() is false.
 */
package com.jallenia.videoduoduo.dialog

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.weight.SmoothCheckBox
import com.cszsvideo.everybody.R
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdManager
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.DialogClickListener2
import unnamed.LazyUtils
import unnamed.SpStore
import unnamed.setThrottledClickListener

class AgreementDialog: QQClearDialog {
    /**
     * Consent callback. The agree paths clear it right after invoking it, so it fires at most once
     * per dialog even if the control is tapped again before dismissal finishes.
     */
    var onAgreed: (() -> Unit)? = null
    /**
     * Owns the greeting coroutine started in setupViews and is cancelled in onDestroy.
     */
    val scope = LazyUtils.createDefaultScope()
    var enabled = true

    /** Set by the first refusal; the second one closes the app. */
    @JvmField
    var declinedOnce = false

    companion object {
        const val defaultValue: Int = 0
    }
    constructor() : super()
    /**
     * The only constructor that supplies the hosting activity. With the no-arg constructor,
     * mActivity stays null and setupViews builds nothing.
     */
    constructor(mActivity: AdBaseActivity<*, *>, useSecondLayout: Boolean) : super(R.layout.dialog_agreement) {
        this.mActivity = mActivity
        this.useSecondLayout = useSecondLayout
    }
    var mActivity: AdBaseActivity<*, *>? = null
    var useSecondLayout =false
    override fun setupViews(view: View) {
        // Every color lookup below uses mActivity!!, so this early return is what keeps those
        // calls from throwing.
        if (mActivity == null) return

        isCancelable = false
        val tvUser = view.findViewById<TextView>(R.id.tv_users)
        val tvTips = view.findViewById<TextView>(R.id.tvTips)

        tvTips.text= String.format(getString(R.string.agreement_dialog_title2), getString(R.string.app_name))

        // Reads the id off the main thread, then updates the view back on Main. An empty id leaves
        // the layout's default greeting text unchanged.
        scope.launch(Dispatchers.Main) {
            val businessId = withContext(Dispatchers.IO) {
                val businessId = MMKVUtil.get("businessId", "") as? String ?: ""
                unnamed.AppLogger.logWithTag("AdInitTag", businessId)
                businessId
            }
            if (businessId.isNotEmpty()) {
                tvUser.setText("亲爱的用户（${businessId}）！")
            }
        }

        var  tvDisagree:TextView
        val text: SpannableStringBuilder
        var butAgreement:TextView
        var userAgreement : ClickableSpan? = null
        var privacyAgreement: ClickableSpan? = null
        // Link color for both spans. For one specific package id, it switches to the primary theme
        // color.
        var colorRes = R.color.agreement_bg
        if (context?.packageName == "com.cssf.prizemoney"){
            colorRes = R.color.c_primary_themes
        }

        //服务协议跳转
        val csUrl = "http://agreement.example/service?appId=YOUR_APP_ID&aliasCode=${unnamed.AppConfig.aliasCode}"
        //隐私政策跳转
        val ysUrl = "http://agreement.example/policy?appId=YOUR_APP_ID&aliasCode=${unnamed.AppConfig.aliasCode}"

        // Each ViewStub can be inflated only once, and exactly one of the two is inflated per
        // setupViews call, so only one bottom layout exists at a time.
        val stubOne: ViewStub = view.findViewById(R.id.v_bottom_one)
        val stubTwo: ViewStub = view.findViewById(R.id.v_bottom_two)

        // The checkbox-plus-button layout is used only when all three conditions hold. Otherwise
        // the toggle-to-agree layout below is used.
        if (useSecondLayout && unnamed.AppConfig.aliasCode == "003" && unnamed.AppPrefs.isBlack()){
            val viewB2 = stubTwo.inflate()
            butAgreement = viewB2.findViewById(R.id.but_agreement)
            val buAgree: View = viewB2.findViewById(R.id.buAgree)
            tvDisagree = viewB2.findViewById(R.id.tvDisagree)
            val buAgreeIco = viewB2.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            // Span offsets below index this literal: 《用户协议》 occupies 7 to 12, so the exclusive
            // range 7..13 covers it, and 《隐私协议》 occupies 14 to 19, covered by 14..20. Editing the
            // sentence means recomputing both ranges.
            text = SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私协议》")

            userAgreement = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", csUrl)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Colors are resolved against the activity each time the span is drawn, which
                    // overrides the default link color from super.
                    ds.color = ContextCompat.getColor(mActivity!!, colorRes)
                    ds.isUnderlineText = false //设置去掉下滑线
                }
            }
            privacyAgreement = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", ysUrl)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false //设置去掉下滑线
                    ds.color = ContextCompat.getColor(mActivity!!, colorRes)
                }
            }

            /** 监听器必须是ClickableSpan，否则不会显示高亮  */
            text.setSpan(userAgreement, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpan regions, so
            // the policy links would not open.
            butAgreement.setMovementMethod(LinkMovementMethod.getInstance()) //激活点击事件
            text.setSpan(privacyAgreement, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.text = text

            // Taps within 2000 ms of each other are throttled. Agreeing here requires the checkbox
            // to be ticked first; otherwise only a toast is shown and the dialog stays open.
            buAgree.setThrottledClickListener(2000L) {
                if (buAgreeIco.isChecked) {
                    SpStore.put("isAgreePolicy", true)
                    onAgreed?.invoke()
                    onAgreed = null
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils.showShort("请同意隐私政策")
                }
            }
            // Refusal is handed to DialogClickListener2 in the same way in both layouts.
            tvDisagree.setOnClickListener(DialogClickListener2(this,tvDisagree,1))
        }else{
            val viewB = stubOne.inflate()
            butAgreement = viewB.findViewById(R.id.but_agreement)
            tvDisagree = viewB.findViewById(R.id.tvDisagree)
            val buAgreeA = viewB.findViewById<View>(R.id.buAgree)
            val buAgreeIcoA = viewB.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            // The offsets 5..11 and 12..18 below are hard-coded against this string resource's
            // text, so changing the resource also requires changing them.
            text = SpannableStringBuilder(mActivity?.getString(R.string.agreement_dialog_context4))

            userAgreement = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", csUrl)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mActivity!!, colorRes)
                    ds.isUnderlineText = false //设置去掉下滑线
                }
            }
            privacyAgreement = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", ysUrl)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false //设置去掉下滑线
                    ds.color = ContextCompat.getColor(mActivity!!, colorRes)
                }
            }

            /** 监听器必须是ClickableSpan，否则不会显示高亮  */
            text.setSpan(userAgreement, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.setMovementMethod(LinkMovementMethod.getInstance()) //激活点击事件
            text.setSpan(privacyAgreement, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.text = text

            // In this layout, ticking the box is itself the consent: it stores the flag, fires
            // onAgreed and dismisses immediately. Unticking does nothing.
            buAgreeIcoA.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onChecked() {
                    SpStore.put("isAgreePolicy", true)
                    onAgreed?.invoke()
                    onAgreed = null
                    dismissAllowingStateLoss()
                }

                override fun onUnchecked() {

                }
            })
            // Tapping the agree area only flips the checkbox. The actual consent runs through the
            // checked listener above.
            buAgreeA.setThrottledClickListener(2000L) {
                buAgreeIcoA.isChecked = !buAgreeIcoA.isChecked
            }

            tvDisagree.setOnClickListener(DialogClickListener2(this,tvDisagree,1))
        }

        ///banner
        if (!unnamed.AppPrefs.isBlack()){
            val container = view.findViewById<ViewGroup>(R.id.license_ad)
            AdManager.showBannerAd(activity as AdBaseActivity<*, *>, container, null, 30)
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a pending business-id read from touching views after the dialog
        // is gone.
        LazyUtils.cancelScope(scope)
        super.onDestroy()
    }

}

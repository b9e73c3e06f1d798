/*
 * Shows the withdrawal rules as formatted text. initView sets up the status bar, title and back
 * button and requests the rule data. initDataObserver renders each emitted rule's text as HTML
 * into tvRule, replacing whatever was shown before.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRuleBinding
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRuleViewModel
import com.gyf.immersionbar.ImmersionBar

class WithdrawalRuleActivity : AdBaseActivity<WithdrawalRuleViewModel, ActivityWithdrawalRuleBinding>() {

    companion object{
        const val defaultType = 0
    }
    override fun getLayoutId(): Int = com.cszsvideo.everybody.R.layout.activity_withdrawal_rule

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.toolbar)
            .statusBarDarkFont(true)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text="提现规则"
        findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_back).setOnClickListener {
            finish()
        }
        viewModel.getWithdrawalRuleData()
    }

    override fun initDataObserver() {
        viewModel.ruleData.observe(this){
            // Html.fromHtml turns the markup into styled spans, so tags in the text are rendered
            // rather than shown literally.
            binding.tvRule.text= Html.fromHtml(it.text)
        }
    }
}

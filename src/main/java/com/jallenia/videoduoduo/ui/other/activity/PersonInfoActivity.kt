/*
 * Shows the logged-in user's avatar, nickname and phone and WeChat binding status from LoginStore,
 * and sends taps on unbound rows to a binding step. updateUserInfo runs in initView and again in
 * every onResume. It removes a row's click listener once that account is marked bound and
 * re-attaches it otherwise, so returning from BindPhoneActivity refreshes both the labels and the
 * tap handling.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jallenia.ad.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityPersonInfoBinding
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.other.viewmodel.PersonInfoViewModel
import com.gyf.immersionbar.ImmersionBar

import unnamed.AppLogger
import unnamed.LoginStore

class PersonInfoActivity : BaseActivity<PersonInfoViewModel, ActivityPersonInfoBinding>() {

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.colorTransparent)
            .init()
        findViewById<TextView>(R.id.tv_title).text = "个人信息"
        updateUserInfo()
        findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_back).setOnClickListener { finish() }
        // These listeners are set after updateUserInfo and override any null listeners it set; the
        // onResume that follows creation applies the bound state again.
        mDataBinding.layoutPhone.setOnClickListener { bindPhoneClickListener() }
        mDataBinding.layoutWechat.setOnClickListener { bindWechatClickListener() }
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }

    private fun updateUserInfo() {
        val userInfo = LoginStore.loginInfo
        AppLogger.log("用户信息----->$userInfo")
        // With no stored login info nothing is updated, and the layout's default views stay as
        // they are.
        userInfo?.let {
            if (!TextUtils.isEmpty(userInfo.headimgurl)) {
                Glide.with(this).load(userInfo.headimgurl).into(mDataBinding.ivHead)
            } else {
                Glide.with(this).load(com.cszsvideo.everybody.R.mipmap.icon_my_head).into(mDataBinding.ivHead)
            }
            // An empty nickname leaves whatever text the view already shows.
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                mDataBinding.tvNickname.text = userInfo.nickname
            }
            if (userInfo.bindMobile == 1) {
                mDataBinding.tvPhoneStatus.text = "已绑定"
                mDataBinding.layoutPhone.setOnClickListener(null)
            } else {
                mDataBinding.layoutPhone.setOnClickListener { bindPhoneClickListener() }
            }
            if (userInfo.bindWechat == 1) {
                mDataBinding.tvWechatStatus.text = "已绑定"
                mDataBinding.layoutWechat.setOnClickListener(null)
            } else {
                mDataBinding.layoutWechat.setOnClickListener { bindWechatClickListener() }
            }
        }
    }

    private fun bindPhoneClickListener() {
        startActivity(Intent(this, BindPhoneActivity::class.java))
    }

    private fun bindWechatClickListener() {
        // Only a request block is passed to the view model's launch, so this screen does nothing
        // with the response.
        mViewModel.launch({ execute { api.jumpToBindWeixin() } })
    }

    override fun getLayoutId(): Int {
        return com.cszsvideo.everybody.R.layout.activity_person_info
    }

    override fun initDataObserver() {
    }
}

package com.jallenia.videoduoduo

import androidx.fragment.app.Fragment
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityNewsBinding
import com.jallenia.videoduoduo.ui.base.BaseViewModel

/** The start command's screen for a fragment that no activity of the app shows (`start:` a Fragment class). */
class FragmentHost : AdBaseActivity<BaseViewModel<Any>, ActivityNewsBinding>() {
    override fun getLayoutId() = R.layout.activity_news

    override fun initView() {
        val fragment = Class.forName(intent.getStringExtra("fragment")!!).getDeclaredConstructor().newInstance() as Fragment
        supportFragmentManager.beginTransaction().add(R.id.fl_content, fragment).commitNow()
    }

    override fun initDataObserver() {}
}

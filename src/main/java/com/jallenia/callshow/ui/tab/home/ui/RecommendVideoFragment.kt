package com.jallenia.callshow.ui.tab.home.ui

import com.jallenia.callshow.bean.VideoBean
import com.jallenia.callshow.ui.video.ui.TikTokFragment
import com.jallenia.callshow.ui.video.viewmodel.FuncViewModel
import com.jallenia.videoduoduo.databinding.FragmentRecommendVideoBinding
import com.jallenia.videoduoduo.ui.base.BaseFragment
import com.cszsvideo.everybody.R
import unnamed.PlayerEventListener
import unnamed.UnaryCallback

/**
 * The home feed when the content SDK is not there: a TikTok-style pager of recommended videos. The
 * pager's pause and resume reach [listener]; near its end another page of videos is added.
 */
class RecommendVideoFragment : BaseFragment<FuncViewModel, FragmentRecommendVideoBinding>(),
    TikTokFragment.LoadDataListener {

    var listener: PlayerEventListener? = null
    private lateinit var tikTokFragment: TikTokFragment
    private var page = 0

    override fun getLayoutId(): Int = R.layout.fragment_recommend_video

    override fun initView() {
        mDataBinding.swipeRefreshLayout.isEnabled = false
        tikTokFragment = TikTokFragment.newInstance(0, nextPage())
        tikTokFragment.loadDataListener = this
        childFragmentManager.beginTransaction().add(R.id.fl_container, tikTokFragment).commitAllowingStateLoss()
    }

    override fun initDataObserver() {}

    override fun tiktokPause() {
        listener?.onPause()
    }

    override fun tiktokResume() {
        listener?.onContinue()
    }

    override fun loadMore() {
        tikTokFragment.addVideoData(nextPage(), false)
    }

    /** The next page of recommended videos. */
    private fun nextPage(): ArrayList<VideoBean> {
        val list = ArrayList<VideoBean>()
        for (i in 1..PAGE_SIZE) list.add(VideoBean("推荐视频 ${page * PAGE_SIZE + i}"))
        page++
        return list
    }

    companion object {
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(listener: PlayerEventListener): RecommendVideoFragment =
            RecommendVideoFragment().apply { this.listener = listener }

        /** Observer body of the recommend list (SwitchObserver type 0): the value goes to [callback]. */
        @JvmStatic
        fun invokeObserver(callback: UnaryCallback<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}

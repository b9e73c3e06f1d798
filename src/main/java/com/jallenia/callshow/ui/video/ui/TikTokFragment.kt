/*
 * Shows a vertical, page-by-page video feed in which a single shared VideoView is moved into
 * whichever page is selected and started there. ViewPager2 page callbacks defer to startPlay.
 * startPlay finds the bound holder, detaches the player from its old page, routes the URL through
 * PreloadManager and attaches the player to the new page. Preloading is paused while pages move
 * and resumed when scrolling stops. A LoadDataListener hears play and pause changes and is asked
 * for more data near the end of the list. initVar must run before initView, because the lateinit
 * list fields are only set from the arguments there.
 */
package com.jallenia.callshow.ui.video.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.callshow.bean.VideoBean
import com.jallenia.callshow.bean.VideoMultiItem
import com.jallenia.callshow.ui.video.adapter.TikTokAdapter
import com.jallenia.callshow.ui.video.viewmodel.FuncViewModel
import com.jallenia.callshow.util.cache.PreloadManager
import com.jallenia.callshow.view.video.TikTokController
import com.jallenia.callshow.view.video.TikTokRenderViewFactory
import com.jallenia.callshow.view.video.TikTokView
import com.jallenia.videoduoduo.App
import com.jallenia.videoduoduo.databinding.FragmentTiktokBinding
import com.jallenia.videoduoduo.ui.base.BaseFragment
import com.cszsvideo.everybody.R
import com.efs.sdk.base.core.util.NetworkUtil
import unnamed.AppLogger
import unnamed.DialogHolder
import unnamed.ToastHelper
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class TikTokFragment : BaseFragment<FuncViewModel, FragmentTiktokBinding>() {

    /**
     * Position last bound to the player; startPlay sets it only after finding a holder, and
     * onPageSelected skips a page equal to it.
     */
    private var mCurPos: Int = 0
    private lateinit var mViewPagerImpl: RecyclerView
    /**
     * Starting page read from the arguments; initView plays page 0 directly but jumps to any other
     * index.
     */
    private var videoIndex = 0
    private lateinit var tikTokAdapter: TikTokAdapter
    private var showVideoLabel = true
    /**
     * Set in initVar only when arguments exist; reading it before then throws.
     */
    private lateinit var hideViewIds: MutableList<Int>
    private lateinit var datas: MutableList<VideoMultiItem>
    private var mController: TikTokController? = null
    private var mVideoView: VideoView? = null

    private lateinit var mPreloadManager: PreloadManager

    /**
     * Direction handed to PreloadManager, recomputed in onPageScrolled from the page where the
     * drag began.
     */
    private var mIsReverseScroll: Boolean = false

    var isVideoPaused = false

    /**
     * Pages where playback was paused and later resumed on the same page, each recorded once.
     */
    private val hasShowInterAdVideoList = ArrayList<Int>()

    private var currentSettingsType = 0

    var loadDataListener: LoadDataListener? = null

    private fun initVideoView() {
        mVideoView = VideoView(requireContext()).apply {
            setLooping(true)
            setRenderViewFactory(
                TikTokRenderViewFactory.create()
            )
            mController = TikTokController(requireContext())
            setVideoController(mController)
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                // Page that was current at the most recent pause.
                var pausedPos = 0
                override fun onPlayStateChanged(playState: Int) {
                    // 3：播放中，4：已暂停
                    if (playState == VideoView.STATE_PLAYING) {
                        // After a pause, the page is recorded only if the same page resumes:
                        // pausing on page 3 and resuming on 3 adds 3, while pausing on 3 and
                        // playing 4 adds nothing. Either way the paused flag is cleared.
                        if (isVideoPaused) {
                            // 暂停前后仍是同一个视频时，记录该位置
                            if (pausedPos == mDataBinding.viewPager.currentItem && !hasShowInterAdVideoList.contains(
                                    mDataBinding.viewPager.currentItem
                                )
                            ) {
                                hasShowInterAdVideoList.add(mDataBinding.viewPager.currentItem)
                            }
                            isVideoPaused = false
                        }
                        loadDataListener?.tiktokResume()
                    } else if (playState == VideoView.STATE_PAUSED) {
                        pausedPos = mDataBinding.viewPager.currentItem
                        isVideoPaused = true
                        loadDataListener?.tiktokPause()
                    }
                }
            })
        }
    }

    private fun initViewPager() {
        mDataBinding.viewPager.apply {
            //设置viewpager的缓存界面数
            offscreenPageLimit = 4
            tikTokAdapter = TikTokAdapter(datas, hideViewIds, showVideoLabel)
            adapter = tikTokAdapter
            tikTokAdapter.setEmptyView(R.layout.common_list_loading_layout)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page current when the user starts dragging, used as the reference for scroll
                // direction.
                private var mCurItem: Int = 0

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        mCurItem = mDataBinding.viewPager.currentItem
                    }
                    // Preloading runs only when idle; dragging and settling both pause it around
                    // mCurPos.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        mPreloadManager.resumePreload(mCurPos, mIsReverseScroll)
                    } else {
                        mPreloadManager.pausePreload(mCurPos, mIsReverseScroll)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // position is the leftmost visible page, so dragging back from page 5 reports
                    // 4 and sets reverse to true; dragging forward reports 5 and leaves the flag
                    // as it was.
                    if (position == mCurItem) return
                    mIsReverseScroll = position < mCurItem
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == mCurPos) return
                    // Posted so the newly selected page is laid out and its holder is attached
                    // before startPlay looks for it.
                    post {
                        startPlay(position)
                    }
                }
            })


            // The cast assumes ViewPager2's first child is its internal RecyclerView, which
            // startPlay scans for holders.
            getChildAt(0).apply {
                mViewPagerImpl = this as RecyclerView
            }
        }
    }

    /**
     * 开始播放
     * @param position 列表位置
     */
    private fun startPlay(position: Int) {

        // With no connection only a toast is shown, and mCurPos stays unchanged.
        if (datas.isEmpty()) return

        if (!NetworkUtil.isConnected(App.appContext)) {
            ToastHelper.show("加载失败")
            return
        }

        // 先拿到当前的ViewHolder
        val holder = (0 until mViewPagerImpl.childCount).map {
            mViewPagerImpl.getChildAt(it).tag
        }.find {
            it is BaseViewHolder && it.layoutPosition == position
        } as? BaseViewHolder ?: return

        mCurPos = position

        // Fires at exactly the second-to-last index: with 10 items, page 8 asks for more, and a
        // jump that skips page 8 does not.
        if (position == datas.size - 2) {
            loadDataListener?.loadMore()
        }

        when (holder.itemViewType) {

            // Type 1 is the type wrapperVideoDatas gives every item.
            1 -> {// 视频类型

                // The shared player is released and removed from its previous page's container,
                // because a view can have only one parent.
                mVideoView?.release()  // 重置
                // 把列表中预加载的视频detach
                val parent = mVideoView?.parent as? ViewGroup
                parent?.removeView(mVideoView)
                var videoUrl = datas[position].videoBean?.videoUrl

                // The URL goes through PreloadManager so that cached preload data can be used; a
                // null videoBean yields a null URL.
                val proxyUrl = mPreloadManager.getPlayUrl(videoUrl)
                AppLogger.log("startPlay: " + "position: " + position + "  url: " + proxyUrl)
                mVideoView?.setUrl(proxyUrl)

                val tikTokView = holder.getView<TikTokView>(R.id.tiktok_View)
                val mContainer = holder.getView<ConstraintLayout>(R.id.cl_container)

                // 把mVideoView add到itemView中
                mController?.addControlComponent(tikTokView, true)
                // Index 0 puts the video under the page's other children, such as the controller's
                // overlay.
                mContainer.addView(mVideoView, 0)
                // 开始播放
                mVideoView?.start()
            }

            2 -> {
                // 非视频类型，暂停播放
                mVideoView?.pause()
            }
        }
    }

    /**
     * Every bean is wrapped with view type 1, the video type handled in startPlay.
     */
    private fun wrapperVideoDatas(datas: List<VideoBean>): MutableList<VideoMultiItem> {
        val datasWrapper = ArrayList<VideoMultiItem>()
        datas.forEach { videoBean ->
            datasWrapper.add(VideoMultiItem(videoBean, 1))
        }
        return datasWrapper
    }

    /**
     * If arguments are absent, datas and hideViewIds remain uninitialised and initView will fail.
     */
    override fun initVar() {
        mPreloadManager = PreloadManager.getInstance(requireContext())
        arguments?.let {
            videoIndex = it.getInt(KEY_INDEX)
            datas =
                wrapperVideoDatas(it.getParcelableArrayList<VideoBean>(KEY_DATA) ?: ArrayList())
            hideViewIds = it.getIntegerArrayList(KEY_HIDE_VIEW_IDS) ?: ArrayList()
            showVideoLabel = it.getBoolean(KEY_SHOW_VIDEO_LABEL)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tiktok
    }

    override fun initView() {
        initVideoView()
        initViewPager()
        // Posted so the pages exist before playing or jumping; setCurrentItem then goes through
        // onPageSelected.
        mDataBinding.viewPager.post {
            if (videoIndex == 0) {
                startPlay(0)
            } else {
                mDataBinding.viewPager.setCurrentItem(videoIndex, false)
            }
        }
        initListener()
    }

    private fun initListener() {
    }

    override fun initDataObserver() {

    }

    override fun loadData() {

    }

    /**
     * Dismisses and clears the globally held dialog before releasing the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        var dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        DialogHolder.dialog = null
        mVideoView?.release()
    }


    override fun onPause() {
        super.onPause()
        // The pause runs 200 ms later and reads mVideoView at that time, not when it was posted.
        mVideoView?.postDelayed({ mVideoView?.pause() }, 200L)
    }

    override fun onResume() {
        super.onResume()
        // Only a video-type current page resumes the player; other pages stay as they are.
        if (tikTokAdapter.getItemViewType(mDataBinding.viewPager.currentItem) == 1) {
            mVideoView?.resume()

        }

    }




    /**
     * 加载列表数据，refresh为true时先清空原有数据
     */
    fun addVideoData(list: List<VideoBean>, refresh: Boolean) {
        // When the list is empty after an optional clear, the new items replace it and page 0
        // starts. Otherwise they are appended, so 10 existing plus 5 new calls
        // notifyItemRangeInserted(10, 5).
        if (refresh) {
            datas.clear()
        }
        if (datas.isEmpty()) {
            datas.addAll(wrapperVideoDatas(list))
            tikTokAdapter.setList(datas)

            mDataBinding.viewPager.post {
                startPlay(0)
            }
        } else {
            val oldSize = datas.size
            datas.addAll(wrapperVideoDatas(list))
            tikTokAdapter.notifyItemRangeInserted(oldSize, datas.size - oldSize)
        }

    }

    /**
     * 追加列表数据，并跳转到指定索引处
     */
    fun addVideoData(list: List<VideoBean>, videoIndex: Int) {
        // Appends, resets the adapter list and jumps without animation. The jump triggers
        // onPageSelected, which plays the page only if it differs from mCurPos.
        this.videoIndex = videoIndex
        datas.addAll(wrapperVideoDatas(list))
        tikTokAdapter.setList(datas)
        mDataBinding.viewPager.setCurrentItem(videoIndex, false)
    }

    companion object {
        /** initView's start once the pages are laid out: index 0 plays at once, another index is moved to. */
        @JvmStatic
        fun runInitViewPlay(fragment: TikTokFragment) {
            if (fragment.videoIndex == 0) fragment.startPlay(0)
            else fragment.mDataBinding.viewPager.setCurrentItem(fragment.videoIndex, false)
        }

        /**
         * Argument keys shared by newInstance and initVar.
         */
        const val KEY_INDEX = "index"
        const val KEY_DATA = "data"
        const val KEY_HIDE_VIEW_IDS = "hide_view_ids"
        const val KEY_SHOW_VIDEO_LABEL = "show_video_label"

        /**
         * @param index 初始播放位置
         * @param videoList 视频列表
         * @param hideViewIds 需要隐藏的控件id
         * @param showVideoLabel 是否显示视频标签
         * @return
         */
        fun newInstance(
            index: Int = 0,
            videoList: ArrayList<VideoBean> = ArrayList(),
            hideViewIds: ArrayList<Int> = ArrayList(),
            showVideoLabel: Boolean = true
        ): TikTokFragment {
            val args = Bundle()
            args.putInt(KEY_INDEX, index)
            args.putParcelableArrayList(KEY_DATA, videoList)
            args.putIntegerArrayList(KEY_HIDE_VIEW_IDS, hideViewIds)
            args.putBoolean(KEY_SHOW_VIDEO_LABEL, showVideoLabel)
            val fragment = TikTokFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Callbacks for the host: tiktokPause and tiktokResume follow player state changes, and
     * loadMore comes from startPlay at the second-to-last page.
     */
    interface LoadDataListener {

        fun tiktokPause()

        fun tiktokResume()

        fun loadMore()
    }
}

/*
 * Shows one scratch card: it reads the card's settings from the launching Intent, fills six symbol
 * images at random, and sets up two scratch areas, a banner ad and an auto-play animation. initVar
 * must run before initView, because initView uses the prize text, reward amount and big-prize flag
 * that initVar computes. Clearing the first scratch area marks the guide as dismissed and asks
 * GuaGuaViewModel to claim the card's reward. Back presses are blocked until that happens, or
 * until auto mode is on; while blocked, the guide overlay and an intercept dialog are shown
 * instead.
 */
package com.jallenia.videoduoduo.ui.tab.guagua

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityGuaGuaDetailBinding
import com.jallenia.videoduoduo.weight.CustomDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Random
import unnamed.AdManager
import unnamed.AppHelper
import unnamed.AppUtils
import unnamed.PointInfoCache

class GuaGuaDetailActivity : AdBaseActivity<GuaGuaViewModel, ActivityGuaGuaDetailBinding>() {

    private var sceneType: Int = 0
    private var cardId = ""

    private var bigPrizeGoldNum: Int = 0
    private var isNoBigPrize = false
    private lateinit var prize: String
    private var rewardAmount = 0
    private lateinit var extraRewardInterval: ArrayList<Int>

    var isAutoMode: Boolean = false
    var guideDismissed: Boolean = false

    override fun initVar() {
        cardId = intent.getStringExtra("id") ?: ""
        sceneType = intent.getIntExtra("sceneType", 0)
        prize = intent.getStringExtra("prize") ?: "100金币"
        bigPrizeGoldNum = intent.getIntExtra("bigPrizeGoldNum", 0)
        // The list must hold at least two values, and the second must be greater than the first,
        // or nextInt below throws.
        extraRewardInterval = intent.getIntegerArrayListExtra("extraRewardInterval")!!
        isNoBigPrize = if (bigPrizeGoldNum == 0) true else false
        // nextInt(b - a) + a picks a value from a up to b - 1; with an interval of [10, 20] the
        // raw amount is 10 to 19 before scaleByPoints adjusts it.
        rewardAmount = AppHelper.scaleByPoints(
            Random().nextInt(
                extraRewardInterval[1] - extraRewardInterval[0]
            ) + extraRewardInterval[0], 6
        )
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(com.jallenia.ad.R.id.title_bar)
            statusBarColor(R.color.color_2F2C2C)
        }.init()

        mDataBinding.tvPrize.text = prize
        mDataBinding.tvRewardAmount.text = rewardAmount.toString()
        val pointInfo = PointInfoCache.pointInfo
        mDataBinding.tvGold.text = pointInfo.point.toString()
        mDataBinding.tvMoney.text = "${pointInfo.money}元"
        var guaNum = 0
        // Four of the ten slots hold img_guagua_0, so each image has a 40% chance of being drawn
        // as that symbol.
        val imgPropsArr = arrayListOf(
            R.mipmap.img_guagua_0,
            R.mipmap.img_guagua_0,
            R.mipmap.img_guagua_1,
            R.mipmap.img_guagua_2,
            R.mipmap.img_guagua_3,
            R.mipmap.img_guagua_4,
            R.mipmap.img_guagua_5,
            R.mipmap.img_guagua_6,
            R.mipmap.img_guagua_0,
            R.mipmap.img_guagua_0,
        )
        val list = arrayListOf(
            mDataBinding.ivGua1,
            mDataBinding.ivGua2,
            mDataBinding.ivGua3,
            mDataBinding.ivGua4,
            mDataBinding.ivGua5,
            mDataBinding.ivGua6,
        )
        list.forEach { img ->
            val index = (10 * Math.random()).toInt()
            val drawableNum = imgPropsArr[index]
            if (drawableNum == R.mipmap.img_guagua_0) guaNum += 1

            // The cap on img_guagua_0 symbols is 3 when there is no big prize and 2 otherwise. In
            // the big-prize case, a third img_guagua_0 makes guaNum 3, which is over 2, so guaNum
            // is reset to 2 and img_guagua_1 is shown instead. Later images can still be replaced
            // in the same way.
            when (guaNum > if (isNoBigPrize) 3 else 2) {
                false -> img.setImageResource(drawableNum)
                else -> {
                    guaNum = if (isNoBigPrize) 3 else 2
                    img.setImageResource(
                        R.mipmap.img_guagua_1
                    )
                }
            }
        }

        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.ivCloseAd.setOnClickListener {
            mDataBinding.flAdContainer.visibility = View.GONE
        }

        // Only the first scratch area claims the reward; it also unlocks the back button.
        mDataBinding.scratchView1.setOnClearListener { view ->
            guideDismissed = true
            view.clearAnim()
            mViewModel.receiveReward(cardId)
        }
        mDataBinding.scratchView2.setOnClearListener { view ->
            view.clearAnim()
        }

        mDataBinding.llGuide.setOnClickListener {
            mDataBinding.llGuide.visibility = View.GONE
        }
        // In auto mode the manual scratch area is hidden, and the animation plays once because
        // repeatCount is 0.
        if (sceneType == 1) {
            isAutoMode = true
            mDataBinding.scratchView1.visibility = View.GONE
            mDataBinding.lavGuaguaAuto.visibility = View.VISIBLE
            mDataBinding.lavGuaguaAuto.repeatCount = 0
            mDataBinding.lavGuaguaAuto.playAnimation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gua_gua_detail
    }

    override fun loadData() {

        AdManager.loadBanner(this, mDataBinding.flAdContainer, null, 30)
    }

    override fun onBackPressed() {
        // Back leaves the screen in auto mode, which hides the first scratch area, or once that
        // area has been cleared. Otherwise the guide overlay is shown instead.
        if (isAutoMode || guideDismissed) {
            super.onBackPressed()
            return
        }

        mDataBinding.llGuide.visibility = View.VISIBLE
        if (!isAutoMode) {
            mDataBinding.lavGuide1.visibility = View.VISIBLE
            mDataBinding.lavGuide1.playAnimation()
        } else {
            mDataBinding.lavGuide1.visibility = View.INVISIBLE
        }
        if (!guideDismissed) {
            mDataBinding.lavGuide2.visibility = View.VISIBLE
            mDataBinding.lavGuide2.playAnimation()
        } else {
            mDataBinding.lavGuide2.visibility = View.INVISIBLE
        }
        // The intercept dialog is shown only when AppUtils.config.isVisibleToUser() is true.
        // Otherwise guideDialog gets a plain dialog that is never shown. The shown dialog cannot
        // be cancelled, so the confirm button is the only way to close it.
        guideDialog = if (!AppUtils.config.isVisibleToUser()) {
            CustomDialog(this)
        } else {
            CustomDialog(this).apply {
                val customView = LayoutInflater.from(this@GuaGuaDetailActivity)
                    .inflate(R.layout.dialog_gua_intercept, null)
                customView.findViewById<TextView>(R.id.tv_confirm)
                    .setOnClickListener { dismiss() }
                setContentView(customView)
                setCancelable(false)
                show()
            }
        }
    }

    var guideDialog: CustomDialog? = null
    var dialog: CustomDialog? = null
    /**
     * Dismisses any dialog that is still open, so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        guideDialog?.dismiss()
    }

    override fun initDataObserver() {

    }


}

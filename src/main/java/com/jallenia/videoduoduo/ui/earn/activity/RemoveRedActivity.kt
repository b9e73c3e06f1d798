/*
 * Shows a five-box red-envelope screen where each box is opened through a reward ad, with a dialog
 * reporting the points received. loadData starts a collector in the view model and a banner. The
 * view model's stormLiveData sets continuityNumber, the count of opened boxes, and refreshItems
 * redraws the boxes from it. Tapping the current or a locked box calls requestRewardAd, whose
 * delegate calls requestStorm. Each goldLiveData result syncs PointInfoCache, builds the dialog,
 * advances and persists the count, posts ReceiveSuccessEvent and redraws the boxes.
 */
package com.jallenia.videoduoduo.ui.earn.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.databinding.ActivityRemoveRedBinding
import com.jallenia.videoduoduo.event.ReceiveSuccessEvent
import com.jallenia.videoduoduo.ui.earn.viewmodel.RemoveRedViewModel
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import java.text.NumberFormat
import unnamed.AdManager
import unnamed.AnimationHelper
import unnamed.AppHelper
import unnamed.AppUtils
import unnamed.NetworkUtils2
import unnamed.DelayedDismissTask
import unnamed.DialogClickListener2
import unnamed.DialogShowListener
import org.greenrobot.eventbus.EventBus
import unnamed.InvokeDelegate
import unnamed.LoadStormBlock
import unnamed.PointInfoCache
import unnamed.RemoveRedProgressCollector
import unnamed.SpStore
import unnamed.SwitchClickListener

/**
 * itemViews must be filled by initView before refreshItems runs, with one view per rewardAmounts
 * entry in the same order, because refreshItems indexes both arrays together.
 */
class RemoveRedActivity : AdBaseActivity<RemoveRedViewModel, ActivityRemoveRedBinding>() {
    //对话框
    var rewardDialog: Dialog? = null
    //连续看视频次数
    var continuityNumber = 0
    //视频奖励范围
    var rewardAmounts = arrayOf(3000, 5000, 8000, 10000, 20000)
    //宝箱集合
    var itemViews = ArrayList<View>()

    /**
     * Holds the latest goldLiveData result; requestRewardAd sets it to null before each new ad.
     */
    var receiveGoldData:ReceiveGoldData? = null

    val mainHandler = Handler(Looper.getMainLooper())

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(com.jallenia.ad.R.id.title_bar))
            .statusBarDarkFont(true)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "拆红包"
        //宝箱
        itemViews.clear()
        itemViews.apply {
            add(binding.item1)
            add(binding.item2)
            add(binding.item3)
            add(binding.item4)
            add(binding.item5)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun loadData() {
        viewModel.apply {
            // RemoveRedProgressCollector receives the view model and the launch result; the
            // stormLiveData observer below reacts to what follows.
            launch(LoadStormBlock(), { RemoveRedProgressCollector(this, it).collect() })
        }
        AdManager.showBanner(this@RemoveRedActivity, binding.adContainer,null,30)
    }

    override fun initDataObserver() {
        viewModel.apply {
            stormLiveData.observe(this@RemoveRedActivity, Observer { data ->
                continuityNumber = data.continuityNumber
                refreshItems()
                // The current box is continuityNumber, so this asks again only while the count is
                // at most 4, one of the five boxes.
                if(continuityNumber <= 4){
                    requestStorm()
                }
            })
            goldLiveData.observe(this@RemoveRedActivity, Observer { data->
                receiveGoldData = data
                // While a reward dialog is open, a new result is stored but the rest is skipped,
                // so the count does not advance twice for one open dialog.
                if(rewardDialog?.isShowing == true) return@Observer
                if(receiveGoldData?.status != 1){
                    //同步金币数
                    PointInfoCache.pointInfo.point = receiveGoldData?.point ?: 0
                    PointInfoCache.pointInfo.money = receiveGoldData?.money.toString()
                    PointInfoCache.pointInfo.receivePoint += receiveGoldData?.receivePoint ?: 0
                }
                refreshPointInfo()
                val dialog = Dialog(this@RemoveRedActivity, R.style.RemoveRedDialog)
                val contentView = LayoutInflater.from(this@RemoveRedActivity)
                    .inflate(R.layout.dialog_remove_red, null)
                dialog.run {
                    val ivClose: ImageView = contentView.findViewById(R.id.iv_close)
                    val flCenter:com.airbnb.lottie.LottieAnimationView = contentView.findViewById(R.id.fl_center)
                    val rlBottom:LinearLayout = contentView.findViewById(R.id.rl_bottom)

                    val tvMoney: TextView = contentView.findViewById(R.id.tv_money)
                    val rlButton:RelativeLayout = contentView.findViewById(R.id.rl_button)
                    val llButtonNext:LinearLayout = contentView.findViewById(R.id.ll_button_next)
                    val tvKnow: TextView = contentView.findViewById(R.id.tv_know)

                    val decimalFormat = NumberFormat.getNumberInstance()
                    decimalFormat.maximumFractionDigits = 4

                    // A missing receivePoint falls back to 1, so the dialog then shows 0.0001.
                    val point = receiveGoldData?.receivePoint?:1
                    // Points are shown divided by 10000 with at most four decimals, for example
                    // 5000 shows as 0.5.
                    tvMoney.text = decimalFormat.format(point.div(10000f))


                    if (AppUtils.config.isNetworkAvailable()) {
                        contentView.findViewById<ImageView>(R.id.iv_video_ad).visibility = View.GONE
                    }
                    ivClose.setOnClickListener(SwitchClickListener(1,dialog))
                    // The count has not been incremented yet here, so counts 0 to 3 offer the
                    // next-box button and count 4, the last box, shows the tv_know text instead.
                    if (continuityNumber < rewardAmounts.size - 1) {
                        llButtonNext.visibility = View.VISIBLE
                        tvKnow.visibility = View.GONE
                    } else {
                        llButtonNext.visibility = View.GONE
                        tvKnow.visibility = View.VISIBLE
                    }

                    rlButton.setOnClickListener(DialogClickListener2(this@RemoveRedActivity,dialog))

                    setContentView(contentView)
                    setOnShowListener(DialogShowListener(dialog,flCenter,rlBottom))
                    setCanceledOnTouchOutside(false)
                    // Touching outside and the back key cannot close it, so ivClose with
                    // SwitchClickListener is the only close path set up here.
                    setCancelable(false)
                    // DelayedDismissTask gets the value 2, the activity and the dialog, and is
                    // posted on the main looper 300 ms later.
                    mainHandler.postDelayed(DelayedDismissTask(2,this@RemoveRedActivity,dialog), 300)
                    rewardDialog = dialog
                }
                //连续成功计数
                continuityNumber++
                //存到本地
                SpStore.put("RewardVideoTimes",continuityNumber)

                // The count is saved under "RewardVideoTimes" before the event is posted, so later
                // reads of that key see the new value.
                EventBus.getDefault().post(ReceiveSuccessEvent())

                refreshItems()

            })
        }
    }

    /**
     * Each box falls in one of three states by comparing its index with continuityNumber: opened
     * (below), current (equal) or locked (above).
     */
    fun refreshItems(){
        for (index in rewardAmounts.indices) {
            val textView: TextView = itemViews[index].findViewById(R.id.tv_item1)

            if (index < continuityNumber) {
                itemViews[index].setBackgroundResource(R.mipmap.bg_remove_red_item_open)
                // Opened boxes are drawn at 70% opacity: 0.7 × 255 = 178.5, truncated to 178.
                itemViews[index].background.alpha = (0.7f * 255).toInt()
                // The listener on an opened box is replaced by an empty one, so an earlier ad
                // request from that box no longer fires.
                NetworkUtils2.setThrottledClickListener(2000L, itemViews[index]) {}
                // The reward shown for an opened box comes from scaleByPoints on its rewardAmounts
                // entry with 6, then is formatted like the dialog, divided by 10000.
                var money = AppHelper.scaleByPoints(rewardAmounts[index], 6)
                val decimalFormat = NumberFormat.getNumberInstance()
                decimalFormat.maximumFractionDigits = 4
                textView.text = decimalFormat.format(money.div(10000f))
                itemViews[index].findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                val llMoney = itemViews[index].findViewById<LinearLayout>(R.id.ll_money)
                val moneyParams = llMoney.layoutParams as RelativeLayout.LayoutParams
                // The margin is given in dp and converted to pixels, for example 50 × density 3.0
                // = 150 px.
                moneyParams.topMargin =
                    (50 * resources.displayMetrics.density).toInt()
                llMoney.layoutParams = moneyParams
            } else if (index == continuityNumber) {
                itemViews[index].findViewById<TextView>(R.id.tv_item1).text = "??"
                // Only the alpha is reset here; the background resource is left as it was set
                // earlier.
                itemViews[index].background.alpha = 255
                NetworkUtils2.setThrottledClickListener(2000L, itemViews[index]) {
                    requestRewardAd()
                }
                itemViews[index].findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
            } else {
                textView.text = "??"
                itemViews[index].setBackgroundResource(R.mipmap.bg_remove_red_item)
                itemViews[index].background.alpha = 255
                // The 2000 ms throttle keeps repeated taps from starting several reward ads in a
                // row.
                NetworkUtils2.setThrottledClickListener(2000L, itemViews[index]) {
                    itemViews[index].findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                    requestRewardAd()
                }
                val llMoney = itemViews[index].findViewById<LinearLayout>(R.id.ll_money)
                val moneyParams = llMoney.layoutParams as RelativeLayout.LayoutParams
                moneyParams.topMargin =
                    (69 * resources.displayMetrics.density).toInt()
                llMoney.layoutParams = moneyParams

                if (AppUtils.config.isNetworkAvailable()) {
                    itemViews[index].findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                }
            }
        }
    }

    fun requestRewardAd() {
        receiveGoldData =null
        // The InvokeDelegate asks the view model for a new state through requestStorm; the
        // goldLiveData result then reopens the dialog flow.
        AdManager.showRewardAd(this@RemoveRedActivity, false, null, InvokeDelegate {
            viewModel.requestStorm()
        }, null, 58)
    }

    override fun getLayoutId(): Int
        = R.layout.activity_remove_red

    override fun onDestroy() {
        super.onDestroy()
        // The open dialog is dismissed with the activity so its window does not outlive it.
        rewardDialog?.dismiss()
        itemViews.clear()
        AnimationHelper.cancelAll()

    }


    /**
     * The header is read again from PointInfoCache each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refreshPointInfo()
    }
    fun refreshPointInfo(){
        binding.tvPoint.text = PointInfoCache.pointInfo.point.toString()
        binding.tvMoney.text = "≈${PointInfoCache.pointInfo.money}"
    }

    companion object {
        const val defaultIndex = 0
    }

}

/*
 * Runs a lucky-draw wheel screen with eight prize slots built from a fixed JSON list and labelled
 * as phone fragments or coin amounts, plus a scrolling banner of 21 randomly generated winner
 * messages. Wheel state arrives as a LuckBean through LuckPresenter.getTurntableData callbacks,
 * and each callback calls updateLuckUi and then bindLuckViews to redraw. onResume refetches when
 * the stored token changed, when the calendar day changed (also resetting the ad throttle and
 * starting sign-in), or when no data is loaded or timeSlot is positive. The activity owns one
 * Timer-driven countdown, cancelled before a new one starts and on destroy.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.AppConfigLuckBean
import com.jallenia.videoduoduo.bean.EarnGoldBean
import com.jallenia.videoduoduo.bean.LuckBean
import com.jallenia.videoduoduo.databinding.ActivityLuckyBinding
import com.jallenia.videoduoduo.event.InitEarnPageEvent
import com.jallenia.videoduoduo.model.LuckPresenter
import com.jallenia.videoduoduo.ui.other.viewmodel.LuckyViewModel
import com.jallenia.videoduoduo.weight.MyTextView
import com.cszsvideo.everybody.R
import com.google.gson.Gson
import java.util.Random
import java.util.Timer
import unnamed.AdManager
import unnamed.AnimationHelper
import unnamed.ClickHandler2
import unnamed.AppUtils
import unnamed.LuckCountdownTimerTask
import org.greenrobot.eventbus.EventBus
import unnamed.ExchangeClickListener
import unnamed.GenericTypeToken
import unnamed.LoginStore
import unnamed.LuckSpinClickHandler
import unnamed.PhoneNumberMasker
import unnamed.RuleClickHandler
import unnamed.SpStore
import unnamed.TimeUtils
import unnamed.NetworkUtils2

class LuckActivity : AdBaseActivity<LuckyViewModel, ActivityLuckyBinding>() {

    /**
     * Parsed in initView from the inline JSON; bindLuckViews reads it by the same position as
     * luckViews, so entry i labels slot i.
     */
    var turntableParams: List<AppConfigLuckBean.TurntableDrawParams>? = null
    lateinit var presenter: LuckPresenter
    /**
     * lastAdTime and adRequested together throttle showAdInContainer to one request per 30
     * seconds.
     */
    var lastAdTime = 0L
    var adRequested = false

    //剩余次数text
    lateinit var luckNumText: TextView

    // 滚动公告文本 消息视图Text
    lateinit var luckPeopleText: MyTextView

    //time 时间
    var countdownTimer: Timer? = null
    var countdownTask: LuckCountdownTimerTask? = null

    //转盘规则
    lateinit var ruleIcon: ImageView

    //转盘下标
    var selectedIndex = 0

    var targetIndex = 0

    // 转盘动画起点（上次停下的下标）与整圈数
    var turnCount = 0
    val spinCount = 3

    //  当前token
    var cachedToken: String = ""

    var signPending = false
    /**
     * Read in updateLuckUi: while set, a refresh whose timeSlot is zero or less clicks the spin
     * button and then clears the flag.
     */
    var autoSpinPending = false
    lateinit var luckButton: View

    var adContainer: LinearLayout? = null

    var lastResumeDate = ""

    lateinit var progressBar: ProgressBar
    lateinit var progressText: TextView

    @JvmField
    var luckBean: LuckBean? = null

    //转盘背景
    var luckViews: ArrayList<View> = ArrayList()

    //滚动公告文本
    var scrollText: String = ""

    val freeChanceLimit = 3

    /**
     * updateLuckUi subtracts todayLeftNumber from this to get the number of chances already used
     * today.
     */
    var maxDailyChances = 10

    /**
     * Each of task and timer is cancelled and then nulled, so a later call does nothing and
     * updateLuckUi can start a fresh countdown without two running together.
     */
    fun cancelCountdown() {
        countdownTask?.cancel(); countdownTask = null
        countdownTimer?.cancel(); countdownTimer = null
    }

    @SuppressLint("SetTextI18n")
    fun bindLuckViews() {
        for (index in luckViews.indices) {
            // Stops at the first position with no parameter entry; with the eight-entry JSON and
            // eight slot views every slot is filled.
            val params = turntableParams?.get(index) ?: break

            val root = luckViews[index]
            val tvDes = root.findViewById<TextView>(R.id.tv_des_item0)
            val ivIcon = root.findViewById<ImageView>(R.id.iv_icon_item0)
            val selected = root.findViewById<ImageView>(R.id.iv_luck)

            if (params.type == 2) {
                tvDes.text = "手机碎片X${params.number}"
                ivIcon.setImageResource(R.mipmap.icon_luck_huawei)
            } else {
                // 金币类型：默认显示 params.number，若需滤点则调整
                val loginInfo = LoginStore.loginInfo
                var point: Long = 0L
                var startDoublePoint: Int = 0
                // With no login info the coin label keeps its old text and only the icon below is
                // set.
                if (loginInfo != null) {
                    point = loginInfo.point.toLong()
                    startDoublePoint = loginInfo.startDoublePoint
                    val original = params.number
                    // SpStore falls back to true, so filtering is on unless the stored flag is
                    // false.
                    val isFilter = SpStore.get("isFilterPoint", true) as Boolean
                    var displayNumber = if (!isFilter) original else {
                        if (original == 0L) 0L else {
                            val randomPointRange = arrayOf(0L, 800000L, 830000L, 850000L, 870000L, 890000L, 900000L, 910000L, 915000L,920000L, 925000L, 930000L, 933000L, 936000L, 939000L, 941000L, 943000L, 945000L, 946000L, 100000000L)
                            val randomProbability = arrayOf(1.0, 0.8, 0.6, 0.45, 0.3, 0.2, 0.15, 0.1, 0.07, 0.04, 0.025, 0.015, 0.01, 0.005, 0.002, 0.001, 0.0005, 0.0003, 0.0001, 0.0)
                            //按当前金币所在区间取倍率
                            var index = 0
                            if (point > 0L) {
                                for (i in 0..19) {
                                    if (point <= randomPointRange[i]) {
                                        index = i - 1; break
                                    } else index = 0
                                }
                            }
                            var weight = randomProbability[index]
                            // Example: original 1000 at point 820000 with startDoublePoint 1 gives
                            // 0.8 × 2 × 1000 = 1600.
                            if (startDoublePoint == 1) weight *= 2.0
                            val target = (weight * original).toLong()
                            // This if is the block's value and becomes displayNumber. A product
                            // that truncates to 0, such as 1000 × 0.0001 = 0.1, is shown as 1, or
                            // 2 when doubling is on.
                            if (target <= 0L) if (startDoublePoint == 1) 2L else 1L else target
                        }
                    }
                    tvDes.text = "金币${displayNumber}"
                }
                ivIcon.setImageResource(R.mipmap.icon_luck_gold_new)
            }

            // Only the slot at selectedIndex shows its highlight image; all others are hidden.
            if (index == selectedIndex) selected.visibility = View.VISIBLE else selected.visibility = View.GONE
        }
    }

    /**
     * Example: after a request at time t, a resume at t + 10 s returns here, while one at t + 31 s
     * requests again.
     */
    fun showAdInContainer() {
        // 已请求过时，30秒内不重复请求
        if (adRequested) {
            if (System.currentTimeMillis() - lastAdTime < 30000) return
        }

        // 记录请求时间
        lastAdTime = System.currentTimeMillis()

        adContainer?.let { container ->

            adRequested = true

            AdManager.showAdForActivity(activity = this, adContainer = container, adConfigViewData = null, adPosId = 30)
        }

    }

    override fun initView() {
        val turntableParamsJson =
            "[{\"type\":1,\"number\":1000,\"weight\":0.3,\"twoWeight\":0.96},{\"type\":2,\"number\":1,\"weight\":0.3,\"twoWeight\":0},{\"type\":1,\"number\":2000,\"weight\":0.1,\"twoWeight\":0.02},{\"type\":2,\"number\":2,\"weight\":0.15,\"twoWeight\":0},{\"type\":1,\"number\":3000,\"weight\":0.05,\"twoWeight\":0.015},{\"type\":2,\"number\":5,\"weight\":0.05,\"twoWeight\":0},{\"type\":1,\"number\":4000,\"weight\":0.03,\"twoWeight\":0.01},{\"type\":2,\"number\":10,\"weight\":0.02,\"twoWeight\":0}]"



        // The token subclass supplies the list type Gson needs to build
        // AppConfigLuckBean.TurntableDrawParams elements.
        turntableParams = Gson().fromJson(turntableParamsJson, TurntableParamsToken().type)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ClickHandler2(4, this))
        luckPeopleText = mDataBinding.tvLuckPeople
        ruleIcon = mDataBinding.ivRule
        progressText = mDataBinding.tvProgress
        progressBar = mDataBinding.pbMotionProcess
        mDataBinding.tvDuihuan.setOnClickListener(ExchangeClickListener(0))
        val luckView = mDataBinding.ilLuckView//转盘总视图
        luckNumText = luckView.findViewById(R.id.tv_des_item8)//剩余次数
        luckViews.clear()
        // The order of these eight adds sets the slot positions that bindLuckViews and
        // selectedIndex refer to.
        luckViews.add(luckView.findViewById(R.id.rl_item0))
        luckViews.add(luckView.findViewById(R.id.rl_item1))
        luckViews.add(luckView.findViewById(R.id.rl_item2))
        luckViews.add(luckView.findViewById(R.id.rl_item3))
        luckViews.add(luckView.findViewById(R.id.rl_item4))
        luckViews.add(luckView.findViewById(R.id.rl_item5))
        luckViews.add(luckView.findViewById(R.id.rl_item6))
        luckViews.add(luckView.findViewById(R.id.rl_item7))
        luckButton = luckView.findViewById(R.id.rl_item8)//开始抽奖
        adContainer = findViewById(R.id.ll_ad_content)

        //生成滚动中奖公告
        val lastMessageIndex = 20
        val mobileSb = StringBuffer()
        // 0..lastMessageIndex is inclusive, so 21 messages are built, joined by spaces with no
        // trailing gap.
        for (i in 0..lastMessageIndex) {
            // A fresh Random picks an index from 0 to 7, one of the eight parsed entries; type 2
            // entries give a phone-redemption message, others a coin message with that entry's
            // number.
            val index = Random().nextInt(8)
            val msg = turntableParams?.get(index)
                ?.let { if (it.type == 2) {"恭喜用户${PhoneNumberMasker.maskedNumber()}集齐手机碎片成功兑换华为P50一台"} else {"恭喜${PhoneNumberMasker.maskedNumber()}获得${it.number}金币"}
                    } ?: ""
            mobileSb.append(msg)
            if (i != lastMessageIndex) mobileSb.append("       ")
        }
        scrollText = mobileSb.toString()
        AnimationHelper.startPulse(luckButton)
        luckPeopleText.text = scrollText
        bindLuckViews()
        //开始抽奖
        NetworkUtils2.setThrottledClickListener(2000, luckButton, LuckSpinClickHandler(this))
        //规则
        NetworkUtils2.setThrottledClickListener(2000, ruleIcon, RuleClickHandler(this))
        presenter = LuckPresenter()
        // Stores the token so onResume can tell whether it changed while the screen was away.
        cachedToken = SpStore.get("token", "") as String
        //获取当前时间
        lastResumeDate = TimeUtils.getTodayDate()

    }

    override fun onDestroy() {
        super.onDestroy()
      cancelCountdown()
    }

    override fun onResume() {
        super.onResume()
// token变化
val currentToken = SpStore.get("token", "") as String
if (currentToken != cachedToken) {
    // A token change triggers a fetch here; if the day also changed, the branch below fetches a
    // second time.
    presenter.getTurntableData(this) {
        luckBean = it
        updateLuckUi(this)
        bindLuckViews()
    }
}

        // Re-read after the comparison so the next resume compares against the current token.
        cachedToken = SpStore.get("token", "") as String

//跨天处理
if (lastResumeDate != TimeUtils.getTodayDate()) {
    // Clearing adRequested lets showAdInContainer skip the 30-second check and request at once on
    // a new day.
    adRequested = false
    showAdInContainer()

    presenter.getTurntableData(this) {
        luckBean = it
        updateLuckUi(this)
        bindLuckViews()
    }

    // Sign-in starts only when AppUtils.config.isVisibleToUser() is true; its result goes to
    // EarnGoldCallback.
    if (AppUtils.config.isVisibleToUser()) {
        presenter.startSign(this, EarnGoldCallback)
    }

} else {
    showAdInContainer()

    // On the same day data is fetched only when none is loaded yet or timeSlot is still positive.
    if (luckBean == null || luckBean!!.timeSlot > 0) {
        presenter.getTurntableData(this) {
            luckBean = it
            updateLuckUi(this)
            bindLuckViews()
        }
    }
}

        // Recorded after the checks so the next resume compares against today.
        lastResumeDate = TimeUtils.getTodayDate()
    }

    /**
     * Wraps the sign-in result in an InitEarnPageEvent and posts it on the default EventBus.
     */
    object EarnGoldCallback : (EarnGoldBean) -> Unit {
        override fun invoke(bean: EarnGoldBean) {
            EventBus.getDefault().post(InitEarnPageEvent().apply {
                earnGoldBean = bean
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Refreshing the token on stop keeps onResume from refetching for a token that was already
        // current before stopping.
        cachedToken = SpStore.get("token", "") as String
    }


    override fun initDataObserver() {
    }





    class TurntableParamsToken : GenericTypeToken<List<AppConfigLuckBean.TurntableDrawParams>>()

    companion object {
        const val INITIAL_VALUE = 0
        /**
         * Requires activity.luckBean to be non-null; every caller in this file sets it just before
         * the call. Any running countdown is cancelled first.
         */
        fun updateLuckUi(activity: LuckActivity) {
            activity.cancelCountdown()
            // The fragment count is shown in red over 100, matching the progress bar's max of 100.
            activity.progressText.text = Html.fromHtml("<font color='#FF5656'>${activity.luckBean?.mobileFragment}</font>/100")
            activity.progressBar.max = 100
            activity.progressBar.progress = activity.luckBean!!.mobileFragment
            // When today's chances are used up only the label changes; the branches below and the
            // auto-spin check are skipped.
            if (activity.luckBean!!.todayLeftNumber <= 0) activity.luckNumText.text = "次数已用完" else {
                // Countdown case: no remaining chances, more than 3 chances used today, and
                // timeSlot positive. Example: 10 - 6 = 4 used, which is more than 3.
                if (activity.luckBean!!.remainNumber<= 0 && activity.maxDailyChances - activity.luckBean!!.todayLeftNumber > 3 && activity.luckBean!!.timeSlot > 0) {
                    activity.luckNumText.setCompoundDrawables(null, null, null, null)
                    activity.cancelCountdown()
                    activity.countdownTimer = Timer()
                    val task = LuckCountdownTimerTask(activity, activity.luckNumText)
                    activity.countdownTask = task
                    // The task starts at once and repeats every 1000 ms on the Timer's thread,
                    // with luckNumText passed to it.
                    activity.countdownTimer?.schedule(task, 0, 1000)
                } else if (activity.luckBean!!.remainNumber <= 0) {
                    val drawable = activity.resources.getDrawable(R.mipmap.icon_luck_watch_video)
                    // setCompoundDrawables draws nothing without bounds, so the drawable is sized
                    // to its minimum width and height first.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.luckNumText.text = "获取次数"
                    activity.luckNumText.setCompoundDrawables(drawable, null, null, null)
                }
                else {
                    activity.luckNumText.text = "剩余${activity.luckBean!!.remainNumber}次"
                    activity.luckNumText.setCompoundDrawables(null, null, null, null)
                }
                if (activity.autoSpinPending) {
                    activity.autoSpinPending = true
                    val bean = activity.luckBean
                    if (bean != null) {
                        val count = bean.timeSlot
                        if (count!! <= 0) {
                            // The auto-spin fires only once timeSlot is zero or less, through the
                            // button's own click handler.
                            activity.luckButton.performClick()
                            activity.autoSpinPending = false
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lucky
    }
}

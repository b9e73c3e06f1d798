/*
 * Declares the backend as a Retrofit interface of suspend POST calls, grouped by path prefix:
 * user, task, point, sign, medal, withdraw, app, scratch, login, storm and turntable. Each answer
 * is a BaseResponse whose payload type the caller unpacks. The repository and presenter code
 * reaches these calls through the shared api instance inside execute. Calls with a defaulted empty
 * map can be invoked from Kotlin with no argument.
 */
package com.jallenia.videoduoduo.net

import com.jallenia.videoduoduo.bean.AppConfigBean
import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.NewUserWelfareBean
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.RuleBean
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.bean.UserSignContractBean
import com.jallenia.videoduoduo.bean.WithdrawRecord
import com.jallenia.videoduoduo.bean.WithdrawalListBean
import com.jallenia.videoduoduo.bean.WithdrawalResultBean
import com.jallenia.videoduoduo.bean.WithdrawalPointBean
import com.jallenia.videoduoduo.bean.WithdrawalRecordBean
import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.bean.MedalListBean
import com.jallenia.videoduoduo.bean.StormBean
import com.jallenia.videoduoduo.bean.ScratchCardListBean
import com.jallenia.videoduoduo.bean.LuckBean
import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.bean.GetVideoBean
import com.jallenia.videoduoduo.model.WithdrawLogBean
import com.jallenia.videoduoduo.model.WithdrawMethod
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The backend's endpoints. Every call posts form fields (RequestInterceptor turns them into the
 * encrypted JSON body); calls without fields post an empty form so the common fields still go.
 * Retrofit takes no wildcard types, hence the suppressed wildcards.
 */
@JvmSuppressWildcards
interface ApiService {
    @FormUrlEncoded @POST("user/pointInfo")
    suspend fun pointInfo(@FieldMap map: Map<String, Any?>): BaseResponse<PointInfoBean>

    @FormUrlEncoded @POST("task/getEarnPointInfo")
    suspend fun getEarnPointInfo(@FieldMap map: Map<String, Any?>): BaseResponse<TaskCenterData>

    /**
     * Uses one named field instead of a map; Retrofit leaves a null taskKey out of the form.
     * BaseResponse<Any?> gives callers no payload, only the outcome.
     */
    @FormUrlEncoded @POST("task/completeTask")
    suspend fun completeTask(@Field("taskKey") taskKey: String?): BaseResponse<Any?>

    @FormUrlEncoded @POST("task/receiveDailyTaskPoint")
    suspend fun receiveDailyTaskPoint(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    /**
     * Answers LimitReceivePointBean, as receiveShortVideoPoint does, not the ReceiveGoldData of
     * the other receive calls.
     */
    @FormUrlEncoded @POST("point/receiveFloatPackagePoint")
    suspend fun receiveFloatPackagePoint(@FieldMap map: Map<String, Any?>): BaseResponse<LimitReceivePointBean>

    @FormUrlEncoded @POST("point/receiveDoublePoint")
    suspend fun receiveDoublePoint(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("point/receiveShortVideoPoint")
    suspend fun receiveShortVideoPoint(@FieldMap map: Map<String, Any?>): BaseResponse<LimitReceivePointBean>

    /**
     * The default empty map lets callers write api.doSign(), as the wheel screen's sign-in does;
     * its ReceiveGoldData supplies point, money, receivePoint and doublePointSecret.
     */
    @FormUrlEncoded @POST("sign/doSign")
    suspend fun doSign(@FieldMap map: Map<String, Any?> = HashMap<String, String>()): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("sign/receiveDoubleSignPoint")
    suspend fun receiveDoubleSignPoint(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    /**
     * Defaulted like doSign, so it can be called with no argument.
     */
    @FormUrlEncoded @POST("point/receiveNewUserPackage")
    suspend fun receiveNewUserPackage(@FieldMap map: Map<String, Any?> = HashMap<String, String>()): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("point/getNewUserWelfareInfo")
    suspend fun getNewUserWelfareInfo(@FieldMap map: Map<String, Any?>): BaseResponse<List<NewUserWelfareBean>>

    @FormUrlEncoded @POST("medal/receiveMedal")
    suspend fun receiveMedal(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("withdraw/receiveWithdrawSeeVideoPoint")
    suspend fun receiveWithdrawSeeVideoPoint(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("withdraw/receiveOtherWithdrawPoint")
    suspend fun receiveOtherWithdrawPoint(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("withdraw/withdrawConfig")
    suspend fun withdrawConfig(@FieldMap map: Map<String, Any?>): BaseResponse<List<WithdrawalListBean>>

    @FormUrlEncoded @POST("withdraw/queryWithdrawalResult")
    suspend fun queryWithdrawalResult(@FieldMap map: Map<String, Any?>): BaseResponse<WithdrawalResultBean>

    @FormUrlEncoded @POST("withdraw/submitCommon")
    suspend fun submitCommon(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded @POST("withdraw/withdrawQueryResult")
    suspend fun withdrawQueryResult(@FieldMap map: Map<String, Any?>): BaseResponse<WithdrawLogBean>

    /**
     * Answers a WithdrawRecord, a different type from the WithdrawalRecordBean that
     * withdrawalRecordList returns.
     */
    @FormUrlEncoded @POST("withdraw/queryWithdrawRecord")
    suspend fun queryWithdrawRecord(@FieldMap map: Map<String, Any?>): BaseResponse<WithdrawRecord>

    @FormUrlEncoded @POST("withdraw/getWithdrawMethod")
    suspend fun getWithdrawMethod(@FieldMap map: Map<String, Any?>): BaseResponse<WithdrawMethod>

    /**
     * The payload is a bare Int, not a bean.
     */
    @FormUrlEncoded @POST("withdraw/getWithdrawCountDown")
    suspend fun getWithdrawCountDown(@FieldMap map: Map<String, Any?>): BaseResponse<Int>

    @FormUrlEncoded @POST("withdraw/withdrawRegulation")
    suspend fun withdrawRegulation(@FieldMap map: Map<String, Any?>): BaseResponse<RuleBean>

    /**
     * Shares UserSignContractBean with getYzhApiUserSignContract; workAgreementUrl picks one of
     * the two by isSign and reads only its url.
     */
    @FormUrlEncoded @POST("withdraw/withdrawAgreement")
    suspend fun withdrawAgreement(@FieldMap map: Map<String, Any?>): BaseResponse<UserSignContractBean>

    @FormUrlEncoded @POST("withdraw/getYzhApiUserSignContract")
    suspend fun getYzhApiUserSignContract(@FieldMap map: Map<String, Any?>): BaseResponse<UserSignContractBean>

    @FormUrlEncoded @POST("app/appConfig")
    suspend fun appConfig(@FieldMap map: Map<String, Any?>): BaseResponse<AppConfigBean>

    @FormUrlEncoded @POST("user/centerInfo")
    suspend fun centerInfo(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoBean>

    @FormUrlEncoded @POST("scratch/getWinUsers")
    suspend fun getWinUsers(@FieldMap map: Map<String, Any?>): BaseResponse<List<String>>

    /**
     * doOneClickLogin, smsLogin, doBindWechat, deviceLogin and bindPhone all answer LoginInfoBean,
     * the same type centerInfo returns.
     */
    @FormUrlEncoded @POST("login/doOneClickLogin")
    suspend fun doOneClickLogin(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoBean>

    /**
     * The non-null String means the mobile field is sent even when empty.
     */
    @FormUrlEncoded @POST("login/sendSmsCode")
    suspend fun sendSmsCode(@Field("mobile") mobile: String): BaseResponse<Any?>

    @FormUrlEncoded @POST("login/smsLogin")
    suspend fun smsLogin(@Field("mobile") mobile: String, @Field("code") code: String): BaseResponse<LoginInfoBean>

    @FormUrlEncoded @POST("login/doBindWechat")
    suspend fun doBindWechat(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoBean>

    @FormUrlEncoded @POST("user/jumpToBindWeixin")
    suspend fun jumpToBindWeixin(@FieldMap map: Map<String, Any?> = HashMap<String, String>()): BaseResponse<Any?>

    @FormUrlEncoded @POST("login/deviceLogin")
    suspend fun deviceLogin(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoBean>
    /**
     * logout and cancelAccount default to an empty map and return only an outcome.
     */
    @FormUrlEncoded @POST("user/logout")
    suspend fun logout(@FieldMap map: Map<String, Any?> = HashMap<String, String>()): BaseResponse<Any?>

    @FormUrlEncoded @POST("user/cancelAccount")
    suspend fun cancelAccount(@FieldMap map: Map<String, Any?> = HashMap<String, String>()): BaseResponse<Any?>

    /**
     * Content and contact go as two separate named fields, not a map.
     */
    @FormUrlEncoded @POST("user/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("contact") contact: String): BaseResponse<Any?>

    @FormUrlEncoded @POST("user/bindPhone")
    suspend fun bindPhone(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoBean>

    /** Checks an invite code and pays the bind-parent points once. */
    @FormUrlEncoded @POST("user/uploadCheckAccount")
    suspend fun uploadCheckAccount(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    /** A withdrawal application with the real-name details: the tier (its code) and the payout method. */
    @FormUrlEncoded @POST("withdraw/applyWithdraw")
    suspend fun applyWithdraw(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    /** The details again for a rejected application (its id). */
    @FormUrlEncoded @POST("withdraw/reApplyWithdraw")
    suspend fun reApplyWithdraw(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded @POST("withdraw/withdrawPointInfo")
    suspend fun withdrawPointInfo(@FieldMap map: Map<String, Any?>): BaseResponse<WithdrawalPointBean>

    @FormUrlEncoded @POST("withdraw/getWithdrawTaskInfo")
    suspend fun getWithdrawTaskInfo(@FieldMap map: Map<String, Any?>): BaseResponse<TaskResBean>

    @FormUrlEncoded @POST("withdraw/withdrawalRecordList")
    suspend fun withdrawalRecordList(@FieldMap map: Map<String, Any?>): BaseResponse<WithdrawalRecordBean>

    @FormUrlEncoded @POST("medal/getMedalList")
    suspend fun getMedalList(@FieldMap map: Map<String, Any?>): BaseResponse<MedalListBean>

    /**
     * loadStorm reads a StormBean; requestStorm below pays and answers ReceiveGoldData.
     */
    @FormUrlEncoded @POST("storm/loadStorm")
    suspend fun loadStorm(@FieldMap map: Map<String, Any?>): BaseResponse<StormBean>

    @FormUrlEncoded @POST("storm/requestStorm")
    suspend fun requestStorm(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    /**
     * Answers the same type that ScratchCardDataUpdateEvent carries to other pages.
     */
    @FormUrlEncoded @POST("scratch/getScratchCardList")
    suspend fun getScratchCardList(@FieldMap map: Map<String, Any?>): BaseResponse<ScratchCardListBean>

    @FormUrlEncoded @POST("scratch/receiveScratchCardReward")
    suspend fun receiveScratchCardReward(@FieldMap map: Map<String, Any?>): BaseResponse<ReceiveGoldData>

    /**
     * LuckPresenter calls all three turntable endpoints with an empty HashMap and acts only on a
     * Success from this one.
     */
    @FormUrlEncoded @POST("turntable/getTurntableData")
    suspend fun getTurntableData(@FieldMap map: Map<String, Any?>): BaseResponse<LuckBean>

    /**
     * LuckPresenter hands a Failure's errorMsg to the screen and turns an Error into a fixed retry
     * text.
     */
    @FormUrlEncoded @POST("turntable/turntableDraw")
    suspend fun turntableDraw(@FieldMap map: Map<String, Any?>): BaseResponse<GetLuckBean>

    @FormUrlEncoded @POST("turntable/getAgainNumber")
    suspend fun getAgainNumber(@FieldMap map: Map<String, Any?>): BaseResponse<GetVideoBean>
}

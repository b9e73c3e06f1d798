/*
 * Robolectric tests against a backend started once before the class; each case signs up a fresh
 * user by one-click login, stores its token so later calls act as that user, and checks a wallet
 * rule through the Result values and the point balance.
 */
package com.jallenia.backend

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.ui.points
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SpStore
import unnamed.doOneClickLogin

/** The stand-in backend's rules behind the wallet and withdraw-coins screens (issues 11, 12). */
@RunWith(RobolectricTestRunner::class)
class WalletBackendTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { BackendServer.start() }
    }

    private fun user(): LoginInfoBean = runBlocking {
        // The nanoTime suffix gives each call its own account name, so cases don't share a user.
        val login = (doOneClickLogin("wb" + System.nanoTime() + ".t") as Result.Success<LoginInfoBean>).data
        SpStore.put("token", login.token)
        login
    }

    @Test
    fun aFloatPositionWaitsOutItsCoolDownAndItsSecretDoublesOnce() = runBlocking {
        user()
        val paid = execute { api.receiveFloatPackagePoint(hashMapOf("point" to "1800", "receivePosition" to "A")) } as Result.Success
        assertEquals(1800, paid.data.pointInfo.receivePoint)
        assertEquals(1, paid.data.pointInfo.accessDoublePoint)
        // Positions keep separate cool-downs: A is refused straight after its claim while B still
        // pays.
        assertEquals(Result.Failure("未达到领取时长~"), execute { api.receiveFloatPackagePoint(hashMapOf("point" to "1800", "receivePosition" to "A")) })
        assertTrue(execute { api.receiveFloatPackagePoint(hashMapOf("point" to "1800", "receivePosition" to "B")) } is Result.Success)
        val secret = hashMapOf("doublePointSecret" to paid.data.pointInfo.doublePointSecret)
        assertTrue(execute { api.receiveDoublePoint(secret) } is Result.Success)
        assertEquals(Result.Failure("奖励已领取"), execute { api.receiveDoublePoint(secret) })
        // 1800 from A, 1800 from B and 1800 from the one accepted double make 3 × 1800.
        assertEquals(3 * 1800, points())
    }

    @Test
    fun theWatchVideoTaskPaysUntilItsTotal() = runBlocking {
        user()
        repeat(10) { assertTrue(execute { api.receiveDailyTaskPoint(hashMapOf("dailyType" to "2")) } is Result.Success) }
        assertEquals(Result.Failure("今日任务已完成"), execute { api.receiveDailyTaskPoint(hashMapOf("dailyType" to "2")) })
        val task = (execute { api.getEarnPointInfo(hashMapOf<String, String>()) } as Result.Success).data.pointDailyTaskList.first { it.type == 2 }
        // After the refusal, the task list shows the watch-video task's completed count at its
        // total.
        assertEquals(task.total, task.completeNumber)
    }

    @Test
    fun anInviteCodeMustBeAnotherUsersAndPaysOnce() = runBlocking {
        val inviter = user()
        // This second sign-up replaces the stored token, so the inviter's code is entered by
        // another user.
        user()
        assertEquals(Result.Failure("邀请码不存在"), execute { api.uploadCheckAccount(hashMapOf("inviteCode" to "NOPE")) })
        assertTrue(execute { api.uploadCheckAccount(hashMapOf("inviteCode" to inviter.inviteCode!!)) } is Result.Success)
        // The same valid code is refused the second time, so the bind pays once.
        assertEquals(Result.Failure("已填写过邀请码"), execute { api.uploadCheckAccount(hashMapOf("inviteCode" to inviter.inviteCode!!)) })
    }

    @Test
    fun anApplicationWithinTheBalanceIsPaidOrRejectedThenReapplied() = runBlocking {
        user()
        val form = hashMapOf("mobile" to "13800000000", "realName" to "张三", "idCardNo" to "123", "amount" to "withdraw_30", "withdrawMethod" to "4")
        // A fresh user can't afford withdraw_30; the new-user package then makes the same form
        // affordable.
        assertEquals(Result.Failure("金币不足"), execute { api.applyWithdraw(form) })
        execute { api.receiveNewUserPackage() }
        val before = points()
        assertTrue(execute { api.applyWithdraw(form) } is Result.Success)
        val rejected = (execute { api.withdrawQueryResult(hashMapOf<String, String>()) } as Result.Success).data
        assertEquals(listOf(2, 2, "张三"), listOf(rejected.withdrawStatus, rejected.retryStatus, rejected.realName))
        // The rejected application leaves the balance as it was.
        assertEquals(before, points())
        // The tier stays blocked for a new application; reApplyWithdraw with the rejected record's
        // id is the way on.
        assertEquals(Result.Failure("该档位已提现"), execute { api.applyWithdraw(form) })
        val again = hashMapOf("mobile" to "13800000000", "realName" to "张三", "idCardNo" to "110101199001011234", "id" to rejected.id.toString())
        assertTrue(execute { api.reApplyWithdraw(again) } is Result.Success)
        assertEquals(1, (execute { api.withdrawQueryResult(hashMapOf<String, String>()) } as Result.Success).data.withdrawStatus)
        // Only the accepted reapplication takes the tier's 3000 points.
        assertEquals(before - 3000, points())
    }
}

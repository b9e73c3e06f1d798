/*
 * Holds task-centre state in mutable fields that start from defaults: sign values, continuityDays,
 * points, money, a list of daily point tasks and an optional list of sign tasks. The outer class
 * and both nested classes implement Serializable, which the lists need because serializing an
 * ArrayList also writes each element it holds. Each toString builds its text from the current
 * field values.
 */
package com.jallenia.videoduoduo.bean

import java.io.Serializable

class TaskCenterData : Serializable {
    override fun toString(): String {
        return "TaskCenterData(signed=$signed, doubleSigned=$doubleSigned, doubleSignedSecret='$doubleSignedSecret', continuityDays=$continuityDays, point=$point, money=$money, pointDailyTaskList=$pointDailyTaskList, signTaskList=$signTaskList)"
    }

    var signed: Int = 0
    var doubleSigned: Int = 0
    var doubleSignedSecret = ""
    var continuityDays: Int = 0
    var point: Int = 0
    var money: String? = null
    var pointDailyTaskList: ArrayList<PointDailyTask> = arrayListOf()
    /**
     * Unlike pointDailyTaskList this starts as null, so callers must check it before iterating.
     */
    var signTaskList: ArrayList<SignTask>? = null

    class PointDailyTask: Serializable {
        override fun toString(): String {
            // Prints every field except taskKey, so tasks that differ only by key look the same
            // here.
            return "PointDailyTask(type=$type, point=$point, total=$total, completeNumber=$completeNumber, title=$title, desc=$desc, received=$received)"
        }
        var type: Int = 0
        var point: Int = 0
        var total: Int = 0
        var completeNumber: Int = 0
        var title: String? = null
        var desc: String? = null
        var received: Boolean = false
        var taskKey: String? = null
    }

    class SignTask: Serializable {
        var days: Int = 0
        var point: Int = 0

        override fun toString(): String {
            return "SignTask(days=$days, point=$point)"
        }
    }
}

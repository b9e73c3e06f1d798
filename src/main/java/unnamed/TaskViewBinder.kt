package unnamed

import android.view.View
import com.jallenia.videoduoduo.bean.TaskCenterData

/** The seven sign-in day items: the days already signed in the current week show selected. */
object TaskViewBinder {
    @JvmStatic
    fun taskBindData(views: List<View>, data: TaskCenterData) {
        val signedDays = if (data.continuityDays == 0) 0 else (data.continuityDays - 1) % 7 + 1
        views.forEachIndexed { index, view -> view.isSelected = index < signedDays }
    }
}

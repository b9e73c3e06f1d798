// Stands in for the ad library's (com.jallenia.ad, the maker's, not served) revenue report: the ad stand-in reports
// each shown ad's eCPM here; getTodayCpm is today's sum (it starts again at 0 on a new day).
package com.jallenia.ad.util

import java.time.LocalDate

object AdReportUtil {
    private var day = LocalDate.now()
    private var total = 0.0

    @JvmStatic
    fun report(ecpm: Double) {
        getTodayCpm()
        total += ecpm
    }

    @JvmStatic
    fun getTodayCpm(): Double {
        if (day != LocalDate.now()) {
            day = LocalDate.now()
            total = 0.0
        }
        return total
    }
}

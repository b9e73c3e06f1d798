// Stand-in for the maker's start-up library (com.jallenia.startover_lib, not served): the steps of the
// main screen's start-up task chain.
package com.jallenia.startover_lib.taskchain

enum class TaskType {
    PRIVACY, INTERSTITIAL_1, INTERSTITIAL_2, INTERSTITIAL_3, CUSTOM_1, CUSTOM_2, CUSTOM_3
}

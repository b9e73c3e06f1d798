// Stand-in for the maker's base library (com.jallenia.startover_lib, not served): the report host's
// answers to getBlackId and getAdSwitchV4 (blacklist, compliance and attribution flags).
package com.jallenia.startover_lib.bean

class BlackIdBean {
    var isBlack: Int = 0
    var isAscribeUser: String? = null
    var ascribeChannel: String? = null
}

class AdSwitchBean {
    var businessId: String? = null
    var blackType: Int = 0
    var isBlack: Int = 0
    var compliantAdInit: Int = 0
    var isCompliant: Int = 0
    var isAscribeUser: String? = null
    var ascribeChannel: String? = null
}

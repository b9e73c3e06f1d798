package com.jallenia.videoduoduo.model

/** Where a float or video reward was claimed; the key goes to the backend as receivePosition. */
enum class EnumPosition(val key: String) {
    A("A"),
    B("B"),
    C("C"),
    SeeVideo5("SeeVideo5"),
    SeeVideo10("SeeVideo10"),
    Other("Other")
}

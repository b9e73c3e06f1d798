package com.jallenia.callshow.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A page of the video pager: [itemType] 1 is a video. */
class VideoMultiItem(val videoBean: VideoBean?, override val itemType: Int) : MultiItemEntity

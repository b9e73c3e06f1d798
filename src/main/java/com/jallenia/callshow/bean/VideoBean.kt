/*
 * A video record that can be passed between screens as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: title, cover URL, then play URL.
 */
package com.jallenia.callshow.bean

import android.os.Parcel
import android.os.Parcelable

/** One short video of the fallback feed: its title, cover and play URL. */
class VideoBean(
    var title: String = "",
    var coverUrl: String = "",
    var videoUrl: String = ""
) : Parcelable {

    /**
     * The creator reads the fields back in exactly this order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(coverUrl)
        dest.writeString(videoUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        /**
         * A null string read back becomes empty.
         */
        override fun createFromParcel(source: Parcel): VideoBean =
            VideoBean(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<VideoBean?> = arrayOfNulls(size)
    }
}

/*
 * Sets up a WeChat SDK handle registered under AppId and provides a static helper that turns a
 * Bitmap into JPEG bytes.
 */
package com.jallenia.videoduoduo.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

class WXWrapper(val context: Context) {
    val AppId = "YOUR_WECHAT_APP_ID"

    val api = WXAPIFactory.createWXAPI(context.applicationContext, AppId, true).apply {
        // registerApp runs once, right when the handle is created.
        registerApp(AppId)
    }


    companion object {
        /**
         * 压缩图片
         */
        fun compressBitmap(bitmap: Bitmap, quality: Int): ByteArray {
            // Crops to a square whose side is the shorter edge, taken from the top-left corner; a
            // 1080x1920 bitmap gives 1080x1080, and so does 1920x1080.
            var width = bitmap.height
            var height = bitmap.height
            if (bitmap.height > bitmap.width) {
                width = bitmap.width
                height = bitmap.width
            }
            // RGB_565 has no alpha channel, so any transparency in the source is lost.
            val compressImage = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(compressImage)
            canvas.drawBitmap(
                bitmap,
                Rect(0, 0, width, height),
                Rect(0, 0, width, height),
                null
            )
            val os = ByteArrayOutputStream()
            // quality is the JPEG quality from 0 to 100.
            compressImage.compress(Bitmap.CompressFormat.JPEG, quality, os)
            // Only the copy is recycled; the input bitmap stays usable for the caller.
            compressImage.recycle()
            val array = os.toByteArray()
            try {
                os.close()
            } catch (e: Exception) {
            }
            return array
        }
    }

}

/*
 * App Startup initializer that initializes MMKV with the given context. Its empty dependency list
 * means no other initializer has to run before it.
 */
package com.jallenia.videoduoduo

import android.content.Context

import androidx.startup.Initializer

import com.tencent.mmkv.MMKV

class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        MMKV.initialize(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}

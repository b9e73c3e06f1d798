/*
 * View model with no members of its own, built on BaseViewModel with a star-projected
 * ClassInstantiator type argument.
 */
package com.jallenia.callshow.ui.video.viewmodel

import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

class FuncViewModel : BaseViewModel<ClassInstantiator<*>>()

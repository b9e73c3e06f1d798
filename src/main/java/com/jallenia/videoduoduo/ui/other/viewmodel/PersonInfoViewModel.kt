/*
 * Adds nothing to its base view model; it declares no fields or methods.
 */
package com.jallenia.videoduoduo.ui.other.viewmodel

import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

class PersonInfoViewModel : BaseViewModel<ClassInstantiator<*>>() {
}

package com.jallenia.videoduoduo.ui.login.viewmodel

import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

/**
 * Adds no members; all behaviour comes from BaseViewModel.
 */
class LoginViewModel : BaseViewModel<ClassInstantiator<*>>() {

}

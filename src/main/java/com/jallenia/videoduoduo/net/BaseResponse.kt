package com.jallenia.videoduoduo.net

/**
 * The envelope of every answer: code 200 is success, msg tells why not, data is the payload.
 */
class BaseResponse<T>(val code: Int, val msg: String, val data: T)

package com.pritezo.melritec.sdk.v2.ota

import com.pritezo.melritec.sdk.exception.FcException
import ota.OtaAckCode

/**
 * Custom exceptions, when receiving ack from ota mcu reported an error
 * 当收到 ota mcu 回复的ack时报告了错误时的自定义异常
 */
class FcOtaAckException(val ackInfo: OtaAckCode) : FcException()

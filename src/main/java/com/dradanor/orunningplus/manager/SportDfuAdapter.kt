package com.dradanor.orunningplus.manager

/**
 * The FunDo (KCT) watch manager under the name the dial, contact and factory code use.
 */
typealias SportDfuAdapter = FunDoManager

package com.dradanor.orunningplus.utils

/**
 * The sport push data that the resource callbacks store.
 */
typealias SportResourceStore = PushRequestHelper

package com.dradanor.orunningplus.utils

import app.melritec.ops.AppUtils

/**
 * The date helpers under the name most screens use; they live in AppUtils.
 */
typealias DateUtils = AppUtils

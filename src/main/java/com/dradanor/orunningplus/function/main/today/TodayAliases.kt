package com.dradanor.orunningplus.function.main.today

/**
 * The today banner request failed: hides the banner.
 */
typealias BannerFailedHandler = RequestFailedHandler

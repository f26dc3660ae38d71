/*
 * showAlert has no default body, so every implementing class must supply it, either directly or
 * through inheritance.
 */
package com.dradanor.orunningplus.function.main.today.mvp

/**
 * Base of the main tab pages' views: an alert the presenter may raise. The pages are
 * BaseFragments, whose showAlert answers it unless a page overrides it.
 */
interface MvpView {

    fun showAlert(message: String, exists: Boolean, code: Int, flag: Boolean)
}

/*
 * Closes the activity's password input dialog when invoked, and does nothing else.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding

class PasswordDialogDismissA(private val activity: BaseActivity<ViewDataBinding>) : () -> Unit {
    override fun invoke() {
        activity.passwordInputDialog.dismiss()
    }
}

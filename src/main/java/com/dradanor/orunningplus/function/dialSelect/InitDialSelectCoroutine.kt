package com.dradanor.orunningplus.function.dialSelect

internal class InitDialSelectCoroutine(private val activity: DialSelectActivity) {

    suspend operator fun invoke() {
        // The presenter is assigned first because getPresenter() is read on the next line.
        activity.presenter = DialSelectPresenter(activity)
        activity.dialList = activity.getPresenter().getDialItemList()
    }
}

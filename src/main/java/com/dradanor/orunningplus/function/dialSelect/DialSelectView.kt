package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel

/**
 * A screen that lists the watch faces of the bound watch. The presenter's calls forward to the
 * names the screens implement; a screen leaves alone what it does not show.
 */
interface DialSelectView {

    /** The presenter registers itself when it is made. */
    fun attachPresenter(p: DialSelectContract) {
        setPresenter(p)
        bindPresenter(p)
    }

    fun setPresenter(p: DialSelectContract) {}

    fun bindPresenter(p: DialSelectContract) {}

    /** Preview images of the preset dials. */
    fun showPrefabDials(dials: List<PrefabDialModel>?) = showDialData(dials?.let { ArrayList(it) })

    fun showDialData(dialPreviewList: ArrayList<PrefabDialModel>?) {}

    /** The dials stored on the phone for this watch. */
    fun showLocalDials(localDials: ArrayList<LocalDialModel>) {
        onLocalDialsLoaded(localDials)
        showMassiveDialData(localDials)
    }

    fun onLocalDialsLoaded(localDials: ArrayList<LocalDialModel>) {}

    fun showMassiveDialData(massiveCustomDialModel: ArrayList<*>?) {}
}

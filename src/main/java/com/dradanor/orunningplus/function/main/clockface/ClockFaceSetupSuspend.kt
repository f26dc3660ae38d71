/*
 * Prepares the clock-face category list. It creates a LoadingDialog and a CustomProgressDialog,
 * then binds a CategoriesAdapter to the fragment's pendingDialList and dialStatusMap. It attaches
 * the adapter to a vertical rvDialKind. The incoming dials are then grouped on the main thread.
 * setNewData runs only after grouping returns, so the adapter shows whatever the grouping left in
 * pendingDialList.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.CustomProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingConfig
import loading.LoadingDialog

suspend fun ClockFaceFragment.clockFaceSetup(dials: kotlin.collections.List<LocalDialModel>) {
    this.progressDialog =
        LoadingDialog(
            requireContext(),
            LoadingConfig(requireContext(), 1).also { it.color =
                com.valbelia.command.n_2.c(OSportApplication, ColorIds.colorPrimary)
            },
        )
    this.customProgressDialog = CustomProgressDialog(requireContext())
    CategoriesAdapter(
        requireContext(),
        LayoutIds.item_watch_dial_kind,
        this.pendingDialList,
        this.dialStatusMap,
    ).also { this.categoriesAdapter = it }.openLoadAnimation(1)
    mBind.rvDialKind.layoutManager =
        LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
    // The !! cannot fail here, since the adapter was assigned two statements earlier. Category
    // selections go to an ActivityClickListener bound to this fragment.
    categoriesAdapter!!.onSelectCallback = ActivityClickListener(this)
    mBind.rvDialKind.adapter = this.categoriesAdapter
    // The adapter and layout manager are attached on the caller's context before the grouping
    // runs on Dispatchers.Main, where the adapter reads the same list and map.
    withContext(Dispatchers.Main) {
        this@clockFaceSetup.groupClockFaceDials(dials)
    }
    // Passes the same pendingDialList instance again, now holding the grouping's result.
    this.categoriesAdapter?.setNewData(this.pendingDialList)
}

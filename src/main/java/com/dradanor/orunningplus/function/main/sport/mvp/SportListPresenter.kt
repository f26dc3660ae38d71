/*
 * Builds the sport-type filter entries for a SportFragment and starts background loading of sports
 * for one type and date. loadSportsByDate runs on the caller's thread only to log, read the value
 * kept in mac and pass a guard, then hands the work to a SportDataLoader coroutine on
 * Dispatchers.IO, with this presenter as one of its arguments. refreshSportItems reads SportModel
 * rows on whatever thread calls it and turns each distinct row into a SportModelItem with a label,
 * two icons and a type id. It writes the ordered set into the fragment's selectedModes. The shared
 * state is the nullable view: refreshSportItems produces output only while it is set, and after
 * detachView it becomes a no-op.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import app.log.AppHelper
import base.Presenter
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.today.mvp.MvpView
import com.dradanor.orunningplus.utils.SportResourceUtils as PushRequestHelper
import com.dradanor.orunningplus.utils.SportTypeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resources.R as RU
import java.util.Date

/**
 * Presenter for the sport list; it keeps no data besides the attached view, so every call rebuilds
 * its output from the database or from the loader it launches.
 */
class SportListPresenter : Presenter {
    /**
     * Attached view, assigned from outside this class; refreshSportItems casts it to SportFragment
     * and returns without output while it is null.
     */
    var view: MvpView? = null
    /**
     * Starts an asynchronous load for one sport type on one day and returns nothing itself.
     * Calling it twice launches two independent jobs, since no earlier job is kept or cancelled.
     */
    fun loadSportsByDate(sportType: Int, date: Date) {
        // Written before the guard, so requests that are then rejected still appear in the debug
        // log.
        AppHelper.logDebug("查询运动 date $date  type  $sportType")
        // Read once on the calling thread and passed to the loader as a fixed argument, so a later
        // change does not reach a job already launched.
        val mac = androidx.health.connect.client.records.b.h()
        // Stop here unless the state check passes
        if (!v0_2.h().k()) {
            // Early exit: no job is started and nothing reaches the view from this call, so
            // callers get no loading result after a failed check.
            return
        }
        // SportDataLoader is the coroutine block and receives the type, this presenter, mac and
        // date. GlobalScope ties the job to no lifecycle, and detachView only clears view without
        // stopping it.
        GlobalScope.launch(Dispatchers.IO, block = SportDataLoader(sportType, this, mac, date))
    }

    /**
     * Rebuilds the filter chip list from sports stored in the database: the query runs first,
     * then, only if a view is attached, each distinct record is mapped to an item and
     * fragment.selectedModes is replaced.
     */
    fun refreshSportItems() {
        // Same source for mac as in loadSportsByDate; its value is bound to $0 in the query below,
        // and an empty string is bound to $1 so rows stored without a mac are included.
        val mac = androidx.health.connect.client.records.b.h()
        // The query string escapes $ so Kotlin passes the literal placeholders $0 and $1 instead
        // of interpolating them. Results are copied to a list and reduced by distinctBy on
        // sportKey, which keeps the first record for each key in query order; two records with
        // different keys but the same sportType both survive and both reach the when below.
        val db = com.bumptech.glide.d.s
        // Sports saved for this device or without a mac
        val sportType = db.query(SportModel::class, "mac == \$0 OR mac == \$1", mac, "")
            .find()
            .toMutableList()
            .distinctBy { it.sportKey
            }

        // Does nothing while no view is attached, for example after detachView.
        view?.let {
            // Unchecked cast: the attached MvpView must be a SportFragment, otherwise this throws
            // ClassCastException.
            val fragment = it as SportFragment
            // Current selection in the fragment; each item's selected flag is true only when its
            // id equals this value, and the fixed All entry is selected when it is 0.
            val selectedType = fragment.sportType
            // A LinkedHashSet keeps insertion order, so the All entry with id 0 is always first
            // and the other items follow query order; whether equal items collapse depends on
            // SportModelItem's equals.
            val sportModelList = linkedSetOf<SportModelItem>()
            // 所有类型
            sportModelList.add(
                SportModelItem(
                    selectedType == 0, R.drawable.sport_type_all, R.drawable.sport_type_all_gray, fragment.getString(RU.string.sport_type_all), 0
                ))
            // Each record adds exactly one item; its sportType picks the fallback label, the icon
            // pair and the id.
            sportType.forEach { sportModel ->
                var name = ""
                // Ids 1 to 31 have fixed branches. Branch order does not matter because each
                // branch matches one constant, so 23 to 26 listed after 31 behave as if they were
                // in sequence. Any other id goes to else.
                when (sportModel.sportType) {
                    1 -> {
                        // The label comes from the fragment first; only an empty result falls back
                        // to a built-in string resource.
                        name = fragment.getSportTypeName(sportModel.sportType)
                        // Example: a walking record (type 1) whose getSportTypeName returns an
                        // empty string is shown as sport_type_walk; a non-empty name is used
                        // unchanged.
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_walk)
                        }
                        // Positional arguments: the selected flag, two icon resources, the label,
                        // then the numeric id, which equals the branch's type.
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 1, R.drawable.sport_type_walking, R.drawable.sport_type_walking_gray, name, 1
                            ))
                    }
                    2 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_run)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 2, R.drawable.sport_type_running, R.drawable.sport_type_running_gray, name, 2
                            ))
                    }
                    3 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_runindoor)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 3, R.drawable.sport_type_runindoor, R.drawable.sport_type_runindoor_gray, name, 3
                            ))
                    }
                    4 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_hiking)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 4, R.drawable.sport_type_hiking, R.drawable.sport_type_hiking_gray, name, 4
                            ))
                    }
                    // Type 5 uses the same fallback label and running icons as type 2, but its
                    // item keeps id 5, so it is selected only when the fragment's sportType is 5.
                    5 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_run)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 5, R.drawable.sport_type_running, R.drawable.sport_type_running_gray, name, 5
                            ))
                    }
                    6 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_cycing)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 6, R.drawable.sport_type_cycling, R.drawable.sport_type_cycling_gray, name, 6
                            ))
                    }
                    7 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_swim)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 7, R.drawable.sport_type_swimming, R.drawable.sport_type_swimming_gray, name, 7
                            ))
                    }
                    // From this branch on, the second icon is a separate numbered or unselected
                    // resource instead of the gray set used for types 1 to 7.
                    8 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_badminton)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 8, R.drawable.sport_type_badminton, R.drawable.sport_type_badminton2, name, 8
                            ))
                    }
                    9 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_baseball)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 9, R.drawable.sport_type_baseball, R.drawable.sport_type_baseball2, name, 9
                            ))
                    }
                    10 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_basketball)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 10, R.drawable.sport_type_basketball, R.drawable.sport_type_basketball2, name, 10
                            ))
                    }
                    11 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_football)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 11, R.drawable.sport_type_football, R.drawable.sport_type_football2, name, 11
                            ))
                    }
                    12 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_skipping)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 12, R.drawable.sport_type_skipping, R.drawable.sport_type_skipping2, name, 12
                            ))
                    }
                    13 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_tabletennis)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 13, R.drawable.sport_type_tabletennis, R.drawable.sport_type_tabletennis2, name, 13
                            ))
                    }
                    14 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_volleyball)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 14, R.drawable.sport_type_volleyball, R.drawable.sport_type_volleyball2, name, 14
                            ))
                    }
                    15 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_yoga)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 15, R.drawable.sport_type_yoga, R.drawable.sport_type_yoga2, name, 15
                            ))
                    }
                    16 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_tennis)
                        }
                        sportModelList.add(
                            SportModelItem(
                                selectedType == 16, R.drawable.sport_type_tennis, R.drawable.sport_type_tennis2, name, 16
                            ))
                    }
                    // From type 17 on, the selected flag reads fragment.sportType again instead of
                    // selectedType; both read the same property within one call.
                    17 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_rower)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 17,
                                R.drawable.sport_type_rower,
                                R.drawable.sport_type_rower_unselete,
                                name,
                                17
                            )
                        )
                    }
                    18 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_elliptical)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 18,
                                R.drawable.sport_type_elliptical,
                                R.drawable.sport_type_elliptical_unselete,
                                name,
                                18
                            )
                        )
                    }
                    19 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_stairClimber)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 19,
                                R.drawable.sport_type_stair_climber,
                                R.drawable.sport_type_stair_climber_unselete,
                                name,
                                19
                            )
                        )
                    }
                    20 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_workout)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 20,
                                R.drawable.sport_type_workout,
                                R.drawable.sport_type_workout_unselete,
                                name,
                                20
                            )
                        )
                    }
                    21 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_golf)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 21,
                                R.drawable.sport_type_golf,
                                R.drawable.sport_type_golf_unselete,
                                name,
                                21
                            )
                        )
                    }
                    22 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_gym)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 22,
                                R.drawable.sport_type_gym,
                                R.drawable.sport_type_gym_unselete,
                                name,
                                22
                            )
                        )
                    }
                    // Types 27 to 31 come next in the source, before 23 to 26.
                    27 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_spinning)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 27,
                                R.drawable.sport_type_spinning,
                                R.drawable.sport_type_spinning_unselect,
                                name,
                                27
                            )
                        )
                    }
                    28 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_pilates)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 28,
                                R.drawable.sport_type_pilates,
                                R.drawable.sport_type_pilates_unselect,
                                name,
                                28
                            )
                        )
                    }
                    29 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_aerobic_exercises)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 29,
                                R.drawable.sport_type_aerobic_exercise,
                                R.drawable.sport_type_aerobic_exercise_unselect,
                                name,
                                29
                            )
                        )
                    }
                    30 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_boxing)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 30,
                                R.drawable.sport_type_boxing,
                                R.drawable.sport_type_boxing_unselecte,
                                name,
                                30
                            )
                        )
                    }
                    31 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_skating)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 31,
                                R.drawable.sport_type_skating,
                                R.drawable.sport_type_skating_unselect,
                                name,
                                31
                            )
                        )
                    }
                    23 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_cricket)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 23,
                                R.drawable.sport_type_cricket,
                                R.drawable.sport_type_cricket_unselect,
                                name,
                                23
                            )
                        )
                    }
                    // Type 24 reuses the aerobic exercise icons of type 29 but keeps its own
                    // fallback label and id 24.
                    24 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_exercisebike)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 24,
                                R.drawable.sport_type_aerobic_exercise,
                                R.drawable.sport_type_aerobic_exercise_unselect,
                                name,
                                24
                            )
                        )
                    }
                    25 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_lazycar)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 25,
                                R.drawable.sport_type_lazycar,
                                R.drawable.sport_type_lazycar_unselecte,
                                name,
                                25
                            )
                        )
                    }
                    26 -> {
                        name = fragment.getSportTypeName(sportModel.sportType)
                        if (name.isEmpty()) {
                            name = fragment.getString(RU.string.sport_type_rugby)
                        }
                        sportModelList.add(
                            SportModelItem(
                                fragment.sportType == 26,
                                R.drawable.sport_type_rugby,
                                R.drawable.sport_type_rugby_unselecte,
                                name,
                                26
                            )
                        )
                    }
                    else -> {
                        // Unknown ids are converted by SportTypeUtils.converStyle, and res becomes
                        // both the lookup key and the item id, so selection compares
                        // fragment.sportType with the converted value rather than the stored one.
                        val res = SportTypeUtils.converStyle(sportModel.sportType)
                        // Reset to empty: without a cache entry the item has no label.
                        name = ""
                        // The cache is keyed by strings, hence res.toString(). Example: if res is
                        // 40 and the map holds the key "40", that label is used; if the map is
                        // null or lacks the key, name stays empty.
                        PushRequestHelper.sportTypeMapCache?.let { keyMap ->
                            if (keyMap.containsKey(res.toString())) {
                                val name1 = keyMap[res.toString()]   // 有值就取值，无值就用默认值
                                // Logs the raw cache value, which may be null.
                                AppHelper.logDebug("SportFragment 顶部item 运动类型名：$name1")
                                // A key that exists but maps to null still gives an empty label
                                // through the elvis operator.
                                name = name1 ?: ""
                            }
                        }
                        // Unmapped types fall back to the All icons and pass two extra arguments,
                        // an empty string and true, which no other branch supplies to
                        // SportModelItem.
                        sportModelList.add(
                            SportModelItem(fragment.sportType == res, R.drawable.sport_type_all, R.drawable.sport_type_all_gray, name, res, "", true)
                        )
                    }
                }
            }
            // Replaces the fragment's whole selection set in one assignment, so each refresh
            // discards the previous items rather than merging with them.
            fragment.selectedModes = sportModelList
        }
    }

    /**
     * Clears the only reference to the view, so later refreshSportItems calls return without
     * touching any fragment; jobs already launched by loadSportsByDate keep running.
     */
    override fun detachView() {
        this.view = null
    }
}

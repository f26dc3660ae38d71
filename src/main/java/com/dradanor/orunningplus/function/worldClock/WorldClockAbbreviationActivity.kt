/*
 * Builds a list of every time zone the runtime reports, with an offset string, a localized long
 * name and a short upper-case abbreviation, and shows them on a themed world-clock abbreviation
 * screen. loadTimeZones fills three parallel lists whose entries share an index-based id, then
 * swaps in abbreviations read from the timezone.json asset for a fixed set of zone names. initView
 * applies theme colours, calls loadTimeZones, passes the activity to a
 * WorldClockAbbreviationLoader through db.writeBlocking, and attaches
 * WorldClockAbbreviationClickListener instances with codes 0, 1 and 2. A sticky EventBus message
 * carrying a WorldClockModel is stored in customModel and handed, inside a Ref holder, to
 * SetSelectedNameTransaction. The event subscription starts at the top of initView and ends in
 * onDestroy, and loadTimeZones must run before the loader is handed the activity.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.d.db
import com.google.gson.Gson
import com.just.agentweb.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TimeZoneJsonBean
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import event.EventMessage
import app.log.AppHelper
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R as RU

/**
 * Screen that keeps the computed zone models in memory for the life of the activity; the lists are
 * filled once per initView and never cleared in this class.
 */
class WorldClockAbbreviationActivity : BaseActivity<ActivityWorldClockAbbreviationBinding>() {
    /**
     * Public nullable zone name, starting as null; this class itself neither assigns nor reads it.
     */
    var selectedTimeZone: String? = null
    /**
     * One model per zone, indexed by the same position as allZoneModels, carrying the abbreviation
     * after the timezone.json overrides are applied.
     */
    private val displayModels: ArrayList<WorldClockModel> = ArrayList()
    /**
     * Public twin of displayModels: same index layout and same overrides, but made of separate
     * WorldClockModel instances, so changing a flag on an entry here leaves the matching display
     * entry untouched.
     */
    val abbreviationModels: ArrayList<WorldClockModel> = ArrayList()
    /**
     * Keeps the abbreviations exactly as the generic naming rule produced them; the override pass
     * iterates this list and reads its name, gmt and localizedName, so it must stay unmodified
     * while that pass runs.
     */
    private val allZoneModels: ArrayList<WorldClockModel> = ArrayList()//所有数据

    /**
     * Last model received through the world_clock_custom_abbreviation event; null until such an
     * event arrives.
     */
    var customModel: WorldClockModel? = null
    /**
     * Text of tvAbbreviation captured once at the end of initView, trimmed; later edits to that
     * view do not update this field.
     */
    var abbreviationText: String? = null

    /**
     * Appends one model per available zone ID to all three lists, with id equal to the zone's
     * position, then replaces the abbreviation for selected names using the JSON asset. All three
     * lists must be empty when this starts, because the override pass writes by id and assumes id
     * equals list position; a second call would append a second block whose ids again start at 0.
     */
    fun loadTimeZones() {
        // IDs come from java.util.TimeZone, so the set and its order depend on the time zone data
        // shipped with the device's runtime.
        val availableIDs = TimeZone.getAvailableIDs()
        // Logs only the count of IDs, for debugging.
        Log.d("TAG", "onCreate====== " + availableIDs.size)
        // With no IDs, nothing is built and timezone.json is not even read, leaving all three
        // lists empty.
        if (availableIDs.size > 0) {
            // Turns each ID string into a TimeZone object; each ID here comes from
            // getAvailableIDs, so each lookup resolves to that zone.
            val timeZones: List<TimeZone> = availableIDs.map {
                TimeZone.getTimeZone(
                    it
                )
            }
            // The index supplied here becomes the model id, which later serves as the list
            // position the override pass writes to.
            timeZones.mapIndexed { index, timeZone ->
                val offset = timeZone.rawOffset / 60000  // 偏移量（分钟）
                // The daylight flag is evaluated at the current moment, so in a zone observing
                // daylight saving at this time the long daylight name is chosen, while gmt below
                // still comes from the standard raw offset.
                val displayName = timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.LONG, Locale.getDefault())
                // Formats hours and minutes from the absolute minutes without zero padding: 330
                // gives "+5:30", -210 gives "-3:30", 540 gives "+9:0" and 0 gives "+0:0".
                val gmtOffset = if (offset >= 0) "+${Math.abs(offset) / 60}:${Math.abs(offset) % 60}" else "-${Math.abs(offset) / 60}:${Math.abs(offset) % 60}"
                // The full ID, such as "America/New_York", is stored as the model name and is what
                // the override pass later splits again.
                val regionCity = timeZone.id

                // Same full ID as regionCity, kept separately as the input to the abbreviation
                // rule.
                val fullCity = timeZone.id

                // Keeps only the text after the last slash, so "America/Argentina/Buenos_Aires"
                // yields "Buenos_Aires" and an ID without a slash such as "UTC" is kept whole.
                var result = fullCity.substringAfterLast("/")
                // Fixed copy of the segment, so the checks below read the original text while
                // result is reassigned.
                val result1 = result
                // Only segments longer than six characters are shortened; anything of six or
                // fewer, such as "Tokyo", passes through and is upper-cased when the model is
                // built, giving "TOKYO".
                if (result1.length > 6 && (result1.contains("-") || result1.contains("_"))) {
                    // 处理带有连字符的城市名称
                    val schedule = Regex("[_-]")
                    // Splits on underscores and hyphens, capitalises each piece, joins them and
                    // upper-cases the whole string, so the net effect is the separators removed:
                    // "Los_Angeles" becomes "LOSANGELES" and "Port-au-Prince" becomes
                    // "PORTAUPRINCE".
                    result = schedule.split(result1).joinToString("", transform = { part -> part.replaceFirstChar { c -> c.uppercase() } }).uppercase()
                } else if (result1.length > 6) {
                    // 思路：如果大于6位，就截取前3位就行
                    result = result1.substring(0, 3).uppercase()
                }

                // Debug log of the computed abbreviation next to the full ID and its length.
                AppHelper.log("输出result==" + result + "++" + regionCity + "++" + regionCity.length)

                // Each of the three lists receives its own new instance built from the same
                // values, so flags can later change independently per list; all the boolean flags
                // start false.
                val list = WorldClockModel().apply {
                    id = index
                    isOpen = false
                    isPitchOn = false
                    name = regionCity
                    gmt = gmtOffset
                    localizedName = displayName
                    // Upper-cases again so that short segments left unchanged by the rule above,
                    // such as "Tokyo", are stored as "TOKYO".
                    abbreviation = result.uppercase()
                    isCompile = false
                }
                // Appended in the same loop as the other two lists, which keeps position i
                // pointing at the same zone in all three.
                displayModels.add(list)
                // Second independent instance with identical field values, destined for
                // abbreviationModels.
                val list1 = WorldClockModel().apply {
                    id = index
                    isOpen = false
                    isPitchOn = false
                    name = regionCity
                    gmt = gmtOffset
                    localizedName = displayName
                    abbreviation = result.uppercase()
                    isCompile = false
                }
                // abbreviationModels grows in lockstep with displayModels, so the id used for
                // writes later matches the position here.
                abbreviationModels.add(list1)
                // Third instance, kept in allZoneModels as the unmodified source for the override
                // pass.
                val list2 = WorldClockModel().apply {
                    id = index
                    isOpen = false
                    isPitchOn = false
                    name = regionCity
                    gmt = gmtOffset
                    localizedName = displayName
                    abbreviation = result.uppercase()
                    isCompile = false
                }

                // After this line all three lists have the same length and the same zone at each
                // position.
                allZoneModels.add(list2)
            }
            //增加 time zone abbreviation.json
            val timeZoneJsonString = ResourceUtils.readAssetsFile("timezone.json")
            // Gson maps the JSON object's keys onto TimeZoneJsonBean's properties; the result is
            // declared non-null, so the parse must yield an object before any override can be
            // read.
            val timeZoneJsonBean: TimeZoneJsonBean = Gson().fromJson(timeZoneJsonString, TimeZoneJsonBean::class.java)
            // Walks the untouched list rather than the two being written, so reading and replacing
            // never touch the same list.
            allZoneModels.forEach {
                // Matches on the last path segment of the stored ID, the same segment the generic
                // rule used; any zone whose segment is not listed keeps its generic abbreviation.
                // The name is always set from timeZone.id above, so the !! does not fail for
                // models built here.
                when (it.name!!.substringAfterLast("/")) {
                    "Caracas" -> {
                        // The generic rule gives "CAR" for "Caracas" (seven letters, no separator,
                        // first three kept); this branch puts the bean's caracas value in both
                        // lists at this zone's position, copying name, gmt and localizedName from
                        // the source entry.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.caracas
                            isCompile = false
                        }
                        // Same override written as a separate instance into displayModels, so both
                        // lists show the JSON value but stay independent objects.
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.caracas
                            isCompile = false
                        }
                    }
                    "Tegucigalpa" -> {
                        // "Tegucigalpa" is eleven letters with no separator, so the generic rule
                        // gives "TEG"; the bean's tegucigalpa value replaces it at this index in
                        // both lists.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.tegucigalpa
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.tegucigalpa
                            isCompile = false
                        }
                    }
                    "Halifax" -> {
                        // "Halifax" has seven letters, so the generic result would be "HAL"; both
                        // lists take the bean's halifax value instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.halifax
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.halifax
                            isCompile = false
                        }
                    }
                    "Chatham" -> {
                        // Generic result for "Chatham" is "CHA"; replaced here by the bean's
                        // chatham value in both lists.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.chatham
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.chatham
                            isCompile = false
                        }
                    }
                    "Mayotte" -> {
                        // "Mayotte" would give "MAY" under the three-letter rule; the bean's
                        // mayotte value is used instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.mayotte
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.mayotte
                            isCompile = false
                        }
                    }
                    "McMurdo" -> {
                        // "McMurdo" is seven characters, so the generic rule returns "MCM"; both
                        // lists get the bean's mcMurdo value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.mcMurdo
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.mcMurdo
                            isCompile = false
                        }
                    }
                    "Dar_es_Salaam" -> {
                        // "Dar_es_Salaam" is long and contains underscores, so the generic rule
                        // joins it to "DARESSALAAM"; both lists take the bean's dar_es_Salaam
                        // value instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.dar_es_Salaam
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.dar_es_Salaam
                            isCompile = false
                        }
                    }
                    "Luxembourg" -> {
                        // "Luxembourg" would become "LUX" generically; the bean's luxembourg value
                        // overrides it.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.luxembourg
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.luxembourg
                            isCompile = false
                        }
                    }
                    "Barbados" -> {
                        // Generic rule gives "BAR" for "Barbados"; replaced with the bean's
                        // barbados value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.barbados
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.barbados
                            isCompile = false
                        }
                    }
                    "Martinique" -> {
                        // "Martinique" yields "MAR" from the first three letters; both lists use
                        // the bean's martinique value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.martinique
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.martinique
                            isCompile = false
                        }
                    }
                    "Rangoon" -> {
                        // "Rangoon" is seven letters and yields "RAN"; the bean's rangoon value is
                        // written instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.rangoon
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.rangoon
                            isCompile = false
                        }
                    }
                    "Michigan" -> {
                        // The segment "Michigan" would give "MIC"; both lists here take the bean's
                        // michigan value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.michigan
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.michigan
                            isCompile = false
                        }
                    }
                    "Saskatchewan" -> {
                        // "Saskatchewan" is twelve letters with no separator, giving "SAS"
                        // generically; replaced with the bean's saskatchewan value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.saskatchewan
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.saskatchewan
                            isCompile = false
                        }
                    }
                    "Reunion" -> {
                        // "Reunion" would yield "REU"; the bean's reunion value is used for both
                        // lists.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.reunion
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.reunion
                            isCompile = false
                        }
                    }
                    "Curacao" -> {
                        // Generic result for "Curacao" is "CUR"; overridden by the bean's curacao
                        // value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.curacao
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.curacao
                            isCompile = false
                        }
                    }
                    "Bougainville" -> {
                        // "Bougainville" would give "BOU"; both lists take the bean's bougainville
                        // value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bougainville
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bougainville
                            isCompile = false
                        }
                    }
                    "Queensland" -> {
                        // The segment "Queensland" yields "QUE" under the generic rule; replaced
                        // by the bean's queensland value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.queensland
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.queensland
                            isCompile = false
                        }
                    }
                    "El_Salvador" -> {
                        // "El_Salvador" is eleven characters with an underscore, so the generic
                        // rule produces "ELSALVADOR"; both lists take the bean's el_Salvador value
                        // instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.el_Salvador
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.el_Salvador
                            isCompile = false
                        }
                    }
                    "Newfoundland" -> {
                        // "Newfoundland" would give "NEW"; the bean's newfoundland value is
                        // written to both lists.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.newfoundland
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.newfoundland
                            isCompile = false
                        }
                    }
                    "Miquelon" -> {
                        // Generic result for "Miquelon" is "MIQ"; replaced by the bean's miquelon
                        // value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.miquelon
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.miquelon
                            isCompile = false
                        }
                    }
                    "Podgorica" -> {
                        // "Podgorica" yields "POD" from its first three letters; both lists get
                        // the bean's podgorica value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.podgorica
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.podgorica
                            isCompile = false
                        }
                    }
                    "Winnipeg" -> {
                        // "Winnipeg" would become "WIN"; the bean's winnipeg value overrides it
                        // here.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.winnipeg
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.winnipeg
                            isCompile = false
                        }
                    }
                    "Gibraltar" -> {
                        // Generic rule gives "GIB" for "Gibraltar"; replaced by the bean's
                        // gibraltar value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.gibraltar
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.gibraltar
                            isCompile = false
                        }
                    }
                    "Iceland" -> {
                        // The ID "Iceland" has no slash, so the whole seven-letter string is the
                        // segment and the generic result is "ICE"; both lists take the bean's
                        // iceland value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.iceland
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.iceland
                            isCompile = false
                        }
                    }
                    "Anguilla" -> {
                        // "Anguilla" would yield "ANG"; the bean's anguilla value is used instead
                        // in both lists.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.anguilla
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.anguilla
                            isCompile = false
                        }
                    }
                    "Helsinki" -> {
                        // Generic result for "Helsinki" is "HEL"; overridden with the bean's
                        // helsinki value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.helsinki
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.helsinki
                            isCompile = false
                        }
                    }
                    "Hongkong" -> {
                        // The ID "Hongkong" has no slash and eight letters, so it would give
                        // "HON"; both lists receive the bean's hongkong value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.hongkong
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.hongkong
                            isCompile = false
                        }
                    }
                    "Mauritius" -> {
                        // "Mauritius" would yield "MAU"; replaced by the bean's mauritius value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.mauritius
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.mauritius
                            isCompile = false
                        }
                    }
                    "DumontDUrville" -> {
                        // "DumontDUrville" has no separator, so only its first three letters
                        // survive, giving "DUM"; both lists take the bean's dumontDUrville value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.dumontDUrville
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.dumontDUrville
                            isCompile = false
                        }
                    }
                    "Montreal" -> {
                        // "Montreal" would give "MON", the same generic result as "Montserrat"
                        // below; this branch writes the bean's montreal value instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.montreal
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.montreal
                            isCompile = false
                        }
                    }
                    "Pitcairn" -> {
                        // Generic result for "Pitcairn" is "PIT"; both lists get the bean's
                        // pitcairn value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.pitcairn
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.pitcairn
                            isCompile = false
                        }
                    }
                    "Lubumbashi" -> {
                        // "Lubumbashi" would give "LUB"; overridden here with the bean's
                        // lubumbashi value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.lubumbashi
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.lubumbashi
                            isCompile = false
                        }
                    }
                    "Maldives" -> {
                        // The segment "Maldives" yields "MAL"; replaced by the bean's maldives
                        // value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.maldives
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.maldives
                            isCompile = false
                        }
                    }
                    "Bratislava" -> {
                        // "Bratislava" would become "BRA"; both lists take the bean's bratislava
                        // value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bratislava
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bratislava
                            isCompile = false
                        }
                    }
                    "GB-Eire" -> {
                        // The ID "GB-Eire" has no slash; at seven characters with a hyphen the
                        // generic rule gives "GBEIRE", which is replaced here by the bean's
                        // gb_Eire value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.gb_Eire
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.gb_Eire
                            isCompile = false
                        }
                    }
                    "Isle_of_Man" -> {
                        // "Isle_of_Man" would be joined to "ISLEOFMAN"; both lists take the bean's
                        // isle_of_Man value instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.isle_of_Man
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.isle_of_Man
                            isCompile = false
                        }
                    }
                    "BajaNorte" -> {
                        // "BajaNorte" has no separator, so the generic rule keeps "BAJ", the same
                        // as "BajaSur" below; this branch writes the bean's bajaNorte value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bajaNorte
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bajaNorte
                            isCompile = false
                        }
                    }
                    "Montserrat" -> {
                        // "Montserrat" would also give "MON", matching the generic result for
                        // "Montreal"; the bean's montserrat value is used instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.montserrat
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.montserrat
                            isCompile = false
                        }
                    }
                    "St_Barthelemy" -> {
                        // "St_Barthelemy" contains an underscore, so the generic rule produces
                        // "STBARTHELEMY"; replaced by the bean's st_Barthelemy value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Barthelemy
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Barthelemy
                            isCompile = false
                        }
                    }
                    "Portugal" -> {
                        // The slash-free ID "Portugal" would give "POR"; both lists take the
                        // bean's portugal value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.portugal
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.portugal
                            isCompile = false
                        }
                    }
                    "Andorra" -> {
                        // "Andorra" yields "AND" under the generic rule; overridden by the bean's
                        // andorra value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.andorra
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.andorra
                            isCompile = false
                        }
                    }
                    "Antigua" -> {
                        // Generic result for "Antigua" is "ANT"; both lists get the bean's antigua
                        // value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.antigua
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.antigua
                            isCompile = false
                        }
                    }
                    "Arizona" -> {
                        // "Arizona" would give "ARI"; replaced here with the bean's arizona value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.arizona
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.arizona
                            isCompile = false
                        }
                    }
                    "Reykjavik" -> {
                        // "Reykjavik" yields "REY" from its first three letters; both lists take
                        // the bean's reykjavik value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.reykjavik
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.reykjavik
                            isCompile = false
                        }
                    }
                    "Djibouti" -> {
                        // "Djibouti" would become "DJI"; the bean's djibouti value is written
                        // instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.djibouti
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.djibouti
                            isCompile = false
                        }
                    }
                    "Guadeloupe" -> {
                        // "Guadeloupe" yields "GUA", the same generic result as "Guatemala"
                        // further down; this branch uses the bean's guadeloupe value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.guadeloupe
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.guadeloupe
                            isCompile = false
                        }
                    }
                    "Knox_IN" -> {
                        // "Knox_IN" is exactly seven characters with an underscore, so it splits
                        // to "Knox" and "IN" and joins to "KNOXIN"; both lists take the bean's
                        // knox_IN value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.knox_IN
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.knox_IN
                            isCompile = false
                        }
                    }
                    "Dominica" -> {
                        // "Dominica" would give "DOM"; replaced by the bean's dominica value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.dominica
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.dominica
                            isCompile = false
                        }
                    }
                    "St_Kitts" -> {
                        // "St_Kitts" has eight characters and an underscore, so the generic rule
                        // gives "STKITTS"; overridden by the bean's st_Kitts value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Kitts
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Kitts
                            isCompile = false
                        }
                    }
                    "St_Lucia" -> {
                        // "St_Lucia" would be joined to "STLUCIA"; both lists take the bean's
                        // st_Lucia value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Lucia
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Lucia
                            isCompile = false
                        }
                    }
                    "Bahrain" -> {
                        // Generic result for "Bahrain" is "BAH"; replaced here with the bean's
                        // bahrain value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bahrain
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bahrain
                            isCompile = false
                        }
                    }
                    "BajaSur" -> {
                        // "BajaSur" is seven letters with no separator and gives "BAJ", colliding
                        // with "BajaNorte"; this branch writes the bean's bajaSur value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bajaSur
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bajaSur
                            isCompile = false
                        }
                    }
                    "Bangkok" -> {
                        // "Bangkok" yields "BAN" generically; both lists take the bean's bangkok
                        // value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bangkok
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bangkok
                            isCompile = false
                        }
                    }
                    "New_York" -> {
                        // "New_York" has eight characters and an underscore, so the generic rule
                        // gives "NEWYORK"; the bean's new_York value replaces it.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.new_York
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.new_York
                            isCompile = false
                        }
                    }
                    "Bermuda" -> {
                        // "Bermuda" would yield "BER"; overridden by the bean's bermuda value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bermuda
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.bermuda
                            isCompile = false
                        }
                    }
                    "Belgrade" -> {
                        // Generic result for "Belgrade" is "BEL"; both lists get the bean's
                        // belgrade value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.belgrade
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.belgrade
                            isCompile = false
                        }
                    }
                    "St_Vincent" -> {
                        // "St_Vincent" would be joined to "STVINCENT"; replaced with the bean's
                        // st_Vincent value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Vincent
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.st_Vincent
                            isCompile = false
                        }
                    }
                    "Godthab" -> {
                        // "Godthab" yields "GOD" under the three-letter rule; both lists take the
                        // bean's godthab value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.godthab
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.godthab
                            isCompile = false
                        }
                    }
                    "Guatemala" -> {
                        // "Guatemala" would also give "GUA", the same as "Guadeloupe"; this branch
                        // writes the bean's guatemala value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.guatemala
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.guatemala
                            isCompile = false
                        }
                    }
                    "Vatican" -> {
                        // "Vatican" yields "VAT"; replaced by the bean's vatican value in both
                        // lists.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.vatican
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.vatican
                            isCompile = false
                        }
                    }
                    "Grenada" -> {
                        // Generic result for "Grenada" is "GRE"; both lists take the bean's
                        // grenada value.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.grenada
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.grenada
                            isCompile = false
                        }
                    }
                    "EasterIsland" -> {
                        // "EasterIsland" has no separator and would give "EAS"; the bean's
                        // easterIsland value is used instead.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.easterIsland
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.easterIsland
                            isCompile = false
                        }
                    }
                    "Galapagos" -> {
                        // "Galapagos" would yield "GAL"; both lists take the bean's galapagos
                        // value, and this is the last name with an override.
                        abbreviationModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.galapagos
                            isCompile = false
                        }
                        displayModels[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = timeZoneJsonBean.galapagos
                            isCompile = false
                        }
                    }

                }
            }
        }
    }

    /**
     * Supplies the layout the base activity inflates for this screen; the fully qualified app R is
     * needed because the unqualified R in this file is imported from another package.
     */
    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_world_clock_abbreviation
    }

    /**
     * Left empty; this screen does all of its setup in initView.
     */
    override fun initData() {
    }


    /**
     * Left empty as well; nothing extra is loaded here.
     */
    override fun initInfo() {
    }

    /**
     * Runs the screen setup in a fixed order: event subscription first so sticky events can be
     * delivered, then toolbar and colours, then the zone lists, then the loader, then click
     * handlers.
     */
    override fun initView() {
        //注册监听
        registerEventBus(this)
        // Sets up the shared toolbar with the world-clock title; the third argument is passed as
        // true.
        initToolbar(
            mBind.includeToolbar,
            getString(RU.string.settings_world_clock),
            true
        )
        // All text and background theming is skipped when the theme has no global text colour,
        // leaving the layout's own colours.
        if (themeColor?.globalTextColor != null) {
            // Login state matters only together with the theme name in the check below.
            val isLogin = AppHelper.getAccountManager().isLogin()
            // Nav and text colours are applied unless the theme is "white" and a user is logged
            // in; for example a "white" theme with no login still gets these colours.
            if (themeColor?.themeName != "white" || !isLogin) {
                // ColorUtils converts the theme's colour strings into colour ints for the toolbar
                // title and background.
                mBind.includeToolbar.toolbarTitle.setTextColor(ColorUtils.toColor(themeColor?.navTextColor))
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(ColorUtils.toColor(themeColor?.navBackColor))
                // Tip text uses the theme's grey; the abbreviation label, confirm button and input
                // below all use the global text colour.
                mBind.tvTip.setTextColor(ColorUtils.toColor(themeColor?.grayTextColor))
                mBind.tvAbbreviation.setTextColor(ColorUtils.toColor(themeColor?.globalTextColor))
                mBind.tvConfirm.setTextColor(ColorUtils.toColor(themeColor?.globalTextColor))
                mBind.tvAbbreviationInput.setTextColor(ColorUtils.toColor(themeColor?.globalTextColor))
                // The hint is set to the same colour as the input text, so hint and entered text
                // look alike.
                mBind.tvAbbreviationInput.setHintTextColor(ColorUtils.toColor(themeColor?.globalTextColor))
            }

            // Exactly two configured colours produce a gradient; any other count, including none
            // or a null list, falls to the single-colour branch.
            if (backGroundColorLists?.size == 2) {
                // Each end of the gradient falls back to white when its entry is null or empty;
                // otherwise Color.parseColor needs a string such as "#RRGGBB" or "#AARRGGBB" and
                // throws IllegalArgumentException on anything else. For ["#FF0000", ""] the
                // gradient runs from red to white.
                val colors = intArrayOf(
                    if (backGroundColorLists?.get(0).isNullOrEmpty() || TextUtils.isEmpty(backGroundColorLists?.get(0))) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(backGroundColorLists?.get(0))
                    }, if (backGroundColorLists?.get(1).isNullOrEmpty() || TextUtils.isEmpty(backGroundColorLists?.get(1))) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(backGroundColorLists?.get(1))
                    }
                )
                // gradient direction
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                // The gradient drawable runs left to right across the whole background layout.
                mBind.layoutBackground.background = drawable
            } else {
                // Uses the first colour if present; getOrNull keeps an empty or null list from
                // throwing and yields white instead.
                mBind.layoutBackground.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0).isNullOrEmpty() || TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(0)
                        )
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(backGroundColorLists?.getOrNull(0))
                    }
                )
            }

        }
        // A null navImageColor also passes this check, because null differs from "", and then
        // falls back to white below.
        if (themeColor?.navImageColor != "") {
            // The back icon is tinted only for themes other than "white".
            if (themeColor?.themeName != "white") {
                // Applies a colour filter to the back icon so it matches the navigation colours.
                mBind.includeToolbar.toolbarBack.setColorFilter(
                    if (themeColor?.navImageColor.isNullOrEmpty() || TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) {
                        // White is the fallback tint when the nav image colour is null or empty.
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        // Same parseColor rule as the background: an unparseable string throws
                        // here.
                        Color.parseColor(themeColor?.navImageColor)
                    }
                )
            }
        }

        // Must come before the loader line so the lists on this activity are already filled when
        // the activity is handed over.
        loadTimeZones()

        // Passes this activity, with its filled lists, to a WorldClockAbbreviationLoader through
        // db.writeBlocking.
        db.writeBlocking(WorldClockAbbreviationLoader(this))


        // Code 0 is attached to the toolbar back button; the listener receives the activity and
        // the code.
        mBind.includeToolbar.toolbarBack.setOnClickListener(
            WorldClockAbbreviationClickListener(this, 0)
        )


        // Snapshot of the label's current text, trimmed of surrounding whitespace.
        abbreviationText = mBind.tvAbbreviation.text.toString().trim()

        // Code 1 is attached to the abbreviation input.
        mBind.tvAbbreviationInput.setOnClickListener(
            WorldClockAbbreviationClickListener(this, 1)
        )
        // Code 2 is attached to the confirm button, so the three codes map to back, input and
        // confirm.
        mBind.tvConfirm.setOnClickListener(
            WorldClockAbbreviationClickListener(this, 2)
        )
    }


    /**
     * Overrides the base activity's click hook with an empty body; the clicks on this screen go to
     * the WorldClockAbbreviationClickListener instances set in initView.
     */
    override fun onClick(v: View) {
    }


    /**
     * Calls the base teardown first, then ends the event subscription started in initView, so no
     * further events reach this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    //接收EventBus
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventMessage) {
        // Only the world_clock_custom_abbreviation key is handled; any other key is ignored. The
        // subscription is sticky, so under EventBus rules the most recent such event posted before
        // registration is still delivered once this subscriber registers, and it runs on the main
        // thread.
        when (event.key) {
            "world_clock_custom_abbreviation" -> {
                // the transaction reads the selected model through this holder
                val customModelRef = Ref.ObjectRef<WorldClockModel>()
                // The payload must be a WorldClockModel; any other type throws ClassCastException
                // at this cast.
                val customModel = event.data as WorldClockModel
                // Wraps the model in a mutable holder so the transaction receives a reference it
                // can read the model from.
                customModelRef.element = customModel
                // Also stored on the activity, so the latest selection stays reachable after the
                // event is handled.
                this.customModel = customModel

                // Passes the activity and the holder to a SetSelectedNameTransaction through
                // db.writeBlocking.
                db.writeBlocking(SetSelectedNameTransaction(this, customModelRef))
            }
        }
    }

    /**
     * Class-level constants reachable without an instance of the activity.
     */
    companion object {
        /**
         * Compile-time constant with value 0.
         */
        const val defaultIndex = 0
    }
}

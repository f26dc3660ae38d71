/*
 * Shows every time zone the device reports as a list of WorldClockModel rows and narrows that list
 * as a query is typed. The first call to filterClocks, made with type false from initView, turns
 * each id from TimeZone.getAvailableIDs into three identical models, one each for allClocks,
 * displayClocks and zoneModels. Each model carries a GMT offset text, a localized name and a
 * generated abbreviation. For a fixed set of zone names it then swaps in abbreviations read from
 * the timezone.json asset. Later calls with type true rebuild displayClocks from allClocks by
 * substring match, so the building call must come first. The activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.DelegatingCallback
import app.log.AppHelper
import bus.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.brinevia.openai.client.internal.a_2
import com.google.gson.Gson
import com.just.agentweb.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TimeZoneJsonBean
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBinding
import com.dradanor.orunningplus.function.contact.ContactSearchListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import io.realm.kotlin.internal.b2_2
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The lists below live as long as the activity. allClocks, zoneModels and savedClocks are never
 * cleared here, and displayClocks is cleared only by the search branch, so the building branch of
 * filterClocks is meant to run once per instance.
 */
class WorldClockAddActivity : BaseActivity<ActivityWorldClockAddBinding>() {
    @JvmField var position = DEFAULT_TYPE
    /**
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    @JvmField var selectedModel: WorldClockModel? = null
    /**
     * Stays null until filterClocks builds an adapter. The building branch and every search call
     * each replace it with a new instance, which is why callers here use the safe-call form.
     */
    var adapter: WorldClockAddAdapter? = null  // 声明为可空类型
    /**
     * The full, unfiltered set of zone models and the only source the search branch reads. After
     * the override step its entries at the listed names hold the JSON abbreviations.
     */
    val allClocks = arrayListOf<WorldClockModel>()
    /**
     * The list handed to the adapter. Search clears and refills this same instance instead of
     * creating a new list, so the reference the adapter was given stays current.
     */
    @JvmField val displayClocks = arrayListOf<WorldClockModel>()
    /**
     * A third copy built alongside the other two and read only as the loop source for the
     * abbreviation overrides. Its entries are separate objects, and the override step replaces
     * entries in the other lists, so these keep the generated abbreviations.
     */
    val zoneModels = arrayListOf<WorldClockModel>()
    /**
     * Filled once in initView with the list returned by the call on the object held in
     * com.bumptech.glide.d.s; this class only appends to it.
     */
    val savedClocks = arrayListOf<WorldClockModel>()
    // The shown list and its adapter, and the row last picked, under the names the row clicks use.
    val clockList: ArrayList<WorldClockModel>
        get() = displayClocks
    val clockAdapter: WorldClockAddAdapter?
        get() = adapter
    /**
     * Both the getter and the setter forward to position, so reads and writes through either name
     * always agree.
     */
    var selectedPosition: Int
        get() = position
        set(value) { position = value }

    companion object {
        /**
         * The starting value for position.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun getLayoutId(): Int {
        // BaseActivity inflates this layout and binds it as mBind, the binding whose fields a to h
        // are used below.
        return LayoutIds.activity_world_clock_add
    }

    override fun initView() {
        // The whole colour block runs only when the theme has a non-null globalTextColor. With no
        // theme, or with that value null, every view in the block keeps its layout colours.
        getThemeColor()?.globalTextColor?.let {
            val member = AppHelper.getAccountManager().isLoggedIn()
            // When the theme is named white and the account manager reports true for isLoggedIn,
            // f, e and g keep their layout colours. In every other case, including a null login
            // result, they take the theme's nav text and nav back colours.
            if(getThemeColor()?.themeName == "white" && member == true){

            } else {
                mBind.f.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
                mBind.e.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.g.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            }

            // h takes globalTextColor in both theme branches, after the check above.
            mBind.h.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // Exactly two entries make a left-to-right gradient from the first colour to the
            // second. Any other count falls to the solid colour below.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists!![0]),
                    ColorUtils.parseColor(backGroundColorLists!![1])
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.b.background = gradientDrawable
            } else {
                // With one entry, that colour is used as is; with three or more, only the first is
                // used and the rest are ignored.
                mBind.b.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        // A null theme also passes this test, because a null navImageColor is not equal to the
        // empty string. That case then reaches the branch below with a null colour and gets the
        // white fallback.
        if (getThemeColor()?.navImageColor != "") {
            if(getThemeColor()?.themeName != "white"){
                val navImageColor = getThemeColor()?.navImageColor
                // A non-empty navImageColor is parsed and used as the tint for a. An empty or null
                // value falls back to the white colour resource from the imported R.
                mBind.a.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor))
                        Color.parseColor(navImageColor)
                    else
                        ContextCompat.getColor(this, R.color.white)
                )
            } else{
                // For the white theme, a gets a tint only when the running package name equals
                // this literal. For every other package under the white theme, a keeps its
                // untinted look.
                if(getPackageName() == "com.dradanor.crivitwatch"){
                    mBind.a.setColorFilter(ContextCompat.getColor(OSportApplication.context,ColorIds.toolbarIconColor))
                }
            }

        }

        // Registered here and unregistered in onDestroy, so the subscriber stays registered
        // exactly for the activity's lifetime.
        registerEventBus(this)
        mBind.a.setOnClickListener(WorldClockAddClickListener(this,0))
        // The object held in com.bumptech.glide.d.s is cast to b2_2. The result of o(a_2.F) is
        // then cast to a list of WorldClockModel and copied into savedClocks before the zone list
        // is built.
        val db = com.bumptech.glide.d.s as b2_2
        val savedModels = db.o(a_2.F) as List<WorldClockModel>
        savedClocks.addAll(savedModels)
        mBind.g.setOnClickListener(WorldClockAddClickListener(this, 1))
        // Times only the first, full build of the zone list in milliseconds and logs the result.
        // The search branch is not timed.
        val startTime = System.currentTimeMillis()
        // Builds the zone lists and the adapter. It must run before any search, because the search
        // branch filters allClocks and would otherwise find it empty.
        filterClocks("ALL", false)
        val executionTime5 = System.currentTimeMillis() - startTime
        AppHelper.log("输出executionTime==$executionTime5")
        //用户对输入作出反应时执行
        mBind.d.onActionViewExpanded()
        // Focus is cleared right after expanding d, and in that order, so d ends up expanded but
        // not focused.
        mBind.d.clearFocus()
        // The query listener is attached last, after the lists and adapter already exist.
        mBind.d.setOnQueryTextListener(ContactSearchListener(this, 1))
    }

    /**
     * Every setup step lives in initView, so this hook and initInfo have nothing to do.
     */
    override fun initData() {}

    override fun initInfo() {}

    /**
     * The back key closes this screen and then starts WorldClockActivity. Both calls only schedule
     * their work, so their order here does not change what the user ends on.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            startTo(WorldClockActivity::class.java)
        }
        // The base handling still runs for every key, the back key included, and its return value
        // is passed on unchanged.
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Clicks are wired to WorldClockAddClickListener and DelegatingCallback objects in initView
     * and filterClocks, so this override is left empty.
     */
    override fun onClick(v: View) {}

    /** EventBus refuses to register a subscriber without a @Subscribe method; no event changes this screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    /**
     * With type false it builds all three zone lists from the device time zones and applies the
     * JSON abbreviations, ignoring str. With type true it refills displayClocks from allClocks
     * with entries whose id or abbreviation contains str, ignoring case. Both paths then build a
     * new adapter and attach it to c.
     */
    fun filterClocks(str: String?, type: Boolean) {
        val id = TimeZone.getAvailableIDs()
        // The count is logged on every call, including searches.
        Log.i("TAG", "onCreate====== " + id.size)
        // If the device reports no time zone ids, nothing at all happens: no list is built and no
        // adapter is attached, and later searches do the same.
        if (id.isNotEmpty()) {
            // These locals refer to the same list objects as the fields, so every add, clear and
            // set below changes the fields themselves.
            val allClocks = allClocks
            val displayClocks = displayClocks
            if (type) {
                displayClocks.clear()
                // The query is lowercased with Locale.ROOT so that matching does not depend on the
                // device language.
                val sb = str.toString().lowercase(Locale.ROOT)
                for (i in allClocks) {
                    // name holds the zone id, such as America/New_York, not the localized display
                    // name, so a search never matches localizedName. A null id or abbreviation
                    // counts as empty text.
                    val name = i.name?.lowercase(Locale.ROOT) ?: ""
                    val abb = i.abbreviation?.lowercase(Locale.ROOT) ?: ""
                    // An empty query is contained in every string, so it copies all of allClocks
                    // back. For example, "ba" keeps a zone whose generated abbreviation is BA
                    // (Buenos_Aires) and any id containing "ba", such as Asia/Baghdad.
                    if (name.contains(sb) || abb.contains(sb)) {
                        displayClocks.add(i)
                    }
                }
            } else {
                //缓存添加显示数据
                id.forEachIndexed { index, i ->
                    val el = TimeZone.getTimeZone(i)
                    // rawOffset is in milliseconds, so this gives whole minutes east of GMT. For
                    // example, Asia/Kolkata has 19,800,000 ms, which gives 330.
                    var hour = el.rawOffset / (60 * 1000)
                    // The daylight check uses the current moment, so the offset shown depends on
                    // the date the list is built. A zone in daylight time gets a flat 60 minutes
                    // added: a raw offset of -300 becomes -240.
                    if (el.useDaylightTime() && el.inDaylightTime(Date())) {
                        hour = el.rawOffset / (60 * 1000) + 60
                    }
                    // The long display name is chosen for the daylight state at this same moment
                    // and in the device's default locale, so it matches the offset computed above.
                    val name = el.getDisplayName(el.inDaylightTime(Date()), TimeZone.LONG, Locale.getDefault())
                    // Logged once for every zone id on each building call.
                    AppHelper.log("timeZone是夏令时$el 是夏令时$hour")
                    // Hours and minutes come from the absolute value, so integer division does not
                    // produce a second minus sign. 330 gives +5:30, -210 gives -3:30 and -240
                    // gives -4:0. Minutes are not zero-padded, and an offset of zero gives +0:0.
                    val gmt = (if (hour >= 0) "+" else "-") + Math.abs(hour) / 60 + ":" + Math.abs(hour) % 60
                    //缩写：多段的长名称取各段首字母，其余长名称取前三个字母
                    var result = el.id.substringAfterLast("/")
                    // Only underscore and hyphen split a name. Capital letters inside a name such
                    // as EasterIsland do not.
                    val separator = Regex("[_-]")
                    // A name longer than six characters with a separator keeps the first character
                    // of each piece. Buenos_Aires becomes BA and Port-au-Prince becomes PaP, which
                    // is then uppercased to PAP.
                    if (result.length > 6 && (result.contains("-") || result.contains("_"))) {
                        result = separator.split(result).joinToString("") { it.take(1) }
                            .uppercase(Locale.getDefault())
                    } else if (result.length > 6) {
                        // A name longer than six characters with no separator keeps its first
                        // three letters, so Kolkata becomes KOL. Names of six characters or fewer
                        // skip both branches and are kept whole.
                        result = result.substring(0, 3).uppercase(Locale.getDefault())
                    }
                    // Logs the abbreviation next to the full id and its length for every zone.
                    AppHelper.log("输出result==$result" + "++" + el.id + "++" + el.id.length)
                    // Three separate models with equal fields are made for each id. Replacing an
                    // entry in one list later therefore leaves the other lists' objects untouched.
                    allClocks += WorldClockModel().apply {
                        // id is the position of this zone in the getAvailableIDs array. It equals
                        // the model's index in each of the three lists only because those lists
                        // start empty before this loop.
                        this.id = index
                        isOpen = false
                        isPitchOn = false
                        this.name = el.id
                        this.gmt = gmt
                        this.localizedName = name
                        //缩写
                        this.abbreviation = result.uppercase(Locale.getDefault())
                        isCompile = false
                    }
                    // displayClocks gets the same content as allClocks, so before any search the
                    // adapter shows every zone in getAvailableIDs order.
                    displayClocks += WorldClockModel().apply {
                        this.id = index
                        isOpen = false
                        isPitchOn = false
                        this.name = el.id
                        this.gmt = gmt
                        this.localizedName = name
                        //缩写
                        this.abbreviation = result.uppercase(Locale.getDefault())
                        isCompile = false
                    }
                    // This copy is never shown or searched. It is only read back by the override
                    // loop below.
                    zoneModels += WorldClockModel().apply {
                        this.id = index
                        isOpen = false
                        isPitchOn = false
                        this.name = el.id
                        this.gmt = gmt
                        this.localizedName = name
                        //缩写
                        this.abbreviation = result.uppercase(Locale.getDefault())
                        isCompile = false
                    }
                }
                // The asset is read and parsed only in the building branch, once for the whole
                // override loop, not once per zone.
                val jsonArray = ResourceUtils.readAssetText(
                    "timezone.json"
                )
                // Gson fills a TimeZoneJsonBean from the asset text. Each case below reads one
                // named field from it.
                var timeZoneJson: TimeZoneJsonBean = Gson().fromJson(jsonArray, TimeZoneJsonBean::class.java)
                // The loop walks zoneModels while writing into displayClocks and allClocks by
                // i.id. This works because all three lists were filled in the same order with id
                // equal to index. Replacing by index never changes any list's size.
                for (i in zoneModels) {
                    // The match is on the text after the last slash. For an id with no slash,
                    // substringAfterLast returns the whole id. name is always set from el.id
                    // above, so it is non-null here.
                    when (i.name!!.substringAfterLast("/")) {
                        "Anguilla" -> {
                            // Left to the rule above, Anguilla (eight letters, no separator) would
                            // have become ANG. This case replaces the entry at i.id in
                            // displayClocks with a new model that copies every field from the zone
                            // model except abbreviation. That value comes from
                            // timeZoneJson.anguilla and is not uppercased again.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.anguilla//缩写
                                isCompile = false
                            }
                            // allClocks gets its own new model with the same values. A later
                            // search reads only allClocks, so it matches on the JSON abbreviation,
                            // not on ANG.
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.anguilla//缩写
                                isCompile = false
                            }
                        }

                        "Andorra" -> {
                            // Andorra has seven letters, one over the limit of six, so the
                            // generated value would have been AND.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.andorra//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.andorra//缩写
                                isCompile = false
                            }
                        }

                        "Antigua" -> {
                            // Antigua, also seven letters, would have given ANT. Every label in
                            // this when is longer than six characters, so each case replaces a
                            // generated abbreviation, never a name that was kept whole.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.antigua//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.antigua//缩写
                                isCompile = false
                            }
                        }

                        "Arizona" -> {
                            // Arizona would have yielded ARI. Only the text after the last slash
                            // is compared, so any id ending in /Arizona takes this case, whatever
                            // prefix comes before it.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.arizona//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.arizona//缩写
                                isCompile = false
                            }
                        }

                        "Reykjavik" -> {
                            // Reykjavik, nine letters with no separator, would have been cut to
                            // REY by the three-letter rule.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.reykjavik//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.reykjavik//缩写
                                isCompile = false
                            }
                        }

                        "Djibouti" -> {
                            // Djibouti would have become DJI. gmt and localizedName are copied
                            // from the zone model, so the daylight-adjusted offset from the first
                            // pass carries over unchanged.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.djibouti//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.djibouti//缩写
                                isCompile = false
                            }
                        }

                        "Guadeloupe" -> {
                            // Guadeloupe would have been cut to GUA, the same text Guatemala
                            // produces further down. Both are listed, so neither keeps the shared
                            // generated value.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.guadeloupe//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.guadeloupe//缩写
                                isCompile = false
                            }
                        }

                        "Knox_IN" -> {
                            // Knox_IN has seven characters and an underscore, so the split rule
                            // would have turned Knox and IN into KI. The JSON field knox_IN
                            // replaces that.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.knox_IN//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.knox_IN//缩写
                                isCompile = false
                            }
                        }

                        "Dominica" -> {
                            // Dominica would otherwise read DOM. The new models set isOpen,
                            // isPitchOn and isCompile back to false, just as the first pass did,
                            // so only abbreviation differs from the zoneModels entry.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.dominica//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.dominica//缩写
                                isCompile = false
                            }
                        }

                        "St_Kitts" -> {
                            // St_Kitts has eight characters and an underscore, so the split rule
                            // would have given SK from St and Kitts.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Kitts//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Kitts//缩写
                                isCompile = false
                            }
                        }

                        "St_Lucia" -> {
                            // St_Lucia would likewise have given SL. The split takes one character
                            // from each piece, so the piece St contributes only its S.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Lucia//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Lucia//缩写
                                isCompile = false
                            }
                        }

                        "Bahrain" -> {
                            // Bahrain, seven letters, would have been cut to BAH.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bahrain//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bahrain//缩写
                                isCompile = false
                            }
                        }

                        "BajaSur" -> {
                            // BajaSur has no underscore or hyphen, so it is not split. It would
                            // have been cut to BAJ, the same as BajaNorte below.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bajaSur//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bajaSur//缩写
                                isCompile = false
                            }
                        }

                        "Bangkok" -> {
                            // Bangkok would have been BAN. id is copied from i.id, so the replaced
                            // entry keeps its index and its id still equals its position.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bangkok//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bangkok//缩写
                                isCompile = false
                            }
                        }

                        "New_York" -> {
                            // New_York has eight characters and an underscore, so the split rule
                            // would have produced NY.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.new_York//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.new_York//缩写
                                isCompile = false
                            }
                        }

                        "Bermuda" -> {
                            // Bermuda would have given BER.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bermuda//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bermuda//缩写
                                isCompile = false
                            }
                        }

                        "Belgrade" -> {
                            // Belgrade would have given BEL.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.belgrade//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.belgrade//缩写
                                isCompile = false
                            }
                        }

                        "St_Vincent" -> {
                            // St_Vincent would have been split into St and Vincent, giving SV.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Vincent//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Vincent//缩写
                                isCompile = false
                            }
                        }

                        "Godthab" -> {
                            // Godthab would have been cut to GOD.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.godthab//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.godthab//缩写
                                isCompile = false
                            }
                        }

                        "Guatemala" -> {
                            // Guatemala would have been cut to GUA, the same as Guadeloupe above.
                            // With both overridden, a search for gua no longer matches either one
                            // by abbreviation unless the JSON values contain it; their ids still
                            // match.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.guatemala//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.guatemala//缩写
                                isCompile = false
                            }
                        }

                        "Vatican" -> {
                            // Vatican would have given VAT.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.vatican//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.vatican//缩写
                                isCompile = false
                            }
                        }

                        "Grenada" -> {
                            // Grenada would have given GRE.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.grenada//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.grenada//缩写
                                isCompile = false
                            }
                        }

                        "EasterIsland" -> {
                            // EasterIsland would have been cut to EAS rather than split into E and
                            // I, since capital letters inside a name are not separators.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.easterIsland//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.easterIsland//缩写
                                isCompile = false
                            }
                        }

                        "Galapagos" -> {
                            // Galapagos would have given GAL.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.galapagos//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.galapagos//缩写
                                isCompile = false
                            }
                        }
                        "Hongkong" -> {
                            // Hongkong would have been cut to HON. If several ids share the same
                            // last segment, each of them takes this same JSON abbreviation.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.hongkong//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.hongkong//缩写
                                isCompile = false
                            }
                        }
                        "Mauritius" -> {
                            // Mauritius would have given MAU.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.mauritius//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.mauritius//缩写
                                isCompile = false
                            }
                        }
                        "DumontDUrville" -> {
                            // DumontDUrville, fourteen letters and no separator, would have been
                            // cut to DUM.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.dumontDUrville//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.dumontDUrville//缩写
                                isCompile = false
                            }
                        }
                        "Montreal" -> {
                            // Montreal would have been cut to MON, the same three letters
                            // Montserrat gives further down.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.montreal//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.montreal//缩写
                                isCompile = false
                            }
                        }
                        "Pitcairn" -> {
                            // Pitcairn would have given PIT.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.pitcairn//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.pitcairn//缩写
                                isCompile = false
                            }
                        }
                        "Lubumbashi" -> {
                            // Lubumbashi would have given LUB.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.lubumbashi//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.lubumbashi//缩写
                                isCompile = false
                            }
                        }
                        "Maldives" -> {
                            // Maldives would have given MAL.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.maldives//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.maldives//缩写
                                isCompile = false
                            }
                        }
                        "Bratislava" -> {
                            // Bratislava would have given BRA.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bratislava//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bratislava//缩写
                                isCompile = false
                            }
                        }
                        "GB-Eire" -> {
                            // GB-Eire is seven characters, and its hyphen counts as a separator,
                            // so the split rule would have given GE from GB and Eire. An id with
                            // no slash reaches this comparison as its whole text.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.gB_Eire//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.gB_Eire//缩写
                                isCompile = false
                            }
                        }
                        "Isle_of_Man" -> {
                            // Isle_of_Man splits into Isle, of and Man. Joining their first
                            // characters gives IoM, which was then uppercased to IOM, so
                            // uppercasing comes after the join.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.isle_of_Man//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.isle_of_Man//缩写
                                isCompile = false
                            }
                        }
                        "BajaNorte" -> {
                            // BajaNorte would have been cut to BAJ, the same as BajaSur.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bajaNorte//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bajaNorte//缩写
                                isCompile = false
                            }
                        }
                        "Montserrat" -> {
                            // Montserrat would have given MON, the same as Montreal.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.montserrat//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.montserrat//缩写
                                isCompile = false
                            }
                        }
                        "St_Barthelemy" -> {
                            // St_Barthelemy would have been split into SB.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Barthelemy//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.st_Barthelemy//缩写
                                isCompile = false
                            }
                        }
                        "Portugal" -> {
                            // Portugal would have been cut to POR.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.portugal//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.portugal//缩写
                                isCompile = false
                            }
                        }
                        "Caracas" -> {
                            // Caracas would have given CAR.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.caracas//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.caracas//缩写
                                isCompile = false
                            }
                        }
                        "Tegucigalpa" -> {
                            // Tegucigalpa would have given TEG.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.tegucigalpa//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.tegucigalpa//缩写
                                isCompile = false
                            }
                        }
                        "Halifax" -> {
                            // Halifax would have given HAL.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.halifax//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.halifax//缩写
                                isCompile = false
                            }
                        }
                        "Chatham" -> {
                            // Chatham would have given CHA. Search lowercases both sides, so a
                            // JSON abbreviation written in any case is found by a query in any
                            // case.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.chatham//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.chatham//缩写
                                isCompile = false
                            }
                        }
                        "Mayotte" -> {
                            // Mayotte would have given MAY.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.mayotte//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.mayotte//缩写
                                isCompile = false
                            }
                        }
                        "McMurdo" -> {
                            // McMurdo would have been cut to McM and then uppercased to MCM.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.mcMurdo//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.mcMurdo//缩写
                                isCompile = false
                            }
                        }
                        "Dar_es_Salaam" -> {
                            // Dar_es_Salaam would have been split into Dar, es and Salaam. That
                            // gives DeS, uppercased to DES.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.dar_es_Salaam//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.dar_es_Salaam//缩写
                                isCompile = false
                            }
                        }
                        "Luxembourg" -> {
                            // Luxembourg would have given LUX.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.luxembourg//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.luxembourg//缩写
                                isCompile = false
                            }
                        }
                        "Barbados" -> {
                            // Barbados would have given BAR.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.barbados//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.barbados//缩写
                                isCompile = false
                            }
                        }
                        "Martinique" -> {
                            // Martinique would have given MAR.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.martinique//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.martinique//缩写
                                isCompile = false
                            }
                        }
                        "Rangoon" -> {
                            // Rangoon would have given RAN.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.rangoon//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.rangoon//缩写
                                isCompile = false
                            }
                        }
                        "Michigan" -> {
                            // Michigan would have given MIC.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.michigan//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.michigan//缩写
                                isCompile = false
                            }
                        }
                        "Saskatchewan" -> {
                            // Saskatchewan would have given SAS.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.saskatchewan//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.saskatchewan//缩写
                                isCompile = false
                            }
                        }
                        "Reunion" -> {
                            // Reunion would have given REU.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.reunion//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.reunion//缩写
                                isCompile = false
                            }
                        }
                        "Curacao" -> {
                            // Curacao would have given CUR.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.curacao//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.curacao//缩写
                                isCompile = false
                            }
                        }
                        "Bougainville" -> {
                            // Bougainville would have given BOU.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bougainville//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.bougainville//缩写
                                isCompile = false
                            }
                        }
                        "Queensland" -> {
                            // Queensland would have given QUE.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.queensland//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.queensland//缩写
                                isCompile = false
                            }
                        }
                        "El_Salvador" -> {
                            // El_Salvador would have been split into El and Salvador, giving ES.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.el_Salvador//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.el_Salvador//缩写
                                isCompile = false
                            }
                        }
                        "Newfoundland" -> {
                            // Newfoundland would have been cut to NEW.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.newfoundland//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.newfoundland//缩写
                                isCompile = false
                            }
                        }
                        "Miquelon" -> {
                            // Miquelon would have given MIQ.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.miquelon//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.miquelon//缩写
                                isCompile = false
                            }
                        }
                        "Podgorica" -> {
                            // Podgorica would have given POD.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.podgorica//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.podgorica//缩写
                                isCompile = false
                            }
                        }
                        "Winnipeg" -> {
                            // Winnipeg would have given WIN.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.winnipeg//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.winnipeg//缩写
                                isCompile = false
                            }
                        }
                        "Gibraltar" -> {
                            // Gibraltar would have given GIB.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.gibraltar//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.gibraltar//缩写
                                isCompile = false
                            }
                        }
                        "Iceland" -> {
                            // Iceland, seven letters, would have given ICE.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.iceland//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.iceland//缩写
                                isCompile = false
                            }
                        }
                        "Helsinki" -> {
                            // Helsinki would have given HEL. The when has no else branch, so every
                            // name not listed keeps its generated abbreviation in all three lists.
                            displayClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.helsinki//缩写
                                isCompile = false
                            }
                            allClocks[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                isOpen = false
                                isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = timeZoneJson.helsinki//缩写
                                isCompile = false
                            }
                        }
                    }
                }

                // The same object and cast as at the start of initView. Here it is given a
                // TransformExtendBlock built on this activity, after the override loop has
                // finished.
                val db = com.bumptech.glide.d.s as b2_2
                db.o(TransformExtendBlock(this@WorldClockAddActivity))

            }
            // Runs after both branches. Each call makes a new adapter over the displayClocks list,
            // so a search replaces the adapter instead of reusing the old one.
            adapter = WorldClockAddAdapter(LayoutIds.item_world_clock_add, displayClocks)
            // h is shown only when the list is empty, for example when a search matches nothing,
            // and hidden otherwise.
            if (displayClocks.isEmpty()) {
                mBind.h.visibility = View.VISIBLE
            } else {
                mBind.h.visibility = View.GONE
            }
            // A new LinearLayoutManager is set on c on every call, searches included.
            mBind.c.layoutManager = LinearLayoutManager(this)
            // The child-click callback is set again because the adapter is new. Without it, rows
            // in a freshly searched list would have no child-click handling.
            adapter?.setOnItemChildClickListener(DelegatingCallback(this, 27))
            mBind.c.adapter = adapter
            // Asks the newly attached adapter to redraw all rows from displayClocks.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the subscriber does not stay registered
        // after the activity is destroyed.
        unregisterEventBus(this)
    }
}

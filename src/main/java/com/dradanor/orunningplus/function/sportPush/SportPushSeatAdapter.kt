/*
 * Binds each sport seat row of a list. Ids 0 and 9999 get a placeholder look and keep their
 * category text, while every other id gets a remote icon and a sport name. The icon URL is read
 * from PushRequestHelper.pushImageData.fruity under the id written as a decimal string, and Glide
 * loads it with a per-sport drawable shown if the load fails. The name starts as item.category,
 * then is replaced by the value the shared pushCache map holds for the id, else by a built-in
 * string resource for known ids, else by an empty string. While pushImageData is null no icon
 * request is made, and while sportNameMap is null or lacks an id only the built-in names appear.
 */
package com.dradanor.orunningplus.function.sportPush

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.m0_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.utils.PushRequestHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.bumptech.glide.load.engine.DiskCacheStrategy as p_2
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import java.util.ArrayList
import java.util.HashMap

/**
 * Rows are SportSeatBean items; the layout id and the backing list go straight to
 * BaseQuickAdapter, which calls convert once for each row it binds, including when a recycled
 * holder is bound to a new item.
 */
class SportPushSeatAdapter constructor(layoutResId: Int, data: ArrayList<SportSeatBean>) :
    BaseQuickAdapter<SportSeatBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Captures the map reference that PushRequestHelper.pushCache holds when the adapter is built,
     * keyed by sport id as a decimal string. If pushCache is later pointed at a new map this field
     * still sees the old one, and it stays null when pushCache was null at construction; entries
     * added to the same map later are seen on the next bind.
     */
    val sportNameMap: HashMap<String, String>? = PushRequestHelper.pushCache

    /**
     * The work runs in three stages in a fixed order: visibility-related calls, then the icon
     * chosen by id, then the name chosen by id. Ids 0 and 9999 leave after the first stage. The id
     * is always turned into a string with toString, so id 2 matches both the case "2" and the map
     * key "2".
     */
    override fun convert(helper: BaseViewHolder?, item: SportSeatBean) {
        // Runs on every bind, so a long list scrolled back and forth writes one debug line per
        // bound row.
        AppHelper.logDebug("输出ZdSportPushBean" + item)
        // With a null holder nothing at all is bound for the row.
        helper?.let {
            // The two calls take opposite conditions on id 9999, so exactly one of sport_type_rl
            // and bg_iv gets true here; id 0 gets the non-placeholder values at this point and is
            // corrected inside the when below.
            it.i(ViewIds.sport_type_rl,item.id != 9999)
            it.i(ViewIds.bg_iv,item.id == 9999)
            it.a(ViewIds.bg_iv)
            it.a(ViewIds.iv_del)
            // Both views are fetched once and shared by every branch below; the icon branches only
            // load into sportIcon and the name stage only assigns sportName.text.
            val sportIcon = it.getView<ImageView>(ViewIds.sport_icon_iv)
            val sportName = it.getView<ThemeTextView>(ViewIds.sport_type_tv)
            // category is only the starting text: it survives for ids 0 and 9999, which return
            // before the name stage, and is overwritten for every other id, because each path of
            // the name stage assigns the text, even if only an empty string.
            sportName.text = item.category
            // Ids are matched as decimal strings so that the same string also serves as the key
            // into fruity and sportNameMap; ids with no case of their own, such as 6, 7 or 19,
            // take the else branch.
            when (item.id.toString()) {
                "0","9999"->{
                    // For id 0 the calls above passed true for sport_type_rl and false for bg_iv,
                    // since 0 is not 9999; these two calls come later and pass the 9999 values, so
                    // ids 0 and 9999 end in the same state. Moving them before those calls would
                    // let id 0 keep the non-placeholder values.
                    it.i(ViewIds.sport_type_rl,false)
                    it.i(ViewIds.bg_iv,true)
                    // these seats get neither an icon nor a sport name
                    return
                }
                "2"->{
                    // The URL is the fruity entry under the id string, or an empty string when the
                    // key is missing; if pushImageData itself is null the let body is skipped and
                    // sportIcon gets no new request. The request manager comes from the
                    // application context, so the load is not bound to the lifecycle of the screen
                    // showing the list. Memory caching stays on, DiskCacheStrategy.ALL keeps both
                    // source and transformed data on disk, and the drawable passed to error is
                    // shown whenever the request fails.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_running_big)
                            .into(sportIcon)
                    }
                }
                "1"->{
                    // Same lookup and request as the id 2 branch, only keyed by "1" and with its
                    // own failure drawable; the matching built-in name below is the walk string.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_walking_big)
                            .into(sportIcon)
                    }
                }
                "4"->{
                    // Id 4 follows the same pattern with key "4"; its failure drawable pairs with
                    // the hiking name chosen in the name stage unless sportNameMap has a "4"
                    // entry.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_hiking_big)
                            .into(sportIcon)
                    }
                }
                "3"->{
                    // Id 3 uses key "3"; the failure drawable here and the runindoor name below
                    // are chosen separately, so changing one does not change the other.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_run_indoor_big)
                            .into(sportIcon)
                    }
                }
                "18"->{
                    // Id 18 uses key "18"; as in every icon branch, a null pushImageData means no
                    // request is made for this row at all, not even one that would show the
                    // failure drawable.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_swimming_big)
                            .into(sportIcon)
                    }
                }
                "11"->{
                    // Id 11 uses key "11"; its built-in name comes from the sport_type_cycing
                    // resource in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_cycling_big)
                            .into(sportIcon)
                    }
                }
                "5"->{
                    // Id 5 reuses the same failure drawable as id 2, while its built-in name below
                    // is sport_type_cross_run rather than sport_type_run, so two rows can share a
                    // fallback icon yet show different names.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_running_big)
                            .into(sportIcon)
                    }
                }
                "17"->{
                    // From id 17 on, most failure drawables have no _big suffix, unlike the ones
                    // for ids 1, 2, 3, 4, 5, 11 and 18; the lookup itself is unchanged.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_football)
                            .into(sportIcon)
                    }
                }
                "12"->{
                    // Id 12 uses key "12"; a URL stored under this key is loaded exactly as for
                    // the other ids, and only the failure drawable is specific to this sport.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_skating)
                            .into(sportIcon)
                    }
                }
                "15"->{
                    // Id 15 uses key "15" and pairs with the tennis name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_tennis)
                            .into(sportIcon)
                    }
                }
                "10"->{
                    // Id 10 uses key "10" and pairs with the basketball name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_basketball)
                            .into(sportIcon)
                    }
                }
                "9"->{
                    // Id 9 uses key "9"; note that 9 is a plain sport id, distinct from the
                    // placeholder id 9999 handled at the top.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_badminton)
                            .into(sportIcon)
                    }
                }
                "13"->{
                    // Id 13 uses key "13" and pairs with the gym name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_gym)
                            .into(sportIcon)
                    }
                }
                "14"->{
                    // Id 14 uses key "14" and pairs with the yoga name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_yoga)
                            .into(sportIcon)
                    }
                }
                "8"->{
                    // Id 8 uses key "8" and pairs with the skipping name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_skipping)
                            .into(sportIcon)
                    }
                }
                "16"->{
                    // Id 16 uses key "16" and pairs with the tabletennis name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_tabletennis)
                            .into(sportIcon)
                    }
                }
                "50"->{
                    // Id 50 sits far from the other ids but is handled the same way, with key
                    // "50".
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_volleyball)
                            .into(sportIcon)
                    }
                }
                "33"->{
                    // Id 33 uses key "33" and pairs with the cricket name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_cricket)
                            .into(sportIcon)
                    }
                }
                "32"->{
                    // Id 32 uses key "32" and pairs with the boxing name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_boxing)
                            .into(sportIcon)
                    }
                }
                "31"->{
                    // Id 31 uses key "31" and pairs with the aerobic_exercises name in the name
                    // stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_aerobic_exercises)
                            .into(sportIcon)
                    }
                }
                "30"->{
                    // Id 30 uses key "30" and pairs with the pilates name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_pilates)
                            .into(sportIcon)
                    }
                }
                "29"->{
                    // Id 29 uses key "29" and pairs with the spinning name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_spinning)
                            .into(sportIcon)
                    }
                }
                "28"->{
                    // Id 28 uses key "28" and pairs with the golf name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_golf)
                            .into(sportIcon)
                    }
                }
                "27"->{
                    // Id 27 uses key "27" and pairs with the workout name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_workout)
                            .into(sportIcon)
                    }
                }
                "26"->{
                    // Id 26 uses key "26" and pairs with the stairClimber name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_stair_climber)
                            .into(sportIcon)
                    }
                }
                "25"->{
                    // Id 25 uses key "25" and pairs with the elliptical name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_elliptical)
                            .into(sportIcon)
                    }
                }
                "24"->{
                    // Id 24 uses key "24" and pairs with the rower name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_rower)
                            .into(sportIcon)
                    }
                }
                "51"->{
                    // Id 51 uses key "51" and pairs with the baseball name in the name stage.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.sport_history_baseball)
                            .into(sportIcon)
                    }
                }
                else->{
                    // Unlisted ids still get a fruity lookup, so a URL stored under, say, "19"
                    // loads normally; only a failed load shows reminder_delete. Such an id has no
                    // built-in name, so its text comes from sportNameMap or ends up empty.
                    PushRequestHelper.pushImageData?.let {
                        var path = it.fruity[item.id.toString()] ?: ""
                        AppHelper.logDebug("运动图标地址："+path)
                        com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                            .get(AppGlobals.getAppContext())
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(p_2.ALL)
                            .error(DrawableIds.reminder_delete)
                            .into(sportIcon)
                    }
                }

            }

            // Names in sportNameMap win over the built-in strings: with sportNameMap holding "2"
            // to "Trail" and id 2, the text becomes Trail. A null map makes the left side null,
            // and null == true is false, so the built-in table is used.
            if (sportNameMap?.containsKey(item.id.toString()) == true) {
                // containsKey can be true while the stored value is null; the elvis then makes the
                // text empty instead of falling back to the built-in string.
                sportName.text = sportNameMap?.get(item.id.toString()) ?: ""
            } else
                when (item.id.toString()) {
                    "1" -> {
                        // The built-in names are reached only when sportNameMap is null or lacks
                        // the id; each branch takes its text from m0_2.g, called with
                        // OSportApplication, the string resource id and the same fixed string.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_walk, "getContext().resources.getString(id)")
                    }

                    "2" -> {
                        // Id 2 gets the run string; id 5, which shares its failure icon, gets a
                        // different string below.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_run, "getContext().resources.getString(id)")
                    }

                    "3" -> {
                        // Id 3 gets the runindoor string, matching the indoor-run failure drawable
                        // in its icon branch.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_runindoor,
                                "getContext().resources.getString(id)"
                            )

                    }

                    "4" -> {
                        // Id 4 gets the hiking string.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_hiking, "getContext().resources.getString(id)")

                    }

                    "5" -> {
                        // Id 5 gets cross_run, so its label differs from id 2 even though both
                        // icon branches fall back to the same running drawable.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_cross_run,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "8" -> {
                        // Id 8 gets the skipping string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_skipping,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "9" -> {
                        // Id 9 gets the badminton string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_badminton,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "10" -> {
                        // Id 10 gets the basketball string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_basketball,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "11" -> {
                        // Id 11 gets its text from sport_type_cycing, the resource name as it
                        // stands.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_cycing,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "12" -> {
                        // Id 12 gets the skating string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_skating,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "13" -> {
                        // Id 13 gets the gym string.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_gym, "getContext().resources.getString(id)")
                    }

                    "14" -> {
                        // Id 14 gets the yoga string.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_yoga, "getContext().resources.getString(id)")
                    }

                    "15" -> {
                        // Id 15 gets the tennis string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_tennis,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "16" -> {
                        // Id 16 gets the tabletennis string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_tabletennis,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "17" -> {
                        // Id 17 gets the football string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_football,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "18" -> {
                        // Id 18 gets the swim string.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_swim, "getContext().resources.getString(id)")
                    }

                    "24" -> {
                        // Id 24 gets the rower string; ids 19 to 23 have no case here and fall to
                        // the else branch.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_rower, "getContext().resources.getString(id)")
                    }

                    "25" -> {
                        // Id 25 gets the elliptical string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_elliptical,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "26" -> {
                        // Id 26 gets the stairClimber string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_stairClimber,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "27" -> {
                        // Id 27 gets the workout string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_workout,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "28" -> {
                        // Id 28 gets the golf string.
                        sportName.text =
                            m0_2.g(OSportApplication, StringRes.sport_type_golf, "getContext().resources.getString(id)")
                    }

                    "29" -> {
                        // Id 29 gets the spinning string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_spinning,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "30" -> {
                        // Id 30 gets the pilates string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_pilates,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "31" -> {
                        // Id 31 gets the aerobic_exercises string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_aerobic_exercises,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "32" -> {
                        // Id 32 gets the boxing string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_boxing,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "33" -> {
                        // Id 33 gets the cricket string; ids 34 to 49 have no case and fall to the
                        // else branch.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_cricket,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "50" -> {
                        // Id 50 gets the volleyball string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_volleyball,
                                "getContext().resources.getString(id)"
                            )
                    }

                    "51" -> {
                        // Id 51 gets the baseball string.
                        sportName.text =
                            m0_2.g(
                                OSportApplication,
                                StringRes.sport_type_baseball,
                                "getContext().resources.getString(id)"
                            )
                    }

                    else -> {
                        // Ids with no built-in name and no sportNameMap entry show an empty label,
                        // replacing the category text set earlier; for example, id 19 with no "19"
                        // entry ends blank.
                        sportName.text = ""
                    }
                }
        }
    }


}

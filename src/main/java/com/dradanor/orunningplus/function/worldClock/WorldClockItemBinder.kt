/*
 * Fills one world clock row from a WorldClockModel. It finds a time zone whose ID contains the
 * clock's name and points the row's TextClock at it. It writes the title and abbreviation into the
 * name view, then sets whether the row can slide from isPitchOn. Nothing happens when item is
 * null.
 */
package com.dradanor.orunningplus.function.worldClock

import android.widget.TextClock
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.view.them.ThemeTextView
import database.RealmWriteScope
import app.log.AppHelper
import kotlin.jvm.internal.Ref
import kotlin.text.trim
import java.util.TimeZone

class WorldClockItemBinder(private val item: WorldClockModel?, private val helper: BaseViewHolder, private val worldClockTime: Ref.ObjectRef<TextClock>, private val worldClockName: Ref.ObjectRef<ThemeTextView>) : (RealmWriteScope) -> Any?{
    override fun invoke(scope: RealmWriteScope) = item?.let { item ->
        (helper.itemView as LeftDeleteView).setSlide(true)
        var timeZone: TimeZone? = null
        // Takes the first available ID that contains the name as a substring, e.g. name "Tokyo"
        // matches "Asia/Tokyo"; with no match, timeZone stays null.
        for (timeZone2 in TimeZone.getAvailableIDs()) {
            if (timeZone2.contains(item.name.toString())) {
                timeZone = TimeZone.getTimeZone(timeZone2)
                break
            }
        }
        AppHelper.logDebug("输出timeZone2.id==${timeZone?.id}++${item.name}++${timeZone?.displayName}++${timeZone}")
        // A null ID makes TextClock use the device's default time zone.
        worldClockTime.element.timeZone = timeZone?.id
        val title = item.name?.let { it.trim() }
        val separator = Regex("[_-]")
        // Throws NullPointerException when name is null, after the time zone has already been set.
        title!!
        // 计算出的缩写未被使用
        if (title.length > 6 && (title.contains("-") || title.contains("_"))) {
            separator.split(title)
                .joinToString("") { word -> word.replaceFirstChar { it.uppercase() } }
                .uppercase()
        } else if (title.length > 6) {
            title.substring(0, 3).uppercase()
        }
        // Without an abbreviation the name fills both parts, e.g. "Tokyo(Tokyo)".
        if (item.abbreviation == null){
            worldClockName.element.text = "$title($title)"
        }else{
            worldClockName.element.text = "$title(${item.abbreviation})"
        }
        // This last call decides the slide state, replacing the true set at the start of the
        // block.
        if (item.isPitchOn){
            (helper.itemView as LeftDeleteView).setSlide(true)
        }else{
            (helper.itemView as LeftDeleteView).setSlide(false)
        }
    }
}

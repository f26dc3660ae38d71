/*
 * Adds an isFuture property to LocalWeatherModel that reads and writes its isfuture field, so both
 * names hold one value.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel

/*
 * The stored weather records under the names the weather code writes them by.
 */

/** Whether the record is a forecast day rather than today's weather. */
var LocalWeatherModel.isFuture: Boolean
    get() = isfuture
    set(value) {
        isfuture = value
    }

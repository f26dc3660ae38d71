/*
 * Builds a Strava XML file from one sport record, discarding any exception the build throws.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaUtil

class StravaXmlExportAction(private val mModel: SportModel) {

    fun export() {
        runCatching {
            StravaUtil.createXMLByDOM(mModel)
        }
    }

}

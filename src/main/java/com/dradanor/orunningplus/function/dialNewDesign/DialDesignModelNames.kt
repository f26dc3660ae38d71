/*
 * Extension accessors that expose the stored dial size and theme text colour under the names the
 * dial screens call; each just returns the model's own field.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ZdDialInfoModel

/*
 * The stored dial resolution and the theme text colour under the names the dial screens read.
 */

fun ZdDialInfoModel.getDialWidth(): Int = dialWidth

fun ZdDialInfoModel.getDialHeight(): Int = dialHeight

val DataColorModel.textColor: String?
    get() = globalTextColor

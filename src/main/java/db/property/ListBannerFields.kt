/*
 * Gives ListBannerModel a null object reference and a list field that reads bannerText and
 * rewrites it in place.
 */
package db.property

import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.internal.m2_2
import io.realm.kotlin.types.RealmList

/*
 * The reference and backing-field names ListBannerBannerTextProperty uses. ListBannerModel is a
 * plain model class: it has no object reference and keeps its list in its own property.
 */

val ListBannerModel.realmObjectReference: m2_2? get() = null

/** bannerText is a val: a new list replaces its elements. */
var ListBannerModel.bannerTextField: RealmList<BannerTextModel>
    get() = bannerText as RealmList<BannerTextModel>
    set(value) {
        // The identity check matters: assigning the list to itself would otherwise clear it and
        // then have nothing left to add back.
        if (value !== bannerText) {
            bannerText.clear()
            bannerText.addAll(value)
        }
    }

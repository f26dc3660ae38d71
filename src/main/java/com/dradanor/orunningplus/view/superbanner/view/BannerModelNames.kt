/*
 * Kotlin extension properties that give ListBannerModel's banner-prefixed fields shorter names,
 * reading and writing straight through to them.
 */
package com.dradanor.orunningplus.view.superbanner.view

import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import fp.i_2

/*
 * A stored banner's fields under the names the banner download stores them by.
 */

var ListBannerModel.expiration: Long
    get() = bannerExpiration
    set(value) {
        bannerExpiration = value
    }

/**
 * Getter only, like bannerImages and bannerTexts, so these names cannot assign a different list.
 */
val ListBannerModel.backColor: i_2<String>
    get() = bannerBackColor

var ListBannerModel.backColorDirection: String?
    get() = bannerBackColorDirection
    set(value) {
        bannerBackColorDirection = value
    }

var ListBannerModel.backWidth: Int
    get() = bannerBackWidth
    set(value) {
        bannerBackWidth = value
    }

var ListBannerModel.backHeight: Int
    get() = bannerBackHeight
    set(value) {
        bannerBackHeight = value
    }

val ListBannerModel.bannerImages: i_2<BannerImageModel>
    get() = bannerImage

val ListBannerModel.bannerTexts: i_2<BannerTextModel>
    get() = bannerText

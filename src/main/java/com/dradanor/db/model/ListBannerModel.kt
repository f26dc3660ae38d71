/*
 * Holds one stored list banner: its id, expiry, page, order, background settings, push URL and
 * nested image and text entries, with the primary key marked by Realm's annotation. The alias
 * properties further down read and write the same backing fields, so a change through either name
 * shows under both.
 */
package com.dradanor.db.model

import com.google.android.gms.internal.measurement.d6_2
import fp.i_2
import fp.k_2
import io.realm.kotlin.types.annotations.PrimaryKey
import qr.f0_2

open class ListBannerModel : k_2 {
    /**
     * Realm's primary key, filled from f0_2.Companion.a() when the object is built.
     */
    @PrimaryKey
    open var _id: f0_2 = f0_2.Companion.a()

    open var bannerId: String? = ""

    open var bannerExpiration: Long = 0L

    open var bannerPageName: String? = ""

    open var bannerOrder: Int = 0

    val bannerBackColor: i_2<String> = d6_2.D()

    open var bannerBackColorDirection: String? = ""

    open var bannerBackWidth: Int = 0

    open var bannerBackHeight: Int = 0

    /**
     * Unlike the other strings, this one starts as null rather than empty.
     */
    open var bannerPushUrl: String? = null

    val bannerImage: i_2<BannerImageModel> = d6_2.D()

    val bannerText: i_2<BannerTextModel> = d6_2.D()

    // The fields under the names the home banner reads them by.
    var expiration: Long
        get() = bannerExpiration
        set(value) { bannerExpiration = value }
    val bannerImages: i_2<BannerImageModel> get() = bannerImage
    /**
     * backColors and backColor both return the same bannerBackColor value, so either name can be
     * used.
     */
    val backColors: i_2<String> get() = bannerBackColor
    val backColor: i_2<String> get() = bannerBackColor
    var backColorDirection: String?
        get() = bannerBackColorDirection
        set(value) { bannerBackColorDirection = value }
    var backWidth: Int
        get() = bannerBackWidth
        set(value) { bannerBackWidth = value }
    var backHeight: Int
        get() = bannerBackHeight
        set(value) { bannerBackHeight = value }

    /**
     * The alias properties are left out because they only repeat these fields.
     */
    override fun toString(): String = "ListBannerModel(_id=${this._id}, bannerId=${this.bannerId}, " +
        "bannerExpiration=${this.bannerExpiration}, bannerPageName=${this.bannerPageName}, " +
        "bannerOrder=${this.bannerOrder}, bannerBackColor=${this.bannerBackColor}, " +
        "bannerBackColorDirection=${this.bannerBackColorDirection}, " +
        "bannerBackWidth=${this.bannerBackWidth}, bannerBackHeight=${this.bannerBackHeight}, " +
        "bannerPushUrl=${this.bannerPushUrl}, bannerImage=${this.bannerImage}, " +
        "bannerText=${this.bannerText})"
}

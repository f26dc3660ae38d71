/*
 * Gson builds this tree from the banner answer: a BannerResponse holds BannerBean entries, each
 * with optional lists of BannerImageBean and BannerTextBean. A banner may therefore carry images,
 * texts, both or neither. Keys absent from the answer keep the defaults shown, such as an empty
 * bannerList or a syncInterval of zero.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's banner list (read with Gson): its digest, how often to sync it and the banners with
 * their images and texts.
 */
class BannerResponse {
    val digest: String = ""
    val syncInterval: Int = 0
    val bannerList: List<BannerBean> = emptyList()

    class BannerBean {
        val bannerId: String? = null
        val bannerExpiration: Long = 0
        val bannerPageName: String? = null
        val bannerOrder: Int = 0
        // A list, so one background can name more than one colour, with bannerBackColorDirection
        // kept as text beside it.
        val bannerBackColor: List<String> = emptyList()
        val bannerBackColorDirection: String? = null
        val bannerBackWidth: Int = 0
        val bannerBackHeight: Int = 0
        val bannerPushUrl: String? = null
        val bannerImage: List<BannerImageBean>? = null
        val bannerText: List<BannerTextBean>? = null
    }

    /** An image of a banner, its link and its place (x, y, width, height). */
    class BannerImageBean {
        val imageUrl: String = ""
        val imagePushUrl: String? = null
        val imageX: Int = 0
        val imageY: Int = 0
        val imageW: Int = 0
        val imageH: Int = 0
    }

    /** A text of a banner with up to two buttons. */
    class BannerTextBean {
        val bannerTextTitle: String = ""
        val bannerTextBody: String = ""
        val button1Text: String = ""
        val button1TextColor: String? = null
        val button1Url: String? = null
        val button2Text: String = ""
        val button2TextColor: String? = null
        val button2Url: String? = null
        val iconImage: String? = null
    }
}

/*
 * Receives a banner response from an RxJava stream, replaces every stored BannerModel with one
 * built from it, and passes the new model to onSuccess. onNext records the digest in preferences
 * and deletes the old banner models in one blocking write. It then copies each list entry, with
 * its images and texts, into model objects and saves the assembled model in a second write. Any
 * exception along the way ends in onFailure, and so does an error from the stream. onComplete does
 * nothing.
 */
package com.dradanor.orunningplus.view.superbanner.view

import app.log.AppHelper
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.bean.BannerResponse
import com.dradanor.orunningplus.utils.PreferenceStore
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

class BannerSubscriber(val onSuccess: (BannerModel) -> Unit, val onFailure: () -> Unit): Observer<BannerResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: BannerResponse) {
        try {
            val bannerBody = t
            val bannerDigest = bannerBody.digest
            PreferenceStore.putAny(bannerDigest, "banner_digest")

            // The old models are deleted before the new one is built. If building then throws,
            // nothing is left stored and onFailure runs.
            com.bumptech.glide.d.s.writeBlocking{
                delete(query<BannerModel>().find())
            }

            var bannerList = realmListOf<ListBannerModel>()
            for (bannerBean in bannerBody.bannerList) {
                var listBean = ListBannerModel()
                listBean.bannerId = bannerBean.bannerId
                listBean.expiration = bannerBean.bannerExpiration
                listBean.bannerPageName = bannerBean.bannerPageName
                listBean.bannerOrder = bannerBean.bannerOrder
                listBean.backColor.addAll(bannerBean.bannerBackColor)
                listBean.backColorDirection = bannerBean.bannerBackColorDirection
                listBean.backWidth = bannerBean.bannerBackWidth
                listBean.backHeight = bannerBean.bannerBackHeight
                listBean.bannerPushUrl = bannerBean.bannerPushUrl
                val bannerImageBeans = bannerBean.bannerImage
                // A null image list skips the copy for this entry; text lists below are treated
                // the same way.
                if (bannerImageBeans != null) {
                    val arrayList: RealmList<BannerImageModel> = realmListOf()
                    for (bannerImageBean in bannerImageBeans) {
                        // This local bannerBean shadows the outer loop's bannerBean only inside
                        // this inner loop.
                        var bannerBean = BannerImageModel()
                        bannerBean.imageUrl = bannerImageBean.imageUrl
                        bannerBean.imagePushUrl = bannerImageBean.imagePushUrl
                        bannerBean.imageX = bannerImageBean.imageX
                        bannerBean.imageY = bannerImageBean.imageY
                        bannerBean.imageW = bannerImageBean.imageW
                        bannerBean.imageH = bannerImageBean.imageH
                        AppHelper.logDebug("输出bannerTextBeanbannerBean=$bannerBean")
                        arrayList.add(bannerBean)
                    }
                    listBean.bannerImages.addAll(arrayList)
                }
                val bannerTextBeans = bannerBean.bannerText
                if (bannerTextBeans != null) {
                    var arrayList = realmListOf<BannerTextModel>()
                    for (bannerTextBean in bannerTextBeans) {
                        var bannerBean = BannerTextModel()
                        bannerBean.bannerTextTitle = bannerTextBean.bannerTextTitle
                        bannerBean.bannerTextBody = bannerTextBean.bannerTextBody
                        bannerBean.button1Text = bannerTextBean.button1Text
                        bannerBean.button1TextColor = bannerTextBean.button1TextColor
                        bannerBean.button1Url = bannerTextBean.button1Url
                        bannerBean.button2Text = bannerTextBean.button2Text
                        bannerBean.button2TextColor = bannerTextBean.button2TextColor
                        bannerBean.button2Url = bannerTextBean.button2Url
                        bannerBean.iconImage = bannerTextBean.iconImage
                        arrayList.add(bannerBean)
                    }
                    // The safe call skips adding texts when bannerTexts is null.
                    listBean.bannerTexts?.addAll(arrayList)
                }
                bannerList.add(listBean)
            }

            // The model is built unmanaged and copyToRealm stores it in the second write.
            // onSuccess receives beanData itself, not the copy that copyToRealm returns.
            var beanData = BannerModel()
            beanData.digest = bannerBody.digest
            beanData.syncInterval = bannerBody.syncInterval
            beanData.bannerList = bannerList

            com.bumptech.glide.d.s.writeBlocking{
                copyToRealm(beanData)
            }

            onSuccess(beanData)
        } catch (e: Exception) {
            // Any failure, including one in either write, is reported through onFailure and is not
            // passed on to the stream.
            e.printStackTrace()
            onFailure()
        }

    }

    /**
     * A stream error reports failure without touching the stored data.
     */
    override fun onError(e: Throwable) {
        onFailure()
    }

    override fun onComplete() {

    }

}

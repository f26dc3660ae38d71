/*
 * Shows a Google map in the layout's map fragment and moves the camera to a fixed coordinate once
 * the map is ready. initView requests the map with getMapAsync. The map arrives later through
 * onMapReady, which stores it and centers it.
 */
package com.dradanor.orunningplus.function.about

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding
import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyCallback

class GoogleMapTestActivity : BaseActivity<ActivityGoogleMapTestBinding>(), MapReadyCallback {
    private lateinit var mMap: MapController

    override fun initInfo() {

    }

    /**
     * mMap is assigned only here, so reading it before this callback would throw for an
     * uninitialized lateinit property.
     */
    override fun onMapReady(googleMap: MapController) {
        this.mMap = googleMap
        val latLng = LatLng(22.546512,113.93798)
        this.mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar,"Google Map Test",true)
        val mapFragment = supportFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        mapFragment.getMapAsync(this)


    }

    override fun initData() {
    }

    override fun getLayoutId(): Int =LayoutIds.activity_google_map_test
    override fun onClick(v: View) {

    }

}

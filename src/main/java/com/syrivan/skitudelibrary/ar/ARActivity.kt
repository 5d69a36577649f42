/*
 * Counts the points of interest near the user for the augmented reality screen. onCreate loads the
 * points from the real-time database once. Each seek bar change then counts them again against the
 * last known location and updates both labels. If the camera permission is not granted, it is
 * requested before anything else.
 */
package com.syrivan.skitudelibrary.ar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.ActivitySceneformBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.syrivan.skitudelibrary.installations.InstalationItem

/**
 * Augmented reality view of the resort: the camera scene (arSceneView) with the points of interest
 * that lie within the range chosen on the seek bar, from one to MAX_RANGE_KM kilometres around
 * the user. textRange shows the range and numRange how many points it holds.
 */
class ARActivity : SkitudeActivity() {

    private lateinit var binding: ActivitySceneformBinding
    private lateinit var pois: List<InstalationItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sceneform)
        binding.cross.setOnClickListener { finish() }

        // The scene needs the camera; without it only the range controls work.
        if (!PermissionsHelper.checkPermission(Manifest.permission.CAMERA, this)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }

        // Must be assigned before the listener is attached and the progress is set below, because
        // showRange reads this lateinit list and would throw if it were still unset.
        pois = DBManagerRtData.getShopsFromDatabase(this, ArrayList(), null, "")
        // Progress runs from 0 to MAX_RANGE_KM - 1 and the listener adds one, so the bar covers 1
        // to 10 km and never 0.
        binding.seekBar.max = MAX_RANGE_KM - 1
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showRange(progress + 1)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Moving the progress from 0 to 1 fires the listener; the direct call after it keeps the
        // labels filled even if no change event fires.
        binding.seekBar.progress = DEFAULT_RANGE_KM - 1
        showRange(DEFAULT_RANGE_KM)
    }

    private fun showRange(rangeKm: Int) {
        val rangeMetres = rangeKm * 1000.0
        binding.textRange.text = Utils.distanceWork(this, rangeMetres)
        val location = Globalvariables.getmLastLocation()
        // With no known location the count is 0. Otherwise each point whose Utils.distanceBetween
        // result is at most the range counts: a point 1500 m away counts at 2 km (2000 m) but not
        // at 1 km (1000 m).
        val poisInRange = if (location == null) 0 else pois.count {
            Utils.distanceBetween(it.lat, it.lon, location.latitude, location.longitude) <= rangeMetres
        }
        binding.numRange.text = poisInRange.toString()
    }

    companion object {
        private const val REQUEST_CAMERA = 2
        private const val MAX_RANGE_KM = 10
        private const val DEFAULT_RANGE_KM = 2

        fun open(context: Context) {
            val intent = Intent(context, ARActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

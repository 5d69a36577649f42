/*
 * The list is read once in onCreate from DBManagerRtData and handed to an inner adapter that binds
 * one ListItemMediaBinding per webcam. A click on a row calls openWebcam, which picks the address
 * to open. It then starts WebviewGeneralActivity with that address and the webcam's name as
 * extras.
 */
package com.syrivan.skitudelibrary.webcams

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.ListItemMediaBinding
import com.syrivan.skitudelibrary.databinding.WebcamsRecyclerBinding
import com.syrivan.skitudelibrary.webcams.model.WebcamItem
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity

/**
 * The resort's webcams of the current season, one row each with its picture, name and update
 * date. A tap opens the webcam's page (or its picture when it has no page) in the app's webview.
 */
class WebcamsList : SkitudeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebcamsRecyclerBinding>(this, R.layout.webcams_recycler)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only a non-empty "title" extra replaces the screen title.
        intent.getStringExtra("title")?.takeIf { it.isNotEmpty() }?.let { title = it }

        val recycler = binding.root.findViewById<RecyclerView>(R.id.recycler_webcams)
        recycler.layoutManager = LinearLayoutManager(this)
        // The adapter gets a fixed list; nothing here reloads it while the screen is open.
        recycler.adapter = WebcamsAdapter(DBManagerRtData.getResortWebcams(this, ""))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow closes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun openWebcam(webcam: WebcamItem) {
        // The page url wins; with an empty url and a set image url, the image is opened instead.
        val url = if (!TextUtils.isEmpty(webcam.url)) webcam.url else webcam.imageUrl
        // With neither address, the tap does nothing.
        if (TextUtils.isEmpty(url)) return
        val intent = Intent(this, WebviewGeneralActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", webcam.name)
        startActivity(intent)
    }

    private inner class WebcamsAdapter(private val webcams: List<WebcamItem>) :
        RecyclerView.Adapter<WebcamsAdapter.WebcamViewHolder>() {

        override fun getItemCount(): Int = webcams.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            WebcamViewHolder(ListItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: WebcamViewHolder, position: Int) {
            val webcam = webcams[position]
            holder.binding.mediaTitle.text = webcam.name
            holder.binding.mediaUpdated.text = webcam.updated
            // An empty update date hides its text view, so no blank line shows.
            holder.binding.mediaUpdated.visibility = if (TextUtils.isEmpty(webcam.updated)) View.GONE else View.VISIBLE
            // Video webcams show a play button over their picture.
            holder.binding.playButton.visibility = if (webcam.type == "video") View.VISIBLE else View.GONE
            // Glide, tied to the activity, loads the picture into the row.
            Glide.with(this@WebcamsList).load(webcam.imageUrl).into(holder.binding.mediaImage)
            // The listener is set on each bind, so a recycled row opens the webcam it now shows.
            holder.binding.root.setOnClickListener { openWebcam(webcam) }
        }

        inner class WebcamViewHolder(val binding: ListItemMediaBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

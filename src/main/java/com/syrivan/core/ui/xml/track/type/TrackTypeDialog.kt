/*
 * A dialog that lists track types from the app database, sorted by name, and lets the user pick
 * one. The type to pre-select and an optional filter list are read from the arguments. Then the
 * list is loaded, the adapter is built over it, and the click listeners are attached. A row click
 * records the position and moves the adapter's check mark. OK passes the item at that position to
 * the delegate, if one was clicked, and closes the dialog.
 */
package com.syrivan.core.ui.xml.track.type

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.DialogTypeTrackBinding
import java.util.Comparator

/**
 * The delegate is a constructor argument, so it is not restored from arguments if the fragment is
 * recreated; a recreated dialog then only closes on OK.
 */
class TrackTypeDialog(private var delegate: TrackTypeCallback? = null) : SkitudeDialogFragment() {
    private var activity: Activity? = null
    private var binding: DialogTypeTrackBinding? = null
    private var trackTypeList: ArrayList<TrackType> = ArrayList()
    /**
     * Becomes null when the arguments lack the filter key and is passed to the database query as
     * is.
     */
    private var trackTypeFilterList: ArrayList<String>? = ArrayList()
    private var selectedTrackType: String = SELECTED_TRACK_TYPE_BUNDLE_DEFAULT
    /**
     * Stays -1 until a row that is not a separator is clicked, and OK reads it to decide whether
     * to call the delegate.
     */
    private var selectedPosition = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity = getActivity()
        binding = DialogTypeTrackBinding.inflate(LayoutInflater.from(context))
        sendScreenNameToAnalytics()
        // The arguments must be read before loading and building the adapter, since they supply
        // the filter for the query and the pre-selected type passed to the adapter.
        retrieveDataFromArguments(arguments)
        // loadTrackTypes assigns a new list, so the adapter has to be created afterwards or it
        // would keep the empty initial list.
        loadTrackTypes()
        setupAdapter()
        setupListeners()
        Utils.setFontToView(context, view, SkitudeApplication.Fonts.UBUNTU_REGULAR.path)

        return createDialog()
    }

    private fun createDialog(): Dialog =
        AlertDialog.Builder(requireActivity())
            .setView(binding!!.root)
            .create()

    private fun setupAdapter() {
        binding?.let {
            it.listTrackTypes.layoutManager = LinearLayoutManager(activity as? Context)
            it.listTrackTypes.adapter =
                TrackTypeAdapter(requireContext(), trackTypeList, selectedTrackType)
        }
    }

    private fun setupListeners() {
        setupOnItemClickListener()
        setupButtonListeners()
    }

    private fun setupOnItemClickListener() {
        binding?.let {
            ItemClickSupport.addTo(it.listTrackTypes).setOnItemClickListener { _, position, _ ->
                onItemClickListener(position)
            }
        }
    }

    private fun setupButtonListeners() {
        setupButtonOkListener()
        setupButtonCancelListener()
    }

    private fun setupButtonOkListener() {
        binding?.let {
            it.btnOK.setOnClickListener {
                if (selectedPosition != -1) {
                    delegate?.onSelected(trackTypeList[selectedPosition])
                }
                dismiss()
            }
        }
    }

    private fun setupButtonCancelListener() {
        binding?.let {
            it.btnCancel.setTextColor(AppColors.getInstance(requireContext()).accent_color)
            it.btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun onItemClickListener(position: Int) {
        // Clicks on separator labels are ignored, so a label can never become the selection.
        if (trackTypeList[position].type != "separator") {
            binding?.let {
                // After the first valid click, Cancel is hidden and OK is shown in its place.
                it.btnCancel.visibility = View.GONE
                it.btnOK.visibility = View.VISIBLE
                selectedTrackType = this.trackTypeList[position].typeName
                selectedPosition = position
                (it.listTrackTypes.adapter as TrackTypeAdapter).notifyItemSelected(position)
            }
        }
    }

    private fun loadTrackTypes() {
        val trackTypeComparator = TrackTypeComparator()
        // The result is sorted with the comparator below, and the filter list is passed through
        // unchanged.
        trackTypeList = DBManagerAppData.getSortedTrackTypes(
            requireContext(),
            trackTypeFilterList,
            trackTypeComparator
        )
    }

    private fun retrieveDataFromArguments(bundle: Bundle?) {
        bundle?.let {
            // A missing key keeps the empty default, so no row starts checked unless a type is
            // itself empty.
            selectedTrackType = it.getString(
                SELECTED_TRACK_TYPE_BUNDLE_KEY,
                SELECTED_TRACK_TYPE_BUNDLE_DEFAULT
            )
            trackTypeFilterList = it.getStringArrayList(FILTERED_TRACK_TYPE_NAME_LIST_BUNDLE_KEY)
        }
    }

    private fun sendScreenNameToAnalytics() {
        Utils.sendScreenNameToAnalytics(SCREEN_ANALYTICS_NAME, activity, "")
    }

    inner class TrackTypeComparator : Comparator<TrackType> {
        override fun compare(firstTrackType: TrackType, secondTrackType: TrackType): Int {
            // Case-insensitive, so "alpine" sorts before "Bike", and "bike" and "Bike" compare
            // equal.
            return firstTrackType.typeName.compareTo(secondTrackType.typeName, ignoreCase = true)
        }
    }

    companion object {
        const val SCREEN_ANALYTICS_NAME = "tracker_activity_type"
        const val SELECTED_TRACK_TYPE_BUNDLE_KEY = "currentActivity"
        const val SELECTED_TRACK_TYPE_BUNDLE_DEFAULT = ""
        const val FILTERED_TRACK_TYPE_NAME_LIST_BUNDLE_KEY = "trackTypesList"
    }
}

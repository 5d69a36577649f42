/*
 * Shows the service filters held in Globalvariables as a list, and lets the user change one filter
 * at a time through a ListDialog. A deep copy of the filters is taken before anything else runs,
 * so Cancel can put it back. Tapping a row records that row's key and hands its option list to the
 * dialog through Globalvariables. The dialog's callback relabels the row. OK writes the dialog
 * list back under the recorded key, while Back and Up just close the screen.
 */
package com.syrivan.skitudelibrary.service.servicefilter

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.FilterServicesBinding
import com.syrivan.skitudelibrary.listdialogs.ListDialog
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem
import java.util.ArrayList
import java.util.LinkedHashMap

class ServicesFilter : SkitudeActivity(), ListDialog.ListDialogCallback {

    /**
     * Built from the global filter map; it shares that map's key objects, so relabelling a key
     * shows here after a refresh.
     */
    private lateinit var adapter: ServicesFilterAdapter
    /**
     * Key of the last tapped row; it stays null until a row is tapped.
     */
    private var item: ServicesFilterItem? = null
    /**
     * Copy taken by saveBackup; Cancel restores it.
     */
    private var backupMap: LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>>? = null
    /**
     * Row index of the last tap.
     */
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<FilterServicesBinding>(
            this,
            R.layout.filter_services
        )

        binding.appBar.setBackgroundColor(AppColors.getInstance(this@ServicesFilter).primary_color)
        binding.appBar.setTitleTextColor(AppColors.getInstance(this@ServicesFilter).tab_text)
        window.statusBarColor =
            AppColors.getInstance(this@ServicesFilter).dark_primary_color
        setSupportActionBar(binding.appBar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(R.string.LAB_FILTERS)
        }

        // Must run before any tap or callback can change the global map or its keys.
        saveBackup()

        val hashMapFilters: LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> =
            Globalvariables.getHashMapFilters()
        adapter = ServicesFilterAdapter(this, hashMapFilters)

        val llm = LinearLayoutManager(this)
        binding.recyclerFilters.layoutManager = llm
        binding.recyclerFilters.adapter = adapter
        ItemClickSupport.addTo(binding.recyclerFilters)
            .setOnItemClickListener { recyclerView, position, v ->
                this.position = position
                // Values and keys are copied in the map's insertion order, so the same position
                // picks a matching key and option list.
                val arrayListHash = ArrayList(Globalvariables.getHashMapFilters().values)
                val arrayListKey =
                    ArrayList(Globalvariables.getHashMapFilters().keys)
                item = arrayListKey[position]
                // OK later reads this same global list back, after the dialog has worked on it.
                Globalvariables.setArrayListDialog(
                    arrayListHash[position]
                )

                ListDialog()
                    .apply {
                        val bundle = Bundle()
                        // The dialog receives a limit of 1 under the key maxItemsSelected.
                        bundle.putInt("maxItemsSelected", 1)
                        arguments = bundle
                        setInterface(this@ServicesFilter)
                        show(supportFragmentManager, "listDialog")
                    }
            }

        binding.buttonOk.setTextColor(AppColors.getInstance(this@ServicesFilter).accent_color)
        binding.buttonOk.setOnClickListener {
            val arrayListDialog: ArrayList<ListDialogItem> =
                Globalvariables.getArrayListDialog()
            // If no row was tapped, the map is left unchanged and the screen just closes.
            if (item != null) {
                val hashMapFilters: LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> =
                    Globalvariables.getHashMapFilters()
                // Replaces the option list stored under the last tapped key.
                hashMapFilters[item!!] = arrayListDialog
            }
            finish()
        }
        binding.buttonCancel.setOnClickListener {
            // The restored keys are new objects copied from the old ones, not the keys the adapter
            // shows.
            Globalvariables.setHashMapFilters(backupMap)
            finish()
        }
        title =
            if (TextUtils.isEmpty(title)) getString(R.string.LAB_FILTERS) else title
        Utils.setFontToViewUbuntuRegular(this@ServicesFilter, binding.root)
    }

    // Deep copy of the current filters so that Cancel can restore them
    private fun saveBackup() {
        backupMap = LinkedHashMap()
        val hashMapFilters: LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> =
            Globalvariables.getHashMapFilters()
        for ((key, value) in hashMapFilters) {
            val listdialog: ArrayList<ListDialogItem> =
                ArrayList()
            for (item in value) {
                listdialog.add(
                    ListDialogItem(
                        item.getName(),
                        item.isSelected,
                        item.type,
                        item.typeBBDD
                    )
                )
            }
            // The key is rebuilt as well, because onValuesSet changes textSelector on the live key
            // object. Copying only the list would let that label change leak into the backup.
            backupMap!![ServicesFilterItem(key!!.title, key.textSelector)] =
                listdialog
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Like Up, this closes the screen without restoring or saving anything.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onValuesSet(textSelector: String, selectedItem: ListDialogItem?) {
        // Needs a tapped row, or item!! throws. An empty text keeps the old label, but the list is
        // still refreshed.
        if (!TextUtils.isEmpty(textSelector)) {
            item!!.textSelector = textSelector
        }
        adapter.notifyDataSetChanged()
    }
}

/*
 * onCreate shows the current choice and opens a ListDialog built from the three option labels. The
 * dialog reports back through onValuesSet, which maps the chosen label to its index. That index
 * leaves the screen only when OK is pressed. Cancel, the up button and back all close without
 * returning it.
 */
package com.syrivan.skitudelibrary.installations

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.databinding.QueueSortLayoutBinding
import com.syrivan.skitudelibrary.listdialogs.ListDialog
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem

/**
 * Picks the order of the queue report. It receives the current sorting under
 * "queue_section_sorting" and, on OK, returns the chosen one under the same key: 0 by distance,
 * 1 by queue category, 2 by name (the values ResortInstallationsQueue.sortItems reads).
 */
class QueueSortingActivity : SkitudeActivity(), ListDialog.ListDialogCallback {

    private lateinit var binding: QueueSortLayoutBinding
    private lateinit var options: List<String>
    /**
     * Index into options, which is also the value returned to the caller.
     */
    private var sorting: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.queue_sort_layout)
        setSupportActionBar(binding.appBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        options = listOf(
            getString(R.string.LAB_RESORTSELECTOR_FILTER_DISTANCE),
            getString(R.string.LAB_QUEUE),
            getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ)
        )
        // Any value other than 0 or 1 sorts by name, as in sortItems.
        sorting = intent.getIntExtra(KEY_SORTING, 0).takeIf { it == 0 || it == 1 } ?: 2
        binding.title.setText(R.string.LAB_RESORTSELECTOR_FILTER_TITLE)
        // sorting is always 0, 1 or 2 at this point, so options[sorting] stays in range. For
        // example, an incoming extra of 5 has already become 2.
        binding.textSelector.text = options[sorting]

        val openSelector = View.OnClickListener {
            // The dialog takes its items from the shared Globalvariables list, rebuilt on each
            // open so the check mark follows the current sorting. Each item carries its index as
            // text.
            Globalvariables.setArrayListDialog(ArrayList(options.mapIndexed { index, name ->
                ListDialogItem(name, index == sorting, index.toString(), "")
            }))
            ListDialog().apply {
                arguments = Bundle().apply { putInt("maxItemsSelected", 1) }
                // The selection comes back to this activity through
                // ListDialogCallback.onValuesSet.
                setInterface(this@QueueSortingActivity)
                show(supportFragmentManager, "listDialog")
            }
        }
        binding.textSelector.setOnClickListener(openSelector)
        binding.imageDropDownZona.setOnClickListener(openSelector)

        binding.buttonOk.setOnClickListener {
            // Only this path returns the chosen index. Every other way out leaves the caller's
            // sorting unchanged.
            setResult(RESULT_OK, Intent().putExtra(KEY_SORTING, sorting))
            finish()
        }
        binding.buttonCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onValuesSet(selectedValue: String, item: ListDialogItem?) {
        // Matching is by label, so it relies on the three labels being distinct. A null item or an
        // unknown name gives -1 and keeps the current choice. selectedValue is not used.
        val index = options.indexOf(item?.name)
        if (index >= 0) {
            sorting = index
            binding.textSelector.text = options[index]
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

    companion object {
        /**
         * The same key carries the incoming sorting and the returned one.
         */
        private const val KEY_SORTING = "queue_section_sorting"
    }
}

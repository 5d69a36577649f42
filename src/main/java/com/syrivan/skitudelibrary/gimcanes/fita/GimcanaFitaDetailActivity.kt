/*
 * The companion's open builds the intent, and onCreate forwards its extras unchanged as the
 * fragment's arguments, so the fragment reads the same keys the launcher wrote.
 */
package com.syrivan.skitudelibrary.gimcanes.fita

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem

/**
 * Hosts the GimcanaFitaDetail fragment of one spot (fita) with the launching intent's extras
 * ("fita", "gimcanaFitaID"); the fragment's QR scanner and map replace it in the same container.
 */
class GimcanaFitaDetailActivity : SkitudeActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityWithFragmentBinding>(this, R.layout.activity_with_fragment)

        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and replacing it again would start the fragment over.
        if (savedInstanceState == null) {
            val fragment = GimcanaFitaDetail()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, fragment, "gimcanaFitaDetail")
                .commit()
        }
    }

    companion object {
        fun open(activity: Activity, fita: GimcanaListItem, gimcanaFitaID: Long) {
            val intent = Intent(activity, GimcanaFitaDetailActivity::class.java)
            // putExtra only compiles here if GimcanaListItem is Parcelable or Serializable, and
            // gimcanaFitaID goes in as a Long extra.
            intent.putExtra("fita", fita)
            intent.putExtra("gimcanaFitaID", gimcanaFitaID)
            activity.startActivity(intent)
        }
    }
}

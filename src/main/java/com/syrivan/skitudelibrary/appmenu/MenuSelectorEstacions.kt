/*
 * A fragment that lets the user pick a ski resort and hands the choice to its host activity.
 * onCreateView inflates the layout only once and reuses it, and it sets the activity title.
 * onResume binds the host activity as the listener and notifies it that the screen is open.
 * loadResort then writes the chosen resort into the globals and asks the listener to continue.
 * pushResortFragment separately swaps the resort profile into the main container.
 */
package com.syrivan.skitudelibrary.appmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.MainActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.LoadingDialog
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData

/**
 * Pantalla que se muestra para seleccionar la estación de esqui.
 */

class MenuSelectorEstacions : SkitudeFragment() {

    /**
     * The view is cached, so a later onCreateView returns the same view without inflating again or
     * resending the analytics screen name.
     */
    private var v: View? = null
    /**
     * Assigned only in onResume from the host activity, so loadResort relies on the fragment
     * having resumed first.
     */
    private var mSelectorFragmentOpenedlistener: OnSelectorFragmentOpenedListener? = null
    protected var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (v == null) {
            Utils.sendScreenNameToAnalytics(SCREEN_NAME, activity, null)
            v = inflater.inflate(R.layout.stations_menu_core, container, false)
        }

        if (lifecycleActivity != null) {
            lifecycleActivity!!.title = resources.getString(R.string.LAB_RESORTS)
        }

        setAppButtons()

        return v


    }

    /**
     * The resort for id, built using the last known location, becomes the current resort before
     * connectivity is checked. Without internet the globals have still changed, but only a toast
     * is shown.
     */
    fun loadResort(id: Int) {
        // Aqui recuperaremos los datos de la estación
        Globalvariables.setActualResort(
            DBManagerAppData.getResortDataAndResetResortGlobals(
                activity,
                id,
                Globalvariables.getmLastLocation()
            ),
            true
        )

        if (Utils.isInternetActive(lifecycleActivity)) {
            clearBackStack()
            mSelectorFragmentOpenedlistener!!.onResortSelected()
        } else {
            Toast.makeText(lifecycleActivity, R.string.ERR_NO_INTERNET, Toast.LENGTH_SHORT)
                .show()
        }

    }

    override fun onResume() {
        // Assigned before super.onResume(), so the value is already in place while the base class
        // resumes.
        screenName = SCREEN_NAME
        super.onResume()
        // The cast throws ClassCastException when the host activity does not implement the
        // listener interface.
        mSelectorFragmentOpenedlistener = activity as OnSelectorFragmentOpenedListener
        mSelectorFragmentOpenedlistener?.OnSelectorFragmentOpened()
    }

    /**
     * Does nothing while the stored resort id is 0. Otherwise it enables tabs and replaces the
     * main container with the resort profile tagged "homeMenu". The transaction is added to the
     * back stack, so Back returns here.
     */
    fun pushResortFragment() {
        // Obtener FragmentTransaction desde la actividad
        if (Globalvariables.getIdResort(activity) != 0) {
            Globalvariables.setShowTabs(true)
            val ft = activity!!.supportFragmentManager.beginTransaction()
            val fragment = (activity as MainActivity).getResortProfileFragment(false) as Fragment
            val arguments = Bundle()
            arguments.putBoolean("showTabs", true)
            fragment.arguments = arguments

            ft.replace(R.id.main_container, fragment, "homeMenu")
            ft.addToBackStack(null)
            ft.commit()
        }

    }


    private fun setAppButtons() {
    }

    /**
     * The host activity implements both callbacks: one when this screen resumes, and one after a
     * resort was loaded with internet available.
     */
    interface OnSelectorFragmentOpenedListener {
        fun OnSelectorFragmentOpened()

        fun onResortSelected()
    }


    companion object {

        private val SCREEN_NAME = "resort_selector_corporative"
    }

}

/*
 * Supplies the pages of a tabbed timeline, each a Timeline fragment configured only through its
 * arguments. Page 0 shows friends. Every other position shows public users of the resort whose
 * uuid Globalvariables.getUuidResort returns. The count is whatever mNumOfTabs was given, so with
 * 2 tabs position 1 is the others page and any further positions repeat it.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.syrivan.skitudelibrary.Globalvariables

/**
 * fm must be non-null. With this behaviour only the visible page is resumed, and the others stay
 * started.
 */
class TimelinePagerAdapter(fm: FragmentManager?
                           , var mNumOfTabs: Int
                           , var title: String
                           , var context: Context): FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {

        val bundle = Bundle()

        if(position == 0)
        {
            // Agregar sólo amigos
            bundle.putString("type", "friends")
            bundle.putBoolean("filterActive", true)
            bundle.putString("title", title)
            bundle.putBoolean("hideMenu", false)

            val myAgendaTimeline = Timeline()
            myAgendaTimeline.arguments = bundle

            return myAgendaTimeline
        }
        else
        {
            // Agregar todo el agenda (cualquier usuario público de la estación)
            bundle.putString("type", "others")
            bundle.putBoolean("filterActive", true)
            bundle.putString("title", title)
            bundle.putBoolean("hideMenu", false)
            bundle.putString("uuid", Globalvariables.getUuidResort(context))

            val othersAgendaTimeline = Timeline()
            othersAgendaTimeline.arguments = bundle

            return  othersAgendaTimeline
        }
    }

    override fun getCount(): Int {
        return mNumOfTabs
    }

}

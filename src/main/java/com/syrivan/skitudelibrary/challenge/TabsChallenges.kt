package com.syrivan.skitudelibrary.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syrivan.skitudelibrary.SkitudeFragment

/**
 * Challenge screen of the main app (all resorts): hosts the challenge list, handing on the
 * arguments it was given (title, idResort, challengeIntro, screenName).
 */
class TabsChallenges : SkitudeFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // The child fragment transaction needs a container id to place Challenges in.
        root.id = View.generateViewId()
        // After recreation the fragment manager restores the child itself, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            val challenges = Challenges()
            // The child gets a copy of the arguments, so the two do not share one bundle. Null
            // arguments become an empty bundle.
            challenges.arguments = Bundle(arguments ?: Bundle())
            childFragmentManager.beginTransaction().replace(root.id, challenges).commit()
        }
        return root
    }
}

/*
 * Animator listener that makes the fragment's progress view visible when the animation starts. The
 * other callbacks do nothing.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.animation.Animator
import android.view.View

class LoginRegisterFragmentSetLoadingListener(val fragment: LoginRegisterFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {/*UNUSED*/

    }

    override fun onAnimationEnd(animation: Animator) {/*UNUSED*/

    }

    override fun onAnimationCancel(animation: Animator) {/*UNUSED*/

    }

    override fun onAnimationStart(animation: Animator) {
        // Showing the view on start rather than on end keeps it visible while the animation runs.
        fragment.mBinding.progress.visibility = View.VISIBLE
    }
}

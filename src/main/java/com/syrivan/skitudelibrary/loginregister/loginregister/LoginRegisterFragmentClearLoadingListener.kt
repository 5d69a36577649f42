/*
 * Animator listener that hides the fragment's progress view with View.GONE when the animation
 * ends. The start and repeat callbacks are ignored.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.animation.Animator
import android.view.View

class LoginRegisterFragmentClearLoadingListener(val fragment: LoginRegisterFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        /*UNUSED*/
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.mBinding.progress.visibility = View.GONE
    }

    /**
     * A cancelled animation still hides the progress view, because Animator.cancel also calls
     * onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        /*UNUSED*/
    }

    override fun onAnimationStart(animation: Animator) {
        /*UNUSED*/
    }
}

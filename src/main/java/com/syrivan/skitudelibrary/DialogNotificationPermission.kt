/*
 * Shows a full-screen dialog asking for the notification permission, styled like the background
 * location dialog, and then chains to that location dialog when fine location is still not
 * granted. onCreateDialog builds the view, stores false for the ask-push-permission preference and
 * registers this fragment on the default EventBus. Yes requests POST_NOTIFICATIONS under request
 * code 10 unless it is already granted. The chain to the location dialog runs either when the user
 * taps No or when a PushNotificationPermission event arrives. onDestroy unregisters this fragment
 * from EventBus.
 */
package com.syrivan.skitudelibrary

import android.Manifest.permission
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.fragmentlogic.FragmentNavigator
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DialogNotificationPermission : SkitudeDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = requireActivity().layoutInflater
        val dialog_view = inflater.inflate(R.layout.dialog_notification_permission, null)

        Utils.sendScreenNameToAnalytics("push_privacy", requireActivity(), null)

        val btnYes = dialog_view.findViewById<Button>(R.id.btnYes)

        dialog_view.findViewById<ImageView>(R.id.accentImage).setColorFilter(AppColors.getInstance(context).accent_color)

        val shape = GradientDrawable()
        shape.setColor(AppColors.getInstance(activity).button_normal)
        shape.cornerRadius = 70f
        shape.setStroke(2, AppColors.getInstance(activity).button_normal)

        btnYes.background = shape

        CorePreferences.setAskPushPermission(requireActivity(), false)

        // This is guarded because greenrobot EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        btnYes.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            {
                dismiss()
            }
            else if (shouldShowRequestPermissionRationale(permission.POST_NOTIFICATIONS))
            {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf<String>(permission.POST_NOTIFICATIONS),
                    10
                )
            }
            else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf<String>(permission.POST_NOTIFICATIONS),
                    10
                )
            }

        }

        val textNO = dialog_view.findViewById<TextView>(R.id.textNO)
        textNO.setOnClickListener {

            // Before closing, this offers the background location dialog when ACCESS_FINE_LOCATION
            // is not granted. The dialog is shown through the activity's fragment manager in
            // main_container.
            if (ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                var fragmentNavigator = FragmentNavigator(requireActivity().supportFragmentManager, R.id.main_container)

                fragmentNavigator.showDialog(
                    DialogBackgroundLocationPermission(),
                    null,
                    "dialogBackgroundLocationPermission"
                )
            }

            dismissAllowingStateLoss()
        }

        // In screenshot mode No is clicked immediately. This can open the location dialog and
        // dismisses this one.
        if (Globalvariables.getScreenShotMode())
            textNO.performClick()

        val mDialog = RelativeLayout(activity)
        mDialog.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val builder: Dialog = Dialog(requireActivity())
        // requestWindowFeature must come before setContentView, or Android rejects it.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)

        builder.setContentView(dialog_view)
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        builder.window!!.setLayout(width, height)

        Utils.setFontToView(activity, dialog_view, "fonts/Ubuntu-Regular.ttf")

        return builder
    }

    /**
     * Unregistering here stops events posted after destruction from reaching a fragment that no
     * longer has an activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe()
    fun pushNotificationPermission(event: EventBusEvents.PushNotificationPermission) {
        SkitudeApplication.runOnUiThread {

            // Unregistering first means later PushNotificationPermission events no longer reach
            // this instance, so this handler offers the location dialog at most once.
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)

            if (ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                var fragmentNavigator = FragmentNavigator(requireActivity().supportFragmentManager, R.id.main_container)

                fragmentNavigator.showDialog(
                    DialogBackgroundLocationPermission(),
                    null,
                    "dialogBackgroundLocationPermission"
                )
            }

            dismiss()
        }
    }

}

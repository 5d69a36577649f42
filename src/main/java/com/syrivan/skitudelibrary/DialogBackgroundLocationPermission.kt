/*
 * Shows a full-screen, untitled dialog asking the user to grant fine location access, with a
 * themed accent image and a rounded Yes button. onCreateDialog builds everything: it logs the
 * screen to analytics, stores false for the ask-push-permission preference, and wires Yes to check
 * or request ACCESS_FINE_LOCATION under request code 1 and the No text to dismiss. Because the
 * request goes through the activity, its result is delivered to the hosting activity, and the
 * dialog stays open after a request.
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
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment

class DialogBackgroundLocationPermission : SkitudeDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = requireActivity().layoutInflater
        val dialog_view = inflater.inflate(R.layout.dialog_background_location, null)

        dialog_view.findViewById<ImageView>(R.id.accentImage).setColorFilter(AppColors.getInstance(context).accent_color)

        Utils.sendScreenNameToAnalytics("background_location_modal", requireActivity(), null)

        val btnYes = dialog_view.findViewById<Button>(R.id.btnYes)

        // The Yes button background is a rounded shape filled and outlined (2 px stroke) in the
        // theme's button_normal colour, with corner radius 70.
        val shape = GradientDrawable()
        shape.setColor(AppColors.getInstance(activity).button_normal)
        shape.cornerRadius = 70f
        shape.setStroke(2, AppColors.getInstance(activity).button_normal)

        btnYes.background = shape

        // This is stored as soon as the dialog is built, before the user presses anything.
        CorePreferences.setAskPushPermission(requireContext(), false)

        btnYes.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            {
                dismiss()
            }else if (shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf<String>(permission.ACCESS_FINE_LOCATION), 1)
            }else
            {
                CorePreferences.setGenericKey(activity, "locationDialogSOshowed", true)

                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf<String>(permission.ACCESS_FINE_LOCATION),
                    1
                )
            }

        }

        val textNO = dialog_view.findViewById<TextView>(R.id.textNO)
        textNO.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // In screenshot mode the No handler runs at once, so the dialog is dismissed during
        // creation.
        if (Globalvariables.getScreenShotMode())
            textNO.performClick()

        val mDialog = RelativeLayout(activity)
        mDialog.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val builder: Dialog = Dialog(requireActivity())
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)

        builder.setContentView(dialog_view)
        // The transparent window background and MATCH_PARENT size let the inflated layout alone
        // define what is drawn across the screen.
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        builder.window!!.setLayout(width, height)

        Utils.setFontToView(activity, dialog_view, "fonts/Ubuntu-Regular.ttf")

        return builder
    }

}

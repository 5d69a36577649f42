/*
 * A confirmation dialog that blocks the user whose uuid arrives in the fragment arguments.
 * onCreateDialog first inflates the binding, then reads the uuid, then styles the views and wires
 * the buttons, and finally builds the Dialog; the styling and wiring steps do nothing while the
 * binding is null. A tap on the block button calls ApiProfile when the network is up. On success
 * the inner callback notifies the listener registered through setCallback, raises the global
 * refresh-profile flag and closes the dialog.
 */
package com.syrivan.core.ui.xml.user.connections.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import com.syrivan.skitudelibrary.databinding.DialogBlockUserBinding

class BlockUserDialog(): SkitudeDialogFragment() {
    companion object {
        /**
         * Argument key for the uuid of the user to block; callers put the uuid under this key
         * before showing the dialog.
         */
        const val BUNDLE_USER_UUID_TO_BLOCK = "uuidUserToBlock"
    }

    private var binding: DialogBlockUserBinding? = null
    /**
     * Stays empty when there are no arguments or the key is missing, and is then passed to the API
     * unchanged.
     */
    private var userUuidToBlock: String = ""
    /**
     * Optional; when setCallback was never called, a successful block notifies no one.
     */
    private var callback: BlockUserListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogBlockUserBinding.inflate(LayoutInflater.from(context))

        arguments?.let { bundle ->
            userUuidToBlock = bundle.getString(BUNDLE_USER_UUID_TO_BLOCK, "")
        }

        setupViewStyle()
        setupListeners()

        return createDialog()
    }

    private fun setupViewStyle() {
        binding?.let { binding ->
            val tfBold = Typeface.createFromAsset(getActivity()?.assets, "fonts/Ubuntu-Bold.ttf")
            val tfRegular = Typeface.createFromAsset(getActivity()?.assets, "fonts/Ubuntu-Regular.ttf")

            binding.title.typeface = tfBold
            binding.message.typeface = tfRegular
            binding.btnBlockUser.typeface = tfRegular
            binding.btnBlockUser.setTextColor(AppColors.getInstance(getActivity()).accent_color)
            binding.btnCancel.typeface = tfRegular
        }
    }

    /**
     * binding!! requires onCreateDialog to have inflated the binding before this runs.
     */
    private fun createDialog(): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding!!.root)

        // The window can be null; when it is present, the rounded white shape set second replaces
        // the transparent drawable and is the background that stays.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_round_white_shape));
        }

        return dialog
    }

    private fun setupListeners() {
        binding?.let { binding ->
            binding.btnBlockUser.setOnClickListener {
                blockUser()
            }

            binding.btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A detached fragment has no activity, so the tap is ignored. When offline, an alert is shown
     * and this dialog stays open.
     */
    private fun blockUser() {
        getActivity()?.let { activity ->
            if (Utils.isInternetActive(activity)) {
                ApiProfile.blockUser(activity, userUuidToBlock, BlockUserApiCallback())
            } else {
                Utils.showSimpleAlertDialog(activity, activity.getString(R.string.ALERT_ERR), activity.getString(R.string.ERR_NO_INTERNET_LOGIN), activity.getString(R.string.LAB_OK), "", "", false, null, null, null)
            }
        }
    }

    fun setCallback(callback: BlockUserListener) {
        this.callback = callback
    }

    /**
     * An inner class, so it can reach this fragment's callback and dismiss. On success it notifies
     * the listener first, then sets the refresh flag, then closes the dialog.
     */
    inner class BlockUserApiCallback: ApiProfile.BlockUserListener {
        override fun onComplete() {
            callback?.userBlocked()

            // Raises the shared refresh-profile flag after a successful block.
            Globalvariables.setRefreshProfile(true)

            dismiss()
        }

        override fun onError(error: String) {

        }

    }
}

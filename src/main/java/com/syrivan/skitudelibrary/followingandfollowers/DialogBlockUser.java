/*
 * Shows a confirmation dialog for blocking one user, whose id arrives in the fragment arguments
 * under "uuidUserToBlock". Confirming calls the profile API when a connection is available. On
 * success it notifies the optional listener, raises the global profile-refresh flag and dismisses.
 * Cancelling only dismisses.
 */
package com.syrivan.skitudelibrary.followingandfollowers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;

public class DialogBlockUser extends SkitudeDialogFragment {

    private Activity activity;
    /**
     * Optional: if it is left null, the block still happens but no caller is told, so setListener
     * must be called before the confirm tap for the caller to hear about it.
     */
    afterUserBlockedListener mCallback;
    private String uuidUserToBlock;

    public void setListener(afterUserBlockedListener mCallback){
        this.mCallback = mCallback;
    }




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getLifecycleActivity().getLayoutInflater();
        activity =getLifecycleActivity();
        final View dialoglayout = inflater.inflate(R.layout.dialog_block_user, null);

        // Arguments must be set before the dialog is created. A missing key yields an empty id,
        // which is still the id sent on confirm.
        uuidUserToBlock= getArguments().getString("uuidUserToBlock", "");

        Typeface type = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Bold.ttf");
        TextView txtTitle = (TextView) dialoglayout.findViewById(R.id.title);
        txtTitle.setTypeface(type);

        // type is reused from here on, so the message and both buttons share the regular face
        // while only the title is bold.
        type = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView txtmessage = (TextView) dialoglayout.findViewById(R.id.message);
        txtmessage.setTypeface(type);

        TextView txtBlockUser = dialoglayout.findViewById(R.id.btnBlockUser);
        txtBlockUser.setTypeface(type);
        txtBlockUser.setOnClickListener(v -> {
            // Without connectivity no request is made and an alert is shown instead; the dialog
            // stays open so the user can retry or cancel.
            if (Utils.isInternetActive(activity)) {

                ApiProfile.blockUser(activity, uuidUserToBlock, new ApiProfile.BlockUserListener() {
                    @Override
                    public void onComplete() {
                        // Order on success: the listener runs first, then the global
                        // profile-refresh flag is raised, and only then is the dialog closed.
                        if (mCallback!=null){
                            mCallback.afterUserBlocked();
                        }

                        Globalvariables.setRefreshProfile(true);
                        dismiss();
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            } else {
                Utils.showSimpleAlertDialog(getLifecycleActivity(), R.string.ALERT_ERR, R.string.ERR_NO_INTERNET_LOGIN, R.string.LAB_OK, false);
            }
        });

        TextView btnCancel = dialoglayout.findViewById(R.id.btnCancel);
        btnCancel.setTypeface(type);
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The dialog is the screen width less 50 pixels wide (e.g. 1080 px gives 1030) and wraps
        // its content in height.
        int width = displaymetrics.widthPixels - 50;

        Dialog mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(dialoglayout);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            mDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.dialog_round_white_shape));
        }


        return mDialog;
    }

    /**
     * Implemented by whoever opens the dialog, to react once the server confirms the block.
     */
    public interface afterUserBlockedListener {
        public void afterUserBlocked();
    }
}

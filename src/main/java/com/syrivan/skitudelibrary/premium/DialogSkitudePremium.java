/*
 * Shows a full-screen premium offer built with data binding. Its start button opens
 * SubscriptionActivity and closes the dialog, and its cross only closes it. onCreateDialog stores
 * the dialog and its window in fields. onActivityCreated (animation, transparent status bar) and
 * onResume (immersive mode) then use mWindow without a null check, so they need onCreateDialog to
 * have run with a non-null context.
 */
package com.syrivan.skitudelibrary.premium;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.DialogSkitudePremiumBinding;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;

public class DialogSkitudePremium extends SkitudeDialogFragment {

    /**
     * All three fields are set only in onCreateDialog.
     */
    private Context mContext;
    private Window mWindow;
    private Dialog mDialog;

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflate a full-screen dialog with a custom layout
        mContext = getContext();

        // With no context, nothing is built and whatever mDialog already holds is returned.
        if (mContext != null) {

            mDialog = new Dialog(mContext);
            mWindow = mDialog.getWindow();

            DialogSkitudePremiumBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_skitude_premium, null, false);

            // The activity is started from mContext, and the dialog is dismissed in every case.
            binding.btnStartPremium.setOnClickListener(v -> {
                if (null != mContext) {
                    mContext.startActivity(new Intent(mContext, SubscriptionActivity.class));
                }
                dismiss();
            });

            binding.cross.setOnClickListener(v -> {
                dismiss();
            });

            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(binding.getRoot());
            // A transparent window at MATCH_PARENT size lets the bound layout draw the whole
            // screen.
            mWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mWindow.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            Utils.setFontToView(mContext, binding.getRoot(),"fonts/Ubuntu-Regular.ttf" );
        }

        return mDialog;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // System bar backgrounds are drawn by the window, so the transparent status bar colour
        // takes effect.
        mWindow.getAttributes().windowAnimations = R.style.DialogAnimation;
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sticky immersive mode hides both bars, and it is set again on every resume.
        mWindow.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

}

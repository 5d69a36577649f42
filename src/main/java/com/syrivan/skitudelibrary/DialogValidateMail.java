/*
 * Shows a dialog asking the user to validate their email address. The "later" text closes the
 * dialog. "Resend" hides the content, shows a spinner and asks the auth object to resend the mail
 * to the stored address. When the callback answers, the views are restored on the UI thread. A
 * success closes the dialog; an error shows an alert and leaves the dialog open so the user can
 * try again. Both callbacks do nothing if the fragment no longer has an activity.
 */
package com.syrivan.skitudelibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.FontsTool;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.auth.BaseAuth;

public class DialogValidateMail extends SkitudeDialogFragment {

    private BaseAuth auth;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_validate_mail, null);

        ImageView accentImage = content.findViewById(R.id.accentImage);
        accentImage.setColorFilter(AppColors.getInstance(getContext()).getAccent_color());

        // Built each time the dialog is created and kept in a field so the resend handler can use
        // it.
        auth = BaseAuth.Companion.generateMainAuth(getActivity());

        content.findViewById(R.id.later).setOnClickListener(v->{
            this.dismiss();
        });

        TextView resend = content.findViewById(R.id.resend);
        resend.setTextColor(AppColors.getInstance(getContext()).getAccent_color());
        resend.setOnClickListener(v->{

            // Looked up when the click happens, inside the inflated content view.
            final ProgressBar pbResend = content.findViewById(R.id.progress_resend);
            final ConstraintLayout layoutContent = content.findViewById(R.id.content);

            layoutContent.setVisibility(View.INVISIBLE);
            pbResend.setVisibility(View.VISIBLE);


            // The address is read from CorePreferences when the click happens, so the latest
            // stored value is used.
            auth.resendEmail(CorePreferences.getEmail(getActivity(), ""), new BaseAuth.ValidateListener() {
                @Override
                public void onValidate(boolean validated, boolean mailSended) {

                    // getActivity returns null once the fragment is detached; then the answer is
                    // dropped and no view is touched.
                    if(getActivity()!=null){
                        getActivity().runOnUiThread(()->{
                            layoutContent.setVisibility(View.VISIBLE);
                            pbResend.setVisibility(View.GONE);
                            DialogValidateMail.this.dismissAllowingStateLoss();

                        });
                    }
                }

                @Override
                public void onError(String message) {
                    if(getActivity()!=null){
                        getActivity().runOnUiThread(()->{
                            layoutContent.setVisibility(View.VISIBLE);
                            pbResend.setVisibility(View.GONE);
                            // A null or empty message falls back to the generic "service not
                            // available" text. The alert's OK button only cancels the alert
                            // itself.
                            Utils.showSimpleAlertDialog(getActivity(),
                                    getString(R.string.ALERT_ERR),
                                    TextUtils.isEmpty(message)?getString(R.string.MSG_SERVICE_NOT_AVAILABLE):message,
                                    getString(R.string.LAB_OK), "", "", false, (dialog, which) -> dialog.cancel(), null, null);
                        });
                    }

                }
            });
        });



        final RelativeLayout rl = new RelativeLayout(getActivity());
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dlg = new Dialog(getActivity());

        // Requested before setContentView, which Android requires for window features.
        dlg.requestWindowFeature(1);
        dlg.setContentView(content);

        if(dlg.getWindow()!=null)
            dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Utils.setFontToView(getActivity(), content, "fonts/Ubuntu-Regular.ttf");

        // Runs after the whole-tree font call, so the faces chosen here are applied last to these
        // four views: regular for the first title and resend, light for the second title and
        // later.
        FontsTool.getInstance()
                .setFont(SkitudeApplication.Fonts.UBUNTU_REGULAR.key,
                        (TextView) dlg.findViewById(R.id.textTitle1),
                        (TextView) dlg.findViewById(R.id.resend))
                .setFont(SkitudeApplication.Fonts.UBUNTU_LIGHT.key,
                        (TextView) dlg.findViewById(R.id.textTitle2),
                        (TextView) dlg.findViewById(R.id.later));


        return dlg;
    }

}

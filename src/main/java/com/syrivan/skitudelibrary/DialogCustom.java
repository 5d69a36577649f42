/*
 * An AlertDialog with a custom layout that shows an optional title, a message and one button in
 * the accent colour. It cannot be cancelled, and Back is swallowed, so the button is the only way
 * to close it. A tap calls the given listener, if one was passed, and then dismisses. Only the
 * four-argument constructor sets a title; every other constructor leaves it null, so that title
 * view is never made visible.
 */
package com.syrivan.skitudelibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrivan.skitudelibrary.appcolors.AppColors;

public class DialogCustom extends AlertDialog {

    private String mTitle, mText, mButton;
    private DialogInterface.OnClickListener mButtonOnClick;

    public DialogCustom(@NonNull Context context, String mText, String mButton, DialogInterface.OnClickListener mButtonOnClick) {
        super(context);
        this.mText = mText;
        this.mButton = mButton;
        this.mButtonOnClick = mButtonOnClick;
    }

    public DialogCustom(@NonNull Context context, String mTitle, String mText, String mButton, DialogInterface.OnClickListener mButtonOnClick) {
        super(context);
        this.mTitle = mTitle;
        this.mText = mText;
        this.mButton = mButton;
        this.mButtonOnClick = mButtonOnClick;
    }

    public DialogCustom(@NonNull Context context, boolean cancelable,
                        DialogInterface.OnCancelListener orCancelListener, String mText, String mButton, DialogInterface.OnClickListener mButtonOnClick) {
        super(context, cancelable, orCancelListener);
        this.mText = mText;
        this.mButton = mButton;
        this.mButtonOnClick = mButtonOnClick;
    }

    public DialogCustom(@NonNull Context context, int themeResId, String mText, String mButton, DialogInterface.OnClickListener mButtonOnClick) {
        super(context, themeResId);
        this.mText = mText;
        this.mButton = mButton;
        this.mButtonOnClick = mButtonOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom_new, null);
        // Both steps come before super.onCreate, where AlertDialog installs its content;
        // requesting a window feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setView(view);

        // TextUtils.isEmpty treats null and "" alike, so the title view is only made visible for a
        // non-empty title.
        if (!TextUtils.isEmpty(mTitle)) {
            view.findViewById(R.id.title_custom).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.title_custom)).setText(mTitle);
        }

        ((TextView) view.findViewById(R.id.text_custom)).setText(mText);
        ((TextView) view.findViewById(R.id.ok)).setText(mButton);
        ((TextView) view.findViewById(R.id.ok)).setTextColor(AppColors.getInstance(getContext()).getAccent_color());
        // With this set, neither Back nor a touch outside cancels the dialog.
        setCancelable(false);

        view.findViewById(R.id.ok).setOnClickListener(v -> {
            // The listener receives this dialog and the value 1 as the which argument. The dismiss
            // that follows runs even when no listener was given.
            if (mButtonOnClick != null) mButtonOnClick.onClick(DialogCustom.this, 1);
            dismiss();
        });

        // Returning true consumes Back; every other key returns false and is handled as usual.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        // The window can be null, so the transparent background is only set when one exists.
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        super.onCreate(savedInstanceState);
    }

}

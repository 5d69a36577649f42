/*
 * A ConstraintLayout that inflates a data-bound layout with a text label and a logo, styles them
 * from XML attributes and forwards taps to a SocialClickListener. Only the attribute constructor
 * inflates the layout. After the plain constructor, binding stays null, so the setters and
 * performClick leave the inner views alone.
 */
package com.syrivan.skitudelibrary.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databinding.SocialButtonBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class SocialButton extends ConstraintLayout {

    /**
     * Set only by the attribute constructor; every method that uses it checks for null first.
     */
    SocialButtonBinding binding;
    /**
     * Null until setListener is called; taps before then are dropped.
     */
    private SocialClickListener mListener;

    public SocialButton(Context context) {
        super(context);
    }

    public SocialButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SocialButton, 0, 0);

        String text = a.getString(R.styleable.SocialButton_text);
        Drawable src = a.getDrawable(R.styleable.SocialButton_src);
        Drawable background = a.getDrawable(R.styleable.SocialButton_background);
        // Without the attribute, this falls back to the library's dark text colour, resolved
        // against the context theme.
        int textColor = a.getColor(R.styleable.SocialButton_textColor, getResources().getColor(R.color.dark_text, context.getTheme()));

        a.recycle();

        // inflate binding
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.social_button, this, true);

        binding.text.setText(text);

        // With no src attribute the logo is hidden until a later setIcon makes it visible.
        if (src == null) {
            binding.logo.setVisibility(View.GONE);
        } else {
            binding.logo.setVisibility(View.VISIBLE);
            Glide.with(this).load(src).into(binding.logo);
        }

        if (background != null) {
            binding.container.setBackground(background);
        }

        binding.text.setTextColor(textColor);

        // binding click and propagation
        binding.getRoot().setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onClick();
            }
        });

    }

    @Override
    public boolean performClick() {
        if (binding != null) {
            // Fires the inner root's click, which reaches the listener, and then runs this view's
            // own click handling as well.
            binding.getRoot().performClick();
        }
        return super.performClick();
    }

    public void setText(String text) {
        if (binding != null) {
            binding.text.setText(text);
        }
    }

    public void setText(int id) {
        if (binding != null) {
            binding.text.setText(getContext().getString(id));
        }
    }

    public void setIcon(Bitmap bmp) {
        if (binding != null) {
            // Shows the logo even if the constructor hid it for a missing src, and fitCenter
            // scales the bitmap to the image view.
            binding.logo.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(this).load(bmp).fitCenter()).into(binding.logo);
        }
    }

    public void setListener(SocialClickListener listener) {
        // Replaces any earlier listener; null stops taps from being forwarded.
        mListener = listener;
    }

    public interface SocialClickListener {
        void onClick();
    }
}

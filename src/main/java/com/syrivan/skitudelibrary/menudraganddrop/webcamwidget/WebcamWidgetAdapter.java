/*
 * Binds webcams to image cards in a RecyclerView, reusing the banner card layout. Each bind loads
 * the webcam image with Glide. It also sets a tap handler that opens the webcam URL and hands long
 * presses to the listener from the constructor. Edit mode is fixed per adapter instance.
 */
package com.syrivan.skitudelibrary.menudraganddrop.webcamwidget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.BannerWidgetItemBinding;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Webcam carousel of the home menu: one card per webcam showing its latest image. A tap opens the
 * webcam's URL in the in-app web view, except while the menu is being edited (add mode or drag and
 * drop); a long press is handed to the menu's drag-and-drop listener.
 */
public class WebcamWidgetAdapter extends RecyclerView.Adapter<WebcamWidgetAdapter.WebcamHolder> {

    /**
     * Glide's lifecycle and the in-app web view both use this activity.
     */
    private final AppCompatActivity activity;
    /**
     * May be null; the list then shows no cards.
     */
    private final ArrayList<WebcamItem> webcams;
    private final boolean addMode;
    private final boolean isDragAndDrop;
    /**
     * Passed straight to every card so the menu can start dragging from a long press; it may be
     * null.
     */
    private final View.OnLongClickListener onLongClickListener;

    public WebcamWidgetAdapter(AppCompatActivity activity, ArrayList<WebcamItem> webcams, boolean addMode,
                               boolean isDragAndDrop, View.OnLongClickListener onLongClickListener) {
        this.activity = activity;
        this.webcams = webcams;
        this.addMode = addMode;
        this.isDragAndDrop = isDragAndDrop;
        this.onLongClickListener = onLongClickListener;
    }

    @NonNull
    @Override
    public WebcamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same card binding as the banner carousel, so both widgets look alike.
        return new WebcamHolder(BannerWidgetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WebcamHolder holder, int position) {
        WebcamItem webcam = webcams.get(position);
        Glide.with(activity).load(webcam.getImageUrl()).into(holder.binding.ivThumb);
        holder.binding.getRoot().setOnClickListener(view -> {
            // Any edit mode or a missing URL makes the tap a no-op.
            if (addMode || isDragAndDrop || TextUtils.isEmpty(webcam.getUrl())) return;
            // The webcam name becomes the web view's title.
            Utils.openWebWiewInApp(webcam.getUrl(), webcam.getName(), "webcam", activity);
        });
        // Set on every bind, so recycled cards keep the same long-press behaviour.
        holder.binding.getRoot().setOnLongClickListener(onLongClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items instead of throwing.
        return webcams == null ? 0 : webcams.size();
    }

    /**
     * Holds the binding so binds reach ivThumb directly.
     */
    static class WebcamHolder extends RecyclerView.ViewHolder {
        final BannerWidgetItemBinding binding;

        WebcamHolder(BannerWidgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

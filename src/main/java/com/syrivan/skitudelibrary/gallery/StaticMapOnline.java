/*
 * Builds the view, reads the title and key from the arguments and asks the resort database for the
 * plan's entries. When the first entry is not empty, Glide downloads it to a file that the
 * zoomable image then opens. The progress bar shows from the start of that request until it
 * succeeds or fails, and a failure falls back to the same placeholder as a missing plan.
 */
package com.syrivan.skitudelibrary.gallery;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databinding.StaticmaponlineBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * A resort's paper map (arguments "key": the slope plan, "title"): the plan's image, downloaded
 * from the url the resort data gives for that key, zoomable; without a plan for the key the
 * no-map placeholder shows instead.
 */
public class StaticMapOnline extends Fragment {

    private StaticmaponlineBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = StaticmaponlineBinding.inflate(inflater, container, false);
        // A missing argument bundle or missing key becomes the empty string, which is still passed
        // to the database lookup.
        String key = getArguments() != null ? getArguments().getString("key", "") : "";
        if (getArguments() != null) {
            mBinding.appBarLayout.appBar.setTitle(getArguments().getString("title", ""));
        }

        ArrayList<String> mapData = DBManagerRtData.getPaperMapDataWithKey(requireContext(), key);
        // Only the first entry is used as the image source. An empty list or an empty first entry
        // shows the placeholder and returns without starting any download.
        if (mapData.isEmpty() || TextUtils.isEmpty(mapData.get(0))) {
            mBinding.progressBar.setVisibility(View.GONE);
            mBinding.placeholderNoPapermap.setVisibility(View.VISIBLE);
            return mBinding.getRoot();
        }
        mBinding.placeholderNoPapermap.setVisibility(View.GONE);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // asFile makes Glide hand over the downloaded file instead of a decoded drawable, so the
        // zoomable view opens the plan from its file uri. Glide.with(this) ties the request to
        // this fragment's lifecycle.
        Glide.with(this).asFile().load(mapData.get(0)).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.paperMapImage.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Both the missing-plan path and a failed load end with the progress bar hidden
                // and the placeholder visible.
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.placeholderNoPapermap.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return mBinding.getRoot();
    }
}

/*
 * Binds a list of banners to image cards in a RecyclerView. Glide loads each image, and the click
 * handler is set at bind time for that banner. The two edit flags, addMode and isDragAndDrop, are
 * fixed at construction, so a change of mode needs a new adapter. Taps go to onItemClick when one
 * was given, and only otherwise to the in-app web view.
 */
package com.syrivan.skitudelibrary.menudraganddrop.bannerwidget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.core.domain.model.menu.BannerItem;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.BannerWidgetItemBinding;
import com.syrivan.skitudelibrary.widgetbanners.ScreenSlidePagerAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Banner carousel of the home menu: one card per banner showing its image. A tap goes to the
 * listener when there is one, else opens the banner's URL in the in-app web view; while the menu
 * is being edited (add mode or drag and drop) taps do nothing.
 */
public class BannerWidgetAdapter extends RecyclerView.Adapter<BannerWidgetAdapter.BannerHolder> {

    /**
     * Glide is tied to this activity's lifecycle, and the web view is opened from it.
     */
    private final AppCompatActivity activity;
    /**
     * May be null; getItemCount then reports no items.
     */
    private final ArrayList<BannerItem> bannerItems;
    /**
     * May be null, and then taps with a URL open the web view instead.
     */
    private final ScreenSlidePagerAdapter.OnItemClick onItemClick;
    private final boolean addMode;
    /**
     * Together with addMode, it disables taps while the menu is being edited.
     */
    private final boolean isDragAndDrop;

    public BannerWidgetAdapter(AppCompatActivity activity, ArrayList<BannerItem> bannerItems,
                               ScreenSlidePagerAdapter.OnItemClick onItemClick, boolean addMode,
                               boolean isDragAndDrop) {
        this.activity = activity;
        this.bannerItems = bannerItems;
        this.onItemClick = onItemClick;
        this.addMode = addMode;
        this.isDragAndDrop = isDragAndDrop;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new BannerHolder(BannerWidgetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        BannerItem banner = bannerItems.get(position);
        Glide.with(activity).load(banner.getImage()).into(holder.binding.ivThumb);
        // The listener is set again on every bind and captures this banner, so a recycled card
        // opens the item it currently shows.
        holder.binding.getRoot().setOnClickListener(view -> {
            // Taps are ignored in either edit mode, so rearranging does not navigate.
            if (addMode || isDragAndDrop) return;
            if (onItemClick != null) {
                onItemClick.onClick(banner, view);
            } else if (!TextUtils.isEmpty(banner.getUrl())) {
                Utils.openWebWiewInApp(banner.getUrl(), "", "external_banner", activity);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 items, so the adapter can be built before data arrives.
        return bannerItems == null ? 0 : bannerItems.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches ivThumb without calling findViewById.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        final BannerWidgetItemBinding binding;

        BannerHolder(BannerWidgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

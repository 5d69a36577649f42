/*
 * Binds an array of leaderboard ranking entries to list rows, one row per entry. Callers pass the
 * entries and a metric key to setData, which stores them and asks the list to redraw; getView then
 * fills each recycled row through a cached RankingHolder. The value text is laid out according to
 * the metric key, and the first row is styled as the leader. The leader's percent is kept in
 * shared state and becomes the progress-bar maximum for the rows bound after it. Avatars are
 * loaded asynchronously by Glide and shown as circles.
 */
package com.syrivan.skitudelibrary.ranking;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.melmenex.models.LeaderboardResponseAllOfObjectRanking;

import java.util.Locale;

public class RankingsAdapter extends BaseAdapter {
    Context context;
    int layoutResourceId;
    LeaderboardResponseAllOfObjectRanking data[];
    /**
     * Holds the leader's percent and is overwritten each time row 0 is bound. Other rows use
     * whatever value is held then, so their bar scale depends on row 0 having been bound before
     * them.
     */
    Double progressBarMax = 0.0;
    /**
     * Metric key that selects the value formatting in getView. It must be non-null before any row
     * is bound, because getView calls equals on it.
     */
    String lastParam;
    Resources res;

    public RankingsAdapter(Context context, int layoutResourceId) {

        this.context = context;
        this.layoutResourceId = layoutResourceId;

        this.res = context.getResources();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when there is no data. An index at or past the array end also yields null,
        // either through this check or through the caught exception below.
        if (data == null || data.length < position)
            return null;
        try {
            return data[position];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public LeaderboardResponseAllOfObjectRanking getObject(int position) {
        return (LeaderboardResponseAllOfObjectRanking) getItem(position);
    }

    /**
     * Replaces the whole data set and metric key together, then notifies the list so visible rows
     * are rebound with the new formatting.
     */
    public void setData(LeaderboardResponseAllOfObjectRanking[] data, String lastParam) {

        this.data = data;
        this.lastParam = lastParam;

        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankingHolder holder;

        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder = new RankingHolder();

            holder.name = convertView.findViewById(R.id.name);
            holder.header = convertView.findViewById(R.id.textView_info);
            holder.profileImage = convertView.findViewById(R.id.profile_image);
            holder.position = convertView.findViewById(R.id.position);
            holder.dada = convertView.findViewById(R.id.data);
            holder.header = convertView.findViewById(R.id.textView_info);
            holder.winnerCup = convertView.findViewById(R.id.image_cup_winner);
            holder.bar = convertView.findViewById(R.id.progressBar);
            holder.bar_skitude = convertView.findViewById(R.id.bar_skitude);
            holder.poweredBySkitude = convertView.findViewById(R.id.subbar_skitude_text);
            holder.fons = convertView.findViewById(R.id.background_ranking);

            // Tints the bar's indeterminate animation with the app accent color once, when the row
            // is inflated, rather than on every bind.
            if (holder.bar.getIndeterminateDrawable() != null)
                holder.bar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));

            convertView.setTag(holder);
        } else {
            holder = (RankingHolder) convertView.getTag();
        }

        LeaderboardResponseAllOfObjectRanking aheList = getObject(position);

        String aheTitleStartingPoint = aheList.getValue();

        // Only the "time" key changes the layout. For example, if the hours unit were "h", "2h
        // 15min" would become "2h\n15min" on two lines. The "distance", "drop", empty and any
        // other key all show the raw value on one line.
        if (!lastParam.equals("distance") && !lastParam.isEmpty()) {
            if (lastParam.equals("drop")) {
                holder.dada.setText(aheTitleStartingPoint);
                holder.dada.setLines(1);
            } else if (lastParam.equals("time")) {
                holder.dada.setText(aheList.getValue().replace(res.getString(R.string.LAB_HOURS_UNIT) + " ", res.getString(R.string.LAB_HOURS_UNIT) + "\n"));
                holder.dada.setLines(2);
            } else {
                holder.dada.setText(aheList.getValue());
                holder.dada.setLines(1);
            }
        } else {
            holder.dada.setText(aheTitleStartingPoint);
            holder.dada.setLines(1);
        }

        holder.fons.setBackgroundColor(Color.WHITE);
        holder.header.setText(position == 0 ? context.getString(R.string.LAB_LEADERBOARD) : "");
        holder.header.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.winnerCup.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The leader row shows the header and cup in place of its number. INVISIBLE, unlike GONE,
        // keeps the number's space so the columns stay aligned.
        holder.position.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        if (position == 0)
            progressBarMax = aheList.getPercent().doubleValue();

        holder.bar_skitude.setVisibility(View.GONE);
        holder.name.setText(aheList.getUsername());
        holder.position.setText(String.format(Locale.getDefault(), "%d", aheList.getPosition()));
        // The bar maximum is cast to int, so decimals are dropped. For example, a leader percent
        // of 87.6 gives a maximum of 87, and an entry of 43.2 gives progress 43.
        holder.bar.setMax(progressBarMax.intValue());
        holder.bar.setProgress((int) aheList.getPercent().doubleValue());
        holder.bar.setProgressTintList(ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color()));

        String url = aheList.getAvatar();

        // A final reference is needed so the anonymous Glide target below can reach the holder's
        // image view.
        final RankingHolder holderCopy = holder;

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.centerCrop(); // center crop

        // With no avatar URL, no load is started, and any pending load and previous image on a
        // recycled view are cleared.
        if (url != null && !url.isEmpty())
            Glide.with(context).asBitmap().load(url).apply(requestOptions).into(new BitmapImageViewTarget(holder.profileImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holderCopy.profileImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        else {
            Glide.with(context).clear(holder.profileImage);
            holder.profileImage.setImageDrawable(null);
        }

        // The font is applied on every bind, to recycled rows as well as new ones.
        Utils.setFontToViewUbuntuRegular(context, convertView);

        return convertView;
    }

    /**
     * Drops the data without notifying the list, so getCount returns 0 only when the list next
     * queries it.
     */
    public void clear() {
        data = null;
    }

    /**
     * Caches a row's child views so they are looked up once per inflated row. It is stored as the
     * row view's tag.
     */
    public static class RankingHolder {
        public TextView name;
        public TextView position;
        public TextView dada;
        public ImageView profileImage;
        public TextView header;
        public ImageView winnerCup;
        public TextView poweredBySkitude;
        RelativeLayout fons;
        RelativeLayout bar_skitude;
        ProgressBar bar;
    }
}

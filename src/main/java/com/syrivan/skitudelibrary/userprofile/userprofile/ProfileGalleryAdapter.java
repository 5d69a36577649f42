/*
 * Feeds a RecyclerView with up to maxPhotos timeline photo thumbnails for one user, optionally
 * followed by one cell showing the total photo count. Callers append items with addItems, which
 * stops at maxPhotos, and set the total with setNumTotatPhotos. getItemCount and getItemViewType
 * together decide whether the count cell appears. Tapping a photo or the count cell opens
 * SkitudeGallery for the same username and uuid.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.gallery.SkitudeGallery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProfileGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<TimelineItem> array = new ArrayList<TimelineItem>();
    AppCompatActivity activity;
    /**
     * View type of the trailing count cell; every other type inflates a photo cell.
     */
    private final int VIEW_NUMBER_PHOTOS = 1;
    Typeface typeFaceNumber;

    String username;
    String uuid;
    /**
     * Total photos reported by the caller; stays 0 until setNumTotatPhotos is called, which does
     * not refresh the list.
     */
    Integer numPhotos = 0;
    Integer maxPhotos;

    public ProfileGalleryAdapter(AppCompatActivity activity, String username, String uuid, Integer max, Typeface typeface) {
        this.activity = activity;
        this.username = username;
        this.uuid = uuid;
        this.maxPhotos = max;
        this.typeFaceNumber = typeface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType != VIEW_NUMBER_PHOTOS) {
            View v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.gallery_profile_item, parent, false);
            holder = new PhotoViewholder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.gallery_number_item, parent, false);
            holder = new NumberPhotosViewholder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PhotoViewholder) {
            // Only positions below maxPhotos have an item to bind.
            if (position < maxPhotos) {
                final TimelineItem model = array.get(position);
                if (model != null) {
                    int placeHolder = R.drawable.placeholder_timeline;
                    RequestOptions pOptions = new RequestOptions().placeholder(placeHolder).centerCrop();
                    if (model.isLocal()) {
                        Glide.with(activity).load("file://" + model.getImageUri().toString()).apply(pOptions).into(((PhotoViewholder) holder).image);
                    } else {
                        Glide.with(activity).load(model.getActivityThumbnail()).apply(pOptions).into(((PhotoViewholder) holder).image);
                    }
                    ((PhotoViewholder) holder).image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openGallery();
                        }
                    });
                }
            }
        } else if (holder instanceof NumberPhotosViewholder) {
            NumberPhotosViewholder numPhotosHolder = (NumberPhotosViewholder) holder;
            numPhotosHolder.numPhotos.setText(numPhotos.toString());
            numPhotosHolder.numPhotos.setTypeface(typeFaceNumber);
            numPhotosHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openGallery();
                }
            });
        }

    }

    private void openGallery() {
        Intent i = new Intent(activity, SkitudeGallery.class);
        // The gallery is told whether this is the signed-in user's own profile by comparing
        // usernames.
        i.putExtra("isOwnProfile", username.equals(CorePreferences.getUsername(activity)));
        i.putExtra("username", username);
        i.putExtra("uuid", uuid);

        IntentUtils intentUtils = new IntentUtils(activity);
        intentUtils.startExplicitIntent(i);
    }

    public void clear() {
        array.clear();
    }

    @Override
    public int getItemCount() {
        // The count cell is added only when the list is full and the total is above 3. With
        // maxPhotos 6 and a total of 20, 6 items give 7 rows, while 4 items give 4.
        if(array.size() == maxPhotos &&  numPhotos > 3) {
            return array.size() + 1;
        } else {
            return array.size();
        }
    }

    public void addItems(ArrayList<TimelineItem> newArray) {
        // Copies from newArray until the list holds maxPhotos. With 5 of 6 held and 3 new items,
        // only the first new item is added; when already full, nothing changes and nothing is
        // notified.
        if(array.size() < maxPhotos) {
            for (int i = 0; array.size() < maxPhotos && i < newArray.size(); i++) {
                array.add(newArray.get(i));
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to maxPhotos-1 are photos. Position maxPhotos is the count cell only when
        // the total is above 3, which matches getItemCount.
        if(position <= maxPhotos - 1 || numPhotos <= 3) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setNumTotatPhotos(Integer tot) {
        numPhotos = tot;
    }


    public class PhotoViewholder extends RecyclerView.ViewHolder {
        public ImageView image;

        public PhotoViewholder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.photo);
        }
    }

    public class NumberPhotosViewholder extends RecyclerView.ViewHolder {
        public TextView numPhotos;
        public ConstraintLayout layout;

        public NumberPhotosViewholder(View v) {
            super(v);
            numPhotos = (TextView) v.findViewById(R.id.num_photos);
            layout = (ConstraintLayout) v.findViewById(R.id.layout);
        }
    }
}

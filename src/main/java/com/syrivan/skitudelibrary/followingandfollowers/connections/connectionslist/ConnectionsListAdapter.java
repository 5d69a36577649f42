/*
 * Shows a RecyclerView list of ContactItem rows, each with an avatar, a username and a follow or
 * unfollow button, plus an optional header row, an optional likes header and padding rows.
 * getItemViewType picks each row's type from its position, the two flags and the item's padding
 * mark. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. The owning
 * screen hands in its list through changeData, so both share one list. Binding the row ten from
 * the end calls the listener to load the next page. Each follow button calls ApiProfile and, on
 * success, re-runs configureBtnFollow to flip its look and click action.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

public class ConnectionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types returned by getItemViewType; the headers and padding rows still take a slot in
     * contactList, because getItemCount is just the list size.
     */
    private static final int TYPE_HEADER        = 0;
    private static final int TYPE_CONTACT       = 1;
    private static final int TYPE_FINAL_PADDING = 2;
    private static final int TYPE_HEADER_LIKES  = 3;

    /**
     * When true, position 0 is the header row, and skitudeHeader is set in the constructor, so the
     * bind step can read it.
     */
    private boolean showHeader;
    /**
     * When true, a likes header showing totalContacts sits at position 0, or at position 1 when
     * showHeader is also true.
     */
    private boolean likesList;
    protected AppCompatActivity activity;

    private SkitudeHeader skitudeHeader;
    /**
     * Items are in adapter order, including the entries under header positions and the padding
     * items; changeData swaps in the caller's list.
     */
    protected ArrayList<ContactItem> contactList;
    protected Context context;

    protected int page = 1;
    /**
     * Only read by the likes header and set from outside through setTotalContacts.
     */
    protected Integer totalContacts = 0;

    public ConnectionsListAdapter(final AppCompatActivity activity, boolean header, boolean likes) {
        this.showHeader = header;
        if (showHeader) {
            this.skitudeHeader = SkitudeHeader.getHeader();
        }
        this.context = activity.getApplicationContext();
        this.activity = activity;
        contactList = new ArrayList<>();
        this.likesList = likes;
    }

    /**
     * Receives nextPage requests when the user scrolls near the end of the list; may stay null,
     * and then no further pages are asked for.
     */
    private ConnectionsListListener mCallback;
    void setConnectionsListListener(final ConnectionsListListener callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // TYPE_HEADER only comes from getItemViewType when showHeader is true, so this branch
        // builds the header whenever that type is asked for.
        if (viewType == TYPE_HEADER && this.showHeader) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bar_skitude, parent, false);
            return new SkitudeHeaderHolder(itemView);
        }
        else if (viewType == TYPE_HEADER_LIKES && this.likesList) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bar_likes_list, parent, false);
            return new LikesHeaderViewHolder(itemView);
        }
        else if (viewType == TYPE_CONTACT || viewType == TYPE_HEADER) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact_ff, parent, false);

            ContactsViewHolder holder = new ContactsViewHolder(itemView);

            Utils.setFontToViewUbuntuRegular(this.context, itemView);

            return holder;
        }
        else {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.padding_ff, parent, false);

            return new PaddingViewHolder(itemView);
        }
    }

    private ContactItem getItem(int i) {
        return this.contactList.get(i);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        // Checks the holder class rather than the view type; padding holders match no branch and
        // are left as inflated.
        if (holder instanceof SkitudeHeaderHolder) {
            final SkitudeHeaderHolder myHolder = (SkitudeHeaderHolder) holder;
            if (this.skitudeHeader.getHeaderText() != null) {
                myHolder.getTxtTitle().setText(this.skitudeHeader.getHeaderText());
            }
        }
        else if (holder instanceof LikesHeaderViewHolder) {
            final LikesHeaderViewHolder myHolder = (LikesHeaderViewHolder) holder;

            // Fills the likes header text with totalContacts as a string, so setTotalContacts must
            // run before the row is bound to show the right count.
            myHolder.text.setText(String.format(this.activity.getString(R.string.LAB_LIKES_MULTIPLES_PERSONS_ANDROID), this.totalContacts.toString()));
        }
        else if (holder instanceof ContactsViewHolder) {
            final ContactItem contact = getItem(i);
            if (contact != null) {
                final ContactsViewHolder contactsHolder = (ContactsViewHolder) holder;

                // The default icon is decoded and rounded on each bind and used by Glide when the
                // avatar fails to load or is null.
                final Bitmap defaultBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_profile);
                final RoundedBitmapDrawable defaultRoundedBitmap = RoundedBitmapDrawableFactory.create(this.context.getResources(), defaultBitmap);
                defaultRoundedBitmap.setCircular(true);

                // The button is hidden on the signed-in user's own row, compared by username, so
                // nobody can follow themselves.
                if (!contact.getUsername().equals(CorePreferences.getUsername(this.context))) {
                    configureBtnFollow(contactsHolder, contact.isFollowing(), contact.getUuid());
                }
                else {
                    contactsHolder.btnFollow.setVisibility(View.GONE);
                }

                // Loading profile image
                final RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(defaultRoundedBitmap)
                        .fallback(defaultRoundedBitmap);

                // Overriding setResource wraps the loaded bitmap in a circular drawable before it
                // is shown, so avatars appear round like the fallback icon.
                Glide.with(this.context)
                        .asBitmap()
                        .load(contact.getAvatar())
                        .apply(options)
                        .into(new BitmapImageViewTarget(contactsHolder.userImage) {

                            @Override
                            protected void setResource(Bitmap resource) {
                                final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(ConnectionsListAdapter.this.context.getResources(), resource);

                                circularBitmapDrawable.setCircular(true);

                                contactsHolder.userImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                contactsHolder.title.setText(contact.getUsername());
            }

            // Paging trigger: with 30 items, binding position 20 asks for the next page. It runs
            // only for contact holders, and only on that exact position.
            if (i == this.contactList.size() - 10) {
                if (this.mCallback != null) {
                    this.mCallback.nextPage();
                }
            }
        }
    }

    /**
     * Sets the button's look and click action from isFollowing and keeps the follow flag of the
     * matching list item in step. It is called again from the API success callbacks with the
     * opposite state, so each click rewires the button.
     */
    final void configureBtnFollow(final ContactsViewHolder holder, final boolean isFollowing, final String uuid) {

        holder.btnFollow.setVisibility(View.VISIBLE);

        // Atualizar utilizador na lista
        final int index = this.contactList.indexOf(new ContactItem(uuid, "", "", false));
        final ContactItem contact = this.contactList.get(index);

        // Changes the stored item itself, so the flag stays set when the row is recycled and bound
        // again.
        contact.setFollowing(isFollowing);

        if (index > 0) {
            this.contactList.set(index, contact);
        }

        // Following state: a grey outline and a "following" label. A click asks for confirmation
        // before unfollowing.
        if (isFollowing) {
            final GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.TRANSPARENT);
            drawable.setCornerRadius(3);
            drawable.setStroke(2, Color.parseColor("#9b9b9b"));

            holder.btnFollow.setTextColor(Color.parseColor("#9b9b9b"));
            holder.btnFollow.setBackground(drawable);

            holder.btnFollow.setText(context.getString(R.string.LAB_FF_FOLLOWING));

            holder.btnFollow.setOnClickListener(v -> Utils.showAlertDialogNoTitle(this.activity, this.activity.getString(R.string.LAB_FF_UNFOLLOW) + "?", this.activity.getString(R.string.LAB_OK), this.activity.getString(R.string.LAB_CANCEL), false, (dialog, which) -> {

                // Connectivity is checked only after OK is pressed; without a connection just a
                // toast is shown and the button is left unchanged.
                if (Utils.isInternetActive((this.context))) {

                    final LoadingDialog dialog2 = new LoadingDialog();
                    dialog2.show(activity.getSupportFragmentManager(), "DialogLoading");

                    ApiProfile.unFollowUser(this.context, uuid, new ApiProfile.FollowOrUnfollowUserListener() {

                        @Override
                        public void onComplete() {
                            // The API callbacks are posted to the UI thread because they touch
                            // views, dialogs and toasts.
                            ConnectionsListAdapter.this.activity.runOnUiThread(() -> {
                                dialog2.dismissDialog();

                                holder.btnFollow.setText(context.getString(R.string.LAB_FF_FOLLOW));

                                // Raises a global flag so the profile screen knows its follow
                                // counts have changed.
                                Globalvariables.setRefreshProfile(true);

                                // Re-entering with false turns the button back to the follow style
                                // and sets its click action to follow.
                                configureBtnFollow(holder, false, uuid);
                            });
                        }

                        @Override
                        public void onError(String errorMessage) {
                            ConnectionsListAdapter.this.activity.runOnUiThread(() -> {
                                dialog2.dismissDialog();
                                // The API's error text is ignored; a generic unexpected-error
                                // message is shown instead.
                                final String message = ConnectionsListAdapter.this.activity.getString(R.string.LERR_UNEXPECTED);

                                Toast.makeText(ConnectionsListAdapter.this.activity, message, Toast.LENGTH_SHORT).show();
                            });
                        }
                    });

                }
                else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                }

            }, (dialog, which) -> {

            }));
        }
        else {
            // Not-following state: an accent-colored outline. A click follows at once, with no
            // confirmation.
            holder.btnFollow.setText(this.context.getString(R.string.LAB_FF_FOLLOW));

            final GradientDrawable drawableFollow = new GradientDrawable();
            drawableFollow.setColor(Color.TRANSPARENT);
            drawableFollow.setCornerRadius(6);
            drawableFollow.setStroke(2, AppColors.getInstance(this.context).getAccent_color());

            holder.btnFollow.setTextColor(AppColors.getInstance(this.context).getAccent_color());
            holder.btnFollow.setBackground(drawableFollow);

            holder.btnFollow.setOnClickListener(v -> {
                if (Utils.isInternetActive((this.context))) {

                    final LoadingDialog dialog = new LoadingDialog();
                    dialog.show(activity.getSupportFragmentManager(), "DialogLoading");

                    ApiProfile.followUser(this.context, uuid, new ApiProfile.FollowOrUnfollowUserListener() {
                        @Override
                        public void onComplete() {
                            ConnectionsListAdapter.this.activity.runOnUiThread(() -> {
                                dialog.dismissDialog();

                                holder.btnFollow.setText(context.getString(R.string.LAB_FF_FOLLOWING));

                                Globalvariables.setRefreshProfile(true);

                                // Re-entering with true switches the button to the following
                                // style, so the next click offers to unfollow.
                                configureBtnFollow(holder, true, uuid);
                            });
                        }

                        @Override
                        public void onError(String errorMessage) {
                            ConnectionsListAdapter.this.activity.runOnUiThread(() -> {
                                dialog.dismissDialog();
                                final String message = activity.getString(R.string.LERR_UNEXPECTED);

                                Toast.makeText(ConnectionsListAdapter.this.activity, message, Toast.LENGTH_SHORT).show();
                            });
                        }
                    });

                }
                else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every list entry, headers' slots and padding included; a null list gives zero
        // rows.
        return this.contactList != null ? this.contactList.size() : 0;
    }

    public void clear() {
        this.contactList.clear();
        notifyDataSetChanged();
    }

    public ContactItem getItemAtPosition(final int position) {
        // Negative positions, such as RecyclerView's NO_POSITION, give null instead of an index
        // error.
        return position >= 0 ? this.contactList.get(position) : null;
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        public ImageView userImage;
        public TextView title;
        public Button btnFollow;

        public ContactsViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.icon_entry);
            title     = itemView.findViewById(R.id.name_entry);
            btnFollow = itemView.findViewById(R.id.btnFollow);
        }
    }

    public class PaddingViewHolder extends RecyclerView.ViewHolder {

        public PaddingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class LikesHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public LikesHeaderViewHolder(View itemView) {
            super(itemView);

            this.text = itemView.findViewById(R.id.bar_likes_text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters: header slots are claimed before the padding mark is read.
        // With both flags on, position 0 is the header, 1 is the likes header and 2 onward are
        // contacts or padding.
        if (position == 0 && this.showHeader) {
            return TYPE_HEADER;
        }
        else if (this.likesList && position == 0 && !this.showHeader || this.likesList && position == 1 && this.showHeader) {
            return TYPE_HEADER_LIKES;
        }
        else if (position < this.contactList.size() && this.contactList.get(position).isPadding()) {
            return TYPE_FINAL_PADDING;
        }
        else {
            return TYPE_CONTACT;
        }
    }

    public void setTotalContacts(int totalContacts) {
        this.totalContacts = totalContacts;
    }


    /**
     * Implemented by the owning screen to fetch and append the next page of contacts.
     */
    interface ConnectionsListListener {
        void nextPage();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show up after the
     * next notify call.
     */
    public void changeData(ArrayList<ContactItem> newData) {
        this.contactList = newData;
        notifyDataSetChanged();
    }

    public ArrayList<ContactItem> getContactList() {
        return this.contactList;
    }
}

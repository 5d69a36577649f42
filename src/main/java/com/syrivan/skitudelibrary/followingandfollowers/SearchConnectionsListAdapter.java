/*
 * Backs the user search list: a RecyclerView adapter that can show a header row at position 0
 * above the contacts, and whose Filter triggers a paged profile search through ApiProfile instead
 * of filtering locally. A filter call starts a new search from page 1 and bumps a generation
 * counter. Binding the row ten from the end requests the next page. Each response is applied on
 * the UI thread only if no newer search began meanwhile, and binding shifts adapter positions by
 * one when the header is shown.
 */
package com.syrivan.skitudelibrary.followingandfollowers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.melmenex.v4.models.SearchProfileResponse;
import com.melmenex.v4.models.SearchProfileResponseAllOf1Object;
import com.melmenex.v4.models.SearchProfileResponseAllOf1ObjectData;

import java.util.ArrayList;

public class SearchConnectionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTACT = 1;

    /**
     * Holds both the displayed rows and the accumulated search results. It is replaced wholesale
     * by changeData and shared by reference through getSearchContactsListFiltered.
     */
    protected ArrayList<ContactItem> searchContactsListFiltered;
    protected searchContactFilter searchContactFilter;

    /**
     * Last page requested; reset to 1 by a new search and advanced by one per load-more.
     */
    protected int page = 1;
    /**
     * Query reused by load-more so later pages continue the current search.
     */
    protected String usernametosearch="";
    protected boolean isSearchList=false;
    /**
     * Incremented only when a new search starts. A response whose captured value no longer matches
     * is discarded, so late pages of an old query do not mix into new results.
     */
    private volatile int searchGeneration = 0;

    protected Context context;

    protected AppCompatActivity activity;


    private SkitudeHeader skitudeHeader = null;
    private boolean showHeader;

    private boolean isPositionHeader(int position) {
        return position == 0;
    }



    public SearchConnectionsListAdapter(AppCompatActivity activity, boolean showHeader,boolean isSearchList) {


        this.showHeader= showHeader;

        if (showHeader) {
            skitudeHeader = SkitudeHeader.getHeader();
        }

        context = activity.getApplicationContext();

        this.isSearchList=isSearchList;
        this.activity=activity;


        searchContactsListFiltered = new ArrayList<>();




    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {





        // A header view type with no header configured falls through to a contact row; any other
        // type is rejected.
        if (viewType == TYPE_HEADER && showHeader) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bar_skitude, parent, false);

            return new SkitudeHeaderHolder(headerView);


        } else if (viewType == TYPE_CONTACT || viewType==TYPE_HEADER) {
            View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact_ff, parent, false);
            ContactsViewHolder vh = new ContactsViewHolder(contactView);
            Utils.setFontToViewUbuntuRegular(context, contactView);
            return vh;
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }



    private ContactItem getItem(int position) {
        return searchContactsListFiltered.get(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SkitudeHeaderHolder) {

            SkitudeHeaderHolder header = ((SkitudeHeaderHolder) holder);
            // Keeps the layout's default title when the header has no text.
            if (skitudeHeader.getHeaderText() != null) {
                header.getTxtTitle().setText(skitudeHeader.getHeaderText());
            }

        } else if (holder instanceof ContactsViewHolder) {

            ContactItem currentItem = null;

            // Adapter position to list index: with a header, position 1 binds the first contact.
            if (showHeader) {

                currentItem = getItem(position-1);

            }else{

                currentItem = getItem(position);
            }

            if (currentItem != null) {
                ContactsViewHolder userViewHolder = (ContactsViewHolder) holder;

                // The default profile icon, cropped to a circle, is shown when the avatar fails to
                // load or its source is null.
                Bitmap placeholder= BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.icon_profile);

                RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(context.getResources(), placeholder);
                rbd.setCircular(true);

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(rbd)
                        .fallback(rbd);

                Glide.with(context)
                        .asBitmap()
                        .load(currentItem.getAvatar())
                        .apply(options)
                        .into(new BitmapImageViewTarget(userViewHolder.userImage) {
                            // Overrides the target so the loaded avatar is also drawn as a circle.
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                userViewHolder.userImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });


                userViewHolder.title.setText(currentItem.getUsername());



            }

            // Load-more trigger: with 30 results and no header, binding position 20 requests the
            // next page of the same query, and with fewer than ten results the target is negative
            // and never matches. The appended page keeps the current generation, so it is dropped
            // if a new search has started.
            if (position == searchContactsListFiltered.size()-10 ) {
                searchContact(usernametosearch,false);
            }

        }
    }

    @Override
    public int getItemCount() {
        // The header adds one row, so an empty result list still shows the header alone.
        int size = 0;

        if(searchContactsListFiltered!=null){
            size=searchContactsListFiltered.size();
        }
        if (showHeader) {
            return size + 1;
        }


        return size;
    }


    // inherit the new view holder class
    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView userImage;

        // init the item view's
        public ContactsViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            userImage = (ImageView) itemView.findViewById(R.id.icon_entry);
            title = (TextView) itemView.findViewById(R.id.name_entry);

        }
    }



    @Override
    public int getItemViewType(int position) {

        // Position 0 is a header only when a header is shown; otherwise every row is a contact.
        boolean isHeader = isPositionHeader(position);
        if (isHeader && showHeader) {
            return TYPE_HEADER;
        }
        return TYPE_CONTACT;
    }






    @Override
    public Filter getFilter() {
        // Created on first use and reused for every query.
        if (searchContactFilter ==null){
            searchContactFilter = new searchContactFilter();
        }
        return searchContactFilter;
    }

    public void clear() {

        // Empties the list in place, so callers holding it through getSearchContactsListFiltered
        // see it empty too.
        searchContactsListFiltered.clear();
        notifyDataSetChanged();
    }

    public void changeData(ArrayList<ContactItem> contacts) {

            // Uses the caller's list itself, which from then on receives search results and
            // paging.
            searchContactsListFiltered = contacts;

        notifyDataSetChanged();
    }


    /**
     * Returns the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     */
    public ContactItem getItemAtPosition(int position) {
        // Indexes the list directly with no header offset, so callers pass a list index; negative
        // input returns null.
        if (position>=0){
            return searchContactsListFiltered.get(position);
        }else{
            return null;
        }
    }


    /**
     * Does no local filtering: performFiltering returns empty results and publishResults launches
     * the remote search.
     */
    private class searchContactFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // The search itself runs in publishResults()

            return results;

        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {



            String textTofind = constraint.toString();
            // The search starts on a new thread; the notify after searchContact returns redraws
            // whatever the list holds at that moment.
            Thread myThread = new Thread(() -> {

                searchContact(textTofind,true);
                if (activity!=null) {
                    activity.runOnUiThread(() -> {
                        notifyDataSetChanged();
                    });
                }
            });
            myThread.start();

        }

    }


    public void searchContact(String username, boolean clear) {
        this.usernametosearch =username;
        // clear=true restarts at page 1, while clear=false requests page+1; after pages 1 and 2,
        // the next load-more asks for page 3.
        page = (clear)?1:page+1;
        // Captured so the callback can tell whether it still belongs to the newest search.
        final int generation = (clear) ? ++searchGeneration : searchGeneration;
        ApiProfile.searchUser(activity, username, Integer.toString(page), new ApiProfile.SearchUserListener() {
            @Override
            public void onComplete(SearchProfileResponse response) {

                activity.runOnUiThread(() -> {

                    // Stale response: a newer search began after this request, so its rows are
                    // ignored.
                    if (generation != searchGeneration) {
                        return;
                    }

                    // A new search replaces the list only when its first page arrives, so the old
                    // rows stay visible until then.
                    if (clear){
                        searchContactsListFiltered.clear();
                    }

                    SearchProfileResponseAllOf1Object ob = response.getObject();
                    // A response with no object or no data adds nothing; null entries are skipped.
                    if (ob !=null && ob.getData()!=null) {

                        for (SearchProfileResponseAllOf1ObjectData dt : ob.getData()) {
                            if (dt!=null) {

                                ContactItem item  = new ContactItem(dt.getUuid(),dt.getAvatar(),dt.getUsername(),false);
                                searchContactsListFiltered.add(item);

                            }
                        }

                    }
                    notifyDataSetChanged();
                });

            }

            @Override
            public void onError(String message) {
                // Failures show a short generic message and leave the list unchanged.
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, activity.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Returns the live list, not a copy; changes made through it show in the adapter after the
     * next notify.
     */
    public ArrayList<ContactItem> getSearchContactsListFiltered() {
        return searchContactsListFiltered;
    }
}

/*
 * Loads the followers of the profile named by mBundleUuid one page at a time through
 * ApiProfile.getFollowers and appends them as ContactItems to the shared contactArrayList. On the
 * UI thread it then hands that list to the adapter. It manages two kinds of blank padding item:
 * one at the start that fills the header's slot, and one at the end that marks the last page. When
 * no followers exist at all, it swaps in an empty-state message, worded by whether the profile is
 * the viewer's own. The current page value picks which page is requested.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.melmenex.v4.models.ListSearchProfileFollowsResponse;
import com.melmenex.v4.models.ListSearchProfileFollowsResponseAllOfObjectData;
import java.util.List;

public class FollowersList extends ConnectionsList {

    @Override
    public void getListContacts() {
        ApiProfile.getFollowers(activity, mBundleUuid, Integer.toString(page), new ApiProfile.GetFollowersListener() {

            @Override
            public void onComplete(ListSearchProfileFollowsResponse object) {
                FollowersList.this.activity.runOnUiThread(() -> {
                    // A blank padding item may be added twice in one call: once for the header
                    // slot and once as the end marker.
                    final ContactItem paddingItem = new ContactItem("","","",false);
                    paddingItem.setPadding(true);

                    // The response object can be null; that case is handled below like an empty
                    // page.
                    if (object.getObject() != null) {
                        final List<ListSearchProfileFollowsResponseAllOfObjectData> followers = object.getObject().getData();

                        if (followers.size() > 0) {

                            // Retirar o empty state
                            removePlaceHolderNoContacts();

                            // Only the first page, on an empty list, reserves position 0 for the
                            // header, which getItemViewType draws over this entry.
                            if (contactArrayList.size() == 0 && SkitudeHeader.showHeader(context)) {
                                contactArrayList.add(paddingItem);
                            }

                            for(final ListSearchProfileFollowsResponseAllOfObjectData follower : followers) {
                                contactArrayList.add(new ContactItem(follower.getUuid(), follower.getAvatar(), follower.getUsername(), follower.getFollowing()));
                            }

                            // Verificar se precisa de padding no final da página
                            if (object.getObject().getTotal() != null && object.getObject().getPerPage() != null) {
                                // A total smaller than the page size means everything fits on one
                                // page. For example, a total of 7 with 20 per page puts the end
                                // padding after the seventh follower.
                                if (object.getObject().getTotal() < object.getObject().getPerPage()) {
                                    // Padding items have an empty username, so a non-empty last
                                    // username means no end padding has been added yet; this keeps
                                    // the marker from being added twice.
                                    if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                        contactArrayList.add(contactArrayList.size(), paddingItem);
                                    }
                                }
                            }

                            adapter.changeData(contactArrayList);
                        }
                        else {
                            // An empty page shows the empty state only when nothing was loaded
                            // before; on later pages it just closes the list with end padding.
                            if (contactArrayList == null || (contactArrayList != null && contactArrayList.isEmpty())) {
                                carregarPlaceHolderNoContacts();
                            }

                            if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                contactArrayList.add(contactArrayList.size(), paddingItem);
                                adapter.changeData(contactArrayList);
                            }

                        }
                    }
                    else {
                        // With no response object, an already filled list gets end padding, and an
                        // empty list shows the empty state.
                        if (contactArrayList != null && (contactArrayList == null || !contactArrayList.isEmpty())) {
                            if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                contactArrayList.add(contactArrayList.size(), paddingItem);
                                adapter.changeData(contactArrayList);
                            }
                        }
                        else {
                            carregarPlaceHolderNoContacts();
                        }
                    }

                    // Runs after every branch of a completed response, so the spinner goes away
                    // whether or not followers were found.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                FollowersList.this.activity.runOnUiThread(() -> {
                    // Falls back to a generic alert text when the API gives an empty error
                    // message.
                    final String message = errorMessage.isEmpty()
                                   ? FollowersList.this.activity.getString(R.string.MSG_ALERT_UNEXPECTED)
                                   : errorMessage;

                    Toast.makeText(FollowersList.this.activity, message, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    @Override
    protected void carregarPlaceHolderNoContacts() {
        RelativeLayout background = this.view.findViewById(R.id.backgroundFF);
        background.setBackgroundResource(R.drawable.background_emptystate);

        final TextView text  = this.view.findViewById(R.id.placeholder_text_FF);
        final TextView text1 = this.view.findViewById(R.id.placeholder_text1_FF);
        text1.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Ubuntu-Medium.ttf"));

        text1.setVisibility(View.VISIBLE);
        text.setVisibility(View.GONE);

        if (isOwnProfile) {
            text1.setText(this.getString(R.string.LAB_FF_FOLLOWERS_EMPTY_STATE_MSG));
        }
        else {
            text1.setText(this.getString(R.string.LAB_FF_FOLLOWERS_OTHER_EMPTY_STATE_MSG));
        }
    }
}

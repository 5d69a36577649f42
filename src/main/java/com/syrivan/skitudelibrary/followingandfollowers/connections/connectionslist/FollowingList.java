/*
 * Loads one page of the accounts a profile follows and turns it into rows of the shared
 * connections list. getListContacts sends mBundleUuid and the current page to
 * ApiProfile.getFollowings. The callback runs on the UI thread, appends rows to the inherited
 * contactArrayList and hands the whole list to the adapter. A blank padded ContactItem serves as a
 * spacer both before the first row and after the last. When nothing has been loaded,
 * carregarPlaceHolderNoContacts shows an empty state, and the progress bar is hidden once any
 * response has been handled.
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

public class FollowingList extends ConnectionsList {
    @Override
    public void getListContacts() {
        // The page number is sent to the API as a string, and every list and view change in the
        // callback is wrapped in runOnUiThread so it runs on the UI thread.
        ApiProfile.getFollowings(activity, mBundleUuid, Integer.toString(page), new ApiProfile.GetFollowersListener() {
            @Override
            public void onComplete(ListSearchProfileFollowsResponse response) {
                activity.runOnUiThread(() -> {
                    // Spacer row with an empty uuid, avatar and username; the end-of-list checks
                    // below look for this empty username to tell a spacer from a real contact.
                    ContactItem itemHeader = new ContactItem("", "", "", false);
                    itemHeader.setPadding(true);
                    if (response.getObject() != null) {
                        List<ListSearchProfileFollowsResponseAllOfObjectData> response_list = response.getObject().getData();
                        if (response_list.size() > 0) {
                            // A non-empty page means at least one contact exists, so any
                            // empty-state placeholder is taken down before rows are added.
                            removePlaceHolderNoContacts();
                            // The leading spacer is added only while the list is still empty, that
                            // is on the first page, and only when SkitudeHeader.showHeader allows
                            // it.
                            if ((contactArrayList.size() == 0) && SkitudeHeader.showHeader(context)) {
                                contactArrayList.add(itemHeader);
                            }
                            for (ListSearchProfileFollowsResponseAllOfObjectData item : response_list) {
                                contactArrayList.add(new ContactItem(item.getUuid(), item.getAvatar(), item.getUsername(), item.getFollowing()));
                            }
                            // A total below per-page means the whole result fits in one page. With
                            // total 7 and per-page 20 the trailing spacer is added now; with total
                            // 45 it is not, and is left for a later empty page or null object.
                            if (response.getObject().getTotal() != null && response.getObject().getPerPage() != null) {
                                if (response.getObject().getTotal() < response.getObject().getPerPage()) {
                                    // Skipped when the last row already has an empty username, so
                                    // repeated calls never stack two trailing spacers.
                                    if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                        contactArrayList.add(contactArrayList.size(), itemHeader);
                                    }
                                }
                            }
                            // The adapter receives the full accumulated list, not just this page.
                            adapter.changeData(contactArrayList);
                        } else {
                            // On an empty page the placeholder appears only if nothing was loaded
                            // before. Otherwise the list is closed with a trailing spacer, which
                            // marks the end after the last full page.
                            if (contactArrayList == null || ((contactArrayList != null) && (contactArrayList.isEmpty()))) {
                                carregarPlaceHolderNoContacts();
                            }
                            if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                contactArrayList.add(contactArrayList.size(), itemHeader);
                                adapter.changeData(contactArrayList);
                            }
                        }
                    } else {
                        // A response with no object is handled the same way as an empty page.
                        if (contactArrayList == null || ((contactArrayList != null) && (contactArrayList.isEmpty()))) {
                            carregarPlaceHolderNoContacts();
                        } else {
                            if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                contactArrayList.add(contactArrayList.size(), itemHeader);
                                adapter.changeData(contactArrayList);
                            }
                        }
                    }
                    // This runs after every branch, so the loading indicator is hidden even when
                    // no rows were added.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String message) {
                // Shows the server's message when it has text, otherwise the generic
                // unexpected-error string.
                activity.runOnUiThread(() -> Toast.makeText(activity, !message.isEmpty() ? message : activity.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show());
            }
        });
    }

    @Override
    protected void carregarPlaceHolderNoContacts() {
        // Checks again for an empty list, so a call made after rows exist changes nothing.
        if (contactArrayList.size() == 0) {
            RelativeLayout relativeLayout = view.findViewById(R.id.backgroundFF);
            relativeLayout.setBackgroundResource(R.drawable.background_emptystate);
            TextView textview_placeholder_MSG = view.findViewById(R.id.placeholder_text_FF);
            TextView textview_placeholder_TITLE = view.findViewById(R.id.placeholder_text1_FF);
            // Fonts are loaded from the app assets on each call: medium for the title, regular for
            // the message.
            textview_placeholder_TITLE.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Medium.ttf"));
            textview_placeholder_MSG.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf"));
            textview_placeholder_TITLE.setVisibility(View.VISIBLE);
            // On the user's own profile, both a title and an explanatory message are shown. On
            // someone else's profile the message view is hidden and the title carries the
            // other-profile text.
            if (isOwnProfile) {
                textview_placeholder_MSG.setVisibility(View.VISIBLE);
                textview_placeholder_MSG.setText(getString(R.string.LAB_FF_FOLLOWING_EMPTY_STATE_MSG));
                textview_placeholder_TITLE.setText(getString(R.string.LAB_FF_FOLLOWING_EMPTY_STATE_TITLE));
            } else {
                textview_placeholder_MSG.setVisibility(View.GONE);
                textview_placeholder_TITLE.setText(getString(R.string.LAB_FF_FOLLOWING_OTHER_EMPTY_STATE_MSG));
            }
        }
    }
}

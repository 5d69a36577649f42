/*
 * Builds the track-likes view of the shared connections list from Tracks.getLikes responses.
 * getListContacts logs the track-likes screen to analytics and requests the current page for
 * mBundleUuid. On the UI thread it appends the returned users to contactArrayList, then hands the
 * whole list to the adapter. Blank padded ContactItems mark the top and the end of the list. When
 * no likes were ever loaded, carregarPlaceHolderNoContacts shows the empty state, and every
 * response ends by hiding the progress bar.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import android.view.View;
import android.widget.Toast;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.melmenex.v4.models.GetLikesTrackResponseAllOfObjectData;
import java.util.List;
import com.melmenex.v4.models.GetLikesTrackResponse;

/**
 * Lists the users who liked the track identified by mBundleUuid, one page per call.
 */
public class TrackLikesList extends ConnectionsList {
    @Override
    public void getListContacts() {
        // Logged on every call, including each later page.
        Utils.sendScreenNameToAnalytics("track_detail_likes", activity, null);
        Tracks.getLikes(activity, mBundleUuid, Integer.toString(page), new Tracks.GetLikesListener() {
            @Override
            public void onComplete(GetLikesTrackResponse response) {
                activity.runOnUiThread(() -> {

                    // Spacer row: uuid, avatar and username are all empty, and the empty username
                    // is what marks it as a spacer in the checks below.
                    ContactItem itemHeader = new ContactItem("", "", "", false);
                    itemHeader.setPadding(true);

                    if (response.getObject() != null) {
                        List<GetLikesTrackResponseAllOfObjectData> responseList = response.getObject().getData();
                        if (responseList.size() > 0) {
                            // On the first page only, a spacer is added for the header if
                            // showHeader returns true, plus another if likesList is true.
                            if (contactArrayList.size() == 0) {
                                if (SkitudeHeader.showHeader(context)) {
                                    contactArrayList.add(itemHeader);
                                }
                                if (likesList) {
                                    contactArrayList.add(itemHeader);
                                }
                            }
                            // Each user who liked the track becomes one row carrying uuid, avatar,
                            // username and the following flag.
                            for (GetLikesTrackResponseAllOfObjectData item : responseList) {
                                contactArrayList.add(new ContactItem(item.getUuid(), item.getAvatar(), item.getUsername(), item.getFollowing()));
                            }
                            if (response.getObject().getTotal() != null && response.getObject().getPerPage() != null) {
                                // compareTo below zero means total is under per-page, so
                                // everything arrived in one page. For example, total 5 with
                                // per-page 20 adds the trailing spacer, while total 40 does not.
                                if (response.getObject().getTotal().compareTo(response.getObject().getPerPage()) < 0) {
                                    // The last-row check keeps the trailing spacer from being
                                    // added twice.
                                    if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                        contactArrayList.add(contactArrayList.size(), itemHeader);
                                    }
                                }
                            }
                            // Set to the size of this page's data, not of the accumulated list.
                            adapter.setTotalContacts(responseList.size());
                            adapter.changeData(contactArrayList);
                        } else {

                            // An empty page after earlier pages closes the list with a trailing
                            // spacer; with no earlier pages it shows the placeholder instead.
                            if (contactArrayList == null || ((contactArrayList != null) && (contactArrayList.isEmpty()))) {
                                carregarPlaceHolderNoContacts();
                            }
                            if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                contactArrayList.add(contactArrayList.size(), itemHeader);
                                adapter.changeData(contactArrayList);
                            }
                        }
                    } else {
                        // Treated like an empty page when the response has no object.
                        if (contactArrayList == null || ((contactArrayList != null) && (contactArrayList.isEmpty()))) {
                            carregarPlaceHolderNoContacts();
                        } else {
                            if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                contactArrayList.add(contactArrayList.size(), itemHeader);
                                adapter.changeData(contactArrayList);
                            }
                        }
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String message) {
                // Always shows the generic error string; the message argument is not used.
                activity.runOnUiThread(() -> Toast.makeText(getLifecycleActivity(), getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show());
            }
        });
    }
}

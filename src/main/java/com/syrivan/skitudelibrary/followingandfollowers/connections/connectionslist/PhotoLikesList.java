/*
 * Loads one page of the users who liked a photo and appends them to the shared connections list.
 * getListContacts reports the photo-likes screen to analytics, then asks Photos.getLikes for the
 * page given by mBundleUuid and page. The callback makes its list and view changes on the UI
 * thread. Blank padded ContactItems act as spacers before the first row and after the last, and an
 * empty-state placeholder covers the case of no likes. The progress bar is hidden after every
 * response.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import android.view.View;
import android.widget.Toast;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.Photos;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.melmenex.v4.models.LikesPhotoResponse;
import com.melmenex.v4.models.LikesPhotoResponseObjectDataInner;
import java.util.List;

public class PhotoLikesList extends ConnectionsList {
    @Override
    public void getListContacts() {
        // This is sent on each call, so every page load records the screen again.
        Utils.sendScreenNameToAnalytics("photo_detail_likes", activity, null);
        Photos.getLikes(activity, mBundleUuid, Integer.toString(page), new Photos.PhotosLikesListener() {
            @Override
            public void onComplete(LikesPhotoResponse response) {
                activity.runOnUiThread(() -> {

                    // Spacer row; its empty username lets the end-of-list checks tell it apart
                    // from a real user.
                    ContactItem itemHeader = new ContactItem("", "", "", false);
                    itemHeader.setPadding(true);

                    if (response.getObject() != null) {
                        List<LikesPhotoResponseObjectDataInner> responseList = response.getObject().getData();
                        if (responseList.size() > 0) {
                            // Leading spacers go in only on the first page: one when showHeader
                            // allows it and a second when likesList is set. The list can therefore
                            // start with zero, one or two blank rows.
                            if (contactArrayList.size() == 0) {
                                if (SkitudeHeader.showHeader(context)) {
                                    contactArrayList.add(itemHeader);
                                }
                                if (likesList) {
                                    contactArrayList.add(itemHeader);
                                }
                            }
                            for (LikesPhotoResponseObjectDataInner item : responseList) {
                                contactArrayList.add(new ContactItem(item.getUuid(), item.getAvatar(), item.getUsername(), item.getFollowing()));
                            }
                            if (response.getObject().getTotal() != null && response.getObject().getPerPage() != null) {
                                // A total below per-page means the whole result fits in this one
                                // page, e.g. 3 likes with 20 per page. In that case the trailing
                                // spacer is added now, unless the last row is already a spacer.
                                if (response.getObject().getTotal().compareTo(response.getObject().getPerPage()) < 0) {
                                    if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                        contactArrayList.add(contactArrayList.size(), itemHeader);
                                    }
                                }
                            }
                            // Receives only this page's count, e.g. 20 for a full page, not the
                            // size of the accumulated list.
                            adapter.setTotalContacts(responseList.size());
                            adapter.changeData(contactArrayList);
                        } else {

                            // On an empty page the placeholder appears only if nothing was loaded
                            // yet; otherwise a single trailing spacer ends the list.
                            if (contactArrayList == null || ((contactArrayList != null) && (contactArrayList.isEmpty()))) {
                                carregarPlaceHolderNoContacts();
                            }
                            if (contactArrayList != null && contactArrayList.size() > 0 && !contactArrayList.get(contactArrayList.size() - 1).getUsername().isEmpty()) {
                                contactArrayList.add(contactArrayList.size(), itemHeader);
                                adapter.changeData(contactArrayList);
                            }
                        }
                    } else {
                        // A missing object is treated the same as an empty page.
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
                // The server message is ignored; the generic unexpected-error text is always
                // shown.
                activity.runOnUiThread(() -> Toast.makeText(getLifecycleActivity(), getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show());
            }
        });
    }
}

/*
 * Declares typed fields for a timeline track card: a user header, an activity row with distance,
 * drop, climb, time and mean speed, a thumbnail with a progress bar, and an included likes bar
 * binding. A subclass fills every field once through the protected constructor. The static inflate
 * and bind methods delegate to the data binding library, which creates the concrete binding for
 * card_timeline_track. The non-deprecated forms pass the default component, while the deprecated
 * ones let the caller supply one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class CardTimelineTrackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityInfo;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout cardtimelineData;

  @NonNull
  public final ConstraintLayout constLikes;

  @NonNull
  public final CardView container;

  @NonNull
  public final View dividerLinearAscend;

  @NonNull
  public final View dividerLinearDescend;

  @NonNull
  public final View dividerLinearMeanSpeed;

  @NonNull
  public final View dividerLinearTime;

  @NonNull
  public final ImageView imageViewActivity;

  /**
   * Unlike the other fields, this holds the binding of the included likes layout rather than a
   * view; that layout's views are reached through it.
   */
  @NonNull
  public final LikesBarBinding likes;

  @NonNull
  public final LinearLayout linearAscend;

  @NonNull
  public final LinearLayout linearDescend;

  @NonNull
  public final LinearLayout linearDistance;

  @NonNull
  public final LinearLayout linearMeanSpeed;

  @NonNull
  public final RelativeLayout linearTime;

  @NonNull
  public final ImageView privateActivity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resortDate;

  @NonNull
  public final TextView resortName;

  @NonNull
  public final View separatorLikes;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView trackClimb;

  @NonNull
  public final TextView trackDistance;

  @NonNull
  public final TextView trackDrop;

  @NonNull
  public final TextView trackMeanSpeed;

  @NonNull
  public final TextView trackTime;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView username;

  /**
   * _localFieldCount tells the parent class how many observed fields the subclass tracks; each
   * view field is final and set only here.
   */
  protected CardTimelineTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityInfo, RelativeLayout cardView, LinearLayout cardtimelineData,
      ConstraintLayout constLikes, CardView container, View dividerLinearAscend,
      View dividerLinearDescend, View dividerLinearMeanSpeed, View dividerLinearTime,
      ImageView imageViewActivity, LikesBarBinding likes, LinearLayout linearAscend,
      LinearLayout linearDescend, LinearLayout linearDistance, LinearLayout linearMeanSpeed,
      RelativeLayout linearTime, ImageView privateActivity, ProgressBar progressBar,
      TextView resortDate, TextView resortName, View separatorLikes, ImageView thumbnail,
      TextView trackClimb, TextView trackDistance, TextView trackDrop, TextView trackMeanSpeed,
      TextView trackTime, ConstraintLayout userInfo, ImageView userPhoto, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInfo = activityInfo;
    this.cardView = cardView;
    this.cardtimelineData = cardtimelineData;
    this.constLikes = constLikes;
    this.container = container;
    this.dividerLinearAscend = dividerLinearAscend;
    this.dividerLinearDescend = dividerLinearDescend;
    this.dividerLinearMeanSpeed = dividerLinearMeanSpeed;
    this.dividerLinearTime = dividerLinearTime;
    this.imageViewActivity = imageViewActivity;
    this.likes = likes;
    this.linearAscend = linearAscend;
    this.linearDescend = linearDescend;
    this.linearDistance = linearDistance;
    this.linearMeanSpeed = linearMeanSpeed;
    this.linearTime = linearTime;
    this.privateActivity = privateActivity;
    this.progressBar = progressBar;
    this.resortDate = resortDate;
    this.resortName = resortName;
    this.separatorLikes = separatorLikes;
    this.thumbnail = thumbnail;
    this.trackClimb = trackClimb;
    this.trackDistance = trackDistance;
    this.trackDrop = trackDrop;
    this.trackMeanSpeed = trackMeanSpeed;
    this.trackTime = trackTime;
    this.userInfo = userInfo;
    this.userPhoto = userPhoto;
    this.username = username;
  }

  @NonNull
  public static CardTimelineTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTimelineTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_timeline_track into root according to attachToRoot and returns
    // the binding created for that layout.
    return ViewDataBinding.<CardTimelineTrackBinding>inflateInternal(inflater, R.layout.card_timeline_track, root, attachToRoot, component);
  }

  @NonNull
  public static CardTimelineTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML produce no layout parameters until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTimelineTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTimelineTrackBinding>inflateInternal(inflater, R.layout.card_timeline_track, null, false, component);
  }

  public static CardTimelineTrackBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTimelineTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id, and the cast narrows the
    // result to this type.
    return (CardTimelineTrackBinding)bind(component, view, R.layout.card_timeline_track);
  }
}

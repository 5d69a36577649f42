/*
 * Declares the data-binding class for the track_detail layout. Its public fields hold typed
 * references to views, to ConstraintLayout helpers such as a Barrier and a Guideline, and to
 * nested bindings of sub-layouts. The class is abstract and its constructor protected, so
 * instances come from ViewDataBinding's inflateInternal and bind, which return the binding
 * registered for the layout ID. Each public entry point without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component as Object. Once constructed, the fields are final.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class TrackDetailBinding extends ViewDataBinding {
  /**
   * Holds a whole SummaryTrackDetailBinding rather than a single view. ConstraintDadesSlopesDetail
   * below has the same type, so the two are separate instances with their own fields that must
   * each be filled.
   */
  @NonNull
  public final SummaryTrackDetailBinding ConstraintDadesDesglose;

  @NonNull
  public final SummaryTrackDetailBinding ConstraintDadesSlopesDetail;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Another nested binding; its views are reached through that object's own fields, not through
   * fields of this class.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier barrierHoritzontal;

  @NonNull
  public final MaterialButton btnLoadMore2;

  @NonNull
  public final MaterialButton btnLoadMore3;

  @NonNull
  public final CardView cardViewBaixades;

  /**
   * Shares the CardGraphTrackDetailBinding type with cardViewVelocity, so both cards have the same
   * set of inner fields but are distinct objects.
   */
  @NonNull
  public final CardGraphTrackDetailBinding cardViewElevation;

  @NonNull
  public final CardView cardViewOtrosDatos;

  @NonNull
  public final CardView cardViewPhotos;

  @NonNull
  public final CardView cardViewSlopesDetail;

  @NonNull
  public final CardView cardViewTram;

  @NonNull
  public final CardGraphTrackDetailBinding cardViewVelocity;

  @NonNull
  public final ConstraintLayout constLikes;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView dada1;

  @NonNull
  public final TextView dada2;

  @NonNull
  public final TextView dada3;

  @NonNull
  public final TextView dada4;

  @NonNull
  public final ConstraintLayout dadesTrack;

  @NonNull
  public final RelativeLayout dadesTram;

  @NonNull
  public final RelativeLayout dayTrack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageType;

  /**
   * A pager indicator from the scrollingpagerindicator library rather than a platform widget.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView labeldada1;

  @NonNull
  public final TextView labeldada2;

  @NonNull
  public final TextView labeldada3;

  @NonNull
  public final TextView labeldada4;

  /**
   * Nested binding; constLikes and separatorLikes are separate fields of this class, not part of
   * this object.
   */
  @NonNull
  public final LikesBarBinding likes;

  @NonNull
  public final RelativeLayout mapTrack;

  @NonNull
  public final ImageView padlock;

  /**
   * PieChart comes from the project's own charting package, not from the platform or AndroidX.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressBar progressbarMap;

  @NonNull
  public final RecyclerView recyclerDesglose;

  @NonNull
  public final RecyclerView recyclerOtrosDatos;

  @NonNull
  public final RecyclerView recyclerPhotos;

  /**
   * One of five RecyclerView fields; nothing in this class sets an adapter or layout manager on
   * any of them.
   */
  @NonNull
  public final RecyclerView recyclerPistaMasEsquiada;

  @NonNull
  public final RecyclerView recyclerTrams;

  @NonNull
  public final RelativeLayout relativeDesglose;

  @NonNull
  public final RelativeLayout relativeOtrosDatos;

  @NonNull
  public final RelativeLayout relativeSlopesDetail;

  @NonNull
  public final TextView resortTrack;

  @NonNull
  public final ScrollView scrollTrackDetail;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorLikes;

  @NonNull
  public final TextView summaryloadMore2;

  @NonNull
  public final TextView summaryloadMoreTram;

  @NonNull
  public final Button testButtonOpenTrackDetailMap;

  @NonNull
  public final TextView textDayOfYearTrack;

  @NonNull
  public final TextView textPercentTime;

  @NonNull
  public final TextView titleDesglose;

  @NonNull
  public final TextView titleDesgloseDistance;

  @NonNull
  public final TextView titleOtrosDatos;

  @NonNull
  public final TextView titlePistasMasEsquiada;

  @NonNull
  public final TextView titleSlopesDetail;

  @NonNull
  public final TextView titleTram;

  @NonNull
  public final RelativeLayout trackDetailData;

  @NonNull
  public final CoordinatorLayout trackDetailLayout;

  @NonNull
  public final TextView username;

  @NonNull
  public final View viewToGetUuid;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * variables; _bindingComponent is passed on untyped. Every other argument is assigned to the
   * like-named field, in the same order as the parameter list.
   */
  protected TrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryTrackDetailBinding ConstraintDadesDesglose,
      SummaryTrackDetailBinding ConstraintDadesSlopesDetail, ImageView avatarImage,
      BarSkitudeBinding barSkitude, Barrier barrierHoritzontal, MaterialButton btnLoadMore2,
      MaterialButton btnLoadMore3, CardView cardViewBaixades,
      CardGraphTrackDetailBinding cardViewElevation, CardView cardViewOtrosDatos,
      CardView cardViewPhotos, CardView cardViewSlopesDetail, CardView cardViewTram,
      CardGraphTrackDetailBinding cardViewVelocity, ConstraintLayout constLikes,
      LinearLayout containerMap, RelativeLayout contentFrame, TextView dada1, TextView dada2,
      TextView dada3, TextView dada4, ConstraintLayout dadesTrack, RelativeLayout dadesTram,
      RelativeLayout dayTrack, Guideline guideline, ImageView imageType,
      ScrollingPagerIndicator indicator, TextView labeldada1, TextView labeldada2,
      TextView labeldada3, TextView labeldada4, LikesBarBinding likes, RelativeLayout mapTrack,
      ImageView padlock, PieChart pieChart, ProgressBar progressbarMap,
      RecyclerView recyclerDesglose, RecyclerView recyclerOtrosDatos, RecyclerView recyclerPhotos,
      RecyclerView recyclerPistaMasEsquiada, RecyclerView recyclerTrams,
      RelativeLayout relativeDesglose, RelativeLayout relativeOtrosDatos,
      RelativeLayout relativeSlopesDetail, TextView resortTrack, ScrollView scrollTrackDetail,
      View separator, View separator2, View separatorLikes, TextView summaryloadMore2,
      TextView summaryloadMoreTram, Button testButtonOpenTrackDetailMap, TextView textDayOfYearTrack,
      TextView textPercentTime, TextView titleDesglose, TextView titleDesgloseDistance,
      TextView titleOtrosDatos, TextView titlePistasMasEsquiada, TextView titleSlopesDetail,
      TextView titleTram, RelativeLayout trackDetailData, CoordinatorLayout trackDetailLayout,
      TextView username, View viewToGetUuid) {
    // ViewDataBinding stores the root and component and sets up its observer slots here, before
    // any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintDadesDesglose = ConstraintDadesDesglose;
    this.ConstraintDadesSlopesDetail = ConstraintDadesSlopesDetail;
    this.avatarImage = avatarImage;
    this.barSkitude = barSkitude;
    this.barrierHoritzontal = barrierHoritzontal;
    this.btnLoadMore2 = btnLoadMore2;
    this.btnLoadMore3 = btnLoadMore3;
    this.cardViewBaixades = cardViewBaixades;
    this.cardViewElevation = cardViewElevation;
    this.cardViewOtrosDatos = cardViewOtrosDatos;
    this.cardViewPhotos = cardViewPhotos;
    this.cardViewSlopesDetail = cardViewSlopesDetail;
    this.cardViewTram = cardViewTram;
    this.cardViewVelocity = cardViewVelocity;
    this.constLikes = constLikes;
    this.containerMap = containerMap;
    this.contentFrame = contentFrame;
    this.dada1 = dada1;
    this.dada2 = dada2;
    this.dada3 = dada3;
    this.dada4 = dada4;
    this.dadesTrack = dadesTrack;
    this.dadesTram = dadesTram;
    this.dayTrack = dayTrack;
    this.guideline = guideline;
    this.imageType = imageType;
    this.indicator = indicator;
    this.labeldada1 = labeldada1;
    this.labeldada2 = labeldada2;
    this.labeldada3 = labeldada3;
    this.labeldada4 = labeldada4;
    this.likes = likes;
    this.mapTrack = mapTrack;
    this.padlock = padlock;
    this.pieChart = pieChart;
    this.progressbarMap = progressbarMap;
    this.recyclerDesglose = recyclerDesglose;
    this.recyclerOtrosDatos = recyclerOtrosDatos;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerPistaMasEsquiada = recyclerPistaMasEsquiada;
    this.recyclerTrams = recyclerTrams;
    this.relativeDesglose = relativeDesglose;
    this.relativeOtrosDatos = relativeOtrosDatos;
    this.relativeSlopesDetail = relativeSlopesDetail;
    this.resortTrack = resortTrack;
    this.scrollTrackDetail = scrollTrackDetail;
    this.separator = separator;
    this.separator2 = separator2;
    this.separatorLikes = separatorLikes;
    this.summaryloadMore2 = summaryloadMore2;
    this.summaryloadMoreTram = summaryloadMoreTram;
    this.testButtonOpenTrackDetailMap = testButtonOpenTrackDetailMap;
    this.textDayOfYearTrack = textDayOfYearTrack;
    this.textPercentTime = textPercentTime;
    this.titleDesglose = titleDesglose;
    this.titleDesgloseDistance = titleDesgloseDistance;
    this.titleOtrosDatos = titleOtrosDatos;
    this.titlePistasMasEsquiada = titlePistasMasEsquiada;
    this.titleSlopesDetail = titleSlopesDetail;
    this.titleTram = titleTram;
    this.trackDetailData = trackDetailData;
    this.trackDetailLayout = trackDetailLayout;
    this.username = username;
    this.viewToGetUuid = viewToGetUuid;
  }

  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set; that value is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use it directly, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed through to the inflation itself. The
    // binding that the layout ID maps to is cast to TrackDetailBinding.
    return ViewDataBinding.<TrackDetailBinding>inflateInternal(inflater, R.layout.track_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, as the overload it
    // delegates to shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use it directly, use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root's XML layout parameters are not applied
    // against any container.
    return ViewDataBinding.<TrackDetailBinding>inflateInternal(inflater, R.layout.track_detail, null, false, component);
  }

  @NonNull
  public static TrackDetailBinding bind(@NonNull View view) {
    // view must come from a track_detail layout, because the deprecated overload binds it under
    // that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use it directly, use {@link #bind(View)}
   */
  @Deprecated
  public static TrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID; the cast holds because that ID maps
    // to a TrackDetailBinding. Unlike its non-deprecated counterpart, this overload carries no
    // @NonNull on its result.
    return (TrackDetailBinding)bind(component, view, R.layout.track_detail);
  }
}

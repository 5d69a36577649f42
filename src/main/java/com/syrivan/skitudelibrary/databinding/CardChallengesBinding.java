/*
 * Binds the card_challenges layout to one typed field per child view: fifteen TextViews, nine
 * LinearLayouts, four ImageViews, three RelativeLayouts, one Button and one nested binding. The
 * inflate overloads build the tree and pass its root to bind. bind resolves all thirty-three
 * children by id in field order and stops at the first one not found. The view under bar_skitude
 * is stored as a BarSkitudeBinding built from the found view, not as a raw view. The root must be
 * a LinearLayout, since bind casts it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class CardChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set once, so a binding always describes the tree it was built from; a
   * re-inflated layout needs a new call to bind on its new root.
   */
  @NonNull
  public final RelativeLayout automaticEnrollment;

  @NonNull
  public final ImageView automaticEnrollmentIcon;

  /**
   * Holds a binding rather than a view: bind passes the found bar_skitude view to
   * BarSkitudeBinding.bind and keeps the result, so callers reach the bar's views through this
   * object.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final Button buttonJoin;

  @NonNull
  public final LinearLayout celaChallenge;

  @NonNull
  public final RelativeLayout challengeInfo;

  @NonNull
  public final TextView challengeStatusHeader;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final LinearLayout descriptionchallenge;

  @NonNull
  public final LinearLayout enddateLayout;

  @NonNull
  public final TextView enddateTag;

  @NonNull
  public final TextView enddateValue;

  @NonNull
  public final ImageView iconPart;

  @NonNull
  public final ImageView imgChallenge;

  @NonNull
  public final ImageView joinedBand;

  @NonNull
  public final LinearLayout linearLayoutimg;

  @NonNull
  public final LinearLayout participants;

  @NonNull
  public final TextView participantsLab;

  @NonNull
  public final TextView participantsValue;

  @NonNull
  public final LinearLayout placeLayout;

  @NonNull
  public final TextView placeValue;

  @NonNull
  public final TextView prizeValue;

  @NonNull
  public final RelativeLayout relativeChallenge;

  @NonNull
  public final LinearLayout sponsorLayout;

  @NonNull
  public final TextView sponsorTag;

  @NonNull
  public final TextView sponsorValue;

  @NonNull
  public final LinearLayout startdateLayout;

  @NonNull
  public final TextView startdateTag;

  @NonNull
  public final TextView startdateValue;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView textAutomaticEnrollment;

  @NonNull
  public final TextView titleValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null. The
   * parameter order matches both the field order and the argument list in bind, so adding or
   * removing a view means changing all three together.
   */
  private CardChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout automaticEnrollment, @NonNull ImageView automaticEnrollmentIcon,
      @NonNull BarSkitudeBinding barSkitude, @NonNull Button buttonJoin,
      @NonNull LinearLayout celaChallenge, @NonNull RelativeLayout challengeInfo,
      @NonNull TextView challengeStatusHeader, @NonNull TextView descriptionValue,
      @NonNull LinearLayout descriptionchallenge, @NonNull LinearLayout enddateLayout,
      @NonNull TextView enddateTag, @NonNull TextView enddateValue, @NonNull ImageView iconPart,
      @NonNull ImageView imgChallenge, @NonNull ImageView joinedBand,
      @NonNull LinearLayout linearLayoutimg, @NonNull LinearLayout participants,
      @NonNull TextView participantsLab, @NonNull TextView participantsValue,
      @NonNull LinearLayout placeLayout, @NonNull TextView placeValue,
      @NonNull TextView prizeValue, @NonNull RelativeLayout relativeChallenge,
      @NonNull LinearLayout sponsorLayout, @NonNull TextView sponsorTag,
      @NonNull TextView sponsorValue, @NonNull LinearLayout startdateLayout,
      @NonNull TextView startdateTag, @NonNull TextView startdateValue,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusValue,
      @NonNull TextView textAutomaticEnrollment, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.automaticEnrollment = automaticEnrollment;
    this.automaticEnrollmentIcon = automaticEnrollmentIcon;
    this.barSkitude = barSkitude;
    this.buttonJoin = buttonJoin;
    this.celaChallenge = celaChallenge;
    this.challengeInfo = challengeInfo;
    this.challengeStatusHeader = challengeStatusHeader;
    this.descriptionValue = descriptionValue;
    this.descriptionchallenge = descriptionchallenge;
    this.enddateLayout = enddateLayout;
    this.enddateTag = enddateTag;
    this.enddateValue = enddateValue;
    this.iconPart = iconPart;
    this.imgChallenge = imgChallenge;
    this.joinedBand = joinedBand;
    this.linearLayoutimg = linearLayoutimg;
    this.participants = participants;
    this.participantsLab = participantsLab;
    this.participantsValue = participantsValue;
    this.placeLayout = placeLayout;
    this.placeValue = placeValue;
    this.prizeValue = prizeValue;
    this.relativeChallenge = relativeChallenge;
    this.sponsorLayout = sponsorLayout;
    this.sponsorTag = sponsorTag;
    this.sponsorValue = sponsorValue;
    this.startdateLayout = startdateLayout;
    this.startdateTag = startdateTag;
    this.startdateValue = startdateValue;
    this.statusLayout = statusLayout;
    this.statusValue = statusValue;
    this.textAutomaticEnrollment = textAutomaticEnrollment;
    this.titleValue = titleValue;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given; every other field is a
   * view found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card's own root, which bind needs. The
    // parent still supplies layout params, and addView attaches the root only when asked; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.card_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChallengesBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still set to that lookup's id. The
    // first absent view in the order below is therefore the one reported, and later lookups are
    // never tried.
    missingId: {
      // This id is written in camelCase in the layout, unlike most ids here. The field name is the
      // camel-cased id either way, as with enddate_tag becoming enddateTag.
      id = R.id.automaticEnrollment;
      RelativeLayout automaticEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (automaticEnrollment == null) {
        break missingId;
      }

      id = R.id.automatic_enrollment_icon;
      ImageView automaticEnrollmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (automaticEnrollmentIcon == null) {
        break missingId;
      }

      // bar_skitude is fetched as a plain View because the field keeps the binding built from it,
      // not the view itself.
      id = R.id.bar_skitude;
      View barSkitude = ViewBindings.findChildViewById(rootView, id);
      if (barSkitude == null) {
        break missingId;
      }
      // Anything BarSkitudeBinding.bind throws is not caught here, so a problem inside the bar
      // surfaces with that call's own error instead of the message at the end of this method.
      BarSkitudeBinding barSkitudeBinding = BarSkitudeBinding.bind(barSkitude);

      id = R.id.button_join;
      Button buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.cela_challenge;
      LinearLayout celaChallenge = ViewBindings.findChildViewById(rootView, id);
      if (celaChallenge == null) {
        break missingId;
      }

      id = R.id.challengeInfo;
      RelativeLayout challengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (challengeInfo == null) {
        break missingId;
      }

      id = R.id.challenge_status_header;
      TextView challengeStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (challengeStatusHeader == null) {
        break missingId;
      }

      id = R.id.description_value;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      // This id has no underscore, so the field keeps the lower-case c; it is a different view
      // from description_value above.
      id = R.id.descriptionchallenge;
      LinearLayout descriptionchallenge = ViewBindings.findChildViewById(rootView, id);
      if (descriptionchallenge == null) {
        break missingId;
      }

      id = R.id.enddate_layout;
      LinearLayout enddateLayout = ViewBindings.findChildViewById(rootView, id);
      if (enddateLayout == null) {
        break missingId;
      }

      id = R.id.enddate_tag;
      TextView enddateTag = ViewBindings.findChildViewById(rootView, id);
      if (enddateTag == null) {
        break missingId;
      }

      id = R.id.enddate_value;
      TextView enddateValue = ViewBindings.findChildViewById(rootView, id);
      if (enddateValue == null) {
        break missingId;
      }

      id = R.id.icon_part;
      ImageView iconPart = ViewBindings.findChildViewById(rootView, id);
      if (iconPart == null) {
        break missingId;
      }

      id = R.id.img_challenge;
      ImageView imgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge == null) {
        break missingId;
      }

      id = R.id.joined_band;
      ImageView joinedBand = ViewBindings.findChildViewById(rootView, id);
      if (joinedBand == null) {
        break missingId;
      }

      id = R.id.linearLayoutimg;
      LinearLayout linearLayoutimg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutimg == null) {
        break missingId;
      }

      // Every lookup searches from rootView's children down through their subtrees, so nested
      // views such as participants_lab and participants_value are found from the root, not from
      // the participants layout that may hold them.
      id = R.id.participants;
      LinearLayout participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.participants_lab;
      TextView participantsLab = ViewBindings.findChildViewById(rootView, id);
      if (participantsLab == null) {
        break missingId;
      }

      id = R.id.participants_value;
      TextView participantsValue = ViewBindings.findChildViewById(rootView, id);
      if (participantsValue == null) {
        break missingId;
      }

      id = R.id.place_layout;
      LinearLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.place_value;
      TextView placeValue = ViewBindings.findChildViewById(rootView, id);
      if (placeValue == null) {
        break missingId;
      }

      id = R.id.prize_value;
      TextView prizeValue = ViewBindings.findChildViewById(rootView, id);
      if (prizeValue == null) {
        break missingId;
      }

      id = R.id.relativeChallenge;
      RelativeLayout relativeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (relativeChallenge == null) {
        break missingId;
      }

      id = R.id.sponsor_layout;
      LinearLayout sponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLayout == null) {
        break missingId;
      }

      id = R.id.sponsor_tag;
      TextView sponsorTag = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTag == null) {
        break missingId;
      }

      id = R.id.sponsor_value;
      TextView sponsorValue = ViewBindings.findChildViewById(rootView, id);
      if (sponsorValue == null) {
        break missingId;
      }

      id = R.id.startdate_layout;
      LinearLayout startdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startdateLayout == null) {
        break missingId;
      }

      id = R.id.startdate_tag;
      TextView startdateTag = ViewBindings.findChildViewById(rootView, id);
      if (startdateTag == null) {
        break missingId;
      }

      id = R.id.startdate_value;
      TextView startdateValue = ViewBindings.findChildViewById(rootView, id);
      if (startdateValue == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.textAutomaticEnrollment;
      TextView textAutomaticEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (textAutomaticEnrollment == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // The thirty-three views go in field order. The cast throws ClassCastException if the root
      // handed to bind is not a LinearLayout.
      return new CardChallengesBinding((LinearLayout) rootView, automaticEnrollment,
          automaticEnrollmentIcon, barSkitudeBinding, buttonJoin, celaChallenge, challengeInfo,
          challengeStatusHeader, descriptionValue, descriptionchallenge, enddateLayout, enddateTag,
          enddateValue, iconPart, imgChallenge, joinedBand, linearLayoutimg, participants,
          participantsLab, participantsValue, placeLayout, placeValue, prizeValue,
          relativeChallenge, sponsorLayout, sponsorTag, sponsorValue, startdateLayout, startdateTag,
          startdateValue, statusLayout, statusValue, textAutomaticEnrollment, titleValue);
    }
    // For example, if prize_value is absent while the first twenty-one lookups succeed, id is
    // R.id.prize_value here and the message names it. A second absent view further down shows up
    // only after that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the ticket_card_view layout, so callers can reach them
 * without repeated lookups. Either inflate overload ends in bind, or bind can be called directly
 * on a view already inflated from that layout. bind looks up fifteen child views by resource ID
 * and stops at the first one that is absent. Otherwise it builds an instance whose public final
 * fields never change afterwards. The LinearLayout root is reachable only through getRoot.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class TicketCardViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed LinearLayout because bind casts the root
   * view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a Button; whatever widget the layout declares under this ID must be
   * assignable to ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageTicketState;

  @NonNull
  public final TextView psnr;

  @NonNull
  public final TextView psnrTitle;

  @NonNull
  public final TextView skiResort;

  /**
   * A CardView found among the root's descendants; it is not the root itself, which is the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final CardView ticketCardView;

  @NonNull
  public final View ticketDivider;

  @NonNull
  public final ImageView ticketImageView;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView ticketUseExpired;

  @NonNull
  public final Button useThisTicket;

  @NonNull
  public final TextView validFrom;

  @NonNull
  public final TextView validFromDate;

  @NonNull
  public final TextView validTo;

  @NonNull
  public final TextView validityDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private TicketCardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteButton,
      @NonNull ImageView imageTicketState, @NonNull TextView psnr, @NonNull TextView psnrTitle,
      @NonNull TextView skiResort, @NonNull CardView ticketCardView, @NonNull View ticketDivider,
      @NonNull ImageView ticketImageView, @NonNull TextView ticketType,
      @NonNull TextView ticketUseExpired, @NonNull Button useThisTicket,
      @NonNull TextView validFrom, @NonNull TextView validFromDate, @NonNull TextView validTo,
      @NonNull TextView validityDate) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageTicketState = imageTicketState;
    this.psnr = psnr;
    this.psnrTitle = psnrTitle;
    this.skiResort = skiResort;
    this.ticketCardView = ticketCardView;
    this.ticketDivider = ticketDivider;
    this.ticketImageView = ticketImageView;
    this.ticketType = ticketType;
    this.ticketUseExpired = ticketUseExpired;
    this.useThisTicket = useThisTicket;
    this.validFrom = validFrom;
    this.validFromDate = validFromDate;
    this.validTo = validTo;
    this.validityDate = validityDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters from the XML are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below instead. This way inflate returns
    // the layout's own root rather than the parent, which is what bind needs to search for
    // children. Passing parent still lets the root's XML layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.ticket_card_view, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id naming the first
    // absent view. Lookups run in field order, so if both psnr and skiResort are missing, only
    // psnr is reported.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageTicketState;
      ImageView imageTicketState = ViewBindings.findChildViewById(rootView, id);
      if (imageTicketState == null) {
        break missingId;
      }

      id = R.id.psnr;
      TextView psnr = ViewBindings.findChildViewById(rootView, id);
      if (psnr == null) {
        break missingId;
      }

      id = R.id.psnr_title;
      TextView psnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (psnrTitle == null) {
        break missingId;
      }

      id = R.id.ski_resort;
      TextView skiResort = ViewBindings.findChildViewById(rootView, id);
      if (skiResort == null) {
        break missingId;
      }

      id = R.id.ticket_card_view;
      CardView ticketCardView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCardView == null) {
        break missingId;
      }

      id = R.id.ticket_divider;
      View ticketDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketDivider == null) {
        break missingId;
      }

      id = R.id.ticketImageView;
      ImageView ticketImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageView == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.ticket_use_expired;
      TextView ticketUseExpired = ViewBindings.findChildViewById(rootView, id);
      if (ticketUseExpired == null) {
        break missingId;
      }

      id = R.id.use_this_ticket;
      Button useThisTicket = ViewBindings.findChildViewById(rootView, id);
      if (useThisTicket == null) {
        break missingId;
      }

      id = R.id.valid_from;
      TextView validFrom = ViewBindings.findChildViewById(rootView, id);
      if (validFrom == null) {
        break missingId;
      }

      id = R.id.valid_from_date;
      TextView validFromDate = ViewBindings.findChildViewById(rootView, id);
      if (validFromDate == null) {
        break missingId;
      }

      id = R.id.valid_to;
      TextView validTo = ViewBindings.findChildViewById(rootView, id);
      if (validTo == null) {
        break missingId;
      }

      id = R.id.validity_date;
      TextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the view passed to bind
      // to be a LinearLayout; any other root class throws ClassCastException here.
      return new TicketCardViewBinding((LinearLayout) rootView, deleteButton, imageTicketState,
          psnr, psnrTitle, skiResort, ticketCardView, ticketDivider, ticketImageView, ticketType,
          ticketUseExpired, useThisTicket, validFrom, validFromDate, validTo, validityDate);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the layout ID rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

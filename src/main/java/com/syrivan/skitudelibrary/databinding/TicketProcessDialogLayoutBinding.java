/*
 * Holds typed references to the ticket_process_dialog_layout views: a ConstraintLayout root
 * containing a title TextView and a ProgressBar. inflate builds the view tree and hands it to
 * bind, which checks that both children exist before creating the instance.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class TicketProcessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkHwTitle;

  @NonNull
  public final ProgressBar hwcheckProgressbar;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both; it is a
   * second handle on getRoot's view, not a child of it.
   */
  @NonNull
  public final ConstraintLayout sortingLayoutParent;

  private TicketProcessDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkHwTitle, @NonNull ProgressBar hwcheckProgressbar,
      @NonNull ConstraintLayout sortingLayoutParent) {
    this.rootView = rootView;
    this.checkHwTitle = checkHwTitle;
    this.hwcheckProgressbar = hwcheckProgressbar;
    this.sortingLayoutParent = sortingLayoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketProcessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketProcessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, so bind receives the layout's root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_process_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketProcessDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the missing view; only the two
    // children are looked up, because the root is the view passed in.
    missingId: {
      id = R.id.check_hw_title;
      TextView checkHwTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkHwTitle == null) {
        break missingId;
      }

      id = R.id.hwcheck_progressbar;
      ProgressBar hwcheckProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hwcheckProgressbar == null) {
        break missingId;
      }

      ConstraintLayout sortingLayoutParent = (ConstraintLayout) rootView;

      return new TicketProcessDialogLayoutBinding((ConstraintLayout) rootView, checkHwTitle,
          hwcheckProgressbar, sortingLayoutParent);
    }
    // Converts the ID of the absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the row_channel layout, or wraps an existing copy, and keeps typed references to its
 * RelativeLayout root, the channelNameTxt label, the checkIcon icon view and a rowLY layout. Both
 * inflate overloads end in bind. bind checks the three children in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewIcon;

public final class RowChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView channelNameTxt;

  @NonNull
  public final STextViewIcon checkIcon;

  @NonNull
  public final LinearLayout rowLY;

  private RowChannelBinding(@NonNull RelativeLayout rootView, @NonNull STextView channelNameTxt,
      @NonNull STextViewIcon checkIcon, @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.channelNameTxt = channelNameTxt;
    this.checkIcon = checkIcon;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater. addView attaches the view when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The order is channelNameTxt, checkIcon, then rowLY. Example: if checkIcon and rowLY are
      // both absent, id is R.id.checkIcon when the block breaks, so only checkIcon is named.
      id = R.id.channelNameTxt;
      STextView channelNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTxt == null) {
        break missingId;
      }

      // checkIcon must be an STextViewIcon. A view of another class under this id throws
      // ClassCastException rather than returning null.
      id = R.id.checkIcon;
      STextViewIcon checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass, so a wrong root type
      // fails here.
      return new RowChannelBinding((RelativeLayout) rootView, channelNameTxt, checkIcon, rowLY);
    }
    // The exception text carries the readable resource name of the failing id, obtained through
    // the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

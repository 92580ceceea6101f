/*
 * Inflates the layout_no_data layout, or wraps an existing copy, and keeps typed references to its
 * LinearLayout root and the noDataTxt text inside it. Both inflate overloads feed bind. bind casts
 * the root and finds the single child, and throws a NullPointerException naming the id if that
 * child is absent.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLY;

  @NonNull
  public final STextView noDataTxt;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLY,
      @NonNull STextView noDataTxt) {
    this.rootView = rootView;
    this.noDataLY = noDataLY;
    this.noDataTxt = noDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent with a
    // null parent therefore fails there.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // noDataLY is the root itself, cast before the lookup. A non-LinearLayout root throws
      // ClassCastException, not the missing-view error.
      LinearLayout noDataLY = (LinearLayout) rootView;

      // This is the only lookup, so any break out of the block means noDataTxt was not found below
      // the root.
      id = R.id.noDataTxt;
      STextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, noDataLY, noDataTxt);
    }
    // The message uses the "package:type/entry" name from getResourceName, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

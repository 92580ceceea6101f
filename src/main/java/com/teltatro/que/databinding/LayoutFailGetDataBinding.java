/*
 * Inflates the layout_fail_get_data layout, or wraps an existing copy, and keeps typed references
 * to its LinearLayout root, the failTxt text and the refreshBtn layout. Both inflate overloads
 * call bind, which casts the root and then looks up two children in a fixed order. The first child
 * that is missing ends binding with a NullPointerException naming its id.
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

public final class LayoutFailGetDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout failGetDataLY;

  @NonNull
  public final STextView failTxt;

  @NonNull
  public final LinearLayout refreshBtn;

  private LayoutFailGetDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout failGetDataLY, @NonNull STextView failTxt,
      @NonNull LinearLayout refreshBtn) {
    this.rootView = rootView;
    this.failGetDataLY = failGetDataLY;
    this.failTxt = failTxt;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFailGetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFailGetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is attached by addView below, and
    // only when asked, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fail_get_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFailGetDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // failGetDataLY is the root itself. The cast comes before any lookup, so a root that is not
      // a LinearLayout throws ClassCastException first.
      LinearLayout failGetDataLY = (LinearLayout) rootView;

      id = R.id.failTxt;
      STextView failTxt = ViewBindings.findChildViewById(rootView, id);
      if (failTxt == null) {
        break missingId;
      }

      // Lookups run in order, so only the first gap is reported. Example: with failTxt present and
      // refreshBtn absent, id ends as R.id.refreshBtn and the message names refreshBtn.
      id = R.id.refreshBtn;
      LinearLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new LayoutFailGetDataBinding((LinearLayout) rootView, failGetDataLY, failTxt,
          refreshBtn);
    }
    // This is reached only by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

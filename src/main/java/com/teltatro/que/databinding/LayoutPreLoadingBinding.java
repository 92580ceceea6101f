/*
 * Inflates the layout_pre_loading layout, or wraps an existing copy, as a binding whose only view
 * is its LinearLayout root. There are no child lookups, so bind can fail only on a null or wrongly
 * typed root.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatro.que.R;

public final class LayoutPreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingProgressLY;

  private LayoutPreLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingProgressLY) {
    this.rootView = rootView;
    this.loadingProgressLY = loadingProgressLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the view only when asked, so a null parent is acceptable unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pre_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreLoadingBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingProgressLY is the root itself. Both fields end up holding the same LinearLayout.
    LinearLayout loadingProgressLY = (LinearLayout) rootView;

    return new LayoutPreLoadingBinding((LinearLayout) rootView, loadingProgressLY);
  }
}

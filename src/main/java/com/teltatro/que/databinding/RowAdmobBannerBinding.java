/*
 * Inflates the row_admob_banner layout, or wraps an existing copy, and keeps typed references to
 * its LinearLayout root, an AdView and a ProgressBar. Both inflate overloads end in bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.google.android.gms.ads.AdView;

public final class RowAdmobBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar loadingLY;

  private RowAdmobBannerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ProgressBar loadingLY) {
    this.rootView = rootView;
    this.adView = adView;
    this.loadingLY = loadingLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdmobBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdmobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_admob_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdmobBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The AdView is looked up first. If both children are absent, the message names adView.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // loadingLY is typed as a ProgressBar. A view with this id of another type would fail the
      // typed assignment with ClassCastException rather than return null.
      id = R.id.loadingLY;
      ProgressBar loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces last.
      return new RowAdmobBannerBinding((LinearLayout) rootView, adView, loadingLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

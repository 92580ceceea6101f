/*
 * Inflates the layout_main_data layout, or wraps an existing copy. It keeps typed references to
 * its root and to five children: a loading panel, a failure panel, a refresh button, a no-data
 * text and a RecyclerView. Both inflate overloads end in bind. bind checks the children one by one
 * and stops at the first one missing, throwing a NullPointerException that names that id. Callers
 * get the root through getRoot or mainLY, which are the same view.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class LayoutMainDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout failGetDataLY;

  @NonNull
  public final LinearLayout loadingProgressLY;

  @NonNull
  public final LinearLayout mainLY;

  @NonNull
  public final STextView noDataTxt;

  @NonNull
  public final LinearLayout refreshBtn;

  @NonNull
  public final RecyclerView rv;

  private LayoutMainDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout failGetDataLY, @NonNull LinearLayout loadingProgressLY,
      @NonNull LinearLayout mainLY, @NonNull STextView noDataTxt,
      @NonNull LinearLayout refreshBtn, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.failGetDataLY = failGetDataLY;
    this.loadingProgressLY = loadingProgressLY;
    this.mainLY = mainLY;
    this.noDataTxt = noDataTxt;
    this.refreshBtn = refreshBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Lookups and the root cast run in this order: failGetDataLY, loadingProgressLY, the root
      // cast, noDataTxt, refreshBtn, rv. A root that is not a LinearLayout is therefore caught
      // only after the first two lookups succeed.
      id = R.id.failGetDataLY;
      LinearLayout failGetDataLY = ViewBindings.findChildViewById(rootView, id);
      if (failGetDataLY == null) {
        break missingId;
      }

      id = R.id.loadingProgressLY;
      LinearLayout loadingProgressLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLY == null) {
        break missingId;
      }

      // mainLY is the root view, so mainLY and getRoot return the same object.
      LinearLayout mainLY = (LinearLayout) rootView;

      id = R.id.noDataTxt;
      STextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      LinearLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // rv is checked last. If both noDataTxt and rv are absent, id stops at R.id.noDataTxt, and
      // the message names only noDataTxt.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutMainDataBinding((LinearLayout) rootView, failGetDataLY, loadingProgressLY,
          mainLY, noDataTxt, refreshBtn, rv);
    }
    // Every break leaves id set to the failing lookup, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

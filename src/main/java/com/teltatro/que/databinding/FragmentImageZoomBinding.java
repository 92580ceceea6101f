/*
 * Binds the fragment_image_zoom layout: a PhotoView, an AVLoadingIndicatorView loading indicator
 * and the root LinearLayout, which is also exposed as parent. inflate builds the tree unattached
 * and passes it to bind, which checks the image first and the indicator second, so if both are
 * absent the error names img.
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
import com.github.chrisbanes.photoview.PhotoView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentImageZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView img;

  @NonNull
  public final AVLoadingIndicatorView loadingLY;

  @NonNull
  public final LinearLayout parent;

  private FragmentImageZoomBinding(@NonNull LinearLayout rootView, @NonNull PhotoView img,
      @NonNull AVLoadingIndicatorView loadingLY, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.img = img;
    this.loadingLY = loadingLY;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout parameters, and the addView below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageZoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.img;
      PhotoView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only after img is found, so a missing indicator is reported under its own id.
      id = R.id.loadingLY;
      AVLoadingIndicatorView loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      return new FragmentImageZoomBinding((LinearLayout) rootView, img, loadingLY, parent);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

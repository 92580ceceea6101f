/*
 * Binds the activity_walkthrough layout to a page indicator, a skip control and an RtlViewPager.
 * inflate builds the tree and passes its root to bind, which requires all three children by id
 * before building the instance through the private constructor. The indicator and the pager are
 * separate fields and nothing here links them, so any syncing between them is left to the caller.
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
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.rd.PageIndicatorView;

public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * skipBtn is typed as a LinearLayout container rather than a button widget, and bind expects
   * exactly that type from the layout.
   */
  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityWalkthroughBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull LinearLayout skipBtn,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.skipBtn = skipBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater for layout params only; the root is added by hand when
   * attachToParent is true, which fails on a null parent.
   */
  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with pageIndicatorView missing, id is still R.id.pageIndicatorView at the break, so
    // neither skipBtn nor viewPager is looked up.
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      LinearLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the three lookups; a root of another type throws
      // ClassCastException here.
      return new ActivityWalkthroughBinding((LinearLayout) rootView, pageIndicatorView, skipBtn,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

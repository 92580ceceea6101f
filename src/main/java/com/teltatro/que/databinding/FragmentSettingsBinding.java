/*
 * Inflates the fragment_settings layout, or wraps a view already inflated from it, and holds typed
 * references to its option rows, a nav icon and a Space divider. Both inflate overloads end in
 * bind. bind looks up each required child by id in field order and throws NullPointerException
 * naming the first id it cannot find. Otherwise it builds the instance through the private
 * constructor. The root must be a LinearLayout, which bind reuses as parent.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextViewIcon;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and the same object as parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout archiveLY;

  @NonNull
  public final LinearLayout loginLY;

  @NonNull
  public final STextViewIcon navBtn;

  /**
   * Taken from the root view by a cast rather than found by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout ratingLY;

  @NonNull
  public final LinearLayout shareLY;

  /**
   * A Space, yet still required: bind throws if it is absent, like any other view here.
   */
  @NonNull
  public final Space supportDivider;

  @NonNull
  public final LinearLayout supportLY;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout archiveLY,
      @NonNull LinearLayout loginLY, @NonNull STextViewIcon navBtn, @NonNull LinearLayout parent,
      @NonNull LinearLayout ratingLY, @NonNull LinearLayout shareLY,
      @NonNull Space supportDivider, @NonNull LinearLayout supportLY) {
    this.rootView = rootView;
    this.archiveLY = archiveLY;
    this.loginLY = loginLY;
    this.navBtn = navBtn;
    this.parent = parent;
    this.ratingLY = ratingLY;
    this.shareLY = shareLY;
    this.supportDivider = supportDivider;
    this.supportLY = supportLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attaching; the caller must add the root itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that bind gets the layout root. The root is added by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed view; a layout
    // missing both loginLY and shareLY reports loginLY.
    missingId: {
      id = R.id.archiveLY;
      LinearLayout archiveLY = ViewBindings.findChildViewById(rootView, id);
      if (archiveLY == null) {
        break missingId;
      }

      id = R.id.loginLY;
      LinearLayout loginLY = ViewBindings.findChildViewById(rootView, id);
      if (loginLY == null) {
        break missingId;
      }

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here, not the
      // missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.ratingLY;
      LinearLayout ratingLY = ViewBindings.findChildViewById(rootView, id);
      if (ratingLY == null) {
        break missingId;
      }

      id = R.id.shareLY;
      LinearLayout shareLY = ViewBindings.findChildViewById(rootView, id);
      if (shareLY == null) {
        break missingId;
      }

      id = R.id.supportDivider;
      Space supportDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportDivider == null) {
        break missingId;
      }

      id = R.id.supportLY;
      LinearLayout supportLY = ViewBindings.findChildViewById(rootView, id);
      if (supportLY == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, archiveLY, loginLY, navBtn,
          parent, ratingLY, shareLY, supportDivider, supportLY);
    }
    // Turns the int id into "package:id/name" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

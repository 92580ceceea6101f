/*
 * Inflates the fragment_new_adds layout, or wraps a view already inflated from it, and holds typed
 * references to its bold text buttons and the nav icon. Both inflate overloads end in bind. bind
 * looks up each required child by id, stops at the first one it cannot find and throws
 * NullPointerException naming it. When every view is found, bind passes them all to the private
 * constructor. The root view must be a LinearLayout, because it is cast for both rootView and the
 * parent field.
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
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;

public final class FragmentNewAddsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as the public parent field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewBold infoBankBtn;

  @NonNull
  public final STextViewIcon navBtn;

  /**
   * Not found by id: bind fills it with the root view itself cast to LinearLayout, so it is always
   * the same object as getRoot().
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final STextViewBold pastExamsBtn;

  @NonNull
  public final STextViewBold queSocialBtn;

  @NonNull
  public final STextViewBold suggestQuesBtn;

  @NonNull
  public final STextViewBold tutorialsBtn;

  @NonNull
  public final STextViewBold videosBtn;

  /**
   * Private, so instances come only from bind, after it has confirmed that every argument was
   * found.
   */
  private FragmentNewAddsBinding(@NonNull LinearLayout rootView, @NonNull STextViewBold infoBankBtn,
      @NonNull STextViewIcon navBtn, @NonNull LinearLayout parent,
      @NonNull STextViewBold pastExamsBtn, @NonNull STextViewBold queSocialBtn,
      @NonNull STextViewBold suggestQuesBtn, @NonNull STextViewBold tutorialsBtn,
      @NonNull STextViewBold videosBtn) {
    this.rootView = rootView;
    this.infoBankBtn = infoBankBtn;
    this.navBtn = navBtn;
    this.parent = parent;
    this.pastExamsBtn = pastExamsBtn;
    this.queSocialBtn = queSocialBtn;
    this.suggestQuesBtn = suggestQuesBtn;
    this.tutorialsBtn = tutorialsBtn;
    this.videosBtn = videosBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no container and no attaching, so the root gets no layout params from a parent; the
   * caller adds the view wherever it belongs.
   */
  @NonNull
  public static FragmentNewAddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself when asked, so bind receives
   * the layout root rather than the container that LayoutInflater returns when it attaches. The
   * parent is still passed so the root's layout params are generated for it. attachToParent true
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentNewAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_adds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAddsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id names the view
    // that failed. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.infoBankBtn;
      STextViewBold infoBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBankBtn == null) {
        break missingId;
      }

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.pastExamsBtn;
      STextViewBold pastExamsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastExamsBtn == null) {
        break missingId;
      }

      id = R.id.queSocialBtn;
      STextViewBold queSocialBtn = ViewBindings.findChildViewById(rootView, id);
      if (queSocialBtn == null) {
        break missingId;
      }

      id = R.id.suggestQuesBtn;
      STextViewBold suggestQuesBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestQuesBtn == null) {
        break missingId;
      }

      id = R.id.tutorialsBtn;
      STextViewBold tutorialsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsBtn == null) {
        break missingId;
      }

      id = R.id.videosBtn;
      STextViewBold videosBtn = ViewBindings.findChildViewById(rootView, id);
      if (videosBtn == null) {
        break missingId;
      }

      return new FragmentNewAddsBinding((LinearLayout) rootView, infoBankBtn, navBtn, parent,
          pastExamsBtn, queSocialBtn, suggestQuesBtn, tutorialsBtn, videosBtn);
    }
    // getResourceName turns the int id into its "package:id/name" form; for example, a layout
    // lacking navBtn gives "Missing required view with ID: <package>:id/navBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

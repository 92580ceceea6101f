/*
 * Collects the views of the fragment_main_screen3 layout, whose root is a FrameLayout, into one
 * object with a non-null field for each required child. The inflate overloads create the tree and
 * pass its root to bind. bind checks the required ids in order, throws on the first one that is
 * absent, and otherwise returns the filled instance.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentMainScreen3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar categoriesLoading;

  @NonNull
  public final LinearLayout changeCountryLY;

  @NonNull
  public final CircularImageView countryImg;

  @NonNull
  public final STextViewIcon navBtn;

  /**
   * Filled by casting the root rather than by an id search, so it is the same FrameLayout that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RecyclerView rv;

  private FragmentMainScreen3Binding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar categoriesLoading, @NonNull LinearLayout changeCountryLY,
      @NonNull CircularImageView countryImg, @NonNull STextViewIcon navBtn,
      @NonNull FrameLayout parent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.categoriesLoading = categoriesLoading;
    this.changeCountryLY = changeCountryLY;
    this.countryImg = countryImg;
    this.navBtn = navBtn;
    this.parent = parent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_screen3, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreen3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit: break jumps past the
    // constructor straight to the throw below.
    missingId: {
      id = R.id.categoriesLoading;
      // A null here means no descendant of rootView carries this id.
      ProgressBar categoriesLoading = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLoading == null) {
        break missingId;
      }

      id = R.id.changeCountryLY;
      LinearLayout changeCountryLY = ViewBindings.findChildViewById(rootView, id);
      if (changeCountryLY == null) {
        break missingId;
      }

      id = R.id.countryImg;
      CircularImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      // Reached only after navBtn is found. A root of another type throws ClassCastException here,
      // before rv is searched.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentMainScreen3Binding((FrameLayout) rootView, categoriesLoading,
          changeCountryLY, countryImg, navBtn, parent, rv);
    }
    // The name comes from the id left by the failed step. If countryImg is absent, id still holds
    // R.id.countryImg and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

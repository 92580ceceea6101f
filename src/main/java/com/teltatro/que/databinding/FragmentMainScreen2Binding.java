/*
 * Holds typed references to the views of the fragment_main_screen2 layout, so a caller reaches
 * each child without doing its own lookups. Both inflate methods build the view tree and hand its
 * root to bind, and bind can also be called directly on a tree the caller already holds. bind
 * resolves every required id before constructing anything, so a finished instance never carries a
 * null field.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentMainScreen2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar categoriesLoading;

  @NonNull
  public final LinearLayout changeCountryLY;

  @NonNull
  public final CircularImageView countryImg;

  @NonNull
  public final STextViewBold helloTxt;

  @NonNull
  public final STextViewIcon navBtn;

  /**
   * No lookup fills this field: bind casts the root itself, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final RecyclerView rv;

  private FragmentMainScreen2Binding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar categoriesLoading, @NonNull LinearLayout changeCountryLY,
      @NonNull CircularImageView countryImg, @NonNull STextViewBold helloTxt,
      @NonNull STextViewIcon navBtn, @NonNull NestedScrollView parent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.categoriesLoading = categoriesLoading;
    this.changeCountryLY = changeCountryLY;
    this.countryImg = countryImg;
    this.helloTxt = helloTxt;
    this.navBtn = navBtn;
    this.parent = parent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false leaves attaching
    // to the step below.
    View root = inflater.inflate(R.layout.fragment_main_screen2, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreen2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. Breaking out therefore leaves id on the
    // first view that was not found, and later ids are never checked.
    missingId: {
      id = R.id.categoriesLoading;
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

      id = R.id.helloTxt;
      STextViewBold helloTxt = ViewBindings.findChildViewById(rootView, id);
      if (helloTxt == null) {
        break missingId;
      }

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      // This cast runs before rv is searched, so a root that is not a NestedScrollView throws
      // ClassCastException even if rv would also be missing.
      NestedScrollView parent = (NestedScrollView) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentMainScreen2Binding((NestedScrollView) rootView, categoriesLoading,
          changeCountryLY, countryImg, helloTxt, navBtn, parent, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_main_screen layout, rooted in a NestedScrollView, with direct references to
 * the children it needs. Both inflate methods and a direct bind call end in bind, which checks
 * three ids in a fixed order and builds the object only when all three are present.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentMainScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout changeCountryLY;

  @NonNull
  public final CircularImageView countryImg;

  /**
   * Always the same NestedScrollView as rootView, because bind fills it with a cast of the root.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final RecyclerView rv;

  private FragmentMainScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout changeCountryLY, @NonNull CircularImageView countryImg,
      @NonNull NestedScrollView parent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.changeCountryLY = changeCountryLY;
    this.countryImg = countryImg;
    this.parent = parent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Only the attachToParent branch below adds it,
    // and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, id keeps that step's value, so the exception names only the first
    // missing view. For example, a layout lacking both countryImg and rv reports countryImg.
    missingId: {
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

      // The cast sits between the countryImg and rv checks, so a root of the wrong type fails with
      // ClassCastException before rv is looked at.
      NestedScrollView parent = (NestedScrollView) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentMainScreenBinding((NestedScrollView) rootView, changeCountryLY,
          countryImg, parent, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

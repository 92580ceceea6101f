/*
 * Binds the fragment_navigation_drawer layout: a LinearLayout root plus five required children,
 * each held in a final public field. Either inflate overload builds the tree and calls bind. bind
 * searches the five ids in order, throws for the first one not found, and casts the root to
 * LinearLayout only after all five are present.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * Read through getRoot(); no field in this layout points to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView mobileTxt;

  @NonNull
  public final RecyclerView navRV;

  @NonNull
  public final RelativeLayout profileLY;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextViewBold userNameTxt;

  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull STextView mobileTxt, @NonNull RecyclerView navRV, @NonNull RelativeLayout profileLY,
      @NonNull CircularImageView userImg, @NonNull STextViewBold userNameTxt) {
    this.rootView = rootView;
    this.mobileTxt = mobileTxt;
    this.navRV = navRV;
    this.profileLY = profileLY;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because addView below does the attaching. A
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, the break skips the constructor, and id carries the failing step's id to
    // the throw below.
    missingId: {
      id = R.id.mobileTxt;
      STextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.navRV;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      RecyclerView navRV = ViewBindings.findChildViewById(rootView, id);
      if (navRV == null) {
        break missingId;
      }

      id = R.id.profileLY;
      RelativeLayout profileLY = ViewBindings.findChildViewById(rootView, id);
      if (profileLY == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      STextViewBold userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // If all five views exist but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, mobileTxt, navRV,
          profileLY, userImg, userNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

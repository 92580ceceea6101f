/*
 * Inflates the fragment_slider2 layout, or wraps a view already inflated from it, and holds typed
 * references to its title, description and image views. bind looks up these three by id and throws
 * NullPointerException naming the first one missing. The root must be a LinearLayout, and bind
 * exposes it both as rootView and as cardView.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;

public final class FragmentSlider2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: it is the root view cast to LinearLayout, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final STextView descTxt;

  @NonNull
  public final ImageView slideImg;

  @NonNull
  public final STextViewBold titleTxt;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private FragmentSlider2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull STextView descTxt, @NonNull ImageView slideImg, @NonNull STextViewBold titleTxt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descTxt = descTxt;
    this.slideImg = slideImg;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attaching; the caller adds the root where it belongs.
   */
  @NonNull
  public static FragmentSlider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so bind sees the layout root. The root is added by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSlider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slider2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlider2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // cardView is cast before any id is assigned, so it can never cause the break. Every break
    // follows an assignment to id, which leaves id naming the failed view.
    missingId: {
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.descTxt;
      STextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.slideImg;
      ImageView slideImg = ViewBindings.findChildViewById(rootView, id);
      if (slideImg == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new FragmentSlider2Binding((LinearLayout) rootView, cardView, descTxt, slideImg,
          titleTxt);
    }
    // For example, a layout lacking slideImg yields "Missing required view with ID:
    // <package>:id/slideImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

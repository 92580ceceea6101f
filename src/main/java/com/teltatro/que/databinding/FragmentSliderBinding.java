/*
 * Inflates the fragment_slider layout, or wraps an already inflated copy of it, and keeps typed
 * references to its root card and its slide image. Both inflate overloads end in bind, so every
 * instance is built by the same cast and lookup. Fields are final and set once in the private
 * constructor.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;

public final class FragmentSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView slideImg;

  /**
   * bind passes the same root object as both rootView and cardView, so the two fields always name
   * one CardView.
   */
  private FragmentSliderBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView slideImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.slideImg = slideImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is always false here and is done by addView instead, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before the image lookup.
    CardView cardView = (CardView) rootView;

    ImageView slideImg = ViewBindings.findChildViewById(rootView, R.id.slideImg);
    if (slideImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.slideImg);
      // The message carries the resource name of slideImg, in the "package:type/entry" form
      // returned by getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentSliderBinding((CardView) rootView, cardView, slideImg);
  }
}

/*
 * Binds the splash_screen layout, whose RelativeLayout root holds a logo image. bind looks up only
 * the logo by id. parentLY is not searched for but taken as the root itself, so parentLY and
 * getRoot return the same object. A missing logo raises a NullPointerException naming
 * R.id.logoImg.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logoImg;

  /**
   * Same object as rootView, since bind assigns the root directly instead of searching the
   * children for it.
   */
  @NonNull
  public final RelativeLayout parentLY;

  private SplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView logoImg, @NonNull RelativeLayout parentLY) {
    this.rootView = rootView;
    this.logoImg = logoImg;
    this.parentLY = parentLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container; a full-screen root
    // usually gets them when it is set as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind receives the layout's root rather than the
    // parent, and addView requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // logoImg is the only child lookup in this method, so it is the only id that can appear in the
    // exception message.
    missingId: {
      id = R.id.logoImg;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      // The root can be cast more than once because both parentLY and rootView need it as a
      // RelativeLayout; a different root type throws ClassCastException.
      RelativeLayout parentLY = (RelativeLayout) rootView;

      return new SplashScreenBinding((RelativeLayout) rootView, logoImg, parentLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

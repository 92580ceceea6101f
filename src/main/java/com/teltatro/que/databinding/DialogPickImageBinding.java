/*
 * Binds the dialog_pick_image layout, whose only required children are two LinearLayout
 * containers. inflate creates the tree and hands the root to bind. bind looks up captureImgBtn and
 * then pickImgBtn and throws a NullPointerException naming the first one missing. Because the
 * class holds only view references, any click handling is set up by the code that uses the
 * binding.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;

public final class DialogPickImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both exposed children are containers, so clicks attach to the whole LinearLayout rather than
   * to a text view.
   */
  @NonNull
  public final LinearLayout captureImgBtn;

  @NonNull
  public final LinearLayout pickImgBtn;

  private DialogPickImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout captureImgBtn, @NonNull LinearLayout pickImgBtn) {
    this.rootView = rootView;
    this.captureImgBtn = captureImgBtn;
    this.pickImgBtn = pickImgBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. Adding it to parent afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.captureImgBtn;
      LinearLayout captureImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureImgBtn == null) {
        break missingId;
      }

      id = R.id.pickImgBtn;
      // If captureImgBtn is found and pickImgBtn is not, id is R.id.pickImgBtn at the break and
      // the exception names that view.
      LinearLayout pickImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickImgBtn == null) {
        break missingId;
      }

      // Reached only with both containers present, and only if rootView is a RelativeLayout.
      return new DialogPickImageBinding((RelativeLayout) rootView, captureImgBtn, pickImgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

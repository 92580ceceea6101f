/*
 * Binds the custom_toast layout, whose top element is a RelativeLayout holding one required text
 * view. inflate creates the tree and calls bind, which checks for that one child and builds the
 * instance.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customToastLayout;

  @NonNull
  public final STextView titleTxt;

  private CustomToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customToastLayout, @NonNull STextView titleTxt) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params only; attachToParent true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById skips the view it is given, so this field is taken straight
    // from the root by a cast, and rootView and customToastLayout end up as the same object.
    RelativeLayout customToastLayout = (RelativeLayout) rootView;

    int id;
    // With a single required child no labeled block is needed; the exception is thrown in place
    // when titleTxt is missing.
    id = R.id.titleTxt;
    STextView titleTxt = ViewBindings.findChildViewById(rootView, id);
    if (titleTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomToastBinding((RelativeLayout) rootView, customToastLayout, titleTxt);
  }
}

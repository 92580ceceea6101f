/*
 * Binds the row_popup_spinner_item layout, whose root is itself an STextView with no children.
 * Inflation goes through either inflate overload into bind, as in the other row holders. Here bind
 * does no child lookup, so the root and text1 end up as the same view object.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class RowPopupSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final STextView rootView;

  @NonNull
  public final STextView text1;

  private RowPopupSpinnerItemBinding(@NonNull STextView rootView, @NonNull STextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public STextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPopupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since the row is attached by hand.
    View root = inflater.inflate(R.layout.row_popup_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopupSpinnerItemBinding bind(@NonNull View rootView) {
    // This is the only failure checked before the cast: with no child lookup there is no
    // missing-id path, and a null root is reported here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view itself, so any change through text1 also changes getRoot(). A root
    // that is not an STextView throws ClassCastException here.
    STextView text1 = (STextView) rootView;

    return new RowPopupSpinnerItemBinding((STextView) rootView, text1);
  }
}

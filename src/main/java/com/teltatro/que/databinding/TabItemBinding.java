/*
 * Binds the tab_item layout: a LinearLayout root holding an icon text view and a text view with
 * the platform id android.R.id.text1. Both inflate overloads build the tree and hand its root to
 * bind. bind requires tabIcon first and then text1, and throws a NullPointerException naming the
 * first one missing.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewIcon;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon tabIcon;

  @NonNull
  public final STextView text1;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull STextViewIcon tabIcon,
      @NonNull STextView text1) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the tab view itself for bind. Attaching happens afterwards only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // When tabIcon is absent, the break skips the text lookup and the message names the app's
      // tabIcon id.
      id = R.id.tabIcon;
      STextViewIcon tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // text1 is a platform id, so the layout must declare it as android:id/text1. A missing view
      // is reported as android:id/text1, not under the app's package.
      id = android.R.id.text1;
      STextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new TabItemBinding((LinearLayout) rootView, tabIcon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

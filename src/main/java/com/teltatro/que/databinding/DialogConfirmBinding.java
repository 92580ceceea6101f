/*
 * Gives typed access to the views of the dialog_confirm layout. You get an instance in one of two
 * ways: inflate builds the layout and passes its root to bind, or you call bind directly on a root
 * that is already inflated. bind finds the four required children by id. If one is absent it
 * throws a NullPointerException that names the first absent view, so a returned binding holds only
 * non-null views. All fields are final and are set once by the private constructor, which only
 * bind calls.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold cancelBtn;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final STextView messageTxt;

  @NonNull
  public final STextViewBold okBtn;

  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull STextViewBold cancelBtn,
      @NonNull ImageView headerImg, @NonNull STextView messageTxt, @NonNull STextViewBold okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.headerImg = headerImg;
    this.messageTxt = messageTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no container to resolve against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. Parent is still used to build the root's LayoutParams. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      STextViewBold cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      // Example: cancelBtn is found but headerImg is not, so the break leaves id at R.id.headerImg
      // and the exception names headerImg.
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      STextViewBold okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. rootView must be a RelativeLayout or this
      // cast fails.
      return new DialogConfirmBinding((RelativeLayout) rootView, cancelBtn, headerImg, messageTxt,
          okBtn);
    }
    // Yields the full name, e.g. "com.teltatro.que:id/okBtn", for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

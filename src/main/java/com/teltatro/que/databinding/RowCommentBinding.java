/*
 * Gives typed access to the row_comment layout: a RelativeLayout root plus seven named children,
 * among them text views, an icon view, a plain image and a circular user image. The inflate
 * overloads read the layout and pass its root to bind. bind resolves each child by ID and returns
 * an immutable binding, and it can also wrap a root inflated elsewhere. A binding exists only when
 * all seven children were found.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_comment.xml file.
 */
public final class RowCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon btnMenu;

  @NonNull
  public final STextView contentTxt;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextViewBold usernameTxt;

  private RowCommentBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon btnMenu,
      @NonNull STextView contentTxt, @NonNull STextView dateTxt, @NonNull ImageView img,
      @NonNull LinearLayout rowLY, @NonNull CircularImageView userImg,
      @NonNull STextViewBold usernameTxt) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.contentTxt = contentTxt;
    this.dateTxt = dateTxt;
    this.img = img;
    this.rowLY = rowLY;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by addView afterwards, so parent only supplies layout
    // params; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.row_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seven lookups sets id before searching, so a break leaves id on the first view
    // not found. If img is missing, for example, rowLY, userImg and usernameTxt are never looked
    // up and the error reports img.
    missingId: {
      id = R.id.btnMenu;
      STextViewIcon btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      STextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      STextViewBold usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another top element fails here rather
      // than in the lookups.
      return new RowCommentBinding((RelativeLayout) rootView, btnMenu, contentTxt, dateTxt, img,
          rowLY, userImg, usernameTxt);
    }
    // getResourceName turns the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

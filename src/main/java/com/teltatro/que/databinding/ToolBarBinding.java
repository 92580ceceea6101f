/*
 * Inflates or wraps the tool bar layout and holds typed references to its child views, so callers
 * don't repeat id lookups. Both inflate overloads end in bind, which looks up each required child
 * by id and then calls the private constructor. If any child is missing, bind throws a
 * NullPointerException that names the missing id. The root RelativeLayout is stored twice, as
 * rootView for getRoot and as the public toolBar field.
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
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.teltatro.que.specialViews.STextViewIcon2;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon channelsBtn;

  @NonNull
  public final STextViewIcon checkBtn;

  @NonNull
  public final STextViewIcon home;

  @NonNull
  public final STextViewIcon navBtn;

  @NonNull
  public final STextViewIcon saveBtn;

  @NonNull
  public final STextViewIcon searchToolBarBtn;

  @NonNull
  public final STextView selectStageBtn;

  @NonNull
  public final STextViewIcon shareBtn;

  @NonNull
  public final STextViewIcon2 starBtn;

  @NonNull
  public final STextViewBold title;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final View toolbarDividerLY;

  private ToolBarBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon channelsBtn,
      @NonNull STextViewIcon checkBtn, @NonNull STextViewIcon home, @NonNull STextViewIcon navBtn,
      @NonNull STextViewIcon saveBtn, @NonNull STextViewIcon searchToolBarBtn,
      @NonNull STextView selectStageBtn, @NonNull STextViewIcon shareBtn,
      @NonNull STextViewIcon2 starBtn, @NonNull STextViewBold title,
      @NonNull RelativeLayout toolBar, @NonNull View toolbarDividerLY) {
    this.rootView = rootView;
    this.channelsBtn = channelsBtn;
    this.checkBtn = checkBtn;
    this.home = home;
    this.navBtn = navBtn;
    this.saveBtn = saveBtn;
    this.searchToolBarBtn = searchToolBarBtn;
    this.selectStageBtn = selectStageBtn;
    this.shareBtn = shareBtn;
    this.starBtn = starBtn;
    this.title = title;
    this.toolBar = toolBar;
    this.toolbarDividerLY = toolbarDividerLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is not attached to anything, and the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true; the view is attached here, after
      // inflation, so that bind still receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block. A null lookup breaks out to
    // the code after it, where id still holds the id of the view that failed. Lookups run in a
    // fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.channelsBtn;
      STextViewIcon channelsBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelsBtn == null) {
        break missingId;
      }

      id = R.id.checkBtn;
      STextViewIcon checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.home;
      STextViewIcon home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      STextViewIcon saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.searchToolBarBtn;
      STextViewIcon searchToolBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBarBtn == null) {
        break missingId;
      }

      id = R.id.selectStageBtn;
      STextView selectStageBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectStageBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      STextViewIcon shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.starBtn;
      STextViewIcon2 starBtn = ViewBindings.findChildViewById(rootView, id);
      if (starBtn == null) {
        break missingId;
      }

      id = R.id.title;
      STextViewBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Not a child lookup, so it has no null check; if the root is not a RelativeLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      id = R.id.toolbarDividerLY;
      View toolbarDividerLY = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDividerLY == null) {
        break missingId;
      }

      // The first and the second-to-last arguments are the same root view.
      return new ToolBarBinding((RelativeLayout) rootView, channelsBtn, checkBtn, home, navBtn,
          saveBtn, searchToolBarBtn, selectStageBtn, shareBtn, starBtn, title, toolBar,
          toolbarDividerLY);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the error
    // message, e.g. the name of R.id.title rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

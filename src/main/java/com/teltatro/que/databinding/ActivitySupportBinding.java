/*
 * Gives typed access to the views of the activity_support layout: three text input fields, a send
 * control and an included tool bar. inflate builds the tree from the layout and delegates to bind.
 * bind resolves every required child by id before calling the private constructor, so a binding
 * exists only once all five are found.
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
import com.teltatro.que.specialViews.STextInputEditText;
import com.teltatro.que.specialViews.STextViewBold;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * The layout's top element; getRoot returns it and bind assumes it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextInputEditText descTxt;

  @NonNull
  public final STextInputEditText emailTxt;

  @NonNull
  public final STextInputEditText fullNameTxt;

  @NonNull
  public final STextViewBold sendBtn;

  /**
   * Wraps the included tool bar layout in its own binding instead of exposing its root view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivitySupportBinding(@NonNull LinearLayout rootView,
      @NonNull STextInputEditText descTxt, @NonNull STextInputEditText emailTxt,
      @NonNull STextInputEditText fullNameTxt, @NonNull STextViewBold sendBtn,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.descTxt = descTxt;
    this.emailTxt = emailTxt;
    this.fullNameTxt = fullNameTxt;
    this.sendBtn = sendBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params and never attaches, so attaching is done
   * here and the returned root is always the inflated layout. attachToParent true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with descTxt and emailTxt present but fullNameTxt absent, the break leaves id at
    // R.id.fullNameTxt, and sendBtn and tool_bar are not checked.
    missingId: {
      id = R.id.descTxt;
      STextInputEditText descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      STextInputEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.fullNameTxt;
      STextInputEditText fullNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTxt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewBold sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // The include is located as a plain View by its id, then handed to ToolBarBinding.bind to
      // resolve its inner views.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ActivitySupportBinding((LinearLayout) rootView, descTxt, emailTxt, fullNameTxt,
          sendBtn, binding_toolBar);
    }
    // Reached only by a break; getResourceName converts id to its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

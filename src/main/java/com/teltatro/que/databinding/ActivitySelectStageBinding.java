/*
 * Binds the views of the activity_select_stage layout to typed final fields on a LinearLayout
 * root. inflate inflates the layout, optionally attaches it, and passes the root to bind; bind can
 * also take a root inflated elsewhere. bind checks seven ids in a fixed order and wraps the
 * included tool bar view in a ToolBarBinding. It either returns a complete instance or throws,
 * naming the first id it could not find.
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
import com.teltatro.que.specialViews.AutoCompleteDropDown;
import com.teltatro.que.specialViews.STextInputLayout;
import com.teltatro.que.specialViews.STextViewBold;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Use the {@link #inflate} method to inflate views of this type.
 *
 * @see #bind Bind already-inflated views of this type.
 */
public final class ActivitySelectStageBinding implements ViewBinding {
  /**
   * Handed out by getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextInputLayout categoryInput;

  @NonNull
  public final AutoCompleteDropDown categorySpinner;

  @NonNull
  public final STextViewBold saveStageBtn;

  @NonNull
  public final STextInputLayout stagesInput;

  @NonNull
  public final AVLoadingIndicatorView stagesLoading;

  @NonNull
  public final AutoCompleteDropDown stagesSpinner;

  /**
   * Binding built from the included tool bar view rather than the view itself.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private ActivitySelectStageBinding(@NonNull LinearLayout rootView,
      @NonNull STextInputLayout categoryInput, @NonNull AutoCompleteDropDown categorySpinner,
      @NonNull STextViewBold saveStageBtn, @NonNull STextInputLayout stagesInput,
      @NonNull AVLoadingIndicatorView stagesLoading, @NonNull AutoCompleteDropDown stagesSpinner,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.categoryInput = categoryInput;
    this.categorySpinner = categorySpinner;
    this.saveStageBtn = saveStageBtn;
    this.stagesInput = stagesInput;
    this.stagesLoading = stagesLoading;
    this.stagesSpinner = stagesSpinner;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the parent only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_select_stage, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, and the first null one exits with id still set. For
    // example, if categoryInput and categorySpinner are found but saveStageBtn is not, the error
    // names saveStageBtn and the remaining four ids are never checked.
    missingId: {
      id = R.id.categoryInput;
      STextInputLayout categoryInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      AutoCompleteDropDown categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.saveStageBtn;
      STextViewBold saveStageBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveStageBtn == null) {
        break missingId;
      }

      id = R.id.stagesInput;
      STextInputLayout stagesInput = ViewBindings.findChildViewById(rootView, id);
      if (stagesInput == null) {
        break missingId;
      }

      id = R.id.stagesLoading;
      AVLoadingIndicatorView stagesLoading = ViewBindings.findChildViewById(rootView, id);
      if (stagesLoading == null) {
        break missingId;
      }

      id = R.id.stagesSpinner;
      AutoCompleteDropDown stagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stagesSpinner == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // The tool bar is the last lookup, so its nested binding is built only after the six other
      // views were found.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // The cast assumes the layout root is a LinearLayout; another root type raises
      // ClassCastException here.
      return new ActivitySelectStageBinding((LinearLayout) rootView, categoryInput,
          categorySpinner, saveStageBtn, stagesInput, stagesLoading, stagesSpinner, binding_toolBar
          );
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

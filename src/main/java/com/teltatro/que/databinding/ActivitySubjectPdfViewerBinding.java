/*
 * Binds the views of the activity_subject_pdf_viewer layout to typed final fields on a
 * LinearLayout root: a progress view, a RelativeLayout, a PDFView and an included tool bar.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind checks
 * four ids in order and either returns a complete instance or throws, naming the first missing
 * one.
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

import com.app.adprogressbarlib.AdCircleProgress;
import com.teltatro.que.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Use the {@link #inflate} method to inflate views of this type.
 *
 * @see #bind Bind already-inflated views of this type.
 */
public final class ActivitySubjectPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdCircleProgress circleProgress;

  @NonNull
  public final RelativeLayout loadingLY;

  @NonNull
  public final PDFView pdfView;

  /**
   * Binding built from the included tool bar view, not the view itself.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivitySubjectPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AdCircleProgress circleProgress, @NonNull RelativeLayout loadingLY,
      @NonNull PDFView pdfView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.loadingLY = loadingLY;
    this.pdfView = pdfView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching happens by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subject_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectPdfViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order. If circleProgress and loadingLY are found but pdfView is
    // not, the error names pdfView, and tool_bar is never looked up or bound.
    missingId: {
      id = R.id.circleProgress;
      AdCircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.loadingLY;
      RelativeLayout loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // The cast assumes a LinearLayout root; any other root type raises ClassCastException.
      return new ActivitySubjectPdfViewerBinding((LinearLayout) rootView, circleProgress,
          loadingLY, pdfView, binding_toolBar);
    }
    // The id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

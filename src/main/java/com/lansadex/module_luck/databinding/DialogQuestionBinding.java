/*
 * Gives typed access to the dialog_question layout: a title, a ScrollView, the question text and
 * an ok button, all under a ShapeConstraintLayout root. Callers get a binding from inflate or bind
 * and then use the public fields; bind checks the four ids in the order ok, question, scrollView,
 * title and stops at the first one that is absent.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_luck.R;

public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView ok;

  @NonNull
  public final ShapeTextView question;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private DialogQuestionBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView ok,
      @NonNull ShapeTextView question, @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.ok = ok;
    this.question = question;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself while still taking layout params
    // from any given parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one shared exit; id is reassigned before each lookup, so
    // after the break it names the view that was not found.
    missingId: {
      id = R.id.ok;
      ShapeTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.question;
      ShapeTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout.
      return new DialogQuestionBinding((ShapeConstraintLayout) rootView, ok, question, scrollView,
          title);
    }
    // If only scrollView is absent, the message ends with its resource name, for example
    // package:id/scrollView, because id last held R.id.scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_add_item layout: a RecyclerView, the save row
 * and the title bar under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each required child in turn and throws naming the first one missing, so a returned binding
 * never holds a null field.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_luck.R;

public final class ActivityAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull LinearLayout save, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.save = save;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params while
    // the call returns the new root itself; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddItemBinding((ConstraintLayout) rootView, rv, save, titleBar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/save, so the message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

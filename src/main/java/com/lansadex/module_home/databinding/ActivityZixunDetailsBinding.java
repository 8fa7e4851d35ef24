/*
 * Binds the activity_zixun_details layout to two typed fields: a ProgressWebview stored under the
 * name rv and a TitleBar. The inflate overloads create the view tree and hand its root to bind;
 * bind finds both children by id and builds the binding only when both exist, so neither field is
 * ever null. A missing child ends in a NullPointerException whose message carries the id's
 * resource name.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.ProgressWebview;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_home.R;

public final class ActivityZixunDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressWebview rv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityZixunDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWebview rv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZixunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZixunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which is what bind needs;
    // addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zixun_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZixunDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order and each records its id first, so if rv is missing the error
    // names rv and title_bar is never searched.
    missingId: {
      id = R.id.rv;
      ProgressWebview rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityZixunDetailsBinding((ConstraintLayout) rootView, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

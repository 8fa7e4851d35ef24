/*
 * Gives typed access to the views of the activity_swtich_mode layout, which needs the same three
 * children as the add-item screen: rv, save and title_bar under a ConstraintLayout root. Callers
 * inflate or bind once and then read the public fields; bind throws rather than return a binding
 * with a missing view.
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

public final class ActivitySwtichModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySwtichModeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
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
  public static ActivitySwtichModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwtichModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens separately
    // below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_swtich_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwtichModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv, save, title_bar, and the first null one breaks out here,
    // leaving id set to that view's id for the message.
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

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivitySwtichModeBinding((ConstraintLayout) rootView, rv, save, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_luck layout: two LinearLayout rows btn1 and btn2, the
 * LuckPanView, the mode label, the start image and the title bar under a ConstraintLayout root.
 * Callers inflate the layout or bind an existing view once, then work with the public fields. bind
 * resolves the six ids in field order and throws naming the first absent one, so every field of a
 * returned binding is non-null.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_luck.LuckPanView;
import com.lansadex.module_luck.R;

public final class FragmentLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LuckPanView luckPan;

  @NonNull
  public final ShapeTextView mode;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TitleBar titleBar;

  private FragmentLuckBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btn1,
      @NonNull LinearLayout btn2, @NonNull LuckPanView luckPan, @NonNull ShapeTextView mode,
      @NonNull ImageView start, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.luckPan = luckPan;
    this.mode = mode;
    this.start = start;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done below so the
    // inflated root, not the parent, is passed to bind, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckBinding bind(@NonNull View rootView) {
    int id;
    // With six lookups, if btn1 and btn2 are found but luck_pan is not, the break leaves id equal
    // to R.id.luck_pan and the mode, start and title_bar lookups never run.
    missingId: {
      id = R.id.btn1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.luck_pan;
      LuckPanView luckPan = ViewBindings.findChildViewById(rootView, id);
      if (luckPan == null) {
        break missingId;
      }

      id = R.id.mode;
      ShapeTextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLuckBinding((ConstraintLayout) rootView, btn1, btn2, luckPan, mode, start,
          titleBar);
    }
    // getResourceName gives a name like package:id/luck_pan, so the message identifies the layout
    // entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_gesture_and_guess layout so callers get its four required child views as
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated. bind resolves every child before the
 * private constructor runs, so an instance only exists once all four views were found, and the
 * fields can then be read without null checks.
 */
package com.lansadex.module_gesture_and_guess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_gesture_and_guess.R;

public final class FragmentGestureAndGuessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView change;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView topic;

  private FragmentGestureAndGuessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView change, @NonNull TextView time, @NonNull TitleBar titleBar,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.change = change;
    this.time = time;
    this.titleBar = titleBar;
    this.topic = topic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGestureAndGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGestureAndGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done with addView instead, so the
    // inflated root itself reaches bind; passing true would make inflate return the parent. When
    // attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gesture_and_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGestureAndGuessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; for example, if change and time are found but title_bar is absent, id holds
    // R.id.title_bar when control reaches the throw.
    missingId: {
      id = R.id.change;
      ShapeTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when all four children were found.
      return new FragmentGestureAndGuessBinding((ConstraintLayout) rootView, change, time,
          titleBar, topic);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

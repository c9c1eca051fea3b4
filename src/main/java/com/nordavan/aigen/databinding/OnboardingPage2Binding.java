/*
 * Binds the second onboarding page layout to typed references for its root ConstraintLayout, a
 * generate-button container and an image view. inflate builds the tree from
 * R.layout.onboarding_page2 and delegates to bind. bind checks both ids before constructing, so
 * any returned instance has both child fields set.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;

public final class OnboardingPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same btn_main_generate id name as the first page; the lookup runs against this page's
   * root alone.
   */
  @NonNull
  public final ConstraintLayout btnMainGenerate;

  @NonNull
  public final ImageView gifOnboarding2;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private OnboardingPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMainGenerate, @NonNull ImageView gifOnboarding2) {
    this.rootView = rootView;
    this.btnMainGenerate = btnMainGenerate;
    this.gifOnboarding2 = gifOnboarding2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return this page's root, not the parent, so bind receives
    // the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.onboarding_page2, parent, false);
    // When attachToParent is true, parent must be non-null and gains the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the cast; a missing id fails earlier with a
   * NullPointerException.
   */
  @NonNull
  public static OnboardingPage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If btn_main_generate is absent, id stays R.id.btn_main_generate and gif_onboarding2 is never
    // looked up.
    missingId: {
      id = R.id.btn_main_generate;
      ConstraintLayout btnMainGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnMainGenerate == null) {
        break missingId;
      }

      id = R.id.gif_onboarding2;
      ImageView gifOnboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (gifOnboarding2 == null) {
        break missingId;
      }

      return new OnboardingPage2Binding((ConstraintLayout) rootView, btnMainGenerate,
          gifOnboarding2);
    }
    // Reports the missing view by resource name rather than raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

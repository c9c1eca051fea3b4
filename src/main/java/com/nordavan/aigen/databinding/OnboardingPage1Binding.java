/*
 * Binds the first onboarding page layout to typed references for its root ConstraintLayout, a
 * generate-button container, an image view and a LinearLayout. inflate builds the tree from
 * R.layout.onboarding_page1 and passes it to bind. bind resolves the three ids in order and either
 * constructs a fully populated instance or throws with the name of the first missing id.
 */
package com.nordavan.aigen.databinding;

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

import com.nordavan.aigen.R;

public final class OnboardingPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the btn_main_generate id name with the dialog and the second onboarding page; each
   * lookup searches only this page's tree.
   */
  @NonNull
  public final ConstraintLayout btnMainGenerate;

  /**
   * Bound as a plain ImageView; nothing here plays or loads an animation into it.
   */
  @NonNull
  public final ImageView gifOnboarding1;

  @NonNull
  public final LinearLayout linearLayout2;

  private OnboardingPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMainGenerate, @NonNull ImageView gifOnboarding1,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.btnMainGenerate = btnMainGenerate;
    this.gifOnboarding1 = gifOnboarding1;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the page's own root as the return value, while a given parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.onboarding_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain all three ids; otherwise a
   * ClassCastException or a NullPointerException results.
   */
  @NonNull
  public static OnboardingPage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Exits with id set to the first missing view. If only linearLayout2 is absent, the first two
    // lookups succeed and the message names linearLayout2.
    missingId: {
      id = R.id.btn_main_generate;
      ConstraintLayout btnMainGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnMainGenerate == null) {
        break missingId;
      }

      id = R.id.gif_onboarding1;
      ImageView gifOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (gifOnboarding1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new OnboardingPage1Binding((ConstraintLayout) rootView, btnMainGenerate,
          gifOnboarding1, linearLayout2);
    }
    // Converts the failing id to its resource name; views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the settings screen layout, whose root is a NestedScrollView, to typed references for an
 * AdView, a header ConstraintLayout, a close ImageView, a RecyclerView and four TextViews. inflate
 * builds the tree from R.layout.activity_settings and delegates to bind. bind resolves all eight
 * ids in a fixed order and constructs the object only when each one is present. A missing id ends
 * binding with an exception that names it, so a returned instance has no null field.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;
import com.google.android.gms.ads.AdView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The scroll container is the root, so getRoot returns a NestedScrollView and bind casts the
   * given view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * AdView comes from the Google Mobile Ads library; this class only locates it and does not load
   * or configure ads.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout collectionHeader;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the RecyclerView itself is bound; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvSettingsActivityRv;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtSeeAll;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AdView adView,
      @NonNull ConstraintLayout collectionHeader,
      @NonNull ImageView imgClose,
      @NonNull RecyclerView rvSettingsActivityRv,
      @NonNull TextView txtContactUs,
      @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtRateUs,
      @NonNull TextView txtSeeAll) {
    this.rootView = rootView;
    this.adView = adView;
    this.collectionHeader = collectionHeader;
    this.imgClose = imgClose;
    this.rvSettingsActivityRv = rvSettingsActivityRv;
    this.txtContactUs = txtContactUs;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRateUs = txtRateUs;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the NestedScrollView root; a parent,
    // if given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A non-null parent is required when attaching, and the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a NestedScrollView, and NullPointerException if
   * any of the eight ids is missing beneath it.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order matters only for reporting. With both adView and txt_seeAll absent, id is R.id.adView
    // at exit, and that name appears in the message.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.collectionHeader;
      ConstraintLayout collectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (collectionHeader == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_settingsActivity_rv;
      RecyclerView rvSettingsActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsActivityRv == null) {
        break missingId;
      }

      id = R.id.txt_contactUs;
      TextView txtContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactUs == null) {
        break missingId;
      }

      id = R.id.txt_privacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_rateUs;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txt_seeAll;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((NestedScrollView) rootView, adView,
          collectionHeader, imgClose, rvSettingsActivityRv, txtContactUs,
          txtPrivacyPolicy, txtRateUs, txtSeeAll);
    }
    // Resolves the integer id to its resource name so the error reads as a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

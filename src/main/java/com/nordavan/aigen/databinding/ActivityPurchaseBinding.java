/*
 * Wraps the purchase screen layout in an object holding typed references to its root
 * ConstraintLayout and ten child views, so callers reach each view as a field instead of searching
 * by id. Both inflate overloads build the tree from R.layout.activity_purchase and pass the root
 * to bind, which can also be called directly on a tree inflated elsewhere. bind resolves every id
 * before constructing, so an instance exists only when all ten views were found. Otherwise it
 * throws and names the first id it could not find.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract and returns
   * the layout's top view typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linPurchaseLifetime;

  @NonNull
  public final LinearLayout linPurchaseWeekly;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The two radio buttons are looked up independently; this class neither groups them nor ties
   * them to their LinearLayout rows.
   */
  @NonNull
  public final RadioButton radioPurchaseLifetime;

  @NonNull
  public final RadioButton radioPurchaseWeekly;

  @NonNull
  public final TextView txtLifetimePrice;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtWeeklyPrice;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPurchase,
      @NonNull ImageView imgClose, @NonNull LinearLayout linPurchaseLifetime,
      @NonNull LinearLayout linPurchaseWeekly, @NonNull LinearLayout linearLayout,
      @NonNull RadioButton radioPurchaseLifetime, @NonNull RadioButton radioPurchaseWeekly,
      @NonNull TextView txtLifetimePrice, @NonNull TextView txtRestore,
      @NonNull TextView txtWeeklyPrice) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.imgClose = imgClose;
    this.linPurchaseLifetime = linPurchaseLifetime;
    this.linPurchaseWeekly = linPurchaseWeekly;
    this.linearLayout = linearLayout;
    this.radioPurchaseLifetime = radioPurchaseLifetime;
    this.radioPurchaseWeekly = radioPurchaseWeekly;
    this.txtLifetimePrice = txtLifetimePrice;
    this.txtRestore = txtRestore;
    this.txtWeeklyPrice = txtWeeklyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container
   * and the view stays detached.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent;
    // a non-null parent only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // Attaching needs a non-null parent, and the root is appended as its last child before the
    // lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout, because the final cast throws
   * ClassCastException for any other type, and every id below must exist somewhere under it.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup jumps straight past the return with id still set. For example, if
    // imgClose is absent, id holds R.id.imgClose on exit, and the eight lookups after it never
    // run.
    missingId: {
      id = R.id.btn_purchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_purchase_lifetime;
      LinearLayout linPurchaseLifetime = ViewBindings.findChildViewById(rootView, id);
      if (linPurchaseLifetime == null) {
        break missingId;
      }

      id = R.id.lin_purchase_weekly;
      LinearLayout linPurchaseWeekly = ViewBindings.findChildViewById(rootView, id);
      if (linPurchaseWeekly == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radio_purchase_lifetime;
      RadioButton radioPurchaseLifetime = ViewBindings.findChildViewById(rootView, id);
      if (radioPurchaseLifetime == null) {
        break missingId;
      }

      id = R.id.radio_purchase_weekly;
      RadioButton radioPurchaseWeekly = ViewBindings.findChildViewById(rootView, id);
      if (radioPurchaseWeekly == null) {
        break missingId;
      }

      id = R.id.txt_lifetime_price;
      TextView txtLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimePrice == null) {
        break missingId;
      }

      id = R.id.txt_restore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.txt_weekly_price;
      TextView txtWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every public field of the
      // result is set.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, btnPurchase, imgClose,
          linPurchaseLifetime, linPurchaseWeekly, linearLayout, radioPurchaseLifetime,
          radioPurchaseWeekly, txtLifetimePrice, txtRestore, txtWeeklyPrice);
    }
    // Turns the numeric id back into its resource name for the message; any views found before the
    // failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id's name rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

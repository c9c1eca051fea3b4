/*
 * Binds a settings list item layout, rooted at a CardView, to typed references for an image and a
 * description text. inflate builds the tree from R.layout.rv_settings_item and delegates to bind.
 * bind resolves both ids before constructing, so a returned binding has both fields set. Otherwise
 * it throws, naming the first id that was missing.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;

public final class RvSettingsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field and id names match the home item binding because this layout reuses
   * img_homeRvItem_img and txt_homeRvItem_desc.
   */
  @NonNull
  public final ImageView imgHomeRvItemImg;

  @NonNull
  public final TextView txtHomeRvItemDesc;

  /**
   * Private so that only bind, after both null checks, creates instances.
   */
  private RvSettingsItemBinding(@NonNull CardView rootView, @NonNull ImageView imgHomeRvItemImg,
      @NonNull TextView txtHomeRvItemDesc) {
    this.rootView = rootView;
    this.imgHomeRvItemImg = imgHomeRvItemImg;
    this.txtHomeRvItemDesc = txtHomeRvItemDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the settings item layout, not the home one, even though the child ids are the same;
    // attach false returns the card root.
    View root = inflater.inflate(R.layout.rv_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root for the cast and both reused ids somewhere beneath it.
   */
  @NonNull
  public static RvSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A missing image id exits immediately with id still set to it, so the message names the image
    // and not the text.
    missingId: {
      id = R.id.img_homeRvItem_img;
      ImageView imgHomeRvItemImg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeRvItemImg == null) {
        break missingId;
      }

      id = R.id.txt_homeRvItem_desc;
      TextView txtHomeRvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRvItemDesc == null) {
        break missingId;
      }

      return new RvSettingsItemBinding((CardView) rootView, imgHomeRvItemImg, txtHomeRvItemDesc);
    }
    // Converts the failing id to its resource name; the image view is dropped if only the text was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

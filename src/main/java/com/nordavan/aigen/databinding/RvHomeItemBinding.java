/*
 * Binds a home list item layout, rooted at a CardView, to typed references for its image and
 * description text. inflate builds the tree from R.layout.rv_home_item and passes it to bind. bind
 * finds both ids and either constructs the binding or throws with the first missing id's name.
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

public final class RvHomeItemBinding implements ViewBinding {
  /**
   * The CardView is the item's outermost view, so getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHomeRvItemImg;

  @NonNull
  public final TextView txtHomeRvItemDesc;

  private RvHomeItemBinding(@NonNull CardView rootView, @NonNull ImageView imgHomeRvItemImg,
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
  public static RvHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the card itself; a parent passed here only supplies its LayoutParams,
    // and adding the card is left to the caller unless attachToParent is set.
    View root = inflater.inflate(R.layout.rv_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView for the cast, and both ids must lie beneath it.
   */
  @NonNull
  public static RvHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If img_homeRvItem_img is missing, id holds it on exit and the description lookup is skipped.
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

      // Reached only when both lookups succeeded.
      return new RvHomeItemBinding((CardView) rootView, imgHomeRvItemImg, txtHomeRvItemDesc);
    }
    // Looks up the failing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

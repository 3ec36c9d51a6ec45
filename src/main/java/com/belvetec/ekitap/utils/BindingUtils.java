package com.belvetec.ekitap.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Helpers the binding classes call from executeBindings.
 */
public class BindingUtils {

    /**
     * Loads the image at url into the view with Glide; a null url clears the view.
     */
    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the load to the lifecycle of the view's fragment or activity.
        Glide.with(view).load(url).into(view);
    }
}

/*
 * Makes an ImageView that center-crops its image and loads the given address asynchronously
 * through Glide, with the app's placeholder shown while loading and on failure.
 */
package com.soldetix.matchstock.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Builds the banner's image views.
 */
public class ViewFactory {

    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).apply(GlideOptionsManager.getInstance().getRequestOptions()).into(imageView);
        return imageView;
    }
}

package com.soldetix.matchstock.view;

import com.bumptech.glide.request.RequestOptions;
import com.soldetix.matchstock.R;

/**
 * The app's Glide options: a placeholder while loading and when loading fails.
 */
public class GlideOptionsManager {
    private static GlideOptionsManager instance;

    public static synchronized GlideOptionsManager getInstance() {
        if (instance == null) {
            instance = new GlideOptionsManager();
        }
        return instance;
    }

    /**
     * A new RequestOptions each call, since callers add their own transforms to it.
     */
    public RequestOptions getRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_placeholder);
    }
}

/*
 * Builds a ViewPager in code, with a row of dots over its bottom edge. setData fills the pager
 * with the given image views, adds one dot each, and sends clicks to the listener with the
 * matching item from the data list. With wheel on, a Runnable posted on the handler moves one page
 * every time milliseconds and posts itself again; it stops at the last page unless cycle is on.
 * setData and setIndicatorCenter use views made in onCreateView, so they need it to have run, and
 * onDestroyView removes the pending Runnable.
 */
package com.soldetix.worklibrary.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of images with a dot for each; with wheel on it moves on every setTime milliseconds,
 * and with cycle on it goes from the last image back to the first.
 */
public class CycleViewPager<T> extends Fragment {

    public interface ImageCycleViewListener<T> {
        void onImageClick(T info, int position, View imageView);
    }

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private CycleViewPagerHandler handler;
    private final List<ImageView> views = new ArrayList<>();
    private List<T> infos;
    private ImageCycleViewListener<T> listener;
    private boolean cycle;
    private boolean wheel;
    /**
     * Delay between automatic moves, in milliseconds.
     */
    private int time = 5000;

    /**
     * Example with 3 views on page 2: next is 3. Without cycle it returns without posting again,
     * so wheeling ends; with cycle it goes to page 0. cycle and time are read on each tick.
     */
    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            if (next >= views.size()) {
                if (!cycle) {
                    return;
                }
                next = 0;
            }
            viewPager.setCurrentItem(next);
            handler.postDelayed(this, time);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        viewPager = new ViewPager(getActivity());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(getActivity());
        int padding = dp(6);
        indicatorLayout.setPadding(padding, padding, padding, padding);
        root.addView(indicatorLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicatorLayout.setGravity(Gravity.END);
        handler = new CycleViewPagerHandler(getActivity());
        // Keeps the dots in step with pages turned by hand or by the wheel.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        return root;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setWheel(boolean wheel) {
        this.wheel = wheel;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setIndicatorCenter() {
        indicatorLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * wheel must be set before this call, since the wheel is only started here.
     */
    public void setData(List<ImageView> views, List<T> list, ImageCycleViewListener<T> listener) {
        this.views.clear();
        this.views.addAll(views);
        this.infos = list;
        this.listener = listener;
        indicatorLayout.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener and data list are read at click time, so a later setData
                    // replaces them. infos needs an entry for each view index.
                    CycleViewPager.this.listener.onImageClick(infos.get(position), position, view);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicatorLayout.addView(new View(getActivity()), params);
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        showIndicator(0);
        // Removes any wheel from an earlier setData, so only one runs.
        handler.removeCallbacks(wheelRunnable);
        // A single image never wheels.
        if (wheel && views.size() > 1) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    /**
     * Converts dp to pixels, e.g. 8dp is 24px at density 3.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(wheelRunnable);
        super.onDestroyView();
    }

    /**
     * The pages are the given ImageViews themselves, added to and removed from the pager as it
     * asks.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

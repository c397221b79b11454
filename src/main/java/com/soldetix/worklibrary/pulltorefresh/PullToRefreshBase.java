/*
 * Wraps a scrolling view between a header and a footer whose heights show how far the user has
 * pulled. onInterceptTouchEvent takes over a vertical drag once it passes the touch slop at an
 * edge the subclass reports ready. onTouchEvent then grows the header or footer by half the
 * finger's travel. On release, a pull of at least 48dp starts a refresh and calls the listener,
 * and a shorter one springs back to zero. While refreshing, both touch methods return false until
 * the caller calls onRefreshComplete, which collapses both layouts.
 */
package com.soldetix.worklibrary.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldetix.worklibrary.pulltorefresh.internal.LoadingLayout;

/**
 * Wraps a scrolling view: pulled down at its start it refreshes, pulled up at its end it loads
 * more (only with an OnRefreshListener2). Children given in XML go into the wrapped view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Divides the finger's travel, so a 100px drag gives a 50px header.
     */
    private static final float FRICTION = 2.0f;

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final T refreshableView;
    private final int touchSlop;
    /**
     * 48dp in pixels, e.g. 144px at density 3. Pulling to this height arms the refresh, and a
     * running refresh holds the layout at this height.
     */
    private final int refreshHeight;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private float initialY;
    private boolean beingDragged;
    private boolean pullingDown;
    /**
     * Set by startRefresh and cleared only by onRefreshComplete.
     */
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = (int) (48 * getResources().getDisplayMetrics().density);
        headerLayout = new LoadingLayout(context, "下拉刷新", "释放立即刷新", "正在刷新...");
        footerLayout = new LoadingLayout(context, "上拉加载更多", "释放加载更多", "正在加载...");
        // Called from this constructor, so a subclass's override runs before that subclass's own
        // field initializers.
        refreshableView = createRefreshableView(context);
        // super.addView is used because this class's addView sends children into the wrapped view.
        // Header and footer start at zero height, and the wrapped view takes all remaining space
        // through weight 1.
        super.addView(headerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    /**
     * Lets children declared in XML land inside the wrapped view; the index is ignored. The
     * wrapped view must be a ViewGroup for the cast to hold.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) refreshableView).addView(child, params);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * The caller must call this when its work ends; until then the view ignores drags.
     */
    public void onRefreshComplete() {
        refreshing = false;
        setPull(headerLayout, 0);
        setPull(footerLayout, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        // The gesture is claimed only once travel passes the touch slop, so taps and small moves
        // still reach the wrapped view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                if (!beingDragged && Math.abs(dy) > touchSlop) {
                    // A pull down needs either listener, while a pull up needs OnRefreshListener2.
                    if (dy > 0 && (onRefreshListener != null || onRefreshListener2 != null) && isReadyForPullStart()) {
                        beingDragged = true;
                        pullingDown = true;
                    } else if (dy < 0 && onRefreshListener2 != null && isReadyForPullEnd()) {
                        beingDragged = true;
                        pullingDown = false;
                    }
                }
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        // The direction was fixed in onInterceptTouchEvent when the drag was claimed.
        LoadingLayout layout = pullingDown ? headerLayout : footerLayout;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (beingDragged) {
                    // The sign flips for a pull up, so the distance is positive either way:
                    // dragging up 120px gives (−1)(−120)/2 = 60. Moving back past the start clamps
                    // to 0.
                    float distance = (pullingDown ? 1 : -1) * (event.getY() - initialY) / FRICTION;
                    setPull(layout, (int) Math.max(0, distance));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // The height last set by setPull decides whether a refresh starts.
                    if (layout.getLayoutParams().height >= refreshHeight) {
                        startRefresh(layout);
                    } else {
                        setPull(layout, 0);
                    }
                    return true;
                }
                break;
        }
        return beingDragged;
    }

    private void startRefresh(LoadingLayout layout) {
        refreshing = true;
        layout.getLayoutParams().height = refreshHeight;
        layout.refreshing();
        layout.requestLayout();
        // A pull up is only claimed while onRefreshListener2 is set. A pull down prefers
        // OnRefreshListener2 over OnRefreshListener.
        if (!pullingDown) {
            onRefreshListener2.onPullUpToRefresh(this);
        } else if (onRefreshListener2 != null) {
            onRefreshListener2.onPullDownToRefresh(this);
        } else {
            onRefreshListener.onRefresh(this);
        }
    }

    /**
     * Also swaps the label to the release text once the height reaches refreshHeight.
     */
    private void setPull(LoadingLayout layout, int height) {
        layout.getLayoutParams().height = height;
        layout.pulled(height >= refreshHeight);
        layout.requestLayout();
    }
}

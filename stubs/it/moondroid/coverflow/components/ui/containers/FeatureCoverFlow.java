// Stand-in written here for the cover-flow library (it.moondroid.coverflow), which can't be had.
// Only the members SimpleWordActivity calls: it lays out the adapter's views in a row, scrolls
// them by touch, and on release centres the nearest one and reports its position.
package it.moondroid.coverflow.components.ui.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Adapter;

public class FeatureCoverFlow extends ViewGroup {

    public interface OnScrollPositionListener {
        void onScrolledToPosition(int position);

        void onScrolling();
    }

    private OnScrollPositionListener listener;
    private int position = -1;
    private float lastX;

    public FeatureCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        position = -1;
        scrollTo(0, 0);
    }

    public void setOnScrollPositionListener(OnScrollPositionListener listener) {
        this.listener = listener;
    }

    private int itemWidth() {
        return getChildCount() == 0 ? 1 : Math.max(1, getChildAt(0).getMeasuredWidth());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int h = getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight();
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = itemWidth();
        // Child i is centred when scrollX is i * w.
        int left = (r - l - w) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left + i * w, 0, left + (i + 1) * w, getChildAt(i).getMeasuredHeight());
        }
        if (position < 0 && getChildCount() > 0) {
            settle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int max = (getChildCount() - 1) * itemWidth();
                scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) (lastX - ev.getX()))), 0);
                lastX = ev.getX();
                if (listener != null) listener.onScrolling();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    // Snaps the nearest child to the centre and reports it when it is a new one.
    private void settle() {
        int p = Math.round(getScrollX() / (float) itemWidth());
        scrollTo(p * itemWidth(), 0);
        if (p != position) {
            position = p;
            if (listener != null) listener.onScrolledToPosition(p);
        }
    }
}

/*
 * Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview, not served by any
 * registry here), written from the app's calls: a ListView whose rows, once the creator has filled
 * a menu for them, slide left on a horizontal swipe to show the menu items at their right. A tap
 * on an item reports row position, menu and item index to the OnMenuItemClickListener; a tap elsewhere while a
 * menu is open closes it.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

public class SwipeMenuListView extends ListView {

    /** Gets the row position, the row's menu and the item index; returning false closes the menu. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private final int touchSlop;

    private float downX;
    private float downY;
    private float startOffset;
    /** The row under the finger since the last ACTION_DOWN, and the row whose menu is shown. */
    private Row touchRow;
    private Row openRow;
    private boolean swiping;
    /** The current gesture only closed an open menu and goes no further. */
    private boolean swallowing;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (down(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && startsSwipe(ev)) {
                    swiping = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (swallowing) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swallowing = false;
            }
            return true;
        }
        if (!swiping && action == MotionEvent.ACTION_MOVE && startsSwipe(ev)) {
            swiping = true;
            // the list drops its pressed row and long press; no item click follows
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (swiping) {
            if (action == MotionEvent.ACTION_MOVE) {
                touchRow.setOffset(startOffset + ev.getX() - downX);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swiping = false;
                boolean open = touchRow.offset < -touchRow.menuWidth() / 2f;
                // The row snaps straight to fully open or shut here, unlike the SwipeMenuListView
                // library, which scrolls the menu open or closed with an animation.
                touchRow.setOffset(open ? -touchRow.menuWidth() : 0);
                openRow = open ? touchRow : null;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Notes where a gesture starts. Returns true when it only closes an open menu.
     */
    private boolean down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        swallowing = false;
        int position = pointToPosition((int) downX, (int) downY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        touchRow = child instanceof Row ? (Row) child : null;
        startOffset = touchRow == null ? 0 : touchRow.offset;
        boolean onOpenMenu = touchRow != null && touchRow == openRow && downX >= openRow.getWidth() + openRow.offset;
        if (openRow != null && !onOpenMenu) {
            openRow.setOffset(0);
            openRow = null;
            swallowing = true;
            return true;
        }
        return false;
    }

    private boolean startsSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return touchRow != null && touchRow.menuView != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    /** One list row: the adapter's view, with the menu laid out just beyond its right edge. */
    private final class Row extends ViewGroup {
        View content;
        SwipeMenu menu;
        LinearLayout menuView;
        int position;
        float offset;

        Row(Context context) {
            super(context);
        }

        void setContent(View view) {
            if (content == view) {
                return;
            }
            if (content != null) {
                removeView(content);
            }
            content = view;
            addView(view, 0);
        }

        void setMenu(SwipeMenu swipeMenu) {
            menu = swipeMenu;
            menuView = new LinearLayout(getContext());
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < swipeMenu.items.size(); i++) {
                SwipeMenuItem item = swipeMenu.items.get(i);
                TextView itemView = new TextView(getContext());
                itemView.setGravity(Gravity.CENTER);
                itemView.setText(item.title);
                if (item.titleSize > 0) {
                    itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                }
                itemView.setTextColor(item.titleColor);
                itemView.setBackground(item.background);
                final int index = i;
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuItemClickListener == null || !menuItemClickListener.onMenuItemClick(position, menu, index)) {
                            setOffset(0);
                            if (openRow == Row.this) {
                                openRow = null;
                            }
                        }
                    }
                });
                menuView.addView(itemView, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
            }
            addView(menuView);
        }

        int menuWidth() {
            return menuView == null ? 0 : menuView.getMeasuredWidth();
        }

        void setOffset(float x) {
            offset = Math.max(-menuWidth(), Math.min(0, x));
            content.setTranslationX(offset);
            if (menuView != null) {
                menuView.setTranslationX(offset);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            LayoutParams lp = content.getLayoutParams();
            int contentHeightSpec = lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
            int height = content.getMeasuredHeight();
            if (menuView != null) {
                menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            int height = b - t;
            content.layout(0, 0, width, height);
            if (menuView != null) {
                menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
            }
        }
    }

    /** Wraps the app's adapter so that each of its views sits in a Row. */
    private final class MenuAdapter extends BaseAdapter implements WrapperListAdapter {
        private final ListAdapter wrapped;

        MenuAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return wrapped;
        }

        @Override
        public int getCount() {
            return wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            return wrapped.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return wrapped.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return wrapped.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return wrapped.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return wrapped.getViewTypeCount();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return wrapped.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return wrapped.isEnabled(position);
        }

        @Override
        public boolean isEmpty() {
            return wrapped.isEmpty();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            wrapped.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            wrapped.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : new Row(getContext());
            row.setContent(wrapped.getView(position, row.content, parent));
            row.position = position;
            if (row.menu == null && menuCreator != null) {
                SwipeMenu menu = new SwipeMenu();
                menuCreator.create(menu);
                row.setMenu(menu);
            }
            if (openRow == row) {
                openRow = null;
            }
            row.setOffset(0);
            return row;
        }
    }
}

// Stand-in for the flowlayout library's TagFlowLayout: a FlowLayout whose children come from a TagAdapter;
// a click selects/deselects a tag (at most maxSelectCount, 1 = switch), marks its view selected and
// reports to the tag-click and selection listeners.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    /**
     * This starts at -1 (no limit) and is never read from XML in this stub, whereas the library's
     * TagFlowLayout takes it from its max_select attribute.
     */
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            refreshSelection();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onAdapterChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void onAdapterChanged() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> onTagClicked(v, position));
            addView(tag);
        }
        for (Object p : adapter.getPreCheckedList()) {
            int pos = (Integer) p;
            if (pos >= 0 && pos < adapter.getCount()) selected.add(pos);
        }
        refreshSelection();
    }

    private void onTagClicked(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        }
        refreshSelection();
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }

    /**
     * The tag view itself is marked selected, whereas the library wraps each tag in a checkable
     * TagView and sets its checked state.
     */
    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(selected.contains(i));
    }
}

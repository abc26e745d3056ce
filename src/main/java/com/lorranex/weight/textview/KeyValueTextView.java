/*
 * Inflates a layout holding a name TextView and a content TextView, adds it as a child and fills
 * both from the name and content XML attributes.
 */
package com.lorranex.weight.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorranex.xintui.R;

public class KeyValueTextView extends FrameLayout {

    private TextView nameView;
    private TextView contentView;

    public KeyValueTextView(Context context) {
        this(context, null);
    }

    public KeyValueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Each shorter constructor arrives here, passing 0 for the missing style values. Inflating
     * with a null root ignores the layout's own root params, so addView applies FrameLayout
     * defaults. A missing attribute reads as null, and the TypedArray is recycled once both are
     * read.
     */
    public KeyValueTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater.from(context).inflate(R.layout.view_key_value, null);
        nameView = view.findViewById(R.id.tv_name);
        contentView = view.findViewById(R.id.tv_content);
        addView(view);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.KeyValueTextViewAttr);
        String name = array.getString(R.styleable.KeyValueTextViewAttr_name);
        String content = array.getString(R.styleable.KeyValueTextViewAttr_content);
        nameView.setText(name);
        contentView.setText(content);
        array.recycle();
    }
}

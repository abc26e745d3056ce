/*
 * Binds each course into its row's data binding and adds a number label taken from the row's
 * position.
 */
package com.lorranex.ui.user.course.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.AppCourse;
import com.lorranex.databinding.ItemAppCourseBinding;

public class AppCourseAdapter extends BaseAdapter<AppCourse, BaseViewHolder> {

    public AppCourseAdapter() {
        super(R.layout.item_app_course);
    }

    @Override
    protected void convertView(BaseViewHolder holder, AppCourse item) {
        ItemAppCourseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setAppCourse(item);
            // The label is the layout position as text, so the first row shows "0" and the fourth
            // shows "3".
            binding.setNumber(String.valueOf(holder.getLayoutPosition()));
            binding.executePendingBindings();
        }
    }
}

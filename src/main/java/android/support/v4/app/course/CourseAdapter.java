/*
 * Binds AppCourse rows, giving each its data item and a title made from the row's layout position.
 */
package android.support.v4.app.course;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.CourseBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.AppCourse;
import com.lorranex.xintui.R;

/**
 * 课程列表
 */
public class CourseAdapter extends BaseMenuAdapter {

    public CourseAdapter() {
        super(R.layout.item_app_course);
    }

    protected void bindCourse(BaseViewHolder helper, AppCourse item) {
        CourseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.setCourse(item);
            // The title is the zero-based position as text, so the first row shows "0". It is set
            // at bind time and changes only when the row is rebound.
            binding.setTitle(String.valueOf(helper.getLayoutPosition()));
            binding.executePendingBindings();
        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindCourse(baseViewHolder, (AppCourse) o);
    }
}

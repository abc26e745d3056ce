/*
 * Shows the help-center courses in a two-column grid, and opens H5Activity with the tapped course.
 * The view model loads the list and posts it to courses. showCourses either fills the adapter or
 * shows the empty text. The empty text also triggers reLoadData, which tries again.
 */
package com.lorranex.ui.user.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.support.v4.app.databinding.RecyclerActivityBaseBinding;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.ui.user.course.adapter.AppCourseAdapter;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.AppCourse;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.xintui.R;

import java.util.List;

public class AppCourseActivity extends BaseActivity<RecyclerActivityBaseBinding, AppCourseViewModel> {

    private AppCourseAdapter adapter;
    
    /**
     * Looks up the tapped course by its adapter position and passes the whole object to
     * H5Activity.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
            AppCourse course = adapter.getItem(position);
            H5Activity.start(AppCourseActivity.this, course);
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, AppCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBinding.tvTitle.setText(R.string.app_course);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AppCourseAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observed before loadCourses, so the first result reaches showCourses.
        viewModel.courses.observe(this, list -> showCourses(list));
        viewModel.loadCourses();
    }

    @Override
    protected Class<AppCourseViewModel> getViewModelClass() {
        return AppCourseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_course;
    }

    @Override
    public Observer getViewModelFactory() {
        // Gives the base activity an observer tied to this screen's progress bar.
        return new ProgressBarObserver(binding.progressBar);
    }

    /**
     * Hides the empty text before reloading, so a new failure can show it again.
     */
    public void reLoadData(View view) {
        binding.emptyText.setVisibility(View.GONE);
        viewModel.loadCourses();
    }

    private void showCourses(List<AppCourse> courses) {
        // A null or empty result only shows the empty text; the adapter keeps whatever list it
        // had.
        if (courses != null && courses.size() > 0) {
            adapter.setList(courses);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }
}

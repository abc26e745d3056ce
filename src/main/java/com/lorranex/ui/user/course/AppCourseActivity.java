package com.lorranex.ui.user.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dq.b;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.q_2;
import android.view.View;

import androidx.lifecycle.s;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.AppCourse;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Lists app tutorial courses in a two-column grid; tapping one opens it in a web page.
 */
public class AppCourseActivity extends BaseActivity<q_2, AppCourseViewModel> {

    private android.support.v4.app.kr.a adapter;
    
    private d itemClickListener = new d() {
        @Override
        public void onItemClick(b<?, ?> holder, View view, int position) {
            // The course is looked up by position from the adapter's current data.
            AppCourse course = (AppCourse) adapter.d(position);
            H5Activity.start(AppCourseActivity.this, course);
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, AppCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.e.d.setText(R.string.app_course);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.d.setHasFixedSize(true);
        binding.d.setLayoutManager(layoutManager);
        adapter = new android.support.v4.app.kr.a();
        binding.d.setAdapter(adapter);
        adapter.a(itemClickListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.courses.a(this, list -> showCourses(list));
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
    public s getViewModelFactory() {
        // The factory takes the bound view, so the view model gets a handle to it when created.
        return new android.support.v4.app.jo.b(binding.c);
    }

    public void reLoadData(View view) {
        binding.f.setVisibility(View.GONE);
        viewModel.loadCourses();
    }

    private void showCourses(List<AppCourse> courses) {
        // Both a failed load (null) and an empty list show the reload view.
        if (courses != null && courses.size() > 0) {
            adapter.a(courses);
        } else {
            binding.f.setVisibility(View.VISIBLE);
        }
    }
}

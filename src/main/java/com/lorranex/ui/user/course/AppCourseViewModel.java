package com.lorranex.ui.user.course;

import androidx.lifecycle.r;

import com.lorranex.common.model.AppCourse;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Loads the course list once per call; a null value tells the screen the load failed.
 */
public class AppCourseViewModel  extends android.support.v4.app.iw.a {

    public r<List<AppCourse>> courses = new r<>();

    public void loadCourses() {
        a_5.b(true);
        d_3.e(new android.support.v4.app.jd.a<ResponseData<List<AppCourse>>>() {
            @Override
            public void a(ResponseData<List<AppCourse>> responseData) {
                // Loading is hidden on every path, including a null reply, which publishes
                // nothing.
                a_5.a(false);
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        // Posted directly because the reply comes back on the main thread.
                        courses.a(responseData.getData());
                    } else {
                        ToastUtils.showToast(responseData.getMsg());
                        courses.b((List<AppCourse>) null);
                    }
                }
            }

            @Override
            public void a(String msg) {
                ToastUtils.showToast(msg);
                a_5.a(false);
                courses.b((List<AppCourse>) null);
            }
        });
    }
}

/*
 * Loads the help-center course list for AppCourseActivity and publishes it through courses. The
 * loading flag is raised before the request and cleared in both callbacks.
 */
package com.lorranex.ui.user.course;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.AppCourse;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class AppCourseViewModel  extends com.lorranex.base.viewmodel.BaseViewModel {

    public MutableLiveData<List<AppCourse>> courses = new MutableLiveData<>();

    public void loadCourses() {
        loading.setValue(true);
        apiServerFactory.getHelpCenterContentsList(new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<List<AppCourse>>>() {
            @Override
            public void onSuccess(ResponseData<List<AppCourse>> responseData) {
                // postValue is used for loading and the data, so these updates work from any
                // thread.
                loading.postValue(false);
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        courses.postValue(responseData.getData());
                    } else {
                        ToastUtils.showToast(responseData.getMsg());
                        // Null tells the activity to show its empty text. A null response clears
                        // loading but leaves courses unchanged.
                        courses.setValue(null);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                loading.postValue(false);
                courses.setValue(null);
            }
        });
    }
}

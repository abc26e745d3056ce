/*
 * Looks up menu, page or document data by an only-id and publishes whichever result arrives
 * through one shared LiveData, so observers see the latest lookup of any kind.
 */
package com.lorranex.ui.page;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.manager.LiveDataManager;

public class CustomPageViewModel extends BaseViewModel {

    public MutableLiveData<Object> dataMutableLiveData = new MutableLiveData<>();


    public void checkMeun(String onlyId) {
        new Thread(() -> {
            Object currentData = LiveDataManager.getInstance().getMenuByOnlyId(onlyId);
            dataMutableLiveData.postValue(currentData);
        }).start();
    }

    /**
     * Unlike the other two lookups, this runs on the calling thread and uses setValue, so it must
     * be called from the main thread.
     */
    public void checkPageData(String onlyId) {
        Object currentData = LiveDataManager.getInstance().getPageByOnlyId(onlyId);
        dataMutableLiveData.setValue(currentData);
    }


    public void checkDocumentData(String onlyId) {
        new Thread(() -> {
            Object currentData = AppCacheDataManager.getInstance().getDocumentByOnlyId(onlyId);
            dataMutableLiveData.postValue(currentData);
        }).start();

    }
}

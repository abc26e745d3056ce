/*
 * Callback contract a fragment uses to report refreshed image lists, next-image requests, result
 * data with a file path, and page clicks.
 */
package com.lorranex.listener;

import androidx.fragment.app.Fragment;

import com.lorranex.common.model.BaseModel;

import java.util.List;

public interface OnFragmentInteractionListener {

    void onRefreshImages(Fragment fragment, List<String> list);

    void onNextImage(int index);

    void onResultData(String filePath, BaseModel data);

    void onPageClick();
}

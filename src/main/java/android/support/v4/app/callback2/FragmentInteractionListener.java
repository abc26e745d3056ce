/*
 * Host callbacks the detail fragment uses to report page selection, image list changes, loaded
 * data and refresh requests.
 */
package android.support.v4.app.callback2;

import androidx.fragment.app.Fragment;

import com.lorranex.common.model.BaseModel;

import java.util.List;

public interface FragmentInteractionListener {
    void onPageSelected2(int i);

    void onImagesChanged(Fragment fragment, List<String> images);

    void onDataLoaded(String objectId, BaseModel baseModel);

    void onRefresh();
}

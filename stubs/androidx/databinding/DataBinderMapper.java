// Stand-in for the androidx data binding runtime (DataBinderMapper), written for this project: maps a
// layout id and its inflated root to the binding class of that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_login_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of other modules whose layouts this one may meet. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

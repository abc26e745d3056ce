/*
 * Abstract holder for a search menu's views: an EditText, two ImageViews, a LinearLayout, a
 * RelativeLayout, two RecyclerViews, a TextView and a plain View, each in a public final field.
 * The constructor assigns them in parameter order and forwards the binding component, root and
 * local field count to ViewDataBinding. Subclasses must pass their views in exactly this order.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchMenuBaseBinding extends ViewDataBinding {

    public final EditText editContent;

    public final ImageView closeIcon;

    public final ImageView hideFastMenuIcon;

    public final LinearLayout searchContentLayout;

    public final RelativeLayout closeSearchMenuLayout;

    public final RecyclerView menuList;

    public final RecyclerView menuSearchList;

    public final TextView emptyText;

    /**
     * Typed as a plain View, so any view class in the layout can fill this slot.
     */
    public final View searchLine;

    protected SearchMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editContent, ImageView closeIcon, ImageView hideFastMenuIcon, LinearLayout searchContentLayout, RelativeLayout closeSearchMenuLayout, RecyclerView menuList, RecyclerView menuSearchList, TextView emptyText, View searchLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.closeIcon = closeIcon;
        this.hideFastMenuIcon = hideFastMenuIcon;
        this.searchContentLayout = searchContentLayout;
        this.closeSearchMenuLayout = closeSearchMenuLayout;
        this.menuList = menuList;
        this.menuSearchList = menuSearchList;
        this.emptyText = emptyText;
        this.searchLine = searchLine;
    }

}

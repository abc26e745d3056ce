/*
 * Holds the views of a search fragment: two MaterialCardView cards, an edit field, tag and history
 * containers, three RecyclerView lists and result labels. A subclass passes in the views, the
 * constructor forwards the binding basics to ViewDataBinding, and each view is then kept in a
 * final field. No variable setter is declared, so the fragment reads and updates these views
 * itself.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout bound by FragmentSearchBindingImpl.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    public final MaterialCardView cvSearch;
    /**
     * A second card distinct from cvSearch; both are typed MaterialCardView and are told apart
     * only by their argument position.
     */
    public final MaterialCardView cvSearch1;
    public final AppCompatEditText etSearch;
    public final LinearLayout llSearchTag;
    public final LinearLayout llTags;
    public final RecyclerView recycleview;
    public final RelativeLayout rlHistory;
    public final RecyclerView rvHistory;
    public final RecyclerView rvStyle;
    public final TextView tvEmpty;
    public final TextView tvResult;
    public final TextView tvSearch;
    public final RelativeLayout viewSearch;

    /**
     * Four of the view arguments are RecyclerView or RelativeLayout pairs of the same type, so the
     * argument order alone keeps recycleview, rvHistory and rvStyle apart.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvSearch, MaterialCardView cvSearch1, AppCompatEditText etSearch, LinearLayout llSearchTag, LinearLayout llTags, RecyclerView recycleview, RelativeLayout rlHistory, RecyclerView rvHistory, RecyclerView rvStyle, TextView tvEmpty, TextView tvResult, TextView tvSearch, RelativeLayout viewSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSearch = cvSearch;
        this.cvSearch1 = cvSearch1;
        this.etSearch = etSearch;
        this.llSearchTag = llSearchTag;
        this.llTags = llTags;
        this.recycleview = recycleview;
        this.rlHistory = rlHistory;
        this.rvHistory = rvHistory;
        this.rvStyle = rvStyle;
        this.tvEmpty = tvEmpty;
        this.tvResult = tvResult;
        this.tvSearch = tvSearch;
        this.viewSearch = viewSearch;
    }
}

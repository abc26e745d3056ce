/*
 * Gives typed access to the user centre screen's views: account sections, an error section, an
 * expiry row, a loading ProgressBar and a navigation RecyclerView. A subclass supplies the views,
 * and the constructor hands the first three arguments to ViewDataBinding before storing each view.
 * No variable setter is declared, so any text such as the user name or expiry time is written
 * straight onto the TextView fields.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.activity_user_center that UserCenterActivity uses.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
    public final LinearLayout accountBriefLayout;
    public final LinearLayout accountDetailLayout;
    public final LinearLayout accountInfoLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout expireLayout;
    public final ImageView ivAbout;
    public final ProgressBar loadingView;
    public final RecyclerView rvNavigation;
    public final TextView tvExpireTime;
    public final TextView tvUserName;

    /**
     * Arguments are assigned in the order given with no checks, so swapping two same-typed layouts
     * in a call would silently swap the fields.
     */
    protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accountBriefLayout, LinearLayout accountDetailLayout, LinearLayout accountInfoLayout, LinearLayout errorLayout, LinearLayout expireLayout, ImageView ivAbout, ProgressBar loadingView, RecyclerView rvNavigation, TextView tvExpireTime, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBriefLayout = accountBriefLayout;
        this.accountDetailLayout = accountDetailLayout;
        this.accountInfoLayout = accountInfoLayout;
        this.errorLayout = errorLayout;
        this.expireLayout = expireLayout;
        this.ivAbout = ivAbout;
        this.loadingView = loadingView;
        this.rvNavigation = rvNavigation;
        this.tvExpireTime = tvExpireTime;
        this.tvUserName = tvUserName;
    }
}

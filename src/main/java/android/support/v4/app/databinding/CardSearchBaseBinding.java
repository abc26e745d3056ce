/*
 * Holds final references to the views of a card-style search layout and declares no bound
 * variables. GoodsSearchBinding casts its mapped slots into these fields through the constructor
 * below, so the argument order there must match this parameter order exactly.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSearchBaseBinding extends ViewDataBinding {
    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;
    public final AppCompatEditText searchEdit;
    public final ImageView topImage;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final RecyclerView goodsList;
    public final TextView emptyText;
    public final TextView tipText;

    protected CardSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView leftCard,
            MaterialCardView rightCard, AppCompatEditText searchEdit, ImageView topImage,
            LinearLayout progressLayout, ProgressBar progressBar, RecyclerView goodsList, TextView emptyText,
            TextView tipText) {
        // localFieldCount is the number of observable slots the subclass can register.
        // GoodsSearchBinding passes 0, so nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.searchEdit = searchEdit;
        this.topImage = topImage;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.goodsList = goodsList;
        this.emptyText = emptyText;
        this.tipText = tipText;
    }
}

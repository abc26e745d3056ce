/*
 * Feeds a FlowLayout tag group with ProductProperty values shown as text tags. The list given to
 * the base class builds the tags. The datas field holds the values that are currently available,
 * and those tags get a selector background while the rest get the unclickable-style background.
 * The setExistData overloads replace that subset, either directly or by collecting every property
 * with a matching name from a product list, and then apply a checked position or redraw.
 */
package com.lorranex.ui.product.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorranex.R;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductProperty;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SpecTagAdapter extends com.zhy.view.flowlayout.TagAdapter<ProductProperty> {
    private Context context;
    /**
     * The subset of values currently available. It starts as the same list given to the base class
     * and is replaced by setExistData.
     */
    private List<ProductProperty> datas;

    public SpecTagAdapter(Context context, int checkPosition, List<ProductProperty> datas){
        super(datas);
        this.context = context;

        // Any value below 0 means nothing is preselected.
        if (checkPosition > -1){
            setSelectedList(checkPosition);
        }
        this.datas = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, ProductProperty objectInfo) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_textview, parent, false);
        tv.setText(objectInfo.valueDesc);
        // Checks against the current subset rather than the full tag list, using contains, so
        // membership follows ProductProperty's equals.
        if (datas.contains(objectInfo)){
            tv.setBackgroundResource(R.drawable.textview_tag_bg_selector);
        } else {
            tv.setBackgroundResource(R.drawable.shape_tag_unclick_bg);
        }
        return tv;
    }

    public void setExistData(int checkPosition, List<ProductProperty> show){
        this.datas = show;

        // When checkPosition is -1, the previous selection is left as it was and only a redraw is
        // requested.
        if (checkPosition != -1){
            setSelectedList(checkPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void setExistData(int checkPosition, String propertyName, List<ProductAndProerty> datas){
        List<ProductProperty> show = new ArrayList<>();

        // A null or empty product list produces an empty subset, which gives every tag the
        // unclickable background.
        if (datas != null && datas.size() > 0){
            for (ProductAndProerty proerty : datas) {
                if (proerty.propertyList != null && proerty.propertyList.size() > 0){
                    for (ProductProperty model : proerty.propertyList) {
                        // Collects every property of every product whose propertyName equals the
                        // given name. Duplicates across products are kept.
                        if (propertyName.equals(model.propertyName)){
                            show.add(model);
                        }
                    }
                }
            }
        }
        this.datas = show;

        if (checkPosition != -1){
            setSelectedList(checkPosition);
        } else {
            // Unlike the other overload, this one clears the selection when checkPosition is -1
            // and then redraws.
            setSelectedList((Set<Integer>)null);
            notifyDataChanged();
        }
    }
}

/*
 * Tag adapter for a flow layout that shows ProductProperty values. getView inflates one text tag
 * per item and gives it the selector background only when the item is in the properties field,
 * otherwise shape_tag_unclick_bg. The constructor's list feeds both the superclass and that field;
 * setPropertiesByName and setProperties replace only the field and then set or clear the selected
 * index, which changes which tags get the selector style.
 */
package android.support.v4.app.productadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.xintui.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FlowTagAdapter extends TagAdapter<ProductProperty> {
    private Context context;
    private List<ProductProperty> properties;

    public FlowTagAdapter(Context context,int selectPosition,List<ProductProperty> properties) {
        super(properties);
        this.context = context;
        // Any negative index leaves the initial selection empty, whereas the later setters test
        // only for -1.
        if (selectPosition>-1){
            setSelectedList(new int[]{selectPosition});
        }
        this.properties = properties;
    }

    @Override
    public View getView(FlowLayout parent, int position, ProductProperty item) {
        TextView tv =(TextView)LayoutInflater.from(context).inflate(R.layout.item_tag_textview,parent,false);
        tv.setText(item.valueDesc);
        // contains uses equals, so a tag gets the selector style when an equal property is in the
        // field list.
        if (properties.contains(item)){
            tv.setBackgroundResource(R.drawable.textview_tag_bg_selector);
        }else{
            tv.setBackgroundResource(R.drawable.shape_tag_unclick_bg);
        }
        return tv;
    }


    /**
     * Collects, across all source products, every property whose propertyName equals the given
     * name, skipping products with a null or empty propertyList. Example: two products holding
     * Color=Red and Color=Blue, with name Color, give [Red, Blue]. A null or empty source list
     * gives an empty list.
     */
    public void setPropertiesByName(int selectPosition,String propertyName,List<ProductAndProerty> srcProducts){
        List<ProductProperty> properties = new ArrayList<>();
        if (srcProducts!=null && srcProducts.size()>0){
            for (ProductAndProerty item : srcProducts) {
                if (item.propertyList == null || item.propertyList.size() <= 0)continue;
                for (ProductProperty property : item.propertyList) {
                    // propertyName is the receiver, so a null name throws NullPointerException as
                    // soon as any product has properties.
                    if (propertyName.equals(property.propertyName)){
                        properties.add(property);
                    }
                }
            }
        }
        this.properties = properties;
        // Only -1 clears; any other value, including other negatives, is passed to
        // setSelectedList.
        if (selectPosition!=-1){
            setSelectedList(new int[]{selectPosition});
        }else{
            // The cast selects the Set overload of setSelectedList for the null argument.
            setSelectedList((Set<Integer>) null);
            c();
        }
    }

    public void setProperties(int selectPosition,List<ProductProperty> properties){
        this.properties = properties;
        if (selectPosition!=-1){
            setSelectedList(new int[]{selectPosition});
        }else{
            c();
        }
    }
}

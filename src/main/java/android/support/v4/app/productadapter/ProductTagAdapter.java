/*
 * Drives a multi-type tag list. getItemViewType maps each model to a type number, and the four
 * delegates registered in the constructor render the rows whose getItemType matches: 1 for plain
 * text, 2 for document relations, 3 for solution relations and 4 for solution items. The adapter
 * holds the row state the delegates read while binding: a selected position, a focus position, a
 * select mode and an editable flag. Most setters that change this state call notifyDataSetChanged
 * so every row rebinds against the new values.
 */
package android.support.v4.app.productadapter;

import android.support.v4.app.multiadapter.BaseMultiAdapter;
import android.support.v4.app.producttagdelegate.DocumentTagDelegate;
import android.support.v4.app.producttagdelegate.SolutionItemTagDelegate;
import android.support.v4.app.producttagdelegate.SolutionRelationTagDelegate;
import android.support.v4.app.producttagdelegate.TextTagDelegate;

import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.common.model.ProductSolutionRelation;

import java.util.List;

public class ProductTagAdapter extends BaseMultiAdapter<BaseModel> {

    /**
     * -1 means no row is selected or focused, because delegates compare these values with a
     * holder's layout position and no row has position -1.
     */
    private int selectedPosition = -1;
    private int focusPosition = -1;
    private int selectMode;
    private boolean editable = false;

    private TextTagDelegate textTagDelegate = new TextTagDelegate(this);
    private DocumentTagDelegate documentTagDelegate;
    private SolutionRelationTagDelegate relationTagDelegate;
    private SolutionItemTagDelegate itemTagDelegate;

    public ProductTagAdapter() {
        addItemDelegate(textTagDelegate);
        documentTagDelegate = new DocumentTagDelegate(this);
        addItemDelegate(documentTagDelegate);
        relationTagDelegate = new SolutionRelationTagDelegate(this);
        addItemDelegate(relationTagDelegate);
        itemTagDelegate = new SolutionItemTagDelegate(this);
        addItemDelegate(itemTagDelegate);
    }

    @Override
    protected int getItemViewType(List<? extends BaseModel> list, int position) {
        if (list.get(position) instanceof ProductDocumentRelation) {
            return 2;
        } else if (list.get(position) instanceof ProductSolutionRelation){
            return 3;
        } else if (list.get(position) instanceof ProductSolutionItem){
            return 4;
        } else return 1;
    }


    public void setTextTag(String tag) {
        textTagDelegate.setText(tag);
    }


    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setSelectMode(int mode){
        selectMode = mode;
        notifyDataSetChanged();
    }

    public int getFocusPosition() {
        return focusPosition;
    }

    public void toggleSelection(int pos) {
        // Toggling the selected row clears it: with 2 selected, toggleSelection(2) gives -1, while
        // toggleSelection(5) gives 5.
        selectedPosition = selectedPosition == pos ? -1 : pos;
        notifyDataSetChanged();
    }

    public void setTagCount(int count){
        textTagDelegate.setCount(count);
    }

    public void setFocusPosition(int position){
        // Only a change of focus resets the mode to 1 and redraws; setting the same position again
        // keeps the current mode, for example 3.
        if(focusPosition != position){
            focusPosition = position;
            selectMode = 1;
            notifyDataSetChanged();
        }
    }

    public int getSelectMode(){
        return selectMode;
    }

    /**
     * Clears selection, focus and mode without notifying, so rows keep their current look until
     * something else triggers a rebind.
     */
    public void reset(){
        selectedPosition = -1;
        focusPosition = -1;
        selectMode = 0;//重置
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void toggleEditable() {
        editable = !editable;
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return editable;
    }
}

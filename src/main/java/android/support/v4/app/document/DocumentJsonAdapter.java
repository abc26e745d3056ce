/*
 * Adapter whose items are the keys of a string map: each row shows a key and the value the map
 * holds for it. convertView casts each item to String and passes it to bindDocument, which fills
 * the label and value of the row's TwoTextBinding.
 */
package android.support.v4.app.document;

import android.support.v4.app.databinding.TwoTextBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.xintui.R;

import java.util.List;
import java.util.Map;

public class DocumentJsonAdapter extends BaseAdapter {
    private Map<String, String> dataMap;

    public DocumentJsonAdapter(List<String> list, Map<String, String> map) {
        super(R.layout.item_document_json_data, list);
        // The map is kept by reference, so later changes to it show on the next bind.
        dataMap = map;
    }

    protected void bindDocument(BaseViewHolder baseViewHolder, String key) {
        TwoTextBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // A row with no binding is left as it was; a key absent from the map shows empty text.
        if (binding != null) {
            binding.textLabel.setText(key);
            binding.textValue.setText(this.dataMap.get(key));
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, Object obj) {
        bindDocument(baseViewHolder, (String) obj);
    }
}

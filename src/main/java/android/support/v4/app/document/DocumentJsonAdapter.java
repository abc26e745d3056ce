package android.support.v4.app.document;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.TwoTextBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.xintui.R;

import java.util.List;
import java.util.Map;

/**
 * Lists the map keys as labels, each row showing its map value.
 */
public class DocumentJsonAdapter extends BaseMenuAdapter {
    private Map<String, String> dataMap;

    public DocumentJsonAdapter(List<String> list, Map<String, String> map) {
        super(R.layout.item_document_json_data, list);
        dataMap = map;
    }

    protected void bindDocument(BaseViewHolder baseViewHolder, String key) {
        TwoTextBinding binding = DataBindingUtil.b(baseViewHolder.itemView);
        if (binding != null) {
            binding.textLabel.setText(key);
            // A key missing from the map shows a null value.
            binding.textValue.setText(this.dataMap.get(key));
            binding.b();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder baseViewHolder, Object obj) {
        bindDocument(baseViewHolder, (String) obj);
    }
}

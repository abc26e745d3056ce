/*
 * Shows ModuleContent items as image-and-title tiles whose sizes, spacing and text style come from
 * a ConfigData scaled by a factor. The a(parent, viewType) override inflates
 * item_custom_navigation and applies every ConfigData measure once per view holder. Binding then
 * only loads the image and sets the title, so layout work is not repeated for each item.
 */
package android.support.v4.app.home;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.ConfigData;
import com.lorranex.common.model.ModuleContent;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class NavigationAdapter extends BaseMenuAdapter {
    private ConfigData configData;
    private float scale;
    public NavigationAdapter(ConfigData configData, List<ModuleContent> data, float scale) {
        // Layout id 0 is passed because views are inflated by the a(parent, viewType) override
        // below.
        super(0, data);
        this.configData = configData;
        this.scale = scale;
    }

    @NonNull
    @Override
    protected BaseViewHolder a(@NonNull ViewGroup parent, int viewType) {
        FrameLayout root = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_navigation, null);

        // getIsWarp() of 1 puts the scaled top/bottom margin on the tile; any other value puts the
        // scaled left/right margin on it.
        int columnPadding = 0;

        // 水平、垂直边距
        if(configData.getIsWarp() == 1){
            columnPadding = (int) (configData.getNavigationMarginTB() * scale);
            root.setPadding(0, columnPadding, 0, columnPadding);
        } else{
            columnPadding = (int) (configData.getNavigationMarginLR() * scale);
            root.setPadding( columnPadding, 0, columnPadding, 0);
        }

        ShapeableImageView imageView = root.findViewById(com.mobile.auth.R.id.image);
        // Each ConfigData measure is multiplied by scale and truncated to whole pixels, e.g. width
        // 44 with scale 2.5 gives 110.
        int imageWidth = (int) (scale * configData.getImageWidth());
        int imageHeight = (int) (scale * configData.getImageHeight());
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        imageView.setLayoutParams(imageParams);

        AppHelper.setCornerRadius(imageView, scale * (float) configData.getImageRadius());

        TextView nameText = root.findViewById(com.mobile.auth.R.id.text);
        FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) nameText.getLayoutParams();
        textParams.width = (int) (scale * configData.getNameWidth());
        textParams.height = (int) (configData.getNameHeight() * scale);
        textParams.topMargin = (int) (scale * configData.getNameMarginTop());
        nameText.setLayoutParams(textParams);
        // The size is given in raw pixels, so the scaled value is used as is and not converted
        // from sp.
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (configData.getNameSize() * scale));

        // A null or empty color string keeps the layout's own text color; Color.parseColor throws
        // IllegalArgumentException on a string it cannot read.
        if(!TextUtils.isEmpty(configData.getNameColor())) {
            nameText.setTextColor(Color.parseColor(configData.getNameColor()));
        }

        float spacing = (float) configData.getNameLetterSpacing();
        float nameSize = (float) configData.getNameSize();
        // setLetterSpacing takes ems, so the spacing is divided by the unscaled text size; spacing
        // 2 with size 14 gives about 0.143 em.
        float letterSpacing = spacing * 1f / nameSize  ;
        nameText.setLetterSpacing(letterSpacing);
        // The scaled line height is added as extra spacing, and the line spacing multiplier is
        // 1.05.
        nameText.setLineSpacing(scale * configData.getNameLineHeight(), 1.05f);

        return a(root);
    }

    protected void bindModuleContent(BaseViewHolder holder, ModuleContent moduleContent){
        // A null item leaves the tile's image and title as they were.
        if(moduleContent != null){
            ImageView imageView = holder.getView(com.mobile.auth.R.id.image);
            ImageLoadUtils.loadImage(e(), imageView, AppHelper.toAbsoluteUrl(moduleContent.getImagesUrl()) );
            holder.setText(com.mobile.auth.R.id.text, moduleContent.getContentTitle());
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object object) {
        bindModuleContent(holder, (ModuleContent) object);
    }
}

/*
 * Vertical list of detail images that reports taps to a PageClickListener. convertImage resolves
 * each URL with AppHelper.toAbsoluteUrl, then shows either the photo view or the scale image view
 * according to CommonUtils.needsPhotoView, loading the image into the visible one and passing
 * along the error and progress views. One click listener, placed on the scale image view and the
 * error view, forwards to the page listener.
 */
package android.support.v4.app.productadapter;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.callback2.PageClickListener;
import android.support.v4.app.databinding.ImageDetailBaseBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.utils.ImageLoader;
import com.lorranex.xintui.R;

public class VerticalImageAdapter extends BaseMenuAdapter {
    /**
     * May be null; notifyPageClick checks before calling it.
     */
    private PageClickListener pageClickListener;

    public VerticalImageAdapter(PageClickListener pageClickListener) {
        super(R.layout.item_vertical_image);
        this.pageClickListener = pageClickListener;
    }

    /**
     * The clicked view is accepted but not used.
     */
    private void notifyPageClick(View view){
        if (pageClickListener!=null){
            pageClickListener.onPageClick();
        }
    }

    protected void convertImage(BaseViewHolder holder, String url) {
        ImageDetailBaseBinding binding = (ImageDetailBaseBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            String realUrl = AppHelper.toAbsoluteUrl(url);
            // The check is made on the URL as given, while loading uses the resolved absolute URL.
            if (CommonUtils.needsPhotoView(url)) {
                binding.scaleImageView.setVisibility(View.GONE);
                binding.photoView.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadWithFallback(this.getContext(), binding.photoView, realUrl, "", binding.ivErr, binding.progress);
            } else {
                binding.photoView.setVisibility(View.GONE);
                binding.scaleImageView.setVisibility(View.VISIBLE);
                ImageLoader.loadScaledImage(this.getContext(), realUrl, binding.scaleImageView, binding.ivErr, binding.progress);
            }
            // A new listener is built on every bind; the photo view gets none here, so this
            // adapter forwards taps only from the scale image view and the error view.
            View.OnClickListener listener = view ->{
                notifyPageClick(view);
            };
            binding.scaleImageView.setOnClickListener(listener);
            binding.ivErr.setOnClickListener(listener);
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        convertImage(baseViewHolder, (String) item);
    }
}

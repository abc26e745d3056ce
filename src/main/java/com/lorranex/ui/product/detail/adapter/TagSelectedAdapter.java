/*
 * Drives a multi-type list of tags on a product detail screen, handing each row to one of four
 * item providers chosen by the class of its model object. The adapter holds the row state that the
 * providers read while binding: one selected position, the position of the audio row in use with
 * its play state, and a content-view flag. Setters that change how rows look call
 * notifyDataSetChanged, so every visible row is rebound against the new state. Title text and
 * badge count are passed on to the title provider and show on the next rebind.
 */
package com.lorranex.ui.product.detail.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.ui.product.detail.adapter.provider.DocumentProvider;
import com.lorranex.ui.product.detail.adapter.provider.MultiProvider;
import com.lorranex.ui.product.detail.adapter.provider.ProductProvider;
import com.lorranex.ui.product.detail.adapter.provider.TitleProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TagSelectedAdapter extends BaseProviderMultiAdapter<BaseModel> {
    /**
     * View type codes; each provider returns one of these from getItemViewType so the base adapter
     * can route rows of that type to it.
     */
    public final static int TITLE_VIEW = 1;
    public final static int DOCUMENT_VIEW = 2;
    public final static int PRODUCT_VIEW = 3;
    public final static int MULTI_VIEW = 4;
    private TitleProvider titleProvider;
    private DocumentProvider documentProvider;
    private ProductProvider productProvider;
    private MultiProvider multiProvider;
    /**
     * Both positions use -1 for none. optionMusicState is read by document rows: 1 shows the start
     * icon, 2 a progress bar, 3 an animated icon.
     */
    private int currcentPosition = -1, currentMusicPosition = -1, optionMusicState;
    private boolean isShowContentView = false;

    /**
     * Registers one provider per view type; each provider keeps this adapter so it can read
     * selection and audio state when binding.
     */
    public TagSelectedAdapter() {
        super();
        this.titleProvider = new TitleProvider(this);
        addItemProvider(this.titleProvider);

        this.documentProvider = new DocumentProvider(this);
        addItemProvider(this.documentProvider);

        this.productProvider = new ProductProvider(this);
        addItemProvider(this.productProvider);

        this.multiProvider = new MultiProvider(this);
        addItemProvider(this.multiProvider);
    }

    //    设置显示播放、暂停、加载样式
    public void setOptionMusicState(int optionMusicState) {
        this.optionMusicState = optionMusicState;
        notifyDataSetChanged();
    }

    public int getOptionMusicState() {
        return optionMusicState;
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseModel> data, int position) {
        if (data.get(position) instanceof ProductDocumentRelation) {
            return DOCUMENT_VIEW;
        } else if (data.get(position) instanceof ProductSolutionRelation) {
            return PRODUCT_VIEW;
        } else if (data.get(position) instanceof ProductSolutionItem) {
            return MULTI_VIEW;
        } else {
            return TITLE_VIEW;
        }
    }

    /**
     * Stored in the title provider only; no refresh is triggered here, so the text appears when
     * title rows are next bound.
     */
    public void setTitle(String  name){
        titleProvider.setTitle(name);
    }

    /**
     * Clears selection and audio state without notifying, so rows keep their old look until the
     * caller triggers a refresh.
     */
    public void reset(){
        currcentPosition = -1;
        currentMusicPosition = -1;
        optionMusicState = 0;
    }

    /**
     * Acts as a toggle: choosing the position already selected clears it. E.g. with 3 selected,
     * passing 3 gives -1 and passing 5 gives 5.
     */
    public void setSelectedPosition(int currcentPosition) {
        if (this.currcentPosition != currcentPosition) {
            this.currcentPosition = currcentPosition;
        } else {
            this.currcentPosition = -1;
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return currcentPosition;
    }

    public void switchTagState() {
        isShowContentView = !isShowContentView;
        notifyDataSetChanged();
    }

    public void setShowContentView(boolean isShowContentView) {
        this.isShowContentView = isShowContentView;
        notifyDataSetChanged();
    }

    public boolean isShowContentView() {
        return isShowContentView;
    }

    public void setBadgeNumber(int badgeNumber){
        titleProvider.setBadgeNumber(badgeNumber);
    }

    // 设置正在播放的音频  参数：选中的播放列表子项，状态重置为正常播放
    public void setMusicItemPosition(int musicItemPosition) {
        // Only a change of row resets the state to 1 and refreshes; passing the current row again
        // does nothing and leaves its state as it was.
        if (currentMusicPosition != musicItemPosition) {
            currentMusicPosition = musicItemPosition;
            optionMusicState = 1;
            notifyDataSetChanged();
        }
    }

    public int getCurrentMusicPosition() {
        return currentMusicPosition;
    }

    // 控制播放列表子项音乐播放、暂停、加载状态
    public void startMusic(int optionMusicState) {
        this.optionMusicState = optionMusicState;
        notifyDataSetChanged();
    }

}

/*
 * Shows a draggable floating button over activities whose classes are listed, with one float per
 * activity instance, and keeps every float at one shared position. Floats are keyed by
 * String.valueOf(activity), and the tags set records which ones exist, so show, hide and dismiss
 * act only on floats created here. The position lives in pointX and pointY. It is read from MMKV
 * on first use, written back after each drag and then pushed to the other floats. Tapping the
 * float closes tracked dialogs or goes back, and a long press opens Main2Activity.
 */
package com.lorranex.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lorranex.R;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.Constant;
import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.online.product.list.ProductListOnLineActivity;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.image.ImageDetailActivity;
import com.lorranex.ui.image.ImageListActivity;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.image.LongImageActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.page.CustomPageActivity;
import com.lorranex.ui.platform.PlatformActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.product.list.ProductSearchListActivity;
import com.lorranex.ui.product.menu.MenuProductListActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 悬浮窗管理
 */
public class FloatManager2 {
    /**
     * Last known float position in screen pixels; a zero on either axis means not yet loaded, so
     * createFloatView reads the saved value.
     */
    private int pointX;
    private int pointY;
    /**
     * True between drag and dragEnd, so a long press that turns into a drag does not open
     * Main2Activity.
     */
    private boolean isDraging;
    /**
     * Only activities of these exact classes may show the float; createFloatView returns early for
     * any other activity.
     */
    private Class<?> classes[] = new Class[]{MenuActivity.class, ProductDetailActivity.class,
            ImageDetailActivity.class, ImageListActivity.class, ProductSearchListActivity.class, ImagePreviewActivity.class,
            MenuOnLineActivity.class, ProductListOnLineActivity.class, ProductDetailOnLineActivity.class, PlatformActivity.class,
            MenuProductListActivity.class, Main2Activity.class, CustomPageActivity.class,Search2Activity.class,H5Activity.class,
            LongImageActivity.class};
    /**
     * Tags of floats created and not yet dismissed.
     */
    private Set<String> tags;
    /**
     * Fully qualified class names compared against activity.getClass().getName(), so a subclass of
     * a listed activity gets no float.
     */
    private List<String> tagList;
    private FloatManager2() {
        tags = new HashSet<String>();
        tagList = new ArrayList<>();
        int length = classes.length;
        for(int i = 0; i < length; i++) {
            String simpleName = classes[i].getName();
            tagList.add(simpleName);
        }
    }
    private static class FloatManagerHolder {
        private static FloatManager2 instance = new FloatManager2();
    }
    public static FloatManager2 getInstance() {
        return FloatManagerHolder.instance;
    }

    public void createFloatView(@NonNull final Activity activity) {
        createFloatView(activity, true);

    }

    /**
     * @param isWidth  是否传宽度
     */
    public void createFloatView(@NonNull final Activity activity, boolean isWidth) {
        // With isWidth true, contentWidth is the width and contentHeight the height; with false,
        // the two are swapped.
        int width = isWidth ? Constant.contentWidth : Constant.contentHeight;
        int height = isWidth ? Constant.contentHeight : Constant.contentWidth;
        createFloatView(activity, width, height);
    }

    public void createFloatView(@NonNull final Activity activity, int width, int height) {
        if(!tagList.contains(activity.getClass().getName())){
            return;
        }
        final String tag = String.valueOf(activity);

        // Saved values are read only while a coordinate is still zero, defaulting to
        // displayCutoutHeight+2 for x and 2 for y.
        if(pointX == 0 || pointY == 0){
            pointX = MmkvUtils.getInt("x",Constant.displayCutoutHeight+2);
            pointY = MmkvUtils.getInt("y",2);
        }
        // A position outside the border is reset to the default; for example, a saved x of 2000
        // with a width of 1920 goes back to displayCutoutHeight+2 and 2.
        if(pointX>=width||pointY>=height){
            pointX = Constant.displayCutoutHeight+2;
            pointY = 2;
        }

        // tags.add runs only after the contains check and returns true for a new tag, so each
        // activity gets one float; a zero width or height creates nothing and leaves the tag
        // unrecorded.
        if(width > 0 && height > 0 && !tags.contains(tag) && tags.add(tag)) {
            EasyFloat.with(activity)
            .setTag(tag)
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    .setGravity(Gravity.START, pointX, pointY)
                    .setBorder(Constant.displayCutoutHeight+2, 0, width, height)
                    .setImmersionStatusBar(true)
                    .setLayout(R.layout.view_float, view -> {
                        view.setOnClickListener(v -> FloatManager2.this.onClick());
                        view.setOnLongClickListener(v -> onLongClick());
                    })
                    .setAnimator(null)
                    .registerCallbacks(new OnFloatCallbacks() {
                        @Override
                        public void createdResult(boolean b, @Nullable String msg, @Nullable View view) {

                        }
                        @Override
                        public void dismiss() {

                        }

                        @Override
                        public void drag(@NotNull View view, @NotNull MotionEvent motionEvent) {
                                isDraging = true;
                        }
                        @Override
                        public void dragEnd(@NotNull View view) {
                            isDraging = false;
                            // Reads where the float was dropped, saves it under keys x and y, then
                            // moves every other float there so all activities show it in the same
                            // place.
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            pointX = location[0];
                            pointY = location[1];
                            MmkvUtils.putAny("x", pointX);
                            MmkvUtils.putAny("y", pointY);
                            updateFloat((String) view.getTag());
                        }

                        @Override
                        public void hide(@NotNull View view) {

                        }

                        @Override
                        public void show(@NotNull View view) {

                        }

                        @Override
                        public void touchEvent(@NotNull View view, @NotNull MotionEvent motionEvent) {

                        }
                    })
                    .show();
        }
    }

    /**
     * Shows the existing float for this activity, or creates one using the default width and
     * height order.
     */
    public void showFloatView(@NonNull Activity activity) {
        final String tag = String.valueOf(activity);
        if(tags.contains(tag)) {
            EasyFloat.show(tag);
        }else{
            createFloatView(activity);
        }
    }

    public void hideFloatView(@NonNull Activity activity) {
        final String tag = String.valueOf(activity);
        if(tags.contains(tag)) {
            EasyFloat.hide(tag);
        }
    }

    /**
     * Removing the tag lets a later showFloatView create a fresh float for the same activity.
     */
    public void dismissFloatView(@NonNull Activity activity) {
        final String tag = String.valueOf(activity);
        if(tags.contains(tag)) {
            EasyFloat.dismiss(tag);
            tags.remove(tag);
        }
    }

    public void rebuildFloatView(@NonNull Activity activity) {
        if (activity != null) {
            activity.isDestroyed();
        }
    }

    /**
     * Skips the float whose tag matches the dragged view's tag, since that float already sits at
     * pointX, pointY.
     */
    private void updateFloat(String tag){
        if(tags.size()>0){
            for(String t : tags){
                if(!t.equals(tag)){
                    EasyFloat.updateFloat(t, pointX, pointY);
                }
            }
        }
    }

    private void onClick(){
        try {
            // While DialogManager tracks any dialog, a tap only closes those dialogs and does
            // nothing else.
            if(DialogManager.getInstance().isShowDialog()){
                DialogManager.getInstance().dismissAllDialog();
                return;
            }

            Activity currentActivity = ActivityNavigator.getInstance().getCurrentActivity();
            if(currentActivity == null||currentActivity.isFinishing()) {
                return;
            } else if(currentActivity instanceof Main2Activity){
                CommonUtils.hideKeyboard(currentActivity);
                currentActivity.onBackPressed();
            }else if(currentActivity instanceof BaseActivity){
                currentActivity.onBackPressed();
            }else {
                currentActivity.finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private boolean onLongClick(){
        try {

            // Returns false, leaving the press unconsumed, while dialogs are tracked, during a
            // drag, or when Main2Activity is already on top.
            if(DialogManager.getInstance().isShowDialog()||isDraging){
                return false;
            }
            Activity currentActivity = ActivityNavigator.getInstance().getCurrentActivity();

            if (currentActivity == null || currentActivity.isFinishing()) {

            } else if(currentActivity instanceof Main2Activity){
                return false;
            }else {
                // Opens Main2Activity from the current screen, and the method then reports the
                // long press as consumed.
                Main2Activity.start(currentActivity);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }
}

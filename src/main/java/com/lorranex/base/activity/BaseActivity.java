/*
 * Base activity for data-bound screens. It inflates the layout into `binding`, optionally creates
 * a ViewModel, and shows loading through a LiveData observer. onCreate registers a one-shot layout
 * listener before setting the content view. That listener records the content size into Constant,
 * creates the floating view and then fires onLayoutReady. Back handling first closes a top child
 * tagged "documentView", and a right mouse button release also counts as back. The font scale is
 * fixed at 1 for every subclass.
 */
package com.lorranex.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.jaeger.library.StatusBarUtil;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.FloatManager2;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.Constant;
import com.lorranex.observer.LoadingObserver;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.splash.SplashActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DensityUtils;
import com.lorranex.utils.DialogUtils;

import java.util.Objects;

public abstract class BaseActivity<T extends ViewDataBinding, M extends BaseViewModel>
        extends AppCompatActivity {
    /**
     * Starts as landscape and is replaced by the new orientation on each configuration change, so
     * it reads landscape until the first change.
     */
    private int orientation = Configuration.ORIENTATION_LANDSCAPE;
    protected T binding;
    protected M viewModel;
    protected AppCacheManager userSession;
    /**
     * This one LiveData is handed to the ViewModel in onCreate and observed by the observer from
     * getViewModelFactory, so loading from either side goes through the same observer.
     */
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Kept so the anonymous layout listener in onRefresh can pass the activity to FloatManager2.
     */
    private Activity hostActivity;
    /**
     * False until the first global layout callback has stored the content size and created the
     * float view.
     */
    private boolean layoutReady;

    public void setLoading(boolean isLoading) {
        // postValue lets callers on any thread use this, and observers receive it on the main
        // thread. Several quick posts may deliver only the last value.
        loadingState.postValue(isLoading);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract Class<M> getViewModelClass();

    /**
     * Returns a LoadingObserver bound to this activity. onCreate calls it once to observe
     * loadingState, so overriding it changes how loading is shown.
     */
    public Observer getViewModelFactory() {
        return new LoadingObserver(this);
    }

    /**
     * Hook run once, after Constant holds the content size, the float view exists and
     * isLayoutReady returns true.
     */
    protected void onLayoutReady() {
    }

    public boolean isLayoutReady() {
        return layoutReady;
    }

    public void back(View view) {
        finish();
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Clears the cached session first, then starts the login screen and asks ActivityNavigator to
     * finish its activities.
     */
    public void goLogin() {
        userSession.clean();
        LoginActivity.start(this);
        ActivityNavigator.getInstance().finishAll();
    }

    public void goSplash() {
        userSession.clean();
        SplashActivity.start(this);
        ActivityNavigator.getInstance().finishAll();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The font scale is reset before super sees the context, so resources resolved through
        // this activity ignore the system font size. For example, a system scale of 1.3 becomes 1.
        newBase = resetFontScale(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * 释放掉FontScale，即不随系统设置的字体放大倍数进行设置
     *
     * @param context 上下文
     * @return Context
     */
    private static Context resetFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1f;
        context = context.createConfigurationContext(configuration);
        return context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {
            // Only ACTION_DOWN with an EditText in focus is checked. The touch is inside only if
            // strictly within the field's window bounds. For example, a field at (100,200) sized
            // 300x50 keeps the keyboard for a touch at (250,220) but hides it at (250,260), and a
            // touch exactly on an edge counts as outside.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v instanceof EditText) {
                    int[] l = {0, 0};
                    v.getLocationInWindow(l);
                    boolean isInRecycleView = ev.getX() > l[0] && ev.getX() < (l[0] + v.getWidth())
                            && ev.getY() > l[1] && ev.getY() < (l[1] + v.getHeight());
                    hideKeyboard(isInRecycleView);
                }
            }
        } catch (Exception e) {
            // Any exception here is printed and dropped so the event still reaches
            // super.dispatchTouchEvent.
            e.printStackTrace();
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false when it consumed the back action by clicking the last child of the content
     * frame tagged "documentView". It returns true when that frame is empty or the last child has
     * another tag. Only the topmost child is checked.
     */
    protected boolean closeTopDocument() {
        ViewGroup mContentView = getWindow().getDecorView().findViewById(android.R.id.content);
        if (mContentView.getChildCount() > 0) {
            View mChildView = mContentView.getChildAt(mContentView.getChildCount() - 1);
            if (Objects.equals(mChildView.getTag(), "documentView")) {
                mChildView.callOnClick();
                return false;
            }
        }
        return true;
    }

    private void hideKeyboard(boolean isInRecycleView) {
        if (!isInRecycleView) {
            //隐藏键盘
            CommonUtils.hideKeyboard(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Normal back handling runs only when no tagged document view was closed.
        if (!closeTopDocument()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The float view is dismissed and rebuilt on each change. Landscape uses the default size,
        // and other orientations pass the stored content height first and width second.
        FloatManager2.getInstance().dismissFloatView(this);
        orientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FloatManager2.getInstance().createFloatView(this);
        } else {
            FloatManager2.getInstance().createFloatView(this, Constant.contentHeight, Constant.contentWidth);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        // Registered before setContentView, so the first layout pass of the new content triggers
        // the listener.
        onRefresh();
        DensityUtils.applyDensity(this);
        userSession = AppCacheManager.getInstance();
        // When getViewModelClass returns null, viewModel stays null and subclasses must not use
        // it.
        if (getViewModelClass() != null) {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
            viewModel.attachLoading(loadingState);
        }
        // After this, binding is non-null, which onResume relies on.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        loadingState.observe(this, getViewModelFactory());
        StatusBarUtil.setTransparentForImageView(this, null);
        // initView runs before initData, and both run after binding, viewModel and the loading
        // observer are set.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels delayed work tied to this activity before it is destroyed.
        AppHelper.cancelDelayed(this);
        super.onDestroy();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // A release of the secondary mouse button is routed through onBackPressed, including the
        // document-view check, and reported as consumed.
        if (event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE &&
                event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            onBackPressed();
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only for request code 103: if camera permission is still missing after the result, a
        // dialog is shown.
        if (requestCode == 103
                && !CommonUtils.hasPermissions(this, new String[]{Manifest.permission.CAMERA})) {
            DialogUtils.showCameraPermissionDialog(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If binding was never set, the app is restarted instead of resuming a screen without a
        // layout.
        if (binding == null) {
            ActivityNavigator.restartApp(this);
        }
    }

    private void onRefresh() {

        final View contentView = findViewById(android.R.id.content);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 当布局的状态或控件的可见性发生改变回调的接口
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 移除改变监听器，防止多次回调
                        final int currentWidth = contentView.getWidth();
                        final int currentHeight = contentView.getHeight();

                        // 保存内容区域的宽高
                        if (currentWidth != Constant.contentWidth ||
                                currentHeight != Constant.contentHeight) {
                            // Constant holds static fields shared across activities, and they are
                            // overwritten only when the measured size differs.
                            Constant.contentWidth = currentWidth;
                            Constant.contentHeight = currentHeight;
                        }
                        // The float view is created after the size is stored, so later orientation
                        // changes can reuse those values.
                        FloatManager2.getInstance().createFloatView(hostActivity);
                        // The flag is set before the hook runs, so overrides of onLayoutReady
                        // already see isLayoutReady() as true.
                        layoutReady = true;
                        onLayoutReady();
                    }
                });
    }
}

/*
 * Inflates generated data-binding classes through DataBindingUtil under Robolectric and checks
 * their wiring. The login binding carries the view model's account LiveData into its account field
 * and writes typed password text back to the view model. Named fields of two other bindings hold
 * the views with the matching ids. A small lifecycle owner, kept resumed, lets the binding observe
 * LiveData.
 */
package com.lorranex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.databinding.CustomerListBinding;
import android.support.v4.app.databinding.FootLoadingBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lorranex.R;
import com.lorranex.databinding.ActivityLoginBinding;
import com.lorranex.databinding.ActivityLoginBindingImpl;
import com.lorranex.ui.login.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data binding stand-in with the app's mapper: inflate, one-way LiveData, two-way text. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void layoutBindsToItsViewModelBothWays() {
        // Wrapping the application in AppTheme lets layouts that refer to theme attributes
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
        assertTrue(binding instanceof ActivityLoginBindingImpl);
        // getBinding on the root returns the binding attached to that view, so this shows inflate
        // registered the binding on its root.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        for (Object view : new Object[]{binding.etAccount, binding.etPwd, binding.cbCheck, binding.tvAgreement,
                binding.tvVerCode, binding.llLogin, binding.rlScanLogin, binding.ivScan}) assertNotNull(view);

        LoginViewModel vm = new LoginViewModel();
        // A binding observes LiveData only while its lifecycle owner is at least STARTED, and
        // Resumed always is.
        binding.setLifecycleOwner(new Resumed());
        binding.setVm(vm);
        vm.accountInput.setValue("admin");
        // Applies the pending LiveData change now instead of on the next frame, so the following
        // read already sees "admin".
        binding.executePendingBindings();
        assertEquals("admin", binding.etAccount.getText().toString());

        // The two-way text listener writes back at once, so no executePendingBindings call is
        // needed before reading passwordInput.
        binding.etPwd.setText("123456");
        assertEquals("123456", vm.passwordInput.getValue());
    }

    /** Each bound field holds the view of its name: the customer list's bars, the loading footer's images. */
    @Test
    public void boundFieldsAreTheirOwnViews() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        CustomerListBinding customers = DataBindingUtil.inflate(inflater, R.layout.activity_customer, null, false);
        assertEquals(R.id.rl_top, customers.topLayout.getId());
        assertEquals(R.id.rl_bottom, customers.bottomLayout.getId());
        FootLoadingBinding footer = DataBindingUtil.inflate(inflater, R.layout.view_empty_footer, null, false);
        assertEquals(R.id.iv_menu_bg, footer.menuBackground.getId());
        assertEquals(R.id.iv_empty, footer.emptyIcon.getId());
    }

    private static class Resumed implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        Resumed() {
            // Setting RESUMED moves the registry up from INITIALIZED through CREATED and STARTED,
            // so observers become active.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}

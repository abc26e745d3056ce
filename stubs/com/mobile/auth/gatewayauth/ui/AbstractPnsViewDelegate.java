// Stand-in for the one-tap phone sign-in SDK's AbstractPnsViewDelegate: the app's hook on its own layout
// inside the sign-in page. The stand-in SDK shows no page (see PhoneNumberAuthHelper), so nothing sets a
// root view or calls onViewCreated; findViewById looks inside the root view once one is set.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}

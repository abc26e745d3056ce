// Stand-in for the one-tap phone sign-in SDK's AuthWebVeiwActivity (the page showing the terms' web page).
// The stand-in SDK never opens it; the app only checks for it among its activities.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

public class AuthWebVeiwActivity extends Activity {
}

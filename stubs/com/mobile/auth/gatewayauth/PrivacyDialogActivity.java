// Stand-in for the one-tap phone sign-in SDK's PrivacyDialogActivity (the SDK's privacy-terms dialog page). The stand-in SDK never opens it;
// the app only checks for it among its activities.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class PrivacyDialogActivity extends Activity {
}

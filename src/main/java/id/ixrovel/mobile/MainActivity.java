/*
 * Declares the app's Android activity, taking every behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package id.ixrovel.mobile;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

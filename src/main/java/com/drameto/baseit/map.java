/*
 * Declares an empty package-private interface that only combines the Window.Callback and
 * KeyEvent.Callback contracts.
 */
package com.drameto.baseit;

import android.view.KeyEvent;
import android.view.Window;

interface map extends Window.Callback, KeyEvent.Callback {


}

/*
 * Stops an EditText from bringing up the soft keyboard when it gains focus while keeping the field
 * usable, and can also show the keyboard on request. On API 16 and up the method
 * setShowSoftInputOnFocus is used, on API 14 and 15 setSoftInputShownOnFocus is used, and older
 * versions fall back to an input type of TYPE_NULL.
 */
package com.ixrotra.love21.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {


    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            // The method is looked up by name through reflection because its name differs between
            // API levels.
            // 通过反射关闭获取焦点时弹出软键盘
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // If the reflective call fails, TYPE_NULL is used instead, which also stops the
                // keyboard from appearing.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 makes a plain request with no forced or implicit mode.
        inputMethodManager.showSoftInput(editText, 0);
    }
}

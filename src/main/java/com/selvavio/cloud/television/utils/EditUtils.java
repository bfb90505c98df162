/*
 * Moves an EditText's cursor to the end of its text, either after replacing the text and taking
 * focus, or leaving the text as it is and dropping focus.
 */
package com.selvavio.cloud.television.utils;

import android.widget.EditText;

public class EditUtils {
    public static void cursorFollow(EditText editText, String text) {
        editText.setText(text);
        // The selection is set after setText, so length() counts the new text and the cursor lands
        // after its last character.
        editText.setSelection(editText.length());
        editText.requestFocus();
    }

    public static void cursorFollowNoFocus(EditText editText) {
        editText.setSelection(editText.length());
        editText.clearFocus();
    }
}

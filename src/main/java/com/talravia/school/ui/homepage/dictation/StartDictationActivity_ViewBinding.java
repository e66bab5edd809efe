/*
 * Binds the single webview field of StartDictationActivity by id, searching either the decor view
 * or a root it is given, and sets the field to null on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;

import basic.common.widget.view.DictationWebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class StartDictationActivity_ViewBinding implements Unbinder {
    private StartDictationActivity target;

    public StartDictationActivity_ViewBinding(StartDictationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartDictationActivity_ViewBinding(StartDictationActivity target, View source) {
        this.target = target;

        // Fails with a message naming 'webview' if R.id.webview is absent or is not a
        // DictationWebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", DictationWebView.class);
    }

    @Override
    public void unbind() {
        StartDictationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}

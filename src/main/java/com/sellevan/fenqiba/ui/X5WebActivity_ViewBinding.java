/*
 * Connects X5WebActivity's fields to views found by id under a root view and wires the back
 * button's click to onViewClicked; unbind undoes both and works only once.
 */
package com.sellevan.fenqiba.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;

public class X5WebActivity_ViewBinding implements Unbinder {
    private X5WebActivity target;

    private View rlBackView;

    public X5WebActivity_ViewBinding(X5WebActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public X5WebActivity_ViewBinding(final X5WebActivity target, View source) {
        this.target = target;

        target.aciTitleTv = Utils.findRequiredViewAsType(source, R.id.aci_title_tv, "field 'aciTitleTv'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // Found once as a plain View so the same instance can be cast into rlBack and kept for
        // removing its listener in unbind.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Clicks in quick succession are dropped, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        X5WebActivity target = this.target;
        // Target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aciTitleTv = null;
        target.webview = null;
        target.rlBack = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

/*
 * Cycles through a list of strings in a TextSwitcher, one every three seconds, with the new line
 * sliding up from below as the old one leaves above. The view itself is the Runnable. setTextList
 * first removes any queued post, resets the index and calls run directly for a non-empty list.
 * Each run then shows the next line and posts itself again. Queued posts are also removed when the
 * view leaves the window, so no cycle runs on a detached view.
 */
package com.sellevan.fenqiba.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its lines one at a time, each scrolling up in place of the last every three seconds.
 */
public class VerticalTextview extends TextSwitcher implements Runnable {

    private static final long INTERVAL = 3000;
    private final List<String> lines = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet; the first run advances it to 0.
     */
    private int current = -1;

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                return textView;
            }
        });
        // Offsets are fractions of the view's own height: the new text starts one height below and
        // ends in place, and the old text moves one height up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static TranslateAnimation slide(float from, float to) {
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, from,
                TranslateAnimation.RELATIVE_TO_SELF, to);
        animation.setDuration(300);
        return animation;
    }

    /** Replaces the lines and starts again from the first. */
    public void setTextList(List<String> textList) {
        removeCallbacks(this);
        lines.clear();
        lines.addAll(textList);
        current = -1;
        if (!lines.isEmpty()) {
            run();
        }
    }

    @Override
    public void run() {
        // With three lines the index goes 0, 1, 2, 0 and so on. An empty list would divide by zero
        // here, which is why setTextList skips run for it.
        current = (current + 1) % lines.size();
        setText(lines.get(current));
        postDelayed(this, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}

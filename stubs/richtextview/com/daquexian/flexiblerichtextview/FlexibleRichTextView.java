/*
 * Stand-in for daquexian's FlexibleRichTextView (com.daquexian:flexiblerichtextview, not served),
 * which renders text mixed with LaTeX formulas. This one shows the text it is given in a
 * TextView; formula delimiters ($$) are left out and the formula is shown as its source.
 */
package com.daquexian.flexiblerichtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlexibleRichTextView extends LinearLayout {

    private final TextView textView;

    public FlexibleRichTextView(Context context) {
        this(context, null);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        textView.setText(text == null ? "" : text.replace("$$", ""));
    }
}

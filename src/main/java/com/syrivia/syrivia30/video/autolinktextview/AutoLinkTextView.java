/*
 * Wraps each match of the added link modes in a clickable span, and this happens only inside
 * setText, so addAutoLinkMode must be called before the text is set. Hashtags and mentions end at
 * whitespace or at the next marker, and URLs use the platform web URL pattern. Each span reads the
 * listener when it is tapped, so the listener may also be set after the text.
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView that marks the #hashtags, @mentions and URLs of its text (the modes added) in bold
 * colour and reports a tap on one to the listener with the matched text.
 */
public class AutoLinkTextView extends AppCompatTextView {

    /**
     * A hashtag runs from # up to the next whitespace or #, so "#a#b" gives two tags, "#a" and
     * "#b".
     */
    private static final Pattern HASHTAG = Pattern.compile("#[^#\\s]+");
    private static final Pattern MENTION = Pattern.compile("@[^@\\s]+");

    private List<AutoLinkMode> modes;
    private AutoLinkOnClickListener listener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Duplicate modes are skipped, so adding a mode twice does not attach doubled spans to the
     * same text.
     */
    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        if (modes == null) {
            modes = new ArrayList<>();
        }
        for (AutoLinkMode mode : autoLinkModes) {
            if (!modes.contains(mode)) {
                modes.add(mode);
            }
        }
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The super constructor sets the text before this class has its fields.
        if (modes == null || modes.isEmpty() || text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // Modes are applied in the order they were added; where two patterns match the same
        // characters, both spans are attached to that range.
        for (AutoLinkMode mode : modes) {
            Matcher matcher = patternOf(mode).matcher(text);
            while (matcher.find()) {
                spannable.setSpan(new LinkSpan(mode, matcher.group()), matcher.start(), matcher.end(),
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without this movement method the spans would still be drawn, but taps on them would not
        // reach onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, BufferType.SPANNABLE);
    }

    /**
     * Any mode other than hashtag or mention, which here means MODE_URL, uses the platform URL
     * pattern.
     */
    private static Pattern patternOf(AutoLinkMode mode) {
        switch (mode) {
            case MODE_HASHTAG:
                return HASHTAG;
            case MODE_MENTION:
                return MENTION;
            default:
                return Patterns.WEB_URL;
        }
    }

    private class LinkSpan extends ClickableSpan {
        private final AutoLinkMode mode;
        private final String matchedText;

        LinkSpan(AutoLinkMode mode, String matchedText) {
            this.mode = mode;
            this.matchedText = matchedText;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onAutoLinkTextClick(mode, matchedText);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#FFD54F"));
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);
        }
    }
}

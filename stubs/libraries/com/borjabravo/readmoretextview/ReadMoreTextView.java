// Stand-in for com.borjabravo.readmoretextview.ReadMoreTextView, which no registry serves: a
// TextView that shows a long text cut to TRIM_LENGTH characters followed by the collapsed label,
// and on a tap the whole text followed by the expanded label.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

public class ReadMoreTextView extends TextView {

    private static final int TRIM_LENGTH = 240;

    private CharSequence fullText;
    private BufferType bufferType;
    private boolean expanded;
    private CharSequence trimCollapsedText;
    private CharSequence trimExpandedText;

    /**
     * Unlike the library, this stub reads no custom attributes from attrs, so a trimLength set in
     * XML is ignored.
     */
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            showText();
        });
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
        showText();
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
        showText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor calls this before the fields above are set up.
        fullText = text;
        bufferType = type;
        showText();
    }

    private void showText() {
        BufferType type = bufferType == null ? BufferType.NORMAL : bufferType;
        if (fullText == null || fullText.length() <= TRIM_LENGTH) {
            super.setText(fullText, type);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (expanded) {
            shown.append(fullText).append(' ');
            shown.append(trimExpandedText == null ? "" : trimExpandedText);
        } else {
            shown.append(fullText.subSequence(0, TRIM_LENGTH)).append("... ");
            shown.append(trimCollapsedText == null ? "" : trimCollapsedText);
        }
        super.setText(shown, type);
    }
}

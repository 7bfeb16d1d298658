/*
 * Builds the dialog's content in code when it is first created: a white vertical list of rows
 * inside a scroll view, filled from the DislikeInfo given to the constructor. The listeners sit in
 * fields that each row reads only when it is tapped, so the setters may be called before or after
 * the dialog is shown, and a tap with no listener set still closes the dialog.
 */
package com.beldetro.gushi.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

import java.util.List;

/**
 * The app's own "dislike" dialog of an express ad: one row per filter word of the ad, and, when
 * the ad has one, its personalization prompt below them. A tap on a row tells the matching
 * listener and closes the dialog.
 */
public class DislikeDialog extends Dialog {

    private final DislikeInfo mDislikeInfo;
    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.mDislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        // A null DislikeInfo or word list adds no word rows; the dialog may then hold only the
        // prompt row, or nothing at all.
        List<FilterWord> words = mDislikeInfo != null ? mDislikeInfo.getFilterWords() : null;
        if (words != null) {
            for (final FilterWord word : words) {
                if (word == null) {
                    continue;
                }
                TextView row = createRow(context, word.getName());
                row.setOnClickListener(v -> {
                    if (mOnDislikeItemClick != null) {
                        mOnDislikeItemClick.onItemClick(word);
                    }
                    dismiss();
                });
                content.addView(row);
            }
        }

        // The prompt row always comes after every word row and is drawn in a lighter grey to set
        // it apart.
        final PersonalizationPrompt prompt = mDislikeInfo != null ? mDislikeInfo.getPersonalizationPrompt() : null;
        if (prompt != null) {
            TextView row = createRow(context, prompt.getName());
            row.setTextColor(Color.parseColor("#999999"));
            row.setOnClickListener(v -> {
                if (mOnPersonalizationPromptClick != null) {
                    mOnPersonalizationPromptClick.onClick(prompt);
                }
                dismiss();
            });
            content.addView(row);
        }

        ScrollView scrollView = new ScrollView(context);
        // The scroll view lets a long list of words scroll instead of growing past the dialog's
        // height.
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
    }

    /**
     * Builds one row with the shared padding, size and colour; callers add its click listener and
     * may change its colour.
     */
    private TextView createRow(Context context, String text) {
        TextView row = new TextView(context);
        // 14 dp of padding on every side, turned into pixels for this screen: at density 2 it is
        // 28 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(Color.parseColor("#333333"));
        row.setText(text);
        return row;
    }

    /**
     * Replaces any earlier listener; null leaves taps closing the dialog without a callback.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        this.mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    /**
     * Gets the filter word of the tapped row, before the dialog is dismissed.
     */
    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}

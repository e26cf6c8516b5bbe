/*
 * Wires the seven tool buttons of TextConverterOptionsActivity when ButterKnife.bind runs. For
 * each id, it finds the required view, keeps it in a field, and installs a debounced listener that
 * forwards the clicked view to the matching handler. Nothing is injected into the activity's
 * fields; the activity only receives clicks. If any button id is missing, the constructor throws
 * at that lookup, and no later listener gets installed.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextConverterOptionsActivity_ViewBinding implements Unbinder {
    public View btnTextCounter;
    public View btnRemoveLines;
    public View btnRemoveSpace;
    public View btnAddSpaceLines;
    public View btnPrefixSuffix;
    public View btnFindReplace;
    public View btnCaseConverter;

    public TextConverterOptionsActivity_ViewBinding(final TextConverterOptionsActivity activity, View view) {
        // The third argument names the handler, so the exception for a missing view says which
        // click method lost its button.
        View textCounterButton = Utils.findRequiredView(view, R.id.btnTextCounter, "method 'btnTextCounterOnClick'");
        this.btnTextCounter = textCounterButton;
        textCounterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed through, which matches the handler's View parameter.
                activity.btnTextCounterOnClick(clicked);
            }
        });
        // Same pattern as above: look up the button, store it, and forward debounced clicks to the
        // remove-lines handler.
        View removeLinesButton = Utils.findRequiredView(view, R.id.btnRemoveLines, "method 'btnRemoveLinesOnClick'");
        this.btnRemoveLines = removeLinesButton;
        removeLinesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.btnRemoveLinesOnClick(clicked);
            }
        });
        View removeSpaceButton = Utils.findRequiredView(view, R.id.btnRemoveSpace, "method 'btnRemoveSpaceOnClick'");
        this.btnRemoveSpace = removeSpaceButton;
        removeSpaceButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.btnRemoveSpaceOnClick(clicked);
            }
        });
        // This button is looked up after the other tool buttons here. A layout missing any earlier
        // id throws before this listener is set.
        View addSpaceLinesButton = Utils.findRequiredView(view, R.id.btnAddSpaceLines, "method 'btnAddSpaceLinesOnClick'");
        this.btnAddSpaceLines = addSpaceLinesButton;
        addSpaceLinesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.btnAddSpaceLinesOnClick(clicked);
            }
        });
        View prefixSuffixButton = Utils.findRequiredView(view, R.id.btnPrefixSuffix, "method 'btnPrefixSuffixOnClick'");
        this.btnPrefixSuffix = prefixSuffixButton;
        prefixSuffixButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.btnPrefixSuffixOnClick(clicked);
            }
        });
        View findReplaceButton = Utils.findRequiredView(view, R.id.btnFindReplace, "method 'btnFindReplaceOnClick'");
        this.btnFindReplace = findReplaceButton;
        findReplaceButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.btnFindReplaceOnClick(clicked);
            }
        });
        // This is the last lookup. The constructor completes only if all seven button ids exist in
        // the inflated layout.
        View caseConverterButton = Utils.findRequiredView(view, R.id.btnCaseConverter, "method 'btnCaseConverterOnClick'");
        this.btnCaseConverter = caseConverterButton;
        caseConverterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.btnCaseConverterOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}

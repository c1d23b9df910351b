/*
 * Home screen whose four category images and search field each open RubbishCategoryActivity.
 * Clicks reach onViewClicked through one listener per view, set up by IndexFragment_ViewBinding.
 * That method turns the view id into a position and a title string, and startCategoryActivity
 * packs both into a Bundle. When the view is created and the preference
 * show_policy_dialog_for_once is true or absent, a non-cancelable policy dialog appears; its two
 * 《…》 segments open the terms and privacy screens.
 */
package com.zalnotor.rubbish.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.preference.PreferenceManager;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.rubbish.R;

import dialog.PolicyDialog;

public class IndexFragment extends BaseFragment {
    /**
     * Starting value of pos; the image cases add 1 to 4 to it and the search case overwrites it
     * with -1.
     */
    public static final int NO_POSITION = 0;

    @BindView(R.id.inputEditText)
    EditText inputEditText;
    @BindView(R.id.recyclable_rubbish)
    AppCompatImageView recyclableRubbish;
    @BindView(R.id.harmful_rubbish)
    AppCompatImageView harmfulRubbish;
    @BindView(R.id.wet_rubbish)
    AppCompatImageView wetRubbish;
    @BindView(R.id.dry_rubbish)
    AppCompatImageView dryRubbish;
    @BindView(R.id.rubbish_desc_content)
    TextView rubbishDescContent;
    @BindView(R.id.search_parent)
    FrameLayout searchParent;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_index, container, false);
        // ButterKnife finds IndexFragment_ViewBinding, which assigns the fields and attaches the
        // five click listeners.
        ButterKnife.bind(IndexFragment.this, root);

        // A missing key reads as true, so the dialog shows when nothing has been stored under it.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("show_policy_dialog_for_once", true)) {
            // Any exception while building or showing the dialog, such as setSpan failing when the
            // text lacks the brackets, is printed and ignored, so the view is still returned.
            try {
                showPolicyDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return root;
    }


    @OnClick({R.id.recyclable_rubbish, R.id.harmful_rubbish, R.id.wet_rubbish, R.id.dry_rubbish, R.id.inputEditText})
    public void onViewClicked(View view) {
        // Example: tapping the wet image adds 3 to NO_POSITION, giving pos 3 and the rubbish_wet
        // title.
        int pos = NO_POSITION;
        String rubbishSearch = "";
        switch (view.getId()) {
            case R.id.recyclable_rubbish: {
                pos++;
                rubbishSearch = getString(R.string.rubbish_recyclable);
            }
            break;

            case R.id.harmful_rubbish: {
                pos += 2;
                rubbishSearch = getString(R.string.rubbish_harmful);
            }
            break;

            case R.id.wet_rubbish: {
                pos += 3;
                rubbishSearch = getString(R.string.rubbish_wet);
            }
            break;

            case R.id.dry_rubbish: {
                pos += 4;
                rubbishSearch = getString(R.string.rubbish_dry);
            }
            break;

            case R.id.inputEditText: {
                rubbishSearch = getString(R.string.rubbish_search);
                pos = -1;
            }
            break;

            // Any other view id returns without starting an activity.
            default:
                return;
        }

        startCategoryActivity(pos, rubbishSearch);

    }

    /**
     * A receiver gets the values by reading the "data" bundle extra, then "POS" and "NAME" inside
     * it.
     */
    public final void startCategoryActivity(int pos, String newName) {
        Bundle args = new Bundle();
        args.putInt("POS", pos);
        args.putString("NAME", newName);

        Intent intent = new Intent(getActivity(), RubbishCategoryActivity.class);
        intent.putExtra("data", args);
        startActivity(intent);
    }

    public final void showPolicyDialog() {
        PolicyDialog dialog = new PolicyDialog(getActivity());
        dialog.callback = new PolicyDialog.Callback() {
        };
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.dialog_policy_introduce));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getActivity(), TermsActivity.class));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
            }
        };
        // Base colour and size cover the whole text, from index 0 to its length; the bracketed
        // ranges get their own link colour and underline below.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_tab_selected)), 0, builder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(((int) getResources().getDimension(R.dimen.sp_14))), 0, builder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startPosition, endPosition;
        // The range runs from the first 《 to one past the first 》, so both brackets are included;
        // for "x《T》y《P》" it is [1, 4). If 《 is absent, indexOf gives -1 and setSpan throws.
        startPosition = builder.toString().indexOf("《");
        endPosition = builder.toString().indexOf("》") + 1;
        builder.setSpan(clickableSpan1, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_link)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan(), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // lastIndexOf picks the final pair, [5, 8) in the same example; with only one pair, both
        // links cover the same range.
        startPosition = builder.toString().lastIndexOf("《");
        endPosition = builder.toString().lastIndexOf("》") + 1;
        builder.setSpan(clickableSpan2, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_link)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan(), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps on txtTip to the ClickableSpans.
        dialog.txtTip.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.txtTip.setText(builder);
        // Back presses and outside taps do not dismiss the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Registration happens in the constructor because the Activity Result API requires it before
     * the fragment is created.
     */
    public IndexFragment() {
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
        });
    }


}

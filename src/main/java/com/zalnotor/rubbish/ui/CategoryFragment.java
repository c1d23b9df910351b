/*
 * Shows every rubbish item in four groups (recyclable, harmful, wet, dry) and lets the user share
 * a capture of the screen. onCreateView binds the views through ButterKnife and reads one
 * string-array resource per group. It then appends one styled TextView row per entry to that
 * group's LinearLayout, so binding must finish before the loops touch the fields. The save button
 * is wired by CategoryFragment_ViewBinding to SaveClickListener, which calls onViewClicked. That
 * method crops the window's drawing cache below the status bar, inserts the image into MediaStore
 * and opens a share chooser for it.
 */
package com.zalnotor.rubbish.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.rubbish.R;

import text.TextConverter;
import util.ScreenUtils;

public class CategoryFragment extends Fragment {

    /**
     * Item names for each group, loaded in onCreateView; each entry yields exactly one row in the
     * matching content layout, in array order.
     */
    public String[] recyclableList;
    public String[] harmfulList;
    public String[] wetList;
    public String[] dryList;

    /**
     * Bound by ButterKnife.bind in onCreateView and null before it runs.
     */
    @BindView(R.id.category_title)
    TextView categoryTitle;
    @BindView(R.id.recyclable_rubbish)
    AppCompatImageView recyclableRubbish;
    @BindView(R.id.harmful_rubbish)
    AppCompatImageView harmfulRubbish;
    @BindView(R.id.wet_rubbish)
    AppCompatImageView wetRubbish;
    @BindView(R.id.dry_rubbish)
    AppCompatImageView dryRubbish;
    /**
     * Containers that the four loops in onCreateView append rows to.
     */
    @BindView(R.id.recyclable_rubbish_content)
    LinearLayout recyclableRubbishContent;
    @BindView(R.id.harmful_rubbish_content)
    LinearLayout harmfulRubbishContent;
    @BindView(R.id.wet_rubbish_content)
    LinearLayout wetRubbishContent;
    @BindView(R.id.dry_rubbish_content)
    LinearLayout dryRubbishContent;
    @BindView(R.id.save_photo)
    Button savePhoto;
    /**
     * onViewClicked sums the heights of its children to size the full-content bitmap.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_category, container, false);
        // Must run before the loops below, since they write into the bound content layouts;
        // ButterKnife finds CategoryFragment_ViewBinding for this class and fills the fields.
        ButterKnife.bind(CategoryFragment.this, root);

        recyclableList = getResources().getStringArray(R.array.recyclable_list);
        harmfulList = getResources().getStringArray(R.array.harmful_list);
        wetList = getResources().getStringArray(R.array.wet_list);
        dryList = getResources().getStringArray(R.array.dry_list);

        for (String string : recyclableList) {
            // Each row is as wide as its parent and 30 dp tall, converted to pixels for the
            // current screen; a fresh params object is made per row.
            ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ScreenUtils.dp2px(getActivity(), 30));
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // With single-line mode, names longer than the row width end in an ellipsis instead of
            // wrapping.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.color_blue));
            // Each entry is passed through TextConverter.convert, and the result is what the row
            // displays.
            textView.setText(TextConverter.convert(string));
            textView.setLayoutParams(lParams);
            textView.setBackgroundResource(R.drawable.category_blue_stroke);
            recyclableRubbishContent.addView(textView);
        }

        // Same row recipe as the recyclable loop; wet and dry below differ only in colour (brown,
        // color_black2) and stroke drawable.
        for (String string : harmfulList) {
            ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ScreenUtils.dp2px(getActivity(), 30));
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.color_red));
            textView.setText(TextConverter.convert(string));
            textView.setLayoutParams(lParams);
            textView.setBackgroundResource(R.drawable.category_red_stroke);
            harmfulRubbishContent.addView(textView);
        }

        for (String string : wetList) {
            ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ScreenUtils.dp2px(getActivity(), 30));
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.color_brown));
            textView.setText(TextConverter.convert(string));
            textView.setLayoutParams(lParams);
            textView.setBackgroundResource(R.drawable.category_brown_stroke);
            wetRubbishContent.addView(textView);
        }

        for (String string : dryList) {
            ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ScreenUtils.dp2px(getActivity(), 30));
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.color_black2));
            textView.setText(TextConverter.convert(string));
            textView.setLayoutParams(lParams);
            textView.setBackgroundResource(R.drawable.category_black_stroke);
            dryRubbishContent.addView(textView);
        }

        return root;
    }

    @OnClick(R.id.save_photo)
    public void onViewClicked() {

        NestedScrollView container = this.nestedScrollView;
        // Height is the sum of the children's heights, so the whole scrolled content fits: a
        // single 2400 px child gives h = 2400 even when only part is on screen.
        // Bitmap.createBitmap throws IllegalArgumentException if the width or h is 0, as before
        // layout.
        int h = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            h += container.getChildAt(i).getHeight();

        }

        // create bitmap screen capture
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        container.draw(canvas);

        // The fragment must be attached, because getActivity returns null otherwise and the calls
        // below need the activity.
        FragmentActivity activity = getActivity();

        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");

            ContentResolver resolver = activity.getContentResolver();
            Bitmap bitmap2 = null;

            View view = activity.getWindow().getDecorView();
            // Enabling the decor view's drawing cache and building it gives a bitmap of the whole
            // window, status bar included.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap2 = view.getDrawingCache();

            Rect frame = new Rect();
            view.getWindowVisibleDisplayFrame(frame);
            // The visible frame's top edge is the status bar height in pixels, so rows above it
            // are cut off.
            int statusHeight = frame.top;
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);

            int width = point.x;
            int height = point.y;
            // Crops from row statusHeight down to the display height. For example, a 1080 x 2340
            // display with a 63 px status bar gives a 1080 x 2277 image starting at y = 63.
            // createBitmap throws if this region extends past the cached bitmap.
            Bitmap b = Bitmap.createBitmap(bitmap2, 0, statusHeight, width, height - statusHeight);

            // Inserting into MediaStore yields a content Uri that the receiving app reads as
            // EXTRA_STREAM. A failed insert gives null, and then nothing is shared.
            String path = MediaStore.Images.Media.insertImage(resolver, b, null, null);
            if (path == null) {
                return;
            }
            Uri uri = Uri.parse(path);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(intent, ""));

        }
    }

}

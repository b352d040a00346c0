/*
 * Shows media items full screen in a swipeable pager and lets the user toggle each picture in or
 * out of the selection list held statically by JFPicturePickPhotoWallActivity. The items come from
 * one of two places: that shared list, when the launching intent carries "selectedPreview", or a
 * sticky ShowBigPictureEvent delivered when onCreate registers with EventBus. The round number
 * badge shows an item's 1-based position in the shared list, and tapping it adds or removes the
 * item there. The send button returns the chosen paths as the activity result. The enter
 * transition is postponed in onCreate and started once the first shown page is about to draw.
 */
package com.landalin.invoiceocrlib.utils.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.utils.imageloader.GlideImageLoader;
import com.landalin.invoiceocrlib.widget.HackyViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JFPicturePickBigPictureActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned from findViewById in onCreate and again in onEvent; it must be set before
     * initViewPager runs.
     */
    ViewPager mViewPager;
    private SamplePagerAdapter adapter;
    /**
     * Items for the pager. The adapter holds this same list instance, so the list is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<SelectModel> urls = new ArrayList<SelectModel>();
    /**
     * Page shown first. It is also the only page that gets the shared-element transition name in
     * instantiateItem.
     */
    private int firstPosition = 0;
    private TextView tvNumber, tvSend, tvRawPic, tvNumberOf;
    private CheckBox cbRawPic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        setContentView(R.layout.activity_big_picture_pick_invoice);
        // Held until the first page's PhotoView reaches its first pre-draw in
        // scheduleStartPostponedTransition, so the shared-element animation runs against a
        // laid-out view.
        ActivityCompat.postponeEnterTransition(this);
        tvRawPic = (TextView) findViewById(R.id.tv_raw_pic);
        tvSend = (TextView) findViewById(R.id.tv_send_pic);
        cbRawPic = (CheckBox) findViewById(R.id.cb_raw_pic);
        if (!JFPicturePickPhotoWallActivity.showRawPic) {
            cbRawPic.setVisibility(View.INVISIBLE);
            tvRawPic.setVisibility(View.INVISIBLE);
        }
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvNumberOf = (TextView) findViewById(R.id.tv_numberOf);
        tvNumber.setOnClickListener(this);
        tvRawPic.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        cbRawPic.setOnClickListener(this);
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("selectedPreview") != null) {
                urls.clear();
                // Copies the shared selection, so the pager keeps all its pages even when the user
                // deselects items while previewing.
                urls.addAll(JFPicturePickPhotoWallActivity.selectedPics);
                firstPosition = getIntent().getIntExtra("curIndex", 0);
                initViewPager();
            }
        }
        // Labels the send button with the current selection count before any interaction.
        setupButton();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is 0-based, so the first of five pages reads "1/5".
                tvNumberOf.setText((position + 1) + "/" + urls.size());
                // indexOf compares with equals. A result of -1 means the item is not selected;
                // otherwise the badge shows its selection order, e.g. index 2 shows "3".
                int index = JFPicturePickPhotoWallActivity.selectedPics.indexOf(urls.get(position));
                if (index == -1) {
                    tvNumber.setText("");
                    tvNumber.setBackground(getResources().getDrawable(R.drawable.jf_circle_no_number_bg));
                } else {
                    tvNumber.setText(index + 1 + "");
                    tvNumber.setBackground(getResources().getDrawable(R.drawable.qq_style_circle_number_bg));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registering delivers a pending sticky ShowBigPictureEvent to onEvent, so the views and
        // listener above must already be set up.
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        // Runs each time a new item list arrives. It replaces the adapter and moves the pager to
        // firstPosition.
        adapter = new SamplePagerAdapter(this, urls);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(firstPosition);
        // Converts a 12 dp gap between pages to pixels, e.g. 24 px at a display density of 2.0.
        mViewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        tvNumberOf.setText((firstPosition + 1) + "/" + urls.size());
        // The page-change listener is added only after this method runs in onCreate, so the first
        // page's badge has to be set here.
        int index = JFPicturePickPhotoWallActivity.selectedPics.indexOf(urls.get(firstPosition));
        if (index == -1) {
            tvNumber.setText("");
            tvNumber.setBackground(getResources().getDrawable(R.drawable.jf_circle_no_number_bg));
        } else {
            tvNumber.setText(index + 1 + "");
            tvNumber.setBackground(getResources().getDrawable(R.drawable.qq_style_circle_number_bg));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ShowBigPictureEvent myEvent) {
        // Removing the sticky copy stops it from being delivered again to a later registration. A
        // null return means the event was already consumed, and the current pages stay.
        ShowBigPictureEvent stickyEvent = EventBus.getDefault().removeStickyEvent(ShowBigPictureEvent.class);
        if (stickyEvent != null) {
            urls.clear();
            // Pager items come from the event's file list, starting at the event's position.
            urls.addAll(myEvent.getmFiles());
            firstPosition = myEvent.getPosition();
            mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
            initViewPager();
        }
    }

    public void onBack(View v) {
        // Calls the base back handling directly, bypassing this class's onBackPressed override.
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_number) {
            // Toggles the current page's item, then refreshes the send count. On a video page the
            // activity may finish instead.
            setupNumIndicator(mViewPager.getCurrentItem());
            setupButton();
        } else if (id == R.id.tv_send_pic) {
            Intent returnIntent = new Intent();
            // With nothing selected, sending returns just the item on screen. A picture (type 1)
            // goes back as a one-element "mSelectedPics" list with the raw flag; any other type
            // goes back as a "selectedVideo" path.
            if (JFPicturePickPhotoWallActivity.selectedPics.size() == 0) {
                SelectModel selectMode = urls.get(mViewPager.getCurrentItem());
                if (selectMode.getType() == 1) {
                    ArrayList<String> mSelectedPics = new ArrayList<String>();
                    mSelectedPics.add(selectMode.getPath());
                    returnIntent.putExtra("mSelectedPics", mSelectedPics);
                    returnIntent.putExtra("isRawPic", cbRawPic.isChecked());
                } else {
                    String selectedVideo = selectMode.getPath();
                    returnIntent.putExtra("selectedVideo", selectedVideo);
                }
            } else {
                // Otherwise every selected path is returned in selection order, whichever page is
                // showing.
                ArrayList<String> mSelectedPics = new ArrayList<String>();
                for (int i = 0; i < JFPicturePickPhotoWallActivity.selectedPics.size(); i++) {
                    mSelectedPics.add(JFPicturePickPhotoWallActivity.selectedPics.get(i).getPath());
                }
                returnIntent.putExtra("mSelectedPics", mSelectedPics);
                returnIntent.putExtra("isRawPic", cbRawPic.isChecked());
            }
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }


    /**
     * Builds pages on demand from the activity's own urls instance, which it was given in
     * initViewPager.
     */
    public class SamplePagerAdapter extends PagerAdapter {
        private Context context;
        private ArrayList<SelectModel> urls;

        public SamplePagerAdapter(Context context, ArrayList<SelectModel> urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }


        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            // Only the first shown page carries the name "imageItem" and starts the postponed
            // transition.
            if (position == firstPosition) {
                ViewCompat.setTransitionName(photoView, "imageItem");
                scheduleStartPostponedTransition(photoView);
            }
            GlideImageLoader.getInstance().displayImage(context, photoView, urls.get(position).getPath(),R.drawable.invoice_default_image);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int flag = urls.get(position).getType();
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed when the pager drops them, so each instantiateItem call creates a
            // fresh PhotoView.
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == o;
        }
    }

    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes this run only once, so later draws do
                        // not start the transition again.
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        ActivityCompat.startPostponedEnterTransition(JFPicturePickBigPictureActivity.this);
                        return true;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees Glide's in-memory image cache. The unregister pairs with the register at the end
        // of onCreate.
        Glide.get(this).clearMemory();
        EventBus.getDefault().unregister(this);
    }

    private void setupNumIndicator(int pos) {
        SelectModel medias = urls.get(pos);
        // Type 1 is handled as a picture; any other type is handled as a video.
        if (medias.getType() == 1) {

            //图片
            int index = JFPicturePickPhotoWallActivity.selectedPics.indexOf(urls.get(pos));
            if (index == -1) {
                // A maxNum of 0 means no limit. With maxNum 9 and nine items already selected, a
                // toast is shown and nothing is added.
                if (JFPicturePickPhotoWallActivity.maxNum != 0 && JFPicturePickPhotoWallActivity.selectedPics.size() >= JFPicturePickPhotoWallActivity.maxNum) {
                    ToastUtils.showShort("最多可选择" + JFPicturePickPhotoWallActivity.maxNum + "张图片");
                    return;
                }
                // Appending makes the item last, so its badge number is the new list size, e.g.
                // "4" after three earlier picks.
                JFPicturePickPhotoWallActivity.selectedPics.add(urls.get(pos));
                tvNumber.setText(JFPicturePickPhotoWallActivity.selectedPics.size() + "");
                tvNumber.setBackground(getResources().getDrawable(R.drawable.qq_style_circle_number_bg));
            } else {
                // Removing shifts later items down one place. Their badges update when their pages
                // are next selected.
                JFPicturePickPhotoWallActivity.selectedPics.remove(index);
                tvNumber.setText("");
                tvNumber.setBackground(getResources().getDrawable(R.drawable.jf_circle_no_number_bg));
            }

        } else {
            //视频
            if (JFPicturePickPhotoWallActivity.selectedPics.size() == 0) {
                // Reached only when no pictures are selected: the video is returned alone at once
                // and the activity finishes. With pictures already selected, a toast is shown
                // instead.
                Intent returnIntent = new Intent();
                String selectedVideo = urls.get(pos).getPath();
                returnIntent.putExtra("selectedVideo", selectedVideo);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else {
                ToastUtils.showShort("照片和视频不能同时选中");
            }
        }
    }

    private void setupButton() {
        if (JFPicturePickPhotoWallActivity.selectedPics.size() > 0) {
            // Appends the selection count in parentheses to the label, e.g. "(3)" for three picks.
            // With no picks the plain invoice_ok text is shown.
            tvSend.setText("确定(" + JFPicturePickPhotoWallActivity.selectedPics.size() + ")");
        } else {
            tvSend.setText(R.string.invoice_ok);
        }
    }
}

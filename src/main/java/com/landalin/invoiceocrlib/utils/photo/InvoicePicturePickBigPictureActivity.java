/*
 * Shows picked media full screen in a swipeable pager and lets the user mark items as selected in
 * the list shared with JFPicturePickPhotoWallActivity. Items come either from that shared
 * selectedPics list, when the launching intent carries selectedPreview, or from a sticky
 * ShowBigPictureEvent delivered when onCreate registers with EventBus. initViewPager builds the
 * adapter and sets the counter and badge for the first page, and the page listener keeps them
 * current. setupNumIndicator adds or removes the current item in selectedPics. The entry
 * shared-element transition is postponed until the first page's PhotoView is about to draw.
 */
package com.landalin.invoiceocrlib.utils.photo;

import static com.landalin.invoiceocrlib.utils.photo.JFPicturePickPhotoWallActivity.maxNum;
import static com.landalin.invoiceocrlib.utils.photo.JFPicturePickPhotoWallActivity.selectedPics;
import static com.landalin.invoiceocrlib.utils.photo.JFPicturePickPhotoWallActivity.showRawPic;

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
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class InvoicePicturePickBigPictureActivity extends AppCompatActivity implements View.OnClickListener {
    ViewPager mViewPager;
    private SamplePagerAdapter adapter;
    private TextView tvRawPic;
    private TextView tvNumber;
    private TextView tvNumberOf;
    private TextView tvSend;
    private CheckBox cbRawPic;
    private ArrayList<SelectModel> urls = new ArrayList<>();
    private int firstPosition = 0;
    private ConstraintLayout cl_bottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        setContentView(R.layout.activity_big_picture_pick_invoice);
        // Postponed here and started by scheduleStartPostponedTransition once the first page's
        // view is ready, so the transition does not run against an empty pager.
        ActivityCompat.postponeEnterTransition(this);
        tvRawPic = findViewById(R.id.tv_raw_pic);
        tvSend = findViewById(R.id.tv_send_pic);
        tvSend.setVisibility(View.GONE);
        cbRawPic = findViewById(R.id.cb_raw_pic);
        cl_bottom = findViewById(R.id.cl_bottom);
        cl_bottom.setVisibility(View.GONE);
        if (!showRawPic) {
            // INVISIBLE rather than GONE keeps the space these views hold in the layout.
            cbRawPic.setVisibility(View.INVISIBLE);
            tvRawPic.setVisibility(View.INVISIBLE);
        }
        tvNumber = findViewById(R.id.tv_number);
        tvNumberOf = findViewById(R.id.tv_numberOf);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvNumber.setVisibility(View.GONE);
        tvNumber.setOnClickListener(this);
        tvRawPic.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        cbRawPic.setOnClickListener(this);

        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        if (getIntent().getExtras() != null && getIntent().getExtras().get("selectedPreview") != null) {
            urls.clear();
            // The pager gets its own copy of the selected items, so unselecting one later leaves
            // its page in place with an empty badge.
            urls.addAll(selectedPics);
            firstPosition = getIntent().getIntExtra("curIndex", 0);
            initViewPager();
        }
        setupButton();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 2 of 10 items shows 3/10.
                tvNumberOf.setText((position + 1) + "/" + urls.size());
                // The badge shows the item's 1-based place in selectedPics, matched with indexOf
                // and so with SelectModel's equals. An item at index 0 shows 1, and an unselected
                // one gets an empty circle.
                int itemPosition = selectedPics.indexOf(urls.get(position));
                if (itemPosition == -1) {
                    tvNumber.setText("");
                    tvNumber.setBackground(getResources().getDrawable(R.drawable.jf_circle_no_number_bg));
                } else {
                    tvNumber.setText("" + (itemPosition + 1));
                    tvNumber.setBackground(getResources().getDrawable(R.drawable.qq_style_circle_number_bg));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //1.注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Callers must fill urls and set firstPosition first, because urls.get(firstPosition) throws
     * if the list is empty or shorter. The counter and badge are set here because onCreate adds
     * the page listener only after its first call.
     */
    private void initViewPager() {
        adapter = new SamplePagerAdapter(this, urls);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(firstPosition);

        // Converts 12 dp between pages to pixels; at density 3 that is 36 px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                12, getResources().getDisplayMetrics());
        mViewPager.setPageMargin(pageMargin);
        tvNumberOf.setText((firstPosition + 1) + "/" + urls.size());
        int itemPosition = selectedPics.indexOf(urls.get(firstPosition));
        if (itemPosition == -1) {
            tvNumber.setText("");
            tvNumber.setBackground(getResources().getDrawable(R.drawable.jf_circle_no_number_bg));
        } else {
            tvNumber.setText("" + (itemPosition + 1));
            tvNumber.setBackground(getResources().getDrawable(R.drawable.qq_style_circle_number_bg));
        }
    }

    /**
     * The subscription is sticky, so an event posted before this activity existed is delivered
     * when onCreate registers. Removing the sticky event stops it being delivered again to a later
     * registration. If it was already removed, taskInfo is null and the pager is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ShowBigPictureEvent event) {
        //接收数据
        ShowBigPictureEvent taskInfo = EventBus.getDefault().removeStickyEvent(ShowBigPictureEvent.class);
        if (taskInfo != null) {
            urls.clear();
            urls.addAll(event.getmFiles());
            firstPosition = event.getPosition();
            mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
            initViewPager();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_number) {
            setupNumIndicator(mViewPager.getCurrentItem());
            setupButton();
        } else if (id == R.id.tv_raw_pic) {

        } else if (id == R.id.tv_send_pic) {
            Intent intent = new Intent();
            // With nothing selected, only the current item is returned: as a one-element picture
            // list, or as selectedVideo for a non-picture type. Otherwise every selected path is
            // returned in selection order.
            if (selectedPics.size() == 0) {
                SelectModel curFile = urls.get(mViewPager.getCurrentItem());
                if (curFile.getType() == 1) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(curFile.getPath());
                    intent.putExtra("mSelectedPics", list);
                    intent.putExtra("isRawPic", cbRawPic.isChecked());
                } else {
                    intent.putExtra("selectedVideo", curFile.getPath());
                }
            } else {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < selectedPics.size(); i++) {
                    list.add(selectedPics.get(i).getPath());
                }
                intent.putExtra("mSelectedPics", list);
                intent.putExtra("isRawPic", cbRawPic.isChecked());
            }
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removes itself so the transition starts once, on the first pre-draw;
                        // returning true lets that draw go ahead.
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        ActivityCompat.startPostponedEnterTransition(InvoicePicturePickBigPictureActivity.this);
                        return true;
                    }
                });
    }

    /**
     * Pages over the list it is given, which in this activity is the activity's own urls list, so
     * clearing or refilling urls changes what it reports.
     */
    public class SamplePagerAdapter extends PagerAdapter {

        private Context context;
        private ArrayList<SelectModel> urls;

        public SamplePagerAdapter(Context context, ArrayList<SelectModel> urls) {
            this.urls = urls;
            this.context = context;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Now just add PhotoView to ViewPager and return it
            if (position == firstPosition) {
                // 给要共享的View添加标识
                ViewCompat.setTransitionName(photoView, "imageItem");
                // Only the first page shown carries the transition name and starts the postponed
                // transition.
                scheduleStartPostponedTransition(photoView);
            }
            // Uses the Context overload, so the placeholder is 0 and the default invoice image
            // stands in both when the load fails and when the path is null.
            GlideImageLoader.getInstance().displayImage(context, photoView, urls.get(position).getPath(), R.drawable.invoice_default_image);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (urls.get(position).getType() == 1) {

            }
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the PhotoView itself as the page key, so identity is the
            // match.
            return view == o;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory cache, then unregisters to pair the registration made in
        // onCreate.
        Glide.get(this).clearMemory();
        //取消EveentBus的注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 items are treated as pictures and toggle in selectedPics. maxNum 0 means no limit;
     * with maxNum 9 and nine already chosen, a new pick is refused with a toast. Removing an item
     * shifts the later ones down one place in the order. Any other type returns at once as
     * selectedVideo, but only while no pictures are chosen.
     */
    private void setupNumIndicator(int index) {
        if (urls.get(index).getType() == 1) {
            int itemPosition = selectedPics.indexOf(urls.get(index));
            if (itemPosition == -1) {
                if (maxNum != 0 && selectedPics.size() >= maxNum) {
                    ToastUtils.showShort("最多可选择" + maxNum + "张图片");
                    return;
                }
                selectedPics.add(urls.get(index));
                tvNumber.setText("" + selectedPics.size());
                tvNumber.setBackground(getResources().getDrawable(R.drawable.qq_style_circle_number_bg));
            } else {
                selectedPics.remove(itemPosition);
                tvNumber.setText("");
                tvNumber.setBackground(getResources().getDrawable(R.drawable.jf_circle_no_number_bg));
            }
        } else {
            if (selectedPics.size() == 0) {
                Intent intent = new Intent();
                intent.putExtra("selectedVideo", urls.get(index).getPath());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShort("照片和视频不能同时选中");
            }
        }
    }

    private void setupButton() {
        if (selectedPics.size() > 0) {
            // The confirm label carries the count, such as 3 for three chosen items, and falls
            // back to the plain string resource at zero.
            tvSend.setText("确定(" + selectedPics.size() + ")");
        } else {
            tvSend.setText(R.string.invoice_ok);
        }
    }

}

/*
 * Shows a list of task attachments as a swipeable pager with an "n/total" title. actionStart packs
 * the attachment list and a start index into an Intent. onCreate unpacks them, builds one
 * TaskImageFragment per non-office attachment, adjusts the start index for skipped office entries,
 * and wires the fragment list to the pager through the inner adapter. TaskAttachmentInfo is the
 * Parcelable record that carries each attachment's path, type and status across the Intent; its
 * write order and read order must match.
 */
package com.landalin.oldbasemodule.imagepreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;

import com.landalin.basecode.language.MultiLanguageUtils;
import com.landalin.oldbasemodule.R;
import com.landalin.basecode.ex.ToastyUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * describe:任务图片预览页
 *
 */
public class TaskAttachmentActivity  extends AppCompatActivity {
    /**
     * Intent extra keys shared by actionStart, which writes them, and onCreate, which reads them;
     * both sides must use the same key.
     */
    private static final String EXTRA_IMAGE_DEFAULT_PAGE = "default_page";
    private static final String EXTRA_ATTACHMENT_INFO = "attachment_info";
    private BGAHackyViewPager mViewPager;
    private TextView mTvTitleName;
    /**
     * Fragments in pager order, filled once in onCreate and read by the adapter and updateTitle,
     * so its size is the page count shown in the title.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    /**
     * The page index is not checked against the list here; onCreate maps it to a pager position
     * and passes that to setCurrentItem.
     */
    public static void actionStart(Context context, ArrayList<TaskAttachmentInfo> attachmentInfoList, int currentPage){
        Intent intent = new Intent();
        intent.setClass(context, TaskAttachmentActivity.class);
        // The list goes in as Parcelables, so each TaskAttachmentInfo is written with
        // writeToParcel and rebuilt through CREATOR on the receiving side.
        intent.putParcelableArrayListExtra(EXTRA_ATTACHMENT_INFO, attachmentInfoList);
        intent.putExtra(EXTRA_IMAGE_DEFAULT_PAGE,currentPage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_image);
        Intent intent = getIntent();
        ArrayList<TaskAttachmentInfo> attachmentInfoList = intent.getParcelableArrayListExtra(EXTRA_ATTACHMENT_INFO);
        // A missing extra (null) or an empty list ends the screen with an error toast before any
        // view is looked up, so the rest of onCreate can count on at least one entry.
        if ((attachmentInfoList == null) || (attachmentInfoList.size() == 0)) {
            ToastyUtils.showError(getString(R.string.text_oldbasemodule_image_error));
            finish();
            return;
        }
        // Defaults to page 0 when the caller supplied none.
        int currentPage = intent.getIntExtra(EXTRA_IMAGE_DEFAULT_PAGE,0);
        mViewPager = findViewById(R.id.view_pager);
        mTvTitleName = findViewById(R.id.tv_title_name);
        // pagerPage starts as the list index and is decremented for each office entry before it.
        // Example: types [photo, office, photo, pdf] with currentPage 2 give three fragments and
        // pagerPage 1, the fragment for list index 2, and the title reads 2/3. If currentPage is
        // itself an office entry it is not counted, so the pager opens on the next attachment.
        int pagerPage = currentPage;
        int attachmentIndex = 0;
        for (TaskAttachmentInfo attachmentInfo : attachmentInfoList) {
            // 显示类型

            Fragment fragment = null;
            // Office attachments get no fragment and are skipped. After such an entry, pager
            // positions and the "n/total" title no longer line up with indexes in
            // attachmentInfoList, so currentPage is shifted back for each skipped entry before it.
            switch (attachmentInfo.getAttachmentType()){
                case TaskAttachmentInfo.ATTACHMENT_TYPE_OFFICE:
                    if (attachmentIndex < currentPage) {
                        pagerPage--;
                    }
                    break;
                default:
                    // Photo, pdf and any other type value all get a TaskImageFragment; only the
                    // office constant is filtered out.
                    fragment = TaskImageFragment.newInstance(attachmentInfo);

                    break;
            }
            if (fragment!=null){
                mFragmentList.add(fragment);
            }
            attachmentIndex++;
        }

        TaskImagePreviewAdapter previewAdapter = new TaskImagePreviewAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(previewAdapter);
        //必须在setAdapter后调用setCurrentItem
        mViewPager.setCurrentItem(pagerPage);
        // The limit is the full attachment count, which is at least the number of fragments, so
        // every page is created and kept alive rather than rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(attachmentInfoList.size());

        // Called directly once because the initial setCurrentItem happened before the listener was
        // added and so never reaches it.
        updateTitle();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
    }

    private void updateTitle(){
        int currentPage = mViewPager.getCurrentItem();
        // getCurrentItem is zero-based, hence the +1; the total is the fragment count, not the
        // attachment count, so skipped office files are excluded.
        mTvTitleName.setText(String.format("%s/%s",currentPage+1,mFragmentList.size()));
    }

    /**
     * Reads mFragmentList directly; the list is complete before setAdapter and is not changed
     * afterwards, which keeps getCount consistent with what the pager has already seen.
     */
    private class TaskImagePreviewAdapter extends FragmentPagerAdapter {

        public TaskImagePreviewAdapter(@NonNull FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context with MultiLanguageUtils before anything else uses it, so strings
        // such as the error toast text resolve in the chosen language.
        super.attachBaseContext(MultiLanguageUtils.INSTANCE.attachBaseContext(context));
    }

    public static class TaskAttachmentInfo implements android.os.Parcelable{
        /**
         * Values for attachmentType; only ATTACHMENT_TYPE_OFFICE changes behaviour in onCreate,
         * and the others get an image fragment.
         */
        public static final int IMAGE_TYPE_PHOTO = 1;
        public static final int IMAGE_TYPE_PDF = 2;
        public static final int ATTACHMENT_TYPE_OFFICE = 3;
        @IntDef({IMAGE_TYPE_PHOTO,IMAGE_TYPE_PDF,ATTACHMENT_TYPE_OFFICE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface AttachmentType {}

        private String imagePath;

        private int attachmentType;

        private String imageStatus;

        public String getImageStatus() {
            return imageStatus;
        }

        public void setImageStatus(String imageStatus) {
            this.imageStatus = imageStatus;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getAttachmentType() {
            return attachmentType;
        }

        public void setAttachmentType(@AttachmentType int attachmentType) {
            this.attachmentType = attachmentType;
        }

        public TaskAttachmentInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the Parcel constructor below (path, type, status);
            // reordering one side without the other reads values into the wrong fields.
            dest.writeString(this.imagePath);
            dest.writeInt(this.attachmentType);
            dest.writeString(this.imageStatus);
        }

        protected TaskAttachmentInfo(Parcel in) {
            this.imagePath = in.readString();
            this.attachmentType = in.readInt();
            this.imageStatus = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel;
         * newArray serves array unmarshalling.
         */
        public static final Parcelable.Creator<TaskAttachmentInfo> CREATOR = new Parcelable.Creator<TaskAttachmentInfo>() {
            @Override
            public TaskAttachmentInfo createFromParcel(Parcel source) {
                return new TaskAttachmentInfo(source);
            }

            @Override
            public TaskAttachmentInfo[] newArray(int size) {
                return new TaskAttachmentInfo[size];
            }
        };
    }

}

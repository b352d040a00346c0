/*
 * Shows one task attachment, either an image or a PDF, inside a lazily initialised fragment.
 * onAttach reads the attachment's URL, type and status from a parcelable argument and also gets
 * the download folder. lazyInit then picks the status badge and chooses a loader by type. Images
 * load through Glide into a zoomable view. PDFs are opened from the download folder, or downloaded
 * there first. Each path hides the progress layout on success or failure, and tapping the content
 * finishes the host activity.
 */
package com.landalin.oldbasemodule.imagepreview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.bingoogolapple.photopicker.util.BGABrowserPhotoViewAttacher;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.landalin.oldbasemodule.R;
import com.landalin.oldbasemodule.fragment.LazyFragment;
import com.landalin.oldbasemodule.util.FileUtils;
import com.landalin.basecode.utils.LogUtils;
import com.landalin.oldbasemodule.util.QMUIToastUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.zjl.http.AjaxCallBack;
import com.zjl.http.HttpHandler;
import com.zjl.http.tools.HttpTools;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import uk.co.senab.photoview1.PhotoViewAttacher;

/**
 * 任务单基础版详情附件显示
 */
public class TaskImageFragment extends LazyFragment implements OnLoadCompleteListener, OnErrorListener, OnPageErrorListener, View.OnClickListener {
    /**
     * Bundle key shared by newInstance, which writes the attachment info, and onAttach, which
     * reads it back.
     */
    private static final String EXTRA_IMAGE_DATA = "image_data";
    private String mUrl;
    private int mImageType;
    private String mImageStatus;
    private PDFView mPDFView;
    private BGAImageView mIvPhoto;
    private ImageView mIvStatus;
    private LinearLayout mLlProgress;
    /**
     * Handle of a running PDF download, kept so onDestroy can stop it. It stays null for images
     * and for PDFs already on disk.
     */
    private HttpHandler<File> mDownloadHandler;
    private String mRootPath;

    public static TaskImageFragment newInstance(TaskAttachmentActivity.TaskAttachmentInfo imageData) {
        TaskImageFragment fragment = new TaskImageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_DATA, imageData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments or attachment info, the fields keep their defaults: null URL and
        // status, and type 0. lazyInit then loads nothing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            TaskAttachmentActivity.TaskAttachmentInfo imageData = arguments.getParcelable(EXTRA_IMAGE_DATA);
            if (imageData != null) {
                mUrl = imageData.getImagePath();
                mImageType = imageData.getAttachmentType();
                mImageStatus = imageData.getImageStatus();
            }

        }
        // Set even when no arguments exist. loadPDFShow uses it both as the download destination
        // and as the base for the containment check.
        mRootPath = FileUtils.getDownloadPath(context);
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        mPDFView = view.findViewById(R.id.pdf_view);
        mIvPhoto = view.findViewById(R.id.iv_photo);
        mIvStatus = view.findViewById(R.id.iv_image_status);
        mLlProgress = view.findViewById(R.id.ll_progress);
        // Tapping either content view reaches onClick, which closes the host activity.
        mPDFView.setOnClickListener(this);
        mIvPhoto.setOnClickListener(this);
    }

    @Override
    public void lazyInit(View view, Bundle saveInstanceState) {
        // A null or empty status hides the badge. "2" and "3" each get their own icon, and any
        // other non-empty value gets the not-checked icon.
        if (TextUtils.isEmpty(mImageStatus)) {
            mIvStatus.setVisibility(View.GONE);
        } else {
            mIvStatus.setVisibility(View.VISIBLE);
            switch (mImageStatus) {
                case "2":
                    mIvStatus.setImageResource(R.drawable.ic_vector_proven_true);
                    break;
                case "3":
                    mIvStatus.setImageResource(R.drawable.ic_vector_authenticated);
                    break;
                default:
                    mIvStatus.setImageResource(R.drawable.ic_vector_not_check);
                    break;
            }
        }
        // Type 1 loads as an image and type 2 as a PDF. Any other type shows neither view and
        // leaves the progress layout unchanged.
        if (mImageType == 1) {
            loadImageShow();
        } else if (mImageType == 2) {
            loadPDFShow();
        }
    }

    private void loadPDFShow() {
        mPDFView.setVisibility(View.VISIBLE);
        HttpTools httpTools = new HttpTools();

        // Takes the text after "FileName" and drops its first character. For example
        // ".../get?FileName=a%20b.pdf" gives "=a%20b.pdf", then "a%20b.pdf", and after decoding "a
        // b.pdf".
        String fileName = mUrl.split("FileName")[1].substring(1);
        try {
            fileName = URLDecoder.decode(fileName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        File file = new File(mRootPath, fileName);
        // The decoded name may contain separators or "..", so the resolved file is checked against
        // the download folder before anything is read or written. A name that leads outside it
        // stops here with the download-error toast.
        if (!isInsideFolder(new File(mRootPath, ""), file)) {
            mLlProgress.setVisibility(View.GONE);
            if (getActivity() != null) {
                QMUIToastUtils.showQMUIToast(getContext(), getContext().getString(R.string.text_oldbasemodule_download_error), 0);
            }
            return;
        }
        // An existing non-empty file is reused with no network call. A missing or zero-length file
        // is downloaded to the same path.
        if (file.exists() && file.length() > 0) {
            openPDFFile(file);
        } else {
            mDownloadHandler = httpTools.download(mUrl, file.getAbsolutePath(), new AjaxCallBack<File>() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // The activity check skips work when the callback arrives after the fragment
                    // has left its activity.
                    if (getActivity() != null) {
                        openPDFFile(file);
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    mLlProgress.setVisibility(View.GONE);
                    LogUtils.d(strMsg);
                    if (getActivity() != null) {
                        QMUIToastUtils.showQMUIToast(getContext(), getContext().getString(R.string.text_oldbasemodule_download_error), 0);
                    }
                }
            });
        }
    }

    private void loadImageShow() {
        mIvPhoto.setVisibility(View.VISIBLE);

        // Both listener callbacks return false, so Glide still shows the result, or handles the
        // error, after the progress layout is hidden.
        Glide.with(this)
                .load(mUrl)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mLlProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mLlProgress.setVisibility(View.GONE);

                        return false;
                    }
                })
                .into(mIvPhoto);
        // The attacher adds zoom and pan to mIvPhoto. A tap on the image finishes the host
        // activity.
        final BGABrowserPhotoViewAttacher photoViewAttacher = new BGABrowserPhotoViewAttacher(mIvPhoto);
        photoViewAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                activityFinish();
            }
        });
        mIvPhoto.setDelegate(new BGAImageView.Delegate() {
            @Override
            public void onDrawableChanged(Drawable drawable) {
                // Treated as a long image when taller than wide and taller than the screen. For
                // example, a 1080x5000 drawable on a 2340-pixel-high screen gets top crop and a
                // rebuilt base matrix, while 1080x1920 gets a plain update.
                if (drawable != null && drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth() && drawable.getIntrinsicHeight() > BGAPhotoPickerUtil.getScreenHeight()) {

                    // 长图特殊处理
                    photoViewAttacher.setIsSetTopCrop(true);
                    photoViewAttacher.setUpdateBaseMatrix();
                } else {
                    photoViewAttacher.update();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_image;
    }

    @Override
    public void loadComplete(int nbPages) {
        // Called by the PDF view once the document has loaded; only then is the progress layout
        // removed for a successful PDF.
        mLlProgress.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable t) {
        mLlProgress.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pdf_view || id == R.id.iv_photo) {
            activityFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a download still running when the fragment is destroyed, so its callbacks no
        // longer arrive.
        if (mDownloadHandler != null) {
            mDownloadHandler.stop();
        }
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Appending the separator keeps sibling folders with the same prefix out. For example,
            // base "/data/dl" becomes "/data/dl/", so "/data/dl2/x.pdf" fails while
            // "/data/dl/x.pdf" passes.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            // A canonical path that cannot be resolved counts as outside the folder.
            return false;
        }
    }

    private void activityFinish(){
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void openPDFFile(File file) {
        try {
            // Load, page-error and error events go back to this fragment's listener methods.
            // Exceptions thrown while building the request are caught below and shown as a toast.
            mPDFView.fromFile(file)
                    .onLoad(this)
                    .onPageError(this)
                    .scrollHandle(new DefaultScrollHandle(getContext()))
                    .onError(this)
                    .load();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "PDF加载失败！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Reports the failing page by the number the PDF view passes in, and keeps the document
        // open.
        ToastyUtils.showError("第" + page + "页加载失败");
    }

}

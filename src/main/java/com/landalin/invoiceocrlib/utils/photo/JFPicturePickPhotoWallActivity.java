/*
 * Shows a grid of device pictures from which the user picks up to maxNum items, then returns their
 * paths as the activity result. The selection lives in the static selectedPics list, which it
 * shares with the full-screen preview, alongside static options filled from the launching intent.
 * In onCreate, initIntent must run before initView, because the views read sendBtnName and
 * showRawPic. setUpAdapter must run before loadPhotoData, which fills the adapter's list on a
 * background thread and refreshes it on the UI thread. Back opens the album activity and preview
 * opens JFPicturePickBigPictureActivity, both with request code 2897; an OK result from either is
 * forwarded and the shared selection is cleared.
 */
package com.landalin.invoiceocrlib.utils.photo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.utils.ThreadPoolUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

public class JFPicturePickPhotoWallActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String MAX_NUM = "maxNum";
    public static final String SHOW_RAW_PIC = "showRawPic";
    public static final String SELECT_MODE = "select_mode";
    public static final String SELECTED_VIDEO = "selectedVideo";
    public static final String MAX_VIDEO_SIZE = "maxVideoSize";
    public static final String MAX_VIDEO_DURATION = "maxVideoDuration";
    /**
     * Values for the SELECT_MODE extra. Only MODE_PIC_ONLY lets the folder listing return any
     * items.
     */
    public static final int MODE_PIC_VIDEO = 101;
    public static final int MODE_PIC_ONLY = 102;
    public static final int MODE_VIDEO_ONLY = 103;
    /**
     * Static options persist across launches in the same process. initIntent overwrites a field
     * only when its key is in the extras, except mode, which falls back to MODE_PIC_ONLY.
     */
    public static int maxNum = 0;
    public static int mode = MODE_PIC_ONLY;
    public static boolean showRawPic = true;
    public static int videoDuration = 120, videoSize = 20;//默认2分钟，20兆
    /**
     * Kept in selection order, and the preview shows an item's index plus one as its number. It is
     * static so both activities read and change the same list, which is why cancel, send and
     * forwarded results all clear it.
     */
    public static LinkedList<SelectModel> selectedPics = new LinkedList<SelectModel>();
    private TextView titleTV, tvPreview, tvSend, tvRawPic;


    private JFPicturePickPhotoWallAdapter adapter;
    /**
     * Items backing the grid. The adapter holds this same instance, so every load clears and
     * refills it in place.
     */
    private ArrayList<SelectModel> list = new ArrayList<SelectModel>();
    private ProgressDialog progressDialog;
    private GridView mPhotoWall;
    private String sendBtnName = "";
    private CheckBox cbRawPic;

    private String currentFolder = null;
    /**
     * True while the grid shows recent pictures. Together with currentFolder, it decides whether a
     * folder request needs a reload.
     */
    private boolean isLatest = true;
    private boolean firstIn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qq_style_activity_picture_pick_photo_wall);
        initIntent();
        initView();
        // Sets the button states from any selection initIntent already added, before the grid
        // loads.
        dealWithPicSelectChange();
        setUpAdapter();
        loadPhotoData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The preview changes selectedPics directly, so returning from it needs the grid and the
        // button states refreshed.
        adapter.notifyDataSetChanged();
        dealWithPicSelectChange();
    }

    private void initIntent() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("mPictureList") != null) {
                // Previously chosen paths are appended as pictures (type 1) to the static list,
                // without clearing it first.
                ArrayList<String> images = (ArrayList<String>) getIntent().getExtras().get("mPictureList");
                if (images != null && images.size() > 0) {
                    for (String string : images) {
                        //添加此时已经选中的集合
                        SelectModel sm = new SelectModel(string, 1);
                        selectedPics.add(sm);
                    }
                }
            }
        }
        // Without extras only mode is reset; the other static options keep their values from an
        // earlier launch.
        if (getIntent().getExtras() == null) {
            mode = MODE_PIC_ONLY;
            return;
        }
        // 获取传来的最大照片选择数量
        if (getIntent().getExtras().containsKey(MAX_NUM)) {
            // A value of 0 means no limit, as the preview checks before adding an item.
            maxNum = getIntent().getIntExtra(MAX_NUM, 0);
        }
        if (getIntent().getExtras().containsKey(SHOW_RAW_PIC)) {
            showRawPic = getIntent().getExtras().getBoolean(SHOW_RAW_PIC);
        }
        if (getIntent().getExtras().containsKey("sendBtnName")) {
            sendBtnName = getIntent().getStringExtra("sendBtnName");
        }
        if (getIntent().getExtras().containsKey(SELECT_MODE)) {
            mode = getIntent().getIntExtra(SELECT_MODE, MODE_PIC_ONLY);
        } else
            mode = MODE_PIC_ONLY;
        if (getIntent().getExtras().containsKey(MAX_VIDEO_SIZE)) {
            videoSize = getIntent().getIntExtra(MAX_VIDEO_SIZE, 20);
        }
        if (getIntent().getExtras().containsKey(MAX_VIDEO_DURATION)) {
            videoDuration = getIntent().getIntExtra(MAX_VIDEO_DURATION, 20);
        }
    }

    private void initView() {
        ConstraintLayout clBottom = (ConstraintLayout) findViewById(R.id.cl_bottom);
        clBottom.setOnClickListener(this);
        titleTV = (TextView) findViewById(R.id.tv_title);
        titleTV.setText(getString(R.string.wrchatview_recent_photos));
        tvPreview = (TextView) findViewById(R.id.tv_preview);
        tvRawPic = (TextView) findViewById(R.id.tv_raw_pic);
        tvSend = (TextView) findViewById(R.id.tv_send_pic);
        if (!sendBtnName.equals("")) {
            tvSend.setText(sendBtnName);
        }
        cbRawPic = (CheckBox) findViewById(R.id.cb_raw_pic);
        if (!showRawPic) {
            cbRawPic.setVisibility(View.INVISIBLE);
            tvRawPic.setVisibility(View.INVISIBLE);
        }
        tvPreview.setOnClickListener(this);
        tvRawPic.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        // Stays disabled until dealWithPicSelectChange sees at least one selection.
        tvSend.setClickable(false);
        cbRawPic.setOnClickListener(this);
        TextView cancelTV = (TextView) findViewById(R.id.tv_cancel);
        cancelTV.setOnClickListener(this);
        ImageView backIV = (ImageView) findViewById(R.id.iv_back);
        backIV.setOnClickListener(this);
    }

    private void setUpAdapter() {
        mPhotoWall = (GridView) findViewById(R.id.photo_wall_grid);
        adapter = new JFPicturePickPhotoWallAdapter(this, list);
        mPhotoWall.setAdapter(adapter);
        adapter.setOnPicSelectedChangedListener(new JFPicturePickPhotoWallAdapter.OnPicSelectedChangedListener() {
            @Override
            public void onPicSelectedChanged() {
                dealWithPicSelectChange();
            }
        });
        adapter.setOnVideoSelectedListener(new JFPicturePickPhotoWallAdapter.OnVideoSelectedListener() {
            @Override
            public void onVideoSelected(int sizeKB) {
            }
        });
    }

    private void loadPhotoData() {
        // "code" picks the source: 100 lists the folder named in "folderPath", and 200 reloads
        // recent pictures. Any other value, including a missing extra read as -1, loads all
        // pictures.
        int code = getIntent().getIntExtra("code", -1);
        // The dialog is dismissed by the load callbacks on the UI thread.
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        if (code == 100) {
            String folderPathNow = getIntent().getStringExtra("folderPath");
            // On a fresh activity isLatest is true, so the first folder request always loads.
            if (isLatest || (folderPathNow != null && !folderPathNow.equals(currentFolder))) {
                currentFolder = folderPathNow;
                updateView(100, folderPathNow);
                isLatest = false;
            }
        } else if (code == 200) {
            updateView(200, null);
            isLatest = true;
        } else {
            // The query runs off the UI thread. Results are added to list only on the UI thread,
            // where the adapter reads it.
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<SelectModel> tempList = JFMessagePicturePickView.getAllPicture(JFPicturePickPhotoWallActivity.this, -1);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tempList != null) {
                                list.addAll(tempList);
                            }
                            progressDialog.dismiss();
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    private void backAction() {
        // Back leads to the album picker instead of closing. Its result arrives in
        // onActivityResult with request code 2897.
        Intent intent = new Intent(JFPicturePickPhotoWallActivity.this, JFPicturePickerPhotoAlbumActivity.class);
        // Passes the size and first path of the current grid, but only when the grid is not empty.
        if (list != null && list.size() > 0) {
            intent.putExtra("latest_count", list.size());
            intent.putExtra("latest_first_img", list.get(0).getPath());
        }
        startActivityForResult(intent, 2897);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back so the default finish does not run; onBackPressed routes to backAction as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateView(final int code, final String folderPath) {
        // Empties the grid at once, so old items are not shown while the new load runs.
        list.clear();
        adapter.notifyDataSetChanged();
        if (code == 100) {
            // The title is the last path segment, e.g. "/storage/DCIM/Camera" gives "Camera".
            String name = folderPath.substring(folderPath.lastIndexOf(File.separator) + 1);
            titleTV.setText(name);
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<SelectModel> tempList = getAllImagePathsByFolder(folderPath);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tempList != null) {
                                list.addAll(tempList);
                            }
                            progressDialog.dismiss();
                            adapter.notifyDataSetChanged();
                        }
                    });

                }
            });
        } else if (code == 200) {
            titleTV.setText(getString(R.string.wrchatview_recent_photos));
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<SelectModel> tempList = JFMessagePicturePickView.getAllPicture(JFPicturePickPhotoWallActivity.this, -1);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tempList != null) {
                                list.addAll(tempList);
                            }
                            progressDialog.dismiss();
                            adapter.notifyDataSetChanged();
                        }
                    });

                }
            });
        }
        if (list.size() > 0) {
            mPhotoWall.smoothScrollToPosition(0);
        }
    }

    private ArrayList<SelectModel> getAllImagePathsByFolder(String path) {
        File file = new File(path);
        // Reads one directory level without recursion. File.list returns null when the path is not
        // a readable directory, and that yields an empty list.
        String[] allFiles = file.list();
        ArrayList<SelectModel> list = new ArrayList<SelectModel>();
        if (allFiles == null || allFiles.length == 0) {
            return list;
        }
        String filePath = null;
        list = new ArrayList<SelectModel>();
        // Walks names from last to first, so the names [a.jpg, b.txt, c.png] give [c.png, a.jpg].
        // The order File.list itself returns is not defined.
        for (int itemIndex = allFiles.length - 1; itemIndex >= 0; --itemIndex) {
            // In any mode other than MODE_PIC_ONLY nothing is added, and only names that
            // ImageUtils.isImage accepts pass.
            if (mode == MODE_PIC_ONLY && ImageUtils.isImage(allFiles[itemIndex])) {
                filePath = path + File.separator + allFiles[itemIndex];
                SelectModel sm = new SelectModel(filePath, 1);
                list.add(sm);
            }
        }


        return list;
    }

    private ArrayList<String> getSelectImagePaths() {
        ArrayList<String> fileNames = null;
        // Returns null, not an empty list, when the adapter's selection map is empty.
        if (adapter.getSelectionMap().size() == 0) {
            return fileNames;
        }
        fileNames = new ArrayList<String>();
        for (int index = 0; index < list.size(); ++index) {
            fileNames.add(list.get(index).getPath());
        }
        return fileNames;
    }

    /**
     * 处理选择图片数量变化
     */
    private void dealWithPicSelectChange() {
        // With picks, preview and send are enabled and the count goes in the label, e.g.
        // sendBtnName "Upload" and two picks show "Upload(2)". With no picks, both are greyed and
        // unclickable.
        if (selectedPics.size() > 0) {
            tvPreview.setTextColor(getResources().getColor(R.color.invoice_rect_blue));
            tvPreview.setClickable(true);
            if (!sendBtnName.equals("")) {
                tvSend.setText(sendBtnName + "(" + selectedPics.size() + ")");
            } else {
                tvSend.setText(getString(R.string.invoice_ok) + "(" + selectedPics.size() + ")");
            }
            tvSend.setBackground(getResources().getDrawable(R.drawable.qq_style_rect_button_shape));
            tvSend.setTextColor(getResources().getColor(R.color.invoice_color_background_white));
            tvSend.setClickable(true);
        } else {
            tvPreview.setClickable(false);
            tvPreview.setTextColor(getResources().getColor(R.color.invoice_color_gray_text));
            if (!sendBtnName.equals("")) {
                tvSend.setText(sendBtnName);
            } else {
                tvSend.setText(getString(R.string.invoice_ok));
            }
            tvSend.setBackground(getResources().getDrawable(R.drawable.qq_style_rect_button_shape_gray));
            tvSend.setTextColor(getResources().getColor(R.color.invoice_color_gray_text));
            tvSend.setClickable(false);
        }
    }


    @Override
    public void onBackPressed() {
        backAction();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // Drops the shared selection and returns RESULT_CANCELED with the extra "cancel" set
            // to true.
            selectedPics.clear();
            Intent intent = new Intent();
            intent.putExtra("cancel", true);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } else if (v.getId() == R.id.tv_raw_pic) {
            // The label toggles the checkbox, so either one changes the raw flag sent with the
            // result.
            cbRawPic.setChecked(!cbRawPic.isChecked());
        } else if (v.getId() == R.id.iv_back) {
            backAction();
        } else if (v.getId() == R.id.tv_preview) {
            Intent intent = new Intent(JFPicturePickPhotoWallActivity.this, JFPicturePickBigPictureActivity.class);
            intent.putExtra("selectedPreview", true);
            // The preview opens on the most recently selected item. dealWithPicSelectChange makes
            // this button clickable only while at least one item is selected.
            intent.putExtra("curIndex", selectedPics.size() - 1);
            startActivityForResult(intent, 2897);
        } else if (v.getId() == R.id.tv_send_pic) {
            Intent returnIntent = new Intent();
            // Paths are sent in selection order.
            LinkedList<String> mSelectedPics = new LinkedList<String>();
            for (int i = 0; i < selectedPics.size(); i++) {
                mSelectedPics.add(selectedPics.get(i).getPath());
            }
            returnIntent.putExtra("mSelectedPics", mSelectedPics);
            returnIntent.putExtra("isRawPic", cbRawPic.isChecked());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            // finish only schedules the close, so clearing afterwards still runs, and the next
            // launch starts with no selection.
            selectedPics.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album and the preview both use request code 2897. An OK result from either is passed
        // straight through to this activity's caller.
        if (requestCode == 2897 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
            selectedPics.clear();
        } else if (requestCode == 2897 && resultCode == Activity.RESULT_CANCELED && data != null) {
            setResult(Activity.RESULT_CANCELED, data);
            finish();
            selectedPics.clear();
        }
    }
}

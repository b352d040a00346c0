/*
 * Camera screen that returns the captured picture paths to its caller. actionStart asks for
 * storage, phone-state and camera permissions and starts the screen only if they are granted. Done
 * returns the list under "image_list". The preview opens PhotoManageActivity, and an OK result
 * from it is forwarded as this screen's own result before closing.
 */
package com.landalin.travelmanage.ui;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.landalin.invoiceocrlib.activity.NewInvoiceCameraActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class TakePhotoManageActivity extends NewInvoiceCameraActivity{
    private static final int REQUEST_CODE_PHOTO = 0xa;

    public static void actionStart(FragmentActivity activity, int requestCode) {
        // RxPermissions emits true only when all three permissions are granted; on any denial
        // nothing is launched, so the caller gets no result.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent();
                            intent.setClass(activity, TakePhotoManageActivity.class);
                            activity.startActivityForResult(intent, requestCode);
                        }
                    }
                });
    }

    @Override
    protected void execOnClickDone(ArrayList<String> pictureList) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("image_list", pictureList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void execOnClickShowPhoto(ArrayList<String> pictureList) {
        Intent intent = new Intent(this, PhotoManageActivity.class);
        intent.putExtra("pictures", pictureList);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the preview closes this screen, passing that intent through as
        // the result; any other result leaves the camera open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO){
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

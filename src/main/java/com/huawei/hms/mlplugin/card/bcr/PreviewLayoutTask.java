/*
 * Resizes the preview view so its aspect ratio matches the screen's, with neither side below the
 * supported preview size. It then records the final size in PreviewHolder.surfaceSize and releases
 * PreviewHolder.layoutLatch for whoever waits on the layout.
 */
package com.huawei.hms.mlplugin.card.bcr;

import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlplugin.card.bcr.util.PreviewUtils;

class PreviewLayoutTask implements Runnable {
    final PreviewHolder owner;
    final Point screenSize;

    PreviewLayoutTask(PreviewHolder owner, Point screenSize) {
        this.owner = owner;
        this.screenSize = screenSize;
    }

    @Override
    public void run() {
        Point supportedSize = PreviewUtils.getSupportedPreviewSize(owner.context);
        PreviewUtils.getMaxPreviewSize(owner.context);
        Point screen = screenSize;
        int screenWidth = screen.x;
        int screenHeight = screen.y;
        int parentWidth = owner.previewView.getWidth();
        int parentHeight = owner.previewView.getHeight();

        // Each side is raised to at least the supported preview size before the ratio is computed.
        parentHeight = parentHeight >= supportedSize.y ? parentHeight : supportedSize.y;
        parentWidth = parentWidth >= supportedSize.x ? parentWidth : supportedSize.x;

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) owner.previewView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = owner.previewView.getLayoutParams();
        // surface view fill screen
        float screenRate = parentWidth * 1.0F / parentHeight;
        float previewRate;
        if (PreviewUtils.isPortrait(owner.context)) {
            // ratio taken as x over y
            previewRate = screenWidth * 1.0F / screenHeight;
        } else {
            // ratio taken as y over x
            previewRate = screenHeight * 1.0F / screenWidth;
        }

        SmartLog.d(PreviewHolder.TAG, "screenRate = " + screenRate + " previewRate " + previewRate);
        // Only one side grows to fit the ratio. Example: a 1080x1920 view gives screenRate 0.5625,
        // and a 1080x2340 portrait screen gives previewRate about 0.4615, so the height becomes
        // 1080 / 0.4615 = 2340. Equal ratios keep both sides.
        if (screenRate > previewRate) {
            parentHeight = (int) (parentWidth / previewRate);
        } else if (screenRate < previewRate) {
            parentWidth = (int) (parentHeight * previewRate);
        }

        layoutParams.width = parentWidth;
        layoutParams.height = parentHeight;
        owner.previewView.setLayoutParams(layoutParams);
        PreviewHolder.surfaceSize = new Point(parentWidth, parentHeight);

        // Counted down only after surfaceSize is set, so a thread released by the latch reads the
        // new size.
        PreviewHolder.layoutLatch.countDown();
    }
}

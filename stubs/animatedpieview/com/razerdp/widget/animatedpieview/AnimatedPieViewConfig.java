// Stand-in for com.razerdp:AnimatedPieView (not served by any registry): the chart's slices and drawing options.
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

/** Slices and the drawing options the app sets; each setter returns the config for chaining. */
public class AnimatedPieViewConfig {
    final List<SimplePieInfo> data = new ArrayList<>();
    boolean drawText;
    float textSize = 24f;
    int textMargin;
    float splitAngle;
    int strokeWidth;
    int guideLineWidth = 1;
    int guideLineMarginStart;
    float pieRadius;

    public AnimatedPieViewConfig addData(SimplePieInfo info) { data.add(info); return this; }

    public AnimatedPieViewConfig drawText(boolean drawText) { this.drawText = drawText; return this; }

    /**
     * Ignored here; the library switches its animation with it.
     */
    public AnimatedPieViewConfig animatePie(boolean animate) { return this; }

    public AnimatedPieViewConfig textSize(float textSize) { this.textSize = textSize; return this; }

    public AnimatedPieViewConfig textMargin(int textMargin) { this.textMargin = textMargin; return this; }

    public AnimatedPieViewConfig splitAngle(float splitAngle) { this.splitAngle = splitAngle; return this; }

    /**
     * This, floatExpandSize and textGravity ignore their value, unlike the library, where they
     * shape a selected slice and place labels.
     */
    public AnimatedPieViewConfig floatShadowRadius(float radius) { return this; }

    public AnimatedPieViewConfig floatExpandSize(float size) { return this; }

    public AnimatedPieViewConfig strokeWidth(int strokeWidth) { this.strokeWidth = strokeWidth; return this; }

    public AnimatedPieViewConfig guideLineWidth(int width) { this.guideLineWidth = width; return this; }

    public AnimatedPieViewConfig textGravity(int gravity) { return this; }

    public AnimatedPieViewConfig guideLineMarginStart(int margin) { this.guideLineMarginStart = margin; return this; }

    public AnimatedPieViewConfig pieRadius(float radius) { this.pieRadius = radius; return this; }

    public List<SimplePieInfo> getDatas() { return data; }
}

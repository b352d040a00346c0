// Stand-in for tech.linjiang.android.drawable.Drawables (pandora drawable binding adapters, not served):
// the generated binding classes call setViewBackground with every drawable attribute; this paints the
// view background from the normal-state shape, solid colour, stroke and corner radii it is given.
package tech.linjiang.android.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

public class Drawables {

    /**
     * The normal state only: shape, solid colour, stroke width (px), dash width and gap, corner radius, the
     * top-left, top-right, bottom-left and bottom-right radii (dp) and stroke colour. The later groups (pressed,
     * checked ... states) are not drawn.
     */
    public static void setViewBackground(View view, int shape, Integer solidColor, int strokeWidth, float dashWidth, float dashGap, float p5, float cornerRadius, float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius, Integer strokeColor, Integer p12, Integer p13, int p14, int p15, Float p16, Float p17, float p18, float p19, float p20, float p21, float p22, float p23, float p24, float p25, float p26, float p27, float p28, int p29, Integer p30, int p31, float p32, float p33, float p34, float p35, float p36, float p37, float p38, float p39, Integer p40, Integer p41, Integer p42, int p43, int p44, Float p45, Float p46, float p47, float p48, float p49, float p50, float p51, float p52, float p53, float p54, float p55, float p56, float p57, int p58, Integer p59, int p60, float p61, float p62, float p63, float p64, float p65, float p66, float p67, float p68, Integer p69, Integer p70, Integer p71, int p72, int p73, Float p74, Float p75, float p76, float p77, float p78, float p79, float p80, float p81, float p82, float p83, float p84, float p85, float p86, int p87, Integer p88, int p89, float p90, float p91, float p92, float p93, float p94, float p95, float p96, float p97, Integer p98, Integer p99, Integer p100, int p101, int p102, Float p103, Float p104, float p105, float p106, float p107, float p108, float p109, float p110, float p111, float p112, float p113, float p114, float p115, int p116, Integer p117, int p118, float p119, float p120, float p121, float p122, float p123, float p124, float p125, float p126, Integer p127, Integer p128, Integer p129, int p130, int p131, Float p132, Float p133, float p134, float p135, float p136, float p137, float p138, float p139, float p140, float p141, float p142, float p143, float p144, int p145, Integer p146, int p147, float p148, float p149, float p150, float p151, float p152, float p153, float p154, float p155, Integer p156, Integer p157, Integer p158, int p159, int p160, Float p161, Float p162, float p163, float p164, float p165, float p166, float p167, float p168, float p169, float p170, float p171, float p172, float p173, int p174, Integer p175, int p176, float p177, float p178, float p179, float p180, float p181, float p182, float p183, float p184, Integer p185, Integer p186, Integer p187, int p188, int p189, Float p190, Float p191, float p192, float p193, float p194, float p195, float p196, float p197, float p198, float p199, float p200, float p201, float p202, Drawable p203, Drawable p204, Drawable p205, Drawable p206, Drawable p207, Drawable p208, Drawable p209) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0 && strokeColor != null) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        float tl = dp(view, topLeftRadius > 0 ? topLeftRadius : cornerRadius);
        float tr = dp(view, topRightRadius > 0 ? topRightRadius : cornerRadius);
        float bl = dp(view, bottomLeftRadius > 0 ? bottomLeftRadius : cornerRadius);
        float br = dp(view, bottomRightRadius > 0 ? bottomRightRadius : cornerRadius);
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        view.setBackground(drawable);
    }

    private static float dp(View view, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }
}

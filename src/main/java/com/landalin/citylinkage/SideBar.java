/*
 * Draws a vertical index strip of letters down the right edge of the view and turns touches on
 * that strip into a selected row. onTouchEvent records the touch height in eventY and invalidates.
 * onDraw then calls DrawView or DrawView2, chosen by mDrawVersion; each maps eventY to a row,
 * fires ISideBarSelectCallBack and paints the highlight. The layout fields w, h, itemH and
 * singleTextH are recomputed during drawing and shared with the touch code, so hit tests use the
 * geometry of an earlier frame. An eventY of 0 means nothing is touched.
 */
package com.landalin.citylinkage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.landalin.basecode.ex.NumberExKt;
import com.landalin.citylinkage.R;

public class SideBar extends AppCompatTextView {
    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * textPaint draws the idle letters, bigTextPaint the enlarged selected letter, scaleTextPaint
     * is resized per letter in drawLetters, and selectTextBgPaint fills the selection background
     * in DrawView2.
     */
    private Paint textPaint,bigTextPaint,scaleTextPaint,selectTextBgPaint;
    //选中的文本样式
    private float textBgPadding = NumberExKt.dpToPx(3);
    /**
     * Horizontal distance in pixels a letter moves left at full scale in drawLetters, and part of
     * the offset of the big letter in DrawView.
     */
    private float scaleWidth;
    /**
     * Last touch height in view pixels; 0 is the sentinel for no touch, so a touch exactly at y 0
     * counts as none.
     */
    private float eventY = 0;

    private int scaleSize = 1;//缩放的倍数
    private int scaleItemCount = 6;//每侧有多少个元素需要变化大小
    /**
     * 1 selects DrawView (scaling letters around the touch); any other value selects DrawView2
     * (tag drawable plus highlighted row).
     */
    private int mDrawVersion = 1;
    /**
     * Moves the letter drawn over the tag drawable left of the drawable's centre in DrawView2.
     */
    private float mTextXOffset = NumberExKt.dpToPx(5.5);
    /**
     * False only between an ACTION_UP in click mode and the next onDraw, which then schedules the
     * delayed clear.
     */
    private boolean isExecClose = true;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * 初始化
     *
     */
    private void init(AttributeSet attrs) {

        // Without attributes the field defaults stay: scaleSize 1, scaleItemCount 6, and
        // scaleWidth 0, since its 100dp default is applied only here.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SideBar);
            scaleSize = array.getInteger(R.styleable.SideBar_scaleSize, 1);
            scaleItemCount = array.getInteger(R.styleable.SideBar_scaleItemCount, 6);
            scaleWidth = array.getDimensionPixelSize(R.styleable.SideBar_scaleWidth, dp(100));
            array.recycle();
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);

        bigTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bigTextPaint.setColor(getCurrentTextColor());
        // Example: with a 12px text size and scaleSize 1, the big paint is 48px and the scale
        // paint 24px; DrawView2 later overrides the big size with 18sp.
        bigTextPaint.setTextSize(getTextSize() * (scaleSize+3));
        bigTextPaint.setTextAlign(Paint.Align.CENTER);

        scaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleTextPaint.setColor(getCurrentTextColor());
        scaleTextPaint.setTextSize(getTextSize() * (scaleSize+1));
        scaleTextPaint.setTextAlign(Paint.Align.CENTER);


        selectTextBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectTextBgPaint.setColor(Color.parseColor("#0071FE"));
        selectTextBgPaint.setStyle(Paint.Style.FILL);
    }

    public void setDrawVersion(int drawVersion) {
        mDrawVersion = drawVersion;
    }

    /**
     * Rows are re-sliced from the new array length on the next draw.
     */
    public void setDataResource(String[] data) {
        this.letters = data;
        invalidate();
    }

    public interface ISideBarSelectCallBack {//触摸选中某一项时执行
        void onSelectStr(int index, String selectStr);
    }

    private ISideBarSelectCallBack callBack;

    /**
     * The callback runs from inside onDraw, once per frame while a row is touched, so it can
     * report the same index repeatedly.
     */
    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public void setScaleSize(int scaleSize) {
        this.scaleSize = scaleSize;
        invalidate();
    }

    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = scaleItemCount;
        invalidate();
    }

    /**
     * 标记是否处于单独的城市选择
     */
    private boolean isCanClick = false;

    /**
     * 设置是否处于城市选择模式
     * @param isShow
     */
    public void isCanClick(boolean isShow) {
        // Changes how ACTION_UP ends a touch: in this mode the highlight stays for one more frame
        // and is cleared 250ms later instead of at once.
        isCanClick = isShow;
    }

    /**
     * Geometry written during drawing and read by onTouchEvent and the next draw: w is the
     * measured width, h the height inside vertical padding, and itemH the integer height of one
     * row.
     */
    private int w, h, itemH;
    /**
     * Baseline of the first letter: text height from ascent to descent plus top padding.
     */
    float singleTextH;

    private int dp(int dpValue) {
        // Rounds to the nearest pixel; for example, 100dp at density 2.75 gives 275.
        return (int) (dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches above the top padding clear the selection and go to the TextView handling.
        if (event.getY() < getPaddingTop()) {
            eventY = 0;
            invalidate();
            return super.onTouchEvent(event);
        }
        // ACTION_DOWN has no break, so it runs the ACTION_MOVE branch as well.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //隐藏最左侧ABCD可以截断,隐藏偏右则不需要截断
                if (isCanClick) {
                    eventY = event.getY();
                }
                // 继续按移动处理

            case MotionEvent.ACTION_MOVE:
                // Only touches within singleTextH plus 10px of the right padding edge select a
                // row; for example, w 100, right padding 10 and singleTextH 30 accept x above 50.
                if (event.getX() > (w - getPaddingRight() - (singleTextH) - 10)) {
                    eventY = event.getY();
                    invalidate();
                    return true;
                }
                // Sliding left out of the strip drops the selection and passes the event on.
                eventY = 0;
                invalidate();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                //抬起后短暂延迟再取消绘制
                if (isCanClick) {
                    isExecClose = false;
                    invalidate();
                    return true;
                }

                if (event.getX() > (w - getPaddingRight() - (singleTextH) - 10)) {
                    eventY = 0;
                    invalidate();
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
                // Clears and consumes the event so a cancelled gesture never leaves a row
                // highlighted.
                eventY = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Canvas canvas;

    @Override
    protected void onDraw(Canvas canvas) {
        // The helpers draw into this field, so it is only meaningful while onDraw runs;
        // super.onDraw is never called, so the TextView's own text is not painted.
        this.canvas = canvas;
        if (mDrawVersion == 1) {
            DrawView(eventY);
        } else {
            DrawView2(eventY);
        }

        // Runs after the frame that showed the released row: eventY is reset now, and the posted
        // invalidate redraws without a selection.
        if (isCanClick &&!isExecClose) {
            isExecClose = true;
            eventY = 0;
            postDelayed(this::invalidate, 250);
        }
    }

    private void DrawView2(float touchY) {
        float paddingTop = getPaddingTop();
        int selectIndex = -1;
        // Row j covers paddingTop + j*itemH up to paddingTop + (j+1)*itemH; for example,
        // paddingTop 20 and itemH 30 put touchY 85 in row 2 (80 to 110). itemH here still comes
        // from the previous frame.
        if (touchY != 0) {

            // Overwrites the size set in init, so from here on the big paint stays at 18sp and
            // white.
            bigTextPaint.setTextSize(NumberExKt.spToPx(18));
            bigTextPaint.setColor(Color.WHITE);

            for (int j = 0; j < letters.length; j++) {
                if (touchY >= (itemH * j + paddingTop) && (touchY < (itemH * j + paddingTop + itemH))) {
                    String currentStr = letters[j];
                    if (callBack != null) callBack.onSelectStr(j, currentStr);
                    float letterW = textPaint.measureText(currentStr);
                    selectIndex = j;
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float lettersH = fontMetrics.descent - fontMetrics.ascent;

                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_vector_city_select_tag);
                    if (drawable != null) {
                        float drawableH = drawable.getIntrinsicHeight();
                        float drawableW = drawable.getIntrinsicWidth();
                        // The drawable's right edge sits textBgPadding left of the selected
                        // letter's left edge, because the letter is centre-aligned at the right
                        // padding edge.
                        float l = getMeasuredWidth() - getPaddingRight() - drawableW - letterW / 2 - textBgPadding;
                        // Centres the drawable vertically on the row top plus half the letter
                        // height.
                        float t = (j * itemH + paddingTop) + (lettersH / 2) - (drawableH / 2);
                        //画背景
                        canvas.drawBitmap(getBitmap(drawable), l, t, textPaint);
                        //画字
                        canvas.drawText(currentStr, l + drawableW / 2 - mTextXOffset, t + (drawableH / 2) + (lettersH / 2), bigTextPaint);
                    }
                }
            }
        } else {
            selectIndex = -1;
        }
        // Layout is refreshed after the selection pass, so the values above belong to the previous
        // frame; these feed the letter loop below and the next touch.
        w = getMeasuredWidth();
        h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        itemH = h / letters.length;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        singleTextH = fontMetrics.descent - fontMetrics.ascent + getPaddingTop();

        for (int i = 0; i < letters.length; i++) {
            String s = letters[i];
            //以Y轴中线对齐
            float col = w - getPaddingRight();
            float row = singleTextH + i * itemH;
            if (i == selectIndex) {
                textPaint.setColor(Color.WHITE);
                float letterWidth = textPaint.measureText(s);
                // The rounded background extends textBgPadding past each side of the letter and
                // spans the font's top to bottom around the baseline, with a 2dp corner radius.
                canvas.drawRoundRect(col - (letterWidth / 2) - textBgPadding, row + fontMetrics.bottom, col + (letterWidth / 2) + textBgPadding, row + fontMetrics.top, dp(2), dp(2), selectTextBgPaint);
            } else {
                // The colour is reset on every row because textPaint is shared across rows and
                // frames.
                textPaint.setColor(getCurrentTextColor());
            }
            canvas.drawText(s, w - getPaddingRight(), singleTextH + i * itemH, textPaint);
        }
    }

    private Bitmap getBitmap(Drawable drawable) {
        // Rasterises the drawable at its intrinsic size into a new ARGB_8888 bitmap on every call,
        // which is once per touched frame.
        Bitmap out = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return out;
    }

    private void DrawView(float touchY) {
        int index = -1;
        if (touchY != 0) {
            for (int j = 0; j < letters.length; j++) {
                // Same row test as DrawView2, using itemH and singleTextH left from the last
                // untouched frame, since drawLetters recomputes them only when nothing is
                // selected.
                if (touchY >= (itemH * j + getPaddingTop()) && (touchY < (itemH * (j + 1) + getPaddingTop()))) {
                    if (callBack != null) callBack.onSelectStr(j, letters[j]);
                    index = j;
                    Paint.FontMetrics fontMetrics = bigTextPaint.getFontMetrics();
                    float lettersH = fontMetrics.descent - fontMetrics.ascent;
                    // The enlarged letter sits scaleWidth plus its own line height left of the
                    // column, on the touched row's baseline.
                    canvas.drawText(letters[j], w - getPaddingRight() - scaleWidth - lettersH, singleTextH + j * itemH, bigTextPaint);
                }
            }
        }
        drawLetters(touchY, index);
    }

    private void drawLetters(float touchY, int index) {
        // With no selection the layout is recomputed and the plain column is drawn; with a
        // selection the cached layout is reused.
        if (index == -1) {
            w = getMeasuredWidth();
            h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            itemH = h / letters.length;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            singleTextH = (fontMetrics.descent - fontMetrics.ascent) + getPaddingTop();
            for (int i = 0; i < letters.length; i++) {
                canvas.drawText(letters[i], w - getPaddingRight(), singleTextH + i * itemH, textPaint);
            }
        } else {
            float rate;
            for (int i = 0; i < letters.length; i++) {
                float currentPadding = singleTextH + itemH * i;
                // The reference row is scaleItemCount rows away from the selection, below it for
                // rows after the selection and above it otherwise; its baseline sets the scale
                // denominator.
                int maxStr = index < i ? index + scaleItemCount : index - scaleItemCount;
                float currentMax = singleTextH + itemH * (maxStr);
                // The rate is 1 minus the touch-to-baseline distance divided by the
                // baseline-to-reference distance. Example: singleTextH 30, itemH 30, index 5,
                // scaleItemCount 6, touchY 185; row 6 has baseline 210 and reference 360, so the
                // rate is 1 - 25/150, about 0.83.
                if (index < i) {
                    rate = 1 - Math.abs((touchY - currentPadding) / (currentPadding - currentMax));
                } else {
                    rate = 1 - Math.abs((currentPadding - touchY) / (currentMax - currentPadding));
                }
                float w1 = w - getPaddingRight();
                // Text grows to (1 + rate) times the base size; for example, 12px at rate 0.83
                // gives about 22px.
                scaleTextPaint.setTextSize(getTextSize() + (getTextSize() * rate));
                // True only when the rate is negative; those rows keep the normal paint and
                // position.
                if ((w1 - (scaleWidth * rate)) > w1) {
                    canvas.drawText(letters[i], w1, singleTextH + i * itemH, textPaint);
                } else {
                    //按比例放大并向左偏移
                    canvas.drawText(letters[i], w1 - (scaleWidth * rate), singleTextH + i * itemH, scaleTextPaint);
                }
            }
        }
    }
}

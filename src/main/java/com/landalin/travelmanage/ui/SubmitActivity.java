/*
 * Creates a reimbursement bill by posting the JSON passed in through start, then shows the
 * outcome. On a success code the screen runs a chain of fades: the success image, then the finish
 * prompt, then the finish bar. A failure code or request failure shows a message and leaves
 * through onBackPressed. Each stop posts a "SmartBillRefresh" string on the default EventBus, and
 * onLookMyBill opens PreviewBillActivity with the created bill's data.
 */
package com.landalin.travelmanage.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.billcommon.bean.CreateResultBean;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.http.ApiInterface;

import org.greenrobot.eventbus.EventBus;

public class SubmitActivity extends AppCompatActivity {

    private ImageView mImgLoading, mImgSuccess;
    private LinearLayout mLinearFinish;
    private TextView mTxtFinishPrompt;
    /**
     * Parsed create response; set only in onReqSuccess and read by onLookMyBill.
     */
    private CreateResultBean mCreateResultBean;

    /**
     * paramsJson is sent unchanged as the request body.
     */
    public static void start(Context context, String paramsJson, String amount) {
        Intent intent = new Intent(context, SubmitActivity.class);
        intent.putExtra("paramsJson", paramsJson);
        intent.putExtra("Amount", amount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit);
        initView();
        startCreateBill();
    }


    private void initView() {
        mImgLoading = findViewById(R.id.imgLoading);
        // The animated loading image runs while the create request is pending.
        Glide.with(this).asGif().load(R.drawable.gif_loading).into(mImgLoading);
        mImgSuccess = findViewById(R.id.imgSuccess);
        mTxtFinishPrompt = findViewById(R.id.txtFinishPrompt);
        mLinearFinish = findViewById(R.id.linearFinish);
    }

    private void startCreateBill() {
        String paramsJson = getIntent().getStringExtra("paramsJson");
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("",
                ApiInterface.CREATE_REIMBURSE_BILL, paramsJson,
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // A null parse result does nothing further, leaving the loading image on
                        // screen.
                        mCreateResultBean = new Gson().fromJson(result, CreateResultBean.class);
                        if (mCreateResultBean != null) {
                            // Only code "0" starts the success animation.
                            if ("0".equals(mCreateResultBean.getCode())) {
                                initAnimatorTop();
                            } else {
                                Toast.makeText(SubmitActivity.this, mCreateResultBean.getMessage(), Toast.LENGTH_SHORT).show();
                                onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        Toast.makeText(SubmitActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                });
    }


    private void initAnimatorTop() {
        // Two animators start together on mImgSuccess; when the 500 ms one ends the loading image
        // is hidden, and when the 1000 ms fade-in ends initAnimatorCenter runs.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mImgSuccess, "alpha", 1f, 0f);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mImgLoading.setVisibility(View.GONE);
            }
        });
        objectAnimator.start();

        // The view is made visible before fading in from alpha 0.
        mImgSuccess.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mImgSuccess, "alpha", 0f, 1f);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                initAnimatorCenter();
            }
        });
        animator.start();
    }

    private void initAnimatorCenter() {
        // Made visible first so the fade from 0 to 1 can be seen; its end starts the last step.
        mTxtFinishPrompt.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTxtFinishPrompt, "alpha", 0f, 1f);
        objectAnimator.setDuration(1000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                initAnimatorBottom();
            }
        });
        objectAnimator.start();
    }

    private void initAnimatorBottom() {
        // Last step of the chain; nothing follows it.
        mLinearFinish.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLinearFinish, "alpha", 0f, 1f);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Posted each time the activity stops, whether creation succeeded or not.
        EventBus.getDefault().post("SmartBillRefresh");
        super.onStop();
    }

    public void onLookMyBill(View view) {
        // Needs mCreateResultBean, which stays null until a create response parses.
        PreviewBillActivity.start(SubmitActivity.this, mCreateResultBean.getData());
        onBackPressed();
    }
}

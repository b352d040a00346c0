/*
 * Combines iFlytek AIPSDK wake-word detection, speech recognition and speech synthesis with an
 * HTTP dialogue service to form a voice conversation loop, all behind one lazily built singleton.
 * Hosts must call init first, because every other entry point except the two destroy calls throws
 * without it. After that they bind user info and call startBegin. startBegin fetches an opening
 * prompt, reports it and speaks it. When speaking finishes, the recognizer opens. Its final text
 * is posted as a dialogue turn, and the reply is spoken again. The loop continues while the
 * response callback returns true. Session state (callId, user fields, callbacks, SDK objects)
 * lives in instance fields shared by all these steps.
 */
package com.landalin.psailibrary

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.iflytek.aipsdk.asr.RecognizerListener
import com.iflytek.aipsdk.asr.RecognizerResult
import com.iflytek.aipsdk.asr.SpeechRecognizer
import com.iflytek.aipsdk.common.SpeechUtility
import com.iflytek.aipsdk.ivw.IvwAudioHelper
import com.iflytek.aipsdk.ivw.IvwAudioListener
import com.iflytek.aipsdk.tts.SpeechSynthesizer
import com.iflytek.aipsdk.tts.SynthesizerListener
import com.iflytek.aipsdk.util.SpeechError
import com.iflytek.util.Logs
import com.landalin.psailibrary.bean.RecognizerResponseBean
import com.landalin.psailibrary.bean.UserInfo
import com.landalin.psailibrary.bean.WeakUpResponse
import com.landalin.psailibrary.http.applyWorkThread
import com.landalin.psailibrary.http.bean.ExtendParams
import com.landalin.psailibrary.http.bean.Inparams
import com.landalin.psailibrary.http.bean.JiaoHuInparams
import com.landalin.psailibrary.http.bean.RequestBaseBean
import com.landalin.psailibrary.utils.LogUtils
import com.landalin.psailibrary.utils.apiService
import com.landalin.psailibrary.utils.toRequestBody
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The no-argument constructor only serves as the delegation target. Real instances come only from
 * init through the two-argument constructor.
 */
class AIManager private constructor() {

    companion object {
        private val TAG: String = AIManager::class.java.simpleName
        private const val NETWORK_TAG: String = "AIManager-NETWORK"
        private const val LISTENER_TAG: String = "AIManager-Listener"
        private const val SPEAK_TAG: String = "AIManager-Speak"

        /**
         * Only init assigns this, and only when it is still null. A later init call therefore does
         * not repeat SDK setup, but it still replaces isDebug and sContext.
         */
        private var sInstances: AIManager? = null

        /**
         * Gates showTip logging. It starts as true and is overwritten by isDebug() or init.
         */
        private var isDebug: Boolean = true

        @JvmStatic fun isDebug(isDebug: Boolean) {
            this.isDebug = isDebug
        }

        /**
         * The context is held weakly. If it is collected, later SDK objects are built from
         * whatever get() returns, which may be null.
         */
        @JvmStatic fun init(context: Context?, isDebug: Boolean = true) {
            if (sInstances == null) sInstances = AIManager(context, isDebug)
            this.isDebug = isDebug
            LogUtils.IS_DEBUG = isDebug
            sContext = WeakReference<Context>(context)
        }

        /**
         * Must run before startBegin and jiaohu. userId, code and unitid are lateinit, so reading
         * them before binding throws UninitializedPropertyAccessException.
         */
        @JvmStatic fun bindUserInfo(userInfo: UserInfo) = checkInstances().execBindUserInfo(userInfo)

        @JvmStatic fun setInitTips(vararg  initTips: String) = checkInstances().execSetInitTips(*initTips)

        @JvmStatic fun setOnListenerStatusChangeCallback(callback: (AIConstance.AIStatus) -> Unit) = checkInstances().execSetOnListenerStatusChangeCallback(callback)

        @JvmStatic fun setOnSpeakStatusChangeCallback(callback: (AIConstance.AIStatus) -> Unit) = checkInstances().execSetOnSpeakStatusChangeCallback(callback)

        @JvmStatic fun setOnJiaohuStatusChangeCallback(callback: (AIConstance.AIStatus) -> Unit) = checkInstances().execSetOnJiaohuStatusChangeCallback(callback)

        /**
         * defaultNcm is the minimum score the first wake-up result must reach before
         * onWeakUpCallback runs.
         */
        @JvmStatic fun startWeakUp(defaultNcm: Int = 1000, onWeakUpCallback: () -> Unit) = checkInstances().execStartWeakUp(defaultNcm, onWeakUpCallback)

        @JvmStatic fun stopWeakUp() = checkInstances().execStopWeakUp()

        @JvmStatic fun jiaohu(input: String) = checkInstances().execJiaohu(input)

        @JvmStatic fun startBegin(onResponse: (String?, ExtendParams?, Int) -> Boolean) = checkInstances().execStartBegin(onResponse)

        @JvmStatic fun startOpenListener() = checkInstances().execStartOpenListener()

        /**
         * Uses a safe call instead of checkInstances, so calling it before init does nothing
         * rather than throw. onDestroy below behaves the same way.
         */
        @JvmStatic fun destroyWeakUp() {
            sInstances?.onDestroyWeakUp()
        }

        @JvmStatic fun startOpenSpeak(speakTxt: String?, isNeedListener: Boolean = true) = checkInstances().execStartOpenSpeak(speakTxt, isNeedListener)

        @JvmStatic fun onDestroy() {
            sInstances?.execOnDestroy()
        }

        @JvmStatic fun stopListener() = checkInstances().execStopListener()

        @JvmStatic fun cancelListener() = checkInstances().execCancelListener()

        /**
         * Is true only between a startListening call that returned 0 and the next result, error or
         * end-of-speech callback.
         */
        @JvmStatic fun isStartListener() = checkInstances().isStartListener

        /**
         * Held weakly so the singleton does not keep a host Activity alive.
         */
        internal var sContext: WeakReference<Context>? = null

        @Throws(RuntimeException::class)
        @JvmStatic private fun checkInstances(): AIManager {
            if (sInstances == null) throw RuntimeException("请先调用init方法初始化！")
            return sInstances!!
        }
    }

    /**
     * Runs once per process through init. The SDK log flags follow isDebug: saving to a fixed
     * external-storage folder, performance logging and printing.
     */
    private constructor(context: Context?, isDebug: Boolean) : this() {
        SpeechUtility.createUtility(context, null)
        Logs.setSaveFlag(isDebug, "/sdcard/test123/")
        Logs.setPerfFlag(isDebug)
        Logs.setPrintFlag(isDebug)
    }

    /**
     * A null level is stored as an empty string, so the later Inparams always gets a non-null
     * value.
     */
    private fun execBindUserInfo(userInfo: UserInfo) {
        this.userId = userInfo.userId
        this.level = userInfo.level ?: ""
        this.code = userInfo.code
        this.unitid = userInfo.unitid
    }

    /**
     * Replaces any earlier tips rather than appending. Once tips are enabled, no code in this
     * class turns isOpenInitTips back off.
     */
    private fun execSetInitTips(vararg initTips: String) {
        isOpenInitTips = true
        mInitTips.clear()
        mInitTips.addAll(initTips)
    }

    private fun execSetOnListenerStatusChangeCallback(callback: (AIConstance.AIStatus) -> Unit) {
        mOnListenerStatusChangeCallback = callback
    }

    private fun execSetOnSpeakStatusChangeCallback(callback: (AIConstance.AIStatus) -> Unit) {
        mOnSpeakStatusChangeCallback = callback
    }

    private fun execSetOnJiaohuStatusChangeCallback(callback: (AIConstance.AIStatus) -> Unit) {
        mOnJiaohuStatusChangeCallback = callback
    }

    /**
     * Throws if init was never called. A stale weak reference still goes ahead, with whatever
     * context get() returns.
     */
    private fun execStartWeakUp(defaultNcm: Int = 1000, onWeakUpCallback: () -> Unit) {
        if (sContext == null) throw RuntimeException("请先调用init方法初始化")
        val context = sContext?.get()
        mOnWeakUpCallback = onWeakUpCallback
        // Each call stops and destroys any previous helper before building a new one.
        mIvwAudioHelper?.stopRecord()
        mIvwAudioHelper?.destroy()
        mIvwAudioHelper = IvwAudioHelper(context)
        // Loads the wake-word model files from the ivwRes assets. The init callback only logs.
        mIvwAudioHelper?.initIvw(
            "res=0,mlp_resource=ivwRes/mlp.19.mid_nocmn.bin,filler_resource=ivwRes/state_filler_3000s_kladi_1179.txt," +
            "keyword_resource=ivwRes/xiaoainihao.irf,gram_resource=ivwRes/gram_CN_3004.bin,content_resource=ivwRes/content.txt") { str, code ->
            showTip("str = $str,code = $code")
        }
        mIvwAudioListener = object : IvwAudioListener {
            override fun onRecordReleased() {
                showTip("语音唤醒已被释放")
            }

            // A null result is parsed as "{}". Only the first rlt entry is checked. With the
            // default threshold 1000, an ncm of 1200 fires mOnWeakUpCallback, and 800 is ignored.
            override fun onWakeUp(result: String?, code: Int) {
                showTip("语音唤醒已被调用,code = $code")
                val data = mGson.fromJson(result ?: "{}", WeakUpResponse::class.java)
                if (data != null) {
                    if (data.rlt[0].ncm >= defaultNcm) {
                        mOnWeakUpCallback?.invoke()
                    }
                } else showTip("唤醒返回为空")
            }

            override fun onError(errorCode: Int) {
                showTip("语音唤醒异常")
            }

            override fun onRecordStart() {
                showTip("语音唤醒启动成功")
            }
        }
        // The non-null assertion holds because the listener was assigned just above.
        mIvwAudioHelper?.startRecord(mIvwAudioListener!!)
    }

    private fun execStopWeakUp() {
        mIvwAudioHelper?.stopRecord()
    }

    /**
     * Each call starts a new session. The callId "android_<uuid>" is reused by every later jiaohu
     * request until the next startBegin. If apiService is null, nothing is sent and onResponse is
     * never called.
     */
    private fun execStartBegin(onResponse: (String?, ExtendParams?, Int) -> Boolean) {
        mOnResponse = onResponse
        val uuid = "android_" + UUID.randomUUID()
        callId = uuid
        val inparams = Inparams(callId, "petro_cwgx", "app", unitid, code, level)
        val bean = RequestBaseBean(this.userId, 8, inparams)
        val api = apiService
        if (api != null) {
            // The Disposable is kept so execOnDestroy can drop a pending init request.
            mRxInitSubscribe = api.startInit(bean.toRequestBody()!!).compose(applyWorkThread()).subscribe({
                Log.d(TAG, Gson().toJson(it))
                // Outaction 9 means success. Its prompt is reported as AI_ACTION and then spoken,
                // and speaking ends by opening the microphone because isNeedListener defaults to
                // true.
                if (it.outaction == 9) {
                    val text = it.outparams?.prompt_text
                    // For example, tips ["a","b"] become ExtendParams("[\"a\",\"b\"]", "tip").
                    // Without setInitTips, null is passed.
                    val mTips = if (isOpenInitTips) ExtendParams(Gson().toJson(mInitTips), "tip") else null
                    onResponse(text, mTips, AIConstance.AI_ACTION)
                    execStartOpenSpeak(text)
                } else {
                    onResponse("初始化失败，请重试！", null, AIConstance.ERROR_ACTION)
                }
            }, {
                // Network or parse failures are reported to the host as ERROR_ACTION with the
                // throwable's message. Nothing is spoken.
                it.printStackTrace()
                onResponse("初始化失败异常：${it.message}", null, AIConstance.ERROR_ACTION)
                showTip(it.message ?: "异常信息为空！")
            }, {
                showTip("结束了")
            })
        }
    }

    /**
     * The recognizer is created on first use and kept afterwards. Parameters are reapplied on
     * every call.
     */
    private fun execStartOpenListener() {
        if (mIat == null) initSpeechRecognizer()
        mIat?.let {
            val param = "extend_params={\"params\":\"eos=800,bos=80000\"},appid=YOUR_APP_ID,url=${AIConstance.AINetUrl.LISTENER_URL},time_out=10,svc=iat,auf=audio/L16;rate=16000,aue=raw,type=1,uid=660Y5r,mi=80"
            it.setParameter("params", null)
            it.setParameter("param", param)
            showTip("重新发起监听")
            val resultCode = it.startListening(object : RecognizerListener {
                // A new buffer exists for each startListening call, because it belongs to this
                // anonymous listener object.
                val resultSb = StringBuffer()

                override fun onVolumeChanged(volume: Int, data: ByteArray?) {
                    // All three branches log the same text. mLastVolume only records the previous
                    // volume for this comparison.
                    if (volume > mLastVolume + 5) showTip("当前正在说话，音量大小：$volume", LISTENER_TAG)
                    else if (volume < mLastVolume - 5) showTip("当前正在说话，音量大小：$volume", LISTENER_TAG)
                    else showTip("当前正在说话，音量大小：$volume", LISTENER_TAG)
                    mLastVolume = volume
                }

                override fun onResult(results: RecognizerResult?, isLast: Boolean) {
                    // This runs on every result callback, including partial ones, so the host can
                    // receive End more than once for a single utterance.
                    isStartListener = false
                    mOnListenerStatusChangeCallback?.invoke(AIConstance.AIStatus.End)
                    Logs.e("AIPSDKDemo",
                        "[" + Thread.currentThread().name + "][" + TAG + "][onResult] "
                            + " results:" + results?.getResultString()
                            + " ;islast:" + isLast)
                    try {
                        // Only segments with pgs equal to 1 and non-empty text are appended. A
                        // segment with pgs 0 is parsed but skipped.
                        val bean = Gson().fromJson(results?.getResultString(), RecognizerResponseBean::class.java)
                        if (bean != null) {
                            // 中端识别结果
                            if (!TextUtils.isEmpty(bean.result)) {
                                // 识别结果是（这轮识别结果不为空&识别结果是一句话的最后一个结果集）
                                if (bean.pgs == 1) resultSb.append(bean.result)
                            }
                        }
                        // Text keeps accumulating across callbacks until the SDK flags the last
                        // one.
                        if (isLast) {
                            // 交互
                            val response = resultSb.toString()
                            // The recognized text goes to the host as USER_ACTION, then straight
                            // into the dialogue request. An empty text is reported but then
                            // ignored by execJiaohu.
                            mOnResponse?.invoke(response, null, AIConstance.USER_ACTION)
                            jiaohu(response)
                            if (resultSb.length > 0) resultSb.delete(0, resultSb.length-1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: SpeechError?) {
                    isStartListener = false
                    showTip("识别出现错误：${error?.getPlainDescription(true)}")
                    // If error is null, the status carries a fallback message and code -1.
                    mOnListenerStatusChangeCallback?.invoke(AIConstance.AIStatus.Error(error?.let {
                        "${it.errorDescription},错误码为:${it.errorCode}"
                    } ?: "错误信息为空！", error?.errorCode ?: -1))
                }

                override fun onEndOfSpeech() {
                    isStartListener = false
                    showTip("说话结束")
                }

                override fun onBeginOfSpeech() {
                    showTip("开始说话")
                    mOnListenerStatusChangeCallback?.invoke(AIConstance.AIStatus.Start)
                }

                override fun onWakeUp(result: String?, code: Int) {

                }

                override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

                }
            })
            // Any non-zero code leaves isStartListener false. The code is only logged.
            if (resultCode == 0) isStartListener = true
            showTip("调用了startListening方法,返回结果码 = $resultCode")
        }
    }

    /**
     * Empty input returns before any status callback. callId is lateinit, so startBegin must have
     * run at least once, or building the request throws.
     */
    private fun execJiaohu(input: String) {
        if (TextUtils.isEmpty(input)) return
        val inparams = JiaoHuInparams("1", input, "2", "1", "1000", "1095#1006#1096#1020", "sb",
            callId, "petro_cwgx", "app", "4500", "10224500")
        val bean = RequestBaseBean(this.userId, 9, inparams)
        val api = apiService
        if (api != null) {
            // The dialogue status sequence is Start here, then Error from onError or End from
            // onComplete.
            mOnJiaohuStatusChangeCallback?.invoke(AIConstance.AIStatus.Start)
            mRxJiaoHuSubscribe = api.startInit(bean.toRequestBody()!!).compose(applyWorkThread()).subscribe({
                Log.d(NETWORK_TAG, Gson().toJson(it))
                // The Boolean returned by mOnResponse decides whether listening reopens after the
                // reply is spoken. True continues the loop. False, or a missing callback, speaks
                // the reply and stops.
                if (it.outaction == 9) {
                    val text: String? = it.outparams?.prompt_text
                    val result: Boolean = mOnResponse?.invoke(text, it.outparams?.extendParams, AIConstance.AI_ACTION) ?: false
                    execStartOpenSpeak(text, result)
                } else if (it.outaction == 10){
                    mOnResponse?.invoke("交互结束", null, AIConstance.SYS_ACTION)
                } else {
                    mOnResponse?.invoke("执行错误，请重试！", null, AIConstance.SYS_ACTION)
                }
            }, {
                val message = it.message ?: "异常信息为空！"
                showTip(message)
                mOnJiaohuStatusChangeCallback?.invoke(AIConstance.AIStatus.Error(message))
            }, {
                showTip("交互已执行结束")
                mOnJiaohuStatusChangeCallback?.invoke(AIConstance.AIStatus.End)
            })
        }
    }

    /**
     * The synthesizer is created on first use. Its voice and speed parameters are reapplied before
     * each utterance.
     */
    private fun execStartOpenSpeak(speakTxt: String?, isNeedListener: Boolean = true) {
        if (mTts == null) initSpeechSynthesizer()
        mTts?.let {
            //2.合成参数设置
            val params = "engine_type=cloud," + "svc=tts," + "uid=65040," + "aue=speex-wb,"+ "vid=65600," +
                    "url=${AIConstance.AINetUrl.SPEAK_URL},appid=YOUR_APP_ID"
            it.setNewParams(params)  //设置发音人参数
            it.setParamEx("spd=0")
            //3.开始合成
            showTip("调用了startSpeaking方法，返回结果码 = " + it.startSpeaking(speakTxt, object :
                SynthesizerListener {

                override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {
                    val currentThreadName = Thread.currentThread().name
                    val clsName = TAG
                    Logs.e("AIPSDKDemo",
                        "[" + currentThreadName + "][" + clsName + "][onBufferProgress] "
                                + "sid is  " + mTts!!.getSessionID())
                    // The two progress fields are shared across utterances. Each progress log
                    // pairs the new value with the latest value of the other field.
                    mPercentForBuffering = percent
                    showTip(String.format(
                        "缓冲进度为%d%%，播放进度为%d%%",
                        mPercentForBuffering,
                        mPercentForPlaying
                    ))
                }

                override fun onPreError(errorCode: Int) {
                    showTip("错误码：$errorCode")
                }

                override fun onSpeakBegin() {
                    showTip("开始播放")
                    mOnSpeakStatusChangeCallback?.invoke(AIConstance.AIStatus.Start)
                }

                override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

                }

                override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                    mPercentForPlaying = percent
                    showTip(String.format(
                        "缓冲进度为%d%%，播放进度为%d%%",
                        mPercentForBuffering,
                        mPercentForPlaying
                    ), SPEAK_TAG)
                }

                override fun onBufferCompleted(utterance: String?, code: Int) {

                }

                override fun onSpeakPaused() {
                    showTip("暂停播放")
                }

                override fun onSpeakResumed() {
                    showTip("继续播放")
                }

                // Listening reopens only when synthesis succeeds and isNeedListener is true. The
                // call goes through the public startOpenListener, which again requires init.
                override fun onCompleted(error: SpeechError?) {
                    if (error == null) {
                        mOnSpeakStatusChangeCallback?.invoke(AIConstance.AIStatus.End)
                        showTip("播放完成")
                        if (isNeedListener)startOpenListener()
                    } else {
                        mOnSpeakStatusChangeCallback?.invoke(AIConstance.AIStatus.Error("${error.errorDescription},错误码为:${error.errorCode}"))
                        showTip("语音合成出现错误：${error.getPlainDescription(true)}")
                    }
                }
            }))
        }
    }

    /**
     * Clears every wake-up reference so the next startWeakUp builds a fresh helper. Recognizer and
     * synthesizer state are not touched.
     */
    private fun onDestroyWeakUp() {
        mIvwAudioHelper?.destroy()
        mIvwAudioHelper = null
        mIvwAudioListener = null
        mOnWeakUpCallback = null
    }

    /**
     * Leaves the wake-up helper alone; destroyWeakUp handles that. The singleton survives this
     * call. Recognizer and synthesizer are recreated lazily on next use, but all callbacks must be
     * registered again, including startBegin's response callback.
     */
    private fun execOnDestroy() {
        mRxInitSubscribe?.dispose()
        mRxJiaoHuSubscribe?.dispose()
        mIat?.stopListening()
        mTts?.stopSpeaking()
        mOnResponse = null
        mOnListenerStatusChangeCallback = null
        mOnSpeakStatusChangeCallback = null
        mOnJiaohuStatusChangeCallback = null
        mIat = null
        mTts = null
        mRxInitSubscribe = null
        mRxJiaoHuSubscribe = null
    }

    /**
     * Does nothing if the recognizer has not been created yet.
     */
    private fun execStopListener() {
        mIat?.stopListening()
    }

    /**
     * Does nothing if the recognizer has not been created yet.
     */
    private fun execCancelListener() {
        mIat?.cancel()
    }

    /**
     * userId, level and code are filled only by execBindUserInfo.
     */
    private lateinit var userId: String

    private lateinit var level: String

    private lateinit var code: String

    /**
     * Decides whether startBegin attaches the tip list as ExtendParams.
     */
    private var isOpenInitTips: Boolean = false

    /** 场景ID */
    private lateinit var unitid: String

    /** 当前会话的ID */
    private lateinit var callId: String

    /**
     * Used only for wake-up parsing. Other paths create a new Gson each time.
     */
    private val mGson: Gson = Gson()

    // 初始化Disposable
    private var mRxInitSubscribe: Disposable? = null
    // 交互Disposable
    private var mRxJiaoHuSubscribe: Disposable? = null
    /**
     * Created on first listen by initSpeechRecognizer. Reset to null by execOnDestroy.
     */
    private var mIat: SpeechRecognizer? = null

    // 语音合成对象
    private var mTts: SpeechSynthesizer? = null

    /**
     * Set by startBegin. Its return value is read only on the jiaohu success path. Everywhere else
     * it is ignored.
     */
    private var mOnResponse: ((String?, ExtendParams?, Int) -> Boolean)? = null

    private var mOnListenerStatusChangeCallback: ((AIConstance.AIStatus) -> Unit)? = null
    private var mOnSpeakStatusChangeCallback: ((AIConstance.AIStatus) -> Unit)? = null
    private var mOnJiaohuStatusChangeCallback: ((AIConstance.AIStatus) -> Unit)? = null

    private var isStartListener: Boolean = false

    private val mInitTips = mutableListOf<String>()

    // 语音唤醒帮助类
    private var mIvwAudioHelper: IvwAudioHelper? = null
    // 语音唤醒监听器
    private var mIvwAudioListener: IvwAudioListener? = null

    // 语音唤醒通过回调
    private var mOnWeakUpCallback: (() -> Unit)? = null

    /**
     * Latest buffering and playing percentages, updated by the synthesizer callbacks.
     */
    private var mPercentForBuffering = 0
    private var mPercentForPlaying = 0

    // 上一次回调的音量
    private var mLastVolume: Int = 0

    /**
     * The recognizer's init code is only logged. Failures show up later when startListening
     * returns a non-zero code.
     */
    private fun initSpeechRecognizer() {
        // 1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        mIat = SpeechRecognizer.createRecognizer(sContext?.get()) { code ->
            Log.d(TAG, "初始化状态 = $code")
        }
    }

    /**
     * 创建语音合成对象。
     */
    private fun initSpeechSynthesizer() {
        //1.创建 SpeechSynthesizer 对象, 第二个参数: 本地合成时传 InitListener
        mTts = SpeechSynthesizer(sContext?.get()) { code -> showTip("初始化状态 = $code") }
    }

    /**
     * The tag defaults to TAG. Listening volume and speak progress use their own tags so they can
     * be filtered apart.
     */
    private fun showTip(str: String, tag: String = TAG) {
        if (isDebug) Log.d(tag, str)
    }
}

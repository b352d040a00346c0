/*
 * Holds the chat screen's state as LiveData flags and builds the click commands that toggle them
 * in init. The add-type and emoticon commands mirror each other: each hides the other panel, posts
 * a keyboard state, then posts its own panel's new state 70 ms later through a Handler, so the
 * keyboard change is always posted before the panel change.
 */
package com.landalin.im.ui.chat

import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.im.ui.chat.model.data.ChatMsg

class ChatViewModel : BaseViewModel() {

    //发送的文本
    val sendText = MutableLiveData("")

    //控制表情布局的显示和隐藏
    val emoticonShow = MutableLiveData(false)

    //控制发送单据布局的显示和隐藏
    val sendBillCardShow = MutableLiveData<Boolean>()

    //用来控制语音、拍照、照片、发单据、取消
    val addMsgTypeShow = MutableLiveData(false)

    /**
     * Groups signals for the view to observe rather than bind; the commands here post only to
     * showKeyBoard.
     */
    val uiChange = UiChangeObservable()

    /**
     * Starts as an empty mutable list inside LiveData, the same type MsgAdapter takes as its data
     * source.
     */
    var chatMsgList = MutableLiveData<MutableList<ChatMsg>>(mutableListOf())

    //关闭发送单据布局
    lateinit var closeSendBillCardCommand: BindingCommand<View.OnClickListener>

    //打开发送语音、拍照等布局
    lateinit var addMsgTypeCommand: BindingCommand<View.OnClickListener>

    //打开表情弹窗
    lateinit var emoticonCommand: BindingCommand<View.OnClickListener>


    class UiChangeObservable {
        //接收消息刷新列表
        val showLastMsg = MutableLiveData<Boolean>()
        //软件盘显示隐藏
        val showKeyBoard = MutableLiveData<Boolean>()
        //初始化IM
        val initIM = MutableLiveData<Boolean>()
    }

    init {


        closeSendBillCardCommand = BindingCommand(object : BindingAction{
            override fun call() {
                sendBillCardShow.value = false
            }
        })

        addMsgTypeCommand = BindingCommand(object : BindingAction{
            override fun call() {
                emoticonShow.value = false
                // The panel state is read before anything changes: false (hidden) posts keyboard
                // false and shows the panel 70 ms later; true posts keyboard true and then hides
                // it; null posts false to both.
                val trigger = addMsgTypeShow.value
                //先切换键盘状态
                uiChange.showKeyBoard.postValue(trigger == true)

                //然后根据键盘事件来展示其他内容项
                val handler = Handler()
                handler.postDelayed(
                    {
                        addMsgTypeShow.postValue(trigger == false)
                    }, 70
                )
            }
        })

        emoticonCommand = BindingCommand(object : BindingAction{
            override fun call() {
                // Hides the add-type panel first, so these two commands never leave both panels
                // open at once.
                addMsgTypeShow.value = false
                val trigger = emoticonShow.value
                //先切换键盘状态
                uiChange.showKeyBoard.postValue(trigger == true)

                //然后根据键盘事件来展示其他内容项
                val handler = Handler()
                handler.postDelayed(
                    {
                        emoticonShow.postValue(trigger == false)
                    }, 70
                )
            }
        })

    }

}

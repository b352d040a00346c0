/*
 * Manages the chat messages of a signed-in IM user. A lazily created singleton keeps
 * per-conversation MessageModel caches and a map from message ID to message. It also owns two
 * static queues, one for outgoing messages and one for read receipts. A background thread resends
 * the head of each queue about once a second until a deliver, failure or receipt callback whose ID
 * matches that head removes it. Every state change goes through changeMessageState, which only
 * raises the state, notifies listeners and usually writes to the database. getInstance must be
 * called first, because it sets the static database managers that nearly every method uses.
 */
package com.jaltatec.manager;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.JFSocketManager;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.db.MessageDBHelper;
import com.jaltatec.db.MessageDBManager;
import com.jaltatec.db.MessageModelDBManager;
import com.jaltatec.integral.JFChatIntegralManager;
import com.jaltatec.model.MessageModel;
import com.jaltatec.struct.IMStruct;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.IMStruct003;
import com.jaltatec.struct.IMStructUtil;
import com.jaltatec.struct.MessageChildTypeConstant;
import com.jaltatec.struct.StructFactory;
import com.jaltatec.utils.DateUtil;
import com.jaltatec.utils.JFThreadPoolUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 即时通讯消息管理
 */
public class JFMessageManager {
	private static JFMessageManager manager;
	private static MessageDBHelper sqlHelper;
	/** 消息队列 */
	private static BlockingQueue<IMStruct> messageQueue = new LinkedBlockingQueue<IMStruct>();
	/** 已读消息队列 */
	private static BlockingQueue<IMStruct> readMessageQueue = new LinkedBlockingQueue<IMStruct>();
	/**
	 * Set only by getInstance and nulled by dealloc; methods that touch the database need it to be
	 * non-null.
	 */
	public static MessageDBManager dbManager;
	public static MessageModelDBManager messageModelDBManager;

	/**
	 * The send loop runs while this flag is true. dealloc clears it, and the thread then stops
	 * after its current wait of up to one second.
	 */
	public boolean isSendMessageThreadRunning = true;
	private SendMessageThread sendMessageThread;

	/** 当前发送的消息 */
	private IMStruct002 currentMessage;
	/** 当前发送的时间 */
	private Date currentDate;
	/** 消息发送超时时间 */
	private static long TIMEOUT = 60;
	/** 监听列表 */
	private List<JFMessageListener> listenerList = new ArrayList<>();
	/**
	 * Conversation models keyed by the conversation user ID string. getMessageModel fills this
	 * lazily, from the database or with a fresh empty model.
	 */
	private Map<String, MessageModel> messageMap = new HashMap<>();
	/** messageID 与 消息映射 */
	private Map<String, IMStruct002> messageKeyMap = new HashMap<>();

	/**
	 * The send thread waits on this monitor for up to 1000 ms between passes. The deliver and
	 * receipt handlers notify it so the next queued item goes out without waiting the full second.
	 */
	private Object waitObj = new Object();

	/** 服务器session时间 */
	public static long sessionTime = 0;

	/**
	 * The send thread starts as soon as the instance exists, before getInstance has set up the
	 * database managers.
	 */
	public JFMessageManager() {
		// 开始处理消息队列的线程
		sendMessageThread = new SendMessageThread();
		sendMessageThread.start();
	}

	private class SendMessageThread extends Thread {
		@Override
		public void run() {
			super.run();
			// Each pass makes at most one send attempt for the head of each queue, then waits.
			while (isSendMessageThreadRunning) {
				try {
					sendMessageQueue();
					sendReadMessageQueue();
					synchronized (waitObj) {
						waitObj.wait(1000);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The database helpers are created only on the first call, and again after dealloc has nulled
	 * manager.
	 */
	public static JFMessageManager getInstance() {
		if (manager == null) {
			manager = new JFMessageManager();
			sqlHelper = new MessageDBHelper(AppContext.getInstance());
			dbManager = MessageDBManager.getInstance();
			messageModelDBManager = new MessageModelDBManager(sqlHelper);
		}
		return manager;
	}

	/**
	 * 发送消息队列中的消息
	 */
	private void sendMessageQueue() {
		// 取出一条消息
		IMStruct002 message = (IMStruct002) messageQueue.peek();
		if (message == null) {
			return;
		}
		// 当前发送消息不是队列中的消息
		if (currentMessage == null || currentMessage != message) {
			// A new head restarts the timeout clock and moves to state 2. On later passes the same
			// head is resent each second until it is acknowledged or times out.
			currentDate = new Date();// 获取当前时间
			currentMessage = message;
			changeMessageState(2, message);// 改变消息状态为正在发送
		}

		// 判断当前消息是否发送失败
		if (DateUtil.diffSecond(System.currentTimeMillis(), currentDate.getTime()) > TIMEOUT) {
			// The timeout is measured from when this head was first seen. Example: first seen at
			// t=0 and still unacknowledged at 61 s, diffSecond gives 61 > 60, so the message is
			// set to 10 and dropped.
			changeMessageState(10, message);// 修改消息为失败
			messageQueue.poll();// 删除该消息
			currentMessage = null;
			return;
		} else if (message.getState() == 35) {// 消息被删除的
			messageQueue.poll();
			currentMessage = null;
			return;
		}
		// The head stays queued after sending. Only a matching messageDeliver,
		// messageDeliverFailure or receiptReceive, or the timeout, removes it.
		sendStruct(message, message.getMessageID());
	}

	/**
	 * 如果已经连接上服务器，发送未发送的阅读回执
	 */
	private void sendReadMessageQueue() {
		// Read receipts have no timeout. The head is resent on every pass while the channel is
		// active, until messageDeliver or receiptReceive removes it.
		if (isChannelActived()) {
			// 发送阅读回执
			IMStruct002 message = (IMStruct002) readMessageQueue.peek();
			if (message == null) {
				return;
			}
			sendStruct(message, message.getMessageID());
		}
	}

	/**
	 * 增加消息观察者
	 *
	 * @param identify
	 *            会话id或其他可辨识的id
	 * @param listener
	 *            消息观察者
	 */
	public void addMessageListener(String identify, JFMessageListener listener) {
		// A listener already in the list is not added again, so it gets each callback once.
		if (!listenerList.contains(listener)) {
			listenerList.add(listener);
		}
	}

	/**
	 * 删除消息观察者
	 *
	 * @param identify
	 *            会话id或其他可辨识的id
	 * @param listener
	 *            消息观察者
	 */
	public void removeMessageListener(String identify, JFMessageListener listener) {
		listenerList.remove(listener);
	}

	/**
	 * 获取当前会话的全部消息
	 *
	 * @param chatId
	 *            参数
	 * @return
	 */
	public List<IMStruct002> getMessageList(int chatId, byte userType) {
		// Returns the live in-memory list of the conversation; a conversation with no model gets a
		// new empty one.
		return getMessageModel(IMStructUtil.getUserID(userType, chatId), userType).getList();
	}

	/**
	 * 获取历史消息记录
	 * 
	 * @param myUserId
	 * @param friendId
	 * @param messageId
	 * @param count
	 * @param messageHandler
	 */
	public List<IMStruct002> getPersonalHistoryMessage(int myUserId, int friendId, String messageId, int count,
			JFMessageHandler messageHandler) {
		// messageHandler is not used. The database rows are merged into the cached conversation
		// before they are returned.
		List<IMStruct002> messageList = dbManager.queryPersonalLessThan(myUserId, friendId, messageId, count);
		// This temporary message exists only so getMessageModel can derive the personal
		// conversation key from its user IDs and type.
		IMStruct002 tempMessage = new IMStruct002();
		tempMessage.setToUserId(friendId);
		tempMessage.setFromUserId(myUserId);
		tempMessage.setToUserType(StructFactory.TO_USER_TYPE_PERSONAL);
		MessageModel messageModel = getMessageModel(tempMessage);
		for (int i = 0; i < messageList.size(); i++) {
			IMStruct002 message = messageList.get(i);
			// 已在会话中的消息（本次收到或发出的）不重复加入
			if (messageModel.get(message.getMessageID()) != null) {
				continue;
			}
			// Inserting at index i puts the loaded page in front of the cached messages in query
			// order. Example: cached [C, D] plus query [A, B] gives [A, B, C, D]. If A was already
			// cached it is skipped and B still goes to index 1.
			messageModel.getList().add(i, message);
			messageModel.getMap().put(message.getMessageID(), message);
			messageKeyMap.put(message.getMessageID(), message);
			// The user's own messages still at state 0 or 2 are queued again so the send thread
			// retries them, with the usual 60 s timeout.
			if ((message.getState() == 2 || message.getState() == 0)
					&& message.getFromUserId() == Integer.parseInt(EnvironmentVariable.getIMUserID())) {
				messageQueue.offer(message);
			}
		}
		// The returned list includes rows that were skipped because they were already cached.
		return messageList;
	}

	public List<IMStruct002> getGroupHistoryMessage(int groupId, String messageId, int count,
			JFMessageHandler messageHandler) {
		List<IMStruct002> messageList = dbManager.queryGroupLessThan(groupId, messageId, count);
		// Group conversations are keyed by group ID and type alone, with no own user ID involved.
		MessageModel messageModel = getMessageModel(IMStructUtil.getUserID(StructFactory.TO_USER_TYPE_GROUP, groupId),
				StructFactory.TO_USER_TYPE_GROUP);
		for (int i = 0; i < messageList.size(); i++) {
			IMStruct002 message = messageList.get(i);
			if (messageModel.get(message.getMessageID()) != null) {
				continue;
			}
			messageModel.getList().add(i, message);
			messageModel.getMap().put(message.getMessageID(), message);
			messageKeyMap.put(message.getMessageID(), message);
			if ((message.getState() == 2 || message.getState() == 0)
					&& message.getFromUserId() == Integer.parseInt(EnvironmentVariable.getIMUserID())) {
				messageQueue.offer(message);
			}
		}
		return messageList;
	}

	/**
	 * 预发送一条消息,加入本地数据库，不加入发送队列
	 *
	 * @param message
	 *            消息体
	 * @return
	 */
	public boolean preSendMessage(IMStruct002 message) {
		// Math.random() * 10000 + 1 lies in [1, 10001), so the cast gives a msgId from 1 to 10000.
		message.setMsgId((int) (Math.random() * 10000 + 1));//设置随机msgid
		message.setLocalTime(System.currentTimeMillis());//设置本地时间
		
		MessageModel model = getMessageModel(message);
		model.add(message);
		messageKeyMap.put(message.getMessageID(), message);
		// Listeners see state 1 without a database update, because the insert that follows stores
		// the message with this state. The change is ignored if the message already has a higher
		// state.
		changeMessageState(1, message, false);
		dbManager.insert(message);
		return true;
	}

	/**
	 * 将预发送的消息加入发送队列
	 *
	 * @param message
	 *            消息体
	 * @return
	 */
	public boolean sendPreMessage(IMStruct002 message) {
		// Only enqueues the message. preSendMessage must have run first so the message is in
		// messageKeyMap; otherwise messageDeliver dequeues it without marking it delivered.
		messageQueue.offer(message);
		return true;
	}

	/**
	 * 发送一条消息，加入发送队列，且插入数据库
	 *
	 * @param message
	 *            消息体
	 * @return
	 */
	public boolean sendMessage(IMStruct002 message) {
		message.setMsgId((int) (Math.random() * 10000 + 1));//设置随机msgid
		message.setServerTime(0);//设置服务器时间为0
		message.setLocalTime(System.currentTimeMillis());//设置本地时间
		message.getMessageID();//获取消息id
		// 103类型的消息直接发送，不进入发送队列
		if (message.getMessageChildType() == 103) {
			sendNoQueueMessage(message);
			return true;
		}

		// 100以下的消息加入会话
		if (message.getMessageChildType() < 100) {
			MessageModel model = getMessageModel(message);
			model.add(message);
			
		}
		messageKeyMap.put(message.getMessageID(), message);
		messageQueue.offer(message);
		// State 0 means queued. The send thread raises it to 2 when the message reaches the head
		// of the queue.
		changeMessageState(0, message);
		dbManager.insert(message);

		return true;
	}

	/**
	 * 不用队列发送消息，直接发送，且不插入数据库
	 *
	 * @param message
	 *            消息体
	 * @return true发送成功 false发送失败
	 */
	public boolean sendNoQueueMessage(final IMStruct002 message) {
		// The send runs on a pool thread, and true is returned before it happens, whatever its
		// outcome.
		message.getMessageID();//获取消息id
		message.setMsgId((int) (Math.random() * 10000 + 1));//设置随机msgid
		message.setServerTime(0);//设置服务器时间为0
		message.setLocalTime(System.currentTimeMillis());//设置本地时间

		JFThreadPoolUtils.execute(new Runnable() {
			@Override
			public void run() {
				sendStruct(message, message.getMessageID());
			}
		});
		return true;
	}

	/**
	 * 发送与好友验证的消息
	 *
	 * @param toId
	 * @param body
	 * @return true 发送成功 false发送失败
	 */
	public boolean sendFormMessage(int toId, String body) {
		// -1 leaves pUserId unset, because the three-argument overload applies only non-negative
		// values.
		sendFormMessage(toId, -1, body);
		return true;
	}

	/**
	 * 发送用户自定义消息
	 * 
	 * @param toId
	 *            好友id
	 * @param pUserId
	 *            用户自定义id
	 * @param body
	 *            消息体
	 * @return true发送成功 false发送失败
	 */
	public boolean sendFormMessage(int toId, int pUserId, String body) {
		final IMStruct002 transferMsg = new IMStruct002();
		// IMStruct002消息结构
		String myUserID = EnvironmentVariable.getIMUserID();
		transferMsg.setFromUserId(Integer.parseInt(myUserID)); // senderID 我的用户ID
		transferMsg.setToUserId(toId); // receiverID
		Date date = new Date();
		transferMsg.setTime(date.getTime());
		transferMsg.setServerTime(0);
		// String.getBytes uses the platform default charset for the body.
		transferMsg.setBody((body).getBytes());

		// Type 0 is the same value that sendReadMessage accepts as a one-to-one chat.
		transferMsg.setToUserType(Byte.parseByte("0"));
		transferMsg.setMessageChildType((short) 31);// 用户自定义消息
		if (pUserId >= 0) {
			transferMsg.setpUserId(pUserId);
		}
		sendMessage(transferMsg);
		return true;
	}

	/**
	 * 重新在发送队列中发送消息
	 *
	 * @param message
	 *            重发的消息体
	 * @return
	 */
	public boolean reSendMessage(IMStruct002 message) {
		// The old entry is removed from the caches and the database under its current ID, before
		// the ID is cleared below and can no longer be used as a key.
		messageKeyMap.remove(message.getMessageID());
		MessageModel model = getMessageModel(message);
		model.getList().remove(message);
		model.getMap().remove(message.getMessageID());
		dbManager.delete(message);
		// After the ID is cleared, the message is re-added to the model, the map and the database
		// under whatever getMessageID now returns.
		message.setMessageID(null);
		message.setTime(new Date().getTime());
		model.add(message);
		messageKeyMap.put(message.getMessageID(), message);
		messageQueue.offer(message);
		// The earlier state is cleared first, so a failed message at 10 moves back to state 2.
		message.setState(0);
		changeMessageState(2, message);
		dbManager.insert(message);
		return true;
	}

	/**
	 * 发送阅读回执
	 *
	 * @param readMessage
	 *            阅读的消息
	 * @return
	 */
	public boolean sendReadMessageForLocal(IMStruct002 readMessage) {
		// Marks the message read locally and in the database without queueing a receipt to the
		// server.
		return sendReadMessage(readMessage, false);
	}

	/**
	 * 发送阅读回执
	 *
	 * @param readMessage
	 *            阅读的消息
	 * @return
	 */
	public boolean sendReadMessage(IMStruct002 readMessage) {
		return sendReadMessage(readMessage, true);
	}

	/**
	 * 发送阅读回执
	 * 
	 * @param readMessage
	 *            阅读的消息
	 * @param add2queue
	 *            是否加入发送队列
	 * @return
	 */
	public boolean sendReadMessage(IMStruct002 readMessage, boolean add2queue) {
		// 对方发送的消息，才发送阅读回执
		if (readMessage.getFromUserId() == Integer.parseInt(EnvironmentVariable.getIMUserID())) {
			return false;
		}
		// 仅单聊发送阅读回执
		if (readMessage.getToUserType() != 0) {
			return false;
		}
		// 25 is the same read value that markedAsRead and the 102 receipt path use.
		readMessage.setReadState(25);
		getMessageModel(readMessage).messageRead(readMessage);
		// 改变为已读消息
		IMStruct002 message = new IMStruct002();
		// The receipt keeps the read message's ID as its own ID and body, with sender and receiver
		// swapped. A later messageDeliver or receiptReceive for that ID therefore removes it from
		// readMessageQueue.
		message.setBody(readMessage.getMessageID().getBytes());
		message.setMsgLength(42);
		message.setMessageChildType(MessageChildTypeConstant.subtype_read);
		message.setMessageID(readMessage.getMessageID());// 设置为消息回执
		message.setFromUserId(readMessage.getToUserId());
		message.setToUserId(readMessage.getFromUserId());
		message.setToUserType(StructFactory.TO_USER_TYPE_PERSONAL);
		message.setMsgId(readMessage.getMsgId());
		message.setServerTime(readMessage.getServerTime());
		message.setTime(new Date().getTime());
		if (add2queue) {
			readMessageQueue.offer(message);
		}
		// The database row is updated even when no receipt is queued.
		dbManager.update(readMessage);
		return true;
	}

	/**
	 * 移除一条消息（不移除数据库）
	 *
	 * @param message
	 *            移除的消息体
	 * @return
	 */
	public boolean removeMessage(IMStruct002 message) {
		MessageModel model = getMessageModel(message);
		if (model != null) {
			model.remove(message);
		}
		IMStruct002 tempMessage = messageKeyMap.get(message.getMessageID());
		// With no cached copy, only the database row is set to 35; the passed object keeps its
		// state apart from enable.
		if (tempMessage == null) {// 要删除的是数据库保存的消息
			message.setEnable(false);
			dbManager.updateMessageState(message.getMessageID(), 35);// 仅仅设置为删除状态
			return true;
		}
		// Setting the cached copy to 35 also makes sendMessageQueue drop it if it is waiting in
		// the send queue.
		tempMessage.setEnable(false);
		changeMessageState(35, tempMessage);
		return true;
	}

	/**
	 * 更新一条消息
	 *
	 * @param message
	 *            更新的消息
	 * @return
	 */
	public boolean updateMessage(IMStruct002 message) {
		// The updated message becomes the conversation's last message whatever its position in the
		// list.
		dbManager.update(message);
		MessageModel model = getMessageModel(message);
		if (model != null) {
			model.setLastMessage(message); // 更新消息后也需要更新会话列表中的内容
		}
		return true;
	}

	/**
	 * 在MessageModel中查询消息，如果MessageModel中没有，再去数据库中查
	 * 
	 * @param messageId
	 * @return
	 */
	public IMStruct002 queryMessage(String messageId) {
		// The database is checked first, so an ID present only in memory returns null.
		IMStruct002 message = dbManager.queryForID(messageId);
		if (message == null) {
			return null;
		}
		// When the conversation holds this ID, its cached instance is returned in place of the
		// database copy, so callers share one object.
		MessageModel model = getMessageModel(message);
		if (model != null) {
			IMStruct002 tempMessage = model.get(message.getMessageID());
			if (tempMessage != null) {
				message = tempMessage;
			} else {
				return message;
			}
		}
		return message;
	}

	/**
	 * 直接发送一个数据包
	 *
	 * @param message
	 *            类
	 * @return
	 */
	public boolean sendStruct(IMStruct message) {
		JFSocketManager.sendMessage(message.toByteArray());
		return true;
	}

	/**
	 * 直接发送一个数据包
	 *
	 * @param message
	 *            类
	 * @param messageID
	 *            message id
	 * @return
	 */
	public boolean sendStruct(IMStruct message, String messageID) {
		JFSocketManager.sendMessage(message.toByteArray(), messageID);
		return true;
	}

	/**
	 * 消息接收回执
	 * 
	 * @param message
	 */
	public void sendReceipt(IMStruct002 message) {
		// Ack type 0 with the current time; the receipt's msgId comes from IMStructUtil.getMsgId
		// of the received message.
		IMStruct003 struct003 = new IMStruct003();// new一个消息接收回执
		struct003.setAckType((byte) 0);
		struct003.setTime(new Date().getTime());// 设置消息接收回执时间
		// 设置消息接收回执要回复的消息id
		struct003.setMsgId(IMStructUtil.getMsgId(message));
		LogUtils.d("messagemanager:", "收到消息给服务器发回执：" + message.getMessageID() + " " + message.getMessageChildType());
		sendStruct(struct003);
	}

	/**
	 * 根据消息获取所在会话model
	 * 
	 * @param message
	 */
	private MessageModel getMessageModel(IMStruct002 message) {
		return getMessageModel(message.getUserID(), message.getToUserType());
	}

	/**
	 * 根据用户类型(个人或群组等)和用户id，获取会话model
	 *
	 * @param userId
	 * @return
	 */
	private MessageModel getMessageModel(String userId, byte userType) {
		// Lookup order is the cache, then the database, then a new model. Example: an unknown
		// userId with no stored row gets an empty model with this ID and type, which is cached for
		// later calls.
		MessageModel model = messageMap.get(userId);
		if (model == null) {
			model = messageModelDBManager.query(userId);
			messageMap.put(userId, model);
		}
		if (model == null) {
			model = new MessageModel();
			 model.setUserID(userId);
			 model.setUserType(userType);
			messageMap.put(model.getUserID(), model);
		}
		return model;
	}

	/**
	 * 根据会话id获取最后一条消息
	 * 
	 * @param id
	 * @param chatType 聊天类型
	 * @return
	 */
	public IMStruct002 getLastMessage(int id, byte chatType) {
		MessageModel model = getMessageModel(IMStructUtil.getUserID(chatType, id), chatType);
		if (model == null) {
			return null;
		}
		return model.getLastMessage();
	}

	/**
	 * 接收到消息
	 * 
	 * @param message
	 */
	public void messageReceive(IMStruct002 message) {
		// A receipt goes to the server for every received message, including duplicates and
		// receipts.
		sendReceipt(message);// 消息接收后给服务器发送消息回执

		// 是自定义消息回执
		if (message.getMessageChildType() == 101) {
			// For type 101, getMessage holds the ID of the user's own earlier message. It is
			// looked up in memory first, then in the database, and the method returns silently if
			// neither has it.
			IMStruct002 sendMessage = messageKeyMap.get(message.getMessage());
			if (sendMessage == null) {
				sendMessage = dbManager.queryForID(message.getMessage());
				if (sendMessage == null) {
					return;
				}
			}
			JFChatIntegralManager.handleIntegralMessage(sendMessage, message);
			// Because states only rise, a message already at 25 (read) stays at 25 here.
			changeMessageState(20, sendMessage);
		} else if (message.getMessageChildType() == 102) {// 是消息阅读回执
			// 消息阅读回执一定是自己的消息所以先从MessageKeyMap找
			IMStruct002 readedMessage = messageKeyMap.get(message.getMessage());
			if (readedMessage == null) {
				readedMessage = dbManager.queryForID(message.getMessage());
				if (readedMessage == null) {
					return;
				}
			}
			JFChatIntegralManager.handleIntegralMessage(readedMessage, message);
			changeMessageState(25, readedMessage);
		} else {
			// Types 100 and above reach listeners without a duplicate check and are not added to
			// any model or to messageKeyMap, but they are still inserted at the end.
			if (message.getMessageChildType() >= 100) {// 100以上的消息都可以作为非聊天消息通知所有监听者
				for (int i = 0; i < listenerList.size(); i++) {
					JFMessageListener listener = listenerList.get(i);
					listener.onReceive(message);
				}
			} else {
				// 如果是重复收到一个消息则直接返回
				if (messageKeyMap.get(message.getMessageID()) != null) {
					// A duplicate returns before the database insert, so it is stored only once.
					return;
				}
				message.setLocalTime(System.currentTimeMillis());
				JFChatIntegralManager.handleIntegralMessage(message, message);
				MessageModel model = getMessageModel(message);
				model.add(message);
				messageKeyMap.put(message.getMessageID(), message);
				for (int i = 0; i < listenerList.size(); i++) {
					JFMessageListener listener = listenerList.get(i);
					listener.onReceive(message);
				}
			}
		}
		// The 101 and 102 receipt messages are stored here too, unless their target message could
		// not be found.
		dbManager.insert(message);
	}

	/**
	 * 消息发送成功
	 * 
	 * @param messageId
	 */
	public void messageDeliver(String messageId) {
		// 消息ID为空
		if (messageId == null || messageId.equals("")) {
			return;
		}
		// Only the head of each queue is compared, so a delivery for an ID further back in a queue
		// is ignored.
		IMStruct002 firstMessage = (IMStruct002) messageQueue.peek();
		IMStruct002 firstReadMessage = (IMStruct002) readMessageQueue.peek();
		// 消息队列中没有发送的消息不处理
		if (firstMessage != null && firstMessage.getMessageID().equals(messageId)) {
			IMStruct002 message = messageKeyMap.get(messageId);
			messageQueue.poll();// 删除消息
			synchronized (waitObj) {
				waitObj.notifyAll();
			}
			if (message == null) {
				return;
			}
			// A head missing from messageKeyMap, for example one enqueued via sendPreMessage
			// alone, is dequeued without a state change.
			markedAsDliver(message);
		} else if (firstReadMessage != null && firstReadMessage.getMessageID().equals(messageId)) {
			// Read receipts are dequeued without any state change.
			readMessageQueue.poll();// 删除消息
			synchronized (waitObj) {
				waitObj.notifyAll();
			}
			return;
		}
	}

	/**
	 * 消息发送失败
	 * 
	 * @param messageId
	 */
	public void messageDeliverFailure(String messageId) {
		// 消息ID为空不处理
		if (messageId == null || messageId.equals("")) {
			return;
		}
		// 消息队列中没有发送的消息不处理
		IMStruct002 firstMessage = (IMStruct002) messageQueue.peek();
		if (firstMessage != null && firstMessage.getMessageID().equals(messageId)) {
			IMStruct002 message = messageKeyMap.get(messageId);
			messageQueue.poll();// 删除消息
			synchronized (waitObj) {
				waitObj.notifyAll();
			}
			if (message == null) {
				return;
			}
			// State 10 is set only if the message is not already above 10, so an acknowledged or
			// read message keeps its state.
			changeMessageState(10, message);// 修改消息发送状态
		}
	}

	/**
	 * 接收到消息接收回执
	 * 
	 * @param receiptMessage
	 */
	public void receiptReceive(IMStruct003 receiptMessage) {
		// 收到发送成功确认
		String messageId = receiptMessage.getMsgId();
		if (messageId == null || messageId.equals("")) {
			return;
		}
		// Both queue heads are checked independently, and each one whose ID matches is dequeued.
		IMStruct002 firstReadMessage = (IMStruct002) readMessageQueue.peek();
		if (firstReadMessage != null && firstReadMessage.getMessageID().equals(messageId)) {
			readMessageQueue.poll();
			synchronized (waitObj) {
				waitObj.notifyAll();
			}
		}
		IMStruct002 firstMessage = (IMStruct002) messageQueue.peek();
		if (firstMessage != null && firstMessage.getMessageID().equals(messageId)) {
			messageQueue.poll();// 删除消息
			synchronized (waitObj) {
				waitObj.notifyAll();
			}
			// The head message is marked only when its ID matched this receipt.
			if (firstMessage.getMessageChildType() == 102) {
				this.markedAsRead(firstMessage);
			} else {
				// Any head that is not a 102 receipt is marked as sent (state 15).
				this.markedAsSend(firstMessage);
			}
		}
	}

	/**
	 * 获取@我的消息索引，如果0<=index<消息列表的size则有有效的位置，否则没有@我的消息位置
	 * 
	 * @param chatId
	 * @return
	 */
	public int getAtMessageIndex(int chatId, byte userType) {
		// Both user IDs are set to chatId so the key getUserID computes is built from chatId and
		// this type whichever side it reads.
		IMStruct002 tempMessage = new IMStruct002();
		tempMessage.setToUserId(chatId);
		tempMessage.setFromUserId(chatId);
		tempMessage.setToUserType(userType);
		MessageModel model = getMessageModel(tempMessage);
		if (model == null) {
			return -1;
		}
		return model.getAtMessageIndex();
	}

	/**
	 * 获取是否有@我的消息
	 * 
	 * @param chatId
	 * @return
	 */
	public boolean getHasAtMeMessage(int chatId, byte userType) {
		IMStruct002 tempMessage = new IMStruct002();
		tempMessage.setToUserId(chatId);
		tempMessage.setFromUserId(chatId);
		tempMessage.setToUserType(userType);
		MessageModel model = getMessageModel(tempMessage);
		if (model == null) {
			return false;
		}
		return !"".equals(model.getAtMessageID());
	}

	/**
	 * 已经看到@我的消息，清除@列表
	 * 
	 * @param chatId
	 * @param userType 聊天类型
	 */
	public void clearAtMe(int chatId, byte userType) {
		IMStruct002 tempMessage = new IMStruct002();
		tempMessage.setToUserId(chatId);
		tempMessage.setFromUserId(chatId);
		tempMessage.setToUserType(userType);
		MessageModel model = getMessageModel(tempMessage);
		if (model == null) {
			return;
		}
		model.clearAtMe();
	}

	/**
	 * 返回未读消息数量
	 * 
	 * @param chatId
	 * @param userType
	 *            用户类型
	 * @return
	 */
	public int getUnReadCount(int chatId, byte userType) {
		IMStruct002 tempMessage = new IMStruct002();
		tempMessage.setToUserId(chatId);
		tempMessage.setFromUserId(chatId);
		tempMessage.setToUserType(userType);
		MessageModel model = getMessageModel(tempMessage);
		if (model == null) {
			return 0;
		}
		return model.getUnReadCount();
	}

	/**
	 * 未读数置为0
	 * 
	 * @param chatId
	 * @param userType
	 */
	public void unreadZero(int chatId, byte userType) {
		IMStruct002 tempMessage = new IMStruct002();
		tempMessage.setToUserId(chatId);
		tempMessage.setFromUserId(chatId);
		tempMessage.setToUserType(userType);
		MessageModel model = getMessageModel(tempMessage);
		if (model == null) {
			return;
		}
		model.unreadZero();
	}

	/**
	 * 标记为未读，不发送阅读回执
	 * 
	 * @param message
	 */
	public void markedAsUnread(IMStruct002 message) {
		if (message.getState() == 30) {// 已经是未读消息了
			return;
		}
		getMessageModel(message).messageUnread(message);
		changeMessageState(30, message);
	}

	/**
	 * 标记为已读，不发送阅读回执
	 * 
	 * @param message
	 */
	public void markedAsRead(IMStruct002 message) {
		// The read flag is set before the early return, so readState is 25 even for a message
		// whose state is already 25.
		message.setReadState(25);
		if (message.getState() == 25) {// 已经是已读消息了
			return;
		}
		getMessageModel(message).messageRead(message);
		changeMessageState(25, message);
	}

	/**
	 * 标记为已送达
	 * 
	 * @param message
	 */
	public void markedAsDliver(IMStruct002 message) {
		if (message.getState() == 5) {// 已经是送达的消息了
			return;
		}
		getMessageModel(message);
		changeMessageState(5, message);
	}

	/**
	 * 标记为已发送
	 * 
	 * @param message
	 */
	public void markedAsSend(IMStruct002 message) {
		if (message.getState() == 15) {// 已经是发送成功的消息了
			return;
		}
		getMessageModel(message).messageRead(message);
		changeMessageState(15, message);
	}

	/**
	 * 修改消息状态,默认通知监听者且保存到数据库
	 * 
	 * @param state
	 * @param message
	 */
	private void changeMessageState(int state, IMStruct002 message) {
		changeMessageState(state, message, true);
	}

	/**
	 * 修改消息状态,默认通知监听者
	 * 
	 * @param state
	 * @param message
	 * @param saveDB
	 */
	private void changeMessageState(int state, IMStruct002 message, boolean saveDB) {
		// Example: a message at 25 asked to become 15 is left unchanged. An equal state passes, so
		// listeners are notified again and the database is rewritten.
		if (message.getState() > state) {// 如果之前的状态比需要修改的状态要高则不对其进行修改
			return;
		}
		message.setState(state);
		for (int i = 0; i < listenerList.size(); i++) {
			JFMessageListener listener = listenerList.get(i);
			listener.onUpdate(state, message);
		}
		if (saveDB) {// 需要保存到数据库
			dbManager.update(message);
		}
	}

	/**
	 * 设置消息的撤消属性
	 * 
	 * @param msgId
	 *            消息ID
	 */
	public void setMessageToRecall(String msgId) {
		setMessageToRecall(msgId, true);
	}

	/**
	 * 设置消息的撤消属性
	 * 
	 * @param msgId
	 *            消息ID
	 * @param recall
	 *            是否撤消
	 */
	public void setMessageToRecall(String msgId, boolean recall) {
		IMStruct002 message = messageKeyMap.get(msgId);
		if (message != null) {
			message.setRecall(recall);
		}
		MessageDBManager.getInstance().updateMessage2Recall(msgId, recall);
		IMStruct002 messagedb = MessageDBManager.getInstance().queryForID(msgId);
		if (messagedb != null) {
			// The key joins the type and the ID as text, for example type 0 and ID 123 give
			// "0123". The model is then found only if it was cached under that exact string.
			String userId = "" + messagedb.getToUserType() + messagedb.getToUserId();
			MessageModel model = messageMap.get(userId);
			if (model != null && model.getLastMessage() != null) {
				model.getLastMessage().setRecall(recall);
			}
		}
	}

	/**
	 * 返回通道是否成功建立
	 * 
	 * @return
	 */
	public static boolean isChannelActived() {
		return JFSocketManager.isChannelActived();
	}

	/**
	 * The send thread of the released instance is stopped here by clearing its flag.
	 */
	public static void dealloc() {
		// All static state is reset, and any queued messages and receipts are discarded. The next
		// getInstance builds a new manager, thread and set of database helpers.
		LogUtils.i("db-----", "JFMessageManager-----dealloc");
		if (manager != null) {
			manager.isSendMessageThreadRunning = false;
		}
		manager = null;
		dbManager = null;
		messageModelDBManager = null;
		messageQueue.clear();
		readMessageQueue.clear();
		sqlHelper = null;
	}
}

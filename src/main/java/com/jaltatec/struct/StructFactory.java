/*
 * Builds outgoing IMStruct002 chat messages for each kind of content: text, images, voice, video,
 * files, locations, forms, web pages, shared links, animations, recall commands and red packets.
 * Each builder fills a new IMStruct002 with a payload, either raw bytes through setBody or a JSON
 * string through setMessage, together with the current time and a message child type that tells
 * the receiver how to read that payload. Nearly all builders also set the recipient type, and
 * several stamp the sender id parsed from the "chatUserId" property of EnvironmentVariable. The
 * only shared state is the lazily created factory instance; the builders keep nothing between
 * calls.
 */
package com.jaltatec.struct;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.utils.FileEditTimeUtil;
import com.jaltatec.utils.FileSizeUtil;
import com.jaltatec.xml.StubObject;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 用于创建IM消息结构体的一个工厂类
 * @see IMStruct
 * @see IMStruct002
 * @see IMStruct003
 *
 */
public class StructFactory {
	/**
	 * Holds the instance handed out by getInstance; it stays null until the first call.
	 */
	private static StructFactory factory;
    /** to群聊的toUserID*/
	public static final byte TO_USER_TYPE_GROUP=1;
    /** to个人的toUserID*/
    public static final byte TO_USER_TYPE_PERSONAL=0;
    /** to公众号的toUserID*/
    public static final byte TO_USER_TYPE_OFFICIAL_ACCOUNT=2;
	/**
	 * 工厂的构造函数
	 */
	private StructFactory(){}
	/**
	 * 单例方法,返回该工厂类的对象
	 * @return
	 */
	public static StructFactory getInstance(){
		// The instance is created on the first call only, so every later call returns that same
		// object.
		if(StructFactory.factory==null){
			StructFactory.factory=new StructFactory();
		}
		return StructFactory.factory;
	}
	/**
	 * 创建Text文本消息体
	 * @param message
	 * @return
	 */
	public IMStruct002 createTextStruct(String message,byte toUserType){
		// The exact message text chooses the child type: a few escape strings made of a backslash
		// followed by digits select fixed special types, and any other text is ordinary text.
		// getBytes is called without a charset here, so the body uses the platform default
		// encoding.
		IMStruct002 imstruct002 = new IMStruct002();
		long time = new Date().getTime();
		imstruct002.setBody(message.getBytes());
		//添加动画的贴图
		if(("\\3").equals(message)){
			imstruct002.setTime(time);
			imstruct002.setToUserType(toUserType);
			imstruct002.setMessageChildType((short)42);
		}else if(("\\4").equals(message)){
			imstruct002.setTime(time);
			imstruct002.setToUserType(toUserType);
			imstruct002.setMessageChildType((short)43);
		}else if(("\\5").equals(message)){
			imstruct002.setTime(time);
			imstruct002.setToUserType(toUserType);
			imstruct002.setMessageChildType((short)44);
			//添加隐身侠
		}else if(("\\9").equals(message)){
			// This burn-after-reading case replaces the escape string with a fixed notice as the
			// body, so the receiver never sees the raw command.
			imstruct002.setBody(("这是秘密，阅后焚毁").getBytes());
			imstruct002.setTime(time);
			imstruct002.setToUserType(toUserType);
			imstruct002.setMessageChildType(MessageChildTypeConstant.subtype_bornText);

		}else if(("\\56").equals(message)){
			imstruct002.setTime(time);
			imstruct002.setToUserType(toUserType);
			imstruct002.setMessageChildType((short)56);
		}else if(("\\57").equals(message)){
			imstruct002.setTime(time);
			imstruct002.setToUserType(toUserType);
			imstruct002.setMessageChildType((short)57);
		}else{
			// Any other text, including an empty string, is sent as ordinary text with
			// subtype_text.
			imstruct002.setBody(message.getBytes());
			imstruct002.setTime(time);
			imstruct002.setToUserType(toUserType);
			imstruct002.setMessageChildType(MessageChildTypeConstant.subtype_text);
		}
		return imstruct002;
	}
	/**
	 * 创建图片消息体
	 * @param url
	 * @param path
	 * @return
	 */
	public IMStruct002 createImageStruct(String url,String path,String scale,byte toUserType){
		// The LinkedHashMap keeps insertion order, so the JSON lists url, path and scale in that
		// order.
		Map<String, String>remotePictureInfo = new LinkedHashMap();
		remotePictureInfo.put("url", url);
		remotePictureInfo.put("path", path);
		remotePictureInfo.put("scale", scale);
		JSONObject json = JSONObject.fromObject(remotePictureInfo);
		String message = json.toString();
		IMStruct002 ims002 = null;
		long time = new Date().getTime();
		// Without a url no message is built and null is returned, even though the JSON was already
		// made; callers must check for null.
		if(url != null && !"".equals(url)){
			ims002 =  new IMStruct002();
			ims002.setMessage(message);
			ims002.setTime(time);
			ims002.setToUserType(toUserType);
			// The sender id comes from the stored chatUserId property; a missing or non-numeric
			// value makes Integer.valueOf throw NumberFormatException.
			ims002.setFromUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
			ims002.setMessageChildType(MessageChildTypeConstant.subtype_image);
		}
		return ims002;
	}



	/**
	 *创建地图消息体
	 * @Param path
	 * @return
	 */
	@Deprecated
	public IMStruct002 createMapStruct( String path ,byte toUserType) {
		IMStruct002 ims002 = null;
		long time = new Date().getTime();
		if(path != null && !"".equals(path)){
			ims002 =  new IMStruct002();
			// The location is carried as the raw path bytes in the body rather than as JSON.
			ims002.setBody(path.getBytes());
			ims002.setTime(time);
			ims002.setToUserType(toUserType);
			ims002.setMessageChildType(MessageChildTypeConstant.subtype_location);
		}
		return ims002;
	}
   @Deprecated
	public IMStruct002 createMapStruct1( String path ) {
		IMStruct002  ims002 = null;
		long time = new Date().getTime();
		if(path != null && !"".equals(path)){
			ims002 =  new IMStruct002();
			ims002.setBody(("file://"+path+".pic").getBytes());
			ims002.setTime(time);
			ims002.setToUserType(TO_USER_TYPE_PERSONAL);
			ims002.setMessageChildType(MessageChildTypeConstant.subtype_location);
		}
		return ims002;
	}
	/**
	 * 创建语音消息体
	 * @param url
	 * @param path
	 * @param time
	 * @return
	 */
	public IMStruct002 createVoiceStruct(String url,String path,String time,byte toUserType){
		long ltime = new Date().getTime();
		Map<String, String>remotePictureInfo = new LinkedHashMap();
		remotePictureInfo.put("url", url);
		remotePictureInfo.put("path", path);
		remotePictureInfo.put("time", time);
		// The device field is fixed to android for every voice message. Unlike the image builder
		// there is no url check here, so a message is always returned.
		remotePictureInfo.put("device", "android");
		JSONObject json = JSONObject.fromObject(remotePictureInfo);
		String message = json.toString();
		IMStruct002 ims002 = new IMStruct002();
		// The JSON goes in through setMessage, not setBody, as in the other JSON-based builders.
		ims002.setMessage(message);
		ims002.setTime(ltime);
		ims002.setToUserType(toUserType);
		ims002.setFromUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_voice);
		return ims002;
	}

	/**
	 * 创建公众号消息体
	 * @param account
	 * @return
	 */
	public IMStruct002 createOfficialAccountStruct(String account){
		// A null account yields null; an empty one still produces a message with an empty body.
		if(account == null) return null;
		IMStruct002 imstruct002 = new IMStruct002();
		imstruct002.setBody(account.getBytes());
		imstruct002.setTime(new Date().getTime());
		imstruct002.setToUserType(TO_USER_TYPE_OFFICIAL_ACCOUNT);
		imstruct002.setMessageChildType(MessageChildTypeConstant.subtype_officalAccount);
		return imstruct002;
	}
	/**
	 * 创建视频消息体
	 * @param url
	 * @param path
	 * @param time
	 * @return
	 */
	public IMStruct002 createVideoStruct(String url,  String path ,String time,byte toUserType) {
		IMStruct002 ims002 = null;
		long ltime = new Date().getTime();
		Map<String, String>remotePictureInfo = new LinkedHashMap();
		remotePictureInfo.put("url", url);
		remotePictureInfo.put("path", path);
		remotePictureInfo.put("time", time);
		JSONObject json = JSONObject.fromObject(remotePictureInfo);
		String message = json.toString();
		// Only a non-empty url produces a message. Child type 3 is set as a literal, and this
		// builder stamps no sender id.
		if(url != null && !"".equals(url)){
			ims002 =  new IMStruct002();
			ims002.setMessage(message);
			ims002.setTime(ltime);
			ims002.setToUserType(toUserType);
			ims002.setMessageChildType((short)3);
		}
		return ims002;
	}


	/**
	 * 创建表单消息体
	 * @param formContent
	 * @return
	 */
	public IMStruct002 createFormStruct(String formContent){
		IMStruct002 ims002 = new IMStruct002();
		try {
			// UTF-8 is always supported by the Java platform, so the catch is not expected to run;
			// if it did, the body would stay unset. A null formContent throws NullPointerException
			// here.
			ims002.setBody(formContent.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ims002.setTime(new Date().getTime());
		// Form messages are always addressed as personal messages.
		ims002.setToUserType(TO_USER_TYPE_PERSONAL);
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_form);
		return ims002;
	}

	/**
	 * 创建html网页消息体
	 * @param content
	 * @return
	 */
	public IMStruct002 createWebViewStruct(String content, byte toUserType){
		IMStruct002 ims002 = new IMStruct002();
		try {
			// Encodes the HTML as UTF-8, as the form builder does, and types it with child type
			// 61.
			ims002.setBody(content.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ims002.setTime(new Date().getTime());
		ims002.setToUserType(toUserType);
		ims002.setMessageChildType((short)61);
		return ims002;
	}

	/**
	 * 通用指令消息
	 * @param contentStubob
	 * @return
	 */
	public IMStruct002 createCommonStruct(StubObject contentStubob,byte toUserType){
		// Starts from fixed display defaults for title, image, smallIcon, time, content and
		// systemName, and then lets the stub's viewType overwrite some of them.
		Map<String, Object> extraValue = new HashMap<>();
		Hashtable<String,Object> contentStub  = contentStubob.getStubTable() ;
		extraValue.put("title","这是标题");
		extraValue.put("image","http://pan.example:9692/panserver/files/3df20c10-4f0a-4ae6-ac8d-7b5299c92f1d/download");
		extraValue.put("smallIcon","http://pan.example:9692/panserver/files/3df20c10-4f0a-4ae6-ac8d-7b5299c92f1d/download");
		extraValue.put("time","2017.06.23");
		extraValue.put("content","第一“革”，实质上革的是政府的“越位权力”。这种审批发证的权力，直接从高度集中的计划经济年代承续而来。原来政府搞计划下指标，现在大多数计划取消了，但很多审批事项并未相应取消，“越位”的管理体制和权力仍保留着。更关键的是，如李克强一再指出，一些政府部门的观念并未相应转变，仍停留在“重审批、轻监管、弱服务”的阶段。");
		extraValue.put("systemName","QQ浏览器");
		// viewType must be present, because the cast result is dereferenced and a missing key
		// throws NullPointerException. Only webView, native and reactNative change the defaults;
		// any other value keeps them.
		if(((String) contentStub.get("viewType")).equals("webView")){
			extraValue.put("title","《变形金刚5：最后的骑士》预告片");
			extraValue.put("content","独家预告片");
		}
		if(((String) contentStub.get("viewType")).equals("native")){
			extraValue.put("title","这是标题");
			extraValue.put("content","这是内容详情，这是内容详情，这是内容详情..");
			extraValue.put("systemName","原生页面");
		}
		if(((String) contentStub.get("viewType")).equals("reactNative")){
			extraValue.put("title","点击打开RN页面");
			extraValue.put("content","这是内容详情，这是内容详情，这是内容详情..");
			extraValue.put("systemName","RN页面");
		}
		extraValue.put("viewType",contentStub.get("viewType"));
		// Optional stub keys are copied only when present, so absent keys stay out of the JSON;
		// state is renamed to urlState on the way.
		if(contentStub.containsKey("url")){
			extraValue.put("url",contentStub.get("url"));
		}
		if(contentStub.containsKey("state")){
			extraValue.put("urlState",contentStub.get("state"));
		}
		if(contentStub.containsKey("tcms")){
			extraValue.put("tcms",contentStub.get("tcms"));
		}
		if(contentStub.containsKey("show")){
			extraValue.put("show",contentStub.get("show"));
		}
		if(contentStub.containsKey("width")){
			extraValue.put("width",contentStub.get("width"));
		}
		if(contentStub.containsKey("height")){
			extraValue.put("height",contentStub.get("height"));
		}
		if(contentStub.containsKey("tcms")){
			extraValue.put("tcms",contentStub.get("tcms"));
		}
		// Serialized with org.json rather than the net.sf JSONObject used elsewhere, and because
		// the source is a HashMap, the key order in the output is not fixed.
		org.json.JSONObject contentString = new org.json.JSONObject(extraValue);
		String content = contentString.toString();
		IMStruct002 ims002 = new IMStruct002();
		try {
			ims002.setBody(content.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ims002.setTime(new Date().getTime());
		ims002.setToUserType(toUserType);
		// The body is the UTF-8 bytes of that JSON, typed as subtype_common.
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_common);
		return ims002;
	}
	/**
	 * 文件消息
	 * @param url
	 * @param uuid
	 * @param localName
	 * @param fileSize
	 * @return
	 */
	public IMStruct002 createFileStruct(String url,String uuid,String localName,String fileSize,byte toUserType) {
		IMStruct002 ims002 = null;
		// Takes the text after the last slash as the name; with no slash, lastIndexOf gives -1 and
		// the whole string is kept. E.g. "/sdcard/doc/report.pdf" gives name "report.pdf" and type
		// "pdf", while "README" gives type "". A null localName throws NullPointerException.
		String fileName=localName.substring(localName.lastIndexOf("/")+1,localName.length());
		String fileType = ((fileName==null)||fileName.equals("")||(!fileName.contains(".")))?"":fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
		long time = new Date().getTime();
		Map<String, String>remotePictureInfo = new LinkedHashMap();
		remotePictureInfo.put("FileId",uuid);
		remotePictureInfo.put("url",url);
		remotePictureInfo.put("FileLocalPath",localName);
		remotePictureInfo.put("FileSize",fileSize);
		remotePictureInfo.put("FileName",fileName);
		remotePictureInfo.put("FileType",fileType);
		JSONObject json = JSONObject.fromObject(remotePictureInfo);
		String message = json.toString();
		// The uuid, not the url, decides whether a message is built; without it the method returns
		// null.
		if(uuid != null && !"".equals(uuid)){
			ims002 =  new IMStruct002();
			ims002.setMessage(message);
			ims002.setTime(time);
			ims002.setToUserType(toUserType);
			ims002.setMessageChildType(MessageChildTypeConstant.subtype_file);
		}
		return ims002;
	}
	// 创建位置消息
	public IMStruct002 createLocationStruct(String url, String  localPath,
											  String  location,byte toUserType) {
		// location must be the text of a JSON object. url and localPath are added to it, replacing
		// any keys of the same name.
		JSONObject	jsonObject = JSONObject.fromObject(location);
		jsonObject.put("url", url);
		jsonObject.put("localPath", localPath);

		IMStruct002 ims002 = new IMStruct002();
		ims002.setMessage(jsonObject.toString());
		// System.currentTimeMillis gives the same epoch milliseconds as the new Date().getTime()
		// calls in the other builders.
		ims002.setTime(System.currentTimeMillis());
		ims002.setToUserType(toUserType);
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_location);
		return ims002;
	}

	/**
	 * 创建摇一摇的消息
	 * @param name
	 * @return
	 */
	public IMStruct002 createShakeImstruct002(String name){
		// Only the name gold is accepted; any other name, including null, returns null. This
		// message gets no recipient type.
		if(!"gold".equals(name)) return null;
		IMStruct002 ims002 = new IMStruct002();
		JSONObject json= new JSONObject();
		json.put("type", "animation");
		json.put("name", name);
		json.put("duration", "2.000000");
		json.put("repeat", "1");
		try {
			ims002.setBody(json.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ims002.setTime(new Date().getTime());
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_anim);
		return ims002;
	}

	/**
	 * 添加隐身侠的图片
	 * @param url
	 * @param path
	 * @param scale
	 * @return
	 */

	public IMStruct002 createSecretImgImstrct002(String url, String path,
												   String scale,byte toUserType)
	{
		// scale is parsed as JSON object text and then gains url and path, so its own keys pass
		// through to the receiver.
		JSONObject jo = JSONObject.fromObject(scale);
		jo.put("url",url);
		jo.put("path", path);
		String message = jo.toString();
		IMStruct002 ims002 = null;
		long time = new Date().getTime();

		if(url != null && !"".equals(url)){
			ims002 =  new IMStruct002();
			ims002.setMessage(message);
			ims002.setTime(time);
			ims002.setToUserType(toUserType);
			ims002.setFromUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
			ims002.setMessageChildType(MessageChildTypeConstant.subtype_secret_image);
		}
		return ims002;
	}
	/**
	 * 添加隐身侠的文件
	 * @param url
	 * @param path
	 * @param scale
	 * @return
	 */

	public IMStruct002 createSecretFileImstrct002(String url, String path,
													String scale,byte toUserType)
	{

		String localPath=path;
		// String.replace removes every ".bin" in the name, not just a trailing one:
		// "/x/report.pdf.bin" gives name "report.pdf" and type "pdf".
		String fileName=localPath.substring(localPath.lastIndexOf("/")+1,localPath.length()).replace(".bin","");
		String fileType = ((fileName==null)||fileName.equals("")||(!fileName.contains(".")))?"":fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());

		JSONObject jo = JSONObject.fromObject(scale);
		jo.put("url",url);
		jo.put("FileLocalPath",localPath);
		// The file size and edit time are looked up from the local path through the utility
		// classes when the message is built.
		jo.put("FileSize", FileSizeUtil.getAutoFileOrFilesSize(localPath));
		jo.put("FileName",fileName);
		jo.put("FileType",fileType);
		jo.put("FileTime", FileEditTimeUtil.getFileEditTime(localPath));
		String message = jo.toString();
		IMStruct002 ims002 = null;
		long time = new Date().getTime();

		// The url check comes after the file metadata is gathered, so that lookup runs even when
		// null is returned.
		if(url != null && !"".equals(url)){
			ims002 =  new IMStruct002();
			ims002.setMessage(message);
			ims002.setTime(time);
			ims002.setToUserType(toUserType);
			ims002.setFromUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
			ims002.setMessageChildType(MessageChildTypeConstant.subtype_secret_file);
		}
		return ims002;
	}
	/**
	 * 分享网页消息体
	 * @param url
	 * @param imgUrl
	 * @param subject
	 * @param text
	 * @return
	 */
	public IMStruct002 createShareWebStruct(String url,String imgUrl,String subject,String text,byte toUserType){
		// Always returns a message, keyed in the order url, imgUrl, subject, text, and stamped
		// with the sender id.
		Map<String, String>remotePictureInfo = new LinkedHashMap();
		remotePictureInfo.put("url", url);
		remotePictureInfo.put("imgUrl", imgUrl);
		remotePictureInfo.put("subject", subject);
		remotePictureInfo.put("text", text);
		JSONObject json = JSONObject.fromObject(remotePictureInfo);
		String message = json.toString();
		IMStruct002 ims002 = new IMStruct002();
		ims002.setMessage(message);
		ims002.setTime(new Date().getTime());
		ims002.setToUserType(toUserType);
		ims002.setFromUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_share_web);
		return ims002;
	}

	/**
	 * 撤回指令消息
	 * @param messageID
	 * @param toUserID
	 * @param chatType
	 * @return
	 */
	public IMStruct002 createRecallMessage(String messageID,int toUserID,byte chatType){
		// Builds a command payload that names the message to withdraw. chatType is written into
		// the JSON and is also used as the recipient type, so both carry the same value.
		JSONObject messageJson = new JSONObject();
		messageJson.put("CMD","recallMessage");
		messageJson.put("messageID",messageID);
		messageJson.put("chatType",chatType);
		String message = messageJson.toString();
		IMStruct002 ims002 = new IMStruct002();
		ims002.setMessage(message);
		ims002.setTime(new Date().getTime());
		ims002.setToUserType(chatType);
		// Only the recall and red-packet builders set the recipient id themselves; the other
		// builders leave it unset.
		ims002.setToUserId(toUserID);
		ims002.setFromUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_system_recall);
		return ims002;
	}

	/**
	 * 创建红包消息
	 * @param message
	 * @param toUserID
	 * @param chatType
	 * @return
	 */
	public IMStruct002 createRedPackageMessage(String message, int toUserID, byte chatType) {
		JSONObject messageJson = new JSONObject();

		IMStruct002 ims002 = new IMStruct002();
		// The caller supplies the complete message text, which is stored unchanged as the payload.
		ims002.setMessage(message);
		ims002.setTime(new Date().getTime());
		ims002.setToUserType(chatType);
		ims002.setToUserId(toUserID);
		ims002.setFromUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
		ims002.setMessageChildType(MessageChildTypeConstant.subtype_red_package);
		return ims002;
	}

}

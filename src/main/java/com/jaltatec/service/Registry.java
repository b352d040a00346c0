/*
 * Keeps two static lookup tables keyed by jfid, one mapping to a list of StubObject nodes and one
 * to a single node, loaded from the XML files of one directory. init clears both tables, saves the
 * directory path in EnvironmentVariable, calls a release step on the format utility and passes
 * each .xml file to RegistryUtil.initRegistry; regStubObjectList and regStubObject add entries to
 * the tables. The two lookup methods rerun init from the saved path whenever their table is empty.
 * initFmtDir parses each .xml file into a DOM root without touching the tables.
 */
package com.jaltatec.service;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.v8.utils.RegistryUtil;
import com.jaltatec.xml.StubObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class Registry {

	private static final String TAG = "Registry";

	/**
	 * 服务索引表，一个jfid可以对应多个Service(StubObject)
	 */
	public static Map<String, List<StubObject>> registryStore = new HashMap<String, List<StubObject>>();
	
	/**
	 * 服务索引表，一个jfid唯一对应一个StubObject节点
	 */
	public static Map<String, StubObject> registryNodeStore = new HashMap<String, StubObject>();

	/**
	 * 读取该目录下所有的XML文件，已经存在就覆盖
	 * 
	 * <pre>
	 * 	每个文件可以包含多个节点，每个节点可以包含多个Service
	 * 	初始化完成将格式文件还有子界面资源文件读取完毕，可以处理了
	 * </pre>
	 * 
	 * @param dirName
	 *            xml文件所处的文件夹，如果不是文件夹就返回false
	 * @return 处理是否成功，如果dirName为空或者不是文件夹就返回false
	 */
	public static boolean init(String dirName) {
		
		// Clearing first makes each call a full reload, so jfids from files that have since been
		// removed do not survive.
		clearRegistry();
		
		File dirFile = new File(dirName);

		if (!dirFile.exists()) {
			/* 如果不存在，就创建一个 */
			dirFile.mkdirs();
		}

		/* 如果不是文件夹就返回异常 */
		if (!dirFile.isDirectory()) {
			LogUtils.e(TAG, "传入的路径不是文件夹：" + dirName);
			return false;
		}
		
		/* 记录目录，供之后重新初始化使用 */
		EnvironmentVariable.setProperty(Registry.class.getName() + ":dirName",
				dirName);

		/* 获得该目录下的文件列表 */
		File[] fileList = dirFile.listFiles();
		/* 如果列表为空，或者长度为0就返回 */
		if (fileList == null || fileList.length == 0) {
			// By now the tables are cleared and the path is saved, so a directory without files
			// leaves both tables empty and every later lookup calls init again.
			LogUtils.e(TAG, "配置文件所在的目录不存在任何文件!dirName=" + dirName);
			return false;
		}

		/* 开始处理，就是读取xml配置，doc树存放起来 */
		releaseFmt();
		
		/* 遍历格式文件 */
		for (File swapFile : fileList) {
			// The check is case-insensitive, so "a.XML" is loaded too; subdirectories and other
			// files are skipped.
			if (swapFile.getName().toLowerCase().endsWith(".xml")) {
				registerXmlFile(swapFile.getAbsolutePath());
			}
		}

		return true;
	}

	/**
	 * 将文件的文档注册到系统当中,解析xml文件
	 * 
	 * 
	 * @param xmlFileName
	 *            文件全路径
	 */
	private static void registerXmlFile(String xmlFileName) {

		RegistryUtil.initRegistry(xmlFileName);

	}
	
	/**
	 * 释放格式文件
	 */
	private static void releaseFmt(){
		try {
			RegistryUtil.getFmtFormatUil().method("release");
		}  catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 清除注册表内容
	 */
	public static void clearRegistry() {
		registryStore.clear();
		registryNodeStore.clear();
	}

	/**
	 * 根据jfid获得对应的注册的节点对象
	 * 
	 * <pre>
	 *	要是找不到就返回null
	 * </pre>
	 * 
	 * @param jfid
	 *            xml文件里面定义的jfid
	 * @return 对应的StubObject对象
	 */
	public static StubObject getRegEntry(String jfid) {

		// An empty table triggers a reload from the path saved by the last init; if init never
		// ran, that path is null and new File(null) throws NullPointerException.
		if (registryNodeStore.size() == 0) {
			// 初始化
			String dirName = EnvironmentVariable.getProperty(Registry.class
					.getName() + ":dirName");
			init(dirName);
		}

		return registryNodeStore.get(jfid);
	}

	/**
	 * 根据jfid获得对应的StubObject列表
	 * 
	 * <pre>
	 *	没有的化也不会返回空节点
	 * </pre>
	 * 
	 * @param jfid
	 *            xml文件里面定义的jfid
	 * @return 对应的StubObject对象列表，如果没有就返回空
	 */
	public static List<StubObject> getRegEntryList(String jfid) {

		// This is checked separately from registryNodeStore, but a reload here clears and refills
		// both tables.
		if (registryStore.size() == 0) {
			// 初始化
			String dirName = EnvironmentVariable.getProperty(Registry.class
					.getName() + ":dirName");
			init(dirName);
		}

		// Yields null, not an empty list, for an unknown jfid, so callers must check.
		return registryStore.get(jfid);
	}

	/**
	 * 在列表制定jfid对应的对象列表
	 * 
	 * @param jfid
	 *            对应的id
	 * @param node
	 *            需要添加的节点
	 */
	public static void regStubObjectList(String jfid, StubObject node) {
		// Appends, so registering the same node twice under one jfid stores it twice; the list
		// keeps registration order.
		List<StubObject> listNode = registryStore.get(jfid);
		if (listNode == null) {
			listNode = new ArrayList<StubObject>();
			registryStore.put(jfid, listNode);
		}
		listNode.add(node);
	}

	/**
	 * 在存储空间中制定jfid对应的节点
	 * 
	 * <pre>
	 *	不支持列表，最终调用的是hashmap的put方法
	 * </pre>
	 * 
	 * @param jfid
	 *            对应的id
	 * @param Node
	 *            添加的节点
	 */
	public static void regStubObject(String jfid, StubObject Node) {
		// A second node under the same jfid replaces the first.
		registryNodeStore.put(jfid, Node);
	}
	
	/**
	 * 获得格式文件列表
	 * @return 格式文件对应的list
	 */
	public static List<Element> getFmtElement(){
		String dirName = EnvironmentVariable.getProperty(Registry.class
				.getName() + ":dirName");
		return initFmtDir(dirName);
	}
	
	/**
	 * 获得指定目录下的格式文件列表
	 * @param dirName
	 * @return 返回格式文件对应的list
	 */
	public static List<Element> initFmtDir(String dirName){
		
		List<Element> retList = new ArrayList<>();
		
		/* 读取格式文件 */
		File dirFile = new File(dirName);
		// Unlike init, a missing directory is not created here; the result is just an empty list.
		if (!dirFile.isDirectory()) {
			
			return retList;
		}
		
		File[] fileList = dirFile.listFiles();
		for (File swapFile : fileList) {
			if (swapFile.getName().toLowerCase().endsWith(".xml")) {
				// Files whose parse yields null are dropped, so the list can be shorter than the
				// number of .xml files.
				Element root = RegistryUtil.parseFmtXml(swapFile.getAbsolutePath());
				if (root != null) {
					retList.add(root);
				}
			}
		}

		return retList;
	}

}

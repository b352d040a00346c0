/*
 * Loads a registry XML and passes its contents to Registry. parseFmtXml parses a file and caches
 * the root element by path, and initRegistry walks the root's direct children, turning elements
 * into StubObjects through toStub. release clears the cache so the next parse rereads the file,
 * and getFmtFormatUil exposes the class to ReflectUtils for reflective calls.
 */
package com.jaltatec.v8.utils;

import com.blankj.utilcode.util.ReflectUtils;
import com.jaltatec.service.Registry;
import com.jaltatec.xml.StubObject;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 注册表 XML：根元素下每个带 jfid 的节点登记为一个注册项，节点的子元素（服务）登记到该 jfid 的列表；
 * 元素的属性即 StubObject 的键值。解析过的文件缓存起来，release() 释放。
 */
public class RegistryUtil {
    /**
     * Keyed by the exact path string and guarded by the class lock through the synchronized
     * methods.
     */
    private static final Map<String, Element> FMT_CACHE = new HashMap<>();

    public static void initRegistry(String xmlFileName) {
        Element root = parseFmtXml(xmlFileName);
        if (root == null) {
            return;
        }
        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (!(nodes.item(i) instanceof Element)) {
                continue;
            }
            Element node = (Element) nodes.item(i);
            // For <a jfid="x" caption="c"><s name="n"/></a>, the stub {jfid=x, caption=c} goes to
            // regStubObject with x, and the stub {name=n} goes to regStubObjectList with x. Deeper
            // levels are never read.
            String jfid = node.getAttribute("jfid");
            // DOM returns an empty string for a missing attribute, so nodes without a jfid are
            // skipped.
            if (jfid.isEmpty()) {
                continue;
            }
            Registry.regStubObject(jfid, toStub(node));
            NodeList services = node.getChildNodes();
            for (int j = 0; j < services.getLength(); j++) {
                if (services.item(j) instanceof Element) {
                    Registry.regStubObjectList(jfid, toStub((Element) services.item(j)));
                }
            }
        }
    }

    private static StubObject toStub(Element element) {
        StubObject stub = new StubObject();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            stub.setObject(attribute.getNodeName(), attribute.getNodeValue());
        }
        return stub;
    }

    /** 解析 XML 文件，返回根元素；失败返回 null */
    public static synchronized Element parseFmtXml(String path) {
        Element root = FMT_CACHE.get(path);
        if (root != null) {
            return root;
        }
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getDocumentElement();
            FMT_CACHE.put(path, root);
            return root;
        } catch (Exception e) {
            // A failure is not cached, so a later call tries the same file again.
            e.printStackTrace();
            return null;
        }
    }

    /** 格式文件工具（本类），供反射调用 release 等 */
    public static ReflectUtils getFmtFormatUil() {
        return ReflectUtils.reflect(RegistryUtil.class);
    }

    public static synchronized void release() {
        FMT_CACHE.clear();
    }
}

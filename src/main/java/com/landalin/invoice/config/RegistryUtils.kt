/*
 * Loads a bundled XML asset on first use into two in-memory registries. registryStore groups the
 * attribute sets of second-level elements under their parent element's name. registryNodeStore
 * indexes those same StubObjects by their id attribute. getRegEntryList starts the load while
 * registryStore is empty and then looks entries up by parent name.
 */
package com.landalin.invoice.config

import com.jaltatec.xml.StubObject
import com.landalin.basecode.BaseContext
import org.w3c.dom.Element
import org.w3c.dom.Node
import javax.xml.parsers.DocumentBuilderFactory

object RegistryUtils {
    /**
     * Key is the name of a child element of the document root; the value lists that element's
     * element children in document order.
     */
    var registryStore: HashMap<String, MutableList<StubObject>?> = HashMap()
    /**
     * If two elements share an id, the later one in the document replaces the earlier.
     */
    var registryNodeStore: HashMap<String, StubObject?> = HashMap()

    /*
     * 从注册表节点中获取数据
     */
    fun getRegEntryList(id: String): MutableList<StubObject>? {
        // If the asset yields no second-level elements, the store stays empty and the file is
        // parsed again on every call.
        if (registryStore.isEmpty()) {
            readAssetsFile()
        }
        // Returns null for a name with no registered children.
        return registryStore[id]
    }

    /*
     * 读取Assets文件里的xml文件，默认内置的文件名为Mobile_invoice.xml
     */
    private fun readAssetsFile() {
        registryStore.clear()
        registryNodeStore.clear()
        val inputStream = BaseContext.application.assets.open("Mobile_invoice.xml")
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        val document = documentBuilderFactory.newDocumentBuilder()
                .parse(inputStream)
                .documentElement
        val childNodes = document.childNodes
        // Only two levels are walked: the root's element children and their element children.
        // Deeper elements, text and comment nodes are skipped.
        for (i in 0 until childNodes.length) {
            val node = childNodes.item(i)
            if (node.nodeType == Node.ELEMENT_NODE) {
                val nodeElement = node as Element
                for (j in 0 until node.childNodes.length) {
                    val childNode = node.childNodes.item(j)
                    if (childNode.nodeType == Node.ELEMENT_NODE) {
                        regStubObject(node.nodeName, childNode as Element)
                    }
                }
            }
        }
    }

    /**
     * 生成节点注册信息，最后生成{@link StubObject对象}
     * @param parentID 父节点名称
     * @param element 当前节点
     */
    private fun regStubObject(parentID: String, element: Element) {
        val stubObject = StubObject()
        val attrs = element.attributes
        for (i in 0 until attrs.length) {
            val attrNode = attrs.item(i)
            stubObject.setString(attrNode.nodeName, attrNode.nodeValue)
        }
        // Set after the attributes, so an attribute that is itself named _parentID is overwritten
        // by the parent's name.
        stubObject.setString("_parentID", parentID)
        regStubObjectList(parentID, stubObject)
        // DOM getAttribute returns an empty string for a missing attribute, so elements without an
        // id are listed but not indexed.
        val id = element.getAttribute("id").takeIf { !it.isNullOrEmpty() }
        id?.let { registryNodeStore[it] = stubObject }
    }

    /**
     * 注册节点列表信息，这里是把相同节点的放在一起。
     * @param nodeID 节点名称
     * @param stubObject
     */
    private fun regStubObjectList(nodeID: String, stubObject: StubObject) {
        // The list is created the first time a parent name is seen, so later siblings append to
        // it.
        val list = registryStore.getOrPut(nodeID) { mutableListOf() }
        list?.add(stubObject)
    }
}

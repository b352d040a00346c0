/*
 * Parses InteFormat.xml from the app assets once, inside the private constructor of a lazily
 * created singleton, into one shared InteFormatSet. The parse walks two element kinds under the
 * root, tableTab and table, each holding row elements that hold col elements. Every attribute is
 * copied by reflection into the bean field of the same name. Callers read the result through
 * getFormatSet.
 */
package com.landalin.travelmanage.utils;

import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.bean.FormatCol;
import com.landalin.travelmanage.bean.FormatRow;
import com.landalin.travelmanage.bean.InteFormatColTab;
import com.landalin.travelmanage.bean.InteFormatRowTab;
import com.landalin.travelmanage.bean.InteFormatSet;
import com.landalin.travelmanage.bean.InteFormatTable;
import com.landalin.travelmanage.bean.InteFormatTableTab;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The bill formats of the bill preview, read once from the app's assets (InteFormat.xml): a tableTab element per
 * bill model (its rows of tab cols) and a table element per detail table (its rows of field cols); every attribute
 * fills the bean field of its name.
 */
public class InteFormatUtils {
    private static InteFormatUtils sInstance;
    private final InteFormatSet mFormatSet = new InteFormatSet();

    /**
     * Synchronized so that concurrent first calls parse only once. If the constructor throws,
     * sInstance stays null and the next call tries the parse again.
     */
    public static synchronized InteFormatUtils getInstance() {
        if (sInstance == null) {
            sInstance = new InteFormatUtils();
        }
        return sInstance;
    }

    private InteFormatUtils() {
        try (InputStream in = AppContext.getInstance().getAssets().open("InteFormat.xml")) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            // All tableTab elements are added before any table element, each kind in document
            // order, however the two are interleaved in the file.
            for (Element element : children(root, "tableTab")) {
                InteFormatTableTab tab = fill(new InteFormatTableTab(), element);
                for (Element row : children(element, "row")) {
                    List<InteFormatColTab> cols = new ArrayList<>();
                    for (Element col : children(row, "col")) {
                        cols.add(fill(new InteFormatColTab(), col));
                    }
                    // A row with no col children still adds an empty row.
                    InteFormatRowTab rowTab = new InteFormatRowTab();
                    rowTab.setList(cols);
                    tab.getFormatRowList().add(rowTab);
                }
                mFormatSet.addFormatTableTab(tab);
            }
            for (Element element : children(root, "table")) {
                InteFormatTable table = fill(new InteFormatTable(), element);
                for (Element row : children(element, "row")) {
                    FormatRow formatRow = new FormatRow();
                    for (Element col : children(row, "col")) {
                        formatRow.getList().add(fill(new FormatCol(), col));
                    }
                    table.getFormatRowList().add(formatRow);
                }
                mFormatSet.addFormatTable(table);
            }
        } catch (Exception e) {
            // Any I/O, parse or reflection failure comes out of getInstance as this unchecked
            // exception.
            throw new IllegalStateException("InteFormat.xml", e);
        }
    }

    /**
     * Returns the shared instance itself, so a change made by one caller is seen by every later
     * caller.
     */
    public InteFormatSet getFormatSet() {
        return mFormatSet;
    }

    /**
     * Only direct children count, and whitespace text nodes are skipped. For
     * <tableTab><row><col/></row></tableTab>, children(root, "row") is empty because the row sits
     * one level deeper.
     */
    private static List<Element> children(Element parent, String name) {
        List<Element> elements = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE && nodes.item(i).getNodeName().equals(name)) {
                elements.add((Element) nodes.item(i));
            }
        }
        return elements;
    }

    /** The bean with each of the element's attributes in the String field of the same name. */
    private static <T> T fill(T bean, Element element) throws ReflectiveOperationException {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            // getDeclaredField looks only at the bean's own class, so an attribute naming an
            // inherited or absent field throws and aborts the whole load. The field must also
            // accept a String.
            Field field = bean.getClass().getDeclaredField(attributes.item(i).getNodeName());
            field.setAccessible(true);
            field.set(bean, attributes.item(i).getNodeValue());
        }
        return bean;
    }
}

/*
 * Builds an ApplicationContainer from form XML: each Form becomes one FormApplication, and each
 * top-level child element of its root becomes a model or view component looked up through
 * ComponentsRegistry. applyAttributes then copies the element's attributes onto the component.
 * Only after every form is built does each created component get creationComplete, and the
 * listener is then called synchronously before the container is returned.
 */
package com.jaltatec.form.builder;

import android.content.Context;

import com.jaltatec.chat.AppContext;
import com.jaltatec.form.application.ApplicationContainer;
import com.jaltatec.form.application.FormApplication;
import com.jaltatec.form.application.util.Form;
import com.jaltatec.form.base.IComponent;
import com.jaltatec.form.model.ModelContainer;
import com.jaltatec.form.util.ComponentsRegistry;
import com.jaltatec.v8.ConcurrentV8;
import com.jaltatec.view.FormViewContainer;
import com.jaltatec.xml.StubObject;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 由表单 XML 生成表单应用。每个 Form 是一个 FormApplication；根元素的子元素按
 * “命名空间::类名”在 ComponentsRegistry 中查出组件类：模型容器成为应用的模型，
 * 视图容器加入应用。元素属性以 "_js" 结尾的是事件脚本，其余为组件的值；
 * 组件的脚本上下文里放有 v8 与全局上下文。全部生成后各组件依次 creationComplete，再通知监听者。
 */
public class XML2Forms {

    public interface FormCreationCompleteListener {
        void onFormCreationComplete(ApplicationContainer container);
    }

    /**
     * Each form gets its own script context map, but all of them hold the same v8 and
     * globalContext objects; a null v8 or globalContext just leaves that key out.
     */
    public ApplicationContainer generateForm(List<Form> forms, StubObject globalContext, ConcurrentV8 v8,
                                             FormCreationCompleteListener listener) {
        ApplicationContainer container = new ApplicationContainer();
        List<IComponent> created = new ArrayList<>();
        for (Form form : forms) {
            FormApplication app = new FormApplication(form.getFormName());
            Map scriptContext = new HashMap();
            if (v8 != null) {
                scriptContext.put("v8", v8);
            }
            if (globalContext != null) {
                scriptContext.put("globalContext", globalContext);
            }
            // A form whose XML fails to parse is logged, and its FormApplication is still added,
            // holding whatever components were created before the failure.
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element root = factory.newDocumentBuilder().parse(form.getInputStream()).getDocumentElement();
                NodeList children = root.getChildNodes();
                // Only direct children of the root are visited; text and comment nodes are
                // skipped, and nested elements are not handled here.
                for (int i = 0; i < children.getLength(); i++) {
                    if (children.item(i) instanceof Element) {
                        IComponent comp = createComponent((Element) children.item(i), app, form, scriptContext);
                        if (comp != null) {
                            created.add(comp);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addFormApplication(app);
        }
        // Runs only after every component of every form has been created, so creationComplete can
        // see components of other forms.
        for (IComponent comp : created) {
            comp.creationComplete();
        }
        if (listener != null) {
            listener.onFormCreationComplete(container);
        }
        return container;
    }

    private IComponent createComponent(Element element, FormApplication app, Form form, Map scriptContext) {
        // Strips ".*" from the namespace, so namespace com.a.b.* with element Grid gives the key
        // com.a.b::Grid; no namespace gives ::Grid.
        String namespace = element.getNamespaceURI() == null ? "" : element.getNamespaceURI().replace(".*", "");
        String className = ComponentsRegistry.getComponentName(namespace + "::" + element.getLocalName());
        if (ModelContainer.class.getName().equals(className)) {
            // Reuses the model container the FormApplication already owns instead of creating one.
            ModelContainer model = app.getModelContainer();
            model.setID(element.getAttribute("id"));
            model.setLabel(element.getAttribute("label"));
            applyAttributes(element, model, scriptContext);
            return model;
        }
        if (FormViewContainer.class.getName().equals(className)) {
            Context context = AppContext.getInstance();
            FormViewContainer view = new FormViewContainer(context);
            // The id attribute serves as both component ID and form id, and label as the form
            // name.
            view.setID(element.getAttribute("id"));
            view.setFormId(element.getAttribute("id"));
            view.setFormName(element.getAttribute("label"));
            view.setFormsId(form.getFormName());
            if (form.getViewSize() != null) {
                view.setViewSize(form.getViewSize());
            }
            applyAttributes(element, view, scriptContext);
            app.addFormContainer(view);
            return view;
        }
        // Elements that resolve to neither class are dropped and never get creationComplete.
        return null;
    }

    private void applyAttributes(Element element, IScriptObject comp, Map scriptContext) {
        comp.setScriptContext(scriptContext);
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            // Attributes without a local name fall back to the node name.
            String name = attribute.getLocalName() == null ? attribute.getNodeName() : attribute.getLocalName();
            // Script attributes keep the _js suffix in their key, e.g. onLoad_js; other attributes
            // are stored only on a ModelContainer, so a view keeps just its scripts and the fields
            // set in createComponent.
            if (name.endsWith("_js")) {
                comp.setEventScript(name, attribute.getNodeValue());
            } else if (comp instanceof ModelContainer) {
                ((ModelContainer) comp).setValue(name, attribute.getNodeValue());
            }
        }
    }
}

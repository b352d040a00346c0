/*
 * Translates component names written as package::ClassName into the Java class names that
 * implement them. It uses a fixed table filled once when the class loads. Every lookup goes
 * through getComponentName, which returns null for any name not in the table.
 */
package com.jaltatec.form.util;

import java.util.HashMap;
import java.util.Map;

public class ComponentsRegistry {
	
	/**
	 * Written only in the static initializer below and only read afterwards through
	 * getComponentName.
	 */
	private static final Map<String,String> map=new HashMap();
	
	static{
		
		// Keys use "::" between package and type name, while values are full Java class names. The
		// simple names need not match: FormDateTimeField resolves to FormYMDHMText and
		// FormComboBox to FormSpinner.
		map.put("com.jaltatec.form.application::FormViewContainer","com.jaltatec.view.FormViewContainer");
		map.put("com.jaltatec.controls::FormTextInput","com.jaltatec.form.comp.FormTextInput");
		map.put("com.jaltatec.controls::FormButton","com.jaltatec.form.comp.FormButton");
		map.put("com.jaltatec.controls::FormImage","com.jaltatec.form.comp.FormImage");
		// This key and the containers::FormVGroup key further down resolve to the same VGroup
		// class, so several keys may share one value.
		map.put("spark.components::VGroup","com.jaltatec.form.comp.VGroup");
		map.put("spark.components::HGroup","com.jaltatec.form.comp.HGroup");
		map.put("com.jaltatec.controls::FormLabel","com.jaltatec.form.comp.FormLabel");
		map.put("com.jaltatec.controls::FormCheckBox","com.jaltatec.form.comp.FormCheckBox");
		map.put("com.jaltatec.controls::FormRadioButtonGroup","com.jaltatec.form.comp.FormRadioGroup");
		map.put("com.jaltatec.controls::FormDateTimeField","com.jaltatec.form.comp.FormYMDHMText");
		map.put("com.jaltatec.controls::FormComboBox","com.jaltatec.form.comp.FormSpinner");
		map.put("com.jaltatec.comp.help::DataSetFieldComboBox","com.jaltatec.form.comp.FormDataSetFieldComboBox");
		map.put("com.jaltatec.form::ShoppingCar","com.jaltatec.form.comp.shoppingcar.ShoppingCar");
		map.put("com.jaltatec.form::Commodity","com.jaltatec.form.comp.commodity.Commodity");
		map.put("com.jaltatec.form::CommodityOld","com.jaltatec.form.comp.commodity.Commodity_old");
		map.put("com.jaltatec.comp.FormAffixServer::AffixServerButton","com.jaltatec.form.comp.FormAffixServerButton");
		map.put("com.jaltatec.comp::FormSign","com.jaltatec.form.comp.sign.FormSign");
		map.put("com.jaltatec.comp::ShoppingShow","com.jaltatec.form.comp.shoppingshow.ShoppingShow");
		
		
		
		/*容器组件*/
		map.put("com.jaltatec.containers::FormVGroup","com.jaltatec.form.comp.VGroup");
		// Container tags reuse the group classes registered above under the spark keys.
		map.put("com.jaltatec.containers::FormHGroup","com.jaltatec.form.comp.HGroup");
		map.put("com.jaltatec.form::HorizontalFlowChart","com.jaltatec.form.comp.HorizontalFlowChart");
		map.put("com.jaltatec.form::FormTimeCard","com.jaltatec.form.comp.FormTimeCard");
		
		//column model
	        map.put("com.jaltatec.model.column::ColumnModel","com.jaltatec.form.model.ColumnModel");
	        // Column model tags resolve to classes in com.jaltatec.form.model.
	        map.put("com.jaltatec.model.column::Column","com.jaltatec.form.model.Column");
	        map.put("com.jaltatec.model.column::ColumnGroup","com.jaltatec.form.model.ColumnGroup");
		
		
		// Model and load-service tags resolve to classes of the same simple name, except
		// FormModel, which maps to JSONFormModel.
		map.put("com.jaltatec.form.model::ModelContainer","com.jaltatec.form.model.ModelContainer");
		map.put("com.jaltatec.model::FormModel","com.jaltatec.form.model.JSONFormModel");
		map.put("com.jaltatec.model::ShoppingCarFormModel","com.jaltatec.form.model.ShoppingCarFormModel");
		map.put("com.jaltatec.model::MDModel","com.jaltatec.form.model.MDModel");
		
		map.put("com.jaltatec.form.service::JSONFormModelLoadService","com.jaltatec.form.service.JSONFormModelLoadService");
		map.put("com.jaltatec.form.service::JSONFormModelDBLoadService","com.jaltatec.form.service.JSONFormModelDBLoadService");
		map.put("com.jaltatec.form.service::MDModelLoadService","com.jaltatec.form.service.MDModelLoadService");
		
	}
	
	/**
	 * Exact, case-sensitive key match. For example, "spark.components::VGroup" returns
	 * "com.jaltatec.form.comp.VGroup", while "spark.components::vgroup" returns null.
	 */
	public static String getComponentName(String key){
		return map.get(key);
	}

}

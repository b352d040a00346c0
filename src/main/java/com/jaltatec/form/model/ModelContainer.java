/*
 * Model node that adds an id, a label and two script maps to the DataContainer value store. Event
 * scripts live in the script object map, keyed by event name. The script context map is only
 * stored and returned. Both maps start as empty HashMaps and can be replaced wholesale.
 */
package com.jaltatec.form.model;

import com.jaltatec.form.base.DataContainer;
import com.jaltatec.form.base.IComponent;
import com.jaltatec.form.builder.IScriptObject;

import java.util.HashMap;
import java.util.Map;

public class ModelContainer extends DataContainer implements IComponent,IScriptObject
{
	private String id;
	private String label;
	private Map scriptObject=new HashMap();
	private Map scriptContext=new HashMap();
	
	@Override
	public String getID()
	{
		return id;
	}
	@Override
	public void setID(String id)
	{
		this.id=id;
	}
	public String getLabel()
	{
		return label;
	}
	public void setLabel(String label)
	{
		this.label=label;
	}

	public String getServerName()
	{
		// Reads the "ServerName" entry from the inherited value store, with null as the second
		// argument; a stored value that is not a String makes the cast throw ClassCastException.
		return (String) this.getValue("ServerName",null);
	}
	@Override
	public Map getScriptObject()
	{
		return scriptObject;
	}
	@Override
	public void setScriptObject(Map scriptObject)
	{
		// Replaces the map reference, so later setEventScript calls write into the caller's map;
		// passing null makes both event-script methods throw NullPointerException.
		this.scriptObject = scriptObject;
	}
	@Override
	public String getEventScript(String eventName)
	{
		// Yields null when no script is registered for eventName.
		return (String) scriptObject.get(eventName);
	}
	@Override
	public void setEventScript(String eventName, String eventScript)
	{
		this.scriptObject.put(eventName, eventScript);
	}
	@Override
	public Map getScriptContext()
	{
		return scriptContext;
	}
	@Override
	public void setScriptContext(Map scriptContext)
	{
		this.scriptContext = scriptContext;
	}
	@Override
	public void creationComplete()
	{
	}
	
	
}

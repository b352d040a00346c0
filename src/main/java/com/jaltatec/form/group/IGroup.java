/*
 * Contract for a container that accepts IUIComponent children one at a time.
 */
package com.jaltatec.form.group;

import com.jaltatec.form.comp.IUIComponent;

public interface IGroup
{
	public void addChildComponent(IUIComponent component);
}

// Stand-in for the entity engine that Jira ships (not served by any registry): it selects and orders rows held in memory.
package org.ofbiz.core.entity;

public abstract class EntityCondition {
	/** Whether the row is selected by this condition. */
	public abstract boolean matches(GenericValue row);
}

// Stand-in for the entity engine that Jira ships (not served by any registry): it selects and orders rows held in memory.
package org.ofbiz.core.entity;

import java.util.List;

/** Joins its conditions with AND: a row must match them all. */
public class EntityConditionList extends EntityCondition {
	private final List<? extends EntityCondition> conditions;

	public EntityConditionList(List<? extends EntityCondition> conditions, EntityOperator operator) {
		// Jira's entity engine also accepts OR here.
		if (operator != EntityOperator.AND) {
			throw new IllegalArgumentException("only AND joins conditions here");
		}
		this.conditions = conditions;
	}

	@Override
	public boolean matches(GenericValue row) {
		for (EntityCondition condition : conditions) {
			if (!condition.matches(row)) {
				return false;
			}
		}
		return true;
	}
}

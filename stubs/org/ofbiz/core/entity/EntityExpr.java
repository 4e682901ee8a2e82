// Stand-in for the entity engine that Jira ships (not served by any registry): it selects and orders rows held in memory.
package org.ofbiz.core.entity;

public class EntityExpr extends EntityCondition {
	private final String field;
	private final EntityOperator operator;
	private final Object value;

	public EntityExpr(String field, EntityOperator operator, Object value) {
		this.field = field;
		this.operator = operator;
		this.value = value;
	}

	@Override
	public boolean matches(GenericValue row) {
		return operator.compare(row.get(field), value);
	}
}

// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.query.clause;

import com.atlassian.query.history.HistoryPredicate;
import com.atlassian.query.operand.Operand;
import com.atlassian.query.operator.Operator;

public class WasClauseImpl implements Clause {
	private final String field;
	private final Operator operator;
	private final Operand operand;
	private final HistoryPredicate predicate;

	/** The predicate may be null: the field then held the value at any time. */
	public WasClauseImpl(String field, Operator operator, Operand operand, HistoryPredicate predicate) {
		this.field = field;
		this.operator = operator;
		this.operand = operand;
		this.predicate = predicate;
	}

	@Override
	public String toString() {
		return field + " " + operator + " " + operand + (predicate == null ? "" : " " + predicate);
	}
}

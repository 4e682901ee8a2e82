// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.query.history;

import com.atlassian.query.operand.Operand;
import com.atlassian.query.operator.Operator;

public class TerminalHistoryPredicate implements HistoryPredicate {
	private final Operator operator;
	private final Operand operand;

	public TerminalHistoryPredicate(Operator operator, Operand operand) {
		this.operator = operator;
		this.operand = operand;
	}

	@Override
	public String toString() {
		return operator + " " + operand;
	}
}

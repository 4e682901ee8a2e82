// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.jql.builder;

import com.atlassian.query.operand.MultiValueOperand;
import com.atlassian.query.operand.SingleValueOperand;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Adds one condition on its field to the clause builder and hands that back. */
public class ConditionBuilder {
	private final String field;
	private final JqlClauseBuilder clauses;

	ConditionBuilder(String field, JqlClauseBuilder clauses) {
		this.field = field;
		this.clauses = clauses;
	}

	public JqlClauseBuilder eq(String value) {
		return condition("=", new SingleValueOperand(value).toString());
	}

	public JqlClauseBuilder notEq(String value) {
		return condition("!=", new SingleValueOperand(value).toString());
	}

	public JqlClauseBuilder isEmpty() {
		return condition("IS", "EMPTY");
	}

	public JqlClauseBuilder isNotEmpty() {
		return condition("IS NOT", "EMPTY");
	}

	public JqlClauseBuilder gtEq(Date date) {
		return condition(">=", dateOperand(date));
	}

	public JqlClauseBuilder ltEq(Date date) {
		return condition("<=", dateOperand(date));
	}

	public JqlClauseBuilder in(String... values) {
		return condition("in", new MultiValueOperand(values).toString());
	}

	private String dateOperand(Date date) {
		return new SingleValueOperand(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date)).toString();
	}

	private JqlClauseBuilder condition(String operator, String operand) {
		return clauses.append(field + " " + operator + " " + operand);
	}
}

// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.query.operand;

public class SingleValueOperand implements Operand {
	private final String value;

	public SingleValueOperand(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "\"" + value.replace("\"", "\\\"") + "\"";
	}
}

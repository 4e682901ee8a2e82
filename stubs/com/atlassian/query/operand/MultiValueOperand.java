// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.query.operand;

import java.util.ArrayList;
import java.util.List;

public class MultiValueOperand implements Operand {
	private final List<String> values = new ArrayList<String>();

	public MultiValueOperand(String... values) {
		for (String value : values) {
			this.values.add(new SingleValueOperand(value).toString());
		}
	}

	@Override
	public String toString() {
		return "(" + String.join(", ", values) + ")";
	}
}

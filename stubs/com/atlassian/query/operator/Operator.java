// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.query.operator;

public enum Operator {
	WAS, AFTER, BEFORE, DURING
}

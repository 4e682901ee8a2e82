// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.query.operand;

/** A value in a query; its toString() is its JQL. */
public interface Operand {
}

// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.issue.history;

import java.sql.Timestamp;

public class ChangeItemBean {
	private final Timestamp created;

	public ChangeItemBean(Timestamp created) {
		this.created = created;
	}

	public Timestamp getCreated() {
		return created;
	}
}

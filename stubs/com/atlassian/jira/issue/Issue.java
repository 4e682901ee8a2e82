// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.issue;

import java.sql.Timestamp;

public class Issue {
	private final Long id;
	private final String key;
	private final String summary;
	private final Timestamp created;

	public Issue(Long id, String key, String summary, Timestamp created) {
		this.id = id;
		this.key = key;
		this.summary = summary;
		this.created = created;
	}

	public Long getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getSummary() {
		return summary;
	}

	public Timestamp getCreated() {
		return created;
	}
}

// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.project;

public class Project {
	private final Long id;
	private final String key;
	private final String name;

	public Project(Long id, String key, String name) {
		this.id = id;
		this.key = key;
		this.name = name;
	}

	public Long getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}
}

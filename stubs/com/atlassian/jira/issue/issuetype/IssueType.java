// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.issue.issuetype;

/** No translations here: the translated name and description are the plain ones. */
public class IssueType {
	private final String id;
	private final String name;
	private final String description;
	private final Long sequence;
	private final String completeIconUrl;
	private final boolean subTask;

	public IssueType(String id, String name, String description, Long sequence, String completeIconUrl, boolean subTask) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.sequence = sequence;
		this.completeIconUrl = completeIconUrl;
		this.subTask = subTask;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Long getSequence() {
		return sequence;
	}

	public String getCompleteIconUrl() {
		return completeIconUrl;
	}

	public String getNameTranslation() {
		return name;
	}

	public String getDescTranslation() {
		return description;
	}

	public boolean isSubTask() {
		return subTask;
	}
}

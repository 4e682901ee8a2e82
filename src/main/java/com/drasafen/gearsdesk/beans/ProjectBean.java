package com.drasafen.gearsdesk.beans;

import com.atlassian.jira.project.Project;

/**
 * Snapshot of a Project taken when the bean is built, for the desk page's project list.
 */
public class ProjectBean {
	/**
	 * There are no setters, so these keep the values read when the bean was built.
	 */
	private Long id;
	private String key;
	private String name;

	/**
	 * The argument must not be null, since every field is read from it immediately.
	 */
	public ProjectBean(Project project) {
		this.id=project.getId();
		this.key=project.getKey();
		this.name=project.getName();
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

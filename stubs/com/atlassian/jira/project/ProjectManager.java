// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.project;

import java.util.HashMap;
import java.util.Map;

public class ProjectManager {
	private final Map<Long, Project> projects = new HashMap<Long, Project>();

	public void addProject(Project project) {
		projects.put(project.getId(), project);
	}

	/** Null for an unknown id. */
	public Project getProjectObj(Long id) {
		return projects.get(id);
	}
}
